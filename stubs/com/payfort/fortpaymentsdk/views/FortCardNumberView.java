// Stand-in for the Payfort SDK (not served): the card entry field "Card number".
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class FortCardNumberView extends AppCompatEditText {
    public FortCardNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getHint() == null) {
            setHint("Card number");
        }
    }
}
