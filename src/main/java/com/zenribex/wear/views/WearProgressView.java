package com.zenribex.wear.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The watch's loading spinner.
 */
public class WearProgressView extends ProgressBar {

    public WearProgressView(Context context) {
        super(context);
    }

    public WearProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
