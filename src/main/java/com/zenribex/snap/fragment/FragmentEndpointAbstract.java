/*
 * Drives a property detail screen built on a shared binding. Static factories choose a listing,
 * property or address subclass from an item's endpoint type or runtime class, and pack its
 * arguments into a Bundle. onCreate reads those arguments and obtains the view models,
 * onCreateView inflates the layout and bottom sheets, and onViewCreated attaches LiveData
 * observers whose effects become navigation, toasts and section updates. Subclasses supply the
 * watched item type, the header info and updateUI, and itemUpdated is the shared entry point
 * whenever the watched item changes. The media-state list is fed by view-model events and story
 * observers, and every change to it is pushed into the media adapter.
 */
package com.zenribex.snap.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.viewpager.widget.ViewPager;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams;
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParamsKt;
import com.zenribex.agent.api.model.HsTeaserBase;
import com.zenribex.agent.api.model.HsTeaserInviteWizard;
import com.zenribex.agent.api.model.HsTeaserUrl;
import com.zenribex.agent.calculator.mortgage.MortgageCalculatorActivity;
import com.zenribex.agent.calculator.netsheet.NetSheetCalculatorActivity;
import com.zenribex.agent.myagents.model.HsMyAgent;
import com.zenribex.agent.view.IntentFactory;
import com.zenribex.analytics.CommonAnalyticsEvent;
import com.zenribex.cma.activity.ActivityCma;
import com.zenribex.common.DivergentTargetLogic;
import com.zenribex.common.ExoPlayerState;
import com.zenribex.common.FullscreenVideoActivity;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.UnitUtils;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.activity.WebViewActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.EventObserver;
import com.zenribex.core.extensions.ContextExtensions;
import com.zenribex.core.extensions.ViewExtensionsKt;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.core.view.HsImageView;
import com.zenribex.cycle.ActivityCycle;
import com.zenribex.cycle.util.LocationUtil;
import com.zenribex.databinding.FragmentEndpointBinding;
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum;
import com.zenribex.explore.util.RequestTracker;
import com.zenribex.listing.ui.DocumentsListViewState;
import com.zenribex.listing.ui.PropertyHeaderSectionViewState;
import com.zenribex.listing.viewmodel.PropertyHeaderSectionViewModel;
import com.zenribex.listingmedia.ListingMediaAdapter;
import com.zenribex.listingmedia.view.ListingMediaContentType;
import com.zenribex.listingmedia.view.ListingMediaItemEnum;
import com.zenribex.listingmedia.view.ListingMediaNavigationActivity;
import com.zenribex.listingmedia.view.ListingMediaState;
import com.zenribex.listingmedia.view.SkyCamViewState;
import com.zenribex.messaging.ActivityMessages;
import com.zenribex.messaging.ActivityStartConversationAbstract;
import com.zenribex.messaging.ActivityStartConversationAgents;
import com.zenribex.messaging.ActivityStartConversationUsers;
import com.zenribex.messaging.ConversationTracking;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.people.model.RelatedPersonDelegate;
import com.zenribex.pointofinterest.model.HsPointOfInterest;
import com.zenribex.rebny.documents.DocumentsViewModel;
import com.zenribex.rebny.models.CityMode;
import com.zenribex.searchbycommute.HsCommuteTime;
import com.zenribex.searchbycommute.SearchByCommuteActivity;
import com.zenribex.shared_res.R;
import com.zenribex.showings.analytics.ShowingsSourceType;
import com.zenribex.showings.itinerary.ScheduleShowingActivity;
import com.zenribex.showings.itinerary.models.ShowingInfo;
import com.zenribex.snap.activity.ActivityCheckIn;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.activity.ActivityEndpointGalleryPager;
import com.zenribex.snap.activity.ActivityEndpointMap;
import com.zenribex.snap.activity.ActivityScheduleShowing;
import com.zenribex.snap.adapter.MapSectionController;
import com.zenribex.snap.adapter.SimpleSnapItemController;
import com.zenribex.snap.adapter.SnapFooterController;
import com.zenribex.snap.adapter.SnapItemController;
import com.zenribex.snap.api.AgentActionInfo;
import com.zenribex.snap.api.model.HasCmaDetails;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.HsPropertyHistoryGroup;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.PropertyAddressDetailDelegate;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.api.model.PropertyDetail;
import com.zenribex.snap.api.model.PropertyDetailDelegate;
import com.zenribex.snap.cache.util.AbstractItemWatcher;
import com.zenribex.snap.history.PropertyHistoryFragmentAdapter;
import com.zenribex.snap.history.model.PropertyHistoryViewModel;
import com.zenribex.snap.likelihood.api.LikelihoodToListService;
import com.zenribex.snap.likelihood.model.KeyFactor;
import com.zenribex.snap.likelihood.model.LikelihoodToList;
import com.zenribex.snap.likelihood.view.LikelihoodHintStatus;
import com.zenribex.snap.likelihood.view.LikelihoodHintView;
import com.zenribex.snap.likelihood.view.LikelihoodToListHintActivity;
import com.zenribex.snap.model.ActionablePropertyContext;
import com.zenribex.snap.model.ContactOwnerEnum;
import com.zenribex.snap.model.HasBasicPropertyDetails;
import com.zenribex.snap.model.HasId;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HasListingHistory;
import com.zenribex.snap.model.PropertyContext;
import com.zenribex.snap.model.SListingStatus;
import com.zenribex.snap.model.SpecialFeature;
import com.zenribex.snap.stories.ListingStoriesActivity;
import com.zenribex.snap.stories.StoryData;
import com.zenribex.snap.stories.VideoProcessingService;
import com.zenribex.snap.stories.model.cache.StoryDataDao;
import com.zenribex.snap.view.ManageMyAgentsView;
import com.zenribex.snap.view.SuggestAnEditView;
import com.zenribex.snap.view.SuggestEditBottomSheetFragment;
import com.zenribex.snap.view.UserDataErrorEntityType;
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions;
import com.zenribex.snap.view.viewendpoint.LeadGenViewModel;
import com.zenribex.snap.view.viewendpoint.RelatedListingsView;
import com.zenribex.snap.view.viewendpoint.RelatedListingsViewModel;
import com.zenribex.snap.view.viewendpoint.ViewEndpointDistressTimer;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHistory;
import com.zenribex.snap.view.viewendpoint.ViewEndpointLeadGen;
import com.zenribex.snap.view.viewendpoint.ViewEndpointMultiplePropertiesBuildingPages;
import com.zenribex.snap.view.viewproperty.BuildingPageSortOrderFilters;
import com.zenribex.user.LoggedOutActivity;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.api.model.HsContactMethodEnum;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.api.model.HsUserItem;
import com.zenribex.user.api.model.UserPropertyRelationType;
import com.zenribex.util.ViewUtil;
import com.zenribex.video.model.HsEntityId;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

/**
 * T is the item type produced by the subclass's watcher (getWatcher) and received by itemUpdated.
 * The distress timer callback interface lets alertSent restore the check-in controls once an alert
 * fires.
 */
public abstract class FragmentEndpointAbstract<T extends HasId> extends HsFragment implements ViewEndpointDistressTimer.AlertSentCallback {

    /**
     * Stands for "no listing id". onCreate passes it to setupStories when the argument delegate
     * carries no listing id, so the story query then runs with 0.
     */
    public static final long NULL_ID = 0;
    /**
     * Serves as the request code when starting the check-in activity. onActivityResult matches it
     * against the result code to start the distress timer.
     */
    static final int CHECK_IN_CODE = 7;
    /**
     * Argument keys are prefixed with the class's simple name, which keeps them apart from other
     * keys in the same Bundle or Intent extras.
     */
    public static final String HEATMAP_ENUM_TAG = FragmentEndpointAbstract.class.getSimpleName() + "HEATMAP_ENUM_TAG";
    public static final String HISTORICAL_LISTING_TAG = FragmentEndpointAbstract.class.getSimpleName() + "HISTORICAL_LISTING_TAG";
    public static final String LISTING_ITEM_PARCEL_KEY = FragmentEndpointAbstract.class.getSimpleName() + "LISTING_ITEM_KEY";
    public static final String PROPERTY_ITEM_ADDRESS_TAG = FragmentEndpointAbstract.class.getSimpleName() + "PROPERTY_ITEM_ADDRESS_TAG";
    private static final String IMAGE_UUID_TAG = FragmentEndpointAbstract.class.getSimpleName() + "IMAGE_UUID_TAG";
    private static final String LISTING_MEDIA_KEY = FragmentEndpointAbstract.class.getSimpleName() + ".LISTING_MEDIA_KEY";
    private static final String LISTING_DETAIL_DELEGATE_KEY = FragmentEndpointAbstract.class.getSimpleName() + ".LISTING_DETAIL_DELEGATE_KEY";
    private static final String ITEM_ID_KEY = FragmentEndpointAbstract.class.getSimpleName() + "ITEM_ID_KEY";
    /**
     * Request tag in requestTracker. It is cleared whenever a related-listings state arrives.
     */
    static final String REQ_SIMILAR = "similar";
    /**
     * Passed as the source in the promo params attached to likelihood and owner-contact tracking
     * events.
     */
    protected static final String UTM_SOURCE = "Property";

    /**
     * Reassigned in onCreate if already disposed. A disposed CompositeDisposable disposes anything
     * added to it at once, so subscriptions added to the old one would never run.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set in onCreateView and nulled in onDestroyView. Only getCheckIn and getViewFacebookAd check
     * it for null, so the other accessors must run while the view exists.
     */
    protected FragmentEndpointBinding binding;
    protected PropertyHeaderSectionViewModel headerViewModel;
    protected PropertyHistoryViewModel historyViewModel;

    @Inject StoryDataDao storyDataDao;

    /**
     * Read from the fragment arguments in onCreate. hookUpButtonController fills it from the
     * property context when it is still null.
     */
    protected PropertyAddressItemDelegate propertyAddressItemDelegate;
    private HasListingHeaderInfo hasListingHeaderInfo;
    /**
     * Media item requested through the arguments. removeAbsentListingMedia opens the media center
     * on it once a matching state is present.
     */
    private ListingMediaItemEnum selectedListingMediaItem;
    /**
     * Kept ordered by ListingMediaItemEnum order with at most one state per enum value, because
     * updateListingMedia replaces on a match and inserts before the first larger value. It is the
     * list handed to the adapter and to the media center.
     */
    private final List<ListingMediaState> listOfMediaStates = new ArrayList<>();
    /**
     * Stops removeAbsentListingMedia from opening the requested media item more than once.
     */
    private boolean hasDeepLinkBeenAdded = false;
    /**
     * Makes setupAgentPropertyHistory do its one-time wiring of pager, tabs and observers only on
     * its first successful run.
     */
    private boolean hasPropertyHistoryBeenAdded = false;
    @Inject MapSectionController mapSectionController;
    private BottomSheetBehavior<View> buildingSortBehavior;
    private BottomSheetBehavior<View> manageMyAgentSheetBehavior;
    @Inject ReviewRequester reviewRequester;
    /**
     * Ensures reviewRequester counts a property view at most once per fragment instance, even if
     * onCreate runs again on the same instance.
     */
    private boolean hasBeenViewed = false;
    /**
     * Written asynchronously by the passive location lookup in showSafetyView and read back by
     * getLocation.
     */
    private Location location;
    /**
     * Set from the SetIsNYCMode watcher effect. It chooses the commute banner and the CityMode
     * passed to search by commute.
     */
    private boolean isNycMode = false;
    public void setIsNycMode(boolean isNycMode) {
        this.isNycMode = isNycMode;
    }
    RequestTracker requestTracker = new RequestTracker();
    AppEventsLogger fbLogger;

    @Inject APIFacade apiFacade;
    DocumentsViewModel documentsViewModel;
    LeadGenViewModel leadGenViewModel;
    RelatedListingsViewModel relatedListingsViewModel;
    SuggestEditViewModel suggestionViewModel;
    LdpViewModel ldpViewModel;
    /**
     * Holds the currently shown retry dialog so a new one can replace it and onDestroyView can
     * dismiss it.
     */
    private AlertDialog retryStoryDialog;

