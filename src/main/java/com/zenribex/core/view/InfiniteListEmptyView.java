/*
 * Empty-state view for a list backed by an InfiniteAdapter. It shows a progress spinner while data
 * may still arrive, and a no-results message, image, header and optional action button once the
 * adapter is empty and its model reports no more pages. A DataSetObserver on the adapter,
 * attaching to the window and turning VISIBLE each re-run updateUi. Child views are looked up by
 * id in onFinishInflate, so the view must come from a layout holding them. An adapter may instead
 * supply its own no-results view, which is added once and then updated on later calls.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenribex.R;
import com.zenribex.core.adapter.InfiniteAdapter;

public class InfiniteListEmptyView extends RelativeLayout {

    private static final String LOG_TAG = "InfiniteListEmptyView";

    /// Adapter whose contents decide what this view shows
    protected InfiniteAdapter<?> controller;
    /**
     * Filled in onFinishInflate; every show method reads it.
     */
    protected ViewHolder vh;
    /**
     * Kept so the same instance can be unregistered when the adapter changes.
     */
    private DataSetObserver observer;

    public InfiniteListEmptyView(Context context) {
        super(context);
    }

    public InfiniteListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfiniteListEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        vh = new ViewHolder();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateUi();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Refreshes only on becoming visible, which picks up changes made while hidden.
        if (visibility == VISIBLE) {
            updateUi();
        }
    }

    public void setAdapter(InfiniteAdapter<?> adapter) {
        // Unregister from a previous adapter.
        if (this.controller != null) {
            // Unregistering first stops the old adapter from driving this view after the switch.
            this.controller.unregisterDataSetObserver(observer);
            observer = null;
            controller = null;
        }

        // Register for callbacks from the new adapter.
        this.controller = adapter;
        if (controller != null) {
            this.controller.registerDataSetObserver(observer = new InfiniteListDataSetObserver());
            updateUi();
        } else {
            // A null adapter hides the whole view instead of showing a spinner.
            setVisibility(GONE);
        }
    }

    public void updateUi() {
        if (null == controller) {
            this.showProgressSpinner();
            return;
        } else if (controller.isEmpty()) {
            // No results is shown only when the model exists and reports no more pages. An empty
            // adapter with a null model, or with more pages to come, keeps the spinner.
            if (controller.getModel() != null && !controller.getModel().hasMore()) {
                showNoResults();
            } else {
                showProgressSpinner();
            }
        } else {
            // A non-empty adapter also gets the spinner state, with all message views hidden.
            showProgressSpinner();
        }
    }

    protected void showProgressSpinner() {
        // The spinner is optional in the layout and may be absent; the text, header, image and
        // button are looked up without that check.
        if (findViewById(R.id.empty_progress) != null) {
            findViewById(R.id.empty_progress).setVisibility(VISIBLE);
        }
        if (vh.customNoResultsView != null) {
            vh.customNoResultsView.setVisibility(GONE);
        }
        vh.text.setVisibility(GONE);
        vh.text_header.setVisibility(GONE);
        vh.image.setVisibility(GONE);
        vh.button.setVisibility(GONE);
    }

    protected void removeProgressSpinner() {
        if (findViewById(R.id.empty_progress) != null) {
            findViewById(R.id.empty_progress).setVisibility(GONE);
        }
        if (vh.customNoResultsView != null) {
            vh.customNoResultsView.setVisibility(VISIBLE);
        }
    }

    protected void showNoResults() {
        if (controller == null) {
            return;
        }
        removeProgressSpinner();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Asked on every call; a non-null result means the adapter supplies its own view instead
        // of the built-in text and image.
        View noResultsView = controller.getCustomNoResultsView(inflater, this);
        if (noResultsView != null) {
            vh.text.setVisibility(GONE);
            vh.button.setVisibility(GONE);

            // Only the first returned view is added; later calls keep it and pass it to the
            // adapter to update its contents.
            if (vh.customNoResultsView == null) {
                vh.customNoResultsView = noResultsView;
                // Copies the returned view's own layout params and adds a rule centering it in
                // this layout.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(vh.customNoResultsView.getLayoutParams());
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                addView(vh.customNoResultsView, layoutParams);
            }

            controller.updateCustomNoResultsView(vh.customNoResultsView);
        } else {
            vh.text.setText(controller.getNoResultsText());
            vh.text_header.setText(controller.getNoResultsTextHeader());
            // mutate() gives this drawable its own state, so the grey filter doesn't tint other
            // drawables loaded from the same resource.
            Drawable d = ContextCompat.getDrawable(getContext(), controller.getNoResultsImageResId()).mutate();
            d.setColorFilter(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.grey_icon), PorterDuff.Mode.SRC_ATOP);
            vh.image.setImageDrawable(d);
            vh.text.setVisibility(VISIBLE);
            vh.image.setVisibility(VISIBLE);
            vh.text_header.setVisibility(VISIBLE);

            // The adapter decides whether a button appears by returning true after wiring it up.
            if (controller.hookUpNoResultsActionButton(vh.button)) {
                vh.button.setVisibility(VISIBLE);
            } else {
                vh.button.setVisibility(GONE);
            }
        }
    }

    public class ViewHolder {
        public TextView text;
        public TextView text_header;
        public ImageView image;
        public Button button;
        public View customNoResultsView = null;
        Context context;

        public ViewHolder() {
            text = (TextView) findViewById(R.id.empty_text);
            text_header = (TextView) findViewById(R.id.empty_text_header);
            image = (ImageView) findViewById(R.id.empty_image);
            button = (Button) findViewById(R.id.empty_button);
        }
    }

    private class InfiniteListDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            // Each adapter change recomputes spinner versus no-results.
            updateUi();
        }
    }
}
