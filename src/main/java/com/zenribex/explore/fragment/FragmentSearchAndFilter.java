/*
 * Shows the explore header: a search field holding the area name, plus a coloured summary of the
 * active filter that opens the filter screen or asks the parent to zoom. State lives in the
 * argument bundle: newInstance writes it, onCreate reads it, and updateState and onActivityResult
 * write changes back so a recreated fragment starts from the latest values. Focusing the search
 * field adds a child search list fragment, and losing focus pops it again. Selections from that
 * list and filter results go to the parent through OnSearchOrFilterUpdateListener, which onAttach
 * resolves. updateUi touches views bound in onCreateView, so it relies on the view having been
 * created.
 */
package com.zenribex.explore.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.Injector;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.explore.ActivityFilter;
import com.zenribex.explore.api.HSAreaItem;
import com.zenribex.explore.api.model.SearchDefinition;
import com.zenribex.lib.model.SListingStatus;
import com.zenribex.lib.model.SpecialFeature;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.api.model.SPropertyType;

import java.util.Set;

public class FragmentSearchAndFilter extends HsFragment implements FragmentExploreSearchList.OnSearchItemSelectedListener {

    /**
     * Callbacks the host must implement: the parent fragment if nested, otherwise the activity, as
     * checked in onAttach.
     */
    public static interface OnSearchOrFilterUpdateListener {
        void onZoomOutToSnaps();

        void onZoomInToPriceTags();

        void onHsAreaItemSelected(HSAreaItem hsAreaItem);

        void onCurrentLocationSelected();

        void onHsPropertyItemSelected(PropertyAddressItem propertyAddressItem);

        void onFilterUpdatedInSearchDefinition(SearchDefinition searchDefinition);
    }

    private static final String LOG_TAG = FragmentSearchAndFilter.class.getSimpleName();

    /**
     * Identifies results from ActivityFilter in onActivityResult; other request codes are ignored
     * there.
     */
    private static final int ACTIVITY_FILTER_REQUEST_CODE = 10;

    /**
     * Argument keys carry the class name as a prefix so they cannot clash with other keys in the
     * same bundle.
     */
    private static final String SEARCH_DEFINITION_TAG = FragmentSearchAndFilter.class.getName() + "SEARCH_DEFINITION_TAG";
    private static final String AREA_NAME_TAG = FragmentSearchAndFilter.class.getName() + "AREA_NAME_TAG";
    private static final String HS_HAS_MLS_DATA_FOR_AREA_TAG = FragmentSearchAndFilter.class.getName() + "HS_HAS_MLS_DATA_TAG";
    private static final String ZOOM_PRICE_TAGS_OR_CLOSER = FragmentSearchAndFilter.class.getName() + "ZOOM_PRICE_TAGS_OR_CLOSER";

    /**
     * Tag used to find the child search list when focus changes and when an editor action arrives.
     */
    private static final String FRAGMENT_SEARCH_LIST_TAG = FragmentSearchAndFilter.class.getName() + "FRAGMENT_SEARCH_LIST_TAG";

    private ViewGroup viewGroupFilter;
    private EditText editTextCurrentSearch;
    private TextView textViewPropertyStatus;
    private TextView textViewPropertyType;

    private OnSearchOrFilterUpdateListener onSearchOrFilterUpdateListener;

    /**
     * Working copies of the argument values, reloaded in onCreate and kept in step with the bundle
     * whenever they change.
     */
    private SearchDefinition mSearchDefinition;
    private String mAreaName;

    private boolean mHasMlsDataForArea = false;
    private boolean mZoomedToPriceTagsOrCloser = false;

