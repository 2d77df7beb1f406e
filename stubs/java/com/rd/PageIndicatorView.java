// Stand-in for pageindicatorview (com.romandanylyk:pageindicatorview), which Maven Central does not serve.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Only placed in layouts (the bindings hold it); no code attaches it to a pager, so it draws nothing. */
public class PageIndicatorView extends View {
    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
