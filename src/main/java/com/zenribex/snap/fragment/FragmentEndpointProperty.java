/*
 * Shows the detail screen for one property, built from PropertyDetail items that the watcher from
 * ldpViewModel supplies. Each item is wrapped in a PropertyDetailDelegate in itemUpdated, and the
 * NYC flag is set before the base class receives the item. updateUI fills each section from that
 * delegate, and for most sections it sets the header's visibility to match the section. Ownership
 * rows and the related-people observer are added at most once per fragment, guarded by a flag,
 * because setupOwnership runs from both onViewCreated and the pro path of updateUI. Neighborhood,
 * people and lead-gen data arrive asynchronously, through LiveData or an Rx subscription, and are
 * applied on the main thread.
 */
package com.zenribex.snap.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenribex.ads.gmb.management.media.ui.SpacesItemDecoration;
import com.zenribex.agent.myagents.data.MyAgentListRelevantUseCase;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.UnitUtils;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.event.BooleanResultEvent;
import com.zenribex.core.event.EventObserver;
import com.zenribex.explore.api.HSAreaItem;
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum;
import com.zenribex.listingmedia.view.ListingMediaItemEnum;
import com.zenribex.listingmedia.view.ListingMediaState;
import com.zenribex.messaging.ConversationTracking;
import com.zenribex.neighborhood.NeighborhoodActivity;
import com.zenribex.neighborhood.NeighborhoodViewModel;
import com.zenribex.neighborhood.model.NeighborhoodEntryPointViewState;
import com.zenribex.people.api.OwnershipInfoUserEventTracker;
import com.zenribex.people.model.RelatedPersonDelegate;
import com.zenribex.people.view.OwnershipInfoRow;
import com.zenribex.people.view.RelatedPersonInfoRow;
import com.zenribex.rebny.models.CityMode;
import com.zenribex.shared_res.R;
import com.zenribex.snap.api.AgentActionInfo;
import com.zenribex.snap.api.model.DistressKindEnum;
import com.zenribex.snap.api.model.HsListingField;
import com.zenribex.snap.api.model.HsPropertyAddressItemAttributes;
import com.zenribex.snap.api.model.HsPropertyAddressItemLoan;
import com.zenribex.snap.api.model.OwnershipTypeEnum;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.api.model.PropertyDetail;
import com.zenribex.snap.api.model.PropertyDetailDelegate;
import com.zenribex.snap.cache.util.AbstractItemWatcher;
import com.zenribex.snap.history.model.PropertyHistoryViewModel;
import com.zenribex.snap.model.HasBasicPropertyDetails;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.view.viewendpoint.PropertySummaryView;
import com.zenribex.snap.view.viewendpoint.PropertySummaryViewKt;
import com.zenribex.user.api.event.UserProfileUseCase;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.api.model.UserPropertyRelationType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Property screen built on the Hilt base class, with PropertyDetail as the watched item type.
 */
public class FragmentEndpointProperty extends Hilt_FragmentEndpointProperty<PropertyDetail> {

    public static final String FRAG_TAG = "endpoint_property_fragment";
    /**
     * Wrapper around the latest PropertyDetail. It is rebuilt on every itemUpdated and is null
     * when the item is null. Both header getters return it, so they stay null until the first
     * non-null item arrives.
     */
    PropertyDetailDelegate mPropertyDetailDelegate;

    /**
     * Hilt fills these fields. apiFacade serves the schools section and the check-in query,
     * myAgentUseCase supplies the lead-gen agent list, and userProfileUseCase feeds the owner row
     * tracker.
     */
    @Inject APIFacade apiFacade;
    @Inject UrlBuilder urlBuilder;
    @Inject UserProfileUseCase userProfileUseCase;
    @Inject StaticImageUseCase staticImageUseCase;
    @Inject MyAgentListRelevantUseCase myAgentUseCase;
    /**
     * Obtained from the host activity in onCreate, so it is shared by every fragment of that
     * activity and must not be read before onCreate.
     */
    NeighborhoodViewModel neighborhoodViewModel;

