/*
 * Fragment that resolves the current snap's property address item and asks the matching detail
 * store to load its listing, property or address details. It then hands the item to its host
 * activity. The activity must implement the nested listener interface, which onAttach enforces
 * before onStart first runs itemUpdated. Later, snap instance updates from the bus either feed a
 * new item to the watcher callback or trigger a refresh of the instance.
 */
package com.zenribex.snap.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenribex.R;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.cache.PropertyDetailStore;
import com.zenribex.snap.cache.util.AbstractItemWatcher;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class FragmentSnapToPropertyLoader extends HasSnapFragment
        implements AbstractItemWatcher.Callback<PropertyAddressItem> {

    /**
     * Implemented by the host activity to receive each resolved item.
     */
    static public interface OnPropertyAddressItemDelegateRetrievedListener {
        void onPropertyAddressItemDelegateRetrieved(PropertyAddressItemDelegate p);
    }

    public static final String FRAG_TAG = "snap_overview_fragment";
    private static final String LOG_TAG = "SnapOverviewFragment";

    @Inject
    ListingDetailStore listingStore;

    @Inject
    PropertyDetailStore propertyStore;

    @Inject
    PropertyAddressDetailStore addressStore;

    private OnPropertyAddressItemDelegateRetrievedListener mOnPropertyAddressItemDelegateRetrievedListener;

    public static FragmentSnapToPropertyLoader newInstance(Long snapID, Integer snapInstanceID) {
        Bundle args = argsFor(snapID, snapInstanceID);
        return newInstance(args);
    }

    /**
     * With null args the fragment gets no arguments set.
     */
    public static FragmentSnapToPropertyLoader newInstance(Bundle args) {
        FragmentSnapToPropertyLoader frag = new FragmentSnapToPropertyLoader();
        if (args != null) {
            frag.setArguments(args);
        }
        return frag;
    }

    // Lifecycle
    // ---------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_snap_to_property_loader, container, false);
    }

    @Override
    public void onStart()   {
        super.onStart();
        // Runs after onAttach has stored the listener, so the listener call in itemUpdated has a
        // target.
        itemUpdated();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checking here makes a host activity without the interface fail at attach time, not at
        // the first resolved item.
        if (!(activity instanceof OnPropertyAddressItemDelegateRetrievedListener)) {
            throw new IllegalStateException("Activity must implement "
                    + OnPropertyAddressItemDelegateRetrievedListener.class.getSimpleName() + " interface.");
        }
        mOnPropertyAddressItemDelegateRetrievedListener = (OnPropertyAddressItemDelegateRetrievedListener) activity;
    }

    // Reacts to updates of the current snap instance
    @Subscribe
    public void onInstanceUpdated(SnapInstanceUpdatedEvent e) {
        Log.v(LOG_TAG, "onInstanceUpdated");

        // Events are ignored while isForCycle is set.
        if (isForCycle)     { return;               }

        // Only react to events for this property
        if (!e.isRelevantTo(propertyContext))   { return;       }

        Object obj = e.getReason();

        // A PropertyAddressItem reason is applied directly; any other reason, including null,
        // refreshes the whole instance.
        if (obj instanceof PropertyAddressItem) {
            PropertyAddressItem item = ((PropertyAddressItem) obj);
            itemUpdated(item);
        } else {
            refreshInstance();
        }
    }

    // Fetches details for the current item and passes it on to the activity
    @Override
    public void itemUpdated() {
        PropertyAddressItemDelegate propertyAddressItemDelegate = getItem();
        // Nothing happens when no item is available yet.
        if(propertyAddressItemDelegate!=null){
            retrieveDetails(getItem());
            mOnPropertyAddressItemDelegateRetrievedListener.onPropertyAddressItemDelegateRetrieved(getItem());
        }
    }


    private void retrieveDetails(PropertyAddressItemDelegate item) {
        // Each endpoint type loads from its own store, keyed by a different id; the stores' return
        // values are not used here.
        switch (item.getEndpointType()) {
            case LISTING:
                listingStore.get(item.getListingId());
                break;
            case PROPERTY:
                propertyStore.get(item.getPropertyId());
                break;
            case ADDRESS:
                addressStore.get(item.getPropertyAddressId());
                break;
            default:
                Log.e(LOG_TAG, "No endpoint type???");
        }
    }
}
