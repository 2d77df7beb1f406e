/*
 * Shows the listings of a building picked on the explore map and sends taps either to an admin
 * panel or to a listing screen. onViewCreated builds the list adapter, then subscribes twice to
 * the explore state. One subscription refreshes the title, the whole-building action and the rows
 * whenever the selected marker is a building. The other keeps the selected heatmap type in a
 * field. Row taps reach onListingClicked through the inner Adapter; it opens the admin dialog for
 * the agent's own listings and starts ActivityEndpoint with the listing and the remembered heatmap
 * type for any other. Subscriptions are cleared with the view and disposed with the fragment.
 */
package com.zenribex.explore.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zenribex.R;
import com.zenribex.agent.fragment.ListingAdminState;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.HasListingHeaderInfoDelegate;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.explore.filter.heatmap.SelectedHeatmap;
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum;
import com.zenribex.explore.model.Building;
import com.zenribex.explore.model.ExploreUiData;
import com.zenribex.explore.model.SelectedMarkerItem;
import com.zenribex.explore.model.usecase.ExploreStateReader;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.fragment.AdminPanelDialogFragment;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2;
import com.zenribex.user.UserManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to display the properties of a building selected on the explore map
 */

@AndroidEntryPoint
public class FragmentExploreBuildingList extends Hilt_FragmentExploreBuildingList {

    /**
     * Source of the explore UI state stream; both subscriptions in onViewCreated read from it, so
     * it must be set before the view is created.
     */
    @Inject
    ExploreStateReader exploreStateReader;

    private AbsListView list;

    /**
     * Type of the heatmap selected on the map, or null when none is selected; updated by the
     * second state subscription and passed to ActivityEndpoint when a listing is opened.
     */
    private HsExploreSearchOffMarketHeatmapEnum selectedHeatmapEnum;

    /**
     * Rebuilt in every onViewCreated; setupWithBuilding replaces its model each time a building
     * marker is emitted.
     */
    private Adapter adapter;
    private TextView titleText;

    /**
     * Holds both state subscriptions so they can be cleared with the view and disposed with the
     * fragment.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Returns a new FragmentExploreBuildingList object
     *
     * @return a FragmentExploreBuildingList Object
     */
    public static FragmentExploreBuildingList newInstance() {
        return new FragmentExploreBuildingList();
    }

