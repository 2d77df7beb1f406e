/*
 * Base dialog fragment that by default injects its Otto bus from the application's component in
 * onCreate. It keeps itself registered with that bus only between onResume and onPause. Subclasses
 * that return false from needsInject skip both injection and registration, so the bus field stays
 * null for them.
 */
package com.zenribex.core.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.Injector;
import com.zenribex.util.BusDriver;
import com.zenribex.util.LogUtil;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Tie this class into this app.  There should be a one-to-one relationship between this
 * and HsFragment.  Updates to this class should reflect in HsFragment and vice versa.
 */
public abstract class HsDialogFragment extends DialogFragment {

    @Inject protected Bus bus;

    private String logTag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needsInject()) {
            getInjector().getComponent().inject(this);
        }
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
        if(getActivity() == null) {
            return null;
        }
        // The hosting activity's application must be a ZenriBexApplication, which serves as the
        // Injector; any other type fails the cast.
        return (ZenriBexApplication) getActivity().getApplication();
    }

    protected String logTag() {
        // The tag is derived by reflection once per instance and then cached.
        if (logTag == null) {
            logTag = LogUtil.reflectOnLogTag(this.getClass());
        }

        return this.logTag;
    }
}
