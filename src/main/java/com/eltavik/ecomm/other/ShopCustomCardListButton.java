/*
 * Builds a card-styled button by inflating a layout into this RelativeLayout and keeping handles
 * to its text view, offer-count badge, background container and card. The constructors that take
 * attributes run init, which reads the ShopCustomCardButtonMyOrder styleable to set the
 * background, an optional fixed width or height, card margins, text and text colour. The public
 * setters then restyle those same child views for active, selected and badge states.
 */
package com.eltavik.ecomm.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.eltavik.ecomm.R;

public class ShopCustomCardListButton extends RelativeLayout {

    Context mContext;
    LayoutInflater mInflater;

    ShopCustomTextView mBtnText;
    ShopCustomTextView mTvOfferCount;
    LinearLayout mRelativeLayout;
    CardView mCardView;
    RelativeLayout mMainLayout;
    View mView;

    public ShopCustomCardListButton(Context context) {
        super(context);
        this.mContext = context;
        mInflater = LayoutInflater.from(getContext());

    }

    public ShopCustomCardListButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        mInflater = LayoutInflater.from(getContext());
        init(context, attrs);

    }

    public ShopCustomCardListButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mInflater = LayoutInflater.from(getContext());
        init(context, attrs);
    }

    public String getText(){
        return mBtnText.getText().toString();
    }

    public void setText(String text){
        mBtnText.setText(text);
    }

    public void setText(int resourceText){
        mBtnText.setText(resourceText);
    }

    private void init(Context context){
        mView = mInflater.inflate(R.layout.layout_custom_card_button_list,this,true);
        mBtnText =(ShopCustomTextView)mView.findViewById(R.id.tv_btn);
    }

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this view, so the
     * findViewById lookups below search that tree; every later setter relies on these fields being
     * set here.
     */
    public void init(Context context, AttributeSet attrs){
        mView = mInflater.inflate(R.layout.layout_custom_card_button_list,this,true);
        mBtnText =(ShopCustomTextView)mView.findViewById(R.id.tv_btn);
        mRelativeLayout = (LinearLayout)mView.findViewById(R.id.relative_btn);
        mMainLayout = (RelativeLayout)mView.findViewById(R.id.main_layout);

        mTvOfferCount = (ShopCustomTextView)mView.findViewById(R.id.tv_offer_count);
        mCardView =(CardView)mView.findViewById(R.id.card_btn);
        TypedArray appearanceAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ShopCustomCardButtonMyOrder);
        // Despite its name, this holds the background drawable for the inner container, defaulting
        // to the white selector when the attribute is absent.
        int textAppearanceId = appearanceAttributes.getResourceId(R.styleable.ShopCustomCardButtonMyOrder_btn_order_background, R.drawable.app_white_btn_selector);
        // leftPadding is the btn_layout_width dimension and topPadding the btn_layout_height
        // dimension; 0 means the attribute was not given.
        int leftPadding = appearanceAttributes.getDimensionPixelSize(R.styleable.ShopCustomCardButtonMyOrder_btn_layout_width,0);
        int topPadding = appearanceAttributes.getDimensionPixelSize(R.styleable.ShopCustomCardButtonMyOrder_btn_layout_height,0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                ,LinearLayout.LayoutParams.WRAP_CONTENT);

        // Width takes precedence: when both are given, only this branch runs and the height
        // attribute is ignored.
        if(leftPadding != 0){
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(leftPadding,mBtnText.getLayoutParams().height);
            mBtnText.setLayoutParams(mParams);
        }

        else if(topPadding != 0){
            // Horizontal padding is 15 units scaled by the screen's horizontal dpi over 160; for
            // example, xdpi 320 gives 15 × 2 = 30 px on each side.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float dp = 15f;
            float fpixels = metrics.xdpi / 160;
            float height= dp * (fpixels);
            int heightInt =Math.round(height);
            mBtnText.getLayoutParams().height = topPadding;
            mBtnText.setPadding(heightInt,0,heightInt,0);
        }
        // The card gets a 6-unit margin on all four sides, scaled the same way; xdpi 480 gives 6 ×
        // 3 = 18 px.
        float cardleft = 6f;
        float cardlefrtl = cardleft * (getResources().getDisplayMetrics().xdpi / 160);
        int leftint = Math.round(cardlefrtl);
        params.setMargins(leftint,leftint,leftint,leftint);
        mCardView.setLayoutParams(params);

        mRelativeLayout.setBackgroundResource(textAppearanceId);
        int textColor = appearanceAttributes.getResourceId(R.styleable.ShopCustomCardButtonMyOrder_btn_order_text_color, R.color.white);
        String text = appearanceAttributes.getString(R.styleable.ShopCustomCardButtonMyOrder_btn_order_text);

        mBtnText.setText(text);
        mBtnText.setTextColor(getResources().getColor(textColor));

        appearanceAttributes.recycle();
    }
    public void setBackgroundDrawable(int drawable){
        mRelativeLayout.setBackgroundResource(drawable);
    }

    /**
     * Active uses the yellow selector and enables the card; inactive uses the non-active drawable
     * and disables the card.
     */
    public void setBackgroundEnable(boolean enable){
        mRelativeLayout.setBackgroundResource(enable ? R.drawable.app_yellow_btn_selector:R.drawable.round_btn_yellow_nonactive);
        mCardView.setEnabled(enable);
    }
    /**
     * Selected shows white text on the yellow selector with elevation 3 units; unselected shows
     * grey text on the app background colour with elevation 0. For xdpi 320, selected gives
     * round(3 × 2) = 6 px.
     */
    public void setTabSelection(boolean enable) {
        int mElevation = 0;
        if (enable)
            mElevation = 3;
        float mF = mElevation * (getResources().getDisplayMetrics().xdpi / 160);
        if(!enable)
        {
            mBtnText.setTextColor(ContextCompat.getColor(mContext, R.color.color_grey_light1));
            // setBackgroundColor replaces any drawable set earlier, so selecting again must
            // restore the selector, as the else branch does.
            mRelativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_background));
        }
        else{
            mBtnText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mRelativeLayout.setBackgroundResource(R.drawable.app_yellow_btn_selector);
        }

        int mRint = Math.round(mF);
        mCardView.setCardElevation(mRint);
    }
    public void setOfferCount(String count){
        mTvOfferCount.setVisibility(VISIBLE);
        mTvOfferCount.setText(count);
    }

    public void setOfferCountHide(){
        // GONE rather than INVISIBLE, so the hidden badge takes no layout space.
        mTvOfferCount.setVisibility(GONE);

    }

}
