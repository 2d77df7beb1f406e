/*
 * Feeds a RecyclerView from an ExploreAdapterData: adapter position 0 always holds the view given
 * to addHeaderView, and every later position maps to data index position minus one.
 * getItemViewType picks a view type for each position by comparing it with the nearby-label,
 * MLS-disclaimer and TenX-disclaimer positions that the data reports, and onCreateViewHolder
 * builds the matching holder. Only property cells and the MLS disclaimer are re-bound from data.
 * Taps on property cells reach the single OnItemClickListener together with the data's heatmap
 * enum. addHeaderView has to be called before position 0 is first laid out, because the header
 * holder wraps whatever view is stored at that moment.
 */
package com.zenribex.explore.adapter;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.R;
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum;
import com.zenribex.explore.view.model.ExploreMlsDisclaimerView;
import com.zenribex.explore.view.model.ExploreMlsDisclaimerViewHolder;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2;

public class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids produced by getItemViewType and consumed by onCreateViewHolder; the two
     * methods must stay in agreement.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_NEARBY_HEADER = 2;
    private static final int TYPE_MLS_DISCLAIMER = 3;
    private static final int TYPE_TENX_IDX_DISCLAIMER = 4;

    public void setOnItemClickListener(ExploreAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public ExploreAdapterData getData() {
        return data;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, HsPropertyAddressItem item, HsExploreSearchOffMarketHeatmapEnum heatmapEnum);
    }

    private OnItemClickListener listener;

    private ExploreAdapterData data;

    private View headerView;

    public ExploreAdapter(ExploreAdapterData data) {
        this.data = data;
    }

    /**
     * Unlike the constructor, this redraws the whole list, because the row count and every special
     * position come from the new data.
     */
    public void setData(ExploreAdapterData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Only stores the view and does not notify; each header holder created from now on wraps this
     * same View instance.
     */
    public void addHeaderView(View view) {
        headerView = view;
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    /**
     * Uses the same minus-one mapping as onBindViewHolder, so adapter position 3 reads
     * data.get(2); nothing happens if no listener is set or the item is null.
     */
    public void onItemClick(View view, int position) {
        HsPropertyAddressItem item = data.get(position - 1);
        if (null != listener && null != item) {
            listener.onItemClick(view, item, data.getHeatmapEnum());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new ExploreAdapter.ViewHolderHeader(headerView);
            case TYPE_TENX_IDX_DISCLAIMER:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ten_x_idx_disclaimer_view, parent, false);
                return new ExploreAdapter.ViewHolderTenXDisclaimer(view);
            case TYPE_MLS_DISCLAIMER:
                ExploreMlsDisclaimerView mlsDisclaimerView = new ExploreMlsDisclaimerView(parent.getContext());
                return new ExploreMlsDisclaimerViewHolder(mlsDisclaimerView);
            case TYPE_NEARBY_HEADER:
                View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_list_nearby_label, parent, false);
                return new ViewHolderDivider(layoutView);
            case TYPE_ITEM:
                ViewPropertyCell2 cell = (ViewPropertyCell2) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_property_cell2, parent, false);
                return new ExploreAdapter.ViewHolder(cell);
        }
        // Reached only for a view type that none of the TYPE_ constants match.
        throw new RuntimeException("there is no type that matches the type " + viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header, nearby label and TenX disclaimer rows are filled once when they are created, so
        // only these two holder kinds are bound here.
        if (holder instanceof ExploreAdapter.ViewHolder) {
            //headerView added one more spot, include it with just substracting
            HsPropertyAddressItem item = data.get(position - 1);
            // A null entry leaves the recycled cell showing whatever it was last bound to.
            if (item != null) {
                ((ExploreAdapter.ViewHolder) holder).bind(item, data.getHeatmapEnum());
            }
        } else if (holder instanceof ExploreMlsDisclaimerViewHolder) {
            ((ExploreMlsDisclaimerViewHolder) holder).bind(data.getMlsDisclaimers());
        }
    }

    @Override
    public int getItemCount() {
        //we added the headerView as an extra view
        return data.getSize() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks matters: position 0 is always the header, and if two data positions
        // are equal, the earlier branch wins.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == data.getHeaderPosition()) {
            return TYPE_NEARBY_HEADER;
        } else if (position == data.getMlsDisclaimerPosition()) {
            return TYPE_MLS_DISCLAIMER;
        } else if (position == data.getTenXDisclaimerPosition()) {
            return TYPE_TENX_IDX_DISCLAIMER;
        } else {
            return TYPE_ITEM;
        }
    }

    static class ViewHolderTenXDisclaimer extends RecyclerView.ViewHolder {

        private final View view;

        private final TextView tenXIdxDisclaimer;

        public ViewHolderTenXDisclaimer(View view) {
            super(view);
            this.view = view;
            this.tenXIdxDisclaimer = view.findViewById(R.id.idx_disclaimer);
            // LinkMovementMethod makes any links in the disclaimer text respond to taps.
            this.tenXIdxDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    static class ViewHolderHeader extends RecyclerView.ViewHolder {
        public ViewHolderHeader(View view) {
            super(view);
            this.view = view;
        }

        public View view;
    }

    static class ViewHolderDivider extends RecyclerView.ViewHolder {

        private final View view;

        ViewHolderDivider(View view) {
            super(view);
            this.view = view;
        }
    }

    /**
     * An inner class rather than a static one, so onClick reads the adapter's current listener; a
     * listener set after this row was created is still used.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ViewPropertyCell2 viewPropertyCell;
        private HsPropertyAddressItem item;
        private HsExploreSearchOffMarketHeatmapEnum heatmapEnum;

        /**
         * The cast assumes the inflated root is a ViewPropertyCell2; the click listener is
         * registered once here, not on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            viewPropertyCell = (ViewPropertyCell2) itemView;
            viewPropertyCell.setClickListener(this);
        }

        /**
         * Keeps the item and enum so that a recycled row reports the entry it was last bound to,
         * not the one it was created for.
         */
        public void bind(HsPropertyAddressItem item, HsExploreSearchOffMarketHeatmapEnum heatmapEnum) {
            this.item = item;
            this.heatmapEnum = heatmapEnum;

            viewPropertyCell.setModel(item.delegate(), heatmapEnum);
            viewPropertyCell.setShowFavoriteIcon(true);
            // The background is set again on every bind, so a reused cell cannot keep a different
            // color.
            viewPropertyCell.setBackgroundColor(viewPropertyCell.getContext().getColor(com.zenribex.shared_res.R.color.White));
        }

        @Override
        public void onClick(View view) {
            if (null != ExploreAdapter.this.listener && null != item) {
                // Reports the holder's itemView rather than the clicked view passed in.
                ExploreAdapter.this.listener.onItemClick(itemView, item, heatmapEnum);
            }
        }
    }
}
