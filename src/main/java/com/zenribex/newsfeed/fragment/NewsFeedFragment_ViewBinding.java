/*
 * Binds NewsFeedFragment's view fields to views in an inflated layout using ButterKnife helpers,
 * and routes clicks on the new-items button to the fragment. The constructor looks up every view
 * at once, stores the target and loads an arrow drawable. unbind nulls the view fields and
 * detaches the click listener, and it may run only once per binding.
 */
package com.zenribex.newsfeed.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenribex.R;

public class NewsFeedFragment_ViewBinding implements Unbinder {
    private NewsFeedFragment target;

    /**
     * Kept so unbind can remove the click listener after target.newItems has been cleared.
     */
    private View newItemsView;

    public NewsFeedFragment_ViewBinding(final NewsFeedFragment target, View source) {
        this.target = target;

        target.newsFeedList = Utils.findRequiredViewAsType(source, R.id.newsFeedList, "field 'newsFeedList'", RecyclerView.class);
        target.newsFeedLoading = Utils.findRequiredViewAsType(source, R.id.newsFeedLoading, "field 'newsFeedLoading'", ProgressBar.class);
        target.newsFeedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.newsFeedSwipeRefreshLayout, "field 'newsFeedSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Looked up as a plain View first, so that one reference serves both the button field and
        // the click listener; the description string names both uses in the error raised when the
        // view is absent.
        View view = Utils.findRequiredView(source, R.id.newItems, "field 'newItems' and method 'onNewItemsClicked'");
        target.newItems = Utils.castView(view, R.id.newItems, "field 'newItems'", Button.class);
        newItemsView = view;
        // DebouncingOnClickListener ignores clicks that arrive just after one it has handled, so
        // quick repeated taps call onNewItemsClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNewItemsClicked();
            }
        });
        target.newItemsWrapper = Utils.findRequiredView(source, R.id.newItemsWrapper, "field 'newItemsWrapper'");

        // The drawable comes from the shared resources through the layout's context, not from the
        // view tree.
        final Context context = source.getContext();
        target.upArrow = ContextCompat.getDrawable(context,
                com.zenribex.shared_res.R.drawable.ic_arrow_upward_black_24dp);
    }

    @Override
    public void unbind() {
        NewsFeedFragment target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsFeedList = null;
        target.newsFeedLoading = null;
        target.newsFeedSwipeRefreshLayout = null;
        target.newItems = null;
        target.newItemsWrapper = null;

        // Clearing the listener drops the anonymous class's hold on the fragment.
        newItemsView.setOnClickListener(null);
        newItemsView = null;
    }
}
