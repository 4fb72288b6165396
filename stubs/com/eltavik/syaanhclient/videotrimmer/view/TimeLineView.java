// Stand-in for the K4LVideoTrimmer library the app named in its own package (source missing): the strip of video frames (a plain view).
package com.eltavik.syaanhclient.videotrimmer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TimeLineView extends View {
    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