    /**
     * Same as the no-argument factory, but attaches the given bundle as the fragment arguments.
     */
    public static FragmentExploreBuildingList newInstance(Bundle bundle) {
        FragmentExploreBuildingList fragmentExploreBuildingList = new FragmentExploreBuildingList();
        fragmentExploreBuildingList.setArguments(bundle);
        return fragmentExploreBuildingList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_explore_building_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(com.zenribex.shared_res.R.string.matches_your_search));
        }

        // Non-endless, because the whole list of a building's properties is handed over at once
        // and never paged.
        adapter = new Adapter(getActivity(), false);

        titleText = (TextView) rootView.findViewById(R.id.title_text);


        list = (AbsListView) rootView.findViewById(android.R.id.list);
        list.setAdapter(adapter);

        // Only emissions whose selected marker is a BuildingMarker update the screen; any other
        // marker or none leaves the last building shown.
        disposables.add(exploreStateReader.getState()
                .subscribe(exploreUiData -> {
                    SelectedMarkerItem markerItem = exploreUiData.getSelectedMarkerItem();

                    if (markerItem instanceof SelectedMarkerItem.BuildingMarker) {
                        setupWithBuilding(((SelectedMarkerItem.BuildingMarker) markerItem).getItem());
                    }
                }));

        // Keeps only the heatmap type, and resets it to null whenever the state carries no
        // selected heatmap.
        disposables.add(exploreStateReader.getState()
                .map(ExploreUiData::getHeatmap)
                .subscribe(selectedHeatmap ->
                        this.selectedHeatmapEnum = selectedHeatmap instanceof SelectedHeatmap.Selected ?
                                ((SelectedHeatmap.Selected) selectedHeatmap).getHeatmap().getType() : null));
    }

    /**
     * Fills the title, wires the view-building action and replaces the list rows with the
     * building's properties.
     */
    private void setupWithBuilding(Building data) {
        if (titleText != null) {
            titleText.setText(data.getDisplayName());
        }

        final View buildingView = getView().findViewById(R.id.view_building_action);
        // The listener is set again on each emission, so it always captures the latest building
        // data.
        buildingView.setOnClickListener(v -> {
            // Each property must be an HsPropertyAddressItem; a building with 3 properties yields
            // an array of 3 listing ids in the same order as the rows.
            long[] baseIDs = new long[data.getProperties().size()];
            for (int i = 0; i < data.getProperties().size(); i++) {
                baseIDs[i] = ((HsPropertyAddressItem) data.getProperties().get(i)).getListingID();
            }
            // The id array goes into a bundle that is itself put under the same key as an intent
            // extra, together with the building page address built from the secure web root and
            // the building's relative URL; the activity is started with request code 800.
            Bundle b = new Bundle();
            b.putLongArray(ActivityEndpoint.BUILDING_PROPERTIES, baseIDs);

            // Launch endpoint activity
            requireActivity().startActivityFromFragment(this, new Intent(getActivity(), ActivityEndpoint.class)
                    .putExtra(ActivityEndpoint.ADDRESS_URL_TAG, ZenriBexApplication.getUrlBuilder().getWebSecureRootBaseURL() + data.getUrl())
                    .putExtra(ActivityEndpoint.BUILDING_PROPERTIES, b)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 800);
        });

        // The list shows the same property list whose ids the building action sends.
        adapter.setModel((HasItems) new SimpleHasItems<>(data.getProperties(), false));
    }

    /**
     * Opens the admin dialog when the tapped listing belongs to the agent, otherwise the listing
     * screen in ActivityEndpoint.
     */
    private void onListingClicked(HasListingHeaderInfo hli) {
        ArrayList<ListingAdminState> adminStates = new ArrayList<ListingAdminState>();
        PropertyAddressItemDelegate propertyAddressItemDelegate = null;
        // A null result skips the loop and leaves the delegate null, so the listing screen is
        // opened.
        List<HsPropertyAddressItem> agentListings = UserManager.getAgentsListings();
        if (agentListings != null) {
            // Every agent listing becomes an admin state, not only the tapped one, so the dialog
            // can offer all of them; if several share the tapped id, the last one becomes the
            // current item.
            for (HsPropertyAddressItem agentsListing : agentListings) {
                if (agentsListing.getListingID().equals(hli.getListingId())) {
                    propertyAddressItemDelegate = agentsListing.delegate();
                }
                adminStates.add(new ListingAdminState(agentsListing));
            }
        }
        if (propertyAddressItemDelegate != null) {
            FragmentManager fm = requireActivity().getSupportFragmentManager();
            // The tag lookup keeps a second tap from stacking another admin dialog while one is
            // showing.
            if (fm.findFragmentByTag("AdminPanelDialogFragment") == null) {
                AdminPanelDialogFragment dialog = AdminPanelDialogFragment.newInstance(adminStates, "My Listing Admin Panel");
                dialog.setCurrentItem(propertyAddressItemDelegate);
                dialog.show(fm, "AdminPanelDialogFragment");
            }
        } else {
            // Launch endpoint activity
            requireActivity().startActivityFromFragment(this, new Intent(getActivity(), ActivityEndpoint.class)
                    .putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, hli)
                    .putExtra(ActivityEndpoint.HAS_HEATMAP_ENUM_TAG, selectedHeatmapEnum), 800);
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes both subscriptions but leaves the container usable, so a later
        // onViewCreated can add new ones.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            // dispose makes the container refuse any further subscriptions, which only matters
            // once the fragment itself is gone.
            disposables.dispose();
        }
        super.onDestroy();
    }

    /**
     * Single-page adapter for the building's listings: no paging, no refresh, and an empty state
     * with a transparent image and no text or button.
     */
    private class Adapter extends InfiniteAdapter<HasListingHeaderInfoDelegate> {

        private final LayoutInflater inflater;

        public Adapter(Context context, boolean endless) {
            super(context, endless);

            inflater = LayoutInflater.from(context);
        }

        @Override
        public View buildRowView(int position, View convertView, ViewGroup parent) {
            View view = buildListingItemRowView(convertView, parent, inflater, position);
            return view;
        }

        /**
         * Nothing to load, because setupWithBuilding supplies every row at once.
         */
        @Override
        public void requestMore() {

        }

        @Override
        public boolean refreshData() {
            return false;
        }

        @Override
        public int getNoResultsImageResId() {
            return com.zenribex.shared_res.R.drawable.transparent;
        }

        @Override
        public CharSequence getNoResultsTextHeader() {
            return null;            //NO HEADER NEEDED
        }

        @Override
        public CharSequence getNoResultsText() {
            return null;        //No text needed
        }

        @Override
        public boolean hookUpNoResultsActionButton(Button noResultsRefreshButton) {
            return false;
        }

        /**
         * Reuses convertView when it is already a ViewPropertyCell2, otherwise inflates a new
         * cell, then binds the item at this position.
         */
        protected View buildListingItemRowView(View convertView, ViewGroup parent, LayoutInflater inflater, int position) {

            HasListingHeaderInfoDelegate hasListingHeaderInfoItem = getModel().getItem(position);

            ViewPropertyCell2 propertyCell = null;
            if (convertView instanceof ViewPropertyCell2) {
                propertyCell = (ViewPropertyCell2) convertView;
            } else {
                propertyCell = (ViewPropertyCell2) inflater.inflate(R.layout.view_property_cell2, parent, false);

            }
            // A null item gives the cell a null model instead of failing here.
            propertyCell.setModel(hasListingHeaderInfoItem == null ? null : hasListingHeaderInfoItem.delegate());
            propertyCell.setShowFavoriteIcon(true);

            // The listener is set on every bind with the item at this position and routes the tap
            // to onListingClicked.
            propertyCell.setClickListener(v -> onListingClicked(hasListingHeaderInfoItem.delegate()));

            return propertyCell;
        }

        /**
         * Returns null because taps are handled by each cell's own click listener.
         */
        @Override
        public AdapterView.OnItemClickListener buildItemClickListener() {
            return null;
        }
    }
}
