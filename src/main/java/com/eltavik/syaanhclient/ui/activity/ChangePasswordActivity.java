/*
 * Lets the user change their password. onCreate binds the toolbar, title, back and send buttons,
 * progress bar and two password fields, and onClick routes taps on them. The send path rejects an
 * empty field with an error message; otherwise it passes both values to ServerManager with a JSON
 * response handler. That handler shows the progress bar when the request starts and hides it on
 * failure or success. On success it branches on the parsed success code: 0 shows the server
 * message and closes the screen, and 1 shows the message plus error details and leaves the screen
 * open.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {


    private Button back, sendBtn;
    private ProgressBar pleaseWaitDialog;
    private TextView position_txt;
    private EditText oldPasswordEdit, newPasswordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        back = findViewById(R.id.back);
        position_txt = findViewById(R.id.position_txt);
        position_txt.setText(getString(R.string.change_pass));
        back.setOnClickListener(this);
        sendBtn = findViewById(R.id.change_password_btn);
        sendBtn.setOnClickListener(this);
        pleaseWaitDialog = findViewById(R.id.please_wait_dialog);
        oldPasswordEdit=findViewById(R.id.old_password);
        newPasswordEdit=findViewById(R.id.new_password);
    }

    @Override
    public void updateUnreadCount(String string) {

    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference with the bound buttons, so taps from any other view fall
        // through and do nothing.
        if (v == back) {
            AppUtility.hideKeyBoardIfItOpened(this);
            finish();
        } else if (v == sendBtn) {
            AppUtility.hideKeyBoardIfItOpened(this);
            String oldPassword=oldPasswordEdit.getText().toString();
            String newPassword=newPasswordEdit.getText().toString();
            // The text is not trimmed, so a field holding only spaces counts as filled and is sent
            // as it is.
            if(oldPassword.isEmpty()||newPassword.isEmpty()){
                AppUtility.displayErrorMessage(this, getString(R.string.error_password));
            }else{
                sendChangePasswordRequest(oldPassword,newPassword);
            }
        }

    }

    private void sendChangePasswordRequest(String oldPassword,String newPassword) {
        ServerManager.changePasswordRequest(R.string.internet_connection_error_text, this,oldPassword,newPassword, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                // called before request is started
                super.onStart();
                // The progress bar is shown before the request runs, and each outcome path below
                // hides it again.
                pleaseWaitDialog.setVisibility(View.VISIBLE);
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseOrder:" + throwable);
                // A transport or HTTP failure shows the same connection-error toast whatever the
                // status code, and the screen stays open for another try.
                pleaseWaitDialog.setVisibility(View.GONE);
                Toast.makeText(ChangePasswordActivity.this, R.string.internet_connection_error_text, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                System.out.println("jsonresponseOrder::" + response);
                Response serviceResponse = ResponseParser.parseResponse(response);
                pleaseWaitDialog.setVisibility(View.GONE);
                // Any success value other than 0 or 1 matches no case: the progress bar is hidden,
                // no message appears and the screen stays open.
                switch (serviceResponse.getSuccess()) {
                    case 0:
                        Toast.makeText(ChangePasswordActivity.this, serviceResponse.getMessage(), Toast.LENGTH_LONG).show();
                        // Only code 0 closes the screen, so after an error the typed passwords
                        // remain in the fields for correction.
                        finish();
                        break;
                    case 1:
                        // The parsed error details are appended after a space, e.g. message
                        // "Failed" and details "wrong password" give "Failed wrong password".
                        String dateError = ResponseParser.parseErrorDetailsMessage(response);
                        Toast.makeText(ChangePasswordActivity.this, serviceResponse.getMessage() + " " + dateError, Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
    }
}
