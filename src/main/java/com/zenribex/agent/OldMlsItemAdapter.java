package com.zenribex.agent;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.zenribex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the Spinner to list the MLSs.
 * It's a bit tricky to support both groups and children with a simple adapter.  Probably an
 * Expandable List would have done this job.
 * Instead, we leverage the simple Adapter interface by adding logic for special group rows.
 * So we unroll the structure with all groups directly followed by children in the "unrolledMlsItems" list.
 * The getView() can then determine the type of object and return the appropriate View.
 * (Simplified version.  In production we might look into the Expandable List Adapter to leverage the work done).
 */
public class OldMlsItemAdapter extends BaseAdapter implements SpinnerAdapter {

    private final Activity context;
    private final List<OldMlsItem> mlsItems; // the original data structure
    /**
     * Each group is followed by its MLS names. For example, groups A(x, y) and B(z) give [A, x, y,
     * B, z], which has 5 entries.
     */
    private List<Object> unrolledMlsItems;
    /**
     * -1 means not computed yet. The count is cached on first use, so later changes to mlsItems
     * are not reflected.
     */
    private int count =-1;

    public OldMlsItemAdapter(Activity context, List<OldMlsItem> mlsItems) {
        this.context = context;
        this.mlsItems = mlsItems;
        unrolledMlsItems = new ArrayList<Object>();

        // A null list yields an empty adapter.
        if (mlsItems != null) {
            for (OldMlsItem mlsItem : mlsItems) {
                unrolledMlsItems.add(mlsItem);
                List<String> mlsList = mlsItem.getMLSList();
                // getMLSList must not return null, or this loop throws.
                for(String mls: mlsList) {
                    unrolledMlsItems.add(mls);
                }
            }
        }
    }

    @Override
    public int getCount() {
        // The count equals the number of groups plus all of their names, which is the size of
        // unrolledMlsItems.
        if (count < 0) {
            if (mlsItems == null) {
                count = 0;
            } else {
                count = 0;
                count += mlsItems.size(); // Groups
                for (OldMlsItem mlsItem : mlsItems) {
                    count += mlsItem.getMLSList().size(); // Items
                }
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return unrolledMlsItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every id is 0, which matches hasStableIds returning false.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is not reused, so a new view is inflated on every call.
        View view = inflater.inflate(R.layout.view_spinner_item, parent, false);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        Object object = unrolledMlsItems.get(position);
        textView.setText(object.toString());
        return view;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Group rows act as headers; only MLS name rows can be selected.
        return !(getItem(position) instanceof OldMlsItem);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        Object object = unrolledMlsItems.get(position);
        textView.setText(object.toString());
        if (object instanceof OldMlsItem) {
            // The groups in the dropdown are displayed in color to make them "look" like titles
            textView.setTextColor(Color.BLUE);
        } else {
            textView.setTextColor(Color.BLACK);
        }
        return view;
    }
}