    /**
     * Becomes true after the first setupOwnership pass that has header info. Later calls then add
     * no second observer and no duplicate attribute rows.
     */
    private boolean hasOwnershipBeenAdded = false;
    /**
     * Expanded state of the related-people list. While it is false, the next press of the see-more
     * button shows the list.
     */
    private boolean showingRelatedPeople = false;
    /**
     * Copied from the delegate on every updateUI.
     */
    private byte transactionType;

    /**
     * Forwards to the overload with a cache UUID. The cast to UUID is needed because a bare null
     * would match both the UUID and the ListingMediaItemEnum overloads.
     */
    public static FragmentEndpointProperty newInstance(PropertyAddressItemDelegate propertyAddressItemDelegate, HsExploreSearchOffMarketHeatmapEnum source) {
        return FragmentEndpointProperty.newInstance(propertyAddressItemDelegate, (UUID) null, source);
    }

    /**
     * Bundles the property id, the address item and the optional cache UUID. The other three
     * optional slots are passed as null.
     */
    public static FragmentEndpointProperty newInstance(PropertyAddressItemDelegate propertyAddressItemDelegate,
                                                       UUID cacheUUID, HsExploreSearchOffMarketHeatmapEnum source) {
        FragmentEndpointProperty myFragment = new FragmentEndpointProperty();
        Bundle argsBundle = buildFragBundleArguments(propertyAddressItemDelegate.getPropertyId(), propertyAddressItemDelegate,
                cacheUUID, null, null, null, source);
        myFragment.setArguments(argsBundle);
        return myFragment;
    }

    /**
     * Only the property id is taken from the detail delegate. No address item goes into the
     * arguments, so this entry relies on the id alone.
     */
    public static FragmentEndpointProperty newInstance(PropertyDetailDelegate propertyDetailDelegate,
                                                       HsExploreSearchOffMarketHeatmapEnum source) {
        FragmentEndpointProperty myFragment = new FragmentEndpointProperty();
        Bundle argsBundle = buildFragBundleArguments(propertyDetailDelegate.getPropertyId(), null,
                null, null, null, null, source);
        myFragment.setArguments(argsBundle);
        return myFragment;
    }

    /**
     * Same as the UUID overload, except that the fourth argument carries a listing media item and
     * no cache UUID is passed.
     */
    public static FragmentEndpointProperty newInstance(PropertyAddressItemDelegate propertyAddressItemDelegate,
                                                       ListingMediaItemEnum listingMediaItemEnum,
                                                       HsExploreSearchOffMarketHeatmapEnum source) {
        FragmentEndpointProperty myFragment = new FragmentEndpointProperty();
        Bundle argsBundle = buildFragBundleArguments(propertyAddressItemDelegate.getPropertyId(), propertyAddressItemDelegate,
                null, null, listingMediaItemEnum, null, source);
        myFragment.setArguments(argsBundle);
        return myFragment;
    }

