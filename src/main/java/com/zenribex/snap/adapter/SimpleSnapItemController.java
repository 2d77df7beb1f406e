/*
 * Gives SnapItemController a concrete subclass for HsPropertyAddressItem with no list behaviour of
 * its own. The two constructors differ only in whether an AbstractItemWatcher is handed to the
 * base class. Every list hook is a no-op: no refresh, no paging, no empty-state content, no click
 * listener and no row view.
 */
package com.zenribex.snap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.zenribex.core.api.APIFacade;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.cache.util.AbstractItemWatcher;
import com.squareup.otto.Bus;

public class SimpleSnapItemController extends SnapItemController<HsPropertyAddressItem> {
    public SimpleSnapItemController(Context context, APIFacade api, Bus bus, FragmentManager fragmentManager) {
        super(context, api, bus, fragmentManager);
    }

    public SimpleSnapItemController(Context context, APIFacade api, Bus bus, FragmentManager fragmentManager, AbstractItemWatcher abstractItemWatcher) {
        super(context, api, bus, fragmentManager, abstractItemWatcher);
    }

    /**
     * Returning false reports that no refresh was started.
     */
    @Override
    public boolean refreshData() {
        //NOOP
        return false;
    }

    @Override
    public void requestMore() {
        //NOOP

    }

    @Override
    public CharSequence getNoResultsTextHeader() {
        return null;
    }

    @Override
    public CharSequence getNoResultsText() {
        return null;
    }

    @Override
    public int getNoResultsImageResId() {
        return 0;
    }

    /**
     * Returning false reports that no empty-state action button was set up.
     */
    @Override
    public boolean hookUpNoResultsActionButton(Button actionButton) {
        return false;
    }

    @Override
    public String logTag() {
        // A fixed tag string, so log lines from this controller read the same wherever it is used.
        return "SimpleSnapItemController";
    }

    @Override
    public AdapterView.OnItemClickListener buildItemClickListener() {
        return null;
    }

    @Override
    public View buildRowView(int position, View convertView, ViewGroup parent) {
        // Returns null for every position, so this controller never supplies a row view itself.
        return null;
    }
}
