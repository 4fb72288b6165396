// Stand-in for the K4LVideoTrimmer library the app named in its own package (source missing): the played part of the video (a plain view).
package com.eltavik.syaanhclient.videotrimmer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProgressBarView extends View {
    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