    /**
     * Both view models are scoped to the host activity, so requireActivity throws if the fragment
     * is not attached. historyViewModel is an inherited field that is assigned here.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyViewModel = new ViewModelProvider(requireActivity()).get(PropertyHistoryViewModel.class);
        neighborhoodViewModel = new ViewModelProvider(requireActivity()).get(NeighborhoodViewModel.class);
    }

    @Override
    public AbstractItemWatcher<PropertyDetail> getWatcher() {
        // Asks the shared ldpViewModel for the watcher keyed by PropertyDetail.class.
        return ldpViewModel.getWatcher(PropertyDetail.class);
    }

    @Override
    public void itemUpdated(PropertyDetail item) {
        // Order matters: the delegate and the NYC flag are set before super.itemUpdated, so the
        // base class already sees the new delegate through getHasListingHeaderInfo. NYC mode is
        // true only when the item and its default parent area are both non-null and the area's
        // city mode is NYC. A null item clears the delegate and the flag.
        mPropertyDetailDelegate = item == null ? null : new PropertyDetailDelegate(item);
        super.setIsNycMode((item != null && item.getDefaultParentArea() != null) && (item.getDefaultParentArea().getCityMode() == CityMode.NYC));
        super.itemUpdated(item);
    }

    @Override
    public HasBasicPropertyDetails getHasBasicPropertyDetails() {
        return mPropertyDetailDelegate;
    }

    @Override
    protected <T extends HasListingHeaderInfo> void updateUI(T item) {
        // Header info that is not a PropertyDetailDelegate is ignored, so only property items fill
        // these sections.
        if (!(item instanceof PropertyDetailDelegate)) {
            return;
        }

        final PropertyDetailDelegate propertyDetailDelegate = (PropertyDetailDelegate) item;

        binding.viewEndpointSignInBanner.initialize();
        binding.viewEndpointSignInBanner.setHistoryItem(propertyDetailDelegate.getHistory2());

        transactionType = propertyDetailDelegate.getTransactionType();

        // Users with pro access get the agent history and ownership sections. Other users get the
        // plain listing history view, and its header copies that view's visibility.
        if (userManager.getMyUserDetails().hasProAvailable()) {
            setupAgentPropertyHistory();
            setupOwnership();
        } else {
            binding.endpointHistory.setListingDetailStore(ldpViewModel.getListingDetailStore());
            binding.endpointHistory.setHasListingHistory(propertyDetailDelegate);
            binding.endpointHistory.setPropertyDetailDelegate(propertyDetailDelegate);
            binding.endpointHistoryHeader.setVisibility(binding.endpointHistory.getVisibility());
        }

        binding.conversationsSection.setModel(propertyDetailDelegate, ConversationTracking.ConversationViewSource.PropertyEndpoint.sourceNumber);
        binding.conversationsHeader.setVisibility(binding.conversationsSection.getVisibility());

        // The price is passed as a nullable Long, so a missing price stays null instead of
        // becoming zero. For example, a price int of 450000 becomes 450000L.
        Long price = null;
        if (propertyDetailDelegate.getPriceInt() != null) {
            price = propertyDetailDelegate.getPriceInt().longValue();
        }

        updateAgentActionsSection(propertyDetailDelegate,
                new AgentActionInfo.PropertyAgentActionInfo(propertyDetailDelegate.getPropertyId(), price));

        // Each setup call returns whether it had data to show, and its header is shown or removed
        // to match.
        boolean valueSet = binding.endpointValue.setUpAsEstimatedValue(propertyDetailDelegate);
        boolean rentalSet = binding.endpointRentalAnalysis.setUpAsRentalAnalysis(propertyDetailDelegate);
        binding.endpointValueHeader.setVisibility(valueSet ? View.VISIBLE : View.GONE);
        binding.endpointRentalAnalysisHeader.setVisibility(rentalSet ? View.VISIBLE : View.GONE);

        binding.endpointSummaryHeader.setVisibility(binding.propertySummaryView.getVisibility());

        binding.endpointSchools.setModel(propertyDetailDelegate.getSchools(), apiFacade);
        binding.endpointSchoolsHeader.setVisibility(binding.endpointSchools.getVisibility());
        binding.schoolDisclaimer.setVisibility(binding.endpointSchools.getVisibility());

        binding.endpointMap.setModel(propertyDetailDelegate, getMapsController());
        binding.endpointMapHeader.setVisibility(binding.endpointMap.getVisibility());

        binding.endpointMap.setModel(propertyDetailDelegate, getMapsController());
        binding.endpointMapHeader.setVisibility(binding.endpointMap.getVisibility());

        // The summary is built only from a non-empty field list. Each HsListingField becomes a
        // PropertyFieldItem with its name, raw value, display value and data type. The view state
        // also gets the current user's AGENT permission, and building amenities are added to it
        // before rendering.
        if (propertyDetailDelegate.getPropertySummary() != null && !propertyDetailDelegate.getPropertySummary().isEmpty()) {
            List<PropertySummaryView.PropertyFieldItem> propertyFields = new ArrayList<>();
            for (HsListingField item1 : propertyDetailDelegate.getPropertySummary()) {
                propertyFields.add(new PropertySummaryView.PropertyFieldItem(item1.getName(), item1.getValue(), item1.getValueDisplay(), item1.getDataType()));
            }
            PropertySummaryView.State state = new PropertySummaryView.State(propertyFields, propertyDetailDelegate, userManager.getMyUserDetails().delegate().getPermissions().contains(HsUserDetailsDelegate.Permission.AGENT));
            PropertySummaryView.State stateWithAmenities = PropertySummaryViewKt.setAmenities(state, null, propertyDetailDelegate.getBuildingAmenities());
            binding.propertySummaryView.render(stateWithAmenities);
            binding.propertySummaryView.setVisibility(View.VISIBLE);
        } else {
            binding.propertySummaryView.setVisibility(View.GONE);
        }

        // The wrapper first copies the lead-gen view's current visibility. For non-pro users it is
        // set again after the agent list arrives.
        binding.endpointLeadGenWrapper.setVisibility(getViewEndpointLeadGen().getVisibility());

        leadGenViewModel.setDetailDelegate(propertyDetailDelegate);
        // Non-pro users only: the agent list is fetched on the io scheduler and applied on the
        // main thread. The subscription is kept in compositeDisposable. On error the throwable is
        // logged at debug level and the lead-gen view is hidden.
        if (!userManager.getMyUserDetails().hasProAvailable()) {
            compositeDisposable.add(myAgentUseCase.getAgentListRelevant(propertyDetailDelegate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(agentList -> {
                                getViewEndpointLeadGen().setModel(
                                        agentList,
                                        propertyDetailDelegate,
                                        UnitUtils.kotlinize(action -> leadGenViewModel.handleDisplayedAgentClickAction(action)));
                                binding.endpointLeadGenWrapper.setTitle(getViewEndpointLeadGen().getTitle());
                                binding.endpointLeadGenWrapper.setVisibility(getViewEndpointLeadGen().getVisibility());
                            },
                            throwable -> {
                                Timber.d(throwable);
                                getViewEndpointLeadGen().setVisibility(View.GONE);
                            }
                    )
            );
        }

        // Check-in is considered only when the delegate allows it and showSafetyView agrees, and
        // the server's boolean then picks the outcome. True shows the check-in view and hides the
        // ad and invite views, each only if it exists. False, or a failed call, falls back to the
        // teaser ad, which is also the path when check-in is not considered.
        if (propertyDetailDelegate.canCheckIn() && showSafetyView(propertyDetailDelegate)) {
            Location location = getLocation();
            apiFacade.canStartCheckIn(propertyDetailDelegate.getPropertyAddressId().intValue(), propertyDetailDelegate.getPropertyId(), propertyDetailDelegate.getListingId().intValue(),
                    location.getLatitude(), location.getLongitude(), new GenericTask.Callback<BooleanResultEvent>() {
                        @Override
                        public void onSuccess(BooleanResultEvent successResult) {
                            if (successResult.getResult()) {
                                if (getCheckIn() != null) {
                                    getCheckIn().setVisibility(View.VISIBLE);
                                }

                                if (getViewFacebookAd() != null) {
                                    getViewFacebookAd().setVisibility(View.GONE);
                                }

                                if (getInviteWizardView() != null) {
                                    getInviteWizardView().setVisibility(View.GONE);
                                }

                                if (getFacebookAdLayout() != null) {
                                    getFacebookAdLayout().setVisibility(View.GONE);
                                }
                            } else {
                                setUpTeaserAd(propertyDetailDelegate.getTeaser(), false);
                            }
                        }

                        @Override
                        public void onFailure(Object failureResult) {
                            setUpTeaserAd(propertyDetailDelegate.getTeaser(), false);
                        }
                    });
        } else {
            setUpTeaserAd(propertyDetailDelegate.getTeaser(), false);
        }

        // This uses the inherited address item delegate, not the property detail delegate handled
        // above.
        hookUpButtonController(propertyAddressItemDelegate);

        // Similar listings are requested only when the delegate allows it, using the property id,
        // the transaction type and a null third argument.
        if (propertyDetailDelegate.canGetSimilarListings()) {
            relatedListingsViewModel.getSimilarListings(propertyDetailDelegate.getPropertyId(), propertyDetailDelegate.getTransactionType(), null);
        }

        // The neighborhood entry is set up only when the property has a default parent area.
        if (propertyDetailDelegate.getPropertyDetail().getDefaultParentArea() != null) {
            setUpNeighborhoodView(propertyDetailDelegate.getPropertyDetail().getDefaultParentArea());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // After the base view is built, this sets up the documents list, the media list and
        // likelihood-to-list. setupOwnership returns early here if no item has arrived yet. In
        // that case only the pro path in updateUI runs it later.
        super.onViewCreated(view, savedInstanceState);

        setUpDocumentsListView();
        setUpListingMedia();
        setupLikelihoodToList();
        setupOwnership();
    }

    /**
     * Horizontal, non-reversed list with 8dp spacing converted to pixels. Item animations are
     * turned off.
     */
    private void setUpListingMedia() {
        binding.listingMediaList.addItemDecoration(new SpacesItemDecoration(ExtensionsKt.getToPx(8)));
        binding.listingMediaList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.listingMediaList.setItemAnimator(null);
        binding.listingMediaList.setAdapter(listingMediaAdapter);
    }

