/*
 * Builds a card-style button by inflating a layout that holds a card, an inner background layout,
 * a text label and an optional icon into this RelativeLayout. Each constructor stores the context
 * and an inflater before calling init, which looks up the child views. The attribute-taking init
 * also applies the icon, background, card margins and width, label text and text color from XML.
 * The public setters later change the inner background, label color, typeface or text, so they
 * rely on init having filled the child view fields.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.dravemex.syannahlibrary.R;

import java.util.Locale;

public class CustomCardButton extends RelativeLayout {
    /**
     * mContext and mInflater are set by each constructor before init runs, because init inflates
     * through mInflater.
     */
    Context mContext;
    LayoutInflater mInflater;
    View mView;
    CardView mCardView;
    CustomTextView mBtnText;
    ImageView mIvBtn;
    RelativeLayout mRelativeLayout, mainLayout;

    public CustomCardButton(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        init(context);
    }

    public CustomCardButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        init(context, attrs);
    }

    public CustomCardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        init(context, attrs);
    }

    /**
     * Used only by the one-argument constructor: it inflates and binds the children but applies no
     * XML attributes, so the icon keeps the visibility the layout gives it.
     */
    private void init(Context context) {
        mView = mInflater.inflate(R.layout.layout_custom_card_btn, this, true);
        mBtnText = mView.findViewById(R.id.tv_btn);
        mIvBtn = mView.findViewById(R.id.iv_btn);
        mainLayout = mView.findViewById(R.id.main_layout);
        mRelativeLayout = mView.findViewById(R.id.relative_btn);
        mCardView = mView.findViewById(R.id.card_btn);
    }

    public void init(Context context, AttributeSet attrs) {

        mView = mInflater.inflate(R.layout.layout_custom_card_btn, this, true);
        mBtnText = mView.findViewById(R.id.tv_btn);
        mIvBtn = mView.findViewById(R.id.iv_btn);
        mainLayout = mView.findViewById(R.id.main_layout);
        mRelativeLayout = mView.findViewById(R.id.relative_btn);
        mCardView = mView.findViewById(R.id.card_btn);
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.CustomCardButton);
        // -1 marks an absent attribute. Without an image the icon is set to GONE so that it takes
        // no space.
        int imageSrc = array.getResourceId(R.styleable.CustomCardButton_btn_image, -1);
        if (imageSrc != -1) {
            mIvBtn.setImageResource(imageSrc);
            mIvBtn.setVisibility(VISIBLE);
        } else {
            mIvBtn.setVisibility(GONE);
        }

        // When btn_background is not set, ic_add_new_photo is used as the inner background.
        int backgroundRes = array.getResourceId(R.styleable.CustomCardButton_btn_background, R.drawable.ic_add_new_photo);

        int card_1_marginLeft = array.getDimensionPixelSize(R.styleable.CustomCardButton_card_1_marginLeft, 0);
        int card_1_marginRight = array.getDimensionPixelSize(R.styleable.CustomCardButton_card_1_marginRight,0);
        int card_1_marginTop = array.getDimensionPixelSize(R.styleable.CustomCardButton_card_1_marginTop,0);
        int card_1_marginBottom = array.getDimensionPixelSize(R.styleable.CustomCardButton_card_1_marginBottom,0);
        // Width defaults to MATCH_PARENT unless card_1_full_width is explicitly false.
        boolean card_1_isFullWidth=array.getBoolean(R.styleable.CustomCardButton_card_1_full_width,true);




        // A nonzero uniform margin overrides all four side margins, so margin 8px with marginLeft
        // 16px gives 8px on every side. A uniform margin of 0 cannot override anything, since 0 is
        // also the unset default.
        int card_1_margin = array.getDimensionPixelSize(R.styleable.CustomCardButton_card_1_margin,0);
        if (card_1_margin!=0){
            card_1_marginLeft= card_1_margin;
            card_1_marginRight = card_1_margin;
            card_1_marginTop = card_1_margin;
            card_1_marginBottom = card_1_margin;


        }

        RelativeLayout.LayoutParams params;

        if (card_1_isFullWidth){
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
        }else {
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        params.setMargins(card_1_marginLeft, card_1_marginTop, card_1_marginRight, card_1_marginBottom);



        // For an Arabic default language the left and right margins are swapped so the card
        // mirrors for right-to-left text; left 16 and right 4 become left 4 and right 16.
        if (Locale.getDefault().getLanguage().equals("ar")) {

            params.setMargins(card_1_marginRight, card_1_marginTop, card_1_marginLeft, card_1_marginBottom);

        } else {
            params.setMargins(card_1_marginLeft, card_1_marginTop, card_1_marginRight, card_1_marginBottom);
        }

        // These params replace whatever layout params the card had in the inflated layout.
        mCardView.setLayoutParams(params);


        mRelativeLayout.setBackgroundResource(backgroundRes);

        String btnText = array.getString(R.styleable.CustomCardButton_btn_text);
        mBtnText.setText(btnText);

        // The attribute is read as a resource id and resolved through the resources, so it must
        // reference a color resource; a literal color value yields no id and falls back to
        // color_white.
        int btn_text_color = array.getResourceId(R.styleable.CustomCardButton_btn_text_color, R.color.color_white);
        mBtnText.setTextColor(getResources().getColor(btn_text_color));


        array.recycle();


    }

    /**
     * Switches between the active and nonactive yellow backgrounds and also enables or disables
     * this whole view.
     */
    public void setBackgroundEnable(boolean enable) {
        int backgroundRes = enable ? R.drawable.app_yellow_btn_selector : R.drawable.round_btn_yellow_nonactive;
        mRelativeLayout.setBackgroundResource(backgroundRes);
        setEnabled(enable);
    }

    /**
     * Uses the same backgrounds as setBackgroundEnable but leaves the enabled state unchanged.
     */
    public void setBackgroundEnable2(boolean enable) {
        int backgroundRes = enable ? R.drawable.app_yellow_btn_selector : R.drawable.round_btn_yellow_nonactive;
        mRelativeLayout.setBackgroundResource(backgroundRes);
    }

    /**
     * Toggles between the yellow and white selectors with matching white or gray text and resets
     * the label to the regular font. It enables or disables only the card, not this layout.
     */
    public void setBackgroundEnableSwitch(boolean enable) {
        int backgroundRes = enable ? R.drawable.app_yellow_btn_selector : R.drawable.app_white_btn_selector;
        mRelativeLayout.setBackgroundResource(backgroundRes);

        int colorRes = enable ? R.color.color_white : R.color.text_color_gray;
        mBtnText.setTextColor(getResources().getColor(colorRes));
        Typeface myTypeface = CustomTextView.getTypeFace(getContext(), CustomTextView.FONT_TYPE.REGULAR);
        mBtnText.setTypeface(myTypeface);
        mCardView.setEnabled(enable);

    }

    public void setTypeFaceRegular() {
        Typeface myTypeface = CustomTextView.getTypeFace(getContext(), CustomTextView.FONT_TYPE.REGULAR);
        mBtnText.setTypeface(myTypeface);
        // The label height is 56 density-independent pixels converted to pixels and truncated: 112
        // px at density 2.0, 84 px at 1.5. The new params replace the label's existing ones and
        // center it in its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                (int) (56 * getResources().getDisplayMetrics().density));
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mBtnText.setLayoutParams(params);


    }

    public void setText(String s) {
        mBtnText.setText(s);
    }

    /**
     * This overload takes a string resource id rather than literal text.
     */
    public void setText(int id) {
        mBtnText.setText(id);
    }


}
