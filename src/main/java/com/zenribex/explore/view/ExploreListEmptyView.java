/*
 * A deprecated empty-state view for the Explore list that decides its own visibility from a
 * minimap flag and the attached adapter. Callers attach an adapter with setAdapter and then call
 * updateUi(boolean, boolean), which stores the flag and picks hidden, spinner or no-results; the
 * inherited no-argument updateUi replays the stored flag without animation.
 */
package com.zenribex.explore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenribex.core.view.InfiniteListEmptyView;
import com.zenribex.explore.adapter.ExploreAdapter;
import com.zenribex.util.ViewUtil;

/**
 * Shown when the Explore mode list is empty.
 */
@Deprecated
public class ExploreListEmptyView extends InfiniteListEmptyView {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = ExploreListEmptyView.class.getSimpleName();
    
    private ExploreAdapter exploreAdapter;
    /**
     * Remembered so the no-argument updateUi can repeat the last mode; it starts false, so before
     * the first two-argument call the view is simply hidden.
     */
    private boolean mIsMinimap;

    public ExploreListEmptyView(Context context) {
        super(context);
    }

    public ExploreListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExploreListEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public void setAdapter(ExploreAdapter exploreAdapter) {
        this.exploreAdapter = exploreAdapter;
    }

    /**
     * Does not call super, so whatever the base class does on visibility changes never runs for
     * this view.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Intentionally empty: visibility is driven by {@link #updateUi(boolean, boolean)}
    }

    @Override
    public void updateUi() {
        updateUi(mIsMinimap, false);
    }

    /**
     * Four outcomes: not minimap hides the view; minimap with no adapter shows it with a spinner;
     * an adapter with items hides it; an empty adapter shows it with the no-results state. For
     * example, isMinimap true and a null adapter gives VISIBLE plus the spinner.
     */
    public void updateUi(boolean isMinimap, boolean animateVisibility) {
        mIsMinimap = isMinimap;

        // The minimap check comes first, so outside minimap the view hides even when no adapter is
        // set, and the null adapter is never dereferenced.
        if (!mIsMinimap) {
            if (animateVisibility) {
                ViewUtil.animateVisibilityOrGone(this, false);
            } else {
                setVisibility(GONE);
            }
        } else if (exploreAdapter == null) {
            if (animateVisibility) {
                ViewUtil.animateVisibility(this, true);
            } else {
                setVisibility(VISIBLE);
            }
            // A missing adapter shows the spinner, not the no-results message, which is kept for
            // an adapter that exists but is empty.
            showProgressSpinner();
        } else if (!exploreAdapter.isEmpty()) {
            if (animateVisibility) {
                ViewUtil.animateVisibilityOrGone(this, false);
            } else {
                setVisibility(GONE);
            }
        } else {
            if (animateVisibility) {
                ViewUtil.animateVisibility(this, true);
            } else {
                setVisibility(VISIBLE);
            }
            showNoResults();
        }
    }
}
