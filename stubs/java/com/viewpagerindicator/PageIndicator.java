// Stand-in for ViewPagerIndicator (com.viewpagerindicator:library), which Maven Central serves only as sources (apklib).
package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/** A view that shows and changes a ViewPager's current page. */
public interface PageIndicator {
    /** Binds to the pager; the pager must have its adapter already. */
    void setViewPager(ViewPager viewPager);

    void setCurrentItem(int item);

    /** Page changes of the bound pager are passed on to this listener. */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
