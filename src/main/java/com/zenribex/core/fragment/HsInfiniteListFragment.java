package com.zenribex.core.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import com.zenribex.R;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.Refreshable;
import com.zenribex.core.view.InfiniteListEmptyView;
import com.zenribex.util.BusDriver;

import javax.inject.Inject;

/**
 * The equivalent of an InfiniteListActivity, only it's main view is a fragment
 * instead. If you're fragment needs to be refreshable, see HsInfiniteListRefreshableFragment
 */
public abstract class HsInfiniteListFragment<AdapterItem> extends HsFragment
    implements Refreshable {
    public static final String ARG_LOG_TAG       = "log_tag_key";
    public static final String ARG_IS_GRID       = "is_grid";

    @Inject protected APIFacade apiFacade;
    @Inject protected BusDriver busDriver;

    protected InfiniteAdapter<AdapterItem> controller;
    private   boolean isGrid = false;

    @SuppressWarnings("unchecked")
    public InfiniteAdapter<AdapterItem> getListAdapter() {
        ListAdapter adapter = getListView().getAdapter();
        if (adapter instanceof WrapperListAdapter) {
            adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
        }
        if (adapter instanceof InfiniteAdapter) {
            return (InfiniteAdapter<AdapterItem>) adapter;
        } else {
            Log.e(logTag(), "Should only have HsInfiniteItemAdapter");
            return null;
        }
    }

    /**
     * Always override to return custom through here
     * *NOTE* This method SHOULD NOT have controller assigned/reassigned
     */
    protected abstract InfiniteAdapter<AdapterItem> buildController();

    /**
     * Sets up and returns an InfiniteAdapter
     *
     * @return: A properly configured InfiniteAdapter
     */
    protected final InfiniteAdapter<AdapterItem> buildAdapter() {
        controller = buildController();
        controller.setUseThumbView(isGrid);
        trySetHeaderViewCount();
        return controller;
    }

    @Override
    public boolean refreshData() {
        Log.v(logTag(), "Refreshing data");
        if (controller == null) {
            return false;
        } else {
            return controller.refreshData();
        }
    }

    /**
     * Sets the adapter
     *
     * @param adapter
     */
    @SuppressWarnings("unchecked")
    public void setListAdapter(InfiniteAdapter<AdapterItem> adapter) {
        if (getListView() instanceof ListView) {
            ((ListView) getListView()).setAdapter(adapter);
        } else if (getListView() instanceof GridView) {
            ((GridView) getListView()).setAdapter(adapter);
        } else {
            throw new UnsupportedOperationException(
                "Unsupported list view type: " + getListView().getClass().getSimpleName());
        }
    }

    /**
     * Passes the list view's header count on to the controller
     */
    public void trySetHeaderViewCount() {
        if (controller == null) {
            return;
        }
        if (getListView() instanceof ListView) {
            final ListView listView = (ListView) getListView();
            controller.setHeaderViewCount(listView.getHeaderViewsCount());
        } else {
            Log.w(logTag(), "Headers not allowed for: "
                + getListView().getClass().getSimpleName());
        }
    }

    /**
     * Always add header views through here
     * Will handle any required indexing required
     * @param view the header view to add. If views are dymanically added/removed, the view should be stored in a class field and accessors should be used to make updates.
     * @param selectable whether the header view is selectable
     */
    public void addHeaderView(final View view, boolean selectable) {
        if (getListView() instanceof ListView) {
            ((ListView) getListView()).addHeaderView(view, null, selectable);
            trySetHeaderViewCount();
        } else {
            Log.w(logTag(), "Headers not allowed for: "
                + getListView().getClass().getSimpleName());
        }
    }

    /**
     * Always add footer views through here
     */
    public void addFooterView(final View view, boolean selectable) {
        if (getListView() instanceof ListView) {
            ((ListView) getListView()).addFooterView(view, null, selectable);
        } else {
            Log.w(logTag(), "Footers not allowed for: "
                + getListView().getClass().getSimpleName());
        }
    }

    /**
     * Gets the list view
     * Points to @android.id/list for the default views
     *
     * @return a generic list view
     */
    public AbsListView getListView() {
        final View view = getView();
        if(view != null) {
          return (AbsListView) view.findViewById(android.R.id.list);
        } else {
          return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArgs();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getListView() != null && controller != null) {
            if(getListView().getAdapter() == null) {
                setListAdapter(controller);
            }
            busDriver.addSubscriber(controller);

            AdapterView.OnItemClickListener clickListener = controller.buildItemClickListener();
            if (clickListener != null) {
                getListView().setOnItemClickListener(clickListener);
            }

            AdapterView.OnItemLongClickListener longClickListener = controller.buildItemLongClickListener();
            if (longClickListener != null) {
                getListView().setOnItemLongClickListener(longClickListener);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void parseArgs() {
        // Get arguments if it exists
        isGrid = false;
        final Bundle args = getArguments();

        // If so, read the log tag and whether to show a grid
        if (args != null) {
            logTag = args.getString(ARG_LOG_TAG);
            isGrid = args.getBoolean(ARG_IS_GRID, isGrid);
        } else {
            Log.w(logTag(), "This class has required args that aren't present");
        }
    }

    /**
     * The general purpose of onCreateView is now just to inflate the general view
     * containing the list.  Remember not to reuse ids, or else layout calculation will go amiss
     * If you do not need an empty view, MAKE SURE to override useEmptyView and
     * return false so that the property can be swapped with the absent one
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
        Bundle savedInstanceState) {
        View view = null;
        if (isGrid) {
            Log.v(logTag(), "Creating grid view");
            view = inflater.inflate(R.layout.core_frag_infinite_grid, parent, false);
        } else {
            Log.v(logTag(), "Creating list view");
            view = inflater.inflate(R.layout.core_frag_infinite_list, parent, false);
        }

        return view;
    }

    public boolean useEmptyView() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        controller = buildAdapter();
        busDriver.addSubscriber(controller);

        AdapterView.OnItemClickListener clickListener = controller.buildItemClickListener();
        if (clickListener != null) {
            getListView().setOnItemClickListener(clickListener);
        }

        AdapterView.OnItemLongClickListener longClickListener = controller.buildItemLongClickListener();
        if (longClickListener != null) {
            getListView().setOnItemLongClickListener(longClickListener);
        }

        final InfiniteListEmptyView emptyView = (InfiniteListEmptyView) view.findViewById(android.R.id.empty);
        if (useEmptyView()) {
            emptyView.setAdapter(controller);
            getListView().setEmptyView(emptyView);
        } else {
            Log.v(logTag(), "Removing empty view");
            emptyView.setAdapter(null);
            emptyView.setVisibility(View.GONE);
            ((ViewGroup) view).removeView(emptyView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register for event handling
        busDriver.register();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            Log.e(logTag(), "Null outstate bundle");
        }
    }

    /**
     * This is method to force hide the empty view.
     */
    public void removeEmptyView() {
        final InfiniteListEmptyView emptyView = (InfiniteListEmptyView) getView()
                .findViewById(android.R.id.empty);

        emptyView.setVisibility(View.GONE);
    }

    /**
     * Toggle the loading view in the ListView.
     * If the given HasItems response indicates that there are more results to be fetched add the "Loading" view
     * at the footer otherwise remove it.
     * @param response
     */
    public void toggleLoadingView(HasItems<?> response){
        if(!(getListView() instanceof ListView)){
            return;
        }
        final ListView listView = ((ListView) getListView());

        if(response.hasMore()){
            if(listView.findViewById(R.id.loading) == null) {
                listView.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.loading_indicator, listView, false));
            }
        }else {
            final View loadingViewToRemove = listView.findViewById(R.id.loading);
            listView.removeFooterView(loadingViewToRemove);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v(logTag(), "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregister from event handling
        busDriver.unregister();
    }
}
