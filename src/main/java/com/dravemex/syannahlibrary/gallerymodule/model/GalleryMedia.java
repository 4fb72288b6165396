/*
 * Immutable pair of a media URI string and a MIME type, made Parcelable so a list of them can
 * travel between screens.
 */
package com.dravemex.syannahlibrary.gallerymodule.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or video picked in the gallery, handed back in "result_gallery_media_list".
 */
public class GalleryMedia implements Parcelable {
    private final String mediaUri;
    private final String mimeType;

    public GalleryMedia(String mediaUri, String mimeType) {
        this.mediaUri = mediaUri;
        this.mimeType = mimeType;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; adding a field means changing
     * both together.
     */
    protected GalleryMedia(Parcel in) {
        mediaUri = in.readString();
        mimeType = in.readString();
    }

    public static final Creator<GalleryMedia> CREATOR = new Creator<GalleryMedia>() {
        @Override
        public GalleryMedia createFromParcel(Parcel in) {
            return new GalleryMedia(in);
        }

        @Override
        public GalleryMedia[] newArray(int size) {
            return new GalleryMedia[size];
        }
    };

    public String mediaUri() {
        return mediaUri;
    }

    public String mimeType() {
        return mimeType;
    }

    /**
     * A null MIME type counts as not a video. For example, "video/mp4" is a video and "image/jpeg"
     * is not.
     */
    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaUri);
        dest.writeString(mimeType);
    }
}
