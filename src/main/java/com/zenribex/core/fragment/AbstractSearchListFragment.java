/*
 * Shows a search list of areas, properties, saved searches, recently viewed items and MLS
 * accounts, and passes the user's picks to the parent fragment or activity it is attached to.
 * onAttach finds that listener and injects dependencies. onCreateView reads the argument flags,
 * and onViewCreated builds the adapter and starts three loads that fill it. Queries then go
 * through search, which uses the search use case and ends in processAreasAndProperties, or through
 * executeSearch, which calls the API facade and ends in handleResponse; subclasses supply both
 * handlers. Every Rx subscription shares one CompositeDisposable, which is disposed in onDestroy.
 */
package com.zenribex.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.R;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.Injector;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ExploreSearch;
import com.zenribex.core.api.ExploreSearchUseCase;
import com.zenribex.core.api.retrofit.HsSearchModeEnum;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.explore.api.HSAreaItem;
import com.zenribex.explore.api.SearchesSearchPropertiesAndAreasResponse;
import com.zenribex.explore.api.model.HsAutocompleteItemStatusEnum;
import com.zenribex.explore.api.model.HsAutocompleteResultItem;
import com.zenribex.explore.api.model.HsStreetArea;
import com.zenribex.explore.data.SavedSearchesUseCase;
import com.zenribex.explore.filter.model.HsGeographyFilter;
import com.zenribex.explore.fragment.AdapterFragmentExploreSearchList;
import com.zenribex.explore.fragment.ListData;
import com.zenribex.explore.fragment.MLSAccountRowViewData;
import com.zenribex.explore.fragment.SearchResultItem;
import com.zenribex.explore.model.ExplicitSearch;
import com.zenribex.explore.model.HSAreasPolygonTypeEnum;
import com.zenribex.explore.model.HsSavedSearch;
import com.zenribex.mlsaccounts.model.HsMLSVendorFeatureTypeEnum;
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.HsSchoolItem;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.model.UserPropertyAddressRecentlyViewedResult;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The adapter, overlay and list view fields are set only after onCreateView and onViewCreated have
 * run, so search and executeSearch must not be called before then.
 */
public abstract class AbstractSearchListFragment extends Fragment {

   protected static final int MAX_NUMBER_OF_SAVED_SEARCHES = 100;
   /**
    * Argument key for a top padding applied to the list's parent view; a value of zero, or no
    * value, leaves the layout's own padding alone.
    */
   public static final String TOOLBAR_SIZE_PLUS_PADDING = AbstractSearchListFragment.class.getSimpleName() + ".toolbar_padding";
   public static final String FRAGMENT_SEARCH_LIST_TAG = AbstractSearchListFragment.class.getName() + "FRAGMENT_SEARCH_LIST_TAG";

   /**
    * Argument keys for the entity type and search mode, stored as Serializable values and passed
    * on to the search use case.
    */
   protected static final String ENTITY_TYPE_KEY = AbstractSearchListFragment.class.getSimpleName() + ".ENTITY_TYPE_KEY";
   protected static final String SEARCH_MODE_KEY = AbstractSearchListFragment.class.getSimpleName() + ".SEARCH_MODE_KEY";

   /**
    * Argument keys for the three optional sections. Each is true when absent, and all three are
    * forced off in report or zip code mode.
    */
   protected static final String SHOW_SAVED_SEARCHES = AbstractSearchListFragment.class.getSimpleName() + ".SHOW_SAVED_SEARCHES";
   protected static final String SHOW_MLS_INTEGRATION = AbstractSearchListFragment.class.getSimpleName() + ".SHOW_MLS_INTEGRATION";
   protected static final String SHOW_RECENTLY_VIEWED = AbstractSearchListFragment.class.getSimpleName() + ".SHOW_RECENTLY_VIEWED";

   protected static final boolean LOG_ENABLED = false;
   /**
    * Tag passed to BusDriver when the bus is registered and unregistered.
    */
   protected static final String LOG_TAG = "AreasListDialogFragment";

   /**
    * One callback per kind of row the user can pick. Each tooFarAway flag is true when the picked
    * row carries a too-far text.
    */
   public interface OnSearchItemSelectedListener {
      void onHsPropertyItemSelected(HsPropertyAddressItem item, boolean tooFarAway);

