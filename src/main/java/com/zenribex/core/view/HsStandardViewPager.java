/*
 * Abstract base for view pagers that share an event bus with their adapter. Subclasses supply the
 * adapter and a log tag. initialize must be called to build the adapter, inject busDriver,
 * subscribe the adapter and attach it. Window attach and detach then register and unregister the
 * bus, only logging a warning if initialize has not yet run.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.zenribex.core.Injector;
import com.zenribex.util.BusDriver;

import javax.inject.Inject;

/**
 * Standard view pager, which contains things that should be part of any view pager.
 */
public abstract class HsStandardViewPager extends HsViewPager {
    /**
     * Stays null until initialize injects it, which the attach and detach hooks check for.
     */
    @Inject
    BusDriver busDriver;

    public HsStandardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HsStandardViewPager(Context context) {
        super(context);
    }

    public void initialize(FragmentManager fragmentManager, Injector injector) {
        Log.v(logTag(), "initialize");
        // The adapter is built before injection, so buildAdapter cannot rely on busDriver being
        // set.
        final PagerAdapter adapter = buildAdapter(fragmentManager);
        // Injection must come before the busDriver calls below, which would otherwise dereference
        // null.
        injector.getComponent().inject(this);
        // The adapter is added as a subscriber before the bus registers.
        busDriver.addSubscriber(adapter);
        busDriver.register();

        setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (busDriver != null) {
            busDriver.register();
        } else {
            Log.w(logTag(), "Bus driver not initialized");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (busDriver != null) {
            busDriver.unregister();
        } else {
            Log.w(logTag(), "Bus driver not initialized");
        }
    }

    protected abstract PagerAdapter buildAdapter(FragmentManager fragmentManager);

    protected abstract String logTag();
}
