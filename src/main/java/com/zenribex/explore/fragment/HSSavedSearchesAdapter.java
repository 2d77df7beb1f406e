/*
 * Adapter that binds saved searches to list rows showing a coloured icon, a name, a description
 * and an email-alert icon. Views are inflated once per recycled row and cached in a ViewHolder,
 * and each getView call refills them from the item at that position.
 */
package com.zenribex.explore.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.explore.api.model.HSSavedSearch;
import com.zenribex.util.ViewUtil;

import java.util.List;

public class HSSavedSearchesAdapter extends ArrayAdapter<HSSavedSearch> {

    public HSSavedSearchesAdapter(Context context, int textViewResourceId, List<HSSavedSearch> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; only a new row needs inflation and holder
        // setup.
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent view, so the root gets no layout params from the ListView.
            view = inflater.inflate(R.layout.list_item_explore_saved_search, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.iconTextView = (TextView) view.findViewById(R.id.icon_text_view);
            // Both icon views get the icon typeface once, when the row is created, and keep it
            // through reuse.
            viewHolder.iconTextView.setTypeface(ViewUtil.getIconTypeface(getContext().getAssets()));
            viewHolder.titleTextView = (TextView) view.findViewById(R.id.title_text_view);
            viewHolder.subtitleTextView = (TextView) view.findViewById(R.id.subtitle_text_view);
            viewHolder.emailIconTextView = (TextView) view.findViewById(R.id.email_icon_text_view);
            viewHolder.emailIconTextView.setTypeface(ViewUtil.getIconTypeface(getContext().getAssets()));
            view.setTag(viewHolder);
        }

        HSSavedSearch hsSavedSearch = getItem(position);
        String title = hsSavedSearch.getName();
        String subtitle = hsSavedSearch.getDescription();
        // The value from getHexColor is passed to getColor as a colour resource ID, not used
        // directly as a colour.
        int hexColor = hsSavedSearch.getHexColor();
        int color = getContext().getResources().getColor(hexColor);
        boolean isSubscribedToEmailAlerts = hsSavedSearch.isSubscribedToEmailAlerts();

        // Every row carries a holder in its tag, set above at creation, so this lookup works for
        // new and recycled rows alike.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.iconTextView.setTextColor(color);
        viewHolder.titleTextView.setText(title);
        viewHolder.subtitleTextView.setText(subtitle);
        // The email icon is shown only for searches subscribed to email alerts, so a recycled row
        // does not keep a stale icon.
        ViewUtil.setVisibility(viewHolder.emailIconTextView, isSubscribedToEmailAlerts);

        return view;
    }

    static class ViewHolder {
        public TextView iconTextView;
        public TextView titleTextView;
        public TextView subtitleTextView;
        public TextView emailIconTextView;
    }

}
