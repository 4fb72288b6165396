// Stand-in for the Payfort SDK (not served): the card entry field "Card holder name".
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CardHolderNameView extends AppCompatEditText {
    public CardHolderNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getHint() == null) {
            setHint("Card holder name");
        }
    }
}
