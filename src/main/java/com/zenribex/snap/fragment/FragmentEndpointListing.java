/*
 * Shows the detail screen for one listing and keeps it in step with the listing detail delivered
 * by the watcher that getWatcher returns. itemUpdated wraps each new HsListingDetail in a
 * ListingDetailDelegate and builds a ListingPropertyContext. onStart and the superclass then drive
 * updateUI, which fills the sections in turn: summary, details, confidential info, history, open
 * houses, schools, map, lead generation, related agents, footer, brand banner and documents. The
 * newInstance factories pack their inputs into arguments through buildFragBundleArguments, and
 * onCreate rewrites promo parameters taken from the host activity's intent. For historical
 * listings, goToCurrentFromHistorical stores a pending Intent and starts a lookup; one of the get*
 * handlers, reached from the historical effects observed in onViewCreated, adds the result to that
 * Intent, starts it and clears it.
 */
package com.zenribex.snap.fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.appevents.AppEventsConstants;
import com.zenribex.ListingDetailsRowState;
import com.zenribex.ads.gmb.management.media.ui.SpacesItemDecoration;
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams;
import com.zenribex.agent.UpdateListingActivity;
import com.zenribex.agent.myagents.data.MyAgentListRelevantUseCase;
import com.zenribex.agent.view.IntentFactory;
import com.zenribex.analytics.AnalyticsRepository;
import com.zenribex.analytics.TrackEventData;
import com.zenribex.analytics.Utm;
import com.zenribex.common.DivergentTargetLogic;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.UnitUtils;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.event.BooleanResultEvent;
import com.zenribex.core.event.EventObserver;
import com.zenribex.core.network.FileDownloadService;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.view.HsImageView;
import com.zenribex.explore.api.HSAreaItem;
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum;
import com.zenribex.explore.savedsearch.model.SavedSearchSourceType;
import com.zenribex.listing.ui.LeadGenerationSectionViewState;
import com.zenribex.listing.ui.RelatedAgentSectionViewState;
import com.zenribex.listingmedia.view.ListingMediaItemEnum;
import com.zenribex.listingmedia.view.ListingMediaState;
import com.zenribex.messaging.ActivityStartConversationAbstract;
import com.zenribex.messaging.ActivityStartConversationAgents;
import com.zenribex.messaging.ActivityStartConversationUsers;
import com.zenribex.messaging.ConversationTracking;
import com.zenribex.neighborhood.NeighborhoodActivity;
import com.zenribex.neighborhood.NeighborhoodViewModel;
import com.zenribex.neighborhood.model.NeighborhoodEntryPointViewState;
import com.zenribex.people.model.RelatedPersonDelegate;
import com.zenribex.people.view.RelatedPersonInfoRow;
import com.zenribex.rebny.models.CityMode;
import com.zenribex.shared_res.R;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.AgentActionInfo;
import com.zenribex.snap.api.event.ListingDetailResultEvent;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;
import com.zenribex.snap.api.model.AgentOnlyDelegate;
import com.zenribex.snap.api.model.HsListingDetail;
import com.zenribex.snap.api.model.HsListingField;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.HsPropertyHistoryGroup;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.ListingFieldGroupDelegate;
import com.zenribex.snap.api.model.NewListingDetailDelegate;
import com.zenribex.snap.api.model.PropertyAddressDetailDelegate;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.api.model.PropertyDetailDelegate;
import com.zenribex.snap.cache.util.AbstractItemWatcher;
import com.zenribex.snap.event.PropertyAddressDetailEvent;
import com.zenribex.snap.event.PropertyDetailEvent;
import com.zenribex.snap.history.model.PropertyHistoryViewModel;
import com.zenribex.snap.listingdocuments.api.HsListingDocument;
import com.zenribex.snap.listingdocuments.api.ListingDocumentsUseCase;
import com.zenribex.snap.model.HasBasicPropertyDetails;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HsOpenHouseItem;
import com.zenribex.snap.model.ListingPropertyContext;
import com.zenribex.snap.model.SListingStatus;
import com.zenribex.snap.relatedAgent.RelatedAgentViewModel;
import com.zenribex.snap.view.myagents.OpenHouseEndpointRowView;
import com.zenribex.snap.view.viewendpoint.PropertySummaryView;
import com.zenribex.snap.view.viewendpoint.PropertySummaryViewKt;
import com.zenribex.snap.virtualtours.api.VirtualToursUseCase;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsBrand;
import com.zenribex.user.api.model.HsBrandDelegate;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.api.model.UserPropertyRelationType;
import com.zenribex.util.DownloadUtil;
import com.zenribex.util.UtmMedium;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

import timber.log.Timber;

@AndroidEntryPoint
public class FragmentEndpointListing extends Hilt_FragmentEndpointListing<HsListingDetail> {

    /**
     * Tag used both for the Timber verbose log in itemUpdated and for the Log.w call when a
     * listing status is not tracked.
     */
    private static final String LOG_TAG = "EndpointListingFragment";
    /**
     * Appended to a document's name to form the saved file name, and accepted in viewDocument as
     * enough reason to show the chooser even when no app resolves the PDF intent.
     */
    private static final String PDF_EXTENSION = ".pdf";
    public static final String FRAG_TAG = "endpoint_listing_fragment";
    /**
     * Rebuilt in itemUpdated each time a new detail object arrives, and passed to
     * hookUpButtonController the first time updateUI tracks the listing.
     */
    private ListingPropertyContext propertyContext;
    @Inject
    APIFacade apiFacade;
    @Inject
    UrlBuilder urlBuilder;

    @Inject
    FileDownloadService fileDownloadService;
    /**
     * The qualifier selects which injected String is used; onCreate writes this value into the
     * medium slot of every promo parameter set it rebuilds.
     */
    @UtmMedium
    @Inject
    String utmMedium;
    @Inject
    MyAgentListRelevantUseCase myAgentUseCase;
    @Inject
    StaticImageUseCase staticImageUseCase;
    @Inject
    PermissionsManager permissionsManager;
    @Inject
    ListingDocumentsUseCase listingDocumentsUseCase;
    @Inject
    AnalyticsRepository analyticsRepository;
    @Inject
    VirtualToursUseCase virtualToursUseCase;

    /**
     * Set once the related-people observer has been registered, so later calls to
     * setupRelatedPeople on this instance register nothing.
     */
    private boolean hasOwnershipBeenAdded = false;
    /**
     * Tracks whether the secondary related-people list is expanded; it starts false, so the first
     * tap on the see-more button shows the list.
     */
    private boolean showingRelatedPeople = false;
    /**
     * Reset to false in onStart; updateUI sets it to true before calling hookUpButtonController,
     * and sets it back to false when the listing status is not trackable, so the next updateUI
     * tries again.
     */
    private boolean alreadyTracked;
    private byte transactionType;