    @Override
    void updateListingMedia(ListingMediaState listingMediaState) {
        // The title is set on every update. The section is made visible once the adapter has
        // items, and this method never hides it again.
        super.updateListingMedia(listingMediaState);

        binding.endpointListingMedia.setTitle(getResources().getString(R.string.property_media));

        if (listingMediaAdapter.getItemCount() > 0) {
            binding.endpointListingMedia.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every state emission redraws the entry point from the given area and ignores the state's
     * contents. Effects either hide the view or open the neighborhood screen. Both observers are
     * tied to the view lifecycle.
     */
    private void setUpNeighborhoodView(HSAreaItem areaDetail) {
        binding.neighborhoodView.setVisibility(View.VISIBLE);

        Observer<NeighborhoodViewModel.State> stateObserver = state -> {
            binding.neighborhoodView.setState(new NeighborhoodEntryPointViewState(areaDetail));
        };

        // Each effect lambda returns null because the callback type expects a return value.
        // Effects other than the two checked are ignored.
        EventObserver<NeighborhoodViewModel.Effect> effectObserver = new EventObserver<>(effect -> {
            if (effect instanceof NeighborhoodViewModel.Effect.HideNeighborhoodView) {
                binding.neighborhoodView.setVisibility(View.GONE);
            } else if (effect instanceof NeighborhoodViewModel.Effect.NavigateToNeighborhood) {
                navigateToNeighborhood(areaDetail);
            }
            return null;
        });

        // The explore click opens the same neighborhood screen as the navigate effect.
        binding.neighborhoodView.setExploreClickListener(() -> {
            navigateToNeighborhood(areaDetail);
            return null;
        });

        neighborhoodViewModel.getLiveDataState().observe(getViewLifecycleOwner(), stateObserver);
        neighborhoodViewModel.getLiveDataEffects().observe(getViewLifecycleOwner(), effectObserver);
    }

    private void navigateToNeighborhood(HSAreaItem areaDetail) {
        startActivity(NeighborhoodActivity.getIntent(requireContext(), areaDetail));
    }

    private void setupOwnership() {
        // Without header info nothing is added and the flag stays false, so a later call can still
        // do the work.
        if (getHasListingHeaderInfo() == null) {
            return;
        }
        if (!hasOwnershipBeenAdded) {
            // When people arrive, the ownership header is shown. The list is split into owners and
            // related people if checkForOwners finds owners; otherwise everyone is listed as a
            // related person.
            ldpViewModel.getRelatedPeopleLiveData().observe(getViewLifecycleOwner(), relatedPeople -> {
                if (relatedPeople != null) {
                    binding.endpointOwnershipHeader.setVisibility(View.VISIBLE);
                    if (checkForOwners(relatedPeople)) {
                        addOwnersAndRelatedPeople(relatedPeople);
                    } else {
                        addRelatedPeople(relatedPeople);
                    }
                }
            });

            // The cast holds because getHasListingHeaderInfo returns the PropertyDetailDelegate
            // field.
            PropertyDetailDelegate listingDetail = (PropertyDetailDelegate) getHasListingHeaderInfo();
            HsPropertyAddressItemAttributes addressItemAttributes = null;
            if (listingDetail.getPropertyDetail() != null) {
                addressItemAttributes = listingDetail.getPropertyDetail().delegate().getAttributes();
            }

            if (addressItemAttributes != null) {
                // Keys := Values
                List<Pair<String, String>> rows = new ArrayList<>();

                // Currency uses US format with no cents, so 245300.75 shows as $245,301. Decimals
                // keep at most one fraction digit, so 12.46 years shows as 12.5.
                NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
                currencyFormat.setMaximumFractionDigits(0);

                NumberFormat decimalFormat = NumberFormat.getNumberInstance(Locale.US);
                decimalFormat.setMaximumFractionDigits(1);

                // The null check is on the ownership time, but the row shows the value converted
                // to years.
                if (addressItemAttributes.getOwnershipTime() != null) {
                    rows.add(new Pair<>("Years Owned", decimalFormat.format(addressItemAttributes.getOwnershipTimeInYears())));
                }

                // Occupancy is omitted only when the type is None.
                if (addressItemAttributes.getOwnershipType() != OwnershipTypeEnum.None) {
                    rows.add(new Pair<>("Occupancy Status", addressItemAttributes.getOwnershipType().getDescription()));
                }

                HsPropertyAddressItemLoan loan = addressItemAttributes.getLoan();

                // Loan rows need both a loan and a balance, and the value is marked as an
                // estimate.
                if ((loan != null) && (loan.getBalance() != null)) {
                    rows.add(new Pair<>("Loan Balance", (currencyFormat.format(loan.getBalance()) + " est")));
                }

                // With a percentage, equity reads as $120,000 / 42.5% est. Without one it reads as
                // $120,000 est.
                if (addressItemAttributes.getEquity() != null) {
                    String equity = currencyFormat.format(addressItemAttributes.getEquity());
                    if (addressItemAttributes.getEquityPercentage() != null) {
                        equity += " / " + decimalFormat.format(addressItemAttributes.getEquityPercentage()) + "% est";
                    } else {
                        equity += " est";
                    }
                    rows.add(new Pair<>("Net Equity", equity));
                }

                if ((loan != null) && (loan.getMonthlyPayment() != null)) {
                    rows.add(new Pair<>("Monthly Payment", (currencyFormat.format(loan.getMonthlyPayment()) + " est")));
                }

                // A distress row is shown only for a non-null kind other than None and the two
                // rescission notice kinds.
                if ((addressItemAttributes.getDistressed() != null) && (addressItemAttributes.getDistressed() != DistressKindEnum.None &&
                        addressItemAttributes.getDistressed() != DistressKindEnum.NoticeofRescission &&
                        addressItemAttributes.getDistressed() != DistressKindEnum.ReRecordedNoticeofRescission)) {
                    rows.add(new Pair<>("Distressed", addressItemAttributes.getDistressed().getDescription()));
                }

                // Each pair is inflated into a start-justified key-value row, in the order the
                // rows were added.
                for (Pair<String, String> row : rows) {
                    View view = View.inflate(requireContext(), com.zenribex.R.layout.start_justified_key_value_row, null);
                    ((TextView) view.findViewById(com.zenribex.R.id.key)).setText(row.first);
                    ((TextView) view.findViewById(com.zenribex.R.id.value)).setText(row.second);
                    binding.endpointOwnership.ownerDetails.addView(view);
                }
            }
            // Set even when the attributes were null, so the rows are not attempted again.
            hasOwnershipBeenAdded = true;
        }
    }

    /**
     * People who are current residents and hold the Owner relation get an owner row with an event
     * tracker. Everyone else goes to the related people list and turns on the see-more button. The
     * button's listener is reassigned for each such person, with the same behaviour each time.
     */
    private void addOwnersAndRelatedPeople(@NonNull final List<RelatedPersonDelegate> relatedPeople) {
        for (final RelatedPersonDelegate relatedPerson : relatedPeople) {
            // if our property was the current place of residence and the person has the Owner relation type then we
            // generate the owner row, otherwise we add it to the related people section to display the person
            if (relatedPerson.isCurrentResident() && relatedPerson.hasRelation(UserPropertyRelationType.Owner)) {
                OwnershipInfoRow row = (OwnershipInfoRow) View.inflate(requireContext(), com.zenribex.R.layout.endpoint_owner_info, null);
                row.setPerson(relatedPerson, new OwnershipInfoUserEventTracker(userProfileUseCase, "Property", ExtensionsKt.getUtmMedium(requireContext())));
                binding.endpointOwnership.ownerList.addView(row);
            } else {
                RelatedPersonInfoRow row = (RelatedPersonInfoRow) View.inflate(requireContext(), com.zenribex.R.layout.endpoint_related_person_info, null);
                row.setPerson(relatedPerson);
                binding.endpointOwnership.relatedPeopleList.addView(row);

                binding.endpointOwnership.ownershipSeeMoreButton.setVisibility(View.VISIBLE);
                binding.endpointOwnership.ownershipSeeMoreButton.setOnClickListener(view -> {
                    Button button = (Button) view;
                    // Each press flips the flag. Expanded shows the list and the show-less text.
                    // Collapsed hides the list and restores the see-all text.
                    showingRelatedPeople = !showingRelatedPeople;
                    int visibility;
                    int text;
                    if (showingRelatedPeople) {
                        visibility = View.VISIBLE;
                        text = R.string.show_less;
                    } else {
                        visibility = View.GONE;
                        text = R.string.see_all_related_people;
                    }
                    button.setText(text);
                    binding.endpointOwnership.relatedPeopleList.setVisibility(visibility);
                });
            }
        }
    }

    /**
     * Used when checkForOwners finds no owners. The header is retitled, and every person is added
     * to the owner list rather than the related people list.
     */
    private void addRelatedPeople(@NonNull final List<RelatedPersonDelegate> relatedPeople) {
        binding.endpointOwnershipHeader.setTitle(getResources().getString(R.string.related_people));
        for (final RelatedPersonDelegate relatedPerson : relatedPeople) {
            RelatedPersonInfoRow row = (RelatedPersonInfoRow) View.inflate(requireContext(), com.zenribex.R.layout.endpoint_related_person_info, null);
            row.setPerson(relatedPerson);
            binding.endpointOwnership.ownerList.addView(row);
        }
    }

    /**
     * Returns the same delegate as getHasBasicPropertyDetails. It is null before the first item
     * and after a null update.
     */
    @Override
    protected HasListingHeaderInfo getHasListingHeaderInfo() {
        return mPropertyDetailDelegate;
    }
}
