/*
 * Video view that ignores the loaded video's own size when measuring and reports a fixed 640 by
 * 1136 preferred size instead.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class SplashVideoView extends VideoView {
    private final int mVideoWidth  = 640;
    private final int mVideoHeight = 1136;

    public SplashVideoView(Context context) {
        super(context);
    }

    public SplashVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SplashVideoView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is not called, so VideoView's aspect-ratio sizing is skipped.
        applyFix(widthMeasureSpec, heightMeasureSpec);
    }

    private void applyFix(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY or AT_MOST and the fixed size only for
        // UNSPECIFIED; an exact 1080-pixel width measures 1080, not 640.
        setMeasuredDimension(getDefaultSize(mVideoWidth, widthMeasureSpec),
                             getDefaultSize(mVideoHeight, heightMeasureSpec));
    }
}
