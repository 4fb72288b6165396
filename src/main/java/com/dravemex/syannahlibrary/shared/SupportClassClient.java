/*
 * Shows a dialog that asks a client for a user name and then opens the client support chat. It
 * also sends offer cancellations. initialization builds the dialog and wires its OK button to
 * clickOk. clickOk posts the name through AppUtility, stores it in the saved client info and
 * updates the chat profile; only then does it dismiss the dialog and call startChat. The dialog's
 * one progress bar is shared by all these callbacks. setOfferCanceld works on its own and reports
 * the server's answer through a ResultCallBack.
 */
package com.dravemex.syannahlibrary.shared;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.Response;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SupportClassClient {

    /**
     * Builds and shows the name dialog and returns at once; everything after show happens in the
     * listeners. The class argument is forwarded to clickOk.
     */
    public static void initialization(final Activity activity, final Class<?> cls) {

        final Dialog alertNameDialog = new Dialog(activity);

        // Both the window background and the decor view are made transparent, so the layout's own
        // background is what shows around the dialog content.
        alertNameDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        alertNameDialog.setContentView(R.layout.dialog_username_client);
        alertNameDialog.setCancelable(true);
        alertNameDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        alertNameDialog.setCancelable(true);


        // The casts assume the views in dialog_username_client have exactly these types; a
        // mismatch throws ClassCastException here, before the dialog is shown.
        final ImageView closeButton = (ImageView) alertNameDialog.findViewById(R.id.closeBtn);
        final CustomCardMyOrderButton btnOk = (CustomCardMyOrderButton) alertNameDialog.findViewById(R.id.btnOk);
        final CustomCardMyOrderButton btnCancel = (CustomCardMyOrderButton) alertNameDialog.findViewById(R.id.btnCancle);
        final CustomEditText etName = (CustomEditText) alertNameDialog.findViewById(R.id.etName);
        final ProgressBar progressBar = (ProgressBar) alertNameDialog.findViewById(R.id.progressBar_image);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickOk(activity, progressBar, etName, alertNameDialog, cls);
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

        alertNameDialog.show();

    }

    /**
     * Validates the entered name, then chains two asynchronous steps: the client info update
     * request and, if it succeeds, a chat profile update. The chat opens only after both succeed.
     * Any failure hides the progress bar and leaves the dialog open for another try.
     */
    public static void clickOk(final Activity mActivity, final ProgressBar progressBar,
                               final EditText etName, final Dialog alertNameDialog, Class<?> cls) {
        // Only an empty string is rejected; a name made of spaces passes, since the text is not
        // trimmed.
        if (!etName.getText().toString().equalsIgnoreCase("")) {

            // The name is the only value sent; the two fields after it are passed as empty
            // strings.
            AppUtility.updateClientInfo(R.string.internet_connection_error_text,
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

                            // The saved client info is read back, given the new name and written
                            // again, so later getCurrentClientInfo calls see the name.
                            ClientInformation clientInformation =
                                    ClientInformation.getCurrentClientInfo(mActivity);
                            clientInformation.setClientUserName(etName.getText().toString());
                            ClientInformation.saveClientInfo(mActivity, clientInformation, false);

                            // The chat profile gets the same name, and execute() starts the
                            // update. The shared progress bar is handed over, so its visibility
                            // during this step is left to ChatProfileInfoUpdate.
                            new ChatProfileInfoUpdate(mActivity, etName.getText().toString(),
                                    "", progressBar, new ResultCallBack() {
                                @Override
                                public void returnResultSuccess() {
                                    // Dismissing a dialog whose activity is finishing can fail
                                    // because its window is being removed. So the dialog is closed
                                    // only while the activity is alive and the dialog is still
                                    // showing.
                                    if (!mActivity.isFinishing() &&
                                            alertNameDialog != null && alertNameDialog.isShowing()) {
                                        alertNameDialog.dismiss();
                                    }
                                    startChat(mActivity);
                                }

                                @Override
                                public void returnResultFailed() {
                                    // The dialog stays open with the typed name, so the user can
                                    // press OK again.
                                    progressBar.setVisibility(View.GONE);
                                }
                            }).execute();
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString, throwable);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        } else {
            etName.setError(mActivity.getString(R.string.error_username));
        }
    }

    public static void startChat(Activity activity) {
        AppUtility.openZendeskClientChatScreen(activity);
    }

    /**
     * Sends an offer cancellation with the given reason and maps the parsed reply onto the
     * callback. Example: success 0 calls returnResultSuccess; success 1 shows the server message
     * as a toast and calls returnResultFailed. Any other value calls neither, so the caller gets
     * no answer.
     */
    public static void setOfferCanceld(final Activity activity, String offerId, String cancelReason, final ProgressBar progressBar, final ResultCallBack callBack) {

        ServerManager.cancelOffer(R.string.internet_connection_error_text,
                activity,
                offerId,
                cancelReason,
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
                        System.out.println("jsonresponseOrder::" + response);
                        progressBar.setVisibility(View.GONE);
                        final Response result = ResponseParser
                                .parseResponse(response);
                        // 0 = success, 1 = failure
                        switch (result.getSuccess()) {
                            case 0:
                                callBack.returnResultSuccess();
                                break;
                            case 1:
                                Toast.makeText(
                                        activity,
                                        result.getMessage(),
                                        Toast.LENGTH_SHORT
                                ).show();
                                callBack.returnResultFailed();
                                break;
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        // On a transport or HTTP failure the raw response text is shown as a toast
                        // and the failure callback fires, so every network error reaches the
                        // caller.
                        System.out.println("jsonresponseOrder:" + throwable);
                        Toast.makeText(activity, responseString, Toast.LENGTH_SHORT).show();

                        progressBar.setVisibility(View.GONE);

                        callBack.returnResultFailed();
                    }
                });
    }
}
