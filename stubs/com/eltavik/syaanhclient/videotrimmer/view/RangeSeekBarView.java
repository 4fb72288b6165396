// Stand-in for the K4LVideoTrimmer library the app named in its own package (source missing): the trim range bar (a plain view).
package com.eltavik.syaanhclient.videotrimmer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBarView extends View {
    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
