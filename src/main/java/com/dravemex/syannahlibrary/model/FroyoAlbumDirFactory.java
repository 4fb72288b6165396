/*
 * Builds, but does not create on disk, a File for the named album inside external storage's public
 * Pictures directory.
 */
package com.dravemex.syannahlibrary.model;

import android.os.Environment;

import java.io.File;

public final class FroyoAlbumDirFactory extends AlbumStorageDirFactory {

    @Override
    public File getAlbumStorageDir(String albumName) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
    }

}
