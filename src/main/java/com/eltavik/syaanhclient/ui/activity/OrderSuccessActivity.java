/*
 * Shows the order-success screen with the instructions text passed in the intent. When a
 * "requestOrder" id is present, it also logs an ORDER_PLACED analytics event with the category
 * details and shows a line with the order number. Both the done button and the back key close the
 * screen with RESULT_OK.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.lorlerex.models.Services;
import com.lorlerex.models.SubCategory;
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.shared.UserHelper;

/**
 * Class for showing success message
 */
public class OrderSuccessActivity extends BaseActivity implements View.OnClickListener {

	// Member variables --------------------------------------

	private ImageView ivBackground;
	private ImageView ivSuccess;

	private CustomTextView tvMessage;
	private RelativeLayout mOrderDone;

	private SubCategory subCategory;

	private Services mainCategory;

	private CustomTextView tvEvent;
	public String instructionSet="";
	public int orderID;


	// Overriden methods of system -------------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_order_success);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));


		ivBackground = findViewById(R.id.iv_background);
		ivSuccess = findViewById(R.id.iv_success);
		tvMessage = findViewById(R.id.tv_message);

		mOrderDone = findViewById(R.id.rel_order_done);
		tvEvent = findViewById(R.id.tv_event);

		mOrderDone.setOnClickListener(this);

		// The "instructionsSet" extra is shown as the main message below.
		instructionSet=getIntent().getStringExtra("instructionsSet");

		// The presence of "requestOrder" decides whether the event line is shown and the order
		// analytics is sent; a missing int value defaults to 0.
		if (getIntent().hasExtra("requestOrder")) {
			orderID = getIntent().getIntExtra("requestOrder", 0);
			mainCategory = getIntent().getParcelableExtra("main_category");
			subCategory = getIntent().getParcelableExtra("sub_category");
			// Any analytics failure is caught so that filling the screen continues.
			try {
				AnalyticsDataHandle.logEventForGeneralEvents(OrderSuccessActivity.this, mainCategory != null ? mainCategory.getId() : "",
						mainCategory != null ? mainCategory.getTitle() : "", subCategory != null ? subCategory.getId() : "",
						subCategory != null ? subCategory.getTitle() : "", orderID + "", null, UserHelper.getUserId(OrderSuccessActivity.this), null,
						AnalyticsDataHandle.AnalyticsDataEcomm.ORDER_PLACED);
			} catch (Exception e) {
				e.printStackTrace();
			}
			tvEvent.setVisibility(View.VISIBLE);
			tvEvent.setText(getString(R.string.order_was_created, orderID + ""));
			tvEvent.setText(getString(R.string.order_added_successfully, orderID + ""));
		} else
			tvEvent.setVisibility(View.GONE);
		tvMessage.setText(instructionSet);

		ivSuccess.setImageResource(R.drawable.ic_checkmark_ecomm_green);
		// The background is decoded at a bounded 500x500 size.
		ivBackground.setImageBitmap(AppUtils.getBitmapFromRes(getResources(), R.drawable.ic_bg_accepted_new, 500, 500));
	}

	@Override
	public void updateUnreadCount(String olderman_ID) {

	}

	@Override
	public void onBackPressed() {
		finishAndBroadcast();
	}

	// Overriden methods of listeners ----------------------------------------------------------

	@Override
	public void onClick(View v) {
		if (v == mOrderDone) {
			finishAndBroadcast();
		}
	}

	/**
	 * Shared by the done button and back key so that both exits give the caller the same
	 * RESULT_OK.
	 */
	private void finishAndBroadcast() {
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Logged on every resume, so returning to this screen counts as another view.
		AnalyticsDataHandle.logEventForScreenViews(OrderSuccessActivity.this, "SyaanhAddOrderSuccess");
	}
}
