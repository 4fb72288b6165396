/*
 * Shows a static "our prices" page with two images and a chat button. A registered user goes
 * straight into the chat. An unregistered user is first sent to UserRegister, and a successful
 * result makes the chat button click itself again, which then takes the registered path.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle;
import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.ChatRegistration;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.ClientInformation;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.UserHelper;

public class OurPricesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult uses to recognize a return from registration.
     */
    private static final int REQUEST_CODE_REGISTER = 110;

    private ImageView back;
    public ImageView imgChat;

    CustomTextView position_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_prices);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        back = findViewById(R.id.back_btn);
        imgChat = findViewById(R.id.iv_group_chat);
        position_txt = findViewById(R.id.position_txt);
        back.setOnClickListener(this);
        position_txt.setText(getString(R.string.our_prices));

        ((ImageView) findViewById(R.id.iv_our_prices1)).setImageBitmap(AppUtility.getBitmapFromRes(getResources(), R.drawable.ic_our_prices1, 540, 360));
        ((ImageView) findViewById(R.id.iv_our_prices2)).setImageBitmap(AppUtility.getBitmapFromRes(getResources(), R.drawable.ic_our_prices2, 540, 360));
        imgChat.setOnClickListener(this);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the one AppUtility returns, so this screen's resources
        // resolve through it.
        super.attachBaseContext(AppUtility.getBaseContext(newBase));
    }

    @Override
    public void onClick(View v) {
        if (v == back) {
            finish();
        } else if (v == imgChat) {
            if (UserHelper.isRegistered(OurPricesActivity.this))
                ChatRegistration.clickOnChatOpt(OurPricesActivity.this, null, ClientInformation.getCurrentClientInfo(this));
            else {
                // Registration is launched for a result so the chat can be retried automatically
                // after it succeeds.
                startActivityForResult(new Intent(this, UserRegister.class), REQUEST_CODE_REGISTER);
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful registration result retries the chat; a cancelled one leaves the page
        // as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_REGISTER) {
                imgChat.performClick();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsDataHandle.logEventForScreenViews(OurPricesActivity.this, "SyaanhOurPricePage");
    }
}
