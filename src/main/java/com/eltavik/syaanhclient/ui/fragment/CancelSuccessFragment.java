/*
 * Shows a full-screen dialog that cannot be cancelled, telling the user a request was cancelled
 * and putting the order id in its message. A caller supplies the id and an optional ReturnListner
 * through getInstance before showing it. Closing with the close icon or the back key calls
 * returnReason on that listener, when one is set, then dismisses. Only orderId is saved and
 * restored, so after recreation the listener is null and closing just dismisses.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.Util.AppUtils;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.location.ReturnListner;

public class CancelSuccessFragment extends DialogFragment {
    ImageView close, iv_background;
    CustomTextView text;
    Context context;
    /**
     * Set in onAttach only when the host context is an Activity; otherwise it stays null.
     */
    public Activity mActivity;
    String orderId;
    ReturnListner returnListner;

    /**
     * Must be called before the dialog is shown. orderId fills the message and is kept across
     * recreation; returnListner is not kept, so it is only called when set.
     */
    public void getInstance(Context context, String orderId, ReturnListner returnListner) {
        this.context = context;
        this.orderId = orderId;
        this.returnListner = returnListner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current orderId when the saved bundle lacks the key.
            orderId = savedInstanceState.getString("orderId", orderId);
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
        // Back presses and outside touches no longer dismiss by themselves; the back key is
        // handled by the key listener set in onResume.
        setCancelable(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderId", orderId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cancel_success, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        close = view.findViewById(R.id.close);
        iv_background = view.findViewById(R.id.iv_background);
        // Loads the background image scaled for a 500 by 500 target rather than at full resource
        // size.
        iv_background.setImageBitmap(AppUtils.getBitmapFromRes(getResources(), R.drawable.cancel_background_new, 500, 500));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (returnListner != null) {
                    returnListner.returnReason();
                }
                dismiss();
            }
        });
        text = view.findViewById(R.id.text);
        text.setText(getString(R.string.request_cancelled, orderId));
        return view;
    }

    public void onBackPressed() {
        if (returnListner != null) {
            returnListner.returnReason();
        }
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set in onResume, once the dialog exists; it returns true for the back key so the event
        // is consumed, and passes all other keys on.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keycode, KeyEvent event) {
                if (keycode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
    }
}
