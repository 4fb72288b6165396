/*
 * A compound card button that inflates layout_custom_card_button into itself. It styles the label,
 * icon, card margins, background and icon padding from attributes of the ShopCustomCardButton
 * styleable. Later calls can swap the background, text colour and typeface or replace the label
 * text. Every public constructor runs init(context, attrs), which looks up the child views that
 * the setters need. Compared with the attribute button, it also reads text gravity, card_is_bg and
 * icon_padding, and it raises the card's elevation when an icon colour is given.
 */
package com.eltavik.ecomm.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.eltavik.ecomm.R;

import java.util.Locale;

public class ShopCustomCardButton extends RelativeLayout {
    ShopCustomTextView mBtnText;
    ImageView mIvBtn;
    Context mContext;
    LayoutInflater mInflater;
    View mView;
    RelativeLayout mainLayout, mRelativeLayout;
    CardView mCardView;

    /**
     * This constructor inflates the layout using the default attribute values.
     */
    public ShopCustomCardButton(Context context) {
        super(context);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        // A null AttributeSet makes every attribute use its default: white label, hidden icon,
        // full-width card, ic_active_home background and no icon padding.
        init(context, null);
    }

    public ShopCustomCardButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        init(context, attrs);
    }

    public ShopCustomCardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        init(context, attrs);
    }

    private void init(Context context) {
        mView = mInflater.inflate(R.layout.layout_custom_card_button, this, true);

        mBtnText = mView.findViewById(R.id.tv_btn);

        mIvBtn = mView.findViewById(R.id.iv_btn);
    }

    /**
     * The layout is attached to this view during inflation. The child lookups come before any
     * attribute is applied, because each later step writes to one of those views.
     */
    public void init(Context context, AttributeSet attrs) {
        mView = mInflater.inflate(R.layout.layout_custom_card_button, this, true);

        mBtnText = mView.findViewById(R.id.tv_btn);

        mIvBtn = mView.findViewById(R.id.iv_btn);

        mainLayout = mView.findViewById(R.id.main_layout);
        mRelativeLayout = mView.findViewById(R.id.relative_btn);
        mCardView = mView.findViewById(R.id.card_btn);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.ShopCustomCardButton);

        int btnTextColor = a.getResourceId(
                R.styleable.ShopCustomCardButton_btn_text_color, R.color.white);
        int btnIconColor = a.getResourceId(
                R.styleable.ShopCustomCardButton_btn_icon_color, 0);
        // Only the value "center" has an effect. It centres the label and sets its size from
        // EcomUtility.convertPixelToSP(6, ...). Any other value leaves the label as it was
        // inflated.
        String textGravity = a.getString(R.styleable.ShopCustomCardButton_btn_text_gravity);
        mBtnText.setTextColor(getResources().getColor(btnTextColor));

        if (!TextUtils.isEmpty(textGravity)) {
            // The cast requires the label to sit directly inside a RelativeLayout in the inflated
            // layout; otherwise it throws ClassCastException.
            LayoutParams layoutParams = (LayoutParams) mBtnText.getLayoutParams();
            if (TextUtils.equals(textGravity, "center")) {
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                mBtnText.setLayoutParams(layoutParams);
                mBtnText.setTextSize(EcomUtility.convertPixelToSP(6, getContext()));
            }
        }
        // -1 means no image attribute was set, and the icon is made GONE so it takes no space.
        int btnImage = a.getResourceId(R.styleable.ShopCustomCardButton_btn_image, -1);
        if (btnImage != -1) {
            mIvBtn.setImageResource(btnImage);
            // An explicit icon colour tints the icon and raises the card's elevation to 2. Without
            // one, the icon takes the text colour.
            if (btnIconColor != 0){
                mIvBtn.setColorFilter(getResources().getColor(btnIconColor), PorterDuff.Mode.SRC_ATOP);
                mCardView.setCardElevation(2);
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
        // The default of true gives a MATCH_PARENT card width. False makes the card wrap its
        // content.
        boolean width_full = a.getBoolean(R.styleable.ShopCustomCardButton_card_1_full_width, true);
        int marginSize = a.getDimensionPixelSize(R.styleable.ShopCustomCardButton_card_1_margin, 0);
        // A non-zero card_1_margin replaces all four per-side values. For example, marginTop 6px
        // with margin 3px gives 3px everywhere. A value of 0 leaves the per-side values in place.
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
            // Example: with left 12px and right 4px, an "ar" locale gets a 4px left margin and a
            // 12px right margin.
            layoutParams.setMargins(P2, P3, P1, P4);
        } else {
            layoutParams.setMargins(P1, P3, P2, P4);
        }

        mCardView.setLayoutParams(layoutParams);
        mRelativeLayout.setBackgroundResource(btnBg);

        // A missing btn_text gives null, which the label shows as empty.
        mBtnText.setText(a.getString(R.styleable.ShopCustomCardButton_btn_text));

        // When card_is_bg is true, the same drawable also becomes the card's background, so both
        // the card and the inner layout draw it.
        boolean isCardBg = a.getBoolean(R.styleable.ShopCustomCardButton_card_is_bg, false);
        if (isCardBg)
            mCardView.setBackgroundResource(btnBg);

        // A non-zero icon_padding is applied equally on all four sides. A value of 0 keeps the
        // padding from the layout.
        int iconPadding = a.getDimensionPixelSize(R.styleable.ShopCustomCardButton_icon_padding, 0);
        if (iconPadding != 0) {
            mIvBtn.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        }

        // The TypedArray is released here, so every attribute read must happen before this line.
        a.recycle();
    }

    /**
     * Enabled shows the yellow selector and disabled shows the non-active drawable. This method
     * also toggles this view's enabled state, while setBackgroundEnable2 swaps only the drawable.
     */
    public void setBackgroundEnable(boolean isEnable) {
        mRelativeLayout.setBackgroundResource(isEnable ? R.drawable.app_yellow_btn_selector : R.drawable.round_btn_yellow_nonactive);
        setEnabled(isEnable);
    }

    public void setBackgroundEnable2(boolean isEnable) {
        mRelativeLayout.setBackgroundResource(isEnable ? R.drawable.app_yellow_btn_selector : R.drawable.round_btn_yellow_nonactive);
    }

    /**
     * Off means a white background with gray text. The enabled state is applied to the inner card,
     * not to this view.
     */
    public void setBackgroundEnableSwitch(boolean isEnable) {
        mRelativeLayout.setBackgroundResource( isEnable ? R.drawable.app_yellow_btn_selector: R.drawable.app_white_btn_selector);
        mBtnText.setTextColor(getResources().getColor(isEnable ? R.color.white : R.color.text_color_gray));
        mBtnText.setTypeface(EcomUtility.getTypeFaceEcom(getContext(), EcomUtility.FONT_TYPE.REGULAR));
        mCardView.setEnabled(isEnable);
    }

    /**
     * Fixes the label height at 56dp in pixels (112px at density 2.0) and centres it. Any
     * text-gravity params set in init are replaced.
     */
    public void setTypeFaceRegular() {
        Typeface typeFaceRegularShopApp = EcomUtility.getTypeFaceEcom(getContext(), EcomUtility.FONT_TYPE.REGULAR);
        mBtnText.setTypeface(typeFaceRegularShopApp);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                (int)(56 * getResources().getDisplayMetrics().density));
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mBtnText.setLayoutParams(lp);
    }

    public void setText(String text) {
        mBtnText.setText(text);
    }

    public CharSequence getText() {
        return mBtnText.getText();
    }

    /**
     * The int is a string resource id that the label resolves, not a number to display.
     */
    public void setText(int text) {
        mBtnText.setText(text);
    }
}
