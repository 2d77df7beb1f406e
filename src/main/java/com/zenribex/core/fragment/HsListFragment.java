/*
 * Base list fragment with the same bus wiring as the dialog base: it injects its Otto bus in
 * onCreate and registers itself with that bus from onResume to onPause, unless a subclass turns
 * injection off through needsInject. It also exposes typed views of its hosting activity and
 * forwards main-fragment swaps to an HsActivity host.
 */
package com.zenribex.core.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.Injector;
import com.zenribex.core.MainActivity;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.util.BusDriver;
import com.zenribex.util.LogUtil;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public abstract class HsListFragment extends Fragment {
    /**
     * Protected so a subclass can set its own tag; logTag() falls back to a reflected tag only
     * while this is null.
     */
    protected String logTag;

    @Inject protected Bus bus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needsInject()) {
            getInjector().getComponent().inject(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        if(needsInject()) {
            BusDriver.tryBusRegister(logTag(), bus, this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(needsInject()) {
            BusDriver.tryBusUnregister(logTag(), bus, this);
        }
    }

    protected boolean needsInject() {
        return true;
    }

    protected Injector getInjector() {
        return (ZenriBexApplication) getActivity().getApplication();
    }

    protected MainActivity getMainActivity() {
        // Returns null rather than throwing when the host is some other activity.
        return getActivity() instanceof MainActivity ? (MainActivity)getActivity() : null;
    }

    protected HsActivity getHsFragmentActivity() {
        return getActivity() instanceof HsActivity ? (HsActivity)getActivity() : null;
    }

    protected String logTag() {
        if (logTag == null) {
            logTag = LogUtil.reflectOnLogTag(this.getClass());
        }
        return logTag;
    }

    protected void setMainFragment(Fragment fragment) {
        // Needs an HsActivity host; for any other host getHsFragmentActivity yields null.
        getHsFragmentActivity().setMainFragment(fragment);
    }
}