    /**
     * Pending navigation target for leaving a historical listing. goToCurrentFromHistorical sets
     * it, and getListing, getOffMarketProperty and getBuilding consume it and reset it to null;
     * while it is null those handlers do nothing.
     */
    Intent intent;

    /**
     * Set in updateUI when the brand banner is first shown, and read later by
     * onGlobalLayoutListener to load the brand image or to fall back to text.
     */
    HsBrandDelegate brandDelegate;
    @Nullable
    private DownloadManager downloadManager;

    /**
     * Wrapper for the listing currently shown. It stays null until itemUpdated receives a non-null
     * detail, and getHasBasicPropertyDetails, getHasListingHeaderInfo, buildMessagingIntent and
     * getUpdateListingIntent all read it.
     */
    private ListingDetailDelegate mListingDetailDelegate;

    /**
     * updateUI registers this listener only when the brand has a photo. Waiting for a layout pass
     * means the banner text and its parent row have real widths by the time the image size is
     * worked out.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @SuppressWarnings("deprecation")
        @Override
        public void onGlobalLayout() {
            // Bails out when the view has been destroyed (binding is null), when the observer is
            // no longer alive, or when the fragment is detached, because every step below touches
            // views or resources.
            if (binding == null || !binding.listingBannerText.getViewTreeObserver().isAlive() || !isAdded()) return;

            // The listener removes itself so the image loads once per registration; if it stayed
            // registered, every later layout pass would start another Picasso load.
            binding.listingBannerText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            // The brand image gets whatever width the banner text leaves in the parent row
            int iterateViewWidth = binding.listingBannerText.getWidth();
            // The image's maximum width is the parent row's width minus the banner text width. For
            // example, a 1080 px row with 400 px of text gives 680 px. If the parent is not a
            // LinearLayout, the text width itself is used.
            if (binding.listingBrandImage.getParent() instanceof LinearLayout) {
                int combinedWidth = ((LinearLayout) binding.listingBrandImage.getParent()).getWidth();
                iterateViewWidth = combinedWidth - iterateViewWidth;
                binding.listingBrandImage.setMaxWidth(iterateViewWidth);
            }
            int iterateViewHeight = binding.listingBrandImage.getHeight();

            HsBrandDelegate delegate = brandDelegate;
            Context context = getContext();
            if (delegate != null && context != null) {
                String imageUrl = delegate.getPhotoURL(ImageSize.LARGE_BRAND, false, true);
                // The image is loaded only when there is a URL and at least one positive
                // dimension. Otherwise the image is hidden and the banner shows the courtesy
                // prefix followed by the brand name, which is the same fallback updateUI uses for
                // brands without a photo.
                if (!TextUtils.isEmpty(imageUrl) && (iterateViewWidth > 0 || iterateViewHeight > 0)) {
                    // onlyScaleDown lets Picasso shrink a larger image to fit the computed box but
                    // never enlarge a smaller one; the HIDE placeholder keeps the slot empty while
                    // the image loads.
                    Picasso.with(context).load(imageUrl).resize(iterateViewWidth, binding.listingBrandImage.getHeight()).onlyScaleDown().placeholder(HsImageView.DefaultImage.HIDE.getDrawable(getResources())).into(binding.listingBrandImage);
                } else {
                    binding.listingBrandImage.setVisibility(View.GONE);
                    binding.listingBannerText.setText(String.format("%s %s", context.getString(R.string.listingMris), delegate.getName()));
                }
            }
        }
    };

    /**
     * Shared by the listing details and confidential info sections for taps on linked rows. A
     * phone value opens the dialer. Any other value is treated as a URL and opened in a Custom
     * Tab. The lambda returns null because it is typed as a Function1 that returns Void.
     */
    private Function1 mEndpointDetailsClickListener = (Function1<ListingDetailsRowState, Void>) state -> {
        if (state.getLinkValueIsPhone()) {
            requireContext().startActivity(IntentFactory.getDialerIntent(state.getLinkValue()));
        } else {
            final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            Intent tabsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(state.getLinkValue()));
            // Checks that some activity can handle ACTION_VIEW for the URL before launching.
            // launchUrl starts an activity, and starting one with no handler throws
            // ActivityNotFoundException, so the toast is shown in that case instead.
            if (tabsIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                customTabsIntent.launchUrl(requireContext(), Uri.parse(state.getLinkValue()));
            } else {
                Toast.makeText(requireContext(), "No browser available to handle action",
                        Toast.LENGTH_LONG).show();
            }
        }
        return null;
    };

    NeighborhoodViewModel neighborhoodViewModel;
    private Observer<LeadGenerationSectionViewState> leadGenViewStateObserver;
    /**
     * Copied from listing.isHistorical() in updateUI and kept in a field so the asynchronous
     * check-in callbacks can pass it to setUpTeaserAd.
     */
    private boolean shouldShowViewingHistoricalListing;
    RelatedAgentViewModel relatedAgentViewModel;
    private Observer<RelatedAgentSectionViewState> relatedAgentViewStateObserver;


    /**
     * The short form passes no history group and no destination override, so the address item is
     * built from the listing delegate alone.
     */
    public static FragmentEndpointListing newInstance(
            ListingDetailDelegate listingDeletegate) {
        return newInstance(listingDeletegate, null, null);
    }

    public static FragmentEndpointListing newInstance(
            ListingDetailDelegate listingDeletegate,
            HsPropertyHistoryGroup group,
            HsExploreSearchOffMarketHeatmapEnum destinationOverride) {
        // Every factory passes seven arguments in a fixed order, and the listing id always comes
        // from the delegate it is given. This form is the only one that fills the fourth slot with
        // the listing delegate.
        Bundle args = buildFragBundleArguments(
                listingDeletegate.getListingId(),
                PropertyAddressItemDelegate.newInstance(listingDeletegate, group),
                null,
                listingDeletegate,
                null,
                null,
                destinationOverride);

        FragmentEndpointListing frag = new FragmentEndpointListing();
        frag.setArguments(args);
        return frag;
    }

    public static FragmentEndpointListing newInstance(
            PropertyAddressItemDelegate propertyAddressItemDelegate,
            HsExploreSearchOffMarketHeatmapEnum destinationOverride) {
        // The cast to UUID is needed because null would fit both the UUID overload and the
        // ListingMediaItemEnum overload, which makes the call ambiguous.
        return newInstance(propertyAddressItemDelegate, (UUID) null, destinationOverride);
    }

    public static FragmentEndpointListing newInstance(
            PropertyAddressItemDelegate propertyAddressItemDelegate,
            UUID id,
            HsExploreSearchOffMarketHeatmapEnum destinationOverride) {
        // Puts the caller's UUID in the third slot and leaves the listing delegate and media slots
        // empty.
        Bundle args = buildFragBundleArguments(
                propertyAddressItemDelegate.getListingId(),
                propertyAddressItemDelegate,
                id,
                null,
                null,
                null,
                destinationOverride);
        FragmentEndpointListing frag = new FragmentEndpointListing();
        frag.setArguments(args);
        return frag;
    }

    public static FragmentEndpointListing newInstance(PropertyAddressItemDelegate itemDelegate, ListingMediaItemEnum listingMediaId,  HsExploreSearchOffMarketHeatmapEnum destinationOverride) {
        // Puts the requested media item in the fifth slot, which none of the other factories use.
        Bundle args = buildFragBundleArguments(
                itemDelegate.getListingId(),
                itemDelegate,
                null,
                null,
                listingMediaId,
                null,
                destinationOverride);
        FragmentEndpointListing frag = new FragmentEndpointListing();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanteState) {
        super.onCreate(savedInstanteState);

        // Each view model is obtained with the activity as owner, so the same instances are shared
        // with other fragments hosted by that activity and survive this fragment's view being
        // recreated.
        historyViewModel = new ViewModelProvider(requireActivity()).get(PropertyHistoryViewModel.class);
        neighborhoodViewModel = new ViewModelProvider(requireActivity()).get(NeighborhoodViewModel.class);
        relatedAgentViewModel = new ViewModelProvider(requireActivity()).get(RelatedAgentViewModel.class);

        // Reads the host activity's intent extras, not this fragment's arguments, so the promo
        // handling depends on how the activity was started.
        Bundle bundle = requireActivity().getIntent().getExtras();
        if (bundle != null) {
            HsPromoParams params = bundle.getParcelable(ActivityEndpoint.PROMO_KEY);

            if (params != null) {
                // A missing "notification_opened" extra counts as false and keeps the original
                // source.
                boolean openedFromSavedSearchNotification = bundle.getBoolean("notification_opened", false);

                // Both branches rebuild the parameters with the injected medium and today's date,
                // formatted as two-digit month, day and year in the US locale. When the screen was
                // opened from a saved-search notification, the source is also replaced with the
                // push source.
                if (openedFromSavedSearchNotification) {
                    params = new HsPromoParams(params.getCampaign(),
                            SavedSearchSourceType.Push.getSource(),
                            utmMedium,
                            params.getTerm(),
                            params.getContent(),
                            new SimpleDateFormat("MM/dd/yy", Locale.US).format(new DateTime().toDate()));
                } else {
                    params = new HsPromoParams(params.getCampaign(),
                            params.getSource(),
                            utmMedium,
                            params.getTerm(),
                            params.getContent(),
                            new SimpleDateFormat("MM/dd/yy", Locale.US).format(new DateTime().toDate()));
                }

                // The rewritten parameters are stored on the shared listing view model before any
                // tracking below uses them.
                ldpViewModel.setPromoParams(params);

                if (openedFromSavedSearchNotification) {
                    // Logs the notification-open event with a Utm built from the same fields,
                    // without the date. The subscription is added to compositeDisposable so it is
                    // disposed along with the fragment's other work.
                    compositeDisposable.add(analyticsRepository.trackEventRx(
                            new TrackEventData.SavedSearchNotificationOpened(
                                    new Utm(params.getCampaign(),
                                            SavedSearchSourceType.Push.getSource(),
                                            utmMedium,
                                            params.getTerm(),
                                            params.getContent())))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe());
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wires the document, media, related-people and schedule-showing sections before any
        // listing data is shown, so later updates only need to feed them data.
        setUpDocumentsListView();
        setUpListingMedia();
        setupRelatedPeople();
        setUpScheduleShowingSection();


        // Sends each historical-listing effect to its navigation step. The final else casts to
        // OffMarketProperty, so any other effect type reaching that branch would throw a
        // ClassCastException.
        ldpViewModel.getHistoricalListingBusEffects().observe(getViewLifecycleOwner(), new EventObserver<LdpViewModel.HistoricalListingBusEffect>(UnitUtils.kotlinize(type -> {
            if (type instanceof LdpViewModel.HistoricalListingBusEffect.GoToCurrentFromHistorical) {
                goToCurrentFromHistorical(((LdpViewModel.HistoricalListingBusEffect.GoToCurrentFromHistorical) type).getDelegate());
            } else if (type instanceof LdpViewModel.HistoricalListingBusEffect.Listing) {
                getListing(((LdpViewModel.HistoricalListingBusEffect.Listing) type).getListing());
            } else if (type instanceof LdpViewModel.HistoricalListingBusEffect.Building) {
                getBuilding(((LdpViewModel.HistoricalListingBusEffect.Building) type).getBuilding());
            } else {
                getOffMarketProperty(((LdpViewModel.HistoricalListingBusEffect.OffMarketProperty) type).getOffMarketProperty());
            }
        })));
    }

    /**
     * Shows the neighborhood entry point for this listing's default parent area. The state
     * observer ignores the contents of the state it receives and always renders that area. The
     * Hide effect removes the view, and the Navigate effect or an explore tap opens the
     * neighborhood screen.
     */
    private void setUpNeighborhoodView(ListingDetailDelegate listingDetailDelegate) {
        binding.neighborhoodView.setVisibility(View.VISIBLE);

        final Observer<NeighborhoodViewModel.State> stateObserver = state ->
                binding.neighborhoodView.setState(
                        new NeighborhoodEntryPointViewState(
                                listingDetailDelegate.getItem().getDefaultParentArea()));

        final EventObserver<NeighborhoodViewModel.Effect> effectEventObserver =
                new EventObserver<>(effect -> {
                    if (effect instanceof NeighborhoodViewModel.Effect.HideNeighborhoodView) {
                        binding.neighborhoodView.setVisibility(View.GONE);
                    } else if (effect instanceof NeighborhoodViewModel.Effect.NavigateToNeighborhood) {
                        navigateToNeighborhood(listingDetailDelegate.getItem().getDefaultParentArea());
                    }

                    return null;
                });

        binding.neighborhoodView.setExploreClickListener(() -> {
            navigateToNeighborhood(listingDetailDelegate.getItem().getDefaultParentArea());
            return null;
        });

        // Both observers are tied to the view lifecycle owner, so they stop receiving updates when
        // the view is destroyed.
        neighborhoodViewModel.getLiveDataState().observe(getViewLifecycleOwner(), stateObserver);
        neighborhoodViewModel.getLiveDataEffects().observe(getViewLifecycleOwner(), effectEventObserver);
    }

    private void setUpRelatedAgentView(ListingDetailDelegate listingDetailDelegate) {
        // Re-renders the related agents section with the co-listings from each state and makes the
        // header's visibility match the section's, so an empty section also hides its header.
        relatedAgentViewStateObserver = state -> {
            binding.endpointRelatedAgents.setModel(listingDetailDelegate, fbLogger, state.getCoListings());
            binding.endpointRelatedAgentsHeader.setVisibility(binding.endpointRelatedAgents.getVisibility());
        };

        relatedAgentViewModel.getLiveDataState().observe(getViewLifecycleOwner(), relatedAgentViewStateObserver);
    }

    /**
     * Observes the lead generation state and renders the lead gen section
     */
    private void setUpLeadGenView(ListingDetailDelegate listingDetailDelegate) {
        // The detail delegate is handed to the view model before the observer is attached, so
        // states are computed for this listing.
        leadGenViewModel.setDetailDelegate(listingDetailDelegate);
        leadGenViewStateObserver = state -> {
            // Each state rebuilds the lead gen view with its agents and co-listings. Taps on
            // agents go back to the view model through handleDisplayedAgentClickAction, and the
            // wrapper takes its title and visibility from the view after setModel.
            getViewEndpointLeadGen().setModel(
                    state.getHsAgents(),
                    state.getCoListings(),
                    listingDetailDelegate,
                    UnitUtils.kotlinize(action -> {
                        leadGenViewModel.handleDisplayedAgentClickAction(action);
                    })
            );
            binding.endpointLeadGenWrapper.setTitle(getViewEndpointLeadGen().getTitle());
            binding.endpointLeadGenWrapper.setVisibility(getViewEndpointLeadGen().getVisibility());
        };

        leadGenViewModel.getLiveDataState().observe(getViewLifecycleOwner(), leadGenViewStateObserver);
    }

    private void setUpListingMedia() {
        // Sets up a horizontal list with 8 dp spacing, converted to pixels. A null item animator
        // turns off change animations when media items are updated.
        binding.listingMediaList.addItemDecoration(new SpacesItemDecoration(ExtensionsKt.getToPx(8)));
        binding.listingMediaList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        binding.listingMediaList.setItemAnimator(null);
        binding.listingMediaList.setAdapter(listingMediaAdapter);
    }

    @Override
    void updateListingMedia(ListingMediaState listingMediaState) {
        super.updateListingMedia(listingMediaState);
        // This override only turns the media section on; when the adapter is empty it leaves the
        // section's visibility as it was.
        if (listingMediaAdapter.getItemCount() > 0) {
            binding.endpointListingMedia.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a pending intent to ActivityEndpoint and starts one lookup, in priority order: a
     * positive listing id, then a positive property id, then a positive property address id. For
     * example, a null listing id with property id 42 calls lookupPropertyDetail. A reason that is
     * not an HsPropertyAddressItem, or has no positive id, leaves the intent pending with no
     * lookup started.
     */
    private void goToCurrentFromHistorical(SnapInstanceUpdatedEvent delegate) {
        intent = new Intent(getActivity(), ActivityEndpoint.class);
        Object reason = delegate.getReason();

        if (reason instanceof HsPropertyAddressItem) {
            final PropertyAddressItemDelegate propertyAddressItemDelegate = new PropertyAddressItemDelegate((HsPropertyAddressItem) reason);

            if (propertyAddressItemDelegate.getListingId() != null && propertyAddressItemDelegate.getListingId() > 0) {
                apiFacade.lookupListingInfo(
                        propertyAddressItemDelegate.getListingId(),
                        propertyAddressItemDelegate.getSnapId(),
                        propertyAddressItemDelegate.getSnapInstanceId(),
                        propertyAddressItemDelegate.getPromoParams());
            } else if (propertyAddressItemDelegate.getPropertyId() != null && propertyAddressItemDelegate.getPropertyId() > 0) {
                apiFacade.lookupPropertyDetail(
                        propertyAddressItemDelegate.getPropertyId().longValue(),
                        propertyAddressItemDelegate.getSnapId(),
                        propertyAddressItemDelegate.getSnapInstanceId(),
                        propertyAddressItemDelegate.getTransactionType());
            } else if (propertyAddressItemDelegate.getPropertyAddressId() != null && propertyAddressItemDelegate.getPropertyAddressId() > 0) {
                apiFacade.lookupPropertyAddressDetail(
                        propertyAddressItemDelegate.getPropertyAddressId(),
                        propertyAddressItemDelegate.getSnapId(),
                        propertyAddressItemDelegate.getSnapInstanceId(),
                        propertyAddressItemDelegate.getTransactionType(),
                        ((HsPropertyAddressItem) reason).getUnitCount());
            }
        }
    }

    /**
     * Does nothing unless a pending intent exists. It adds the listing as header info, hides the
     * loading view and starts the activity. Clearing the field afterwards means a repeated event
     * cannot start a second activity.
     */
    private void getListing(ListingDetailResultEvent listing) {
        if (intent == null) {
            return;
        }

        final ListingDetailDelegate delegate = new ListingDetailDelegate(listing.getListingDetail());

        intent.putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, delegate);
        getLoadingView().setVisibility(View.GONE);

        startActivity(intent);
        intent = null;
    }

    /**
     * Off-market properties use the same header-info extra key as listings, so the receiving
     * activity gets a PropertyDetailDelegate under that key.
     */
    private void getOffMarketProperty(PropertyDetailEvent property) {
        if (intent == null) {
            return;
        }

        final PropertyDetailDelegate delegate = new PropertyDetailDelegate(property.getPropertyDetail());

        intent.putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, delegate);
        getLoadingView().setVisibility(View.GONE);

        startActivity(intent);
        intent = null;
    }

    /**
     * Buildings use the property-address extra key instead of the header-info key, carrying a
     * PropertyAddressDetailDelegate.
     */
    private void getBuilding(PropertyAddressDetailEvent building) {
        if (intent == null) {
            return;
        }

        final PropertyAddressDetailDelegate delegate = new PropertyAddressDetailDelegate(building.getPropertyAddressDetail());

        intent.putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, delegate);
        getLoadingView().setVisibility(View.GONE);

        startActivity(intent);
        intent = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting the flag lets the listing be tracked again each time the fragment becomes
        // visible.
        alreadyTracked = false;
        // Trigger the ViewModel to execute actions on the 'updated listing object', which was
        // set by the parent object.
        if (mListingDetailDelegate != null) {
            ldpViewModel.updateAllTheThings(mListingDetailDelegate);
        }
        // Called even when no listing has arrived yet; updateUI returns straight away for null
        // because null is not an instance of ListingDetailDelegate.
        updateUI(mListingDetailDelegate);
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
    public void onDestroyView() {
        // The layout listener is removed before super.onDestroyView() so binding still refers to
        // the banner view; a listener left registered could fire for a detached view.
        binding.listingBannerText.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        super.onDestroyView();
    }

    @Override
    public AbstractItemWatcher<HsListingDetail> getWatcher() {
        // Asks the shared view model for the watcher of HsListingDetail, whose updates arrive in
        // itemUpdated.
        return ldpViewModel.getWatcher(HsListingDetail.class);
    }

    @Override
    public HasBasicPropertyDetails getHasBasicPropertyDetails() {
        return mListingDetailDelegate;
    }

    @Override
    public void itemUpdated(HsListingDetail listingDetail) {
        // Logs the id, or "null", before the null check so that empty updates also appear in the
        // log.
        Timber.tag(LOG_TAG).v("Model updated: " + (listingDetail == null ? "null" : listingDetail.getId()));
        if (listingDetail == null) {
            return;
        }

        // Rebuilds only when there is no delegate yet or a different detail object arrives. The
        // comparison is by reference, so the same instance delivered again is ignored. NYC mode is
        // true only when a default parent area exists and its city mode is NYC.
        if (mListingDetailDelegate == null || mListingDetailDelegate.getListingDetail() != listingDetail) {
            mListingDetailDelegate = new ListingDetailDelegate(listingDetail);
            propertyContext = new ListingPropertyContext(mListingDetailDelegate, propertyAddressItemDelegate);
            super.setIsNycMode(listingDetail.getDefaultParentArea() != null && listingDetail.getDefaultParentArea().getCityMode() == CityMode.NYC);
            super.itemUpdated(listingDetail);
        }
    }

    /**
     * Controls the open house header: a null delegate, a null list or an empty list hides it;
     * otherwise it is shown only if setOpenHouses added at least one row.
     */
    private void setListingDetailDelegate(ListingDetailDelegate listingDetailDelegate) {
        if (listingDetailDelegate == null) {
            binding.endpointOpenHouseSectionHeader.setVisibility(View.GONE);
            return;
        }

        final List<HsOpenHouseItem> openHouses = listingDetailDelegate.getOpenHouses();
        if (openHouses == null || openHouses.size() == 0) {
            binding.endpointOpenHouseSectionHeader.setVisibility(View.GONE);
            return;
        }

        boolean shouldShow = setOpenHouses(openHouses, mListingDetailDelegate.getFullStreetAddress());

        if (shouldShow) {
            binding.endpointOpenHouseSectionHeader.setVisibility(View.VISIBLE);
        } else {
            binding.endpointOpenHouseSectionHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Clears and rebuilds the open house rows and returns true if any row was added, which happens
     * only for a non-empty list. The title is the in-person or live text, a space, and then the
     * standard or agent open house text. For example, a virtual broker event joins the live string
     * with the agent open house string.
     */
    private boolean setOpenHouses(List<HsOpenHouseItem> openHouses, String fullStreetAddress) {
        boolean hasOpenHouse = false;
        binding.endpointOpenHouseContainer.removeAllViewsInLayout();

        // Created for each rebuild; it is not applied anywhere in the loop.
        SimpleDateFormat df = new SimpleDateFormat("hh:mmaa", Locale.US);
        for (HsOpenHouseItem item : openHouses) {
            View divider = new View(requireContext());
            divider.setBackgroundColor(getResources().getColor(R.color.line_item_divider));
            // Each divider is a full-width line one pixel high.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            divider.setLayoutParams(params);

            OpenHouseEndpointRowView row = new OpenHouseEndpointRowView(requireContext());

            String header = getResources().getString(R.string.openHouse);
            boolean isBroker = false;
            // An item counts as a broker open house when its status code equals the IsBrokerOpen
            // enum's status value; this changes both the header text and the row's broker flag.
            if (item.getStatus() == HsOpenHouseItem.HsOpenHouseItemStatusEnum.IsBrokerOpen.getStatus()) {
                header = getResources().getString(R.string.agentOpenHouse);
                isBroker = true;
            }
            String subtext = getResources().getString(R.string.in_person);
            boolean isVirtualEvent = item.isVirtual();
            if (isVirtualEvent) {
                subtext = getResources().getString(R.string.live);
            }
            String title = subtext + " " + header;
            String remarks = item.getRemarks();
            Date date = item.getDate();
            String subtitle = item.getTimes();
            Date startTime = item.getStartDate();
            Date endTime = item.getEndDate();
            boolean isLive = item.isLiveNow();

            row.setState(new OpenHouseEndpointRowView.State(isBroker, isVirtualEvent, title, remarks, date, isLive, subtitle));
            // Opens the event's virtual URL in a Custom Tab.
            row.setWatchLiveOnClickListener(v -> {
                final CustomTabsIntent customTabsIntent =
                        new CustomTabsIntent.Builder().build();
                customTabsIntent.launchUrl(requireContext(), Uri.parse(item.getVirtualUrl()));
            });
            // Prefills a calendar insert with the street address in the title. Virtual events get
            // begin and end times only when both dates exist, with the virtual URL as location.
            // In-person events take their begin time from the item date, have no end time, and use
            // the street address as location.
            row.setAddToCalendarOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.Events.TITLE, "Open House at " + fullStreetAddress);
                if (remarks != null) {
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, remarks);
                }
                if (item.isVirtual()) {
                    if (startTime != null && endTime != null) {
                        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.getTime())
                                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTime());
                    }
                    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, item.getVirtualUrl());
                } else {
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.getTime())
                            .putExtra(CalendarContract.Events.EVENT_LOCATION, fullStreetAddress);
                }
                requireContext().startActivity(intent);
            });

            binding.endpointOpenHouseContainer.addView(row);
            // The last element is found by reference, so the divider goes between rows and never
            // after the final one.
            if (item != openHouses.get(openHouses.size() - 1)) {
                binding.endpointOpenHouseContainer.addView(divider);
            }
            hasOpenHouse = true;
        }

        return hasOpenHouse;
    }

    @Override
    protected Intent getUpdateListingIntent() {
        // Passes the raw listing item under a string key, so it needs a listing to have arrived
        // first; otherwise reading mListingDetailDelegate throws.
        return new Intent(getContext(), UpdateListingActivity.class).putExtra("ActivityUpdateListing.LISTING_KEY", mListingDetailDelegate.getItem());
    }

    @Override
    protected <T extends HasListingHeaderInfo> void updateUI(T selectedListingOrBuilding) {
        // Only listings are rendered here; buildings, off-market properties and null return
        // straight away.
        if (!(selectedListingOrBuilding instanceof ListingDetailDelegate)) return;
        boolean isListingAgent = false;
        ListingDetailDelegate listing = (ListingDetailDelegate) selectedListingOrBuilding;
        // The user counts as the listing agent when any listing in UserManager's agent list has
        // the same listing id; this hides agent actions and teaser ads below.
        if (UserManager.getAgentsListings() != null) {
            for (HsPropertyAddressItem item : UserManager.getAgentsListings()) {
                if (listing.getListingId().equals(item.getListingID())) {
                    isListingAgent = true;
                    break;
                }
            }
        }

        // The neighborhood entry point is shown only for the Citysnap target and only when the
        // listing has both a parent area id and a parent area item.
        if (listing != null && DivergentTargetLogic.isCitysnap() && listing.getDefaultParentAreaID() != null && listing.getItem().getDefaultParentArea() != null) {
            setUpNeighborhoodView(listing);
        }

        if (!isListingAgent) {
            // Collects the id, price, update permission, agent-only presence and active-for-sale
            // state that the agent actions section needs.
            final AgentActionInfo.ListingAgentActionInfo listingAgentActionInfo =
                    new AgentActionInfo.ListingAgentActionInfo(
                            listing.getListingId(),
                            listing.getPriceInt().longValue(),
                            listing.canUpdate(),
                            listing.getAgentOnlyDelegate() != null,
                            new NewListingDetailDelegate(listing.getListingDetail()).isActiveForSale()
                    );
            updateAgentActionsSection(listing, listingAgentActionInfo);
        }

        binding.viewEndpointSignInBanner.initialize();
        binding.viewEndpointSignInBanner.setHistoryItem(listing.getHistory2());
        transactionType = listing.getTransactionType();

        // The conversations header follows the section's own visibility once setModel has run.
        binding.conversationsSection.setModel(listing, ConversationTracking.ConversationViewSource.PropertyEndpoint.sourceNumber);
        binding.conversationsHeader.setVisibility(binding.conversationsSection.getVisibility());
        // The returned flag chooses between the asynchronous check-in path and showing the teaser
        // ad straight away.
        boolean needTitleForTeaserAd = showSafetyView(listing);

        // The summary is built only from a non-empty field list. The agent flag comes from the
        // current user's permissions, and building and unit amenities are merged in before
        // rendering.
        if (listing.getPropertySummary() != null && !listing.getPropertySummary().isEmpty()) {
            final ArrayList<PropertySummaryView.PropertyFieldItem> items = new ArrayList<>();
            for (HsListingField field : listing.getPropertySummary()) {
                items.add(new PropertySummaryView.PropertyFieldItem(field.getName(), field.getValue(), field.getValueDisplay(), field.getDataType()));
            }

            PropertySummaryView.State summaryViewModel = new PropertySummaryView.State(
                    items,
                    listing,
                    userManager.getMyUserDetails().delegate().getPermissions().contains(HsUserDetailsDelegate.Permission.AGENT)
            );

            summaryViewModel = PropertySummaryViewKt.setAmenities(
                    summaryViewModel,
                    listing.getAmenities(),
                    listing.getBuildingAmenities());
            binding.propertySummaryView.render(summaryViewModel);

            binding.propertySummaryView.setVisibility(View.VISIBLE);

        } else {
            binding.propertySummaryView.setVisibility(View.GONE);
        }


        shouldShowViewingHistoricalListing = listing.isHistorical();
        if (needTitleForTeaserAd) {
            Location location = getLocation();
            // Copied into an effectively final local so the anonymous callback below can capture
            // it.
            boolean finalIsListingAgent = isListingAgent;
            // Asks the server whether check-in is possible here, using the address, property and
            // listing ids and the current location. When it is, the check-in view replaces the
            // Facebook ad, invite wizard and ad layout. When it is not, or the call fails, a
            // non-agent sees the teaser ad instead.
            apiFacade.canStartCheckIn(
                    listing.getPropertyAddressId().intValue(),
                    listing.getPropertyId(),
                    listing.getListingId().intValue(),
                    location.getLatitude(),
                    location.getLongitude(),
                    new GenericTask.Callback<BooleanResultEvent>() {
                        @Override
                        public void onSuccess(BooleanResultEvent result) {
                            // The callback can arrive after the fragment has been detached, so it
                            // checks isAdded() before touching any views.
                            if (!isAdded()) {
                                return;
                            }
                            boolean canCheckIn = (Boolean) result.getResult();
                            if (canCheckIn) {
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
                                if (!finalIsListingAgent) {
                                    setUpTeaserAd(listing.getTeaser(), shouldShowViewingHistoricalListing);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Object sender) {
                            if (isAdded() && !finalIsListingAgent) {
                                setUpTeaserAd(listing.getTeaser(), shouldShowViewingHistoricalListing);
                            }
                        }
                    });
        } else {
            if (!isListingAgent) {
                setUpTeaserAd(listing.getTeaser(), shouldShowViewingHistoricalListing);
            }
        }

        // Tracks the listing and hooks up the buttons once per start. A status set with none of
        // ACTIVE, CLOSED or CONTRACT resets the flag; for example, a contract-only status stays
        // tracked, while an off-market status retries on the next update.
        if (!alreadyTracked) {
            alreadyTracked = true;

            hookUpButtonController(propertyContext);

            Set<SListingStatus> status = SListingStatus.getSetFromInteger(listing.getSListingStatus());

            if (!status.contains(SListingStatus.ACTIVE) &&
                    !status.contains(SListingStatus.CLOSED) &&
                    !status.contains(SListingStatus.CONTRACT)) {
                Log.w(LOG_TAG, "Not tracking: " + listing.getId());
                alreadyTracked = false;
            }
        }

        setTitle(listing.getFullStreetAddress());

        // Users with Pro get the agent property history section. Other users get the basic history
        // view, fed with the listing and the detail store, and its header follows the view's
        // visibility.
        if (userManager.getMyUserDetails().hasProAvailable()) {
            setupAgentPropertyHistory();
        } else {
            binding.endpointHistory.setListingDetailDelegate(listing);
            binding.endpointHistory.setListingDetailStore(ldpViewModel.getListingDetailStore());
            binding.endpointHistory.setHasListingHistory(listing);
            binding.endpointHistory.setHasHistorySummaryData(listing);
            binding.endpointHistoryHeader.setVisibility(binding.endpointHistory.getVisibility());
        }
        binding.endpointSummaryHeader.setTitle(this.requireContext().getString(R.string.listing_summary));
        // Must run after the summary view has been rendered or hidden above, because the header
        // copies that visibility.
        binding.endpointSummaryHeader.setVisibility(binding.propertySummaryView.getVisibility());
        setListingDetailDelegate(listing);

        // Listing - Details
        List<ListingFieldGroupDelegate> fieldGroups = listing.getFieldGroups();
        // The details section is collapsed by default, and its header is hidden whenever the view
        // reports that it has nothing to show.
        binding.endpointDetails.setModel(fieldGroups);
        binding.endpointDetails.setShouldCollapse(true);
        binding.endpointDetails.setOnClickListener(mEndpointDetailsClickListener);
        int shouldHide = binding.endpointDetails.getShouldHideView() ? View.GONE : View.VISIBLE;
        binding.endpointDetailsHeader.setVisibility(shouldHide);
        binding.endpointDetailsHeader.setPro(false);
        binding.endpointDetailsHeader.setTitle(this.requireContext().getString(R.string.listingDetail));

        // Confidential Listing Details
        AgentOnlyDelegate agentOnly = listing.getAgentOnlyDelegate();
        // Defaults to GONE, so the confidential header stays hidden when the listing carries no
        // agent-only data.
        int shouldHidePro = View.GONE;
        if (agentOnly != null) {
            List<ListingFieldGroupDelegate> confidentialInfo = agentOnly.getDetailNodes();
            String remarks = agentOnly.getRemarks();

            binding.endpointConfidentialInfo.setRemarks(remarks);
            binding.endpointConfidentialInfo.setModel(confidentialInfo);
            binding.endpointConfidentialInfo.setOnClickListener(mEndpointDetailsClickListener);
            shouldHidePro = binding.endpointConfidentialInfo.getShouldHideView() ? View.GONE : View.VISIBLE;
        }

        binding.confidentialInfoHeader.setVisibility(shouldHidePro);
        binding.confidentialInfoHeader.setPro(true);
        binding.confidentialInfoHeader.setTitle(this.requireContext().getString(R.string.confidentialListingInfo));

        // Listing - Related Agent
        setUpRelatedAgentView(listing);

        // Schooling Details
        binding.endpointSchools.setModel(listing.getSchools(), apiFacade);
        // The schools header and disclaimer both follow the schools section's visibility.
        binding.endpointSchoolsHeader.setVisibility(binding.endpointSchools.getVisibility());
        binding.schoolDisclaimer.setVisibility(binding.endpointSchools.getVisibility());

        // Maps - Street/Map/Neighborhood
        binding.endpointMap.setModel(listing, getMapsController());
        binding.endpointMapHeader.setVisibility(binding.endpointMap.getVisibility());

        // The lead gen section is set up only when the listing has lead gen data.
        if (listing.getLeadGen() != null) {
            setUpLeadGenView(listing);
        }

        // Footer - Disclaimer
        compositeDisposable.add(apiFacade.listingsGetCourtesyOf(listing.getListingId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listingCourtesyItem -> {
                    if (!isAdded()) return;
                    Timber.d(listingCourtesyItem.toString());
                    String mls = listing.getListingDetail() != null ? listing.getMls() : null;
                    binding.endpointFooter.setModel(listingCourtesyItem, mls, listing.getListingModificationTimestamp());
                    binding.endpointFooterHeader.setVisibility(binding.endpointFooter.getVisibility());
                }, e -> Timber.d(e)));

        HsBrand brand = listing.getBrand();

        // The brand banner is set up only while it is not yet visible, so later updates neither
        // replace brandDelegate nor register the layout listener again.
        if (brand != null && getMrisBanner().getVisibility() != View.VISIBLE) {
            brandDelegate = new HsBrandDelegate(brand);
            getMrisBanner().setVisibility(View.VISIBLE);

            TextView banner = getListingBannerText();
            HsImageView brandImage = getBrandImage();

            if (brandDelegate.shouldHideCourtesyOf()) {
                banner.setVisibility(View.GONE);
            }

            // With a photo, sizing waits for onGlobalLayoutListener; without one, the image is
            // hidden and the banner shows the courtesy prefix and brand name at once.
            if (brandDelegate.hasPhoto()) {
                banner.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            } else {
                brandImage.setVisibility(View.GONE);
                banner.setText(String.format("%s %s", getString(R.string.listingMris), brandDelegate.getName()));
            }
        }

        // When no "similar" request is outstanding, one is recorded through idFor, and similar
        // listings are fetched if the listing allows it. Otherwise the loading view is hidden.
        if (!requestTracker.isRequestOutstanding("similar")) {
            requestTracker.idFor("similar");
            if (listing.canGetSimilarListings()) {
                relatedListingsViewModel.getSimilarListings(listing.getPropertyId(), listing.getTransactionType(), listing.getListingDetail().getId());
            }
        } else {
            getLoadingView().setVisibility(View.GONE);
        }
        // Sends a Facebook viewed-content event for positive listing ids only, using the field
        // rather than the parameter for the id.
        if (mListingDetailDelegate.getListingId() > 0) {
            Bundle parameters = new Bundle();
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "home_listing");
            parameters.putLong(AppEventsConstants.EVENT_PARAM_CONTENT_ID, mListingDetailDelegate.getListingId());
            fbLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, parameters);
        }

        // Documents are requested again on every updateUI, each time with its own disposable.
        loadConfidentialDocuments(listing.getListingId());
    }

    /**
     * Registers one view-lifecycle observer for related people. Each non-null list shows the
     * header and is split into owners and others when checkForOwners reports owners, and otherwise
     * all go into the primary list.
     */
    private void setupRelatedPeople() {
        if (!hasOwnershipBeenAdded) {
            ldpViewModel.getRelatedPeopleLiveData().observe(getViewLifecycleOwner(), relatedPeople -> {
                if (relatedPeople != null) {
                    binding.endpointRelatedPeopleHeader.setVisibility(View.VISIBLE);
                    if (checkForOwners(relatedPeople)) {
                        addOwnersAndRelatedPeople(relatedPeople);
                    } else {
                        addRelatedPeople(relatedPeople);
                    }
                }
            });
            hasOwnershipBeenAdded = true;
        }
    }

    /**
     * Current residents who are owners go into the primary list and everyone else into the hidden
     * secondary list. Each secondary row makes the see-more button visible and sets the same
     * toggle listener again. The toggle flips showingRelatedPeople and swaps the chevron, the
     * label and the secondary list's visibility.
     */
    private void addOwnersAndRelatedPeople(List<RelatedPersonDelegate> relatedPeople) {
        for (RelatedPersonDelegate hsRelatedPerson : relatedPeople) {
            RelatedPersonInfoRow rowView = (RelatedPersonInfoRow) View.inflate(getContext(), com.zenribex.R.layout.endpoint_related_person_info, null);
            rowView.setPerson(hsRelatedPerson);

            if (hsRelatedPerson.isCurrentResident() && hsRelatedPerson.hasRelation(UserPropertyRelationType.Owner)) {
                binding.endpointRelatedPeople.primaryRelatedPeopleList.addView(rowView);
            } else {
                binding.endpointRelatedPeople.secondaryRelatedPeopleList.addView(rowView);
                binding.endpointRelatedPeople.relatedPeopleSeeMoreButton.setVisibility(View.VISIBLE);
                binding.endpointRelatedPeople.relatedPeopleSeeMoreButton.setOnClickListener(clickView -> {
                    Button seeMoreButton = (Button) clickView;
                    Drawable drawable;
                    int stringResId;
                    int visibility;
                    showingRelatedPeople = !showingRelatedPeople;
                    if (showingRelatedPeople) {
                        visibility = View.VISIBLE;
                        drawable = ExtensionsKt.getTintedDrawable(clickView.getContext(), R.drawable.ic_chevron_up, R.color.neutral);
                        stringResId = R.string.see_less_related_people;
                    } else {
                        visibility = View.GONE;
                        drawable = ExtensionsKt.getTintedDrawable(clickView.getContext(), R.drawable.ic_chevron_down, R.color.neutral);
                        stringResId = R.string.see_all_related_people;
                    }
                    seeMoreButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    seeMoreButton.setText(stringResId);
                    binding.endpointRelatedPeople.secondaryRelatedPeopleList.setVisibility(visibility);
                });
            }
        }
    }

    /**
     * Without owners, every person goes into the primary list and the see-more toggle is never set
     * up.
     */
    private void addRelatedPeople(List<RelatedPersonDelegate> relatedPeople) {
        for (RelatedPersonDelegate hsRelatedPerson : relatedPeople) {
            RelatedPersonInfoRow rowView = (RelatedPersonInfoRow) View.inflate(getContext(), com.zenribex.R.layout.endpoint_related_person_info, null);
            rowView.setPerson(hsRelatedPerson);
            binding.endpointRelatedPeople.primaryRelatedPeopleList.addView(rowView);
        }
    }

    /**
     * Loads the listing's documents off the main thread. setData wires the share, send-in-message,
     * view and download-all actions and returns whether any document is shown, which sets the
     * header's visibility. Download-all needs the write-storage permission; without it the
     * permission is requested and nothing is downloaded on that tap.
     */
    private void loadConfidentialDocuments(long listingId) {
        compositeDisposable.add(listingDocumentsUseCase.getListingDocuments(listingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        documents -> {
                            boolean documentsExist = binding.endpointConfidentialDocumentsView.setData(documents,
                                    doc -> {
                                        shareDocument(doc.getUrl());
                                        return null;
                                    },
                                    doc -> {
                                        sendInMessage(doc.getUrl());
                                        return null;
                                    },
                                    doc -> {
                                        viewDocument(doc);
                                        return null;
                                    },
                                    docs -> {
                                        if (permissionsManager.isWriteExternalStorageGranted()) {
                                            for (HsListingDocument document : docs) {
                                                downloadDocument(document);
                                            }
                                        } else {
                                            permissionsManager.requestWriteExternalStoragePermission(this);
                                        }
                                        return null;
                                    });
                            binding.confidentialDocumentsHeader.setVisibility(documentsExist ? View.VISIBLE : View.GONE);
                        }, e -> Timber.d(e)

                ));

    }

    /**
     * Starts the neighborhood screen for the given area through the intent that
     * NeighborhoodActivity builds.
     */
    private void navigateToNeighborhood(HSAreaItem areaItem) {
        startActivity(
                NeighborhoodActivity.getIntent(requireContext(), areaItem)
        );
    }

    /**
     * Opens the document as a PDF through a chooser. The chooser is shown when some app resolves
     * the intent or the URL ends in ".pdf", and the error toast otherwise.
     * FLAG_ACTIVITY_NO_HISTORY keeps the viewer off the back stack once the user leaves it.
     */
    private void viewDocument(HsListingDocument document) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(document.getUrl()), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        if (intent.resolveActivity(requireContext().getPackageManager()) != null || document.getUrl().endsWith(PDF_EXTENSION)) {
            startActivity(Intent.createChooser(intent, getString(R.string.open_document_chooser_title)));
        } else {
            Toast.makeText(requireContext(), getString(R.string.error_opening_pdf), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Caches the DownloadManager service on first use, fetches the file off the main thread and
     * passes its stream and length to DownloadUtil. The file is named after the document plus
     * ".pdf", so a document named "Floor plan" is saved as "Floor plan.pdf". Errors are only
     * logged.
     */
    private void downloadDocument(HsListingDocument document) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        }
        compositeDisposable.add(
                fileDownloadService.downloadFile(document.getUrl())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                body -> DownloadUtil.downloadFile(requireContext(), body.byteStream(), document.getName() + PDF_EXTENSION, body.contentLength()),
                                e -> Timber.d(e)
                        ));
    }

    @Override
    protected HasListingHeaderInfo getHasListingHeaderInfo() {
        // Returns null until itemUpdated has received a listing.
        return mListingDetailDelegate;
    }

    @Override
    protected Intent buildMessagingIntent() {
        // Falls back to the superclass intent when there is no listing yet or it has no agent-only
        // data. Otherwise Pro users open the agent conversation screen with the related agents
        // list, and other users open the user conversation screen. Both carry the property
        // endpoint create and view sources and the address item.
        if (mListingDetailDelegate == null) {
            return super.buildMessagingIntent();
        }

        if (mListingDetailDelegate.getAgentOnlyDelegate() == null) {
            return super.buildMessagingIntent();
        }

        Intent intent;
        if (userManager.getMyUserDetails().hasProAvailable()) {
            intent = new Intent(getActivity(), ActivityStartConversationAgents.class)
                    .putExtra(ActivityStartConversationAbstract.RELATED_AGENTS, (Serializable) mListingDetailDelegate.getAgentOnlyDelegate().getRelatedAgents());
        } else {
            intent = new Intent(getActivity(), ActivityStartConversationUsers.class);
        }
        intent.putExtra(ActivityStartConversationAbstract.CREATE_SOURCE, ConversationTracking.ConversationCreateSource.PropertyEndpoint.sourceNumber)
                .putExtra("view_source", ConversationTracking.ConversationViewSource.PropertyEndpoint.sourceNumber)
                .putExtra(ActivityStartConversationAbstract.PROPERTY, propertyAddressItemDelegate);

        return intent;
    }
}
