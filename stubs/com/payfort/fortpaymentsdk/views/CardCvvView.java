// Stand-in for the Payfort SDK (not served): the card entry field "CVV".
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CardCvvView extends AppCompatEditText {
    public CardCvvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getHint() == null) {
            setHint("CVV");
        }
    }
}
