package com.zenribex.agent.fragment;

import android.os.Bundle;

import com.zenribex.agent.OldMlsItem;
import com.zenribex.agent.adapter.MLSListController;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.fragment.HsInfiniteListFragment;
import com.zenribex.di.AggregatorEntryPoint;

/**
 * The MLSes the user is verified in; a row opens that MLS's agent identities.
 */
public class MLSListFragment extends HsInfiniteListFragment<OldMlsItem> {

    private static final String LOG_TAG = "MLSListFragment";

    public static MLSListFragment newInstance() {
        final MLSListFragment f = new MLSListFragment();
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public void inject(final AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = LOG_TAG;
    }

    @Override
    protected InfiniteAdapter<OldMlsItem> buildController() {
        return new MLSListController(getActivity(), apiFacade);
    }
}
