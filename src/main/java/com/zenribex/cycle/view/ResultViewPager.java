/*
 * A pager that builds its own ResultPagerAdapter from an Injector and installs it both as the page
 * source and as the receiver of page-change events. Callers must run initialize before
 * getResultPagerAdapter returns anything but null. cleanUp then lets the adapter unregister.
 */
package com.zenribex.cycle.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zenribex.core.Injector;
import com.viewpagerindicator.PageIndicator;

public class ResultViewPager extends ViewPager{

    private static final String LOG_TAG = "ResultViewPager";

    public ResultPagerAdapter adapter;

    public ResultViewPager(Context context) {
        super(context);
    }

    public ResultViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call builds a new adapter and replaces the field. With an indicator, the indicator is
     * bound after setAdapter, and page-change events are routed through the indicator's listener.
     * Without one, the pager itself delivers them to the adapter.
     */
    public void initialize(PageIndicator indicator, Injector injector) {
        adapter = new ResultPagerAdapter(getContext(), injector, this);

        if (indicator != null) {
            setAdapter(adapter);
            indicator.setViewPager(this);
            indicator.setOnPageChangeListener(adapter);
        }
        else {
            setAdapter(adapter);
            setOnPageChangeListener(adapter);
        }
    }


    /**
     * Does nothing when initialize has never run, because the adapter is still null.
     */
    public void cleanUp() {
        if (adapter != null) {
            adapter.unregister();
        }
    }

    public ResultPagerAdapter getResultPagerAdapter() {
        return adapter;
    }
}
