/*
 * Carries one earlier-work item as a Parcelable, so an offer's works can be passed between
 * screens. The Parcel constructor reads isImage, image, video and thumbnail in the order
 * writeToParcel writes them, and the two must change together. There are no setters, so values
 * come only from a Parcel or from a parser that sets fields directly.
 */
package com.dravemex.syannahlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or video of an agent's earlier work (offer "works"); isImage 1 is a photo, 0 a video.
 */
public class PreviousWork implements Parcelable {
    private int isImage;
    private String image;
    private String video;
    private String thumbnail;

    public PreviousWork() {
    }

    protected PreviousWork(Parcel in) {
        isImage = in.readInt();
        image = in.readString();
        video = in.readString();
        thumbnail = in.readString();
    }

    public static final Creator<PreviousWork> CREATOR = new Creator<PreviousWork>() {
        @Override
        public PreviousWork createFromParcel(Parcel in) {
            return new PreviousWork(in);
        }

        @Override
        public PreviousWork[] newArray(int size) {
            return new PreviousWork[size];
        }
    };

    /**
     * Returns the int field itself, not a boolean, so callers compare it with 1.
     */
    public int isImage() {
        return isImage;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isImage);
        dest.writeString(image);
        dest.writeString(video);
        dest.writeString(thumbnail);
    }
}
