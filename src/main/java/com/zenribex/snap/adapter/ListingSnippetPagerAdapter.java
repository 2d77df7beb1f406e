/*
 * Shows one ListingItemPageFragment per item in the given list, each built from the item's
 * delegate, and titles each page with that delegate's full street address. The list is held as
 * given and is not copied.
 */
package com.zenribex.snap.adapter;

import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.fragment.ListingItemPageFragment;

import java.util.List;

@Deprecated
public class ListingSnippetPagerAdapter extends FragmentStatePagerAdapter {

    private static final String LOG_TAG = "ListingImagePagerAdaptr";

    private List<HsPropertyAddressItem> model;

    public ListingSnippetPagerAdapter(FragmentManager fm, List<HsPropertyAddressItem> model) {
        super(fm);
        this.model = model;
        Log.v(LOG_TAG, "Creating new adapter");
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Log.v(LOG_TAG, "Getting item at: " + position);
        // The fragment is built fresh on each call from the item's delegate, with both flags
        // passed as true.
        fragment = ListingItemPageFragment.newInstance(model.get(position).delegate(), true, true);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager shows nothing.
        if (model == null) {
            return 0;
        }
        return model.size();
    }

    @Override
    public String getPageTitle(int position) {
        // Titles come from the street address, so two items at one address share a title.
        return model.get(position).delegate().getFullStreetAddress();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }
}
