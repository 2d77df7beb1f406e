package com.zenribex.core.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.zenribex.core.data.Refreshable;

/**
 * Handles logic to infinitely scroll on an a model object that has elements and hasMore method
 */
public abstract class InfiniteAdapter<T> extends BaseAdapter implements Refreshable {
    public static final int NULL_ITEM_ID = -1;
    private static final String LOG_TAG = "InfiniteAdapterController";
    private static final boolean LOGGING_ENABLED = true;
    private static final int GET_MORE_CUTOFF = 5;
    private static final int THUMB_GET_MORE_CUTOFF = 7;
    protected boolean infiniteScroll;
    protected Context context;
    protected HasItems<T> model;
    protected boolean neverEmpty = false;
    protected boolean useThumbView = false;
    protected int headerViewCount = 0;
    protected boolean moreRequestPending;

    /**
     * @param shouldInfiniteScroll - Pass true if you want to request additional data infinitely until complete
     */
    public InfiniteAdapter(Context context, boolean shouldInfiniteScroll) {
        this.context = context;
        infiniteScroll = shouldInfiniteScroll;
        moreRequestPending = true;
    }

    @Deprecated
    public InfiniteAdapter(Context context) {
        this(context, true);
    }

    public String logTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    protected int getMoreCutoff() {

        if (useThumbView) {
            return THUMB_GET_MORE_CUTOFF;
        } else {
            return GET_MORE_CUTOFF;
        }
    }

    public void setInfiniteScroll(boolean shouldInfiniteScroll) {
        infiniteScroll = shouldInfiniteScroll;
    }

    /**
     * Sets the model object representing the items
     */
    public void setModel(HasItems<T> model) {
        this.model = model;
        moreRequestPending = false;
        notifyDataSetChanged();
    }

    public HasItems<T> getModel() {
        return model;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        AbsListView absListView = (AbsListView) parent;

        if (infiniteScroll && !moreRequestPending && model != null && model.hasMore() && model.getCount() - position < getMoreCutoff()) {
            if (LOGGING_ENABLED) {
                Log.v(logTag(), String.format(
                        "Requesting more"));
            }
            moreRequestPending = true;
            requestMore();
        }

        View view = null;

        if (this.useThumbView) {
            view = buildThumbView(position, convertView, parent);
        }

        if (view == null) {
            view = buildRowView(position, convertView, parent);
        }

        return view;
    }

    /**
     * Called to load more items when the list nears its end
     */
    public abstract void requestMore();

    /**
     * Overridden to build the view at the requested position
     */
    public abstract View buildRowView(int position, View convertView, ViewGroup parent);

    /**
     * Overriden to build the thumb view at the requested position
     *
     * @return the view or null, if you don't intend to use the thumb view
     */
    public View buildThumbView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Builds the item click listener for this list.
     */
    public abstract AdapterView.OnItemClickListener buildItemClickListener();

    public AdapterView.OnItemLongClickListener buildItemLongClickListener() {
        return null;
    }


    public void setNeverEmpty(boolean neverEmpty) {
        this.neverEmpty = neverEmpty;
    }

    @Override
    public boolean isEmpty() {
        if (neverEmpty) {
            return false;
        } else {
            return (model == null || model.getCount() == 0);
        }
    }

    public void setUseThumbView(boolean useThumbView) {
        this.useThumbView = useThumbView;
    }


    @Override
    public int getCount() {
        return getModel() == null ? 0 : getModel().getCount();
    }

    @Override
    public T getItem(int position) {
        return getModel() == null ? null : getModel().getItem(position - headerViewCount);
    }

    @Override
    public long getItemId(int position) {
        return getModel() == null ? NULL_ITEM_ID : getModel().getItemID(position);
    }

    /**
     * @return The first row view of 0 is returned if the model does not yet exist.
     */
    @Override
    public int getItemViewType(int position) {
        return getModel() == null ? 0 : getModel().getItemViewType(position);
    }

    /**
     * @return The number of views expected to exist in this list. 1 is returned if the model does not yet exist.
     */
    @Override
    public int getViewTypeCount() {
        return getModel() == null ? 1 : getModel().getItemViewTypeCount();
    }

    public void setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
    }

    @Override
    public abstract boolean refreshData();

    public void cancelRefreshData() {
    }

    /**
     * The text to be used in the large "primary" field of text.
     * If null is returned, the view will simply not appear.
     */
    public abstract CharSequence getNoResultsTextHeader();

    /**
     * The text to be used in the small "secondary" field of text.
     * If null is returned, the view will simply not appear.
     */
    public abstract CharSequence getNoResultsText();

    /**
     * @return The drawable resource id of the no results image.
     */
    public abstract int getNoResultsImageResId();

    /**
     * @return Return false if no action button should be visible for this view. If the button
     * is not null, the button should be hooked up with the appropriate listener.
     */
    public abstract boolean hookUpNoResultsActionButton(Button button);

    /**
     * @return The optional custom view with which to override the standard no results view. Return null to manually handle no results.
     */
    public View getCustomNoResultsView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    public void updateCustomNoResultsView(View customView) {
    }
}