      void onHsStreetAreaSelected(HsStreetArea item, boolean tooFarAway);

      void onHsSchoolItemSelected(HsSchoolItem item, boolean tooFarAway);

      void onCurrentLocationSelected();

      void onHsAreaItemSelected(HSAreaItem item, boolean tooFarAway);

      void onHsSavedSearchSelected(HsSavedSearch savedSearch);

      void onViewMoreSearchesSelected();

      void onViewMorePropertiesSelected();

      void onRemoveExplicitSearchSelected(ExplicitSearch search);

      void onSavedSearchOrListingCartSelected(List<MLSAccountRowViewData> mlsAccounts);

   }

   @Inject
   Bus bus;
   @Inject
   protected AnalyticsUtil analyticsUtil;
   @Inject
   APIFacade apiFacade;
   @Inject
   ExploreSearchUseCase searchUseCase;
   @Inject
   UserManager userManager;
   @Inject
   SavedSearchesUseCase savedSearchesUseCase;
   @Inject
   MLSListAccountsUseCase mlsListAccountsUseCase;

   /**
    * Holds every Rx subscription made here so that onDestroy can cancel them together. Once it is
    * disposed, anything added later is disposed at once.
    */
   protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

   protected OnSearchItemSelectedListener onSearchItemSelectedListener;
   /**
    * Near-me results taken from the arguments and shown before any query is typed; null when not
    * supplied.
    */
   protected List<HSAreaItem> areas;
   protected AdapterFragmentExploreSearchList areasAndPropertiesAdapter;
   protected View viewLoadingOverlay;
   protected RecyclerView listViewSearchList;
   protected UserManager.EntityTypeEnum entityType;
   protected HsSearchModeEnum searchMode;

