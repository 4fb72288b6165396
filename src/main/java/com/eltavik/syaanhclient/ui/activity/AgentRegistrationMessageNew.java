package com.eltavik.syaanhclient.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.dravemex.syannahlibrary.shared.AppUtility;

/**
 * Confirmation screen shown after agent registration; any tap closes it.
 */
public class AgentRegistrationMessageNew extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout mMainlayout;
    private ImageView iv_background;
    private ImageView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_registration_message);
        mMainlayout = findViewById(R.id.main_layout);
        iv_background = (ImageView) findViewById(R.id.iv_background);
        // Background is loaded at a bounded size of 540x960 to limit memory.
        iv_background.setImageBitmap(AppUtils.getBitmapFromRes(getResources(), R.drawable.ic_bck_register_done_new, 540, 960));
        done = findViewById(R.id.done);
        done.setOnClickListener(this);
        mMainlayout.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtility.getBaseContext(newBase));
    }

    /**
     * Shared by the done button and the whole layout.
     */
    @Override
    public void onClick(View v) {
        this.finish();
        // Sent through LocalBroadcastManager, so only receivers in this app that registered the
        // same way get it.
        Intent intent = new Intent("AGENT_REGISTRATION_COMPLETE");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
