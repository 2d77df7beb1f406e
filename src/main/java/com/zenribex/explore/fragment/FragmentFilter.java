/*
 * Lets the user edit a home-search filter and hands the result to the hosting activity.
 * newInstance stores a SearchDefinition in the argument bundle, and onCreate reads it back, using
 * the default definition when none was given. onAttach requires the activity to implement the
 * listener interface. onCreateView must run before onViewCreated, because it fills the view fields
 * that onViewCreated wires to listeners. Every radio button, toggle and spinner writes straight
 * into the one shared searchDefinition instance, which the search button passes to the activity
 * and the reset button replaces.
 */
package com.zenribex.explore.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.zenribex.R;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.explore.api.model.SearchDefinition;
import com.zenribex.explore.api.model.SearchDefinition.SearchField;
import com.zenribex.lib.model.SListingStatus;
import com.zenribex.lib.model.SpecialFeature;
import com.zenribex.snap.api.model.SPropertyType;

import java.util.Set;

/**
 * Fragment for setting your filters for looking up homes.
 */
public class FragmentFilter extends HsFragment {

    @SuppressWarnings("UnusedDeclaration")
    private static final String LOG_TAG = "FilterFragment";
    /**
     * Prefixing the class name keeps this argument key from clashing with keys that other code
     * puts into the same bundle.
     */
    private static final String SEARCH_DEFINITION_TAG =
            FragmentFilter.class.getName() + "SEARCH_DEFINITION_TAG";

    /**
     * This is the single definition that every control reads and edits. Reset replaces the whole
     * object, so the listeners read this field each time they fire instead of keeping their own
     * reference.
     */
    private SearchDefinition searchDefinition;
    private Button buttonSearch;
    private Button buttonResetToDefault;

    private RadioButton radioButtonForSale;
    private RadioButton radioButtonOpenHouses;
    private RadioButton radioButtonContract;
    private RadioButton radioButtonSold;

    private Spinner spinnerPriceMin;
    private Spinner spinnerPriceMax;
    private Spinner spinnerBedroomsMin;
    private Spinner spinnerBedroomsMax;
    private Spinner spinnerBathroomsMin;
    private Spinner spinnerBathroomsMax;
    private Spinner spinnerDateRange;
    private Spinner sortRange;

    private ToggleButton toggleButtonDetached;
    private ToggleButton toggleButtonTownhouse;
    private ToggleButton toggleButtonCondo;

    /**
     * Set in onAttach and used only by the search button, so a click before attach is not
     * expected.
     */
    private OnSearchDefinitionUpdatedListener onSearchDefinitionUpdatedListener;

    /**
     * Creates an instance of {@link FragmentFilter} that is able to display
     * and set a search definition.
     */
    public static FragmentFilter newInstance(SearchDefinition searchDefinition) {
        // Putting the definition in the arguments bundle lets the framework hand it back when it
        // recreates the fragment. The definition must therefore be Serializable, and a null value
        // is allowed because onCreate falls back to the default.
        final Bundle args = new Bundle();
        args.putSerializable(SEARCH_DEFINITION_TAG, searchDefinition);

        FragmentFilter filterFragment = new FragmentFilter();
        filterFragment.setArguments(args);

        return filterFragment;
    }

    /**
     * Activities that are hosting this Fragment must implement this
     * interface in order to listen for search definition updates.
     */
    public static interface OnSearchDefinitionUpdatedListener {
        /**
         * Called when the user presses the search button. The definition that the search should
         * be run against is provided.
         *
         * @param searchDefinition that could be used to run a search against.
         */
        public void onSearchDefinitionUpdated(SearchDefinition searchDefinition);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast when the fragment is attached, instead of failing later with a
        // ClassCastException when the search button is clicked.
        if (!(activity instanceof OnSearchDefinitionUpdatedListener)) {
            throw new IllegalStateException(
                    FragmentFilter.class.getSimpleName() +
                            " can only be attached to an Activity that implements the " +
                            OnSearchDefinitionUpdatedListener.class.getSimpleName() +
                            " interface."
            );
        }

