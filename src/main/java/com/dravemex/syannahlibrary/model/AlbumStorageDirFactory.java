/*
 * Abstract lookup of the storage directory for a named album; subclasses choose the location.
 */
package com.dravemex.syannahlibrary.model;

import java.io.File;

public abstract class AlbumStorageDirFactory
{
    public abstract File getAlbumStorageDir(String albumName);
}
