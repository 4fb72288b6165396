/*
 * Edits the client's name and profile picture, starting from the stored ClientInformation. Picking
 * a picture goes through the gallery screen, whose result only records a file path and shows a
 * preview; nothing is sent until save. save checks the name, encodes the picked file and posts
 * both. On success it writes the new name to the stored ClientInformation and to UserHelper before
 * returning.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dravemex.syannahlibrary.gallerymodule.model.GalleryMedia;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.databinding.ActivityEditProfileBinding;
import com.eltavik.syaanhclient.image.GalleryHelper;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * The client's name and picture (POST /api/updateClientInfo with name and a base64 JPEG image).
 * Phone and e-mail are shown only. A saved change returns RESULT_OK with "updateChat", so More
 * updates the chat profile too.
 */
public class EditProfileClient extends AppCompatActivity {

    /**
     * This request code links the gallery launch to its result in onActivityResult.
     */
    private static final int SELECT_IMAGE = 301;

    private ActivityEditProfileBinding binding;
    private ClientInformation clientInformation;
    /**
     * Holds the local path of the newly picked picture. It stays empty until one is chosen, and
     * base64Jpeg then returns an empty image field.
     */
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once here; save changes this same object and stores it back.
        clientInformation = ClientInformation.getCurrentClientInfo(this);

        binding.toolbar.positionTxt.setText(getString(R.string.txt_edit_profile));
        binding.toolbar.backBtn.setOnClickListener(v -> onBackPressed());
        binding.progressBar1.setVisibility(View.GONE);
        binding.tvClientName.setText(clientInformation.getClientUserName());
        binding.tvClientMobile.setText(clientInformation.getClientPhone());
        binding.tvClientEmail.setText(clientInformation.getClientEmail());
        // Phone and e-mail are shown but disabled, and save reads only the name field.
        binding.tvClientMobile.setEnabled(false);
        binding.tvClientEmail.setEnabled(false);
        // With no stored URL, the default icon is set directly. Glide's error drawable covers a
        // URL that fails to load.
        if (!TextUtils.isEmpty(clientInformation.getClientImage())) {
            Glide.with(this).load(clientInformation.getClientImage()).error(R.drawable.ic_user).into(binding.ivServiceProvider);
        } else {
            binding.ivServiceProvider.setImageResource(R.drawable.ic_user);
        }
        binding.layoutTapProfileChange.setOnClickListener(v -> startActivityForResult(
                new GalleryHelper().setMultiselection(false).setMaxSelectedItems(1).setShowVideos(false).getCallingIntent(this), SELECT_IMAGE));
        binding.cardSaveBtn.setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_IMAGE && resultCode == RESULT_OK && data != null) {
            // The gallery screen returns its picks under this key.
            List<GalleryMedia> media = data.getParcelableArrayListExtra("result_gallery_media_list");
            if (media != null && !media.isEmpty()) {
                // Only the first pick is used, and the preview loads it as a local file.
                imagePath = media.get(0).mediaUri();
                Glide.with(this).load(new File(imagePath)).into(binding.ivServiceProvider);
            }
        }
    }

    private void save() {
        // The name is trimmed, and a blank name stops here with a toast and no request.
        String name = binding.tvClientName.getText() == null ? "" : binding.tvClientName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.txt_name_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The picture is decoded and encoded before the request is queued, on the thread that
        // handles the tap.
        ServerManager.updateInfoClient(R.string.internet_connection_error_text, this, name, "", base64Jpeg(imagePath), new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                binding.progressBar1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                binding.progressBar1.setVisibility(View.GONE);
                Toast.makeText(EditProfileClient.this, res, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                binding.progressBar1.setVisibility(View.GONE);
                Response responseObj = ResponseParser.parseResponse(response);
                // When the server refuses, the screen stays open and nothing stored is changed.
                if (responseObj.getSuccess() != ResponseParser.SUCCESS) {
                    Toast.makeText(EditProfileClient.this, responseObj.getMessage() + " " + ResponseParser.parseErrorDetailsMessage(response), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the name is written back locally; the stored picture URL is left as it was.
                clientInformation.setClientUserName(name);
                ClientInformation.saveClientInfo(EditProfileClient.this, clientInformation, false);
                UserHelper.setUserName(name, EditProfileClient.this);
                Toast.makeText(EditProfileClient.this, responseObj.getMessage(), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK, new Intent().putExtra("updateChat", true));
                finish();
            }
        });
    }

    /** "" when no new picture was chosen, so the server keeps the old one. */
    private static String base64Jpeg(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // decodeFile returns null for a missing or undecodable file, and that case also yields an
        // empty string.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The picture is compressed as JPEG at quality 80 of 100. NO_WRAP keeps the base64 text on
        // one line without embedded newlines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
