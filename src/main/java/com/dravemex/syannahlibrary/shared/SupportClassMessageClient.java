/*
 * Gates an activity launch behind a stored client user name. openMessageScreen reads the saved
 * client info: with a name it starts the given intent for result at once, and without one it shows
 * a name dialog through initialization. That dialog's OK button calls clickOk. clickOk saves the
 * name on the server and locally, updates the chat profile, then launches the same intent with the
 * same request code.
 */
package com.dravemex.syannahlibrary.shared;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.model.ClientInformation;

import cz.msebera.android.httpclient.Header;

import la.jurema.apprate.R;

import org.json.JSONObject;

public class SupportClassMessageClient {

    /**
     * The listeners hold the intent and request code until clickOk finishes, so the launch happens
     * later from a callback rather than in this call.
     */
    public static void initialization(final Activity activity, final Intent intent,
                                      final int code) {

        // The dialog theme comes from the la.jurema.apprate resources, while the layout and view
        // ids come from this library's R; that is why those names are fully qualified.
        final Dialog alertNameDialog = new Dialog(activity, R.style.CustomDialogTheme);
        alertNameDialog.setContentView(com.dravemex.syannahlibrary.R.layout.dialog_username);
        alertNameDialog.setCancelable(true);

        final ImageView closeButton = (ImageView) alertNameDialog.findViewById(com.dravemex.syannahlibrary.R.id.closeBtn);
        final TextView btnOk = (TextView) alertNameDialog.findViewById(com.dravemex.syannahlibrary.R.id.btnOk);
        final TextView btnCancel = (TextView) alertNameDialog.findViewById(com.dravemex.syannahlibrary.R.id.btnCancle);
        final EditText etName = (EditText) alertNameDialog.findViewById(com.dravemex.syannahlibrary.R.id.etName);
        final ProgressBar progressBar = (ProgressBar) alertNameDialog.findViewById(com.dravemex.syannahlibrary.R.id.progressBar_image);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickOk(activity, progressBar, etName, alertNameDialog, intent, code);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertNameDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertNameDialog.dismiss();
            }
        });

        // The dialog is shown only for a live activity; otherwise nothing appears and the intent
        // is never launched.
        if (activity != null && !activity.isFinishing()) {
            alertNameDialog.show();
        }

    }

    /**
     * A null name, or the text "null" in any case, counts as missing. Example: a stored name
     * "NULL" leaves stUserName as "", so the dialog is shown instead of launching the intent.
     */
    public static void openMessageScreen(Activity activity, Intent intent,
                                         int code) {

        ClientInformation clientInformation = ClientInformation.getCurrentClientInfo(activity);
        String stUserName = "";
        if (clientInformation.getClientUserName() != null) {
            if (clientInformation.getClientUserName() != null) {
                if (!clientInformation.getClientUserName().equalsIgnoreCase("null")) {
                    stUserName = clientInformation.getClientUserName();
                }
            }
        }

        if (stUserName.equalsIgnoreCase("")) {
            initialization(activity, intent, code);
        } else {
            // The caller receives the outcome in onActivityResult under this request code.
            activity.startActivityForResult(intent, code);
        }
    }

    public static void clickOk(final Activity mActivity, final ProgressBar progressBar,
                               final EditText etName, final Dialog alertNameDialog,
                               final Intent intent, final int code) {
        // Any non-empty text is accepted, including text made only of spaces.
        if (!etName.getText().toString().equalsIgnoreCase("")) {

            AppUtility.updateClientInfo(com.dravemex.syannahlibrary.R.string.internet_connection_error_text,
                    mActivity,
                    etName.getText().toString(),
                    "",
                    "",
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              JSONObject response) {
                            super.onSuccess(statusCode, headers, response);

                            progressBar.setVisibility(View.GONE);

                            // Once the server answers with JSON, the new name is also stored
                            // locally, so the next openMessageScreen call skips the dialog.
                            ClientInformation clientInformation =
                                    ClientInformation.getCurrentClientInfo(mActivity);
                            clientInformation.setClientUserName(etName.getText().toString());
                            ClientInformation.saveClientInfo(mActivity, clientInformation, false);

                            new ChatProfileInfoUpdate(mActivity, etName.getText().toString(),
                                    "", progressBar, new ResultCallBack() {
                                @Override
                                public void returnResultSuccess() {
                                    // Closing is skipped when the activity is finishing, since its
                                    // window may already be gone.
                                    if (!mActivity.isFinishing() &&
                                            alertNameDialog != null && alertNameDialog.isShowing()) {
                                        alertNameDialog.dismiss();
                                    }

                                    // The launch uses the activity passed in, so the result comes
                                    // back to it with the original request code.
                                    mActivity.startActivityForResult(intent, code);
                                }

                                @Override
                                public void returnResultFailed() {
                                    // On a failed profile update the dialog stays open and the
                                    // intent is not launched.
                                    progressBar.setVisibility(View.GONE);
                                }
                            }).execute();
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString, throwable);
                            // An HTTP failure only hides the spinner; the user may press OK again.
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        } else {
            etName.setError(mActivity.getString(com.dravemex.syannahlibrary.R.string.error_username));
        }
    }
}
