/*
 * Lets the user pick images and/or videos stored on the device from a three-column grid and hands
 * the picks back to the caller. onCreate reads the options from the launching intent and fills
 * media from MediaStore through load, images first and then videos. It then wires an inline
 * adapter that draws each cell from media, durations and picked. Taps go through toggle, which
 * edits picked and redraws the grid, and done turns picked into the result intent and closes.
 * media and durations are filled only by load and must stay index-aligned, because a cell reads
 * its duration by the same position as its item.
 */
package com.eltavik.syaanhclient.image;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravemex.syannahlibrary.gallerymodule.model.GalleryMedia;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.databinding.ItemGalleryBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks photos and / or videos stored on the device (extras of GalleryHelper:
 * "extra_multiselection", "extra_max_selected_items", "extra_show_videos", "extra_show_images").
 * Done returns RESULT_OK with "result_gallery_media_list", the picked GalleryMedia in the order they
 * were picked, and the same as JSON in "result_gallery_media_json_string" for the shop's rating
 * screen, which starts this screen by name.
 */
public class GalleryActivity extends AppCompatActivity {

    public static final String RESULT_GALLERY_MEDIA_LIST = "result_gallery_media_list";
    public static final String RESULT_GALLERY_MEDIA_JSON = "result_gallery_media_json_string";

    /**
     * Every item in grid order: all images newest first, then all videos newest first. The grid is
     * not interleaved by date.
     */
    private final ArrayList<GalleryMedia> media = new ArrayList<>();
    /**
     * Picked items in the order they were tapped; this order is what the caller receives.
     * Membership is tested with contains, so it relies on GalleryMedia.equals.
     */
    private final ArrayList<GalleryMedia> picked = new ArrayList<>();
    /**
     * Video length in milliseconds at the same index as its item in media, and 0 for images; one
     * entry is added for every item added.
     */
    private final ArrayList<Long> durations = new ArrayList<>();
    private boolean multiSelection;
    private int maxSelectedItems;
    /**
     * Kept as a field so toggle can redraw the whole grid after the selection changes.
     */
    private RecyclerView.Adapter<MediaHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Intent intent = getIntent();
        multiSelection = intent.getBooleanExtra(GalleryHelper.EXTRA_MULTISELECTION, false);
        // A missing, zero or negative limit becomes 1, so at least one item can always be picked.
        maxSelectedItems = Math.max(1, intent.getIntExtra(GalleryHelper.EXTRA_MAX_SELECTED_ITEMS, 1));
        boolean showVideos = intent.getBooleanExtra(GalleryHelper.EXTRA_SHOW_VIDEOS, true);
        boolean showImages = intent.getBooleanExtra(GalleryHelper.EXTRA_SHOW_IMAGES, true);

        findViewById(R.id.gallery_back).setOnClickListener(v -> finish());
        findViewById(R.id.gallery_done).setOnClickListener(v -> done());
        ((TextView) findViewById(R.id.gallery_title)).setText(showImages ? R.string.txt_chose_photos : R.string.txt_video);

