/*
 * A compound button that inflates layout_custom_attr_button into itself and styles the card, icon,
 * label and margins from attributes of the ShopCustomCardButton styleable. Setters can later swap
 * the background drawables, text colour and typeface. It also stores a position and an Included
 * object that other code can attach and read back. Text and tag calls are forwarded to the inner
 * label view. Every public constructor runs init(context, attrs), which looks up the child views
 * that all the setters depend on.
 */
package com.eltavik.ecomm.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.model.Included;

import java.util.Locale;

public class ShopCustomAttrButton extends RelativeLayout {
    ShopCustomTextView mBtnText;
    ImageView mIvBtn;
    Context mContext;
    LayoutInflater mInflater;
    View mView;
    RelativeLayout mainLayout, mRelativeLayout;
    CardView mCardView;
    /**
     * -1 marks that no position has been assigned yet.
     */
    int position = -1;
    Included included;

    public ShopCustomAttrButton(Context context,
            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        init(context, attrs);
    }

    public ShopCustomAttrButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        init(context, attrs);
    }

    /**
     * This constructor inflates the layout with the default attribute values.
     */
    public ShopCustomAttrButton(Context context) {
        super(context);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        // With a null AttributeSet every attribute falls back to its default: white label, hidden
        // icon, full-width card and the ic_active_home background.
        init(context, null);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Included getIncluded() {
        return included;
    }

    public void setIncluded(Included included) {
        this.included = included;
    }

    private void init(Context context) {
        mView = mInflater.inflate(R.layout.layout_custom_attr_button, this, true);
        mBtnText = mView.findViewById(R.id.tv_btn);
        mIvBtn = mView.findViewById(R.id.iv_btn);
    }

    /**
     * The inflate call attaches the layout as a child of this view. The child lookups must come
     * first, because every attribute step below writes to those views.
     */
    public void init(Context context, AttributeSet attrs) {
        mView = mInflater.inflate(R.layout.layout_custom_attr_button, this, true);
        mBtnText = mView.findViewById(R.id.tv_btn);
        mIvBtn = mView.findViewById(R.id.iv_btn);
        mainLayout = mView.findViewById(R.id.main_layout);
        mRelativeLayout = mView.findViewById(R.id.relative_btn);
        mCardView = mView.findViewById(R.id.card_btn);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.ShopCustomCardButton);

        // The text colour is a resource id that defaults to R.color.white. An icon colour of 0
        // means none was given.
        int btnTextColor = a.getResourceId(
                R.styleable.ShopCustomCardButton_btn_text_color, R.color.white);
        int btnIconColor = a.getResourceId(
                R.styleable.ShopCustomCardButton_btn_icon_color, 0);
        mBtnText.setTextColor(getResources().getColor(btnTextColor));

        // -1 means no image attribute was set. The icon is then made GONE, so it takes up no
        // space.
        int btnImage = a.getResourceId(R.styleable.ShopCustomCardButton_btn_image, -1);
        if (btnImage != -1) {
            mIvBtn.setImageResource(btnImage);
            // An explicit icon colour tints the icon. Without one, the icon is tinted with the
            // text colour so that it matches the label.
            if (btnIconColor != 0){
                mIvBtn.setColorFilter(getResources().getColor(btnIconColor), PorterDuff.Mode.SRC_ATOP);
                mIvBtn.setRotation(0);
            } else {
                mIvBtn.setColorFilter(getResources().getColor(btnTextColor), PorterDuff.Mode.SRC_ATOP);
            }
            mIvBtn.setVisibility(VISIBLE);
        } else {
            mIvBtn.setVisibility(GONE);
        }

        int btnBg = a.getResourceId(R.styleable.ShopCustomCardButton_btn_background, R.drawable.ic_active_home);
        int P1 = a.getDimensionPixelSize(R.styleable.ShopCustomCardButton_card_1_marginLeft, 0);
        int P2 = a.getDimensionPixelSize(R.styleable.ShopCustomCardButton_card_1_marginRight, 0);
        int P3 = a.getDimensionPixelSize(R.styleable.ShopCustomCardButton_card_1_marginTop, 0);
        int P4 = a.getDimensionPixelSize(R.styleable.ShopCustomCardButton_card_1_marginBottom, 0);
        // full_width defaults to true, which gives the card a MATCH_PARENT width. False makes the
        // card wrap its content.
        boolean width_full = a.getBoolean(R.styleable.ShopCustomCardButton_card_1_full_width, true);
        int marginSize = a.getDimensionPixelSize(R.styleable.ShopCustomCardButton_card_1_margin, 0);
        // A non-zero card_1_margin overrides all four sides. For example, marginLeft 8px with
        // margin 4px gives 4px on every side. A value of 0 cannot override, so the per-side values
        // stay.
        if (marginSize != 0) {
            P2 = P1 = marginSize;
            P4 = P3 = marginSize;
        }
        LayoutParams layoutParams = null;
        if (width_full)
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        else
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(P1, P3, P2, P4);
        // Mirror the horizontal margins for right-to-left Arabic layouts
        if (Locale.getDefault().getLanguage().equals("ar")) {
            // Example: with left 10px and right 2px, an "ar" locale gets a 2px left margin and a
            // 10px right margin.
            layoutParams.setMargins(P2, P3, P1, P4);
        } else {
            layoutParams.setMargins(P1, P3, P2, P4);
        }

        // These params replace the card's params from the inflated layout, so the margins computed
        // above are the ones that take effect.
        mCardView.setLayoutParams(layoutParams);
        mRelativeLayout.setBackgroundResource(btnBg);

        // A missing btn_text yields null, which the label shows as empty text.
        mBtnText.setText(a.getString(R.styleable.ShopCustomCardButton_btn_text));

        // recycle returns the TypedArray for reuse, so it has to come after the last attribute
        // read.
        a.recycle();
    }

    /**
     * Enabled shows the yellow selector and disabled shows the non-active drawable. This method
     * also changes this view's enabled state, while setBackgroundEnable2 changes only the
     * drawable.
     */
    public void setBackgroundEnable(boolean isEnable) {
        mRelativeLayout.setBackgroundResource(isEnable ? R.drawable.app_yellow_btn_selector : R.drawable.round_btn_yellow_nonactive);
        setEnabled(isEnable);
    }

    public void setBackgroundEnable2(boolean isEnable) {
        mRelativeLayout.setBackgroundResource(isEnable ? R.drawable.app_yellow_btn_selector : R.drawable.round_btn_yellow_nonactive);
    }

    /**
     * When off, this shows a white background with gray text. It enables or disables the inner
     * card, not this view.
     */
    public void setBackgroundEnableSwitch(boolean isEnable) {
        mRelativeLayout.setBackgroundResource( isEnable ? R.drawable.app_yellow_btn_selector: R.drawable.app_white_btn_selector);
        mBtnText.setTextColor(getResources().getColor(isEnable ? R.color.white : R.color.text_color_gray));
        mBtnText.setTypeface(EcomUtility.getTypeFaceEcom(getContext(), EcomUtility.FONT_TYPE.REGULAR));
        mCardView.setEnabled(isEnable);
    }

    /**
     * Gives the label a fixed height of 56dp converted to pixels (at density 2.0 that is 112px)
     * and centres it in its parent. The width wraps the text.
     */
    public void setTypeFaceRegular() {
        Typeface typeFaceRegularShopApp = EcomUtility.getTypeFaceEcom(getContext(), EcomUtility.FONT_TYPE.REGULAR);
        mBtnText.setTypeface(typeFaceRegularShopApp);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                (int)(56 * getResources().getDisplayMetrics().density));
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mBtnText.setLayoutParams(lp);
    }

    public void setText(CharSequence text) {
        mBtnText.setText(text);
    }

    /**
     * Only String tags go through this overload to the label. A tag passed as an Object uses
     * View.setTag on this view itself, which getTag below does not read.
     */
    public void setTag(String value) {
        mBtnText.setTag(value);
    }

    @Override
    public Object getTag() {
        return mBtnText.getTag();
    }
    public CharSequence getText() {
        return mBtnText.getText();
    }

    /**
     * The int is treated as a string resource id, not as a number to display.
     */
    public void setText(int text) {
        mBtnText.setText(text);
    }
}
