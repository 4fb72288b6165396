/*
 * Handles the service-provider side of support: asking for a provider name before chat, and
 * confirming an offer cancellation. openChat checks the stored provider name and either shows the
 * name dialog from initialization or goes straight to startChat. The dialog's OK button runs
 * clickOk, which sends the name to the server. Only when the parsed result is success does it save
 * the name to the stored provider, update the chat profile and then open chat.
 * openCancelOfferDialog works on its own and reports a confirmed choice through
 * OfferCancelDialogListener.
 */
package com.dravemex.syannahlibrary.shared;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ServiceProvider;

import cz.msebera.android.httpclient.Header;

import la.jurema.apprate.R;

import org.json.JSONObject;

public class SupportClassService {

    /**
     * Builds and shows the name dialog, using the theme from la.jurema.apprate and the layout from
     * this library. The class argument is carried on to clickOk.
     */
    public static void initialization(final Activity activity, final Class<?>cls) {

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
                // etName is passed as the Arabic name field too, so the name is sent in both
                // languages.
                clickOk(activity, progressBar, etName, etName, alertNameDialog, cls);
            }
        });

        // Close and cancel dismiss the dialog without saving anything.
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
     * Requires a non-empty name, though spaces alone pass. The provider object is read once before
     * the request and reused in the success callback, so the instance that supplied the id is the
     * one that gets the new name and is saved.
     */
    public static void clickOk(final Activity mActivity, final ProgressBar progressBar,
                               final EditText etName, final EditText etNameAr,
                               final Dialog alertNameDialog, final Class<?>cls) {
        if (!etName.getText().toString().equalsIgnoreCase("")) {

            final ServiceProvider serviceProvider =
                    ServiceProvider
                            .getCurrentServiceProvider(mActivity);

            // The provider id identifies the record; the entered name and etNameAr's text follow,
            // and the two remaining fields are sent empty.
            AppUtility.updateServiceProviderInfo(
                    com.dravemex.syannahlibrary.R.string.internet_connection_error_text,
                    mActivity,
                    serviceProvider.getProviderId(),
                    etName.getText().toString(),
                    etNameAr.getText().toString(),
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
                            // The body is parsed before the spinner is hidden, and only the
                            // success flag decides the next step.
                            final Response result = ResponseParser
                                    .parseResponse(response);
                            progressBar.setVisibility(View.GONE);

                            // 0 means the update succeeded
                            if (result.getSuccess() == 0) {

                                // Saving the name locally makes the next openChat call skip the
                                // dialog and open chat directly.
                                serviceProvider.setProviderName(etName.getText().toString());
                                ServiceProvider.saveServiceProvider(mActivity, serviceProvider);

                                new ChatProfileInfoUpdate(mActivity,
                                        etName.getText().toString(),
                                        "", progressBar, new ResultCallBack() {
                                    @Override
                                    public void returnResultSuccess() {
                                        // The dialog is closed only while it is showing and the
                                        // activity is alive, so dismiss never runs against a
                                        // window that is being torn down.
                                        if (alertNameDialog != null && alertNameDialog.isShowing()
                                                && !mActivity.isFinishing()) {
                                            alertNameDialog.dismiss();
                                        }
                                        startChat(mActivity, cls);
                                    }

                                    // A failed profile update does nothing here, so the dialog
                                    // stays open and chat does not start.
                                    @Override
                                    public void returnResultFailed() {
                                    }
                                }).execute();

                            }
                        }

                        // On an HTTP failure the error is printed to standard output, the spinner
                        // is hidden and the dialog stays open.
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString, throwable);
                            System.out.println("jsonresponseOrder:" + throwable);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        } else {
            etName.setError(mActivity.getString(com.dravemex.syannahlibrary.R.string.error_username));
        }
    }

    public static void startChat(Activity activity, Class<?>cls){
        AppUtility.openZendeskCompanyChatScreen(activity);
    }


    /**
     * An empty stored provider name sends the user through the name dialog first; any other value,
     * in any case, opens chat at once.
     */
    public static void openChat(Activity mActivity, Class<?>cls) {
        final ServiceProvider serviceProvider = ServiceProvider.getCurrentServiceProvider(mActivity);
        if (serviceProvider.getProviderName().equalsIgnoreCase("")) {
            SupportClassService.initialization(mActivity, cls);
        } else {
            SupportClassService.startChat(mActivity, cls);
        }
    }

    /**
     * Yes dismisses the dialog before calling onPositiveButtonClicked, so the listener runs with
     * the dialog already closed. Close, No and the back key only dismiss it, and the listener is
     * never called.
     */
    public static void openCancelOfferDialog(final Activity mActivity, final OfferCancelDialogListener positiveButtonClickListener){

        final Dialog alertNameDialog = new Dialog(mActivity, R.style.CustomDialogTheme);
        alertNameDialog.setContentView(com.dravemex.syannahlibrary.R.layout.offer_cancel_dialog);
        alertNameDialog.setCancelable(true);

        final ImageView closeButton = (ImageView)alertNameDialog.findViewById(com.dravemex.syannahlibrary.R.id.close_btn);
        final TextView btnNo = (TextView)alertNameDialog.findViewById(com.dravemex.syannahlibrary.R.id.txt_no);
        final TextView btnYes = (TextView)alertNameDialog.findViewById(com.dravemex.syannahlibrary.R.id.txt_yes);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertNameDialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertNameDialog.dismiss();
                positiveButtonClickListener.onPositiveButtonClicked();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertNameDialog.dismiss();
            }
        });


        alertNameDialog.show();

    }
}
