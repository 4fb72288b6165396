/*
 * Builds the launch intent for GalleryActivity from chained setters. The defaults (single
 * selection, one item, images and videos) match the values GalleryActivity falls back to when an
 * extra is missing. The caller starts the intent for a result and reads the picks from its extras.
 */
package com.eltavik.syaanhclient.image;

import android.app.Activity;
import android.content.Intent;

/**
 * Builds the intent that opens GalleryActivity; the picked media come back as the
 * "result_gallery_media_list" extra.
 */
public class GalleryHelper {

    /**
     * These keys must match the ones GalleryActivity reads; both sides use these constants.
     */
    public static final String EXTRA_MULTISELECTION = "extra_multiselection";
    public static final String EXTRA_MAX_SELECTED_ITEMS = "extra_max_selected_items";
    public static final String EXTRA_SHOW_VIDEOS = "extra_show_videos";
    public static final String EXTRA_SHOW_IMAGES = "extra_show_images";

    private boolean multiselection;
    /**
     * Not validated here; GalleryActivity raises values below 1 to 1 and uses this limit only when
     * multiselection is on.
     */
    private int maxSelectedItems = 1;
    private boolean showVideos = true;
    private boolean showImages = true;

    /**
     * Every setter returns this so the options can be chained before getCallingIntent.
     */
    public GalleryHelper setMultiselection(boolean multiselection) {
        this.multiselection = multiselection;
        return this;
    }

    public GalleryHelper setMaxSelectedItems(int maxSelectedItems) {
        this.maxSelectedItems = maxSelectedItems;
        return this;
    }

    public GalleryHelper setShowVideos(boolean showVideos) {
        this.showVideos = showVideos;
        return this;
    }

    public GalleryHelper setShowImages(boolean showImages) {
        this.showImages = showImages;
        return this;
    }

    /**
     * All four extras are always written, so the activity's own defaults come into play only for
     * intents built elsewhere.
     */
    public Intent getCallingIntent(Activity activity) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(EXTRA_MULTISELECTION, multiselection);
        intent.putExtra(EXTRA_MAX_SELECTED_ITEMS, maxSelectedItems);
        intent.putExtra(EXTRA_SHOW_VIDEOS, showVideos);
        intent.putExtra(EXTRA_SHOW_IMAGES, showImages);
        return intent;
    }
}
