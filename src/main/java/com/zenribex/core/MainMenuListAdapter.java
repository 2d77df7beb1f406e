/*
 * Backs a list view with a fixed array of navigation items and shows each one as a single TextView
 * whose text is the item's label string. The array is held by reference, so its length sets the
 * row count and each position maps straight to an array index.
 */
package com.zenribex.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MainMenuListAdapter extends BaseAdapter {

    private Context mContext;
    private MainNavigationItem[] mMainNavigationItems;

    public MainMenuListAdapter(Context context, MainNavigationItem[] mainNavigationItems) {
        mContext = context;
        mMainNavigationItems = mainNavigationItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater menuInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        TextView menuItemView = null;

        if (convertView != null) {
            menuItemView = (TextView)convertView;

        } else {
            // A recycled row is reused as is, and otherwise a new one is inflated. In both cases
            // the view is cast to TextView, so the layout's root must be a TextView or the cast
            // throws.
            menuItemView = (TextView)menuInflater.inflate(com.zenribex.R.layout.main_menu_item_view, parent, false);
        }

        final MainNavigationItem navigationItem = mMainNavigationItems[position];
        final int labelResId = navigationItem.getLabelResId();
        menuItemView.setText(mContext.getString(labelResId));

        return menuItemView;
    }

    @Override
    public int getCount() {
        return mMainNavigationItems.length;
    }

    @Override
    public Object getItem(int position) {
        return mMainNavigationItems[position];
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so an id only stays tied to the same item while the
        // array order is unchanged.
        return position;
    }

}
