/*
 * Text view that keeps AppCompatTextView behaviour and adds one step: once XML inflation has
 * finished, it passes itself to ViewUtil.enableClickOnLinkTextView.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenribex.util.ViewUtil;

public class ClickOnLinkTextView extends AppCompatTextView {
    public ClickOnLinkTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public ClickOnLinkTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickOnLinkTextView(final Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only for views inflated from layout XML, so an instance built in
        // code with these constructors never reaches this call.
        ViewUtil.enableClickOnLinkTextView(this);
    }
}
