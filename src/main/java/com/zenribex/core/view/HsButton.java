/*
 * A Button that, once inflated from XML, replaces its background with the drawable returned by
 * DrawableUtil.buttonizeDrawable and sets it through ViewUtil. The constructors only pass their
 * arguments through, so the change happens only for inflated buttons, not for ones built in code.
 */
package com.zenribex.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.zenribex.util.DrawableUtil;
import com.zenribex.util.ViewUtil;

public class HsButton extends Button {

    protected static final String LOG_TAG = "HsButton";

    public HsButton(Context context) {
        super(context);
    }

    public HsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    public HsButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Drawable d = getBackground();
        d = DrawableUtil.buttonizeDrawable(getContext(), d);
        ViewUtil.setBackgroundDrawableByVersion(this, d);
    }
}