        onSearchDefinitionUpdatedListener = (OnSearchDefinitionUpdatedListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is null when newInstance was called with null, and the check below handles
        // that case.
        searchDefinition =
                (SearchDefinition) getArguments().getSerializable(SEARCH_DEFINITION_TAG);

        if (searchDefinition == null) {
            searchDefinition = SearchDefinition.buildDefault();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(
                R.layout.fragment_filter, container, false);

        buttonSearch = (Button) rootView.findViewById(R.id.fragmentFilterButtonSearch);
        buttonResetToDefault =
                (Button) rootView.findViewById(R.id.fragmentFilterButtonResetToDefault);

        // Special Features radio buttons/toggles preferred settings

        radioButtonForSale = (RadioButton) rootView.findViewById(R.id.search_for_sale);
        radioButtonOpenHouses = (RadioButton) rootView.findViewById(R.id.search_open_houses);
        radioButtonContract = (RadioButton) rootView.findViewById(R.id.search_contract);
        radioButtonSold = (RadioButton) rootView.findViewById(R.id.search_sold);

        // Colorize buttons.
        final Resources resources = getActivity().getResources();
        // All four status buttons reuse the same tag drawable, each tinted with its own color.
        colorAndSetRadioButtonDrawable(
                resources, R.color.background_sale_green, radioButtonForSale);
        colorAndSetRadioButtonDrawable(
                resources, R.color.background_open_purple, radioButtonOpenHouses);
        colorAndSetRadioButtonDrawable(
                resources, R.color.background_contract_orange, radioButtonContract);
        colorAndSetRadioButtonDrawable(
                resources, R.color.background_sold_red, radioButtonSold);

        // Property Type preferred settings
        toggleButtonDetached = (ToggleButton) rootView.findViewById(R.id.detached_toggle_button);
        toggleButtonTownhouse = (ToggleButton) rootView.findViewById(R.id.townhouse_toggle_button);
        toggleButtonCondo = (ToggleButton) rootView.findViewById(R.id.condo_toggle_button);

        // Min and max price, bedrooms, and bathrooms.
        spinnerPriceMin = (Spinner) rootView.findViewById(R.id.price_min_spinner);
        spinnerPriceMax = (Spinner) rootView.findViewById(R.id.price_max_spinner);
        spinnerBedroomsMin = (Spinner) rootView.findViewById(R.id.bedrooms_min_spinner);
        spinnerBedroomsMax = (Spinner) rootView.findViewById(R.id.bedrooms_max_spinner);
        spinnerBathroomsMin = (Spinner) rootView.findViewById(R.id.bathrooms_min_spinner);
        spinnerBathroomsMax = (Spinner) rootView.findViewById(R.id.bathrooms_max_spinner);

        // Other filters
        spinnerDateRange = (Spinner) rootView.findViewById(R.id.date_diff_spinner);
        sortRange = (Spinner) rootView.findViewById(R.id.sort_diff_spinner);

        return rootView;
    }

    private static void colorAndSetRadioButtonDrawable(
            final Resources resources, final int color, final RadioButton radioButton) {
        // mutate() gives this drawable its own state. Without it, drawables loaded from the same
        // resource share a color filter, and all four buttons would show the last color applied.
        final Drawable drawable =
                resources.getDrawable(R.drawable.filters_price_tag_green).mutate();
        // SRC_IN keeps the drawable's shape through its alpha and replaces every visible pixel
        // with the given color.
        drawable.setColorFilter(resources.getColor(color), PorterDuff.Mode.SRC_IN);

        // The tag image is placed above the button text, in the top slot.
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Special Features radio buttons/toggles preferred settings
        setupRadioButton(radioButtonForSale, SpecialFeature.NONE.getStatusCode(),
                SListingStatus.ACTIVE.getStatusCode());
        // Each listing button stands for a pair of codes. Open houses is OPEN_HOUSE with ACTIVE,
        // while for sale is NONE with ACTIVE, so the two differ only in the special feature code.
        setupRadioButton(
                radioButtonOpenHouses, SpecialFeature.OPEN_HOUSE.getStatusCode(),
                SListingStatus.ACTIVE.getStatusCode()
        );
        setupRadioButton(radioButtonContract, SpecialFeature.NONE.getStatusCode(),
                SListingStatus.CONTRACT.getStatusCode());
        setupRadioButton(
                radioButtonSold, SpecialFeature.NONE.getStatusCode(),
                SListingStatus.CLOSED.getStatusCode()
        );

        // Property Type preferred settings
        setupPropertyTypesToggleButton(
                toggleButtonDetached, SPropertyType.DETACHED.getStatusCode());
        setupPropertyTypesToggleButton(
                toggleButtonTownhouse, SPropertyType.TOWNHOUSE.getStatusCode());
        setupPropertyTypesToggleButton(toggleButtonCondo, SPropertyType.CONDO.getStatusCode());

        // Runs after the toggle listeners are installed, so setChecked can fire them. Each one
        // writes back the same bit it just read, so the definition does not change.
        updateUiWithSearchDefinition();

        // Buttons
        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity receives the live instance, not a copy, so later edits in this
                // fragment also change the object the activity holds.
                onSearchDefinitionUpdatedListener.onSearchDefinitionUpdated(searchDefinition);
            }
        });
        buttonResetToDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new definition replaces the old one. The UI is then rebuilt from it, which
                // resets the radio buttons, the toggles and every spinner adapter.
                searchDefinition = SearchDefinition.buildDefault();
                updateUiWithSearchDefinition();
            }
        });
    }

    /**
     * Every call creates new spinner adapters, so each spinner's list is rebuilt from the current
     * definition.
     */
    private void updateUiWithSearchDefinition() {
        setSpecialFeaturesRadioButtons();
        setPropertyTypesToggleButtons();

        setupSpinner(spinnerPriceMin, SearchField.PRICE_MIN);
        setupSpinner(spinnerPriceMax, SearchField.PRICE_MAX);
        setupSpinner(spinnerBedroomsMin, SearchField.BEDROOMS_MIN);
        setupSpinner(spinnerBedroomsMax, SearchField.BEDROOMS_MAX);
        setupSpinner(spinnerBathroomsMin, SearchField.BATHROOMS_MIN);
        setupSpinner(spinnerBathroomsMax, SearchField.BATHROOMS_MAX);
        setupDateSpinner();
        setupSortSpinner();
    }

    private void setupRadioButton(
            final RadioButton radioButton, final int specialFeatures, final int sListingStatus
    ) {
        radioButton.setButtonDrawable(0); // Hides the radio button.
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on a button that is already checked also lands here and rewrites the
                // same two codes. The check skips clicks that leave the button unchecked.
                if (radioButton.isChecked()) {
                    searchDefinition.setSpecialFeatures(specialFeatures);
                    searchDefinition.setSListingStatus(sListingStatus);
                    // The date spinner is rebuilt from the definition, which now holds the new
                    // codes, so its list and selection match the chosen status.
                    setupDateSpinner();
                    logSearchDefinition();
                }
            }
        });
    }

    private void setupDateSpinner() {
        setupSpinner(spinnerDateRange, SearchField.DATE);
    }

    private void setupSortSpinner() {
        setupSpinner(sortRange, SearchField.SORT);
    }

    private void setPropertyTypesToggleButtons() {
        // Turns the property type bitmask into a set so each toggle can test its own type.
        Set<SPropertyType> propertyTypeSet = SPropertyType
                .getSetFromInteger(searchDefinition.getPropertyTypes());

        // setChecked fires the listener from setupPropertyTypesToggleButton only when the state
        // actually changes.
        toggleButtonDetached.setChecked(propertyTypeSet.contains(SPropertyType.DETACHED));
        toggleButtonCondo.setChecked(propertyTypeSet.contains(SPropertyType.CONDO));
        toggleButtonTownhouse.setChecked(propertyTypeSet.contains(SPropertyType.TOWNHOUSE));
    }

    private void setSpecialFeaturesRadioButtons() {
        int specialFeatureBitMask = searchDefinition.getSpecialFeatures();
        int sListingStatusBitMask = searchDefinition.getSListingStatus();
        RadioButton checkedRadioButton;

        // Checks follow a fixed order: the open house feature first, then ACTIVE, then CONTRACT. A
        // definition that has OPEN_HOUSE and ACTIVE therefore checks the open houses button, not
        // for sale. If no tested bit is set, the sold button is checked whether or not the CLOSED
        // bit is present.
        if ((SpecialFeature.OPEN_HOUSE.getStatusCode() & specialFeatureBitMask) != 0) {
            checkedRadioButton = radioButtonOpenHouses;
        } else if ((SListingStatus.ACTIVE.getStatusCode() & sListingStatusBitMask) != 0) {
            checkedRadioButton = radioButtonForSale;
        } else if ((SListingStatus.CONTRACT.getStatusCode() & sListingStatusBitMask) != 0) {
            checkedRadioButton = radioButtonContract;
        } else {
            checkedRadioButton = radioButtonSold;
        }

        // This method only checks the chosen button and never unchecks the others.
        checkedRadioButton.setChecked(true);
    }

    /**
     * bitMask is this type's bit, and the listener keeps that one bit in step with the toggle.
     */
    private void setupPropertyTypesToggleButton(ToggleButton toggleButton, final int bitMask) {
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int propertyTypeBitMask = searchDefinition.getPropertyTypes();

                if (isChecked) {
                    // For example, with a mask of 5 and a bitMask of 4, checking leaves the mask
                    // at 5 and unchecking turns it into 1. Other bits are never touched.
                    propertyTypeBitMask |= bitMask;
                } else {
                    propertyTypeBitMask &= ~bitMask;
                }

                searchDefinition.setPropertyTypes(propertyTypeBitMask);
                logSearchDefinition();
            }
        });
    }

    private void setupSpinner(Spinner spinner, final SearchField field) {
        // The spinner shows the definition's descriptions for this field in order, so a spinner
        // position and the field's selection index refer to the same entry.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getActivity(),
                R.layout.fragment_filter_spinner_item,
                searchDefinition.getFieldDescriptions(field)
        );

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Passing false selects without animating. The stored selection must be a valid position
        // in the descriptions list.
        spinner.setSelection(searchDefinition.getFieldSelection(field), false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Also fires for the initial selection once the spinner is laid out, which stores
                // the index it already had.
                searchDefinition.setFieldSelection(field, i);
                logSearchDefinition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The body is empty, so the calls made after each edit have no effect.
     */
    private void logSearchDefinition() {
    }
}
