// Stand-in for the K4LVideoTrimmer library the app named in its own package (source missing): the trimmer screen's root view.
package com.eltavik.syaanhclient.videotrimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class K4LVideoTrimmer extends FrameLayout {
    /**
     * Empty view here, while the library inflates its trimmer controls.
     */
    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
