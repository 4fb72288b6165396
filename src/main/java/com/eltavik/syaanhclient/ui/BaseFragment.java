package com.eltavik.syaanhclient.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ReturnRateAnswerCallback;
import com.eltavik.syaanhclient.ui.activity.MainActivityNew;
import com.eltavik.syaanhclient.ui.activity.RateServiceActivity;
import com.eltavik.syaanhclient.ui.fragment.CategoriesFragmentNew;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.Images;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.DiscountMeasureCallback;
import com.dravemex.syannahlibrary.shared.GetInformationViaId;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ResultCallBack;
import com.dravemex.syannahlibrary.shared.ServerManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Base for fragments that show the shared alert dialog, talk to the server and track the unread
 * count; subclasses must implement updateUnreadCount.
 */
public abstract class BaseFragment extends Fragment {

    public static final String TAG = "SampleActivityBase";
    public Dialog alertMessageDialog;
    public CustomCardMyOrderButton mDialogConfirm;
    public CustomCardMyOrderButton mDialogCancel;
    public RelativeLayout mDialogTopBar;
    public CustomTextView mDialogAlertTitle;
    public CustomTextView mDialogAlertMsg;
    public ImageView mDialogCloseButton;
    public Activity mActivity;
    /**
     * Created fresh in every onResume and unregistered in onPause, so the two callbacks must stay
     * paired.
     */
    UnreadCountReceiver receiver;
    public ReturnRateAnswerCallback returnRateAnswerCallback;

