/*
 * Maps a MIME content type to a subfolder of the app's external files directory, creating that
 * folder if it is absent, and returns a File for the given name inside it.
 */
package com.eltavik.syaanhclient.Util;

import android.content.Context;

import java.io.File;

public class FileClientService {

    public static final String MOBI_COM_IMAGES_FOLDER = "image";
    public static final String MOBI_COM_VIDEOS_FOLDER = "video";
    public static final String MOBI_COM_CONTACT_FOLDER = "contact";

    public static File getFilePath(String fileName, Context context, String contentType) {
        return getFilePath(fileName, context, contentType, false);
    }


    /**
     * Image and video types match by case-sensitive prefix, while the vCard type matches whole and
     * ignores case. For example, "video/mp4" gives <external files>/video/fileName, and
     * "audio/mpeg" matches no branch, so folder stays empty and no named subfolder is chosen.
     */
    public static File getFilePath(String fileName, Context context, String contentType, boolean isSync) {
        String folder = "";
        if(contentType.startsWith("image"))
            folder = MOBI_COM_IMAGES_FOLDER;
        else if(contentType.startsWith("video"))
            folder = MOBI_COM_VIDEOS_FOLDER;
        else if(contentType.equalsIgnoreCase("text/x-vCard"))
            folder = MOBI_COM_CONTACT_FOLDER;

        File mediaStorage = new File(context.getExternalFilesDir(null), folder);
        if (!mediaStorage.exists())
            mediaStorage.mkdir();
        return new File(mediaStorage, fileName);
    }

}
