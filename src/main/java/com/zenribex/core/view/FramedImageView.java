package com.zenribex.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that holds an image and the accessory images drawn over it (its subclasses find them by id).
 */
public class FramedImageView extends FrameLayout {

    public FramedImageView(Context context) {
        super(context);
    }

    public FramedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FramedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