    /**
     * Writes each offer's discount back into the same list; entries whose callback never fires, or
     * that get noVoucherApplied, keep their old values.
     */
    public void updateDiscount(ArrayList<OffersClass> allOffers) {
        for (int i = 0; i < allOffers.size(); i++) {
            OffersClass offersClass = allOffers.get(i);
            // Copy of the loop index so the anonymous callback can capture it; the callback writes
            // back to this slot.
            int i1=i;
            AppUtility.checkDiscountCode(mActivity, offersClass, new DiscountMeasureCallback() {
                @Override
                public void returnIsPercentage(boolean isPercentage, double returnDis, String returnDiscountString) {
                    offersClass.setFinalDiscount(returnDis);
                    offersClass.setIsDiscountPercentage(isPercentage ? 1 : 0);
                    offersClass.setDiscountString(returnDiscountString);
                    // Replaces the element with the same object just mutated, so the list's size
                    // and order never change.
                    allOffers.set(i1, offersClass);
                }


                @Override
                public void noVoucherApplied() {
                }
            });

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null if the context is not an Activity, and later calls through it would
        // then fail.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        // The cast is unchecked: RateServiceActivity is assumed to implement
        // ReturnRateAnswerCallback, or this throws ClassCastException.
        if(mActivity instanceof RateServiceActivity){
            returnRateAnswerCallback = (ReturnRateAnswerCallback) mActivity;
        }
        // Only a CategoriesFragmentNew registers as the listener; for every other subclass the
        // cast fails and the exception is swallowed on purpose.
        if (mActivity instanceof MainActivityNew) {
            try {
                ((MainActivityNew) mActivity).setListener((CategoriesFragmentNew) this);
            }catch (ClassCastException ignore){}
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }



    /**
     * Must run before setAlertMessage, which uses these views without null checks.
     */
    public void defineAlertMessageDialog(Activity activity) {
        alertMessageDialog = new Dialog(activity);
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        alertMessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertMessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the close and cancel buttons dismiss it; the confirm button gets
        // no listener here and is left to the caller.
        alertMessageDialog.setCancelable(false);
        alertMessageDialog.setContentView(R.layout.dialog_flash_message_new);
        mDialogAlertTitle = alertMessageDialog.findViewById(R.id.textView_alert);
        mDialogAlertMsg = alertMessageDialog.findViewById(R.id.textView_msg);
        mDialogConfirm = alertMessageDialog.findViewById(R.id.textView_confirm);
        mDialogCancel = alertMessageDialog.findViewById(R.id.textView_cancel);
        mDialogCloseButton = alertMessageDialog.findViewById(R.id.close_btn);
        mDialogCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertMessageDialog.dismiss();
            }
        });
        mDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertMessageDialog.dismiss();
            }
        });
    }

    /**
     * Reuses the one dialog built by defineAlertMessageDialog; hasCancel=false hides the cancel
     * button with GONE so it takes no space.
     */
    public void setAlertMessage(String alretTitle, String alretMsg, String btnName, boolean hasCancel) {
        mDialogAlertTitle.setText(alretTitle);
        mDialogAlertMsg.setText(alretMsg);
        mDialogConfirm.setText(btnName);
        mDialogCancel.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
        alertMessageDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        receiver = new UnreadCountReceiver();
        // On API 33 and above a receiver flag is required; NOT_EXPORTED keeps broadcasts from
        // other apps with this action out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(receiver, new IntentFilter("totalUnreadCount"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.registerReceiver(receiver, new IntentFilter("totalUnreadCount"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the registration in onResume; calling this without a prior register throws
        // IllegalArgumentException.
        mActivity.unregisterReceiver(receiver);
    }

    public class UnreadCountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without extras yields a null count.
            String totalUnReadCount = intent.getStringExtra("totalUnreadCount");
            updateUnreadCount(totalUnReadCount);
        }
    }

    public abstract void updateUnreadCount(String totalUnReadCount);

    /**
     * Only the first order in the response is passed to getInformationViaId; an empty or null list
     * produces no callback at all.
     */
    public void getServiceDetailsScreen(Activity activity, String requestId, ProgressBar progressBar, GetInformationViaId getInformationViaId) {
        ServerManager.getRequestDetailsUsingIdClient(R.string.internet_connection_error_text, activity, requestId,
                new JsonHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                        super.onFailure(statusCode, headers, res, t);
                        System.out.println("jsonresponseOrder:" + t);
                        // res can be null on network failure; it is shown as the toast text as is.
                        Toast.makeText(activity, res, Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        System.out.println("jsonresponseOrder::" + response);
                        progressBar.setVisibility(View.GONE);
                        Response responseObj = ResponseParser.parseResponse(response);
                        // In these server responses 1 means an error with a message and 0 means
                        // success; any other value is ignored.
                        switch (responseObj.getSuccess()) {
                            case 1:
                                Toast.makeText(activity, responseObj.getMessage(), Toast.LENGTH_SHORT).show();
                                break;
                            case 0:
                                ArrayList<ServiceOrder> serviceOrders = ResponseParser.allServiceResponse(response);
                                if (serviceOrders != null && serviceOrders.size() > 0) {
                                    ServiceOrder serviceOrder = serviceOrders.get(0);
                                    getInformationViaId.getServiceInfo(serviceOrder);
                                }
                                break;
                        }
                    }

                });
    }//End fetch service details

    //Save question answer
    public void questionAns(final OffersClass offersClass, final String question, final int position, final ProgressBar progressBar, final ArrayList<String> mImagesUrl, final Dialog mDialog, final ResultCallBack callBack) {
        ServerManager.getQuestionAns(R.string.internet_connection_error_text, mActivity, offersClass.getOfferId(), new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                progressBar.setVisibility(View.VISIBLE);
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                System.out.println("jsonresponse:" + t);
                progressBar.setVisibility(View.GONE);
                mDialog.dismiss();
                callBack.returnResultFailed();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                System.out.println("jsonresponseAccept:" + response);
                Response responseObj = ResponseParser.parseResponse(response);
                switch (responseObj.getSuccess()) {
                    case 1:
                        String errorMessages = ResponseParser.parseErrorDetailsMessage(response);
                        Toast.makeText(mActivity, responseObj.getMessage() + " " + errorMessages, Toast.LENGTH_SHORT).show();
                        callBack.returnResultFailed();
                        break;
                    case 0:
                        // The text posted as the comment: the offer's additional question followed
                        // by the client's answer, on separate lines.
                        String message = mActivity.getString(R.string.txt_question_will_be) + "\n" + offersClass.getAdditionalQue() + "\n\n" + mActivity.getString(R.string.txt_client_ans) + "\n" + question;
                        //Sending images for questions and answer
                        ArrayList<Images> images = AppUtility.makeImageArrayList(mActivity, mImagesUrl);
                        // With images, the comment is posted only after the upload succeeds; if
                        // the upload fails, no comment is sent.
                        if (images.size() > 0) {
                            AppUtility.addImages(message, 0, 1, images, mActivity, offersClass.getServiceId(), offersClass.getAgentId(), progressBar, new ResultCallBack() {
                                @Override
                                public void returnResultSuccess() {
                                    // isNewQA=1, requotingRound=0; the position is passed through
                                    // only for the dialog flow.
                                    addNewComments(offersClass, message, 1, 0, position, mDialog, progressBar, new ResultCallBack() {
                                        @Override
                                        public void returnResultSuccess() {
                                            callBack.returnResultSuccess();
                                        }

                                        @Override
                                        public void returnResultFailed() {
                                            callBack.returnResultFailed();
                                        }
                                    });
                                }

                                @Override
                                public void returnResultFailed() {
                                    callBack.returnResultFailed();
                                }

                            });
                        } else {
                            addNewComments(offersClass, message, 1, 0, position, mDialog, progressBar, new ResultCallBack() {
                                @Override
                                public void returnResultSuccess() {
                                    callBack.returnResultSuccess();
                                }

                                @Override
                                public void returnResultFailed() {
                                    callBack.returnResultFailed();
                                }
                            });

                        }
                        break;

                }
            }
        });
    }

    /**
     * requotingRound and viewPagerPosition are accepted but not sent; the comment goes out with 0
     * as its fourth argument.
     */
    public void addNewComments(OffersClass offerDetails, final String message, int isNewQA, int requotingRound, final int viewPagerPosition, final Dialog mDialog, final ProgressBar progressBar, final ResultCallBack callBack) {
        ServerManager.sendNewComment(R.string.internet_connection_error_text, mActivity, offerDetails.getServiceId(), message, 0, offerDetails.getAgentId(), isNewQA, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponsereg:" + responseString);
                progressBar.setVisibility(View.GONE);
                callBack.returnResultFailed();
                mDialog.dismiss();
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // Refresh broadcasts go out for every HTTP success, even when the server answers 1
                // (error).
                mActivity.sendBroadcast(new Intent("refresh").putExtra("OFFER", offerDetails));
                mActivity.sendBroadcast(new Intent("refreshFavorite").putExtra("OFFER", offerDetails));
                Response responseObj = ResponseParser.parseResponse(response);
                switch (responseObj.getSuccess()) {
                    case 1:
                        callBack.returnResultFailed();
                        String errorMessages = ResponseParser.parseErrorDetailsMessage(response);
                        Toast.makeText(mActivity, responseObj.getMessage() + " " + errorMessages, Toast.LENGTH_SHORT).show();
                        break;
                    case 0:
                        callBack.returnResultSuccess();
                        Toast.makeText(mActivity, mActivity.getString(R.string.txt_answer_send), Toast.LENGTH_SHORT).show();
                        break;
                }
                // The progress bar and dialog are closed for both result codes, after the callback
                // has run.
                progressBar.setVisibility(View.GONE);
                mDialog.dismiss();
            }
        });
    }

}
