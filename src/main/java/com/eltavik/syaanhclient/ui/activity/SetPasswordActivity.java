/*
 * Lets a user set a password. The send button posts a non-empty password to the server, and the
 * back button hides the keyboard and closes the screen. The success code in the server's reply
 * decides whether the screen stays open with an error message or records the password as set and
 * closes.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.UserHelper;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private Button back, sendBtn;
    private EditText passwordEditText;
    private ProgressBar pleaseWaitDialog;
    private TextView position_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        back = (Button) findViewById(R.id.back);
        position_txt = (TextView) findViewById(R.id.position_txt);
        position_txt.setText(getString(R.string.set_password));
        back.setOnClickListener(this);
        sendBtn = (Button) findViewById(R.id.set_password_btn);
        sendBtn.setOnClickListener(this);
        passwordEditText = (EditText) findViewById(R.id.code_edit);

        // progress indicator shown while the request runs.
        pleaseWaitDialog = (ProgressBar) findViewById(R.id.please_wait_dialog);
    }

    @Override
    public void onClick(View view) {

        // Both buttons share this activity as their listener, so they are told apart by identity.
        if (view == sendBtn) {
            String password = passwordEditText.getText().toString();
            // Only emptiness is checked locally; an empty box shows error_password and sends
            // nothing.
            if (!password.isEmpty()) {
                sendPassword(password);
            } else {
                AppUtility
                        .displayErrorMessage(this,
                                getString(R.string.error_password));
            }
        } else if (view == back) {
            AppUtility.hideKeyBoardIfItOpened(this);
            finish();
        }
    }

    @Override
    public void updateUnreadCount(String unreadMessage) {

    }

    private void sendPassword(String password) {

        // The request is asynchronous; the progress bar is shown in onStart and hidden again in
        // both the failure and the success callback.
        ServerManager.setPasswordRequest(R.string.internet_connection_error_text, this,password, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                pleaseWaitDialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                System.out.println("jsonresponseOrder:" + t);
                pleaseWaitDialog.setVisibility(View.GONE);
                // Any transport failure, whatever its status code, shows the generic connection
                // error and leaves the screen open for another try.
                AppUtility.displayErrorMessage(SetPasswordActivity.this,
                        getString(R.string.internet_connection_error_text));
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                System.out.println("jsonresponseOrder::" + response);
                Response jsonResponse = ResponseParser.parseResponse(response);
                pleaseWaitDialog.setVisibility(View.GONE);
                int status = jsonResponse.getSuccess();
                // Here 1 marks a rejection and 0 an acceptance; any other value shows nothing and
                // leaves the screen open.
                switch (status) {
                    case 1:
                        // The server's message and its parsed error details are joined into one
                        // toast, and the user stays on the screen to retry.
                        String message = ResponseParser.parseErrorDetailsMessage(response);
                        Toast.makeText(SetPasswordActivity.this, jsonResponse.getMessage() + " " + message, Toast.LENGTH_LONG).show();
                        break;
                    case 0:
                        Toast.makeText(SetPasswordActivity.this, jsonResponse.getMessage(), Toast.LENGTH_LONG).show();
                        // Records through UserHelper that a password is now set, then closes the
                        // screen.
                        UserHelper.setPassword(true,SetPasswordActivity.this);
                        finish();
                        break;

                }

            }
        });

    }
}