    /**
     * Click handler for media cards. It takes one of three routes depending on available data:
     * with header info and an attached fragment it acts at once; with only a delegate whose
     * property count is null it first fetches the property through a callback; with a delegate
     * that has a property count it looks up the address item through Rx and passes the delegate id
     * instead of header info. In every route a story-creator card opens stories and a broker-link
     * card opens a custom tab.
     */
    protected final ListingMediaAdapter listingMediaAdapter = new ListingMediaAdapter(listingMediaState -> {
        // Built before branching so both asynchronous callbacks capture the same params.
        HsPromoParams promoParams = buildPromoParams();
        // isAdded is checked because requireContext throws once the fragment is detached.
        if (hasListingHeaderInfo != null && isAdded()) {
            if (listingMediaState.getMediaItemEnum().equals(ListingMediaItemEnum.STORY_CREATOR)) {
                navigateToListingStories(promoParams);
            } else if (listingMediaState instanceof ListingMediaState.Generic && listingMediaState.getMediaItemEnum().equals(ListingMediaItemEnum.BROKER_LINK)) {
                // Opens the broker's URL in a Chrome custom tab rather than inside the app.
                new CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(((ListingMediaState.Generic) listingMediaState).getBrokerLinkUrl()));
            } else if (listingMediaState instanceof ListingMediaState.OpenHouse) {
                new CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(((ListingMediaState.OpenHouse) listingMediaState).getLiveOpenUrl()));
            } else {
                // The teaser flag is true only when the clicked card's enum is TEASER. The card
                // content type tells the media center how it was entered.
                navigateToListingMediaForResult(listingMediaState.getMediaItemEnum(),
                        hasListingHeaderInfo,
                        listOfMediaStates,
                        ListingMediaContentType.CARD,
                        listingMediaState.getMediaItemEnum().equals(ListingMediaItemEnum.TEASER) ? true : false,
                        null);
            }
        } else if (propertyAddressItemDelegate != null && propertyAddressItemDelegate.getPropertyCount() == null) {
            // The fetched item's delegate becomes the header info for navigation, since this
            // fragment holds none yet.
            apiFacade.getProperty(propertyAddressItemDelegate.getPropertyId(), propertyAddressItemDelegate.getTransactionType(), new GenericTask.Callback<HsPropertyAddressItem>() {
                @Override
                public void onSuccess(HsPropertyAddressItem successResult) {
                    // The callback can arrive after the fragment has been removed, so isAdded is
                    // checked again before touching the context.
                    if (successResult != null && isAdded()) {
                        if (listingMediaState.getMediaItemEnum().equals(ListingMediaItemEnum.STORY_CREATOR)) {
                            navigateToListingStories(promoParams);
                        } else if (listingMediaState instanceof ListingMediaState.Generic && listingMediaState.getMediaItemEnum().equals(ListingMediaItemEnum.BROKER_LINK)) {
                            new CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(((ListingMediaState.Generic) listingMediaState).getBrokerLinkUrl()));
                        } else if (listingMediaState instanceof ListingMediaState.OpenHouse) {
                            new CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(((ListingMediaState.OpenHouse) listingMediaState).getLiveOpenUrl()));
                        } else {
                            navigateToListingMediaForResult(listingMediaState.getMediaItemEnum(),
                                    successResult.delegate(),
                                    listOfMediaStates,
                                    ListingMediaContentType.CARD,
                                    listingMediaState.getMediaItemEnum().equals(ListingMediaItemEnum.TEASER) ? true : false,
                                    null);
                        }
                    }
                }

                // On failure the click does nothing.
                @Override
                public void onFailure(Object failure) {
                }
            });
        } else if (propertyAddressItemDelegate != null && propertyAddressItemDelegate.getPropertyCount() != null) {
            // Added to compositeDisposable so the lookup is cancelled when the fragment is
            // destroyed.
            compositeDisposable.add(apiFacade
                    .lookupPropertyAddressItemRx(propertyAddressItemDelegate.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(item -> {
                        // The looked-up item is not passed along. Navigation gets null header info
                        // plus the delegate id, which makes navigateToListingMediaForResult use
                        // the property-only intent. This route has no open-house branch, so
                        // open-house cards reach the media center here.
                        if (listingMediaState.getMediaItemEnum().equals(ListingMediaItemEnum.STORY_CREATOR)) {
                            navigateToListingStories(promoParams);
                        } else if(listingMediaState instanceof ListingMediaState.Generic && listingMediaState.getMediaItemEnum().equals(ListingMediaItemEnum.BROKER_LINK)){
                            new CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(((ListingMediaState.Generic) listingMediaState).getBrokerLinkUrl()));
                        }
                        else {
                            navigateToListingMediaForResult(listingMediaState.getMediaItemEnum(), null, listOfMediaStates, ListingMediaContentType.CARD, listingMediaState.getMediaItemEnum().equals(ListingMediaItemEnum.TEASER) ? true : false, propertyAddressItemDelegate.getId());
                        }
                    }, e -> Timber.d(e))
            );
        }
        // The adapter's callback is a Kotlin function, so the lambda returns null in place of
        // Unit.
        return null;
    });

    /**
     * Packs factory arguments into a Bundle. Nullable values are stored as they are, the id array
     * only when non-null, and the image UUID only together with a non-null delegate.
     */
    static Bundle buildFragBundleArguments(long itemId,
                                           PropertyAddressItemDelegate propertyAddressItemDelegate,
                                           UUID imageUUID,
                                           ListingDetailDelegate listingDetailDelegate,
                                           ListingMediaItemEnum listingMediaItemEnum,
                                           long[] idArray,
                                           HsExploreSearchOffMarketHeatmapEnum heatmapEnum) {
        Bundle bundle = new Bundle();
        bundle.putLong(ITEM_ID_KEY, itemId);
        bundle.putSerializable(LISTING_DETAIL_DELEGATE_KEY, listingDetailDelegate);
        bundle.putParcelable(LISTING_MEDIA_KEY, listingMediaItemEnum);
        bundle.putSerializable(HEATMAP_ENUM_TAG, heatmapEnum);

        if(idArray != null){bundle.putSerializable(ActivityEndpoint.BUILDING_PROPERTIES, idArray);}
        if (propertyAddressItemDelegate != null) {
            bundle.putSerializable(PROPERTY_ITEM_ADDRESS_TAG, propertyAddressItemDelegate);
            bundle.putSerializable(IMAGE_UUID_TAG, imageUUID);
        }
        return bundle;
    }

    /**
     * Chooses the subclass from the delegate's endpoint type. A null delegate is treated as
     * ADDRESS, so the address fragment receives null.
     */
    public static FragmentEndpointAbstract<? extends HasId> getEndpointFragmentForItem(PropertyAddressItemDelegate propertyAddressItemDelegate,
                                                                          UUID imageUUID,
                                                                          HsExploreSearchOffMarketHeatmapEnum heatmapEnum) {
        switch (propertyAddressItemDelegate != null
                ? propertyAddressItemDelegate.getEndpointType()
                : PropertyAddressItemDelegate.EndpointType.ADDRESS) {
            case LISTING:
                return FragmentEndpointListing.newInstance(propertyAddressItemDelegate, imageUUID, heatmapEnum);
            case PROPERTY:
                return FragmentEndpointProperty.newInstance(propertyAddressItemDelegate, imageUUID, heatmapEnum);
            case ADDRESS:
                return FragmentEndpointAddress.Companion.newInstance(propertyAddressItemDelegate, imageUUID, heatmapEnum);
            default:
                throw new IllegalStateException("Unknown: " + propertyAddressItemDelegate.getEndpointType());
        }
    }

    /**
     * Unlike the first overload, this requires a non-null item because getEndpointType is called
     * on it directly. Only the address subclass receives the building id array.
     */
    public static FragmentEndpointAbstract<? extends HasId> getEndpointFragmentForItem(PropertyAddressItemDelegate item,
                                                                                       ListingMediaItemEnum listingMediaItemEnum,
                                                                                       long[] idArray,
                                                                                       HsExploreSearchOffMarketHeatmapEnum heatmapEnum){
        switch(item.getEndpointType()){
            case LISTING:
                return FragmentEndpointListing.newInstance(item, listingMediaItemEnum, heatmapEnum);
            case PROPERTY:
                return  FragmentEndpointProperty.newInstance(item, listingMediaItemEnum, heatmapEnum);
            case ADDRESS:
                return FragmentEndpointAddress.newInstance(item, listingMediaItemEnum, idArray, heatmapEnum);
            default:
                throw new IllegalStateException("Unknown: " + item.getEndpointType());
        }
    }

    /**
     * Dispatches on the runtime type of the header info, testing ListingDetailDelegate first. Any
     * other type, or null, yields null.
     */
    public static Fragment getEndpointFragmentForItem(HasListingHeaderInfo hasListingHeaderInfo,
                                                      HsExploreSearchOffMarketHeatmapEnum heatmapEnum) {
        if (hasListingHeaderInfo instanceof  ListingDetailDelegate) {
            return FragmentEndpointListing.newInstance((ListingDetailDelegate)hasListingHeaderInfo, null, heatmapEnum);
        } else if (hasListingHeaderInfo instanceof PropertyAddressItemDelegate) {
            // Goes through the first overload with no image UUID, so the delegate's endpoint type
            // still picks the subclass.
            return getEndpointFragmentForItem((PropertyAddressItemDelegate)hasListingHeaderInfo, null, heatmapEnum);
        } else if (hasListingHeaderInfo instanceof PropertyDetailDelegate) {
            return FragmentEndpointProperty.newInstance((PropertyDetailDelegate)hasListingHeaderInfo, heatmapEnum);
        }
        return null;
    }

    /**
     * Only listing detail delegates can show a historical listing header; anything else yields
     * null.
     */
    public static Fragment getEndpointFragmentForItemWithHistoricalListingHeader(HasListingHeaderInfo hasListingHeaderInfo,
                                                                                 HsPropertyHistoryGroup hsPropertyHistoryGroup) {
        if (hasListingHeaderInfo instanceof ListingDetailDelegate) {
            return FragmentEndpointListing.newInstance((ListingDetailDelegate)hasListingHeaderInfo, hsPropertyHistoryGroup, null);
        }
        return null;
    }

    /**
     * Shared entry point when the watched item changes, reached from watcher effects and after the
     * agent sheet updates. Transit and commute sections refresh only when both delegate
     * coordinates are nonzero, so 0.0 counts as a missing position.
     */
    public void itemUpdated(T item) {
        if (propertyAddressItemDelegate != null && propertyAddressItemDelegate.getLatitude() != 0.0 && propertyAddressItemDelegate.getLongitude() != 0.0) {
            ldpViewModel.updateMassTransitView();
            ldpViewModel.updateCommuteSearchView();
        }
        binding.suggestEdit.setState(SuggestAnEditView.ViewState.Property);
        // The suggest-edit listener is replaced on every call. It opens a bottom sheet, and a
        // report is forwarded only when a delegate exists, keyed by its property id.
        binding.suggestEdit.setListener(() -> {
            SuggestEditBottomSheetFragment suggestEditSheet = SuggestEditBottomSheetFragment.newInstance(SuggestAnEditView.ViewState.Property);
            suggestEditSheet.setReportClickedListener(result -> {
                if (propertyAddressItemDelegate != null) {
                    suggestionViewModel.makeSuggestion(result.getTopicId(), result.getMessage(), UserDataErrorEntityType.Property, propertyAddressItemDelegate.getPropertyId(), null);
                }
                return null;
            });
            suggestEditSheet.show(getChildFragmentManager(), null);
            return null;
        });
        // Each call adds another observer to the view lifecycle. getContentIfNotHandled returns
        // the message only to the first observer that reads the event, so one suggestion still
        // gives one toast.
        suggestionViewModel.getShowToastMessage().observe(getViewLifecycleOwner(), event -> {
            Integer messageRes = event.getContentIfNotHandled();
            if (messageRes != null) {
                makeShortToast(messageRes.intValue());
            }
        });
        // When the subclass has no header info yet and the item is a PropertyDetail, the full
        // property is fetched by URL before updateUI. Otherwise updateUI gets the current header
        // info, which may be null.
        if (getHasListingHeaderInfo() == null && item instanceof PropertyDetail) {
            PropertyDetail propertyDetail = (PropertyDetail) item;
            compositeDisposable.add(apiFacade.getPropertyByUrl(propertyDetail.delegate().getUrl())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(property -> updateUI(property.delegate()), e -> Timber.d(e)));
        } else {
            updateUI(getHasListingHeaderInfo());
        }
        if (propertyAddressItemDelegate != null) {
            // The activity title follows the delegate's full street address.
            setTitle(propertyAddressItemDelegate.getFullStreetAddress());
        }
    }

    /**
     * An empty list hides the transit section. A non-empty list shows it, and "view more" scrolls
     * the page to that section.
     */
    private void updateMassTransitView(List<HsPointOfInterest> massTransitList) {
        if (!massTransitList.isEmpty()) {
            binding.endpointMassTransit.setVisibility(View.VISIBLE);
            binding.massTransitView.setViewMoreClickListener(UnitUtils.kotlinize(() -> ViewUtil.scrollToView(binding.mainScroll, binding.endpointMassTransit)));
            binding.massTransitView.setMassTransitView(massTransitList);
        } else {
            binding.endpointMassTransit.setVisibility(View.GONE);
        }
    }

    /**
     * The commute section is shown whenever commute times arrive, even an empty list. Both the
     * add-address button and a row click open search by commute.
     */
    private void updateCommuteView(List<HsCommuteTime> commuteTimes) {
        binding.commutes.setVisibility(View.VISIBLE);
        binding.commutes.setAddAddressClicked(UnitUtils.kotlinize(this::navigateToSearchByCommute));
        binding.commutes.setCommuteTimes(commuteTimes);
        binding.commutes.setShowNycBanner(isNycMode);
        binding.commutes.setOnRowClicked(UnitUtils.kotlinize(this::navigateToSearchByCommute));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment add items to the options menu.
        setHasOptionsMenu(true);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // onCreate can run again on an instance whose disposable was disposed in onDestroy, so a
        // fresh container is needed.
        if (compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        if (!hasBeenViewed) {
            reviewRequester.incrementPropertyViews();
            hasBeenViewed = true;
        }

        // Arguments may be absent, in which case the delegate, header info and selected media stay
        // null.
        Bundle extras = getArguments();
        if (extras != null) {
            propertyAddressItemDelegate = (PropertyAddressItemDelegate) extras.getSerializable(PROPERTY_ITEM_ADDRESS_TAG);
            hasListingHeaderInfo = extras.getParcelable(LISTING_ITEM_PARCEL_KEY);
            selectedListingMediaItem = extras.getParcelable(LISTING_MEDIA_KEY);
        }
        // The ldp and header view models are scoped to this fragment. The rest are scoped to the
        // activity, so other fragments of the same activity share them.
        this.ldpViewModel = new ViewModelProvider(this).get(LdpViewModel.class);
        this.headerViewModel = new ViewModelProvider(this).get(PropertyHeaderSectionViewModel.class);
        this.documentsViewModel = new ViewModelProvider(requireActivity()).get(DocumentsViewModel.class);
        this.leadGenViewModel = new ViewModelProvider(requireActivity()).get(LeadGenViewModel.class);
        this.relatedListingsViewModel = new ViewModelProvider(requireActivity()).get(RelatedListingsViewModel.class);
        this.historyViewModel = new ViewModelProvider(requireActivity()).get(PropertyHistoryViewModel.class);
        this.suggestionViewModel = new ViewModelProvider(requireActivity()).get(SuggestEditViewModel.class);

        // Falls back to NULL_ID when there is no delegate or it carries no listing id. The log
        // line names the listing or property the screen opened for.
        long listingId = NULL_ID;
        if (propertyAddressItemDelegate != null) {
            if (propertyAddressItemDelegate.getListingId() != null) {
                listingId = propertyAddressItemDelegate.getListingId();
            }
            if (propertyAddressItemDelegate.hasListing()) {
                Timber.i("Listing ID: %d", listingId);
            } else if (propertyAddressItemDelegate.hasProperty()) {
                Timber.i("Property ID: %d", propertyAddressItemDelegate.getPropertyId());
            }
        }

        // Story observers subscribe here, before the view exists. Their UI effects go through
        // listOfMediaStates, the adapter and dialogs.
        setupStories(listingId);

        // The event logger is handed to the share footer controller in hookUpButtonController.
        fbLogger = AppEventsLogger.newLogger(requireContext());
        // The map controller follows this fragment's lifecycle instead of the view's.
        getLifecycle().addObserver(mapSectionController);
    }

    /**
     * One DAO stream of story data for the listing is shared through publish().autoConnect() and
     * split into two derived streams. Each emission holds every stored story for that listing.
     */
    @SuppressWarnings("CheckResult")
    private void setupStories(Long listingId) {
        // publish().autoConnect() connects to the DAO on the first subscription, so the query is
        // not run again for each derived stream.
        Observable<List<StoryData>> getProcessingStories = storyDataDao.getVideoDataForListing(listingId).publish().autoConnect();
        // Collects stories whose processing or upload has failed. flatMap over fromIterable with
        // toList turns each DAO emission into exactly one list, which may be empty.
        Observable<List<StoryData>> getFailedUploads = getProcessingStories
                .flatMap(storyData -> Observable.fromIterable(storyData)
                        .filter(listingStoriesItemData ->
                                listingStoriesItemData.getProcessStatus() == VideoProcessingService.ProcessStatus.Failed ||
                                        listingStoriesItemData.getUploadStatus() == VideoProcessingService.UploadStatus.Failed)
                        .toList()
                        .toObservable());
        // Collects stories that are still processing or uploading, in the same
        // one-list-per-emission way.
        Observable<List<StoryData>> getOngoingStories = getProcessingStories
                .flatMap(storyData -> Observable.fromIterable(storyData)
                        .filter(listingStoriesItemData ->
                                listingStoriesItemData.getProcessStatus() == VideoProcessingService.ProcessStatus.Processing ||
                                        listingStoriesItemData.getUploadStatus() == VideoProcessingService.UploadStatus.Uploading)
                        .toList()
                        .toObservable());

        // Reduced to a boolean: true when any story is in progress. For example, one uploading
        // story and one finished story give true.
        compositeDisposable.add(getOngoingStories
                .doOnNext(stories -> Timber.d(stories.toString()))
                .map(stories -> !stories.isEmpty())
                .doOnNext(stories -> Timber.d("Ongoing Stories: %s", stories))
                .subscribe(stories -> {
                    ldpViewModel.isCreatingStory = stories;
                    // Finds the story-creator entry and replaces it with an AddStory state
                    // carrying the progress flag and a "+" label. The break stops after the first
                    // match, and with no such entry nothing is replaced.
                    for (int i = 0; i < listOfMediaStates.size(); i++) {
                        ListingMediaState item = listOfMediaStates.get(i);
                        if (item.getMediaItemEnum() == ListingMediaItemEnum.STORY_CREATOR) {
                            Timber.d("Found item");
                            Timber.d("Changing state to %s", ldpViewModel.isCreatingStory);
                            // Reads status and special feature from propertyAddressItemDelegate,
                            // so the delegate must be set whenever a story-creator entry exists.
                            updateListingMedia(new ListingMediaState.AddStory(item.getForegroundMedia(),
                                            item.getBackgroundMedia(),
                                            item.getCardBackground(),
                                            ldpViewModel.isCreatingStory,
                                            item.getName(),
                                            "+",
                                            item.getMediaItemEnum(),
                                            propertyAddressItemDelegate.getSListingStatus(),
                                            propertyAddressItemDelegate.getSpecialFeature())
                            );
                            break;
                        }
                    }
                    // When no story is in progress, asks the view model to refresh the watched
                    // property.
                    if (!ldpViewModel.isCreatingStory) {
                        ldpViewModel.watcherRefreshProperty();
                        Timber.d("Refreshing property");
                    }
                }, e -> Timber.d(e)));

        //Observe failed uploads and post a dialog
        compositeDisposable.add(getFailedUploads
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(stories -> Timber.d("Failed stories%s", stories.toString()))
                .subscribe(stories -> {
                    // An empty failed list leaves the screen as it is.
                    if (!stories.isEmpty()) {
                        showRetryStoryDialog(stories);
                    }
                }, e -> Timber.d(e)));
    }

    /**
     * The previous dialog is dismissed first so failures reported repeatedly do not stack dialogs.
     * Retrying resubmits only the first failed story to VideoProcessingService.
     */
    private void showRetryStoryDialog(List<StoryData> stories) {
        if (retryStoryDialog != null) {
            retryStoryDialog.dismiss();
        }
        retryStoryDialog = new AlertDialog.Builder(requireContext())
                .setMessage("You have failed stories, would you like to retry?")
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    Intent storyIntent = VideoProcessingService.getIntent(requireContext(), stories.get(0));
                    // From Android O, background apps cannot start ordinary services, so
                    // startForegroundService is used there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        requireContext().startForegroundService(storyIntent);
                    } else {
                        requireContext().startService(storyIntent);
                    }
                })
                .setNegativeButton(R.string.no, (dialog, id) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Inflates the layout and prepares both bottom sheets, the distress timer, messaging and the
     * share footer. Observers that depend on the view lifecycle wait for onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEndpointBinding.inflate(inflater, container, false);
        // The sort sheet starts hidden with no peek height, so it appears only when the building
        // header link expands it.
        buildingSortBehavior = BottomSheetBehavior.from(binding.sortBuildingsScrollView);
        buildingSortBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        buildingSortBehavior.setPeekHeight(0);
        RadioGroup.LayoutParams params;
        // Converts 8 dp to pixels for even padding on each radio button.
        int padding = ExtensionsKt.getToPx(8);
        // One radio button per sort filter. Each button's id is its enum ordinal, so the checked
        // id maps straight back through getEnumByOrdinal when Apply is pressed.
        for (BuildingPageSortOrderFilters filters : BuildingPageSortOrderFilters.values()) {
            RadioButton button = new RadioButton(requireContext());
            button.setTextAppearance(ContextExtensions.getThemedAttribute(requireContext(), R.attr.textAppearanceBody1));
            button.setPadding(padding, padding, padding, padding);
            button.setText(filters.getDescription());
            button.setId(filters.ordinal());
            // ListDateNew starts checked as the default sort.
            if (filters == BuildingPageSortOrderFilters.ListDateNew) {
                button.setChecked(true);
            }
            params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            binding.buildingRadioGroup.sortRadioGroup.addView(button, params);
        }
        // Apply sends the chosen filter to the building list and hides the sheet again.
        binding.buildingRadioGroup.applyButton.setOnClickListener(v -> {
            getViewEndpointMultipleProperties().updateFilter(BuildingPageSortOrderFilters.getEnumByOrdinal(binding.buildingRadioGroup.sortRadioGroup.getCheckedRadioButtonId()));
            buildingSortBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        ((AppCompatActivity) requireActivity()).setSupportActionBar(binding.toolbar);
        // The toolbar was just set as the support action bar, so it can now show the up arrow.
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The manage-agents sheet also starts fully hidden. leadGenPendingAgentClick expands it
        // and the sheet's close and update listeners hide it.
        manageMyAgentSheetBehavior = BottomSheetBehavior.from(binding.manageMyAgentScrollview);
        manageMyAgentSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        manageMyAgentSheetBehavior.setPeekHeight(0);


        binding.endpointMultiplePropertiesWrapper.setHeaderLinkListener((view -> buildingSortBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)));
        // The spinner stays visible until the first related-listings state arrives and its
        // observer hides it.
        binding.loading.setVisibility(View.VISIBLE);
        binding.endpointRelatedAgents.setFragment(this);
        binding.endpointRelatedAgents.setApiFacade(apiFacade);
        // The distress timer shares the view model's bus and fetches check-in details now.
        // register(this) routes its alert callback to alertSent.
        binding.endpointDistressTimer.setBus(ldpViewModel.getBus());
        binding.endpointDistressTimer.setActivity(getActivity());
        binding.endpointDistressTimer.setApiFacade(apiFacade);
        binding.endpointDistressTimer.register(this);
        binding.endpointDistressTimer.getCheckInDetails();
        // The check-in activity is started for result, and onActivityResult starts the timer when
        // it returns CHECK_IN_CODE.
        binding.endpointCheckInButton.setOnClickListener((v) -> {
            navigateToActivityCheckinForResult();
        });

        // The conversations section listens on the view model's bus.
        ldpViewModel.addBusDriverSubscriber(binding.conversationsSection);

        // Unverified users are sent to the logged-out screen with the Message reason instead of
        // messaging.
        binding.sendInMessage.setOnClickListener(v -> {
            if (userManager.isVerified()) {
                sendInMessageUsingIntentBuilder();
            } else {
                navigateToLoggedOut(LoggedOutActivity.Reason.Message);
            }
        });
        // The edit icon is tinted with the theme's secondary color. mutate() gives this drawable
        // its own state, so the color filter does not spread to other users of the same resource.
        int tintColor = ContextCompat.getColor(requireContext(), ContextExtensions.getThemedAttribute(requireContext(), R.attr.colorSecondary));
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_white_24dp);
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        }
        binding.sendInMessage.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // Slides the share footer in from the bottom when the view is created.
        Animation shareAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.out_from_bottom);
        binding.shareFooter.startAnimation(shareAnimation);

        // The header hint plays a fixed video, and is wired only when a delegate is present.
        if (propertyAddressItemDelegate != null){
            binding.endpointScheduleShowingHeader.setHeaderHintListener(v -> {
                navigateToFullScreenVideo();
            });
        }
        return binding.getRoot();
    }

    /**
     * Runs after onCreateView, so binding exists. Observers here use the view lifecycle owner and
     * stop when the view is destroyed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupLdpViewModelObservers();
        setupRelatedListingsViewModelObservers();
        setupLeadGenViewModelObservers();

        // Closing the manage-agents sheet hides it. An update hides it and replays itemUpdated
        // with the raw item unwrapped from the lead-gen detail delegate, using an unchecked cast
        // to T.
        getManageMyAgentsView().setOnCloseClickedListener(() -> getManageMyAgentSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN));
        getManageMyAgentsView().setOnUpdatedListener(() -> {
            getManageMyAgentSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
            HasListingHeaderInfo item = leadGenViewModel.detailDelegate;
            if (item instanceof ListingDetailDelegate) {
                itemUpdated((T) ((ListingDetailDelegate) item).getItem());
            } else if (item instanceof PropertyAddressDetailDelegate) {
                itemUpdated((T) ((PropertyAddressDetailDelegate) item).getPropertyAddressDetail());
            } else if (item instanceof PropertyDetailDelegate) {
                itemUpdated((T) ((PropertyDetailDelegate) item).getPropertyDetail());
            }
        });

        // History and lead-gen sections subscribe to the shared bus.
        ldpViewModel.addBusDriverSubscriber(binding.endpointHistory);
        ldpViewModel.addBusDriverSubscriber(getViewEndpointLeadGen());
        binding.endpointMap.setOnShowMapRequestedListener(this::navigateToActivityEndpointMap);

        // The disclaimer observer is attached only in the build target that DivergentTargetLogic
        // checks. LinkMovementMethod makes links in the text clickable. The observer only shows
        // the view and never hides it.
        if (DivergentTargetLogic.isZenribex()) {
            ldpViewModel.getShowTenXDisclaimer().observe(getViewLifecycleOwner(), showTenXDisclaimer -> {
                if (showTenXDisclaimer) {
                    binding.tenXIdxDisclaimerView.idxDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tenXIdxDisclaimerView.getRoot().setVisibility(View.VISIBLE);
                }
            });
        }
        // Header wiring runs last, after the view-model observers above.
        setupHeaderSection();
    }

    /**
     * Wraps each stream in EventObserver so an event is handled once, even after the view is
     * recreated. OnItemUpdated goes to itemUpdated, and SetIsNYCMode updates the city flag.
     */
    private void setupLdpViewModelObservers() {
        ldpViewModel.getWatcherEffects()
                .observe(
                        getViewLifecycleOwner(),
                        new EventObserver<>(UnitUtils.kotlinize(effect -> {
                            if (effect instanceof LdpViewModel.WatcherEffect.OnItemUpdated)
                                itemUpdated((T) ((LdpViewModel.WatcherEffect.OnItemUpdated) effect).getItem());
                            else if (effect instanceof LdpViewModel.WatcherEffect.SetIsNYCMode)
                                setIsNycMode(((LdpViewModel.WatcherEffect.SetIsNYCMode) effect).isNYCMode());
                        })
                        )
                );

        ldpViewModel.getCommuteSearchTimesLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new EventObserver<>(UnitUtils.kotlinize(this::updateCommuteView))
                );

        ldpViewModel.getMassTransitLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new EventObserver<>(UnitUtils.kotlinize(this::updateMassTransitView))
                );

        // Media states arrive in batches. Each state is merged into the ordered list by
        // processListingMediaStates.
        ldpViewModel.getListingMediaState()
                .observe(
                        getViewLifecycleOwner(),
                        new EventObserver<>(UnitUtils.kotlinize(this::processListingMediaStates))
                );

        // Lists the enum values that have no media, so their cards are dropped.
        ldpViewModel.getAbsentListingMedia()
                .observe(
                        getViewLifecycleOwner(),
                        new EventObserver<>(UnitUtils.kotlinize(this::removeAbsentListingMedia))
                );
    }

    /**
     * Each related-listings state clears the pending request tag, renders the state, re-attaches
     * the click handlers and hides the spinner. Null listings in clicks are ignored.
     */
    private void setupRelatedListingsViewModelObservers() {
        relatedListingsViewModel.getStateLiveData().observe(getViewLifecycleOwner(), state -> {
            requestTracker.clearRequest(REQ_SIMILAR);
            getRelatedListingsSection().setState(state);

            getRelatedListingsSection().setOnListingClick(listing -> {
                if (listing != null) navigateToListingInNewTask(listing);
                return null;
            });
            getRelatedListingsSection().setOnFavoriteClick(listing -> {
                if (listing != null) relatedListingsViewModel.handleAction(new RelatedListingsViewModel.Action.FavoriteItem(listing));
                return null;
            });
            getLoadingView().setVisibility(View.GONE);

        });

        // The only effect handled is a toast built from a string resource.
        relatedListingsViewModel.getEffectsLiveData().observe(getViewLifecycleOwner(), effect -> {
            if (effect instanceof RelatedListingsViewModel.Effect.MakeToast) {
                makeShortToast(((RelatedListingsViewModel.Effect.MakeToast) effect).getMessageRes());
            }
        });
    }

    /**
     * Lead-gen effects are dispatched by type: phone calls are logged then dialled, navigation
     * effects open the matching activity, and loading, toast and pending-agent effects update the
     * UI.
     */
    private void setupLeadGenViewModelObservers() {
        leadGenViewModel.getEffects().observe(getViewLifecycleOwner(), new EventObserver<>(UnitUtils.kotlinize(effect -> {
            if (effect instanceof LeadGenViewModel.Effect.CallPhoneNumber) {
                logLeadGenPhoneCall();
                makePhoneCall(((LeadGenViewModel.Effect.CallPhoneNumber) effect).getPhoneNumber());
            }
            if (effect instanceof LeadGenViewModel.Effect.NavigateToActivityEndpoint) {
                navigateToListing(((LeadGenViewModel.Effect.NavigateToActivityEndpoint) effect).getProperty());
            }
            if (effect instanceof LeadGenViewModel.Effect.NavigateToUserProfileActivity) {
                LeadGenViewModel.Effect.NavigateToUserProfileActivity fx = (LeadGenViewModel.Effect.NavigateToUserProfileActivity) effect;
                navigateToActivityUserProfile(fx.getUserId(), fx.getEntityId(), fx.getEntityType());
            }
            if (effect instanceof LeadGenViewModel.Effect.NavigateToMessages) {
                navigateToActivityMessages(((LeadGenViewModel.Effect.NavigateToMessages) effect).getConversationItem());
            }
            if (effect instanceof LeadGenViewModel.Effect.SetIsLoading) {
                getViewEndpointLeadGen().setIsLoading(((LeadGenViewModel.Effect.SetIsLoading) effect).isLoading());
            }
            if (effect instanceof LeadGenViewModel.Effect.MakeToast) {
                makeShortToast(((LeadGenViewModel.Effect.MakeToast) effect).getMessage());
            }
            if (effect instanceof LeadGenViewModel.Effect.PendingAgentClick) {
                leadGenPendingAgentClick(((LeadGenViewModel.Effect.PendingAgentClick) effect).getAgent());
            }
        })));
    }

    /**
     * Copies view-model state into the header's view state. A sky-cam view state is built only
     * when a stream URL exists. Header clicks are sent back as actions, and the resulting effects
     * are handled here.
     */
    protected void setupHeaderSection() {
        headerViewModel.getStateLiveData().observe(getViewLifecycleOwner(), state -> {
            binding.endpointHeader.setState(new PropertyHeaderSectionViewState(
                    state.isHistorical(),
                    state.getSkyCamStreamUrl() != null ? new SkyCamViewState(state.getSkyCamImageUrl(), state.getSkyCamStreamUrl()) : null,
                    state.getImageUrls(),
                    state.getHeadline(),
                    state.getSubHeadline(),
                    state.isBuilding(),
                    state.isFavorited(),
                    state.getStatusBadges(),
                    state.getStreetAddress(),
                    state.getCityStateZip(),
                    state.getPropertyType(),
                    state.getKeyStats(),
                    state.getMonthlyFees(),
                    state.getMonthlyPropertyTax()));
        });

        // Effects from the header are dispatched by type to navigation, messaging, sharing or
        // dialogs.
        headerViewModel.getEffectsLiveData().observe(getViewLifecycleOwner(), effect -> {
            if (effect instanceof PropertyHeaderSectionViewModel.Effect.OpenMortgageCalculator) {
                PropertyHeaderSectionViewModel.Effect.OpenMortgageCalculator fx = (PropertyHeaderSectionViewModel.Effect.OpenMortgageCalculator) effect;

                navigateToMortgageCalculator(fx.getListingInfo(), fx.getAnnualTaxes(), fx.getMonthlyHoaDues());
            } else if (effect instanceof PropertyHeaderSectionViewModel.Effect.OpenListingMediaCenter) {
                PropertyHeaderSectionViewModel.Effect.OpenListingMediaCenter fx = (PropertyHeaderSectionViewModel.Effect.OpenListingMediaCenter) effect;
                // Opening the media center from the header follows the same two delegate routes as
                // the card click, but uses the circle content type and no teaser. Nothing happens
                // without a delegate.
                if (propertyAddressItemDelegate != null) {
                    if (propertyAddressItemDelegate.getPropertyCount() == null) {
                        apiFacade.getProperty(propertyAddressItemDelegate.getPropertyId(), propertyAddressItemDelegate.getTransactionType(), new GenericTask.Callback<HsPropertyAddressItem>() {
                            @Override
                            public void onSuccess(HsPropertyAddressItem successResult) {
                                if (successResult != null && isAdded()) {
                                    navigateToListingMediaForResult(fx.getListingMediaType(),
                                            successResult.delegate(),
                                            listOfMediaStates,
                                            ListingMediaContentType.CIRCLE,
                                            false,
                                            null);
                                }
                            }

                            @Override
                            public void onFailure(Object failure) {
                            }
                        });
                    } else {
                        compositeDisposable.add(
                                apiFacade
                                        .lookupPropertyAddressItemRx(propertyAddressItemDelegate.getId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(item -> {
                                            navigateToListingMediaForResult(fx.getListingMediaType(),
                                                    null,
                                                    listOfMediaStates,
                                                    ListingMediaContentType.CIRCLE,
                                                    false,
                                                    propertyAddressItemDelegate.getId());
                                        }, e -> Timber.d(e))
                        );
                    }
                }
            } else if (effect instanceof PropertyHeaderSectionViewModel.Effect.SendInMessage) {
                sendInMessageUsingIntentBuilder();
            } else if (effect instanceof PropertyHeaderSectionViewModel.Effect.ShareExternally) {
                shareExternally();
            } else if (effect instanceof PropertyHeaderSectionViewModel.Effect.ShowShareDisclaimer) {
                // When sharing needs a disclaimer, Accept shares externally and Cancel only closes
                // the dialog.
                new AlertDialog.Builder(requireContext())
                        .setTitle("Disclaimer")
                        .setMessage(((PropertyHeaderSectionViewModel.Effect.ShowShareDisclaimer) effect).getDisclaimer())
                        .setPositiveButton("Accept", (dialogInterface, i) -> shareExternally())
                        .setNegativeButton("Cancel", null)
                        .create()
                        .show();
            }else if (effect instanceof PropertyHeaderSectionViewModel.Effect.ViewCurrentListing){
                // Fetches the current property for the historical listing and swaps it in as the
                // activity's main fragment. The host activity must be an HsActivity for the cast.
                PropertyHeaderSectionViewModel.Effect.ViewCurrentListing fx = (PropertyHeaderSectionViewModel.Effect.ViewCurrentListing) effect;
                apiFacade.getProperty(fx.getListing().getPropertyId(), fx.getListing().getTransactionType(), new GenericTask.Callback<HsPropertyAddressItem>() {
                    @Override
                    public void onSuccess(HsPropertyAddressItem successResult) {
                        // A null result leaves the current screen in place.
                        if (successResult == null) { return; }
                        // Built through the first overload with a null heatmap, so the fresh
                        // item's endpoint type picks the subclass.
                        final Fragment thisFragment = getEndpointFragmentForItem(successResult.delegate(), null);
                        if (isAdded()) {
                            ((HsActivity) requireActivity()).setMainFragment(thisFragment);
                        }
                    }
                    @Override
                    public void onFailure(@Nullable Object failure) { }
                });
            }
        });

        // Header clicks only report actions. The view model decides what follows and replies
        // through the effects observed above.
        binding.endpointHeader.setOnMediaClicked(UnitUtils.kotlinize(() -> {
            headerViewModel.performAction(PropertyHeaderSectionViewModel.Action.ClickMedia.INSTANCE);
        }));
        binding.endpointHeader.setOnFavoriteClicked(UnitUtils.kotlinize((Boolean isFavorited) -> {
            headerViewModel.performAction(PropertyHeaderSectionViewModel.Action.ToggleFavorite.INSTANCE);
        }));
        binding.endpointHeader.setOnEstimatedMonthlyPaymentClicked(UnitUtils.kotlinize(() -> {
            headerViewModel.performAction(PropertyHeaderSectionViewModel.Action.ClickEstimatedMonthlyPayment.INSTANCE);
        }));
        binding.endpointHeader.setOnViewCurrentListingClicked(UnitUtils.kotlinize(() -> {
            headerViewModel.performAction(PropertyHeaderSectionViewModel.Action.ClickViewCurrent.INSTANCE);
        }));
        binding.endpointHeader.setOnMessageClicked(UnitUtils.kotlinize(() -> {
            headerViewModel.performAction(PropertyHeaderSectionViewModel.Action.ClickMessage.INSTANCE);
        }));
        binding.endpointHeader.setOnShareClicked(UnitUtils.kotlinize(() -> {
            headerViewModel.performAction(PropertyHeaderSectionViewModel.Action.ClickShare.INSTANCE);
        }));
    }

    /**
     * Renders document list state and turns document effects into browser launches, in-app
     * messages, share sheets, image galleries or hiding the documents header.
     */
    protected void setUpDocumentsListView() {
        Observer<DocumentsListViewState> stateObserver = (state) -> {
            binding.documentsListView.setState(state);
        };

        // The list's callbacks are Kotlin functions, so the lambdas return null or Unit.INSTANCE
        // in place of Unit.
        EventObserver<DocumentsViewModel.Effect> eventObserver = new EventObserver<>(effect -> {
            if (effect instanceof DocumentsViewModel.Effect.ViewInBrowser) {
                String documentUrl = ((DocumentsViewModel.Effect.ViewInBrowser) effect).getDocumentUrl();
                IntentFactory.launchUrl(requireContext(), documentUrl);
            } else if (effect instanceof DocumentsViewModel.Effect.SendUrlInApp) {
                String message = ((DocumentsViewModel.Effect.SendUrlInApp) effect).getMessage();
                sendInMessage(message);
            } else if (effect instanceof DocumentsViewModel.Effect.SendUrlOutsideApp) {
                String url = ((DocumentsViewModel.Effect.SendUrlOutsideApp) effect).getDocumentUrl();
                shareDocument(url);
            } else if (effect instanceof DocumentsViewModel.Effect.ViewImages) {
                List<String> imageUrls = ((DocumentsViewModel.Effect.ViewImages) effect).getImageUrls();
                navigateToViewAcrisImages(imageUrls);
            } else if (effect instanceof DocumentsViewModel.Effect.HideAcrisLayout) {
                binding.documentsHeader.setVisibility(View.GONE);
            }
            return null;
        });

        documentsViewModel.getState().observe(getViewLifecycleOwner(), stateObserver);
        documentsViewModel.getEffects().observe(getViewLifecycleOwner(), eventObserver);


        // Both toggles go through the view model, which owns the expanded state.
        binding.documentsListView.setOnViewMoreClickListener(() -> {
            documentsViewModel.performAction(DocumentsViewModel.Action.ViewMore.INSTANCE);
            return Unit.INSTANCE;
        });

        binding.documentsListView.setOnViewLessClickListener(() -> {
            documentsViewModel.performAction(DocumentsViewModel.Action.ViewLess.INSTANCE);
            // After collapsing, the page scrolls back to the list so its start stays on screen.
            ViewUtil.scrollToView(binding.mainScroll, binding.documentsListView);
            return Unit.INSTANCE;
        });

        binding.documentsListView.setOnButtonClickListener((type, documentUrl) -> {
            documentsViewModel.performAction(new DocumentsViewModel.Action.OnButtonClick(type, documentUrl));
            return null;
        });
    }

    /**
     * Promo params tagged with the card content type's description, used when a media card opens
     * stories.
     */
    private HsPromoParams buildPromoParams() {
        return HsPromoParamsKt.promoBuilder(getResources()).term(ListingMediaContentType.CARD.getDescription()).build();
    }

    /**
     * One-time wiring of the property history pager, its tabs, resize handling and the follow
     * button. Preconditions: a header info exists and implements HasListingHistory, as it is cast
     * without a check. A positive listing id selects listing history; otherwise property history
     * is keyed by the property id.
     */
    void setupAgentPropertyHistory() {
        if (historyViewModel == null) return;
        if (!hasPropertyHistoryBeenAdded) {
            HasListingHeaderInfo listingHeaderInfo = getHasListingHeaderInfo();
            historyViewModel.getMostRecentAnnualTax(getHasListingHeaderInfo().getPropertyId());
            HasListingHistory hasListingHistory = (HasListingHistory) listingHeaderInfo;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            if (listingHeaderInfo.getListingId() > 0) {
                historyViewModel.initializeListingHistoryGroups(hasListingHistory.getHistory2(), listingHeaderInfo.getListingId());
            } else {
                historyViewModel.initializePropertyHistoryGroups(hasListingHistory.getHistory2(), listingHeaderInfo.getPropertyId());
            }
            historyViewModel.getExpandedStateText().observe(viewLifecycleOwner, binding.endpointAgentHistoryHeader::setLinkText);
            historyViewModel.getToastEvent().observe(viewLifecycleOwner, new EventObserver<>(s -> {
                makeLongToast(s);
                return Unit.INSTANCE;
            }));
            // The saved page index is read before the adapter is attached, so the pager can return
            // to it afterwards.
            int currentItem = historyViewModel.getPageIndex();
            binding.endpointAgentHistoryHeader.setHeaderLinkListener(v -> {
                historyViewModel.toggleAll();
            });
            final PropertyHistoryFragmentAdapter agentHistoryFragmentPagerAdapter = new PropertyHistoryFragmentAdapter(getChildFragmentManager(), requireContext(), listingHeaderInfo);
            binding.propertyHistoryTabs.setupWithViewPager(binding.propertyHistoryViewPager);

            binding.propertyHistoryViewPager.setAdapter(agentHistoryFragmentPagerAdapter);
            // Updates the index and asks for a resize only when the page actually changed, which
            // avoids a second resize when setCurrentItem restores the same page.
            binding.propertyHistoryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //no-op
                }

                @Override
                public void onPageSelected(int position) {
                    if (position != historyViewModel.getPageIndex()) {
                        historyViewModel.setPageIndex(position);
                        historyViewModel.resize();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    //no-op
                }
            });

            // Resizes the pager's height to the current page's view. This is skipped when there
            // are no pages or the current view is not yet available.
            historyViewModel.getResizeEvent().observe(getViewLifecycleOwner(), contentWithEvent -> {
                if (agentHistoryFragmentPagerAdapter.getCount() <= 0) {
                    return;
                }
                View currentView = agentHistoryFragmentPagerAdapter.getCurrentView();
                if (currentView == null) {
                    return;
                }
                ViewExtensionsKt.wrapView(binding.propertyHistoryViewPager, currentView);
            });
            // A summary-only state hides the tabs. The history header shows only while at least
            // one tab is active.
            historyViewModel.getTabs().observe(viewLifecycleOwner, state -> {
                agentHistoryFragmentPagerAdapter.updateState(state);
                if (state.getSummaryOnly()) {
                    binding.propertyHistoryTabs.setVisibility(View.GONE);
                } else if (binding.propertyHistoryTabs.getVisibility() != View.VISIBLE) {
                    binding.propertyHistoryTabs.setVisibility(View.VISIBLE);
                }
                binding.endpointAgentHistoryHeader.setVisibility(
                        state.getActiveTabsCount() > 0
                                ? View.VISIBLE
                                : View.GONE
                );
            });
            historyViewModel.loadAllDetailedDataIfNeeded(listingHeaderInfo.getPropertyId());

            // Keeps all three history pages loaded up front
            binding.propertyHistoryViewPager.setOffscreenPageLimit(3);

            // Restores the saved page without animation.
            binding.propertyHistoryViewPager.setCurrentItem(currentItem, false);

            // The summary grid is filled only when the header info supplies history summary data.
            if (listingHeaderInfo instanceof ViewEndpointHistory.HasHistorySummaryData) {
                setHasHistorySummaryData((ViewEndpointHistory.HasHistorySummaryData) listingHeaderInfo);
            }

            // Following is flipped on the local object before the server call, so the button text
            // and toast change at once. Unverified users go to the logged-out screen instead.
            updateNotificationsButtonText(hasListingHistory.isFollowed());
            binding.endpointAgentHistoryButtonNotifications.setOnClickListener(v -> {
                if (userManager.isVerified()) {
                    boolean isFollowed = !hasListingHistory.isFollowed();
                    hasListingHistory.setFollowed(isFollowed);
                    updateNotificationsButtonText(isFollowed);
                    historyViewModel.followPropertyAddress(listingHeaderInfo.getPropertyAddressId(), listingHeaderInfo.getPropertyId(), isFollowed);
                    makeShortToast((isFollowed) ? getString(R.string.receive_updates_at, userManager.getMyUserDetails().getEmail()) : getString(R.string.no_longer_receive_updates));
                } else {
                    navigateToLoggedOut(LoggedOutActivity.Reason.FollowHomes);
                }
            });

            // Set at the end so an early return from the null check above leaves the next call
            // free to try again.
            hasPropertyHistoryBeenAdded = true;
        }
    }

    /**
     * Fills the three-by-two summary grid, or hides it when data is missing. The grid needs a
     * non-empty status set, an original price and a list date, and a closed status also needs a
     * close date. A coming-soon feature hides the grid. Without either, the first column shows
     * days on market unless that is suppressed, and stays blank when it is.
     */
    private void setHasHistorySummaryData(ViewEndpointHistory.HasHistorySummaryData hasHistorySummaryData) {
        Date listDate = hasHistorySummaryData.getListDate();
        Set<SListingStatus> statusSet = hasHistorySummaryData.getSListingStatusSet();
        Set<SpecialFeature> specialFeatureSet = hasHistorySummaryData.getSpecialFeatureSet();
        Integer originalPrice = hasHistorySummaryData.getOriginalPrice();
        if (statusSet == null || statusSet.size() <= 0 || originalPrice == null || listDate == null) {
            binding.endpointAgentHistoryThreeByTwo.endpointThreeByTwo.setVisibility(View.GONE);
            return;
        }
        String title1;
        String title1Value;
        String title2;
        // Dates show as month, day and two-digit year in a fixed US pattern.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
        // The currency format follows the default locale with no fraction digits, so 450000 shows
        // as $450,000 in a US locale.
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        currencyFormat.setMaximumFractionDigits(0);
        String title3Value = dateFormat.format(hasHistorySummaryData.getListDate());
        if (statusSet.contains(SListingStatus.CLOSED)) {
            Date closeDate = hasHistorySummaryData.getCloseDate();
            if (closeDate == null) {
                binding.endpointAgentHistoryThreeByTwo.endpointThreeByTwo.setVisibility(View.GONE);
                return;
            }
            title1 = getResources().getString(R.string.sold);
            title1Value = dateFormat.format(closeDate);
            title2 = getResources().getString(R.string.price);
        } else if (specialFeatureSet.contains(SpecialFeature.COMING_SOON)) {
            binding.endpointAgentHistoryThreeByTwo.endpointThreeByTwo.setVisibility(View.GONE);
            return;
        } else if (!hasHistorySummaryData.suppressDaysOnMarket()) {
            Integer daysOnMarket = hasHistorySummaryData.getDaysOnMarket();
            if (daysOnMarket == null) {
                binding.endpointAgentHistoryThreeByTwo.endpointThreeByTwo.setVisibility(View.GONE);
                return;
            }
            title1 = hasHistorySummaryData.showDaysOnZenribex() ? getResources().getString(R.string.on_app) : getResources().getString(R.string.onMarket);
            // Zero days shows "Today". Other counts use the days plural resource, so 12 picks the
            // plural form with 12 filled in.
            title1Value = (daysOnMarket == 0) ? "Today" : getResources().getQuantityString(R.plurals.days, daysOnMarket, daysOnMarket);
            title2 = getResources().getString(R.string.current);
        } else {
            title1 = "";
            title1Value = "";
            title2 = getResources().getString(R.string.current);
        }
        String title2Value1 = (hasHistorySummaryData.getPriceInt() != null) ? currencyFormat.format(hasHistorySummaryData.getPriceInt()) : "";
        String title3Value1 = (hasHistorySummaryData.getOriginalPrice() != null) ? currencyFormat.format(hasHistorySummaryData.getOriginalPrice()) : "";

        // Argument order: list date, first title, second title, original price, first value,
        // current price.
        binding.endpointAgentHistoryThreeByTwo.endpointThreeByTwo.setStrings(title3Value, title1, title2, title3Value1, title1Value, title2Value1);
        binding.endpointAgentHistoryThreeByTwo.endpointThreeByTwo.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true at the first person who is both a current resident and has the Owner relation.
     * An empty list gives false.
     */
    protected boolean checkForOwners(List<RelatedPersonDelegate> relatedPeople) {
        for (RelatedPersonDelegate person : relatedPeople) {
            if (person.isCurrentResident() && person.hasRelation(UserPropertyRelationType.Owner)) {
                return true;
            }
        }
        return false;
    }

    private void updateNotificationsButtonText(boolean isFollowed) {
        binding.endpointAgentHistoryButtonNotifications.setText((isFollowed) ? R.string.turnOffNotifications : R.string.notifyMeOfPriceChanges);
    }

    /**
     * Each state in the batch is merged in list order, and the adapter gets a new copy after each
     * one.
     */
    private void processListingMediaStates(List<ListingMediaState> eventList) {
        eventList.forEach(this::updateListingMedia);
    }

    /**
     * Inserts or replaces by enum order. With [A, C] and a new B, the loop passes A, finds C
     * greater, and inserts at index 1 to give [A, B, C]. A second C replaces the existing one. A
     * value larger than all entries is appended.
     */
    void updateListingMedia(ListingMediaState listingMediaState) {
        boolean hasItemBeenAdded = false;
        for (int i = 0; i < listOfMediaStates.size() && !hasItemBeenAdded; i++) {
            int comparison = listOfMediaStates.get(i).getMediaItemEnum().compareTo(listingMediaState.getMediaItemEnum());
            if (comparison == 0) {
                listOfMediaStates.set(i, listingMediaState);
                hasItemBeenAdded = true;
            } else if (comparison > 0) { // If current index supersedes media state, insert it before it
                listOfMediaStates.add(i, listingMediaState);
                hasItemBeenAdded = true;
            }
        }
        if (!hasItemBeenAdded) {
            listOfMediaStates.add(listingMediaState);
        }

        // A new copy is submitted so later changes to listOfMediaStates do not alter the list the
        // adapter already holds.
        listingMediaAdapter.submitList(new ArrayList<>(listOfMediaStates));
    }

    /**
     * Drops media whose enums are reported absent, then opens the media center once on the media
     * item requested through the arguments, if it survived. The deep link uses the NONE content
     * type and needs a delegate; without one the flag is still set and nothing opens.
     */
    void removeAbsentListingMedia(List<ListingMediaItemEnum> itemsToBeRemoved) {
        listOfMediaStates.removeIf(listingMediaState -> itemsToBeRemoved.contains(listingMediaState.getMediaItemEnum()));
        listingMediaAdapter.submitList(new ArrayList<>(listOfMediaStates));

        ListingMediaState selectedItem = null;
        //get the selected item
        for (ListingMediaState item : listOfMediaStates) {
            if (item.getMediaItemEnum() == selectedListingMediaItem) {
                selectedItem = item;
                break;
            }
        }
        if (selectedItem != null && !hasDeepLinkBeenAdded) {
            hasDeepLinkBeenAdded = true;
            if (propertyAddressItemDelegate != null) {
                navigateToListingMediaForResult(
                        selectedItem.getMediaItemEnum(),
                        propertyAddressItemDelegate,
                        listOfMediaStates,
                        ListingMediaContentType.NONE,
                        false,
                        null);
            }
        }
    }

    /**
     * The likelihood section appears only when key factors exist. Clicking a factor card points
     * the shared dialog fragment at that factor's index and shows it only if it is not already
     * among the child fragments.
     */
    void setupLikelihoodToList() {
        ldpViewModel.getLikelihoodLiveData().observe(getViewLifecycleOwner(), hsLikelihoodToListResultLongPair -> {
            List<KeyFactor> factors = hsLikelihoodToListResultLongPair.getFirst().getFactors();
            LikelihoodToList likelihood = hsLikelihoodToListResultLongPair.getFirst().getLikelihood();
            if (factors != null && !factors.isEmpty()) {
                binding.likelihoodToListView.setVisibility(View.VISIBLE);
                binding.likelihoodToListView.setOnInfoClickListener(UnitUtils.kotlinize(() -> {
                    navigateToLikelihoodToList(hsLikelihoodToListResultLongPair.getFirst().getDescription(), hsLikelihoodToListResultLongPair.getSecond());
                }));

                binding.likelihoodToListView.setOnKeyHintClicked(UnitUtils.kotlinize(() -> {
                    showHintDialog(hsLikelihoodToListResultLongPair);
                }));

                // One dialog fragment is created per emission and reused by every card click in
                // that emission.
                LikelihoodToListDialogFragment dialogFragment = new LikelihoodToListDialogFragment(factors, getHasListingHeaderInfo());
                binding.likelihoodToListView.setOnKeyCardClicked(UnitUtils.kotlinize((KeyFactor keyFactor) -> {
                    dialogFragment.setCurrentItem(factors.indexOf(keyFactor));
                    if (!getChildFragmentManager().getFragments().contains(dialogFragment)) {
                        dialogFragment.show(getChildFragmentManager(), null);
                    }
                }));
                binding.likelihoodToListView.initializeLikelihoodToListViewState(factors, likelihood);
            }
        });
    }

    /**
     * Builds the hint dialog's three buckets in most-likely to least-likely order and records the
     * view as a tracked event for the property id in the pair.
     */
    private void showHintDialog(Pair<LikelihoodToListService.LikelihoodToListResult, Long> hsLikelihoodToListResultLongPair) {
        LikelihoodHintView likelihoodHintView = new LikelihoodHintView(requireContext());
        AlertDialog likelihoodHintDialog = new AlertDialog.Builder(requireContext())
                .setView(likelihoodHintView)
                .create();
        likelihoodHintDialog.show();

        // The decor view exists only after show(). Setting the lifecycle, view model and
        // saved-state owners on it lets views inside the dialog that look these up from the view
        // tree, as Compose views do, find this fragment.
        View decorView =likelihoodHintDialog.getWindow().getDecorView();
        ViewTreeLifecycleOwner.set(decorView, this);
        ViewTreeViewModelStoreOwner.set(decorView, this);
        ViewTreeSavedStateRegistryOwner.set(decorView, this);

        LikelihoodHintStatus mostLikely = new LikelihoodHintStatus(hsLikelihoodToListResultLongPair
                .getFirst()
                .getExplanationForBucket(LikelihoodToList.MostLikely),
                com.zenribex.snap.likelihood.view.LikelihoodToList.MostLikely);
        LikelihoodHintStatus likely = new LikelihoodHintStatus(hsLikelihoodToListResultLongPair
                .getFirst()
                .getExplanationForBucket(LikelihoodToList.Likely),
                com.zenribex.snap.likelihood.view.LikelihoodToList.Likely);
        LikelihoodHintStatus leastLikely = new LikelihoodHintStatus(hsLikelihoodToListResultLongPair
                .getFirst()
                .getExplanationForBucket(LikelihoodToList.LeastLikely),
                com.zenribex.snap.likelihood.view.LikelihoodToList.LeastLikely);
        likelihoodHintView.setLikelihoodHintList(Arrays.asList(mostLikely, likely, leastLikely));
        likelihoodHintView.setOnCloseClickListener(UnitUtils.kotlinize(likelihoodHintDialog::dismiss));

        ldpViewModel.trackLikelihoodUserEvent(hsLikelihoodToListResultLongPair.getSecond(), new HsPromoParams(null, UTM_SOURCE, ExtensionsKt.getUtmMedium(requireContext())));
    }

    /**
     * On return, the distress header is hidden before the timer resumes. The pro flag is
     * refreshed, the watched property is refreshed, and the media-center guard is reset so it can
     * be opened again.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.distressTimerHeader.setVisibility(View.GONE);
        binding.endpointDistressTimer.onResume();
        binding.documentsHeader.setPro(userManager.getMyUserDetails().hasProAvailable());
        ldpViewModel.watcherRefreshProperty();
        ldpViewModel.setHasLaunchedListingMediaCenter(false);
    }

    /**
     * The retry dialog is dismissed so its window does not outlive the view. The Picasso request
     * is cancelled before binding is cleared, because getViewFacebookAd reads binding.
     */
    @Override
    public void onDestroyView() {
        if (retryStoryDialog != null) {
            retryStoryDialog.dismiss();
            retryStoryDialog = null;
        }
        Picasso.with(requireContext()).cancelRequest(getViewFacebookAd());
        binding = null;
        super.onDestroyView();
    }

    /**
     * Disposes every Rx subscription of this fragment, including the story streams started in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * The activity may be null after detaching, in which case the title is left unchanged.
     */
    @Override
    public void setTitle(CharSequence title) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setTitle(title);
        }
    }

    /**
     * Basic property details, passed to the check-in activity.
     */
    public abstract HasBasicPropertyDetails getHasBasicPropertyDetails();
    /**
     * Default has no header info. Callers here treat null as "not loaded yet".
     */
    protected  HasListingHeaderInfo getHasListingHeaderInfo(){return null;}
    /**
     * Default has no edit-listing intent.
     */
    protected Intent getUpdateListingIntent() {return null;}

    /**
     * Subclasses render header info, which may be null.
     */
    protected abstract <T extends HasListingHeaderInfo> void updateUI(T listingHeaderInfo);

    /**
     * Watcher for the item type T, handed to the snap item controller.
     */
    public abstract AbstractItemWatcher<T> getWatcher();

    /**
     * Pauses the distress timer along with the fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.endpointDistressTimer.onPause();
    }

    /**
     * Pings the watcher once the host activity has been created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ldpViewModel.watcherPingCallback();
    }

    /**
     * Request code 1 with result code 2 and an isSubscribed extra pings the watcher. A
     * CHECK_IN_CODE result hides check-in and starts the distress timer from the "date" extra,
     * which defaults to 0 when absent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 1 && resultCode == 2) {
            if (data.getExtras() != null && data.getExtras().getBoolean("isSubscribed")) {
                ldpViewModel.watcherPingCallback();
            }
        } else if(data != null && resultCode == CHECK_IN_CODE) {
            binding.checkIn.setVisibility(View.GONE);
            binding.distressTimerHeader.setVisibility(View.VISIBLE);
            binding.endpointDistressTimer.startTimer(data.getLongExtra("date", 0));
        }

    }

    /**
     * Wires the share footer for a property context. A null context is ignored. The delegate is
     * taken from the context only if none is set. The footer is built only while binding exists,
     * and favorite clicks update the delegate and the options menu.
     */
    void hookUpButtonController(ActionablePropertyContext propertyContext) {
        if (propertyContext == null) {return;}
        if(this.propertyAddressItemDelegate == null)
        {this.propertyAddressItemDelegate = propertyContext.getPropertyAddressItemDelegate();}
        FragmentActivity activity = requireActivity();
        FragmentManager fragmentManager = getChildFragmentManager();
        SimpleSnapItemController snapItemController = new SimpleSnapItemController(activity, apiFacade, ldpViewModel.getBus(), fragmentManager, getWatcher());
        if(binding != null) {
            SnapFooterController controller = new SnapFooterController(activity, binding.shareFooter, snapItemController, propertyContext, fbLogger);
            if (this.propertyAddressItemDelegate != null) {
                this.propertyAddressItemDelegate.setFavoritedByMe(propertyContext.isFavoritedByMe());
            }
            controller.setOnFavoriteClicked((listingItem) -> {
                this.propertyAddressItemDelegate.setFavoritedByMe(listingItem);
                if (getActivity() != null) {
                    getActivity().invalidateOptionsMenu();
                }
            });
        }
    }

    /**
     * Only paid agents who hold both coarse and fine location permission can see safety features.
     * An active check-in on this property, or check-in details on the context, shows the timer and
     * returns false. Otherwise a passive location lookup starts, and the result is whether a
     * location is already stored. The lookup finishes later, so an early call can return false
     * until a later call sees the location.
     */
    boolean showSafetyView(PropertyContext propertyContext) {
        Set<HsUserDetailsDelegate.Permission> permissions = userManager.getMyUserDetails().delegate().getPermissions();
        boolean hasLocationPermissions =  EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        if(!permissions.isEmpty() && permissions.contains(HsUserDetailsDelegate.Permission.PAID_AGENT) && hasLocationPermissions) {
            if((UserManager.getCheckInDetails() != null && !UserManager.getCheckInDetails().isCheckedOut() && propertyContext.getPropertyId().equals(UserManager.getCheckInDetails().getPropertyAddress().getPropertyId()) || propertyContext.getHsCheckInDetails() != null)) {
                binding.distressTimerHeader.setVisibility(View.VISIBLE);
                if (propertyContext.getHsCheckInDetails() != null) {
                     // The context's own alert time is preferred over the time in the stored
                     // check-in details.
                     binding.endpointDistressTimer.startTimer(propertyContext.getHsCheckInDetails().getSendAlertDateTime());
                } else {
                     binding.endpointDistressTimer.startTimer(UserManager.getCheckInDetails().getSendAlertDateTime());
                }
                return false;
            } else {
                binding.distressTimerHeader.setVisibility(View.GONE);
            }
            final LocationUtil locationUtil = LocationUtil.getInstance(requireContext());
            locationUtil.getLocationPassive().addOnSuccessListener(location -> this.location = location);

            return location != null;
        }
        return false;
    }

    /**
     * After an alert fires, check-in is offered again and the timer header is hidden.
     */
    @Override
    public void alertSent(boolean checkedOut) {
        binding.checkIn.setVisibility(View.VISIBLE);
        binding.distressTimerHeader.setVisibility(View.GONE);
    }

    /**
     * Renders agent actions from the view model and routes each button state to its screen. The
     * actions header shows only when the actions view is visible, the address is not multi-unit
     * and the user has pro.
     */
    void updateAgentActionsSection(HasCmaDetails hasCmaDetails, AgentActionInfo agentActionInfo) {
        ldpViewModel.getAgentActionLiveData().observe(getViewLifecycleOwner(), agentActionsEvent -> {
            ViewEndpointAgentActions.State state = agentActionsEvent.getContentIfNotHandled();
            if (state != null) {
                binding.endpointAgentActions.endpointAgentActions.setState(state);
                if (binding.endpointAgentActions.endpointAgentActions.isVisible() && !hasCmaDetails.isMultiUnitAddress() && userManager.getMyUserDetails().hasProAvailable()) {
                    binding.endpointAgentActionsHeader.setVisibility(View.VISIBLE);
                } else {
                    binding.endpointAgentActionsHeader.setVisibility(View.GONE);
                }
            }
        });

        ldpViewModel.updateAgentActions(hasCmaDetails, agentActionInfo);
        binding.endpointAgentActions.endpointAgentActions.setListener((buttonState) -> {
            if (buttonState instanceof ViewEndpointAgentActions.ButtonState.EditListingState) {
                navigateToEditListingState();
            } else if (buttonState instanceof ViewEndpointAgentActions.ButtonState.RapidCmaState) {
                navigateToActivityCma(hasCmaDetails);
            } else if (buttonState instanceof ViewEndpointAgentActions.ButtonState.ScheduleZenribexShowingState) {
                ViewEndpointAgentActions.ButtonState.ScheduleZenribexShowingState state = (ViewEndpointAgentActions.ButtonState.ScheduleZenribexShowingState) buttonState;
                navigateToShowing(state.getShowingInfo(), ShowingsSourceType.ListingPage);
            } else if (buttonState instanceof ViewEndpointAgentActions.ButtonState.ScheduleExternalShowingState) {
                ViewEndpointAgentActions.ButtonState.ScheduleExternalShowingState state = (ViewEndpointAgentActions.ButtonState.ScheduleExternalShowingState) buttonState;
                navigateToExternalShowing(state.getTitle(), state.getUrl());
            } else if (buttonState instanceof ViewEndpointAgentActions.ButtonState.NetSheetCalculatorButtonState) {
                navigateToNetSheetCalculator(agentActionInfo.isOffMarket());
            } else if (buttonState instanceof ViewEndpointAgentActions.ButtonState.ContactOwnerState) {
                HsUserItem userItem = ((ViewEndpointAgentActions.ButtonState.ContactOwnerState) buttonState).getOwner();
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                // The owner dialog's items depend on which contact lists exist: only emails gives
                // the email option, only phones gives the phone options, and both gives every
                // option.
                String[] contactOwnerDialogItems = null;
                if (userItem.getPhones() == null && userItem.getEmails() == null) {return Unit.INSTANCE;} /*No Email or Phones don't show Dialog*/
                if (userItem.getPhones() == null && userItem.getEmails() != null) { /*Present Email Button only*/
                    contactOwnerDialogItems = ContactOwnerEnum.getEmailOnly();
                } else if (userItem.getEmails() == null && userItem.getPhones() != null) { /*Present Phone Options Only*/
                    contactOwnerDialogItems = ContactOwnerEnum.getPhoneRelatedValuesOnly();
                } else { /*Present Both Options*/
                    contactOwnerDialogItems = ContactOwnerEnum.getDescriptionValues();
                }
                // A final copy lets the click lambda map the picked index back to its label for
                // doContactAction.
                String[] finalContactOwnerDialogItems = contactOwnerDialogItems;
                builder.setItems(contactOwnerDialogItems, (dialog, which) -> {
                    doContactAction(finalContactOwnerDialogItems[which], userItem);
                });
                builder.create().show();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A null showing info leaves the widget and header as they were. A non-null one renders the
     * widget and shows the header.
     */
    protected void setUpScheduleShowingSection() {
        ldpViewModel.getShowingInfoLiveData().observe(getViewLifecycleOwner(), showingInfo -> {
            if (showingInfo != null) {
                ScheduleShowingWidget.putInComposeView(requireContext(),
                        binding.listingScheduleShowingWidget,
                        propertyAddressItemDelegate,
                        showingInfo);
                binding.endpointScheduleShowingHeader.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * These accessors hand binding views to subclasses. Except getCheckIn and getViewFacebookAd,
     * they dereference binding and need a live view.
     */
    ViewEndpointLeadGen getViewEndpointLeadGen() {
        return binding.endpointLeadGen.getRoot();
    }

    ViewEndpointMultiplePropertiesBuildingPages getViewEndpointMultipleProperties() {
        return binding.endpointMultipleProperties.getRoot();
    }

    MapSectionController getMapsController() {
        return mapSectionController;
    }

    RelatedListingsView getRelatedListingsSection() {
        return binding.endpointRelatedListings;
    }

    protected Location getLocation() {
        return location;
    }

    View getMrisBanner() {
        return binding.mrisBanner;
    }

    TextView getListingBannerText() {
        return binding.listingBannerText;
    }

    HsImageView getBrandImage() {
        return binding.listingBrandImage;
    }

    View getCheckIn() {
        return binding == null ? null : binding.checkIn;
    }

    ImageView getViewFacebookAd() {
        return binding == null ? null : binding.endpointFacebookAd;
    }

    View getFacebookAdLayout() {
        return binding.endpointFacebookAdLayout;
    }

    public BottomSheetBehavior getManageMyAgentSheetBehavior() {
        return manageMyAgentSheetBehavior;
    }

    public ManageMyAgentsView getManageMyAgentsView() {
        return binding.manageMyAgentView;
    }

    View getInviteWizardView() {
        return binding.inviteWizard;
    }

    View getLoadingView() {
        return binding.loading;
    }

    HeaderSectionLayout documentsHeaderView() {
        return binding.documentsHeader;
    }

    /**
     * Shows, hides or wires the teaser ad. Without an activity it only hides the ad image. Users
     * who can order ads get both ad views hidden. A URL teaser shown in the body loads its image
     * and opens its target in a custom tab when tapped. An invite-wizard teaser or no teaser hides
     * the ad image.
     */
    void setUpTeaserAd(final HsTeaserBase teaser, final boolean shouldShowHistorical) {
        if (getActivity() == null) {
            if (getViewFacebookAd() != null) {
                getViewFacebookAd().setVisibility(View.GONE);
            }
            return;
        }
        if (userManager.getMyUserDetails().adsCanOrder()) {
            getViewFacebookAd().setVisibility(View.GONE);
            binding.endpointFacebookAdLayout.setVisibility(View.GONE);
            final Point size = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        } else if (teaser != null) {
            if (teaser instanceof HsTeaserUrl) {
                binding.inviteWizard.setVisibility(View.GONE);
                HsTeaserUrl teaserUrl = (HsTeaserUrl) teaser;
                if (teaserUrl.shouldShowInBody()) {
                    // The ad layout is made visible only after the image has loaded, and both
                    // views are hidden if loading fails.
                    Picasso.with(getActivity()).load(teaserUrl.getImageUrl()).into(getViewFacebookAd(), new Callback() {
                        @Override
                        public void onSuccess() {
                            // The load can finish after the view is gone. getViewFacebookAd then
                            // returns null, which keeps binding from being read.
                            if (getViewFacebookAd() != null) {
                                getViewFacebookAd().setVisibility(View.VISIBLE);
                                binding.endpointFacebookAdLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError() {
                            if (getViewFacebookAd() != null) {
                                getViewFacebookAd().setVisibility(View.GONE);
                                binding.endpointFacebookAdLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                    getViewFacebookAd().setOnClickListener(v -> {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(teaserUrl.getTargetUrl()));
                    });
                } else {
                    getViewFacebookAd().setVisibility(View.GONE);
                    binding.endpointFacebookAdLayout.setVisibility(View.GONE);
                }
            }
            if (teaser instanceof HsTeaserInviteWizard) {
                if (getViewFacebookAd() != null) {
                    getViewFacebookAd().setVisibility(View.GONE);
                }
            }
        } else if (getViewFacebookAd() != null) {
            getViewFacebookAd().setVisibility(View.GONE);
        }
    }

    /**
     * Shares the document URL as plain text through the system chooser.
     */
    protected void shareDocument(String documentUrl) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, documentUrl);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_document)));
    }

    /**
     * Pro users start an agent conversation and others a user conversation, with the URL as the
     * message text.
     */
    protected void sendInMessage(String url) {
        Intent intent;
        if (this.userManager.getMyUserDetails().hasProAvailable()) {
            intent = new Intent(getActivity(), ActivityStartConversationAgents.class);
        } else {
            intent = new Intent(getActivity(), ActivityStartConversationUsers.class);
        }
        intent.putExtra(ActivityStartConversationAbstract.TEXT, url);
        startActivity(intent);
    }

    protected void sendInMessageUsingIntentBuilder() {
        startActivity(buildMessagingIntent());
    }

    /**
     * The share intent is built from the current delegate and this fragment's log tag.
     */
    protected void shareExternally() {
        startActivity(SnapItemController.buildShareIntent(propertyAddressItemDelegate, null, logTag));
    }

    /**
     * Matches the picked label against fixed strings, which must match the labels ContactOwnerEnum
     * returns. The first phone or email is used, an intent that no app can handle gives a toast,
     * and the contact method is tracked either way. Any other label throws.
     */
    private void doContactAction(String actionString, HsUserItem userItem) {
        final HsContactMethodEnum contactMethod;

        switch (actionString) {
            case "Call Owner":
                String phone = userItem.delegate().getPhones().get(0).toDialerNumber();
                Intent phoneIntent = IntentFactory.getDialerIntent(phone);
                if (IntentFactory.isIntentResolvable(requireContext().getPackageManager(), phoneIntent)) {
                    startActivity(phoneIntent);
                } else {
                    makeLongToast(R.string.phone_call_not_possible_error);
                }
                contactMethod = HsContactMethodEnum.PhoneCall;
                break;
            case "SMS Owner":
                String recipient = userItem.delegate().getPhones().get(0).toDialerNumber();
                Intent smsIntent = IntentFactory.getSmsIntent(recipient);
                if (IntentFactory.isIntentResolvable(requireContext().getPackageManager(), smsIntent)) {
                    startActivity(smsIntent);
                } else {
                    makeLongToast(R.string.sms_not_possible_error);
                }
                contactMethod = HsContactMethodEnum.PhoneText;
                break;
            case "Email Owner":
                String email = userItem.getEmails().get(0).getEmail();
                Intent emailIntent = IntentFactory.getEmailIntent(email);
                if (IntentFactory.isIntentResolvable(requireContext().getPackageManager(), emailIntent)) {
                    startActivity(IntentFactory.getEmailIntent(email));
                } else {
                    makeLongToast(R.string.email_not_possible_error);
                }
                contactMethod = HsContactMethodEnum.Email;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + actionString);
        }
        ldpViewModel.trackUserEvent(userItem.getEntityGuid(), new HsPromoParams(null, UTM_SOURCE, ExtensionsKt.getUtmMedium(requireContext())), contactMethod);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed.
     */
    protected void makePhoneCall(String phoneNumber) {
        requireContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    protected void logLeadGenPhoneCall() {
        analyticsUtil.logEvent(CommonAnalyticsEvent.ListingLeadGenPhoneClick);
    }

    protected void leadGenPendingAgentClick(HsMyAgent agent) {
        getManageMyAgentsView().setUserDetails(agent);
        getManageMyAgentSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    protected void makeShortToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void makeShortToast(int resid) {
        Toast.makeText(requireContext(), resid, Toast.LENGTH_SHORT).show();
    }

    protected void makeLongToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    protected void makeLongToast(int resid) {
        Toast.makeText(requireContext(), resid, Toast.LENGTH_LONG).show();
    }

    protected void navigateToActivityMessages(HsConversationItem conversationItem) {
        Intent intent = new Intent(getContext(), ActivityMessages.class);
        intent.putExtra("hs_conversation_item", conversationItem);
        intent.putExtra(ActivityStartConversationAbstract.IS_NEW, conversationItem.isNew());
        requireContext().startActivity(intent);
    }

    protected void navigateToActivityUserProfile(int userId, int entityId, Byte entityType) {
        requireContext().startActivity(new Intent(getContext(), ActivityUserProfile.class).putExtra("USER_ID", userId).putExtra("entityID", entityId).putExtra("entityType", entityType));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK opens the related listing in a new task.
     */
    protected void navigateToListingInNewTask(PropertyAddressItemDelegate propertyAddressItemDelegate) {
        Intent intent = new Intent(getContext(), ActivityEndpoint.class);
        intent.putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, propertyAddressItemDelegate);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        requireContext().startActivity(intent);
    }

    protected void navigateToListing(HsPropertyAddressItem listing) {
        Intent intent = new Intent(getContext(), ActivityEndpoint.class);
        intent.putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, listing);
        requireContext().startActivity(intent);
    }

    /**
     * The city mode follows the NYC flag set by watcher effects.
     */
    protected void navigateToSearchByCommute() {
        CityMode cityMode = isNycMode ? CityMode.NYC : CityMode.NONE;
        startActivity(SearchByCommuteActivity.getIntent(requireContext(), cityMode));
    }

    /**
     * The result comes back through onActivityResult under CHECK_IN_CODE.
     */
    @SuppressWarnings("deprecation")
    protected void navigateToActivityCheckinForResult() {
        startActivityForResult(new Intent(getActivity(), ActivityCheckIn.class).putExtra(ActivityEndpoint.PROPERTY_CONTEXT, getHasBasicPropertyDetails()), CHECK_IN_CODE);
    }

    protected void navigateToMortgageCalculator(HasListingHeaderInfo listingInfo, int taxes, long monthlyHoaDues) {
        startActivity(MortgageCalculatorActivity.getIntent(requireContext(), null, listingInfo, false, taxes, monthlyHoaDues));
    }

    /**
     * Plays a fixed hint video full screen with the given player state.
     */
    protected void navigateToFullScreenVideo(){
        startActivity(FullscreenVideoActivity.getIntent(requireContext(),
                "https://player.vimeo.com/external/699793035.m3u8?s=d1b799ec0fc60a713815f0d14535a82480a39772",
                null,
                new ExoPlayerState(true, false, null)));
    }

    /**
     * Opens the media center only when there is media and it is not already open. The guard is set
     * before launching and reset in onResume. It is started from the activity with request code 8,
     * so the result goes to the activity. Without header info, the property-only intent carries
     * the id.
     */
    protected void navigateToListingMediaForResult(ListingMediaItemEnum selectedListingMediaItemEnum, HasListingHeaderInfo hasListingHeaderInfo, List<ListingMediaState> listingMediaStateList, ListingMediaContentType listingMediaContentType, Boolean hasTeaser, Long propertyId) {
        if (!listingMediaStateList.isEmpty() && !ldpViewModel.getHasLaunchedListingMediaCenter()) {
            ldpViewModel.setHasLaunchedListingMediaCenter(true);
            Intent intent = hasListingHeaderInfo != null ? ListingMediaNavigationActivity.getIntent(requireContext(), selectedListingMediaItemEnum, hasListingHeaderInfo, listingMediaStateList, listingMediaContentType, hasTeaser, propertyId) :
                    ListingMediaNavigationActivity.getIntentProperty(requireContext(), selectedListingMediaItemEnum,  listingMediaStateList, listingMediaContentType, hasTeaser, propertyId);
            requireActivity().startActivityForResult(intent, 8);
        }
    }

    /**
     * Needs header info. The address is taken from the host when it is one of the two known
     * activity types, and is otherwise left out.
     */
    protected void navigateToActivityEndpointMap() {
        HasListingHeaderInfo hslHeaderInfo = getHasListingHeaderInfo();
        if (hslHeaderInfo != null) {
            Intent intent = new Intent(getActivity(), ActivityEndpointMap.class);
            intent.putExtra(ActivityEndpointMap.HAS_LAT_LNG_TAG, hslHeaderInfo);
            if(getActivity() instanceof ActivityEndpoint) {
                intent.putExtra("ADDRESS", ((ActivityEndpoint) getActivity()).getAddress());
            } else if (getActivity() instanceof ActivityCycle) {
                intent.putExtra("ADDRESS", ((ActivityCycle) getActivity()).getAddress());
            }
            startActivity(intent);
        }
    }

    /**
     * Opens the likelihood hint screen with a fixed video, the description and the property id.
     */
    protected void navigateToLikelihoodToList(String keyLikelihoodDescription, Long propertyId) {
        startActivity(LikelihoodToListHintActivity.getIntent(requireContext(), "https://player.vimeo.com/external/353613693.hd.mp4?s=bfda853b29c4839a59e160d9657827fc2cc847d8", keyLikelihoodDescription, propertyId));
    }

    protected void navigateToActivityCma(HasCmaDetails hasCmaDetails) {
        startActivity(new Intent(getActivity(), ActivityCma.class).putExtra(ActivityCma.HAS_CMA_DETAILS_TAG, hasCmaDetails));
    }

    protected void navigateToWebViewActivity(String url) {
        startActivity(new Intent(requireContext(), WebViewActivity.class).putExtra(WebViewActivity.URL, url));
    }

    protected void navigateToLoggedOut(LoggedOutActivity.Reason reason) {
        LoggedOutActivity.startLoggedOutActivityForReason(requireActivity(), reason);
    }

    private void navigateToViewAcrisImages(List<String> imageUrls){
        Context context = requireActivity();
        Intent intent = new Intent(context, ActivityEndpointGalleryPager.class);
        intent.putExtra("arg_image_urls", (Serializable) imageUrls);
        context.startActivity(intent);
    }

    protected void navigateToShowing(ShowingInfo showingInfo, ShowingsSourceType showingsSourceType) {
        startActivity(ScheduleShowingActivity.Companion.getIntent(
                requireContext(),
                propertyAddressItemDelegate,
                showingInfo,
                showingsSourceType
        ));
    }

    protected void navigateToExternalShowing(String title, String url) {
        Intent intent = new Intent(requireContext(), ActivityScheduleShowing.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        requireContext().startActivity(intent);
    }

    protected void navigateToNetSheetCalculator(boolean isOffMarket) {
        requireContext().startActivity(
                NetSheetCalculatorActivity.getIntent(
                        requireContext(),
                        HsPromoParamsKt.promoBuilder(getResources()).source("property").build(),
                        hasListingHeaderInfo,
                        isOffMarket
                )
        );
    }

    /**
     * The story entity id is built from the delegate's listing id, so a delegate must be set.
     */
    protected  void navigateToListingStories(HsPromoParams params){
        requireContext().startActivity(
                ListingStoriesActivity.getIntent(
                        requireContext(),
                        new HsEntityId(UserManager.EntityTypeEnum.LISTING, propertyAddressItemDelegate.getListingId()),
                        propertyAddressItemDelegate,
                        params)
        );
    }

    /**
     * Uses whatever intent the subclass returns from getUpdateListingIntent.
     */
    protected void navigateToEditListingState() { requireContext().startActivity(getUpdateListingIntent()); }

    /**
     * Pro users get the agent conversation screen and others the user screen. Both carry the
     * property, the endpoint view and create sources, and the first lead-gen agent from that
     * section's model.
     */
    protected Intent buildMessagingIntent() {
        Class c = (userManager.getMyUserDetails().hasProAvailable())
                ? ActivityStartConversationAgents.class
                : ActivityStartConversationUsers.class;
        Intent i =
                new Intent(getActivity(), c).putExtra(ActivityStartConversationAbstract.PROPERTY,
                        propertyAddressItemDelegate)
                        .putExtra("view_source",
                                ConversationTracking.ConversationViewSource.PropertyEndpoint.sourceNumber)
                        .putExtra(
                                ActivityStartConversationAbstract.CREATE_SOURCE,
                                ConversationTracking.ConversationCreateSource.PropertyEndpoint.sourceNumber);
        i.putExtra(ActivityStartConversationAbstract.LEAD_GEN_AGENT, getViewEndpointLeadGen().getFirstAgentFromModel());
        return i;
    }
}
