/*
 * Builds the agents screen for users with agent details: links to favorite agents, the user's
 * office and, with the broker-reports permission, reports; a list of up to ten recent agents; and
 * agent search started by the search box's editor action. Search results arrive either from the
 * search call's subscriber or from a SearchAgentsEvent on the bus, and both rebuild
 * searchAgentsSection with UserRowView rows through addRecentAgentRowView. When fromRets is set, a
 * tapped row goes back to the caller as an activity result; otherwise it opens the agent's
 * profile. Network subscriptions collect in disposables and are cleared before the views are
 * unbound.
 */
package com.zenribex.agent.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenribex.R;
import com.zenribex.agent.AgentListActivity;
import com.zenribex.agent.OfficeActivity;
import com.zenribex.agent.api.model.HsAgentOfficeItem;
import com.zenribex.agent.event.SearchAgentsEvent;
import com.zenribex.broker.ActivityMyReports;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.fragment.HsRefreshableFragment;
import com.zenribex.core.view.ClearableEditText;
import com.zenribex.core.view.ClearableTextWatcher;
import com.zenribex.core.view.HsImageView;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.api.model.HsUserAgentDetails;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.view.UserRowView;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentAgents extends HsRefreshableFragment {
    /**
     * Filled by the injector that inject() runs; the fragment is registered on this bus from
     * onResume until onStop, which is the window in which onSearchAgentsEvent can be called.
     */
    @Inject
    Bus bus;
    @Inject
    APIFacade apiFacade;

    private static final String LOG_TAG = "FragmentAgents";
    /**
     * Both keys serve as fragment argument keys and are also copied as intent extras when the
     * favorite agents list is opened, so that screen gets the same mode and MLS id.
     */
    public static final String FROM_RETS = "FragmentAgents.from_rets";
    public static final String MLS_ID = "FragmentAgents.MLS_ID";

    private LayoutInflater inflater;
    /**
     * Read from the arguments in loadViewComponents. When true, tapped rows return a result
     * instead of opening a profile, the office and reports rows are hidden, and the favorites list
     * is started for a result.
     */
    private boolean fromRets = false;

    @BindView(R.id.agentsToolbar)
    Toolbar toolbar;
    @BindView(R.id.search_box)
    ClearableEditText searchBox;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.empty_search_results)
    View resultsEmptyView;
    @BindView(R.id.no_search_results)
    TextView noResultsText;
    @BindView(R.id.results_header)
    LinearLayout resultsHeader;
    @BindView(R.id.recent_agents_header)
    LinearLayout recentAgentsHeader;
    @BindView(R.id.search_results)
    LinearLayout searchAgentsSection;
    @BindView(R.id.favorite_agents)
    LinearLayout favoriteAgentsView;
    @BindView(R.id.office)
    LinearLayout officeView;
    @BindView(R.id.broker_metrics)
    LinearLayout brokerageView;
    @BindView(R.id.broker_divider)
    View brokerDivider;
    @BindView(R.id.office_divider)
    View officeDivider;
    @BindView(R.id.recent_agents_section)
    LinearLayout recentAgentsSection;

    private OnSearchActionListener searchActionListener;

    /**
     * Holds every recent-agents and search subscription. onDestroyView uses clear() rather than
     * dispose(), so the container can still accept subscriptions if the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Shared by the first load in loadViewComponents and by refresh(). It replaces the rows in
     * recentAgentsSection, shows emptyView when the list is null or empty, and always stops the
     * swipe spinner. It uses emptyView and recentAgentsProgressBar, which are assigned only in
     * loadViewComponents.
     */
    private Consumer<HasItems<HsUserDetails>> recentAgentsConsumer = new Consumer<HasItems<HsUserDetails>>() {
        @Override
        public void accept(HasItems<HsUserDetails> hsUserDetailsHasItems) throws Exception {
            List<HsUserDetails> items = hsUserDetailsHasItems.getList();

            recentAgentsProgressBar.setVisibility(View.GONE);
            // Only UserRowView children are removed, so the progress bar and empty view inside the
            // section stay. The loop runs from the last index down, so each removal shifts only
            // indices already visited; for children [progress, row, row], index 2 is removed and
            // then index 1.
            for (int i = recentAgentsSection.getChildCount() - 1; i >= 0; i--) {
                if (recentAgentsSection.getChildAt(i) instanceof UserRowView) {
                    recentAgentsSection.removeViewAt(i);
                }
            }
            if (items != null && !items.isEmpty()) {
                // Caps the list at ten rows: for 14 agents, subList(0, 10) keeps indices 0 to 9.
                if (items.size() > 10) {
                    items = items.subList(0, 10);
                }
                emptyView.setVisibility(View.GONE);
                for (HsUserDetails item : items) {
                    addRecentAgentRowView(recentAgentsSection, item);
                }
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            hideSwipeProgress();
        }
    };

    /**
     * Stays -1 when the fragment has no arguments, as with the no-argument newInstance(). In that
     * case -1 is passed unchanged to both API calls.
     */
    int mlsId = -1;

    /**
     * These four are looked up by hand in loadViewComponents rather than bound by ButterKnife, so
     * they stay null for users without agent details.
     */
    ViewGroup emptyView;
    ProgressBar recentAgentsProgressBar;
    Unbinder unbinder;
    TextView resultsHeaderView;
    TextView recentAgentsView;

    /**
     * Called for pull-to-refresh and reloads the recent agents. On failure the error is logged and
     * the spinner is hidden, because the shared consumer never runs in that case.
     */
    @Override
    public void refresh() {
        disposables.add(apiFacade.agentsListRecent(mlsId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recentAgentsConsumer, e -> {
                    Timber.d(e);
                    hideSwipeProgress();
                }));
    }

    /**
     * The arguments are read back in loadViewComponents; isFromRets switches rows to returning a
     * result, and mlsId scopes both the recent and search calls.
     */
    public static FragmentAgents newInstance(boolean isFromRets, int mlsId) {
        FragmentAgents fragmentAgents = new FragmentAgents();
        Bundle arguments = new Bundle();
        arguments.putBoolean(FROM_RETS, isFromRets);
        arguments.putInt(MLS_ID, mlsId);
        fragmentAgents.setArguments(arguments);
        return fragmentAgents;
    }

    /**
     * Without arguments, fromRets stays false and mlsId stays -1.
     */
    public static FragmentAgents newInstance() {
        return new FragmentAgents();
    }

    /**
     * The component sets the injected fields, apiFacade and bus here, along with the ones
     * inherited from the base fragment.
     */
    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

// -----------------------------------------------------------------------------------------------
// Section: Fragment Overrides
// -----------------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        // Registration begins here and ends in onStop, so bus events are received only while the
        // fragment is resumed or paused.
        BusDriver.tryBusRegister(LOG_TAG, bus, this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        BusDriver.tryBusUnregister(LOG_TAG, bus, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        View layout = inflater.inflate(R.layout.fragment_agents, container, false);

        // refreshLayout comes from the superclass. It is assigned before initSwipeOptions() is
        // called.
        refreshLayout = (SwipeRefreshLayout) layout.findViewById(R.id.refreshable_content);

        // Fills the @BindView fields through FragmentAgents_ViewBinding. The returned Unbinder is
        // kept so that onDestroyView can null those fields.
        unbinder = ButterKnife.bind(this, layout);
        initSwipeOptions();
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Cleared before unbinding, so that no pending subscriber runs against view fields that
        // unbind() is about to set to null.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Renders search results posted on the bus the same way the search subscriber does. A null
     * event leaves the results untouched, but setIsSearching(false) still re-enables the search
     * box.
     */
    @Subscribe
    public void onSearchAgentsEvent(SearchAgentsEvent event) {
        if (event != null) {
            List<HsUserDetails> items = event.getAgents();
            searchAgentsSection.removeAllViewsInLayout();
            resultsHeader.setVisibility(View.VISIBLE);
            if (items != null && !items.isEmpty()) {
                for (HsUserDetails item : items) {
                    addRecentAgentRowView(searchAgentsSection, item);
                }
                searchAgentsSection.setVisibility(View.VISIBLE);
                resultsEmptyView.setVisibility(View.GONE);
                noResultsText.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
            } else {
                resultsEmptyView.setVisibility(View.VISIBLE);
                noResultsText.setVisibility(View.VISIBLE);
            }
        }
        setIsSearching(false);
    }

    /**
     * Opens the profile screen, passing the user ID, entity ID and entity type as extras.
     */
    public void showAgentProfile(HsUserDetailsDelegate userDetails) {
        Context activity = getActivity();
        Intent intent = new Intent(activity, ActivityUserProfile.class).putExtra("USER_ID", userDetails.getUserID())
                .putExtra("entityID", userDetails.getEntityID())
                .putExtra("entityType", userDetails.getEntityType());
        activity.startActivity(intent);
    }

    /**
     * Used for both the recent list and the search results. The click handler reads the agent from
     * the clicked row rather than from userDetails.
     */
    private void addRecentAgentRowView(final ViewGroup container, final HsUserDetails userDetails) {
        final UserRowView row = new UserRowView(container.getContext());
        row.setUserDetails(userDetails, null);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserRowView row = (UserRowView) v;
                // In fromRets mode the chosen agent is returned under
                // "ActivityUpdateListing.RESULT_KEY" with RESULT_OK, and the host activity closes.
                if (fromRets) {
                    Intent data = new Intent();
                    data.putExtra("ActivityUpdateListing.RESULT_KEY", row.getItem());
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                } else {
                    showAgentProfile(row.getItem());
                }
            }
        });
        // Hides the row's button panel, so the whole row acts as a single tap target.
        row.findViewById(R.id.user_row_button_panel).setVisibility(View.GONE);
        container.addView(row);
    }

    /**
     * Runs only from onViewCreated, and only for users with agent details. The arguments are read
     * first because fromRets and mlsId control the visibility and API calls below.
     */
    private void loadViewComponents() {
        if (getArguments() != null) {
            fromRets = getArguments().getBoolean(FROM_RETS);
            mlsId = getArguments().getInt(MLS_ID);
        }
        //setup search box
        searchActionListener = new OnSearchActionListener();
        searchBox.setOnEditorActionListener(searchActionListener);
        searchBox.addTextChangedListener(new ClearableTextWatcher(searchBox));
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box hides and empties the results and resets the listener. For
                // example, after searching "ann", clearing and typing "ann" again starts a new
                // search, because the stored query is null again.
                if (s.length() == 0) {
                    searchAgentsSection.setVisibility(View.GONE);
                    searchAgentsSection.removeAllViewsInLayout();
                    resultsHeader.setVisibility(View.GONE);
                    searchActionListener.reset();
                }
            }
        });

        // Both headers contain a child with the same id, so each lookup is limited to its own
        // header to give the two headers different titles.
        resultsHeaderView = (TextView) resultsHeader.findViewById(R.id.endpointCellTitleTextView);
        resultsHeaderView.setText(getActivity().getResources().getString(com.zenribex.shared_res.R.string.agents_search_results));
        recentAgentsView = (TextView) recentAgentsHeader.findViewById(R.id.endpointCellTitleTextView);
        recentAgentsView.setText(getActivity().getResources().getString(com.zenribex.shared_res.R.string.agents_menu_recent_agents));
        //set up favorite agents link
        TextView favoriteAgentsTextView = (TextView) favoriteAgentsView.findViewById(R.id.my_office);
        favoriteAgentsTextView.setText(getString(com.zenribex.shared_res.R.string.agents_menu_favorite_agents));
        View favesTextView = favoriteAgentsView.findViewById(R.id.text);
        favesTextView.setVisibility(View.GONE);
        // mutate() gives this drawable its own state, so the grey color filter does not tint other
        // drawables loaded from the same resource.
        Drawable favesDrawable = ContextCompat.getDrawable(getContext(), com.zenribex.shared_res.R.drawable.ic_signin_agentfave).mutate();
        favesDrawable.setColorFilter(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.grey_icon), PorterDuff.Mode.SRC_ATOP);
        HsImageView favesImageView = (HsImageView) favoriteAgentsView.findViewById(R.id.image_view);
        favesImageView.setImageDrawable(favesDrawable);
        // The favorites and reports rows need no office item; ClickListener chooses its action
        // from the clicked view's id.
        favoriteAgentsView.setOnClickListener(new ClickListener(null));

        // The label starts as the brokerage name and is replaced by the office name when an office
        // exists. It stays empty when there are no agent details, leaving officeInfo null.
        HsAgentOfficeItem officeInfo = null;
        String labelOne = "";
        HsUserDetails myDetails = userManager.getMyUserDetails();
        final HsUserAgentDetails userAgentDetails = myDetails != null ? myDetails.getDetailsAsAnAgent() : null;
        if (userAgentDetails != null) {
            labelOne = userAgentDetails.getBrokerage();
            officeInfo = userAgentDetails.getOffice();
            if (officeInfo != null) {
                labelOne = officeInfo.getName();
            }
            officeInfo = userAgentDetails.getOffice();
        }

        final TextView textOne = ((TextView) officeView.findViewById(R.id.text));
        textOne.setText(labelOne);
        // officeInfo, which may be null, is what OfficeActivity receives when the office row is
        // tapped.
        officeView.setOnClickListener(new ClickListener(officeInfo));

        Set<HsUserDetailsDelegate.Permission> permissions = userManager.getMyUserDetails().delegate().getPermissions();
        // Without CAN_ACCESS_BROKER_REPORTS, only the divider is hidden and the reports row keeps
        // its layout visibility; with it, the row is filled and shown.
        if (permissions != null && permissions.contains(HsUserDetailsDelegate.Permission.CAN_ACCESS_BROKER_REPORTS)) {
            TextView metricsView = (TextView) brokerageView.findViewById(R.id.my_office);
            metricsView.setText(getString(com.zenribex.shared_res.R.string.my_reports));
            TextView textTwo = (TextView) brokerageView.findViewById(R.id.text);
            textTwo.setText(getString(com.zenribex.shared_res.R.string.premium_feature));
            HsImageView imageView = (HsImageView) brokerageView.findViewById(R.id.image_view);
            imageView.setImageResource(com.zenribex.shared_res.R.drawable.ic_reports);
            brokerageView.setOnClickListener(new ClickListener(null));
            brokerageView.setVisibility(View.VISIBLE);
        } else {
            brokerDivider.setVisibility(View.GONE);
        }

        // Runs after the permission block, so in fromRets mode the office and reports rows are
        // hidden whatever the permission.
        if (fromRets) {
            officeView.setVisibility(View.GONE);
            brokerDivider.setVisibility(View.GONE);
            brokerageView.setVisibility(View.GONE);
            officeDivider.setVisibility(View.GONE);
        }

        recentAgentsView.setVisibility(View.VISIBLE);
        recentAgentsHeader.setVisibility(View.VISIBLE);
        // The progress bar and empty view live inside recentAgentsSection, which is why the
        // consumer's removal loop skips them. The bar stays visible until the consumer runs.
        recentAgentsProgressBar = (ProgressBar) recentAgentsSection.findViewById(R.id.recent_agents_progress_bar);
        recentAgentsProgressBar.setVisibility(View.VISIBLE);
        emptyView = (ViewGroup) recentAgentsSection.findViewById(R.id.empty_view);
        // The first load of recent agents; on failure the error is only logged.
        disposables.add(apiFacade.agentsListRecent(mlsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(recentAgentsConsumer, e -> {
                    Timber.d(e);
                }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // For users without agent details nothing below runs, so the search box, the links and the
        // recent list get no listeners or data.
        HsUserDetails myDetails = userManager.getMyUserDetails();
        final HsUserAgentDetails userAgentDetails = myDetails != null ? myDetails.getDetailsAsAnAgent() : null;
        if (userAgentDetails != null) {
            view.findViewById(R.id.notAnAgent).setVisibility(View.GONE);
            view.findViewById(R.id.agentMenu).setVisibility(View.VISIBLE);

            loadViewComponents();
        }
    }

    /**
     * When true, the search box is disabled and the progress bar is shown in the results area.
     * When false, the box is enabled again and the bar becomes INVISIBLE, so it keeps its space in
     * the layout.
     */
    private void setIsSearching(boolean isSearching) {
        if (isSearching) {
            searchBox.setEnabled(false);
            searchAgentsSection.setVisibility(View.GONE);
            resultsEmptyView.setVisibility(View.VISIBLE);
            progress.setVisibility(View.VISIBLE);
            noResultsText.setVisibility(View.GONE);
            resultsHeader.setVisibility(View.VISIBLE);
        } else {
            searchBox.setEnabled(true);
            progress.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // forward a successful result from the favorite agents list to the hosting activity's caller
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 1000)) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

// -----------------------------------------------------------------------------------------------
// Section: OnEditorActionListener
// -----------------------------------------------------------------------------------------------

    private class OnSearchActionListener implements TextView.OnEditorActionListener {

        /**
         * The last query that was sent; it is null before the first search and after reset().
         */
        private String searchText = null;

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
            // A request goes out only when the text differs from the last query sent. Pressing the
            // action again on the same text sends nothing, but the keyboard is still hidden.
            if (setSearchText(v.getText().toString())) {
                setIsSearching(true);
                disposables.add(apiFacade.agentsSearch(searchText, mlsId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(items -> {
                            searchAgentsSection.removeAllViewsInLayout();
                            resultsHeader.setVisibility(View.VISIBLE);
                            if (items != null && !items.isEmpty()) {
                                for (HsUserDetails item : items) {
                                    addRecentAgentRowView(searchAgentsSection, item);
                                }
                                searchAgentsSection.setVisibility(View.VISIBLE);
                                resultsEmptyView.setVisibility(View.GONE);
                                noResultsText.setVisibility(View.GONE);
                                progress.setVisibility(View.GONE);
                            } else {
                                resultsEmptyView.setVisibility(View.VISIBLE);
                                noResultsText.setVisibility(View.VISIBLE);
                            }
                            setIsSearching(false);
                        }, e -> {
                            searchAgentsSection.removeAllViewsInLayout();
                            resultsHeader.setVisibility(View.VISIBLE);
                            resultsEmptyView.setVisibility(View.VISIBLE);
                            noResultsText.setVisibility(View.VISIBLE);
                            searchAgentsSection.setVisibility(View.GONE);
                            progress.setVisibility(View.GONE);
                            setIsSearching(false);
                        })
                );
            }

            hideKeyboard(v);
            // Returning true tells the editor the action was handled.
            return true;
        }

        /**
         * @return boolean denoting if the searchText has changed since last invocation.
         */
        private boolean setSearchText(String searchText) {
            // Records the query and returns true unless it equals the stored one. For example,
            // stored "ann" with new "ann" returns false, while stored null with new "" returns
            // true, so an empty box still triggers a search.
            if (!(this.searchText == null && searchText == null) &&
                    !(this.searchText != null && this.searchText.equals(searchText))) {

                this.searchText = searchText;
                return true;
            }
            return false;
        }

        public void reset() {
            searchText = null;
        }

        private void hideKeyboard(View v) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard using the window token of the view that fired the action.
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

// -----------------------------------------------------------------------------------------------
// Section: ClickListener
// -----------------------------------------------------------------------------------------------

    private class ClickListener implements View.OnClickListener {

        /**
         * Used only when the office row is tapped; it is null for the other rows.
         */
        private HsAgentOfficeItem mHsAgentOfficeItem;

        private ClickListener(HsAgentOfficeItem hsAgentOfficeItem) {
            mHsAgentOfficeItem = hsAgentOfficeItem;
        }

        @Override
        public void onClick(View v) {
            // The id is that of the row the listener was attached to: office, favorite_agents or
            // broker_metrics. Any other id does nothing.
            final int id = v.getId();
            Context context = FragmentAgents.this.getActivity();
            if (id == R.id.office) {
                Intent intent = new Intent(context, OfficeActivity.class).putExtra("arg_hs_agent_office_item", mHsAgentOfficeItem);
                context.startActivity(intent);
            } else if (id == R.id.favorite_agents) {
                Intent intent = new Intent(context, AgentListActivity.class)
                        .putExtra("agentListType", AgentListActivity.ARG_LIST_FAVORITE_AGENTS)
                        .putExtra(FROM_RETS, fromRets)
                        .putExtra(MLS_ID, mlsId);
                if (fromRets) {
                    // In fromRets mode the favorites list is started for a result, so a choice
                    // made there is passed on by onActivityResult.
                    startActivityForResult(intent, 1000);
                } else {
                    context.startActivity(intent);
                }
            } else if (id == R.id.broker_metrics) {
                context.startActivity(new Intent(context, ActivityMyReports.class));
            }
        }
    }
}