        // Each call appends to media and durations; skipping one kind leaves just the other in the
        // grid.
        if (showImages) {
            load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        }
        if (showVideos) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }
        // Decided once, after both loads, since the list never changes afterwards.
        findViewById(R.id.gallery_empty).setVisibility(media.isEmpty() ? View.VISIBLE : View.GONE);

        RecyclerView recycler = findViewById(R.id.gallery_recycler);
        // The grid has three cells per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RecyclerView.Adapter<MediaHolder>() {
            @NonNull
            @Override
            public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MediaHolder(ItemGalleryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull MediaHolder holder, int position) {
                GalleryMedia item = media.get(position);
                // The item's path is loaded as a local file, matching the DATA column it was read
                // from.
                Glide.with(GalleryActivity.this).load(new File(item.mediaUri())).into(holder.binding.galleryItem);
                boolean isPicked = picked.contains(item);
                // Every bound cell sets each overlay explicitly, so a recycled view never keeps
                // the tick or the video badge of the item it showed before.
                holder.binding.galleryItemSelected.setVisibility(isPicked ? View.VISIBLE : View.GONE);
                holder.binding.galleryGradient.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
                holder.binding.galleryVideoDuration.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
                // Set for images too, where the 0 gives "0:00", but the view is hidden for them.
                holder.binding.galleryVideoDuration.setText(formatDuration(durations.get(position)));
                // The position is read at tap time rather than captured at bind time, because the
                // cell may have moved since. NO_POSITION (-1) is filtered out in toggle.
                holder.binding.getRoot().setOnClickListener(v -> toggle(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return media.size();
            }
        };
        recycler.setAdapter(adapter);
    }

    /** Newest first; rows without a readable file path are skipped. */
    private void load(Uri uri, boolean video) {
        // Column indexes matter: 0 is the file path, 1 the MIME type, and 2 the duration, which is
        // requested only for videos.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        // Newest first by the time the file was added to the media store. A null cursor simply
        // adds nothing.
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                String mime = cursor.getString(1);
                // Rows without a MIME type get a generic one of their kind, so every GalleryMedia
                // carries a type.
                media.add(new GalleryMedia(path, mime != null ? mime : (video ? "video/*" : "image/*")));
                durations.add(video ? cursor.getLong(2) : 0L);
            }
        } catch (Exception e) {
            // Any failure, for example a missing storage permission, is only logged. Rows read
            // before it stay in the grid.
            e.printStackTrace();
        }
    }

    /**
     * Three cases apply. Tapping a picked item always unpicks it. In single mode, tapping another
     * item replaces the pick. In multi mode, a new item is added only while below the limit; for
     * example, with a limit of 3 and three picked, a fourth tap only shows the toast.
     */
    private void toggle(int position) {
        if (position < 0) {
            return;
        }
        GalleryMedia item = media.get(position);
        if (picked.contains(item)) {
            picked.remove(item);
        } else if (!multiSelection) {
            picked.clear();
            picked.add(item);
        } else if (picked.size() < maxSelectedItems) {
            picked.add(item);
        } else {
            Toast.makeText(this, getString(R.string.txt_max_items_selected, maxSelectedItems), Toast.LENGTH_SHORT).show();
        }
        // A full redraw is needed because in single mode the previously picked cell must lose its
        // tick as well.
        adapter.notifyDataSetChanged();
    }

    private void done() {
        // With nothing picked the caller gets RESULT_CANCELED and no data, so it must not expect
        // the extras then.
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(RESULT_GALLERY_MEDIA_LIST, picked)
                    .putExtra(RESULT_GALLERY_MEDIA_JSON, toJson(picked)));
        }
        finish();
    }

    /** The shop reads the picks as JSON: [{"uri": "file://...", "mimeType": .., "isVideo": ..}]. */
    private static String toJson(ArrayList<GalleryMedia> items) {
        JSONArray array = new JSONArray();
        try {
            for (GalleryMedia item : items) {
                array.put(new JSONObject()
                        .put("uri", Uri.fromFile(new File(item.mediaUri())).toString())
                        .put("mimeType", item.mimeType())
                        .put("isVideo", item.isVideo()));
            }
        } catch (JSONException e) {
            // On a JSON error the array built so far is returned, so the string can hold fewer
            // entries than the list.
            e.printStackTrace();
        }
        return array.toString();
    }

    /**
     * Shows whole minutes and zero-padded seconds, with hours not split out. For example, 125000
     * ms gives 125 s, which is "2:05", and 3725000 ms gives "62:05".
     */
    private static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Keeps the inflated cell binding so onBindViewHolder can reach its views without lookups.
     */
    private static class MediaHolder extends RecyclerView.ViewHolder {
        final ItemGalleryBinding binding;

        MediaHolder(ItemGalleryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