    /**
     * All state goes into the arguments rather than constructor fields, so the framework can
     * rebuild the fragment with the same values after recreation.
     */
    public static FragmentSearchAndFilter newInstance(SearchDefinition searchDefinition, String areaname, boolean hasMlsDataForArea, boolean zoomedToPriceTagsOrCloser) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SEARCH_DEFINITION_TAG, searchDefinition);
        bundle.putString(AREA_NAME_TAG, areaname);
        bundle.putBoolean(HS_HAS_MLS_DATA_FOR_AREA_TAG, hasMlsDataForArea);
        bundle.putBoolean(ZOOM_PRICE_TAGS_OR_CLOSER, zoomedToPriceTagsOrCloser);

        FragmentSearchAndFilter fragmentSearchAndFilter = new FragmentSearchAndFilter();
        fragmentSearchAndFilter.setArguments(bundle);
        return fragmentSearchAndFilter;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs after super.onAttach, because getInjector reaches the application through
        // getActivity, which returns null before attach.
        getInjector().inject(this);

        // A parent fragment takes priority over the activity, so a nested instance reports to the
        // fragment that contains it.
        Object parent = getParentFragment();
        if (parent == null) {
            parent = activity;
        }
        // Fails at attach time instead of failing later, on the first callback.
        if (!(parent instanceof OnSearchOrFilterUpdateListener)) {
            throw new IllegalStateException("A " + FragmentSearchAndFilter.class.getSimpleName() + "'s parent must implement the "
                    + OnSearchOrFilterUpdateListener.class.getSimpleName() + " interface");
        }
        this.onSearchOrFilterUpdateListener = (OnSearchOrFilterUpdateListener) parent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Relies on the arguments set by newInstance; an instance built any other way has no
        // bundle to read.
        this.mSearchDefinition = (SearchDefinition) bundle.getSerializable(SEARCH_DEFINITION_TAG);
        this.mAreaName = bundle.getString(AREA_NAME_TAG);
        this.mHasMlsDataForArea = bundle.getBoolean(HS_HAS_MLS_DATA_FOR_AREA_TAG);
        this.mZoomedToPriceTagsOrCloser = bundle.getBoolean(ZOOM_PRICE_TAGS_OR_CLOSER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_and_filter, container, false);

        editTextCurrentSearch = (EditText) rootView.findViewById(R.id.fragmentSearchAndFilterTextViewCurrentSearch);
        viewGroupFilter = (ViewGroup) rootView.findViewById(R.id.fragmentSearchAndFilterViewGroupFilter);
        textViewPropertyStatus = (TextView) rootView.findViewById(R.id.fragmentSearchAndFilterTextViewPropertyStatus);
        textViewPropertyType = (TextView) rootView.findViewById(R.id.fragmentSearchAndFilterTextViewPropertyType);

        // Tapping the filter area chooses among three actions: with MLS data it opens the filter
        // screen whatever the zoom; without it, zoomed in means zoom out to snaps, otherwise zoom
        // in to price tags. These match the hints updateUi shows.
        viewGroupFilter.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHasMlsDataForArea) {
                    Intent intent = new Intent(getActivity(), ActivityFilter.class);
                    intent.putExtra(ActivityFilter.SEARCH_DEFINITION_TAG, mSearchDefinition);
                    startActivityForResult(intent, ACTIVITY_FILTER_REQUEST_CODE);
                }
                else if (mZoomedToPriceTagsOrCloser) {
                    onSearchOrFilterUpdateListener.onZoomOutToSnaps();
                }
                else {
                    onSearchOrFilterUpdateListener.onZoomInToPriceTags();
                }
            }
        });

        editTextCurrentSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus adds the search list once; repeated focus events find it by tag
                // and skip the add.
                if (hasFocus) {
                    FragmentManager fragmentManager = getChildFragmentManager();
                    Fragment fragmentExploreSearchList = fragmentManager.findFragmentByTag(FRAGMENT_SEARCH_LIST_TAG);
                    // Only add the search list if it is not attached already
                    if (fragmentExploreSearchList == null) {
                        fragmentExploreSearchList = FragmentExploreSearchList.newInstance();
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        ft.add(R.id.viewGroupFragmentSearchAndFilterSearchListContainer, fragmentExploreSearchList, FRAGMENT_SEARCH_LIST_TAG);
                        // Putting it on the back stack lets the popBackStack on focus loss remove
                        // exactly this addition.
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                }
                else {
                    // Leave the search list alone while this fragment or one of its parents is being removed
                    if (!FragmentSearchAndFilter.this.isRemovingOrPartOfRemovalChain()) {
                        // Any typed query is discarded and the field goes back to showing the
                        // current area name.
                        editTextCurrentSearch.setText(mAreaName);
                        getChildFragmentManager().popBackStack();
                    }
                }
            }
        });

        editTextCurrentSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action, whatever its actionId, sends the current text to the search
                // list if it is attached; without the list the text is ignored.
                String queryString = v.getText().toString();
                FragmentExploreSearchList fragmentExploreSearchList = (FragmentExploreSearchList) getChildFragmentManager().findFragmentByTag(FRAGMENT_SEARCH_LIST_TAG);
                if (fragmentExploreSearchList != null) {
                    fragmentExploreSearchList.executeSearch(queryString);
                }

                // Returning true consumes the action, so the keyboard's default handling for it
                // does not run.
                return true;
            }

        });

        // Called only after the views above are bound, because updateUi writes to them.
        updateUi();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Hides the soft keyboard so it does not stay open once the search field's view is gone.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editTextCurrentSearch.getWindowToken(), 0);
    }

    @Override
    protected boolean needsInject() {
        return true;
    }

    @Override
    protected Injector getInjector() {
        // The application object serves as the injector; before attach this returns null.
        return getActivity() == null ? null : (ZenriBexApplication) getActivity().getApplication();
    }

    /**
     * Turns the property type bitmask into a short label in a fixed order, joined by " & ". For
     * example DETACHED plus CONDO gives "Detached & Condos", TOWNHOUSE alone gives "TH", and an
     * empty set gives "".
     */
    private String parsePropertyTypesIntoString(int propertyTypes) {
        StringBuilder propertyTypesStringBuilder = new StringBuilder();
        boolean addAnd = false;

        Set<SPropertyType> propertyTypeSet = SPropertyType.getSetFromInteger(propertyTypes);
        if (propertyTypeSet.contains(SPropertyType.DETACHED)) {
            propertyTypesStringBuilder.append("Detached");
            addAnd = true;
        }
        if (propertyTypeSet.contains(SPropertyType.TOWNHOUSE)) {
            if (addAnd) {
                propertyTypesStringBuilder.append(" & ");
            }
            propertyTypesStringBuilder.append("TH");
            addAnd = true;
        }
        if (propertyTypeSet.contains(SPropertyType.CONDO)) {
            if (addAnd) {
                propertyTypesStringBuilder.append(" & ");
            }
            propertyTypesStringBuilder.append("Condos");
        }

        return propertyTypesStringBuilder.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or failed filter result leaves the current search definition untouched.
        switch (requestCode) {
            case ACTIVITY_FILTER_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the result intent is expected to carry the updated definition
                    // under ActivityFilter's key.
                    this.mSearchDefinition = (SearchDefinition) data.getSerializableExtra(ActivityFilter.SEARCH_DEFINITION_TAG);
                    // Storing the definition in the arguments keeps the new filter if the fragment
                    // is recreated.
                    getArguments().putSerializable(SEARCH_DEFINITION_TAG, mSearchDefinition);
                    updateUi();
                    // The parent is told only after the header already shows the new filter.
                    onSearchOrFilterUpdateListener.onFilterUpdatedInSearchDefinition(mSearchDefinition);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Called by the parent when the visible area or zoom level changes. Each value is written to
     * the arguments too, so onCreate restores the latest state, and then the header is redrawn.
     */
    public void updateState(String areaName, boolean hasMlsDataForArea, boolean zoomedToPriceTagsOrCloser) {
        this.mAreaName = areaName;
        this.mHasMlsDataForArea = hasMlsDataForArea;
        this.mZoomedToPriceTagsOrCloser = zoomedToPriceTagsOrCloser;

        Bundle bundle = this.getArguments();
        bundle.putString(AREA_NAME_TAG, mAreaName);
        bundle.putBoolean(HS_HAS_MLS_DATA_FOR_AREA_TAG, mHasMlsDataForArea);
        bundle.putBoolean(ZOOM_PRICE_TAGS_OR_CLOSER, mZoomedToPriceTagsOrCloser);

        updateUi();
    }

    /**
     * Picks a colour and two lines of text from the MLS and zoom flags. -1 marks "no resource
     * chosen", in which case the text falls back to the custom string. Example: MLS data, not
     * zoomed, status ACTIVE with OPEN_HOUSE gives purple "openHouses" above the property type
     * label.
     */
    private void updateUi() {
        int colorResId = -1;
        int propertyStatusStringResId = -1;
        int propertyTypeStringResId = -1;
        String propertyStatusCustomText = null;
        String propertyTypeCustomText = null;
        // Leaves the field alone while it has focus, so a query being typed is not overwritten.
        if (!editTextCurrentSearch.isFocused()) {
            editTextCurrentSearch.setText(mAreaName);
        }

        if (mHasMlsDataForArea) {
            // When zoomed to price tags or closer, fixed labels replace the filter summary.
            if (mZoomedToPriceTagsOrCloser) {
                colorResId = R.color.background_estimate_blue;
                propertyStatusStringResId = R.string.allProperties;
                propertyTypeStringResId = R.string.tapToCustomizeSearch;
            }
            else {
                // Both values are bitmasks and are expanded to sets. Status precedence is ACTIVE,
                // then CLOSED, then CONTRACT; any other combination falls back to the for-sale
                // label.
                Set<SListingStatus> sListingStatusSet = SListingStatus.getSetFromInteger(mSearchDefinition.getSListingStatus());
                Set<SpecialFeature> specialFeatureSet = SpecialFeature.getSpecialFeaturesFromInteger(mSearchDefinition.getSpecialFeatures());

                if (sListingStatusSet.contains(SListingStatus.ACTIVE)) {
                    if (specialFeatureSet.contains(SpecialFeature.OPEN_HOUSE)) {
                        colorResId = R.color.background_open_purple;
                        propertyStatusStringResId = R.string.openHouses;
                    }
                    else {
                        colorResId = R.color.background_sale_green;
                        propertyStatusStringResId = R.string.homesForSale;
                    }
                }
                else if (sListingStatusSet.contains(SListingStatus.CLOSED)) {
                    colorResId = R.color.background_sold_red;
                    propertyStatusStringResId = R.string.recentlySoldHomes;
                }
                else if (sListingStatusSet.contains(SListingStatus.CONTRACT)) {
                    colorResId = R.color.background_contract_orange;
                    propertyStatusStringResId = R.string.homesUnderContract;
                }
                else {
                    colorResId = R.color.background_sale_green;
                    propertyStatusStringResId = R.string.homesForSale;
                }

                propertyTypeCustomText = parsePropertyTypesIntoString(mSearchDefinition.getPropertyTypes());
            }
        }
        else {
            colorResId = R.color.background_estimate_blue;
            propertyStatusStringResId = R.string.mostRecentSnaps;
            if (mZoomedToPriceTagsOrCloser) {
                propertyTypeStringResId = R.string.tapToZoomOutToSeeRecentSnaps;
            }
            else {
                propertyTypeStringResId = R.string.tapToZoomInToSeeEveryHome;
            }
        }

        // Resolves resources only for chosen IDs; a custom string is used when no string resource
        // was chosen.
        int color = colorResId != -1 ? getResources().getColor(colorResId) : -1;
        String propertyStatus = propertyStatusStringResId != -1 ? getResources().getString(propertyStatusStringResId) : propertyStatusCustomText;
        String propertyType = propertyTypeStringResId != -1 ? getResources().getString(propertyTypeStringResId) : propertyTypeCustomText;

        textViewPropertyStatus.setTextColor(color);
        textViewPropertyStatus.setText(propertyStatus);
        textViewPropertyType.setText(propertyType);
    }

    /**
     * Search list selections are passed on to the parent unchanged; this fragment keeps no state
     * from them.
     */
    @Override
    public void onHsAreaItemSelected(HSAreaItem selectedSearchResult) {
        this.onSearchOrFilterUpdateListener.onHsAreaItemSelected(selectedSearchResult);
    }

    @Override
    public void onHsPropertyItemSelected(PropertyAddressItem propertyAddressItem) {
        this.onSearchOrFilterUpdateListener.onHsPropertyItemSelected(propertyAddressItem);
    }

    @Override
    public void onCurrentLocationSelected() {
        this.onSearchOrFilterUpdateListener.onCurrentLocationSelected();
    }

    /**
     * Hides the keyboard while the drawer covers the screen, but only if the search field has
     * focus.
     */
    @Override
    public void navDrawerOpened() {
        super.navDrawerOpened();

        if (editTextCurrentSearch.hasFocus()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editTextCurrentSearch.getWindowToken(), 0);
        }
    }

    @Override
    public void navDrawerClosed() {
        // Brings the keyboard back after the drawer closes if the search was still in progress.
        super.navDrawerClosed();

        if (editTextCurrentSearch.hasFocus()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editTextCurrentSearch, 0);
        }
    }

    @Override
    public boolean onBackPressed() {
        boolean didConsume = false;
        // Clearing focus fires the focus listener, which restores the area name and pops the
        // search list, so the first back press only closes the search.
        if (editTextCurrentSearch.hasFocus()) {
            editTextCurrentSearch.clearFocus();
            didConsume = true;
        }
        else {
            didConsume = super.onBackPressed();
        }

        return didConsume;
    }

}
