/*
 * Asks the user why a service order is being cancelled, sends the reason to the server and, once
 * the follow-up screen confirms, returns the cancellation to the caller. The reasons come from a
 * string array shown by the inner CancelReasonsAdapter, whose last entry stands for a free-text
 * reason typed into otherReasonEd. Confirming validates the choice and calls returnReason, which
 * posts the cancellation for serviceId; a success value of 0 opens RateFinishActivity with request
 * code 111. onActivityResult then passes isOrderCancel and the order's cancelStatus back as this
 * activity's result.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.ChatRegistration;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.UserHelper;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelOrderActivity extends AppCompatActivity implements View.OnClickListener {

    public Activity mActivity;
    CustomTextView position_txt;
    ImageView backButton;
    Context context;
    /**
     * serviceId comes from the SERVICE_ID extra; cancelStatus is set from the server's order data
     * in returnReason and read in onActivityResult.
     */
    String serviceId,cancelStatus;
    private ProgressBar progressBar1;
    ImageView imgChat;
    private LinearLayout otherReasonLayout;
    private CustomEditText otherReasonEd;
    /**
     * Order matters: the last index is the free-text option in both the confirm handler and the
     * adapter.
     */
    private String[] reasons;
    private CancelReasonsAdapter cancelReasonsAdapter;
    private RecyclerView recyclerView;

    ClientInformation clientInformation = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_opts_message);
        mActivity = this;
        // Runs before the views are found; when it calls finish on missing extras, the rest of
        // onCreate still runs, since finish only schedules the close.
        getInit();
        clientInformation = ClientInformation.getCurrentClientInfo(CancelOrderActivity.this);
        position_txt = findViewById(R.id.position_txt);
        position_txt.setText(getString(R.string.txt_cancel));
        progressBar1 = findViewById(R.id.progressBar1);
        imgChat = findViewById(R.id.iv_group_chat);
        imgChat.setOnClickListener(this);

        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(this);

        otherReasonLayout = findViewById(R.id.layout_other_reason);
        otherReasonEd = findViewById(R.id.ed_other_reason);

        recyclerView = findViewById(R.id.recycle_reason);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        reasons = mActivity.getResources().getStringArray(R.array.array_reasons);
        cancelReasonsAdapter = new CancelReasonsAdapter(reasons);
        recyclerView.setAdapter(cancelReasonsAdapter);

        findViewById(R.id.textView_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no row has been tapped yet.
                int adapterPos = cancelReasonsAdapter.getSelectedPos();
                if (adapterPos != -1) {
                    String reason = "";
                    // The last row takes its reason from the text box, e.g. with five reasons
                    // index 4 reads otherReasonEd instead of reasons[4].
                    if (adapterPos == reasons.length - 1) {
                        reason = otherReasonEd.getText().toString();
                    } else {
                        reason = reasons[adapterPos];
                    }

                    // An empty typed reason asks the user to enter one; an empty array entry asks
                    // them to choose again.
                    if (reason.isEmpty()) {
                        if (adapterPos == reasons.length - 1) {
                            Toast.makeText(mActivity, getResources().getString(R.string.txt_pls_enter_reason), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, getResources().getString(R.string.txt_pls_choose_reason), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        returnReason(reason);
                    }
                } else {
                    Toast.makeText(mActivity, getResources().getString(R.string.txt_pls_choose_reason), Toast.LENGTH_SHORT).show();
                }
                // Runs after every tap of confirm, whether or not the request was sent.
                callHideButton();

            }
        });
        //Toggle Button Visibility on Key Board show
        callHideButton();
    }

    /**
     * Hides the confirm button while the soft keyboard covers more than 15 percent of the root
     * height and shows it otherwise. Example: a root of 2000 and a visible frame ending at 1400
     * leave a gap of 600, above 300, so the button goes.
     */
    public void callHideButton() {
        final View rootview = findViewById(R.id.parent_layout);
        rootview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                rootview.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootview.getRootView().getHeight();

                int keypadHeight = screenHeight - r.bottom;


                //Check if keypadHeight is greator than 15% of screen means keypad is visible or not
                if (keypadHeight > screenHeight * 0.15) {
                    findViewById(R.id.textView_confirm).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.textView_confirm).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A missing SERVICE_ID key inside present extras yields an empty serviceId rather than null.
     */
    private void getInit() {

        if (getIntent().getExtras() != null) {

            serviceId = getIntent().getExtras().getString("SERVICE_ID", "");


        } else {
            Toast.makeText(CancelOrderActivity.this, R.string.gallery_something_went_wrong, Toast.LENGTH_SHORT).show();
            finish();

        }


    }

    private void returnReason(String reason) {
        AppUtility.hideKeyBoardIfItOpened(CancelOrderActivity.this);
        // The argument 1 is passed through unchanged to the server call along with serviceId and
        // the chosen reason.
        ServerManager.setClientActionOnOrderCancel(R.string.internet_connection_error_text, CancelOrderActivity.this, serviceId, 1, reason,new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();

                progressBar1.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                System.out.println("jsonresponseOrder:"+t);
                // On failure the screen stays open with the chosen reason, so the user can confirm
                // again.
                progressBar1.setVisibility(View.GONE);
                Toast.makeText(CancelOrderActivity.this, R.string.gallery_something_went_wrong, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                System.out.println("jsonresponseOrderC:"+response);
              progressBar1.setVisibility(View.GONE);
                Response responseServer = ResponseParser.parseResponse(response);
                // A success value of 0 takes the cancel path, 1 only shows the server's message,
                // and any other value shows nothing.
                switch (responseServer.getSuccess()) {
                    case 0:
                        try {
                            ServiceOrder serviceOrder = ResponseParser.parseServiceOrder(response.getJSONObject("data"));
                            // Stored before launching the next screen so onActivityResult can
                            // return it.
                            cancelStatus=serviceOrder.getStatus();
                            // Analytics errors are caught here so they cannot stop the navigation
                            // below.
                            try {
                                AnalyticsDataHandle.logEventForGeneralEvents(CancelOrderActivity.this, serviceOrder.getService_category_id(), serviceOrder.getCategory(), serviceOrder.getService_sub_category_id(), serviceOrder.getSub_category(), serviceId, null, UserHelper.getUserId(CancelOrderActivity.this), null, AnalyticsDataHandle.AnalyticsDataEcomm.CANCEL_ORDER);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(CancelOrderActivity.this, RateFinishActivity.class);
                            intent.putExtra("RateEvent", getString(R.string.request_was_cancelled,serviceId));
                            intent.putExtra("RateMessage", "");
                            intent.putExtra("RateImage", R.drawable.cancel_cross2);
                            intent.putExtra("RateBackground", R.drawable.cancel_background_new);
                            // Request code 111 ties this launch to the check in onActivityResult.
                            startActivityForResult(intent, 111);
                            AppUtility.hideKeyBoardIfItOpened(CancelOrderActivity.this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Shown even when parsing the order data failed and no next screen opened.
                        Toast.makeText(CancelOrderActivity.this, responseServer.getMessage(), Toast.LENGTH_LONG).show();
                        break;

                    case 1:
                        Toast.makeText(CancelOrderActivity.this, responseServer.getMessage(), Toast.LENGTH_LONG).show();
                        break;

                }


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome of the follow-up screen leaves this one open with no result set.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {

                Intent intent = new Intent();
                intent.putExtra("isOrderCancel", true);
                intent.putExtra("CANCEL_STATUS", cancelStatus);
                setResult(RESULT_OK, intent);
                AppUtility.hideKeyBoardIfItOpened(CancelOrderActivity.this);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any view other than back and chat also goes back.
        if (v == backButton) {
            AppUtility.hideKeyBoardIfItOpened(CancelOrderActivity.this);
            onBackPressed();
        } else if (v == imgChat) {
            AppUtility.hideKeyBoardIfItOpened(CancelOrderActivity.this);
            ChatRegistration.clickOnChatOpt(CancelOrderActivity.this, null, clientInformation);
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtility.getBaseContext(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on each resume, so returning from the follow-up screen counts again.
        AnalyticsDataHandle.logEventForScreenViews(CancelOrderActivity.this, "SyaanhOrderCancelPage");// set the screen view
    }

    /**
     * As an inner class it reads the activity's reasons, otherReasonLayout and otherReasonEd
     * directly. Its lastCheckedPosition is the single selection that the confirm handler reads.
     */
    public class CancelReasonsAdapter extends RecyclerView.Adapter<CancelReasonsAdapter.ViewHolder> {

        private final String[] list;
        private int lastCheckedPosition = -1;

        public CancelReasonsAdapter(String[] list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            // Inflated with no parent, so layout parameters on the row's root are not applied from
            // the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.row_cancel_dialog_reason, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.choiceName.setText(list[position]);
            holder.radioButton.setImageResource(position == lastCheckedPosition ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
            // Runs on every bind, so whether the free-text box shows depends on the selection. Its
            // text is cleared only when the box is first shown.
            if (lastCheckedPosition == reasons.length - 1) {
                if (otherReasonLayout.getVisibility() != View.VISIBLE) {
                    otherReasonEd.setText("");
                }
                otherReasonLayout.setVisibility(View.VISIBLE);
            } else {
                // Hides the keyboard on each bind while the free-text option is not selected,
                // which also closes it when switching away from that option.
                AppUtility.hideKeyBoardIfItOpened(CancelOrderActivity.this);
                otherReasonLayout.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return list.length;
        }

        public int getSelectedPos() {
            return lastCheckedPosition;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CustomTextView choiceName;
            ImageView radioButton;

            public ViewHolder(View itemView) {
                super(itemView);
                choiceName = itemView.findViewById(R.id.text);
                radioButton = itemView.findViewById(R.id.ivicon);


                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when
                        // the row is not laid out; that reads as no selection.
                        lastCheckedPosition = getAdapterPosition();
                        // Rebinds every row so only the newly selected row shows the filled radio,
                        // and the text box is shown or hidden to match.
                        notifyItemRangeChanged(0, list.length);
                    }
                });


            }


        }
    }


}
