/*
 * Shows a title-less dialog with a transparent background that offers gallery or camera, starts
 * the matching activity for a result, and passes each chosen image's file path to the listener
 * before it closes. For the gallery it starts a gallery activity with selection extras, then
 * parses the returned JSON list of media and reports one path per item. For the camera it creates
 * a timestamped file, saves its path in shared preferences and passes a FileProvider URI as the
 * capture output. The result handler reads that path back from preferences.
 */
package com.eltavik.ecomm.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment

import com.eltavik.ecomm.R
import com.eltavik.ecomm.model.GalleryMedia
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.IOException

/**
 * The listener comes only through the constructor; a copy the system rebuilds after rotation or
 * process death is made without one, so what it picks goes nowhere.
 */
class ImageChooserEcommDialogFrag(dialogInterface: ImageDialogFragmentListner?) : DialogFragment() {
    /**
     * Lets the system create the fragment with no arguments; the listener is then null.
     */
    constructor() : this(null)
    lateinit var gallery_layout: LinearLayout
    lateinit var camera_layout: LinearLayout
    lateinit var mActivity: Activity
    private var mCurrentPhotoPath: String? = null
    /**
     * Distinct codes let onActivityResult tell a camera return from a gallery return.
     */
    private val REQUEST_CODE_CAMERA = 100
    private val REQUEST_CODE_GALLERY = 101
    /**
     * Gets one onImageChoosen call per chosen image; when it is null, results are dropped.
     */
    var dialogInterface: ImageDialogFragmentListner?
    private var maxItemsAllow = 15

    interface  ImageDialogFragmentListner{
        fun onImageChoosen(imagePath:String)
    }
    init {
        this.dialogInterface = dialogInterface
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.image_pop_up_dialog_new_ecom, container, false)
        // Must run before the dialog content is set; it removes the title bar so only the inflated
        // layout shows.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window =
            dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The lambda reads maxItemsAllow at tap time, so setMaxItemsAllow works if it is called
        // any time before the tap.
        view.findViewById<View>(R.id.gallery_layout).setOnClickListener {
            dispatchOpenGellery(true, maxItemsAllow)
        }
        view.findViewById<View>(R.id.camera_layout).setOnClickListener { dispatchTakePictureIntent() }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both launchers need mActivity; the cast throws if the host context is not an Activity.
        mActivity = context as Activity
    }

   fun dispatchOpenGellery(allowMultiple: Boolean, maxItemsAllow: Int) {
        val intent = Intent(
            mActivity,
            Class.forName("com.eltavik.syaanhclient.image.GalleryActivity")
        )
        // These extras tell the gallery activity whether several items may be picked, how many at
        // most, and to leave out videos.
        intent.putExtra("extra_multiselection", allowMultiple)
        intent.putExtra("extra_max_selected_items", maxItemsAllow)
        intent.putExtra("extra_show_videos", false)
        startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }

    private fun dispatchTakePictureIntent() {

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            photoFile = setUpPhotoFile()
        } catch (ex: IOException) {}
        if (photoFile != null) {
            // The authority must match a FileProvider declared as packageName + ".provider"; the
            // camera app writes the photo to this content URI.
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    mActivity,
                    mActivity.packageName + ".provider", photoFile)
            )
            startActivityForResult(intent, REQUEST_CODE_CAMERA)
        }
    }

    private fun setUpPhotoFile(): File? {
        // Creates the folder under the app's external files directory on first use; mkdir creates
        // only that last level.
        val appDirectory = File(EcomUtility.getMainApplicationContext().getExternalFilesDir(null), "Syaanh")
        if (!appDirectory.exists()) {
            appDirectory.mkdir()
        }
        val millisecond = System.currentTimeMillis()
        val file = File(appDirectory.absolutePath, "Syannah$millisecond.jpg")
        mCurrentPhotoPath = file.absolutePath
        // The path also goes into shared preferences under photo_path, where the result handler
        // reads it. For example, a time of 12345 gives Syannah12345.jpg.
        ECommSharedPreferencesHelper.getInstance(
            context
        ).setString("photo_path", mCurrentPhotoPath)
        return file
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_CODE_CAMERA) {
            // A cancel returns without dismissing, so the dialog stays open for another choice;
            // any other result code reports the saved path.
            if (resultCode == Activity.RESULT_CANCELED) return
            try {
                mCurrentPhotoPath = ECommSharedPreferencesHelper.getInstance(
                    context).getString("photo_path", "")
                // Exceptions from reading the path or from the listener are ignored, and the
                // dialog closes either way.
                dialogInterface?.onImageChoosen(mCurrentPhotoPath!!)
            } catch (e: Exception) {
            }
            dismiss()
        } else if (requestCode == REQUEST_CODE_GALLERY) {
            // The result is processed only when this check returns true; otherwise, or when intent
            // is null, the dialog just closes.
            if (EcomUtility.requestGallryPermission(activity)) {
                if (intent == null) { dismiss(); return }
                var jsonResult = ""
                if (intent!!.hasExtra("result_gallery_media_json_string")) jsonResult =
                    intent.getStringExtra("result_gallery_media_json_string")!!
                val arrayListType = object : TypeToken<ArrayList<GalleryMedia>?>() {}.type
                val galleryMediaArrayList = Gson().fromJson<ArrayList<GalleryMedia>>(
                    jsonResult.trim(),
                    arrayListType
                )
                // One listener call per item that has a URI, passing the path that
                // resizeBitmapReturnpath returns for it.
                for (galleryMedia in galleryMediaArrayList) {
                    if (galleryMedia.mediaUri() != null) {
                        galleryMedia.mediaUri()
                        val path: String =EcomUtility.resizeBitmapReturnpath(galleryMedia.mediaUri())
                        dialogInterface?.onImageChoosen(path)
                    }
                }
            }
            dismiss()
        }
    }

    fun setMaxItemsAllow(maxItemsAllow: Int) {
        this.maxItemsAllow = maxItemsAllow
    }
}
