/*
 * Value holder read from JSON by field name. It has no setters, and its fields are private, so
 * values come only through reflection.
 */
package com.eltavik.ecomm.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * A picture or video picked in the gallery screen, as it returns them in JSON
 * ("result_gallery_media_json_string").
 */
public class GalleryMedia implements Serializable {
    private String uri;
    private String mimeType;
    private boolean isVideo;

    /**
     * Parses on every call. Returns null when uri is null, and otherwise Uri.parse, which does not
     * validate the text.
     */
    public Uri mediaUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public String mimeType() {
        return mimeType;
    }

    public boolean isVideo() {
        return isVideo;
    }
}
