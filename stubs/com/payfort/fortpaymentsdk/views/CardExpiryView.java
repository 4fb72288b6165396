// Stand-in for the Payfort SDK (not served): the card entry field "MM/YY".
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CardExpiryView extends AppCompatEditText {
    public CardExpiryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getHint() == null) {
            setHint("MM/YY");
        }
    }
}
