/*
 * Launches camera, gallery and video-capture screens from a host Activity, tagging each launch
 * with a request code so that Activity's result handler can tell them apart. Before a capture
 * launches, a timestamped file is named under a "Syaanh" folder in the app-specific external files
 * directory. That file is exposed through a FileProvider URI and handed to the camera app as the
 * output target. Its absolute path is also saved in shared preferences under "photo_path" or
 * "video_path" so the result handler can find it. Gallery picks go through GalleryHelper and
 * create no file.
 */
package com.eltavik.syaanhclient.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.eltavik.ecomm.other.EcomUtility;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;

import java.io.File;
import java.io.IOException;

public class ImageSystemUtility {




    /**
     * Used both to start the other screens and as the Context for files and preferences; results
     * return to this Activity's onActivityResult, not to this class.
     */
    private Activity activity;

    public ImageSystemUtility(Activity activity) {
        this.activity = activity;
    }

    public void openCamera() {

        dispatchTakePictureIntent();

    }

    public void openGallery(boolean allowMultiSelect, int maxItemsAllow) {

        dispatchOpenGellery(allowMultiSelect, maxItemsAllow);

    }


    public void dispatchOpenGellery(boolean allowMultiSelect, int maxItemsAllow) {

        Intent intent = new GalleryHelper()
                .setMultiselection(allowMultiSelect)// Allow multi select
                .setMaxSelectedItems(maxItemsAllow)// Max selected items to return
                .setShowVideos(false)// Returning videos or not
                .getCallingIntent(activity);
        // The picked items come back to the Activity under SELECT_FILE.
        activity.startActivityForResult(intent, SELECT_FILE);

    }

    public void dispatchOpenGelleryVideo() {

        // Allows a single pick with images hidden, and replies under SELECT_VIDEO rather than
        // SELECT_FILE.
        Intent intent = new GalleryHelper()
                .setMultiselection(false)// Allow multi select
                .setMaxSelectedItems(1)// Max selected items to return
                .setShowImages(false)
                .getCallingIntent(activity);
        activity.startActivityForResult(intent, SELECT_VIDEO);

    }


    private void dispatchTakePictureIntent() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        File photoFile = null;
        // If setup throws, photoFile stays null and the camera is never started, so the caller
        // gets neither a result nor an error.
        try {
            photoFile = setUpPhotoFile(activity);

        } catch (IOException ex) {
            // Error occurred while creating the File
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority must match a FileProvider declared for this package with the
            // ".provider" suffix, or getUriForFile throws.
            Uri photoURI = FileProvider.getUriForFile(activity,
                    activity.getPackageName()+".provider",
                    photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            activity.startActivityForResult(takePictureIntent, REQUEST_CAMERA);

        }
    }


    public void openVideo() {

        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Create the File where the video should go
        File photoFile = null;
        try {
            // This uses the same null-file rule as photo capture: a setup failure means no launch.
            photoFile = setUpVideoFile(activity);

        } catch (IOException ex) {
            // Error occurred while creating the File
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            Uri photoURI = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".provider",
                    photoFile);

            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            activity.startActivityForResult(takeVideoIntent, REQUEST_VIDEO);

        }

    }


    private String mCurrentPhotoPath;
    /**
     * Each request code is distinct, so the Activity can route a result by its code alone.
     */
    public static final int REQUEST_CAMERA = 121;
    public static final int SELECT_FILE = 131;
    public static final int SELECT_VIDEO = 141;
    public static final int REQUEST_VIDEO = 151;


    int maxItemsAllow = 100;

    private File setUpPhotoFile(Context context) throws IOException {
        File file = createImageFile();
        mCurrentPhotoPath = file.getAbsolutePath();

        // The path is persisted as well as kept in the field, so it can be read back without this
        // instance.
        SharedPreferencesHelper.getInstance(context).setString("photo_path", mCurrentPhotoPath);
        return file;

    }


    private File setUpVideoFile(Context context) throws IOException {
        File file = createVideoFile();
        mCurrentPhotoPath = file.getAbsolutePath();

        SharedPreferencesHelper.getInstance(context).setString("video_path", mCurrentPhotoPath);
        return file;

    }


    private File createImageFile() throws IOException {
        // App-specific external files directory
        File externalDir = EcomUtility.getMainApplicationContext().getExternalFilesDir(null);

        // Only this one folder level is made here; getExternalFilesDir creates the parent itself.
        File mkdir = new File(externalDir, "Syaanh");
        if (!mkdir.exists()) {
            mkdir.mkdir();
        }
        // Create an image file name
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String imageFileName = "Syannah" + timeStamp + ".jpg";
        return new File(mkdir.getAbsolutePath(), imageFileName);

    }


    private File createVideoFile() throws IOException {
        // App-specific external files directory
        File externalDir = EcomUtility.getMainApplicationContext().getExternalFilesDir(null);

        File mkdir = new File(externalDir, "Syaanh");
        if (!mkdir.exists()) {
            mkdir.mkdir();
        }
        // Create a video file name
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // This follows the same naming scheme as images, with an .mp4 extension for the recorder's
        // output.
        String imageFileName = "Syannah" + timeStamp + ".mp4";
        return new File(mkdir.getAbsolutePath(), imageFileName);

    }


}
