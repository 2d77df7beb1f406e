package com.zenribex.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager, base of {@link HsStandardViewPager}.
 */
public class HsViewPager extends ViewPager {

    public HsViewPager(Context context) {
        super(context);
    }

    public HsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
