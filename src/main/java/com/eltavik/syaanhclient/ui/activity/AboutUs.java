package com.eltavik.syaanhclient.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.lorlerex.DialogClickListner;
import com.lorlerex.utility.BaseUtility;
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dravemex.syannahlibrary.ChatRegistration;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.UserHelper;

public class AboutUs extends AppCompatActivity implements View.OnClickListener {
    private ImageView back;
    private CustomCardButton emailUs;
    private CustomTextView position_txt;
    public ImageView imgChat;
    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    public static int MY_PERMISSIONS_REQUEST_CALL_PERMISSION = 100;
    /**
     * Holds the number across the permission request round trip; it is cleared once it has been
     * used.
     */
    String temoraryMobileNumber=null;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtility.getBaseContext(newBase));
    }
    /**
     * With both permissions granted it calls directly. If the user declined before, it only opens
     * the dialer with the number. Otherwise it explains the request and then asks.
     */
    public void requestCallPermission(String mobileNumber) {
        this.temoraryMobileNumber=mobileNumber;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (this.temoraryMobileNumber != null && !this.temoraryMobileNumber.isEmpty()) {

                // The field is cleared before the call so a later grant result cannot place a
                // second call.
                String temoraryMobileNumber = this.temoraryMobileNumber;
                this.temoraryMobileNumber=null;
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + temoraryMobileNumber)));
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL needs no permission; the user must press call themselves.
                dialIntent.setData(Uri.parse("tel:" + this.temoraryMobileNumber));
                temoraryMobileNumber=null;
                startActivity(dialIntent);
            } else {

                BaseUtility.Companion.showPermissionDialog(this, BaseUtility.StringConstant.PERMISSION_CALL, new DialogClickListner() {
                    @Override
                    public void performButtonClick(boolean isSubmitButtonClicked) {
                        if (isSubmitButtonClicked) {
                            ActivityCompat.requestPermissions(AboutUs.this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_CALL_PERMISSION);
                        }
                    }
                });

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PERMISSION) {
            if (AppUtility.gotPermission(grantResults)) {
                // Retries with the stored number; the permissions are now granted, so this takes
                // the direct-call branch.
                requestCallPermission(temoraryMobileNumber);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundResource(R.color.white);
        back = findViewById(R.id.back_btn);
        imgChat = findViewById(R.id.iv_group_chat);
        ImageView imgAboutUs = findViewById(R.id.iv_about_us1);
        // Loaded at a bounded size of 540x360 rather than full resolution, which keeps bitmap
        // memory down.
        imgAboutUs.setImageBitmap(AppUtility.getBitmapFromRes(getResources(), R.drawable.ic_about_us1, 540, 360));
        ImageView imgAboutUs1 = findViewById(R.id.iv_about_us2);
        imgAboutUs1.setImageBitmap(AppUtility.getBitmapFromRes(getResources(), R.drawable.ic_about_us2, 540, 360));
        ImageView imgAboutUs2 = findViewById(R.id.iv_about_us4);
        imgAboutUs2.setImageBitmap(AppUtility.getBitmapFromRes(getResources(), R.drawable.ic_about_us4, 540, 360));
        position_txt = findViewById(R.id.position_txt);
        position_txt.setText(getString(R.string.about_syaanh_client));
        back.setOnClickListener(this);
        imgChat.setOnClickListener(this);
        emailUs = findViewById(R.id.email_us_text);
        emailUs.setOnClickListener(this);
    }

    /**
     * Copies this device's push token to the clipboard. A failed fetch only logs and copies
     * nothing.
     */
    private void copyFcmTokenToClipboard(View v) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    String fcmToken = task.getResult();
                    // Create a ClipData object with the FCM token and copy it to clipboard
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("TOKEN", fcmToken);
                    clipboard.setPrimaryClip(clip);
                    // Inform the user that the FCM token has been copied to clipboard
                    Toast.makeText(this, "Copied!", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onClick(View v) {
        if (v == back) {
            finish();

        } else if (v == emailUs) {
            AppUtility.sendEmail(this);
        }
        else if (v == imgChat) {
            if (UserHelper.isRegistered(this)) {
                ChatRegistration.clickOnChatOpt(this, null, ClientInformation.getCurrentClientInfo(this));
            } else {
                // 110 ties the registration result to the onActivityResult check below.
                startActivityForResult(new Intent(this,UserRegister.class), 110);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 110) {
                // After a successful registration the chat click is replayed; the user is now
                // registered, so chat opens.
                imgChat.performClick();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsDataHandle.logEventForScreenViews(this, "SyaanhAboutUsPage");
    }
}
