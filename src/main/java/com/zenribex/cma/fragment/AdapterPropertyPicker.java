/*
 * Binds a list of listings to rows that each show a property cell and a checkbox, and tracks which
 * listings are checked, keyed by listing id, up to a cap. getView rebuilds each checkbox's state
 * from the selection map on every bind, so recycled rows show the right state.
 * getSelectedProperties returns the current picks as a new list. A location set through
 * setReferenceLocation is passed to every cell bound after that call, for distance display.
 */
package com.zenribex.cma.fragment;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class AdapterPropertyPicker extends ArrayAdapter<HasListingHeaderInfo> implements ListAdapter {

    /**
     * Cap on simultaneous selections. Subclasses can change it by overriding
     * getMaximumSelectedPropertiesAllowed; the toast message text is a separate literal.
     */
    private static final int MAXIMUM_SELECTED_PROPERTIES = 3;
    private Location mReferenceLocation;
    private class ViewHolder {
        CheckBox checkBox;
        ViewPropertyCell listingView;
    }
    private LayoutInflater mInflater = LayoutInflater.from(getContext());

    /**
     * Selection state lives here rather than in the views, so it survives row recycling. Because
     * it is keyed by listing id, two entries with the same id share one selection.
     */
    private Map<Long, HasListingHeaderInfo> mSelectedProperties = new HashMap<>();
    private CompositeDisposable disposables;

    public AdapterPropertyPicker(Context context, int textViewResourceId, List<HasListingHeaderInfo> rawEntityList, CompositeDisposable disposables) {
        super(context, textViewResourceId, rawEntityList);
        this.disposables = disposables;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder vh;
        // View holder pattern: child views are inflated and looked up only for new rows, and
        // recycled rows reuse the holder stored in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_property_picker, parent, false);
            vh = new ViewHolder();
            vh.checkBox = (CheckBox) convertView.findViewById(R.id.listItemPropertyPickerRadioButton);
            vh.listingView = (ViewPropertyCell) convertView.findViewById(R.id.listItemPropertyPickerViewPropertyCell);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final HasListingHeaderInfo listing = getItem(position);

        vh.listingView.setModel(listing, disposables);
        vh.listingView.setReferenceLocationToCalculateDistanceTo(mReferenceLocation);
        // Detach the old listener before calling setChecked. Otherwise restoring a recycled row's
        // state would fire the previous row's listener and add or remove the wrong listing.
        vh.checkBox.setOnCheckedChangeListener(null);
        boolean selected = mSelectedProperties.containsKey(listing.getListingId());
        vh.checkBox.setChecked(selected);
        Timber.d("Listing id:" + listing.getListingId() + " price:" + listing.getPrice() + " status:" + listing.getStatusAgeString() + " selected:" + selected);
        vh.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Timber.d("onCheckedChanged item:" + listing + " isChecked:" + isChecked);
                if (isChecked) {
                    Timber.d("mSelectedProperties.size():%s", mSelectedProperties.size());
                    // Example: with 3 already selected, 3 + 1 > 3, so the check is rejected and
                    // the box is unchecked again. That uncheck re-enters this listener with
                    // isChecked false and removes the id, which has no effect since it was never
                    // added.
                    if ((mSelectedProperties.size() + 1) > getMaximumSelectedPropertiesAllowed()) {
                        Toast.makeText(getContext(), "You cannot pick more than 3 properties.", Toast.LENGTH_SHORT).show();
                        vh.checkBox.setChecked(false);
                    } else {
                        mSelectedProperties.put(listing.getListingId(), listing);
                    }
                } else {
                    mSelectedProperties.remove(listing.getListingId());
                }
                Timber.d("after checked changes... mSelectedProperties.size():%s", mSelectedProperties.size());
            }
        });

        return convertView;
    }

    /**
     * Returns a fresh list, so callers cannot change the selection map. Its order follows HashMap
     * iteration, not the order of the list.
     */
    public ArrayList<HasListingHeaderInfo> getSelectedProperties() {
        ArrayList<HasListingHeaderInfo> selectionList = new ArrayList<>();
        selectionList.addAll(mSelectedProperties.values());
        return selectionList;
    }

    public void setReferenceLocation(Location referenceLocation) {
        mReferenceLocation = referenceLocation;
    }

    protected int getMaximumSelectedPropertiesAllowed() {
        return MAXIMUM_SELECTED_PROPERTIES;
    }
}
