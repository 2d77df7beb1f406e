/*
 * Adapts the debug snap holder to the shared snap list controller. The holder is the model, and
 * all data comes from the snaps it has collected. Refreshing empties the holder and paging stays
 * off, while the no-results hooks supply a fixed image and texts for an empty list.
 */
package com.zenribex.snap.adapter;

import android.content.Context;
import android.widget.Button;

import com.zenribex.core.listeners.OnItemDelegateSelectedListener;
import com.zenribex.shared_res.R;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

import io.reactivex.disposables.CompositeDisposable;

public class DebugController extends SnapListAdapterController<HsPropertyAddressItem> {
    private DebugSnapHolder snapHolder;

    public DebugController(Context context, DebugSnapHolder snapHolder, OnItemDelegateSelectedListener onItemDelegateSelectedListener, CompositeDisposable disposables) {
        // The base controller gets null for each of its other sources and zero for its numeric
        // argument, so items come only from the holder set as model below.
        super(context, null, null, null, null, null, null, 0, onItemDelegateSelectedListener, disposables);
        this.snapHolder = snapHolder;
        infiniteScroll = false;
        // Linking both ways lets the holder call notifyDataSetChanged on this controller when it
        // gains or drops snaps.
        snapHolder.setController(this);
        this.setModel(this.snapHolder);
    }

    @Override
    public boolean refreshData() {
        // reset clears the holder and notifies this controller, so the list redraws empty until
        // new snaps arrive on the bus.
        this.snapHolder.reset();
        return true;
    }

    @Override
    public void requestMore() {
        // The holder always reports no more items, so this only keeps infinite scroll off and
        // loads nothing.
        this.infiniteScroll = false;
    }

    @Override
    public int getNoResultsImageResId() {
        return R.drawable.ic_logo_stacked;
    }

    @Override
    public CharSequence getNoResultsText() {
        return "Try browsing streams.";
    }

    @Override
    public boolean hookUpNoResultsActionButton(Button actionButton) {
        return false;
    }

    @Override
    public CharSequence getNoResultsTextHeader() {
        return "No debug snaps";
    }

    @Override
    public String logTag() {
        return "DebugController";
    }
}
