/*
 * Supplies album storage as the shared public DCIM directory taken from Environment.
 */
package com.dravemex.syannahlibrary.model;

import android.os.Environment;

import java.io.File;

public final class BaseAlbumDirFactory extends AlbumStorageDirFactory
{
    //Standard storage location for digital camera files
    private static final String CAMERA_DIR = "/dcim/";
    @Override
    public File getAlbumStorageDir(String albumName)
    {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }
}
