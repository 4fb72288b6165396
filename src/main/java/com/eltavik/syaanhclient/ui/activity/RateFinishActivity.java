/*
 * Full-screen confirmation shown after a rating, with an event title, an optional message, an icon
 * and a background image taken from the "RateEvent", "RateMessage", "RateImage" and
 * "RateBackground" extras. A tap on the whole view or the done button, or the back key, closes it
 * with RESULT_OK.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.eltavik.syaanhclient.ui.BaseActivity;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public class RateFinishActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout doneBtn;
    private ImageView ivBackground, ivRate;
    private View fullview;
    private CustomTextView tvEvent, tvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_finish);
        initViews();
    }

    private void initViews() {
        ivBackground = findViewById(R.id.iv_background);
        fullview = findViewById(R.id.fullview);
        ivRate = findViewById(R.id.iv_rate);
        doneBtn = findViewById(R.id.rel_order_done);
        tvEvent = findViewById(R.id.tv_event);
        tvMessage = findViewById(R.id.tv_message);

        doneBtn.setOnClickListener(this);
        fullview.setVisibility(View.VISIBLE);
        fullview.setOnClickListener(this);

        tvEvent.setText(getIntent().getStringExtra("RateEvent"));

        // The message view is hidden when the extra is missing or empty; otherwise it shows the
        // given text.
        if (getIntent() == null || getIntent().getStringExtra("RateMessage") == null) {
            tvMessage.setVisibility(View.GONE);
        } else {
            if (getIntent().getStringExtra("RateMessage").isEmpty()) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setText(getIntent().getStringExtra("RateMessage"));
            }
        }
        // Both image extras are drawable resource ids, with default drawables used when an extra
        // is absent.
        ivRate.setImageResource(getIntent().getIntExtra("RateImage", R.drawable.ic_rate_success));
        ivBackground.setImageBitmap(AppUtils.getBitmapFromRes(getResources(), getIntent().getIntExtra("RateBackground", R.drawable.ic_rate_success_back_new), 500, 500));
    }

    /**
     * The done button and the full-screen view close the screen in the same way.
     */
    @Override
    public void onClick(View view) {
        if (view == doneBtn)
            onBackPressed();
        else if (view == fullview)
            onBackPressed();

    }

    /**
     * Always returns RESULT_OK with an empty intent, so the caller gets the same result for done,
     * tap-anywhere and back.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateUnreadCount(String unreadCount) {

    }
}
