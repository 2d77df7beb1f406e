package com.zenribex.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that tracks whether a page swipe is in progress and forwards page events to an external listener.
 */
public class SectionViewPager extends ViewPager {

    private static final String LOG_TAG = "SectionViewPager";

    protected boolean isPaging;

    private OnPageChangeListener externalListener;

    public SectionViewPager(Context context) {
        super(context);
        init();
    }

    public SectionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setOnPageChangeListener(buildOnPageChangeListener());
    }

    /**
     * True while a page is being scrolled between two positions; parents are kept from intercepting touch events meanwhile.
     * Reset to false once scrolling settles or goes idle.
     *
     * @return whether paging is in progress
     */
    public boolean isPaging() {
        return this.isPaging;
    }

    private void scrollStateUpdated(int state) {
        switch (state) {
        case ViewPager.SCROLL_STATE_DRAGGING:
            // Do nothing.
            break;
        case ViewPager.SCROLL_STATE_IDLE:   // No break
        case ViewPager.SCROLL_STATE_SETTLING:
            setPaging(false);
            break;
        default:
            Log.w(LOG_TAG, "Unknown state: " + state);
            break;
        }
    }

    private void setPaging(boolean paging) {
        if (this.isPaging == paging) {
            // Early-out if the state hasn't changed.
            return;
        }

        this.isPaging = paging;
        this.requestDisallowInterceptTouchEvent(paging);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        externalListener = listener;
    }

    private ViewPager.OnPageChangeListener buildOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                final float INDICATOR_ACTIVATION_THRESHOLD = 0.05f;
                // Offsets within the threshold of a page edge don't count as paging.
                boolean shouldShowIndicators = !(positionOffset < INDICATOR_ACTIVATION_THRESHOLD || 1 - positionOffset < INDICATOR_ACTIVATION_THRESHOLD);
                setPaging(shouldShowIndicators);

                if (externalListener != null) {
                    externalListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(final int position) {
                if (externalListener != null) {
                    externalListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                scrollStateUpdated(state);

                if (externalListener != null) {
                    externalListener.onPageScrollStateChanged(state);
                }
            }
        };
    }
}
