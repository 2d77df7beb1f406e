/*
 * Connects a NewsfeedLoadMoreRowView to its layout. The constructor finds the load-more button and
 * the loading view inside source and stores them on the target. It also sends debounced clicks on
 * the button to target.loadMoreItems(). unbind() undoes this exactly once.
 */
package com.zenribex.newsfeed.views;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenribex.R;

public class NewsfeedLoadMoreRowView_ViewBinding implements Unbinder {
    private NewsfeedLoadMoreRowView target;
    private View loadMoreButtonView;

    public NewsfeedLoadMoreRowView_ViewBinding(NewsfeedLoadMoreRowView target) {
        // With no separate source given, the search for child views runs inside the row view
        // itself.
        this(target, target);
    }

    public NewsfeedLoadMoreRowView_ViewBinding(final NewsfeedLoadMoreRowView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and puts the description string in its
        // error message.
        view = Utils.findRequiredView(source, R.id.loadMoreButton, "field 'loadMoreButton' and method 'loadMoreItems'");
        target.loadMoreButton = Utils.castView(view, R.id.loadMoreButton, "field 'loadMoreButton'", Button.class);
        // Kept so that unbind() can remove the click listener after the target's own field has
        // been cleared.
        loadMoreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loadMoreItems();
            }
        });
        target.view = Utils.findRequiredView(source, R.id.loadMoreLoading, "field 'view'");
    }

    @Override
    public void unbind() {
        NewsfeedLoadMoreRowView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind() hits the check above and throws.
        this.target = null;

        target.loadMoreButton = null;
        target.view = null;

        loadMoreButtonView.setOnClickListener(null);
        loadMoreButtonView = null;
    }
}
