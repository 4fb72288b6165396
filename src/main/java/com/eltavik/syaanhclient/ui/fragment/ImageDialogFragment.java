/*
 * Shows a dialog that offers picture sources: camera, gallery, optional video choices, and a
 * remove action that resets the shared static imageView to a placeholder. The factory methods
 * decide whether gallery picking allows several items, kept in the static allowMultiple that all
 * instances share, and whether video options appear, kept in the fragment arguments. Each action
 * first asks AppUtility for permission; only when that returns true does the dialog dismiss and
 * pass the work to the ImageSystemUtility built in onAttach. Video actions also need the host to
 * be StartOrderNewActivity with v_count() at zero, otherwise a warning toast appears.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.image.ImageSystemUtility;
import com.eltavik.syaanhclient.ui.CustomPopupWindow;
import com.eltavik.syaanhclient.ui.activity.StartOrderNewActivity;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.util.Locale;

public class ImageDialogFragment extends DialogFragment {
    /**
     * Static and shared by all instances; must be set before the remove button is tapped, which
     * writes the placeholder into it.
     */
    public static ImageView imageView;
    /**
     * Passed to openGallery as the limit on items picked at once.
     */
    public int maxItemsAllow = 100;
    private static String ATTR_ALLOW_VIDEO = "attr_allow_video";
    public ImageSystemUtility imageSystemUtility;
    private boolean showVideo = false;
    /**
     * Static, so the last factory or uploadMultipleChoise call wins for every instance:
     * newInstanceSingleImage followed by newInstance leaves both allowing multiple items.
     */
    public static boolean allowMultiple;

    public static ImageDialogFragment newInstance() {

        ImageDialogFragment f = new ImageDialogFragment();
        allowMultiple = true;
        return f;
    }

    /**
     * The video flag goes into the arguments, so it is still there when the fragment is recreated;
     * the other factories leave the arguments empty, which means no video.
     */
    public static ImageDialogFragment newInstance(boolean allowVideo) {

        ImageDialogFragment f = new ImageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ATTR_ALLOW_VIDEO, allowVideo);
        f.setArguments(bundle);
        allowMultiple = true;
        return f;
    }

    public static ImageDialogFragment newInstanceSingleImage() {

        ImageDialogFragment f = new ImageDialogFragment();
        allowMultiple = false;
        return f;
    }

    public void setMaxItemsAllow(int maxItemsAllow) {
        this.maxItemsAllow = maxItemsAllow;
    }

    public void uploadMultipleChoise(boolean multiple) {
        allowMultiple = multiple;
    }

    /**
     * Creating the utility here makes it ready before any click handler in onCreateView can use
     * it.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        imageSystemUtility = new ImageSystemUtility(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isAdded()) {

        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.image_pop_up_dialog_new, container, false);
        if (getArguments() != null) {
            showVideo = getArguments().getBoolean(ATTR_ALLOW_VIDEO, false);
        }

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Used only when video is allowed: the photo entry opens the camera once permission is
        // granted, and the video entry goes to openRecordVideo.
        CustomPopupWindow popupWindow = new CustomPopupWindow(requireActivity(),getString(R.string.txt_photo),getString(R.string.txt_video),
                ()->{
            if (AppUtility.requestCameraPermission(getActivity()))
            {
                dismiss();
                imageSystemUtility.openCamera();

            }return null;
                },()->{openRecordVideo();return null;});
        myView.findViewById(R.id.camera_layout).setOnClickListener(v-> {
            if (showVideo){
                // Under an Arabic default locale the popup hangs below the gallery row, otherwise
                // below the camera button.
                if (Locale.getDefault().getLanguage().equals("ar")){
                    popupWindow.showAsDropDown(myView.findViewById(R.id.gallery_layout));
                }else {
                    popupWindow.showAsDropDown(myView.findViewById(R.id.camera_btn));
                }
            }
            else {
                // Without video the camera opens at once, but only after a permission check that
                // returns true.
                if (AppUtility.requestCameraPermission(getActivity()))
                {
                    dismiss();
                    imageSystemUtility.openCamera();
                }
            }
        });

        myView.findViewById(R.id.gallery_layout).setOnClickListener(view1->{if (AppUtility.requestGallryPermission(getActivity())) {
                dismiss();
                imageSystemUtility.openGallery(allowMultiple, maxItemsAllow);
            }
        });
        // Video mode relabels the alert, camera and gallery texts and shows the album-video row;
        // otherwise that row is hidden.
        if (showVideo) {
            ((CustomTextView) myView.findViewById(R.id.textView_alert)).setText(getString(R.string.txt_upload_files));
            ((CustomTextView)  myView.findViewById(R.id.textView_camera)).setText(getString(R.string.txt_open_camera));
            ((CustomTextView)  myView.findViewById(R.id.textView_gallery)).setText(getString(R.string.txt_chose_photos));
            myView.findViewById(R.id.video_layout).setVisibility(View.VISIBLE);
            myView.findViewById(R.id.video_layout).setOnClickListener(view->{
                openAlbumVideo();
            });
        } else {
            myView.findViewById(R.id.video_layout).setVisibility(View.GONE);
        }
        myView.findViewById(R.id.remove_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView.setImageResource(R.drawable.plush_with_bg);
                dismiss();
            }
        });

        myView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return myView;
    }

    /**
     * Records video only when permission is granted and the host is StartOrderNewActivity with
     * v_count() equal to zero; any other host or count shows the video warning.
     */
    private void openRecordVideo() {
        if (AppUtility.requestCameraStoragePermissionForVideo(getActivity())) {
            if (getActivity() instanceof StartOrderNewActivity && ((StartOrderNewActivity) getActivity()).v_count() == 0) {
                dismiss();
                imageSystemUtility.openVideo();
            } else {
                if (getActivity() instanceof StartOrderNewActivity && ((StartOrderNewActivity) getActivity()).v_count() == 0) {
                    dismiss();
                    imageSystemUtility.openVideo();
                } else {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.video_worning), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Same host and count rule as openRecordVideo, but picks an existing video from the album
     * after the gallery permission check.
     */
    private void openAlbumVideo() {
        if (AppUtility.requestGallryPermission(getActivity())) {
            if (getActivity() instanceof StartOrderNewActivity && ((StartOrderNewActivity) getActivity()).v_count() == 0) {
                dismiss();
                imageSystemUtility.dispatchOpenGelleryVideo();
            } else {
                if (getActivity() instanceof StartOrderNewActivity && ((StartOrderNewActivity) getActivity()).v_count() == 0) {
                    dismiss();
                    imageSystemUtility.dispatchOpenGelleryVideo();
                } else {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.video_worning), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(@NonNull int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        //Here we will get the permission response
        if (requestCode == 50001) {
            //Checking if all permissions are granted
            int count = 0;
            // Counts granted entries; an empty result array counts as all granted, because 0
            // equals its length.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    ++count;
                }
            }
            if (count == grantResults.length) {
                dismiss();
                imageSystemUtility.openVideo();
            } else {
                Toast.makeText(getActivity(), R.string.phone_camera_permission_not_granted, Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == 50008) {
            // 50008 opens video only when exactly one permission came back and it was granted.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                dismiss();
                imageSystemUtility.openVideo();
            } else {
                Toast.makeText(getActivity(), R.string.phone_camera_permission_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