   protected boolean isZipCode = false;
   protected boolean isCreateReport = false;
   protected boolean showSavedSearches;
   protected boolean showMlsIntegrations;
   protected boolean showRecentlyViewed;
   /**
    * True when the latest call to search was not submitted. handleItemClick uses it to send an
    * autocomplete analytics event.
    */
   protected boolean isAutoCompleteSearch;


   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // A parent fragment takes precedence over the host context as the listener, so a nested
      // fragment reports to its parent rather than to the activity.
      Object target = context;
      if (getParentFragment() != null) {
         target = getParentFragment();
      }
      if (target instanceof OnSearchItemSelectedListener) {
         onSearchItemSelectedListener = (OnSearchItemSelectedListener) target;
      } else {
         // Fails fast at attach time instead of failing later on the first click.
         throw new IllegalStateException("Object that this fragment is attached to must implement this classes " + OnSearchItemSelectedListener.class.getSimpleName() + " interface");
      }
      // Injection runs here, before onCreateView and onViewCreated, which both rely on the
      // injected fields.
      getInjector().getComponent().inject(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int paddingTop = 0;

      View rootView = inflater.inflate(R.layout.fragment_explore_search_list, container, false);

      if (getArguments() != null) {
         isCreateReport = getArguments().getBoolean("activity_create_report");
         isZipCode = getArguments().getBoolean("zip_code");
         // Unchecked cast of a Serializable list; areas stays null when the key is absent.
         areas = (List<HSAreaItem>) getArguments().getSerializable("areas");
         paddingTop = getArguments().getInt(TOOLBAR_SIZE_PLUS_PADDING);
         entityType = (UserManager.EntityTypeEnum) getArguments().getSerializable(ENTITY_TYPE_KEY);
         searchMode = (HsSearchModeEnum) getArguments().getSerializable(SEARCH_MODE_KEY);
         showSavedSearches = getArguments().getBoolean(SHOW_SAVED_SEARCHES, true);
         showMlsIntegrations = getArguments().getBoolean(SHOW_MLS_INTEGRATION, true);
         showRecentlyViewed = getArguments().getBoolean(SHOW_RECENTLY_VIEWED, true);

         // Report and zip code modes turn off the three extra sections whatever the arguments say,
         // and the same condition later picks the area-only request in executeSearch.
         if (isCreateReport || isZipCode) {
            showMlsIntegrations = false;
            showRecentlyViewed = false;
            showSavedSearches = false;
         }
      }

      // Zero means no padding was asked for. For example, a paddingTop of 120 with layout padding
      // 8, 0, 8, 16 gives 8, 120, 8, 16.
      if (paddingTop != 0) {
         // keep the existing left, right and bottom padding and only replace the top
         final View parentView = rootView.findViewById(R.id.exploreSearchListParent);
         parentView.setPadding(parentView.getPaddingLeft(), paddingTop, parentView.getPaddingRight(), parentView.getPaddingBottom());

         parentView.requestLayout();
      }

      listViewSearchList = rootView.findViewById(R.id.listViewFragmentSearchListList);
      viewLoadingOverlay = rootView.findViewById(R.id.viewGroupFragmentSearchListLoadingOverlay);

      return rootView;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {

      // The adapter is built here and not in onCreateView because it needs the flags read there
      // and the injected userManager. Its fourth argument is true in report or zip code mode.
      areasAndPropertiesAdapter = new AdapterFragmentExploreSearchList(
            showMlsIntegrations,
            showSavedSearches,
            showRecentlyViewed,
            isCreateReport || isZipCode, userManager,
            data -> handleItemClick(data));

      // The listener type expects a return value, so null is returned after the removal is
      // forwarded.
      areasAndPropertiesAdapter.setRemoveActiveSearchListener(search -> {
         onSearchItemSelectedListener.onRemoveExplicitSearchSelected(search);
         return null;
      });

      if (areas != null) {
         areasAndPropertiesAdapter.setNearMeResults(areas);
      }
      listViewSearchList.setLayoutManager(new LinearLayoutManager(getContext()));
      listViewSearchList.setAdapter(areasAndPropertiesAdapter);

      // The three loads run independently and each fills its own adapter section when it finishes,
      // in any order.
      loadNewHsSavedSearches();
      loadRecentlyViewedProperties();
      loadVendorFeatures();
   }

   @Override
   public void onResume() {
      super.onResume();
      // The bus is registered only while the fragment is resumed, so events are not delivered
      // while it is paused.
      BusDriver.tryBusRegister(LOG_TAG, bus, AbstractSearchListFragment.this);
   }

   @Override
   public void onPause() {
      super.onPause();
      BusDriver.tryBusUnregister(LOG_TAG, bus, AbstractSearchListFragment.this);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Cancels pending loads and searches so their callbacks no longer touch the adapter or
      // views.
      compositeDisposable.dispose();
   }

   private void loadVendorFeatures() {
      // publish with autoConnect(2) shares one accounts request between the two filtered lists.
      // The request starts only when the second subscriber arrives, so both lists see every
      // account. With autoConnect(1) the first subscription would start it, and items emitted
      // before the second one subscribed would be missed.
      Observable<MLSAccountRowViewData> accounts =
            mlsListAccountsUseCase.getMlsAccounts().toObservable()
                  .flatMapIterable(mlsAccounts -> mlsAccounts)
                  .publish()
                  .autoConnect(2); // both lists below subscribe before the answer is asked for

      Observable<MLSAccountRowViewData> savedSearchAccounts =
            accounts.filter(data -> data.getVendorFeatureType() == HsMLSVendorFeatureTypeEnum.SavedSearches);
      Observable<MLSAccountRowViewData> listingCartAccounts =
            accounts.filter(data -> data.getVendorFeatureType() == HsMLSVendorFeatureTypeEnum.ListingCarts);

      // toList waits for the whole stream, so each adapter setter is called once, on the main
      // thread, with the full and possibly empty list. Errors are only logged.
      compositeDisposable.add(savedSearchAccounts
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mlsAccounts -> areasAndPropertiesAdapter.setSavedSearchesMLSAccounts(mlsAccounts),
                  e -> Timber.d(e)));

      compositeDisposable.add(listingCartAccounts
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mlsAccounts -> areasAndPropertiesAdapter.setListingCartsMLSAccounts(mlsAccounts),
                  e -> Timber.d(e)));
   }

   /**
    * Asks for saved searches with 0 and 20 as paging arguments and GOOGLE as the polygon type,
    * then replaces the adapter's saved searches and refreshes the list. Errors are only logged.
    */
   private void loadNewHsSavedSearches() {
      compositeDisposable.add(savedSearchesUseCase.getList(
            0,
            20,
            HSAreasPolygonTypeEnum.GOOGLE)
            .subscribe(result -> {
               areasAndPropertiesAdapter.setSavedSearches(result);
               areasAndPropertiesAdapter.notifyDataSetChanged();
            }, e -> Timber.d(e)));
   }

   /**
    * Returns null when the fragment has no activity; otherwise the application object serves as
    * the injector.
    */
   protected Injector getInjector() {
      if (getActivity() == null) {
         return null;
      }
      return (ZenriBexApplication) getActivity().getApplication();
   }

   /**
    * Gives each item the NONE status in the same order. For example, [a, b] gives two wrappers,
    * and null gives an empty list, never null.
    */
   protected <T> List<HsAutocompleteResultItem<T>> wrapResult(List<T> result) {
      List<HsAutocompleteResultItem<T>> wrappedList = new ArrayList<>();

      if (result != null) {
         for (T resultItem : result) {
            wrappedList.add(new HsAutocompleteResultItem<>(resultItem, HsAutocompleteItemStatusEnum.NONE.getValue()));
         }
      }

      return wrappedList;
   }

   /**
    * Called on the main thread with the result of search, after the overlay has been hidden.
    */
   public abstract void processAreasAndProperties(ExploreSearch exploreSearch);


   private void loadRecentlyViewedProperties() {
      // Uses the current user's entity ID. Failures are ignored and leave the recently viewed
      // section unchanged.
      apiFacade.getRecentlyViewedProperties(userManager.getMyUserDetails().getEntityID(), null, new GenericTask.Callback<UserPropertyAddressRecentlyViewedResult>() {
         @Override
         public void onFailure(Object failureResult) {
         }

         @Override
         public void onSuccess(UserPropertyAddressRecentlyViewedResult successResult) {
            // Only a non-null result with a non-null list updates the adapter.
            if (successResult != null && successResult.getList() != null) {
               successResult.getCount();
               areasAndPropertiesAdapter.setRecentlyViewedItems(successResult.getList());
               areasAndPropertiesAdapter.notifyDataSetChanged();
            }
         }
      }, true);
   }

   /**
    * Called from executeSearch's success callback. executeSearch does not hide the overlay on
    * success.
    */
   public abstract void handleResponse(SearchesSearchPropertiesAndAreasResponse response);

   public void executeSearch(String searchTerms) {
      // Clears earlier results and shows the overlay before any request is sent.
      areasAndPropertiesAdapter.setAreasAndProperties(null, null, null, null, null);
      areasAndPropertiesAdapter.notifyDataSetChanged();
      viewLoadingOverlay.setVisibility(View.VISIBLE);
      // Exclusions are zero for a normal search, HSAreaItem.excludeStates() in report mode and 16
      // in zip code mode. Report mode wins when both flags are set.
      int searchTypeExclusions = 0;

      if (isCreateReport) {
         searchTypeExclusions = HSAreaItem.excludeStates();
      } else if (isZipCode) {
         searchTypeExclusions = 16;
      }

      // Report and zip code modes call searchesAreas, and all other cases call
      // searchesSearchPropertiesAndAreas. Both pass 0 and 26 as paging arguments and handle the
      // result the same way.
      if (isCreateReport || isZipCode) {
         apiFacade.searchesAreas(searchTerms,
               0,
               26,
               searchTypeExclusions, new GenericTask.Callback<SearchesSearchPropertiesAndAreasResponse>() {
                  @Override
                  public void onSuccess(SearchesSearchPropertiesAndAreasResponse response) {
                     handleResponse(response);
                  }

                  @Override
                  public void onFailure(Object failureResult) {
                     // On failure only the overlay is hidden, and the list stays cleared.
                     viewLoadingOverlay.setVisibility(View.GONE);
                  }
               });
      } else {
         apiFacade.searchesSearchPropertiesAndAreas(
               searchTerms,
               0,
               26,
               searchTypeExclusions,
               new GenericTask.Callback<SearchesSearchPropertiesAndAreasResponse>() {
                  @Override
                  public void onSuccess(SearchesSearchPropertiesAndAreasResponse response) {
                     handleResponse(response);
                  }

                  @Override
                  public void onFailure(Object failureResult) {
                     viewLoadingOverlay.setVisibility(View.GONE);
                  }
               });
      }
   }

   public void search(String searchTerms,
                      List<ExplicitSearch> explicitSearches,
                      List<HsGeographyFilter> polygonAndRadiusFilters,
                      Double lng,
                      Double lat,
                      boolean submitted) {

      // Unsubmitted calls count as autocomplete for the analytics event sent in handleItemClick.
      isAutoCompleteSearch = !submitted;

      // Explicit searches are set before the empty-term check, so the adapter gets them even when
      // no query runs.
      areasAndPropertiesAdapter.setExplicitSearches(explicitSearches);

      // Null or empty terms clear the results and send no request; the overlay is not changed
      // here.
      if (searchTerms == null || searchTerms.isEmpty()) {
         areasAndPropertiesAdapter.setAreasAndProperties(
               null,
               null,
               null,
               null,
               null);

         areasAndPropertiesAdapter.notifyDataSetChanged();
         return;
      }

      // Only a submitted search shows the overlay, so autocomplete typing runs without it.
      if (submitted) {
         viewLoadingOverlay.setVisibility(View.VISIBLE);
      }

      // With exactly five explicit searches no request is made and the overlay is hidden.
      // explicitSearches must not be null once the terms are non-empty.
      if (explicitSearches.size() == 5) {
         viewLoadingOverlay.setVisibility(View.GONE);
      } else {
         compositeDisposable.add(searchUseCase.search(
               searchTerms,
               submitted,
               0,
               26,
               entityType,
               searchMode,
               polygonAndRadiusFilters,
               lng,
               lat
         )
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(exploreSearch -> {
                        // The overlay is hidden before results are handed to the subclass, and it
                        // is also hidden on error.
                        viewLoadingOverlay.setVisibility(View.GONE);
                        processAreasAndProperties(exploreSearch);
                     },
                     e -> {
                        Timber.e(e);
                        viewLoadingOverlay.setVisibility(View.GONE);
                     }));
      }
   }


   /**
    * Routes a clicked row to the listener method for its type. The checks are separate ifs, so a
    * row matching none of them is ignored. Building rows are reported as property picks.
    */
   private void handleItemClick(Object item) {

      // The event is sent for every click after an autocomplete search, before the click is
      // routed.
      if (isAutoCompleteSearch) {
         apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.SearchAutoComplete.getValue());
      }

      if (item instanceof ListData.HasMore) {
         onSearchItemSelectedListener.onViewMoreSearchesSelected();
      }

      if (item instanceof SearchResultItem.Area) {
         // tooFarAway is true whenever the row has a non-null too-far text.
         onSearchItemSelectedListener.onHsAreaItemSelected
               (((SearchResultItem.Area) item).getItem(), ((SearchResultItem.Area) item).isTooFarText() != null);
      }
      if (item instanceof SearchResultItem.Property) {
         onSearchItemSelectedListener.onHsPropertyItemSelected
               (((SearchResultItem.Property) item).getItem(), ((SearchResultItem.Property) item).isTooFarText() != null);
      }

      if (item instanceof SearchResultItem.Building) {
         onSearchItemSelectedListener.onHsPropertyItemSelected
               (((SearchResultItem.Building) item).getItem(), ((SearchResultItem.Building) item).isTooFarText() != null);
      }

      if (item instanceof SearchResultItem.SavedSearch) {
         onSearchItemSelectedListener.onHsSavedSearchSelected
               (((SearchResultItem.SavedSearch) item).getItem());
      }

      if (item instanceof SearchResultItem.School) {
         onSearchItemSelectedListener.onHsSchoolItemSelected
               (((SearchResultItem.School) item).getItem(), ((SearchResultItem.School) item).isTooFarText() != null);
      }

      if (item instanceof SearchResultItem.Street) {
         onSearchItemSelectedListener.onHsStreetAreaSelected
               (((SearchResultItem.Street) item).getItem(), ((SearchResultItem.Street) item).isTooFarText() != null);
      }

      if (item instanceof ListData.MlsList) {
         onSearchItemSelectedListener.onSavedSearchOrListingCartSelected
               (((ListData.MlsList) item).getItem());
      }

      if (item instanceof ListData.HasMoreProperties) {
         onSearchItemSelectedListener.onViewMorePropertiesSelected();
      }
   }
}
