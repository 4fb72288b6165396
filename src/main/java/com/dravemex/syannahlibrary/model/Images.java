/*
 * Holds one media item as a Parcelable, so a list of them can be passed between screens in an
 * Intent or Bundle. The Parcel constructor reads imgId, imagePath, videoPath and type in exactly
 * the order writeToParcel writes them. Adding or moving a field means changing both in step, or
 * every later value lands in the wrong field.
 */
package com.dravemex.syannahlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or video attached to an order or offer; type tells which ("video" for a video).
 */
public class Images implements Parcelable {
    private long imgId;
    private String imagePath;
    private String videoPath;
    private String type;

    /**
     * Empty item: AppUtility.makeImageArrayList builds one this way and sets only imagePath, so
     * imgId stays 0 and videoPath and type stay null.
     */
    public Images() {
    }

    protected Images(Parcel in) {
        imgId = in.readLong();
        imagePath = in.readString();
        videoPath = in.readString();
        type = in.readString();
    }

    /**
     * Android finds this field by name to rebuild items from a Parcel, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel in) {
            return new Images(in);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };

    public long getImgId() {
        return imgId;
    }

    public void setImgId(long imgId) {
        this.imgId = imgId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(imgId);
        dest.writeString(imagePath);
        dest.writeString(videoPath);
        dest.writeString(type);
    }
}
