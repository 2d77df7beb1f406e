/*
 * Lets the user adjust the subject property's beds, baths, type, price and year before requesting
 * comparable listings. newInstance puts a HasCmaDetails in the arguments, and onViewCreated
 * pre-fills the spinners and text fields from it. The Next button validates the inputs, builds a
 * RapidCmaSimilarListingsRequest and sends it through APIFacade without navigating. The answer
 * arrives as a RapidCmaSimilarListingsResult on the Otto subscriber. That subscriber packs the
 * form values plus the returned listings and recent sales into a Bundle, then switches the host
 * activity to either the similar-listings screen or an empty-results screen.
 */
package com.zenribex.cma.fragment;

import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.RapidCmaSimilarListingsRequest;
import com.zenribex.core.api.RapidCmaSimilarListingsResult;
import com.zenribex.snap.api.model.HasCmaDetails;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.api.model.SPropertyType2;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;
import com.zenribex.util.StringUtil;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentCma extends Hilt_FragmentCma {

    private static final String LOG_TAG = "FragmentCma";
    /**
     * Keys for the Bundle built in showNextFragment. They are package-private so other classes in
     * this package can read the values back.
     */
    static final String FRAGMENT_CMA_ID = "CmaId";
    static final String FRAGMENT_CMA_ACCESS_TOKEN = "CmaAccessToken";
    static final String FRAGMENT_CMA_PERSONALIZE_MESSAGE_TAG = "PersonalizeMessage";
    static final String FRAGMENT_CMA_PERSONALIZE_EMAIL_TAG = "PersonalizeEmail";
    static final String FRAGMENT_CMA_PROPERTY_ID_TAG = "PropertyId";
    static final String FRAGMENT_CMA_LISTING_ID_TAG = "ListingId";
    static final String FRAGMENT_CMA_BATHS_FULL_TAG = "BathsFull";
    static final String FRAGMENT_CMA_BATHS_HALF_TAG = "BathsHalf";
    static final String FRAGMENT_CMA_BEDS_TAG = "Beds";
    static final String FRAGMENT_CMA_PRICE_TAG = "Price";
    static final String FRAGMENT_CMA_PROPERTY_TYPE_TAG = "SPropertyType";
    static final String FRAGMENT_CMA_YEAR_BUILT_TAG = "YearBuilt";
    private static final String HAS_CMA_DETAILS_TAG = FragmentCma.class.getName() + "HAS_CMA_DETAILS_TAG";
    /**
     * Position 0 is "Unknown" and position n+1 holds count n. So the getters subtract 1 and
     * onViewCreated adds 1; the list tops out at 20.
     */
    private static final String[] BEDS_AND_BATHS_POSSIBLE_VALUES = new String[] {"Unknown", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
    private static final String[] FULL_BATHS_POSSIBLE_VALUES = new String[] {"Unknown", "0 full", "1 full", "2 full", "3 full", "4 full", "5 full", "6 full", "7 full", "8 full", "9 full", "10 full", "11 full", "12 full", "13 full", "14 full", "15 full", "16 full", "17 full", "18 full", "19 full", "20 full"};
    private static final String[] HALF_BATHS_POSSIBLE_VALUES = new String[] {"Unknown", "0 half", "1 half", "2 half", "3 half", "4 half", "5 half", "6 half", "7 half", "8 half", "9 half", "10 half", "11 half", "12 half", "13 half", "14 half", "15 half", "16 half", "17 half", "18 half", "19 half", "20 half"};
    /**
     * Spinner positions are turned into a type with SPropertyType2.enumFromIndex and back with
     * indexFromEnum, so this order has to agree with those mappings.
     */
    private static final String[] PROPERTY_TYPE_POSSIBLE_VALUES = new String[] {SPropertyType2.DETACHED.getPropertyName(), SPropertyType2.TOWNHOUSE.getPropertyName(), SPropertyType2.CONDO.getPropertyName(), SPropertyType2.OTHER.getPropertyName(), SPropertyType2.MULTIFAMILY.getPropertyName(), SPropertyType2.LOTSLAND.getPropertyName(), SPropertyType2.MOBILEMANUFACTURED.getPropertyName(), SPropertyType2.COOP.getPropertyName()};

    private Spinner mSpinnerBeds;
    private Spinner mSpinnerFullBaths;
    private Spinner mSpinnerHalfBaths;
    private Spinner mSpinnerPropertyType;
    private EditText mEditTextPrice;
    private EditText mEditTextYear;
    private ViewPropertyCell mListingView;
    private HasCmaDetails mHasCmaDetails;
    @Inject APIFacade apiFacade;
    @Inject Resources resources;
    /**
     * Holds the subscriptions handed to the property cell; it is disposed in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static FragmentCma newInstance(HasCmaDetails hasCmaDetails) {
        FragmentCma fragmentCma = new FragmentCma();
        Bundle b = new Bundle();
        b.putSerializable(HAS_CMA_DETAILS_TAG, hasCmaDetails);
        fragmentCma.setArguments(b);
        return fragmentCma;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the fragment instance is created again after onDestroy, it would otherwise hold a
        // disposed composite, and anything added to a disposed composite is disposed at once.
        if(disposables.isDisposed()){
            disposables = new CompositeDisposable();
        }

        if (getArguments() != null) {
            mHasCmaDetails = (HasCmaDetails) getArguments().getSerializable(HAS_CMA_DETAILS_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cma, container, false);

        mListingView = (ViewPropertyCell) view.findViewById(R.id.fragmentCmaPropertyCell);
        mListingView.setUsePager(false);
        mListingView.setClickListener(view1 -> {
            // Nothing to Do. This cell must not be a clickable element
        });

        mSpinnerBeds = (Spinner) view.findViewById(R.id.fragmentCmaSpinnerBedsValue);
        setupSpinner(mSpinnerBeds, BEDS_AND_BATHS_POSSIBLE_VALUES);

        mSpinnerFullBaths = (Spinner) view.findViewById(R.id.fragmentCmaSpinnerFullBathsValue);
        setupSpinner(mSpinnerFullBaths, FULL_BATHS_POSSIBLE_VALUES);

        mSpinnerHalfBaths = (Spinner) view.findViewById(R.id.fragmentCmaSpinnerHalfBathsValue);
        setupSpinner(mSpinnerHalfBaths, HALF_BATHS_POSSIBLE_VALUES);

        mSpinnerPropertyType = (Spinner) view.findViewById(R.id.fragmentCmaSpinnerPropertyTypeValue);
        setupSpinner(mSpinnerPropertyType, PROPERTY_TYPE_POSSIBLE_VALUES);

        mEditTextPrice = (EditText) view.findViewById(R.id.fragmentCmaEditTextPriceValue);

        mEditTextYear = (EditText) view.findViewById(R.id.fragmentCmaEditTextYearValue);

        MaterialButton mFragmentCmaButtonNext = (MaterialButton) view.findViewById(R.id.fragmentCmaButtonNext);
        mFragmentCmaButtonNext.setOnClickListener(view1 -> goToNextFragment());

        setHasOptionsMenu(true);

        // When the price field loses focus, it is rewritten as a dollar string. Empty text becomes
        // the formatted 0, and unparsable text is left as typed so the Next button can report it.
        mEditTextPrice.setOnFocusChangeListener((view12, b) -> {
            if (!b) {
                String textEntered = mEditTextPrice.getText().toString();
                String reformatedPrice;
                if (StringUtil.isNullOrEmpty(textEntered)) {
                    reformatedPrice = StringUtil.inDollars(Integer.valueOf(0));
                } else {
                    Long price;
                    try {
                        price = StringUtil.longFromPriceString(mEditTextPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    reformatedPrice = StringUtil.inDollars(price);
                }
                mEditTextPrice.setText(reformatedPrice);
            }
        });

        return view;
    }

    /**
     * Validates the form and fires the similar-listings request. Navigation happens only later,
     * when the result event arrives.
     */
    private void goToNextFragment() {
        dismissKeyboard();

        long bedroomsCount = getBeds();
        long fullBathCount = getBathsFull();
        long price = 0;
        // getPrice throws NumberFormatException for text StringUtil cannot parse. In that case a
        // toast asks for a price and no request is sent.
        try {
            price = getPrice();
            if(price == 0){
                // Use -1 for an unknown price
                price = -1;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), "Set the price that will be displayed prominently in the final report.", Toast.LENGTH_SHORT).show();
            return;
        }
        long propertyTypeId = getPropertyType();
        // For vacant land, set the bed and full bath count to "unknown"
        if(propertyTypeId == SPropertyType2.LOTSLAND.getStatusCode()){
            fullBathCount = -1;
            bedroomsCount = -1;
        }
        // At most 10 similar listings are requested.
        int maxResults = 10;
        long yearBuiltValue = -1;
        // An empty or non-numeric year makes Long.valueOf throw, so the request is abandoned with
        // a toast instead of being sent with -1.
        try {
            yearBuiltValue = getYearBuilt();
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), "Set the year that this home was built.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Location and listing id come from mHasCmaDetails, or are 0 when none was supplied. The
        // half-bath count is not sent but is put in the Bundle later.
        RapidCmaSimilarListingsRequest rapidCmaSimilarListingsRequest = new RapidCmaSimilarListingsRequest(fullBathCount, bedroomsCount, price, propertyTypeId, yearBuiltValue, getLatitude(), getLongitude(), maxResults, getListingId());
        apiFacade.getSimilarListingsForRapidCma(rapidCmaSimilarListingsRequest);
    }

    private Long getYearBuilt() {
        String yearStr = mEditTextYear.getText().toString();
        return Long.valueOf(yearStr);
    }

    private long getPropertyType() {
        return SPropertyType2.enumFromIndex(mSpinnerPropertyType.getSelectedItemPosition()).intValue();
    }

    private long getPrice() {
        String str = mEditTextPrice.getText().toString();
        long price = StringUtil.longFromPriceString(str);
        return price;
    }

    /**
     * Example: position 0 ("Unknown") gives -1, and position 3 ("2") gives 2.
     */
    private int getBeds() {
        return mSpinnerBeds.getSelectedItemPosition() - 1;
    }

    private int getBathsFull() {
        return mSpinnerFullBaths.getSelectedItemPosition() - 1;
    }

    private int getBathsHalf() {
        return mSpinnerHalfBaths.getSelectedItemPosition() - 1;
    }

    /**
     * Called by the Otto bus when the similar-listings result is posted. It only receives events
     * while this object is registered with the bus.
     */
    @Subscribe public void onSimilarListingResult(RapidCmaSimilarListingsResult event) {
        showNextFragment(event.getSimilarListings(), event.getRecentSales());
    }

    /**
     * Without details, the location falls back to 0,0.
     */
    private double getLongitude() {
        if (mHasCmaDetails == null)
            return 0;
        else
            return mHasCmaDetails.getLongitude();
    }

    private double getLatitude() {
        if (mHasCmaDetails == null)
            return 0;
        else
            return mHasCmaDetails.getLatitude();
    }

    private long getListingId() {
        if (mHasCmaDetails == null)
            return 0;
        else
            return mHasCmaDetails.getListingId();
    }

    private long getPropertyId() {
        if (mHasCmaDetails == null)
            return 0;
        else
            return mHasCmaDetails.getPropertyId();
    }

    /**
     * Reads the form again rather than reusing the request values. So the Bundle holds the raw
     * inputs: a price of 0 stays 0, and vacant land keeps its bed and bath counts.
     */
    private void showNextFragment(List<HsPropertyAddressItem> similarListingsFromServer, List<HsPropertyAddressItem> recentSales) {
        Bundle cmaData = new Bundle();

        cmaData.putLong(FRAGMENT_CMA_PROPERTY_ID_TAG, getPropertyId());
        cmaData.putLong(FRAGMENT_CMA_LISTING_ID_TAG, getListingId());
        cmaData.putLong(FRAGMENT_CMA_BATHS_FULL_TAG, getBathsFull());
        cmaData.putLong(FRAGMENT_CMA_BATHS_HALF_TAG, getBathsHalf());
        cmaData.putLong(FRAGMENT_CMA_BEDS_TAG, getBeds());
        cmaData.putLong(FRAGMENT_CMA_PRICE_TAG, getPrice());
        cmaData.putLong(FRAGMENT_CMA_PROPERTY_TYPE_TAG, getPropertyType());
        cmaData.putLong(FRAGMENT_CMA_YEAR_BUILT_TAG, getYearBuilt());
        ArrayList<HasListingHeaderInfo> similarListings = new ArrayList<>();
        for (HsPropertyAddressItem similarListing : similarListingsFromServer) {
            // Each server item is converted with delegate() into a PropertyAddressItemDelegate,
            // which is the type the next screens list.
            PropertyAddressItemDelegate similarListingWithKnownListingStatus = similarListing.delegate();
            Timber.d("Listing id:" + similarListingWithKnownListingStatus.getId() + " price:" + similarListingWithKnownListingStatus.getPrice() + " status:" + similarListingWithKnownListingStatus.getStatusAgeString());
            similarListings.add(similarListingWithKnownListingStatus);
        }
        ArrayList<HasListingHeaderInfo> recentSalesListings = new ArrayList<>();
        for (HsPropertyAddressItem similarListing : recentSales) {
            PropertyAddressItemDelegate similarListingWithKnownListingStatus = similarListing.delegate();
            Timber.d("Listing id:" + similarListingWithKnownListingStatus.getId() + " price:" + similarListingWithKnownListingStatus.getPrice() + " status:" + similarListingWithKnownListingStatus.getStatusAgeString());
            recentSalesListings.add(similarListingWithKnownListingStatus);
        }
        cmaData.putSerializable("SimilarListings", similarListings);
        cmaData.putSerializable("RecentSales", recentSalesListings);

        // The subject's coordinates travel as a Location so the next screen can show distances;
        // "Manual" is only the provider label.
        Location referenceLocation = new Location("Manual");
        referenceLocation.setLatitude(getLatitude());
        referenceLocation.setLongitude(getLongitude());
        cmaData.putParcelable("ReferenceLocation", referenceLocation);

        // Only the similar listings decide the branch; an empty recent-sales list still leads to
        // the similar-listings screen.
        if(similarListings.isEmpty()){
            showEmptyListingsFragment(cmaData);
        } else {
            showSimilarListingsFragment(cmaData);
        }
    }

    private void showSimilarListingsFragment(Bundle cmaData) {
        Fragment nextFragment = FragmentCmaSimilarListings.getInstance(cmaData);
        getHsFragmentActivity().setMainFragment(nextFragment);
    }

    private void showEmptyListingsFragment(Bundle cmaData) {
        // The key strings tell the empty-results fragment which Bundle keys to use for the
        // selected and the full similar listings.
        Fragment nextFragment = FragmentCmaEmptyListingsSimilarListings.newInstance(R.layout.fragment_cma_empty_listings, "Similar Listings", "SelectedSimilarListings", "SimilarListings", cmaData);
        getHsFragmentActivity().setMainFragment(nextFragment);
    }

    private void setupSpinner(Spinner spinner, String[] data) {
        // Each spinner gets its own adapter over the fixed array.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), R.layout.fragment_filter_spinner_item, data);
        adapter.setDropDownViewResource(R.layout.fragment_filter_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Runs after onCreateView, so the views already exist. Each setSelection call passes false, so
     * the selection change is not animated.
     */
    @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
        if (mHasCmaDetails == null)
            return;

        // The index is count + 1 to skip "Unknown", clamped to the last entry. For example, 25
        // bedrooms selects "20" at index 21, and a count of -1 maps to "Unknown".
        mSpinnerBeds.setSelection((mHasCmaDetails.getBedroomCount() + 1) >= mSpinnerBeds.getCount() ? mSpinnerBeds.getCount() - 1 : mHasCmaDetails.getBedroomCount() + 1, false);
        mSpinnerFullBaths.setSelection((mHasCmaDetails.getFullBathCount() + 1) >= mSpinnerFullBaths.getCount() ? mSpinnerFullBaths.getCount() - 1 : mHasCmaDetails.getFullBathCount() + 1, false);
        mSpinnerHalfBaths.setSelection((mHasCmaDetails.getHalfBathCount() + 1) >= mSpinnerHalfBaths.getCount() ? mSpinnerHalfBaths.getCount() - 1 : mHasCmaDetails.getHalfBathCount() + 1, false);
        mEditTextPrice.setText(mHasCmaDetails.getPriceString());
        int propertyTypeIndex = SPropertyType2.indexFromEnum(mHasCmaDetails.getCmaPropertyType2());
        mSpinnerPropertyType.setSelection(propertyTypeIndex, false);
        String cmaYearStr = String.valueOf(mHasCmaDetails.getCmaYear());
        mEditTextYear.setText(cmaYearStr);
        // The cell shows the property only when the details object also supplies listing header
        // info.
        if (mHasCmaDetails instanceof HasListingHeaderInfo) {
            mListingView.setModel((HasListingHeaderInfo) mHasCmaDetails, disposables);
        }
    }

    @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(com.zenribex.shared_res.R.menu.fragment_cma_menu, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The help item replaces this fragment with the first help step.
        if (item.getItemId() == com.zenribex.shared_res.R.id.fragmentCmaMenuHelp) {
            Fragment fragmentCmaHelp = FragmentCmaHelp.newInstance(R.layout.fragment_cma_help_step_one);
            getHsFragmentActivity().setMainFragment(fragmentCmaHelp);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The title is set on every resume, so it comes back when the user returns to this screen from
     * a later one.
     */
    @Override public void onResume() {
        super.onResume();
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (supportActionBar != null)
                supportActionBar.setTitle(com.zenribex.shared_res.R.string.adjustValues);
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the cell's subscriptions with the fragment; onCreate replaces the composite if
        // this instance is created again.
        disposables.dispose();
        super.onDestroy();
    }
}
