/*
 * A RelativeLayout that inflates one of two child layouts into itself and styles it from its XML
 * attributes. Each constructor sets mInflater before calling init, because init inflates with it.
 * init picks the layout, finds the label, icon, background and arrow by id, and applies the color,
 * text, icon and arrow visibility. getText and setText then read and replace the label.
 */
package com.dravemex.syannahlibrary.shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravemex.syannahlibrary.R;

public class CustomLayoutMorePage extends RelativeLayout {

    View view;
    TextView buttontext;
    ImageView arrowIcon;
    LayoutInflater mInflater;


    public CharSequence getText() {
        return buttontext.getText();
    }

    public CustomLayoutMorePage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInflater = LayoutInflater.from(context);
        init(context, attrs);
    }

    public CustomLayoutMorePage(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        this.init(context, attrs);
    }

    public void setText(int text) {
        this.buttontext.setText(text);
    }

    public void setText(String text) {
        this.buttontext.setText(text);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomLayoutMorePage);
        // Only the value 1 selects the agent layout; 0 (the default when the attribute is absent)
        // or any other number selects the client layout.
        int isAgentSide = a.getInt(R.styleable.CustomLayoutMorePage_isAgentSide, 0);
        if (isAgentSide == 1)
            view = mInflater.inflate(R.layout.custom_more_layout_icon_text, this, true);
        else
            view = mInflater.inflate(R.layout.custom_more_layout_icon_text_client, this, true);

        buttontext = view.findViewById(R.id.tv_button);
        arrowIcon = view.findViewById(R.id.icon);
        RelativeLayout txt = view.findViewById(R.id.main_layout);

        // The value must name a color resource because it goes to getColor. When the attribute is
        // absent, app_background is used.
        int color = a.getResourceId(R.styleable.CustomLayoutMorePage_bckColor, R.color.app_background);
        txt.setBackgroundColor(this.getResources().getColor(color));

        // getString returns null when text is not set, which leaves the label empty.
        String titleText = a.getString(R.styleable.CustomLayoutMorePage_text);
        buttontext.setText(titleText);

        int imgUrl = a.getResourceId(R.styleable.CustomLayoutMorePage_customDrawable, R.drawable.ic_add_new_photo);
        boolean showArrow = a.getBoolean(R.styleable.CustomLayoutMorePage_showArrow, false);
        View arrow = view.findViewById(R.id.view_arrow);
        // Show/Hide Arrow key
        arrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);

        arrowIcon.setImageResource(imgUrl);

        // The TypedArray is recycled only after every attribute above has been read, so any new
        // reads must come before this line.
        a.recycle();
    }


}
