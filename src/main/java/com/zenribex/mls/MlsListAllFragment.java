/*
 * Shows a searchable list of MLSs grouped under state headings, optionally topped by a Nearby
 * section, and sends a tapped MLS to one of two signup screens. Loading happens in two phases
 * through Otto @Subscribe events. If no nearby list came in the arguments, the location from
 * LocationUtil is used to request MLSs by latitude and longitude, and the first MlsListEvent fills
 * nearbyMlss. A request for the full list then produces a second MlsListEvent, which builds the
 * adapter. Whether nearbyMlss is null tells onMlsListEvent which phase it is in, and search text
 * filters the adapter once it exists.
 */
package com.zenribex.mls;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.zenribex.R;
import com.zenribex.agent.FindAgentAccountActivity;
import com.zenribex.agent.view.MLSRowView;
import com.zenribex.centralAuth.agentSignup.AgentSignupActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.cycle.util.LocationUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MlsListAllFragment extends Hilt_MlsListAllFragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    private static final String LOG_TAG = MlsListAllFragment.class.getSimpleName();
    /**
     * Heading text of the extra section placed above the nearby MLSs in the merged display list.
     */
    private static final String NEARBY_LIST_SECTION = "Nearby";

    @Inject
    APIFacade apiFacade;

    private ListView mListView;
    private HsMlsItemAdapter adapter;
    /**
     * Null means the nearby results have not arrived yet, so onMlsListEvent treats the next event
     * as the nearby response; an empty list means that phase is over and the next event is the
     * full list.
     */
    private List<HsMlsItem> nearbyMlss;
    private View spinner;
    /**
     * These three values are only carried through, unchanged, to FindAgentAccountActivity when an
     * MLS that allows the agent claim process is tapped.
     */
    private Class<? extends Activity> callbackActivity = null;
    private Bundle callbackArgs = null;
    private boolean fromOnboarding = false;

    public static MlsListAllFragment newInstance(Bundle navArgs) {
        MlsListAllFragment fragment = new MlsListAllFragment();
        // A null bundle is replaced with an empty one, so parseArgs sees a Bundle for instances
        // made here.
        Bundle args = (navArgs == null ? new Bundle() : navArgs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search action never appears.
        setHasOptionsMenu(true);
        parseArgs();
    }

    private void parseArgs() {
        logTag = LOG_TAG;
        Bundle args = getArguments();
        if (args != null) {
            // A caller may supply the nearby list up front, which makes onViewCreated skip the
            // location lookup.
            nearbyMlss = (List<HsMlsItem>) args.getSerializable("arg_nearby_mls_list");
            callbackActivity = (Class<? extends Activity>) args.getSerializable("onboarding_callback_activity");
            callbackArgs = args.getBundle("onboarding_callback_args");
            fromOnboarding = args.getBoolean("FromOnboarding", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mls_list_all, container, false);
        mListView = v.findViewById(R.id.fragmentMlsListAllListView);
        mListView.setDivider(null);
        // The spinner shows while loading and is swapped for the list when the full list arrives
        // in onMlsListEvent.
        spinner = v.findViewById(R.id.empty_spinner);
        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.zenribex.shared_res.R.menu.mls_search, menu);
        configureSearchView(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void configureSearchView(Menu menu) {
        if (menu == null) {
            return;
        }

        MenuItem searchItem = menu.findItem(com.zenribex.shared_res.R.id.menu_action_search);
        if (searchItem != null) {
            SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            if (searchView != null) {
                searchView.setOnQueryTextListener(this);
                searchView.setOnCloseListener(this);
                // There is no submit button because filtering runs on every text change in
                // onQueryTextChange.
                searchView.setSubmitButtonEnabled(false);
                searchView.setIconifiedByDefault(true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requests start only here because the responses write to mListView and spinner, which
        // onCreateView has set by now.
        if (nearbyMlss == null) {
            // get nearby mlss to populate "Nearby" bucket
            LocationUtil.getInstance(getActivity()).getLocationPassive().addOnCompleteListener(task -> {

                if (task.isSuccessful()) {
                    Location loc = task.getResult();
                    // This response is expected as an MlsListEvent while nearbyMlss is still null;
                    // onMlsListEvent stores it and then asks for the full list.
                    apiFacade.mlssListByLatLng(loc.getLatitude(), loc.getLongitude());
                } else {
                    // can't get current location so create an empty array that will be ignored
                    nearbyMlss = Collections.emptyList();
                    getAllMLSs();
                }
            });
        } else {
            // The nearby list came from the arguments, so only the full list is needed.
            getAllMLSs();
        }
    }

    private void getAllMLSs() {
        // get full list of all mlss
        apiFacade.getMlsList(false);
    }

    @Subscribe
    public void onMlsListEvent(MlsListEvent event) {
        // The first event while nearbyMlss is null counts as the nearby result, and any later
        // event counts as the full list. Example: with no nearby list in the arguments, the
        // location call leads to event one (nearby), this branch requests the full list, and event
        // two reaches the else branch.
        if (nearbyMlss == null) {
            nearbyMlss = event.getItems();
            Timber.tag(LOG_TAG).d("nearbyMlss: %s", (nearbyMlss != null ? nearbyMlss : "null"));
            // A null payload becomes an empty list so that the next event is not taken for the
            // nearby result again.
            if (nearbyMlss == null)
                nearbyMlss = Collections.emptyList();

            // request all mlss
            apiFacade.getMlsList(false);
        } else {
            List<HsMlsItem> mlses = event.getItems();
            Timber.tag(LOG_TAG).d("mlses: %s", (mlses != null ? mlses : "null"));
            // The adapter and its filter work on this merged list of headings and items, not on
            // the raw response.
            mlses = addStatesToList(mlses);

            // Every full-list event builds a new adapter that replaces any earlier one, and
            // onQueryTextChange starts filtering only once this field is set.
            adapter = new HsMlsItemAdapter(getActivity(), mlses);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(new OnMLSItemClickListener());
            spinner.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the display list: an optional Nearby heading with its items, then the full list with
     * a heading added each time the state differs from the previous item's. Headings follow runs
     * of equal states, so the input must already be ordered by state to get one heading per state;
     * for example, the states CA, CA, NV, CA give the headings CA, NV, CA.
     */
    private List<HsMlsItem> addStatesToList(List<HsMlsItem> mlses) {
        List<HsMlsItem> newMlses = new ArrayList<>();
        if (nearbyMlss != null && nearbyMlss.size() > 0) {
            // Add the "Nearby" bucket
            HsMlsItemStateGroup currState = new HsMlsItemStateGroup();
            currState.setStateName(NEARBY_LIST_SECTION);
            newMlses.add(currState);

            for (HsMlsItem nearbyMls : nearbyMlss)
                newMlses.add(nearbyMls);
        }

        // create a section label between each state for grouping
        String prevState = null;
        for (int i = 0; i < mlses.size(); i++) {
            HsMlsItem mls = mlses.get(i);
            String currState = mls.getState();
            // prevState is null on the first pass, so the first item always gets a heading.
            if (prevState == null || !currState.equals(prevState)) {
                HsMlsItemStateGroup stateGroup = new HsMlsItemStateGroup();
                stateGroup.setStateName(currState);
                newMlses.add(stateGroup);
                prevState = currState;
            }
            newMlses.add(mls);
        }

        return newMlses;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already follows each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // the list may not have loaded yet
        if (adapter == null) {
            // The change is still reported as handled even though there is nothing to filter yet.
            return true;
        }
        // Null or empty text becomes an empty string before it reaches the filter.
        if (TextUtils.isEmpty(query)) {
            adapter.getFilter().filter("");
        } else {
            adapter.getFilter().filter(query);
        }

        return true;
    }

    @Override
    public boolean onClose() {
        // Returning false keeps the SearchView's default clearing and collapsing on close.
        return false;
    }

    /**
     * Item listener for an individual MLS item.
     */
    private class OnMLSItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The item is read from the tapped row view, not looked up by adapter position.
            MLSRowView rowView = (MLSRowView) view;
            HsMlsItem mls = rowView.getItem();
            HsMlsItemDelegate mlsItemDelegate = mls.delegate();

            // A tap on an item whose delegate is null does nothing.
            if (mlsItemDelegate != null) {
                // MLSs that allow claiming go to FindAgentAccountActivity with the onboarding
                // callback, MLS id, short name and onboarding flag; all others go to
                // AgentSignupActivity with only the MLS id.
                if (mlsItemDelegate.allowAgentClaimProcess()) {
                    // Agent
                    Intent intent = new Intent(getActivity(), FindAgentAccountActivity.class);
                    intent.putExtra("onboarding_callback_activity", callbackActivity);
                    intent.putExtra("onboarding_callback_args", callbackArgs);
                    intent.putExtra("onboarding_mlsid", mlsItemDelegate.getMLSID());
                    intent.putExtra("onboarding_mls_name", mlsItemDelegate.getShortName());
                    intent.putExtra("FromOnboarding", fromOnboarding);
                    startActivity(intent);
                } else {
                    // Agent and Business
                    Intent intent = AgentSignupActivity.Companion.getIntent(
                            requireContext(),
                            mlsItemDelegate.getMLSID()
                    );
                    startActivity(intent);
                }
            }
        }
    }
}
