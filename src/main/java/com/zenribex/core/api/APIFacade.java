/*
 * Wraps the app's backend services behind one injected object. Each method builds a request, hands
 * it to a Retrofit service and delivers the result in one of three ways: a GenericTask.Callback, a
 * post on the Otto bus, or a returned RxJava Single or Observable that the caller subscribes to. A
 * few operations are instead built as GenericTask objects and added to the shared
 * GenericTaskQueue. The paged list methods work out skip from the size of the list already shown
 * and request a fixed page size. They set hasMore by comparing the returned count with that page
 * size, and they prepend the old items so the receiver gets the whole list at once. Where a
 * callback may be null, a non-null callback usually replaces the bus post, and transport failures
 * are either ignored or reported as onFailure(null).
 */
package com.zenribex.core.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.zenribex.ads.adunits.HsAdUnit;
import com.zenribex.ads.adunits.service.AdUnitListRequest;
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams;
import com.zenribex.ads.subscriptionAd.api.model.HsFaq;
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdConfig;
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdOrderSummary;
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdsCreateResult;
import com.zenribex.ads.subscriptionAd.api.model.cards.HsCardItem;
import com.zenribex.ads.subscriptionAd.api.model.request.SubscriptionAdsGetConfigRequest;
import com.zenribex.ads.subscriptionAd.api.model.request.SubscriptionAdsGetOrderSummaryRequest;
import com.zenribex.ads.subscriptionAd.api.model.request.SubscriptionAdsUpdateRequest;
import com.zenribex.ads.subscriptionAd.api.services.SubscriptionAdsService;
import com.zenribex.agent.AgentsGetAllMlsResponse;
import com.zenribex.agent.OldMlsItem;
import com.zenribex.agent.adapter.HasHsMLSListAgentsByMLSAndUserResults;
import com.zenribex.agent.adapter.HasPropertyAddressItems;
import com.zenribex.agent.api.AgentsGetDetailsRequest;
import com.zenribex.agent.api.AgentsGetListingActivityRequest;
import com.zenribex.agent.api.AgentsGetOfficeRequest;
import com.zenribex.agent.api.AgentsListByOffice;
import com.zenribex.agent.api.AgentsListMlsID;
import com.zenribex.agent.api.AgentsRequest2;
import com.zenribex.agent.api.AgentsSearchRequest;
import com.zenribex.agent.api.AgentsService;
import com.zenribex.agent.api.AreaIDRequest;
import com.zenribex.agent.api.MLSSListByMLSAndUserRequest;
import com.zenribex.agent.api.MLSSListByUserRequest;
import com.zenribex.agent.api.MLSSService;
import com.zenribex.agent.api.PreferredAreasService;
import com.zenribex.agent.api.PrimaryMlsIdentityRequest;
import com.zenribex.agent.api.SearchAgentsByMlsIDRequest;
import com.zenribex.agent.api.ValidationItemsForAgentRequest;
import com.zenribex.agent.api.model.HsAgentListingActivity;
import com.zenribex.agent.api.model.HsAgentOfficeDetail;
import com.zenribex.agent.api.model.HsAgentRequestResult;
import com.zenribex.agent.api.model.HsMLSListAgentsByMLSAndUserResult;
import com.zenribex.agent.api.model.HsPreferredAreaAddResult;
import com.zenribex.agent.event.AgentsAvailableEvent;
import com.zenribex.agent.event.FavoriteAgentsAvailableEvent;
import com.zenribex.agent.event.HsAgentListingActivityEvent;
import com.zenribex.agent.event.HsAgentRequestEvent;
import com.zenribex.agent.event.HsMLSListAgentsByMLSAndUserResultEvent;
import com.zenribex.agent.event.HsUserDetailsEvent;
import com.zenribex.agent.event.MLSsEvent;
import com.zenribex.agent.event.PropertyAddressItemEvent;
import com.zenribex.agent.event.RecentlyViewedAgentsEvent;
import com.zenribex.agent.model.HsGetConnectionResults;
import com.zenribex.agent.model.MLSsResult;
import com.zenribex.agent.model.RecentSidesResult;
import com.zenribex.agent.task.AgentsUpdate_2Task;
import com.zenribex.agent.task.ListPropertyAddressNearbyByLatLngTask;
import com.zenribex.analytics.AnalyticsService;
import com.zenribex.analytics.TrackUserEventRequest;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.blackknight.api.BKService;
import com.zenribex.blackknight.api.model.HsBlackKnightSavedSearch;
import com.zenribex.blackknight.api.requests.BKListListingsRequest;
import com.zenribex.broker.BrokerReportService;
import com.zenribex.broker.CreateBrokerReportByOffice;
import com.zenribex.broker.LatLngRequest;
import com.zenribex.broker.ListInstanceResultsRequest;
import com.zenribex.broker.RunBrokerReportRequest;
import com.zenribex.broker.model.HsBrokerReportCreateResult;
import com.zenribex.broker.model.HsBrokerReportDefinition;
import com.zenribex.broker.model.HsBrokerReportInstanceResult;
import com.zenribex.cma.api.CmaReportService;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.model.Config;
import com.zenribex.core.api.model.HsConfig;
import com.zenribex.core.api.model.HsConfigPartsEnum;
import com.zenribex.core.api.retrofit.GetConfigRequest;
import com.zenribex.core.api.retrofit.GetParcelCandyRequest;
import com.zenribex.core.api.retrofit.ZenribexApi;
import com.zenribex.core.api.retrofit.MiscService;
import com.zenribex.core.api.retrofit.SkipTakeRequest;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.BooleanResultEvent;
import com.zenribex.core.event.GenericTaskWebServiceSuccessEvent;
import com.zenribex.core.event.IntegerResultEvent;
import com.zenribex.core.event.ParcelCandyUpdatedEvent;
import com.zenribex.core.event.RegistrationErrorEvent;
import com.zenribex.data.user.UserImageUploadUseCase;
import com.zenribex.explore.api.AreasService;
import com.zenribex.explore.api.HSAreaItem;
import com.zenribex.explore.api.ListByPropertyAddressIdRequest;
import com.zenribex.explore.api.ListBySegmentedPropertyAddressId;
import com.zenribex.explore.api.PropertiesService;
import com.zenribex.explore.api.PropertyDetailsRequest;
import com.zenribex.explore.api.PropertyGetRequest;
import com.zenribex.explore.api.SearchesSearchPropertiesAndAreasRequest;
import com.zenribex.explore.api.SearchesSearchPropertiesAndAreasResponse;
import com.zenribex.explore.api.SearchesService;
import com.zenribex.friends.api.FriendsAcceptRelationshipRequest;
import com.zenribex.friends.api.FriendsAcceptRelationshipResponse;
import com.zenribex.friends.api.FriendsCreateRelationshipRequest;
import com.zenribex.friends.api.FriendsCreateRelationshipResponse;
import com.zenribex.friends.api.FriendsIgnoreRelationshipRequest;
import com.zenribex.friends.api.FriendsIgnoreRelationshipResponse;
import com.zenribex.friends.api.FriendsListPendingRequest;
import com.zenribex.friends.api.FriendsListRequest;
import com.zenribex.friends.api.FriendsService;
import com.zenribex.friends.event.AgentClientsAvailableEvent;
import com.zenribex.friends.event.PendingFriendsAvailableEvent;
import com.zenribex.friends.event.UserFriendsAvailableEvent;
import com.zenribex.messaging.ConversationTracking;
import com.zenribex.messaging.api.ClearMessagesRequest;
import com.zenribex.messaging.api.ConversationService;
import com.zenribex.messaging.api.CreateConversationRequest;
import com.zenribex.messaging.api.GetConversationRequest;
import com.zenribex.messaging.api.ListByPropertyAddressRequest;
import com.zenribex.messaging.api.ListMessagesRequest;
import com.zenribex.messaging.api.ListWithEntityRequest;
import com.zenribex.messaging.api.MarkMessageReadRequest;
import com.zenribex.messaging.model.HsConversationAddMessageResult;
import com.zenribex.messaging.model.HsConversationCreateResult;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.messaging.model.HsConversationMessageItem;
import com.zenribex.messaging.task.AddMessageRequest;
import com.zenribex.mls.MlsListRequest;
import com.zenribex.mls.MlsListResult;
import com.zenribex.mls.adapter.HasSearchAgentsByMLSIDResults;
import com.zenribex.mls.adapter.HasUserValidationItems;
import com.zenribex.mls.api.CheckByIDsRequest;
import com.zenribex.mls.api.CreateValidationRequest;
import com.zenribex.mls.api.ValidateByPinCodeRequest;
import com.zenribex.mls.api.ValidationService;
import com.zenribex.mls.api.model.HsCreateValidationItemResult;
import com.zenribex.mls.api.model.HsMlsGetValidationItemsForAgentResult;
import com.zenribex.mls.api.model.HsMlsSetPrimaryAgentResult;
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResult;
import com.zenribex.mls.api.model.ListByLatLngRequest;
import com.zenribex.mls.event.CreateValidationItemResultEvent;
import com.zenribex.mls.event.GetValidationItemsForAgentEvent;
import com.zenribex.mls.event.SearchAgentsByMLSIDEvent;
import com.zenribex.network.core.GenericWrapper;
import com.zenribex.newsfeed.api.model.HsNewsFeedVoteEnum;
import com.zenribex.newsfeed.api.tasks.VoteTask;
import com.zenribex.notify.api.AddDeviceRequest;
import com.zenribex.notify.api.DeleteDeviceRequest;
import com.zenribex.notify.api.DevicesService;
import com.zenribex.notify.api.model.NotificationItem;
import com.zenribex.notify.api.task.GetNotificationListTask;
import com.zenribex.notify.api.task.NotificationCountTask;
import com.zenribex.snap.SchoolGetByUrlRequest;
import com.zenribex.snap.SchoolService;
import com.zenribex.snap.api.CanStartCheckinRequest;
import com.zenribex.snap.api.CheckInGetDetailsRequest;
import com.zenribex.snap.api.CheckinService;
import com.zenribex.snap.api.CommonByAgentsRequest;
import com.zenribex.snap.api.ExtendCheckinRequest;
import com.zenribex.snap.api.GetByUrl;
import com.zenribex.snap.api.GetListingDetailsRequest;
import com.zenribex.snap.api.ListSnapsByUserRequest;
import com.zenribex.snap.api.ListingsListByAgentRequest;
import com.zenribex.snap.api.ListingsService;
import com.zenribex.snap.api.PAFavorite;
import com.zenribex.snap.api.PAFollowRequest;
import com.zenribex.snap.api.PAGetDetailsRequest;
import com.zenribex.snap.api.PAGetRequest;
import com.zenribex.snap.api.PAListWithUserIdRequest;
import com.zenribex.snap.api.PAUnfavorite;
import com.zenribex.snap.api.PropertyAddressesService;
import com.zenribex.snap.api.ShowingUrlRequest;
import com.zenribex.snap.api.SnapDeleteRequest;
import com.zenribex.snap.api.SnapService;
import com.zenribex.snap.api.event.ListingDetailResultEvent;
import com.zenribex.snap.api.event.PropertyAddressDetailResultEvent;
import com.zenribex.snap.api.event.PropertyAddressItemResultEvent;
import com.zenribex.snap.api.event.PropertyDetailResultEvent;
import com.zenribex.snap.api.event.SchoolDetailsEvent;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;
import com.zenribex.snap.api.model.DeleteSnapResponse;
import com.zenribex.snap.api.model.HsCheckInDetails;
import com.zenribex.snap.api.model.HsCheckInReturnedValueResult;
import com.zenribex.snap.api.model.HsFavorite;
import com.zenribex.snap.api.model.HsGetShowingUrlResult;
import com.zenribex.snap.api.model.HsListingCourtesyOf;
import com.zenribex.snap.api.model.HsListingDetail;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.HsPropertyAddressSegmentedList;
import com.zenribex.snap.api.model.HsPropertyAddressesFavoriteErrorCodeEnum;
import com.zenribex.snap.api.model.HsPropertyHistoryGroup;
import com.zenribex.snap.api.model.HsSchoolDetails;
import com.zenribex.snap.api.model.HsTransactionTypeEnum;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.PropertyAddressDetail;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.api.model.PropertyDetail;
import com.zenribex.snap.api.model.PropertyDetailDelegate;
import com.zenribex.snap.api.task.CommentOnSnapTask;
import com.zenribex.snap.api.task.ReportErrorTask;
import com.zenribex.user.api.task.GetPendingClientsTask;
import com.zenribex.snap.api.model.ReportErrorRequest;
import com.zenribex.snap.model.ActionablePropertyContext;
import com.zenribex.snap.api.task.FavoriteSnapTask;
import com.zenribex.snap.api.task.GetSnapTask;
import com.zenribex.snap.api.task.StartCheckInRequest;
import com.zenribex.snap.model.FavoritesPropertyAddressListResult;
import com.zenribex.snap.model.PropertyContext;
import com.zenribex.snap.model.UserPropertyAddressListResult;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ImpersonationType;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.AttachReferrerRequest;
import com.zenribex.user.api.ClientsService;
import com.zenribex.user.api.ListClientsRequest;
import com.zenribex.user.api.RegisterRequest;
import com.zenribex.user.api.ResendVerificationRequest;
import com.zenribex.user.api.UserGetDetails;
import com.zenribex.user.api.UsersService;
import com.zenribex.user.api.event.MyUserDetailsResult;
import com.zenribex.user.api.event.OtherUserDetailsResult;
import com.zenribex.user.api.model.HsContact;
import com.zenribex.user.api.model.HsConversationCreateEntity;
import com.zenribex.user.api.model.HsUserAttachReferrerResult;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserUpdateResult;
import com.zenribex.user.api.model.RegisterResponse;
import com.zenribex.user.api.request.UsersUpdateRequest;
import com.zenribex.user.event.HsUserUpdateResultEvent;
import com.zenribex.user.model.UserPropertyAddressRecentlyViewedResult;
import com.zenribex.util.EasyTrackerUtil;
import com.squareup.otto.Bus;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class APIFacade {

    /**
     * Tag for the warnings logged when a lookup is asked for with a null id and is skipped without
     * a request.
     */
    protected static final String LOG_TAG = "APIFacade";
    private Context context;
    /**
     * Otto bus that receives results from every method called without a callback, and from the
     * methods that never take one. Retrofit on Android runs enqueue callbacks on the main thread,
     * so these posts happen there and reach subscribers synchronously.
     */
    private Bus bus;
    /**
     * Shared queue that runs the GenericTask objects built here (snap, comment, favourite, vote,
     * notification and similar tasks) instead of calling a Retrofit service directly.
     */
    private GenericTaskQueue<GenericTask> genericQueue;
    /**
     * Handed to the constructor of every GenericTask created in this class; the Retrofit-based
     * methods do not use it.
     */
    private UrlBuilder urlBuilder;
    /**
     * Source of the service accessors used by several Rx methods (miscService(),
     * subscriptionAdsService(), bkService(), adUnitsService(), listingsService(), cardsService()).
     * Its static unwrapObjectSingle/unwrapObjectObservable transformers are used throughout to
     * strip the response wrapper.
     */
    private ZenribexApi zenribexApi;
    private UsersService usersService;
    private SearchesService searchesService;
    private PropertiesService propertiesService;
    private AreasService areasService;
    private FacebookService facebookService;
    private FriendsService friendsService;
    private ListingsService listingsService;
    private PropertyAddressesService propertyAddressesService;
    private AgentsService agentsService;
    private MLSSService mlssService;
    private ConversationService conversationService;
    private ClientsService clientsService;
    private AnalyticsService analyticsService;
    private CmaReportService cmaReportService;
    private DevicesService devicesService;
    private SchoolService schoolService;
    private ValidationService validationService;
    private PreferredAreasService preferredAreasService;
    private MiscService miscService;
    private CheckinService checkinService;
    private BrokerReportService brokerReportService;
    private SnapService snapService;
    private SubscriptionAdsService subscriptionAdsService;
    private AnalyticsUtil analyticsUtil;
    private final UserImageUploadUseCase userImageUploadUseCase;
    /**
     * Formats the paging cursor in listMessages. SimpleDateFormat keeps mutable state, so this one
     * shared instance must not be used from two threads at once. listMessages is its only user and
     * runs on the caller's thread.
     */
    private DateFormat dateFormatter;

    /**
     * Injected constructor; it only stores each collaborator and sets up the formatter, so it
     * makes no network call.
     */
    @Inject
    public APIFacade(Context context, Bus bus, GenericTaskQueue<GenericTask> genericQueue,
                     UrlBuilder urlBuilder, ZenribexApi zenribexApi,
                     UsersService usersService, SearchesService searchesService,
                     PropertiesService propertiesService, AreasService areasService,
                     FacebookService facebookService, FriendsService friendsService,
                     ListingsService listingsService,
                     PropertyAddressesService propertyAddressesService,
                     AgentsService agentsService,
                     MLSSService mlssService,
                     ConversationService conversationService,
                     ClientsService clientsService,
                     AnalyticsService analyticsService,
                     CmaReportService cmaReportService,
                     DevicesService devicesService,
                     SchoolService schoolService,
                     ValidationService validationService,
                     PreferredAreasService preferredAreasService,
                     MiscService miscService,
                     CheckinService checkinService,
                     BrokerReportService brokerReportService,
                     SnapService snapService,
                     SubscriptionAdsService subscriptionAdsService,
                     AnalyticsUtil analyticsUtil,
                     UserImageUploadUseCase userImageUploadUseCase) {
        this.context = context;
        this.bus = bus;
        this.genericQueue = genericQueue;
        this.urlBuilder = urlBuilder;

        this.zenribexApi = zenribexApi;
        this.usersService = usersService;
        this.searchesService = searchesService;
        this.propertiesService = propertiesService;
        this.areasService = areasService;
        this.facebookService = facebookService;
        this.friendsService = friendsService;
        this.listingsService = listingsService;
        this.propertyAddressesService = propertyAddressesService;
        this.agentsService = agentsService;
        this.mlssService = mlssService;
        this.conversationService = conversationService;
        this.clientsService = clientsService;
        this.analyticsService = analyticsService;
        this.cmaReportService = cmaReportService;
        this.devicesService = devicesService;
        this.schoolService = schoolService;
        this.validationService = validationService;
        this.preferredAreasService = preferredAreasService;
        this.miscService = miscService;
        this.checkinService = checkinService;
        this.brokerReportService = brokerReportService;
        this.snapService = snapService;
        this.subscriptionAdsService = subscriptionAdsService;
        this.analyticsUtil = analyticsUtil;
        this.userImageUploadUseCase = userImageUploadUseCase;

        // ISO-like pattern with milliseconds and a numeric offset. Locale.US keeps digits and
        // separators ASCII whatever the device locale is.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        // Without this the device's zone would be used; with UTC the Z field always prints +0000,
        // so the server gets a zone-independent cursor.
        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /* Snap service */
    public void getMySnaps() {
        // Loads the first page of the signed-in list by passing no previous list, so skip starts
        // at 0.
        getMySnaps(null);
    }

    /**
     * Only reached from getMySnaps() with null here. oldList only feeds skip and is never
     * prepended, so each post carries just the newly fetched page. The result goes to the bus
     * only, never to a callback.
     */
    private void getMySnaps(final HasItems<HsPropertyAddressItem> oldList) {
        // Offset paging: skip equals the number of items already held. For example, after two full
        // pages of 30 an old list of 60 gives skip 60, take 30.
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        // The request and the posted UserPropertyAddressListResult both carry this fixed 0 as the
        // user id, so bus subscribers see 0 rather than a real id.
        final int userID = 0;

        snapService.listByUser(new ListSnapsByUserRequest(userID, skip, take))
                .enqueue(new Callback<SimpleHasItems<HsPropertyAddressItem>>() {
                    @Override
                    public void onResponse(Call<SimpleHasItems<HsPropertyAddressItem>> call, Response<SimpleHasItems<HsPropertyAddressItem>> response) {
                        if (response.isSuccessful()) {
                            SimpleHasItems<HsPropertyAddressItem> items = response.body();

                            // hasMore is guessed from page fullness. 29 items set false and 30 set
                            // true, even if the next page later turns out empty; an empty next
                            // page then sets it back to false.
                            if (items.getCount() < 30) {
                                items.setHasMore(false);
                            } else {
                                items.setHasMore(true);
                            }

                            // Posted only for a 2xx response. Non-success responses and transport
                            // failures post nothing, so listeners get no signal on error.
                            bus.post(new UserPropertyAddressListResult(items, userID));
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleHasItems<HsPropertyAddressItem>> call, Throwable t) {
                    }
                });
    }

    /**
     * First-page convenience. The old list is null and discardOldList is false, so prepend is
     * called with null.
     */
    public void getUserSnaps(final Integer userID, final GenericTask.Callback callback) {
        getUserSnaps(userID, null, callback, false);
    }

    /**
     * Paged load of a user's items. The callback, when non-null, replaces the bus post.
     * discardOldList=true fetches the next offset but returns only the new page, for callers that
     * keep their own list. For example, with an old list of 30 and a reply of 12: skip is 30,
     * hasMore becomes false (12 < 30), and with discard false the receiver gets 42 items.
     */
    public void getUserSnaps(final Integer userID, final HasItems<HsPropertyAddressItem> oldList,
                             final GenericTask.Callback callback, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        snapService.listByUser(new ListSnapsByUserRequest(userID, skip, take))
                .enqueue(new Callback<SimpleHasItems<HsPropertyAddressItem>>() {
                    @Override
                    public void onResponse(Call<SimpleHasItems<HsPropertyAddressItem>> call, Response<SimpleHasItems<HsPropertyAddressItem>> response) {
                        if (response.isSuccessful()) {
                            SimpleHasItems<HsPropertyAddressItem> items = response.body();

                            // Same fullness rule as getMySnaps: fewer than the 30 requested means
                            // the server has run out.
                            if (items.getCount() < 30) {
                                items.setHasMore(false);
                            } else {
                                items.setHasMore(true);
                            }

                            // prepend puts the earlier pages in front of the fresh page, so the
                            // receiver can replace its adapter data wholesale instead of
                            // appending.
                            if (!discardOldList) {
                                items.prepend(oldList);
                            }

                            UserPropertyAddressListResult result = new UserPropertyAddressListResult(items, userID);
                            // A caller with a callback gets the result object directly and nothing
                            // goes to the bus. Without one the same object is posted.
                            if (callback != null) {
                                callback.onSuccess(result);
                            } else {
                                bus.post(result);
                            }
                        } else {
                            // An HTTP error reaches only a callback, with a null argument; a
                            // bus-only caller hears nothing.
                            if (callback != null) {
                                callback.onFailure(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleHasItems<HsPropertyAddressItem>> call, Throwable t) {
                        // Transport failures (no connection, parse errors) are reported the same
                        // way as HTTP errors: onFailure(null), and only when a callback exists.
                        if (callback != null) {
                            callback.onFailure(null);
                        }
                    }
                });
    }

    /**
     * Same paged pattern as getUserSnaps, but against listRecentlyViewed, and the result is
     * wrapped in UserPropertyAddressRecentlyViewedResult so subscribers can tell the two lists
     * apart.
     */
    public void getRecentlyViewedProperties(final Integer userID, final HasItems<HsPropertyAddressItem> oldList,
                                            final GenericTask.Callback callback, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        propertyAddressesService.listRecentlyViewed(new PAListWithUserIdRequest(userID, skip, take))
                .enqueue(new Callback<SimpleHasItems<HsPropertyAddressItem>>() {
                    @Override
                    public void onResponse(Call<SimpleHasItems<HsPropertyAddressItem>> call,
                                           Response<SimpleHasItems<HsPropertyAddressItem>> response) {
                        if (response.isSuccessful()) {
                            SimpleHasItems<HsPropertyAddressItem> items = response.body();

                            // 30 here must stay equal to take above; raising take alone would make
                            // every full page report hasMore=false.
                            if (items.getCount() < 30) {
                                items.setHasMore(false);
                            } else {
                                items.setHasMore(true);
                            }

                            if (!discardOldList) {
                                items.prepend(oldList);
                            }
                            if (callback != null) {
                                // A separate event instance is built for each branch; the callback
                                // and the bus never receive the same result.
                                callback.onSuccess(new UserPropertyAddressRecentlyViewedResult(items, userID));
                            } else {
                                bus.post(new UserPropertyAddressRecentlyViewedResult(items, userID));
                            }
                        } else if (callback != null) {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleHasItems<HsPropertyAddressItem>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFailure(null);
                        }
                    }
                });
    }

    /**
     * Fire-and-forget lookup whose result only goes to the bus as a
     * PropertyAddressItemResultEvent. Failures post nothing, and the method returns before the
     * response arrives.
     */
    public void lookupPropertyAddressItem(long propertyAddressID) {
        propertyAddressesService.get(new PAGetRequest(propertyAddressID))
                .enqueue(new Callback<GenericWrapper<HsPropertyAddressItem>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsPropertyAddressItem>> call, Response<GenericWrapper<HsPropertyAddressItem>> response) {
                        if (response.isSuccessful()) {
                            // getWrappedObject() pulls the item out of the GenericWrapper envelope
                            // the service returns; the event can carry a null item if the envelope
                            // holds none.
                            bus.post(new PropertyAddressItemResultEvent(response.body().getWrappedObject()));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsPropertyAddressItem>> call, Throwable t) {
                    }
                });

    }

    /**
     * The request runs on the io scheduler and the result is delivered on the Android main thread,
     * so subscribers may touch views directly. unwrapObjectSingle turns the service reply into the
     * bare item this method returns.
     */
    public Single<HsPropertyAddressItem> lookupPropertyAddressItemRx(long propertyAddressId) {
        return propertyAddressesService.getRx(new PAGetRequest(propertyAddressId))
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same threading and unwrap chain as lookupPropertyAddressItemRx, for the detail model instead
     * of the list item.
     */
    public Single<PropertyAddressDetail> getPropertyAddressDetailsByIdRx(long propertyAddressId) {
        return propertyAddressesService.getDetailsRx(new PAGetDetailsRequest(propertyAddressId))
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Resolves a property-address URL to its item through getByUrlRx, with io work and main-thread
     * delivery. Compare getPropertyAddressByUrl, which posts to the bus instead.
     */
    public Single<HsPropertyAddressItem> getPropertyByUrl(String url){
        return propertyAddressesService.getByUrlRx(new GetByUrl(url))
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Bus-only entry point: trackView is true, there is no callback, and a null unitCount falls
     * back to 5. For example, passing null sends unitCount 5 and passing 12 sends 12.
     */
    public void lookupPropertyAddressDetail(final Long propertyAddressID, final Long snapId,
                                            final Integer snapInstance, final byte transactionType,
                                            final Integer unitCount) {
        lookupPropertyAddressDetail(propertyAddressID, snapId, snapInstance, transactionType, true,
                unitCount != null ? unitCount : Integer.valueOf(5), null);
    }

    /**
     * Callback entry point that sends transaction type 1 and unitCount 5 while keeping the
     * caller's trackView. A null callback makes the private overload fall back to the bus.
     */
    public void lookupPropertyAddressDetail(final Long propertyAddressID, final Long snapId, final Integer snapInstance,
                                            final GenericTask.Callback callback, HsPromoParams promoParams, boolean trackView) {
        lookupPropertyAddressDetail(propertyAddressID, snapId, snapInstance, (byte) 1, trackView, Integer.valueOf(5), callback);
    }

    /**
     * Shared body of both public overloads. It guards against a null id, sends the detail request,
     * and delivers to the callback or the bus.
     */
    private void lookupPropertyAddressDetail(final Long propertyAddressID, final Long snapId,
                                             final Integer snapInstance, final byte transactionType,
                                             final boolean trackView,
                                             final Integer unitCount, final GenericTask.Callback callback) {
        // A null id logs a warning and returns without any request or callback call, so a
        // callback-based caller never hears back in that case.
        if (propertyAddressID != null) {
            propertyAddressesService.getDetails(new PAGetDetailsRequest(propertyAddressID, unitCount, snapId, snapInstance, transactionType, trackView))
                    .enqueue(new Callback<GenericWrapper<PropertyAddressDetail>>() {
                        @Override
                        public void onResponse(Call<GenericWrapper<PropertyAddressDetail>> call, Response<GenericWrapper<PropertyAddressDetail>> response) {
                            // On success with a callback, the callback gets the bare
                            // PropertyAddressDetail; without one the bus gets it wrapped in
                            // PropertyAddressDetailResultEvent.
                            if (response.isSuccessful()) {
                                if (callback != null) {
                                    callback.onSuccess(response.body().getWrappedObject());
                                } else {
                                    bus.post(new PropertyAddressDetailResultEvent(response.body().getWrappedObject()));
                                }
                            } else if (callback != null) {
                                // Non-2xx responses call onFailure(null) only when there is a
                                // callback; bus-only callers get no event.
                                callback.onFailure(null);
                            }
                        }

                        @Override
                        public void onFailure(Call<GenericWrapper<PropertyAddressDetail>> call, Throwable t) {
                            if (callback != null) {
                                callback.onFailure(null);
                            }
                        }
                    });
        } else {
            Log.w(LOG_TAG, "Can't look up null propertyAddressID");
        }
    }

    /**
     * Bus-only convenience. The explicit cast picks the private five-argument overload, which then
     * sets trackView to true.
     */
    public void lookupPropertyDetail(final long propertyID, final Long snapId, final Integer snapInstance, final byte transactionType) {
        lookupPropertyDetail(propertyID, snapId, snapInstance, transactionType, (GenericTask.Callback) null);
    }

    /**
     * Adds trackView=true and forwards to the public six-argument form; kept private so outside
     * callers choose trackView explicitly or use the bus-only overload.
     */
    private void lookupPropertyDetail(final long propertyID, final Long snapId, final Integer snapInstance, final byte transactionType, final GenericTask.Callback callback) {
        lookupPropertyDetail(propertyID, snapId, snapInstance, transactionType, callback, true);
    }


    /**
     * Loads a property's detail. Before anyone sees the result, its history groups are handed to
     * HsPropertyHistoryGroup. The callback gets the bare PropertyDetail, otherwise the bus gets a
     * PropertyDetailResultEvent.
     */
    public void lookupPropertyDetail(final long propertyID, final Long snapId, final Integer snapInstance, final byte transactionType, final GenericTask.Callback callback, boolean trackView) {
        propertiesService.getDetails(new PropertyDetailsRequest(propertyID, snapId, snapInstance, trackView, transactionType))
                .enqueue(new Callback<GenericWrapper<PropertyDetail>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<PropertyDetail>> call, Response<GenericWrapper<PropertyDetail>> response) {
                        if (response.isSuccessful()) {
                            PropertyDetail propDetail = response.body().getWrappedObject();

                            // Cache prop-history group data here.
                            if (propDetail != null) {
                                HsPropertyHistoryGroup.processPropertyHistoryGroup(new PropertyDetailDelegate(propDetail));
                            }

                            if (callback != null) {
                                callback.onSuccess(propDetail);
                            } else {
                                bus.post(new PropertyDetailResultEvent(propDetail));
                            }
                        } else if (callback != null) {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<PropertyDetail>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFailure(null);
                        }
                    }
                });
    }

    /**
     * Listing detail as an Rx Single with no snap context and trackView=false, so this lookup is
     * not recorded as a view. It uses the same io-then-main scheduling as the other detail
     * Singles.
     */
    public Single<HsListingDetail> lookupListingInfoRx(Long listingId) {
        return listingsService.getDetailsRx(new GetListingDetailsRequest(listingId, null, null, false))
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same request shape as lookupListingInfoRx but getRx, which yields the list-item
     * form of the listing rather than the full detail.
     */
    public Single<HsPropertyAddressItem> getListing(Long listingId) {
        return listingsService.getRx(new GetListingDetailsRequest(listingId, null, null, false))
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Bus-only form: no callback, and trackView is true, so each call records a view.
     */
    public void lookupListingInfo(Long listingID, Long snapId, Integer snapInstance, HsPromoParams promoParams) {
        lookupListingInfo(listingID, snapId, snapInstance, null, true, promoParams);
    }

    /**
     * Loads listing detail, processes its history groups, then delivers a ListingDetailResultEvent
     * either to the callback or to the bus.
     */
    public void lookupListingInfo(final Long listingID, final Long snapId, final Integer snapInstance,
                                  final GenericTask.Callback callback, final boolean trackView, HsPromoParams promoParams) {
        // Don't bother querying with a null listingId.
        if (listingID != null) {
            listingsService.getDetailsCallback(new GetListingDetailsRequest(listingID, snapId, snapInstance, trackView, promoParams))
                    .enqueue(new Callback<GenericWrapper<HsListingDetail>>() {
                        @Override
                        public void onResponse(Call<GenericWrapper<HsListingDetail>> call, Response<GenericWrapper<HsListingDetail>> response) {
                            if (response.isSuccessful()) {
                                // Unlike lookupPropertyDetail there is no null check before the
                                // history processing below, so the delegate is built around
                                // whatever the envelope held.
                                HsListingDetail listingDetail = response.body().getWrappedObject();
                                // Cache prop-history group data here.
                                HsPropertyHistoryGroup.processPropertyHistoryGroup(new ListingDetailDelegate(listingDetail));
                                // The callback receives the event wrapper rather than the bare
                                // HsListingDetail, which differs from the property-address and
                                // property detail lookups; callers must unwrap it.
                                if (callback != null) {
                                    callback.onSuccess(new ListingDetailResultEvent(listingDetail));
                                } else {
                                    bus.post(new ListingDetailResultEvent(listingDetail));
                                }
                            } else if (callback != null) {
                                callback.onFailure(null);
                            }
                        }

                        @Override
                        public void onFailure(Call<GenericWrapper<HsListingDetail>> call, Throwable t) {
                            if (callback != null) {
                                callback.onFailure(null);
                            }
                        }
                    });
        } else {
            // A null listing id logs and returns without a request, so a supplied callback is
            // never invoked.
            Log.w(LOG_TAG, "Can't look up null listingId");
        }
    }

    /**
     * Fetches the string payload from getParcelCandy and posts it as ParcelCandyUpdatedEvent. The
     * request flag is false, and failures post nothing, leaving subscribers with their previous
     * value.
     */
    public void refreshParcelStreamCandy() {
        miscService.getParcelCandy(new GetParcelCandyRequest(false)).enqueue(new Callback<GenericWrapper<String>>() {
            @Override
            public void onResponse(Call<GenericWrapper<String>> call, Response<GenericWrapper<String>> response) {
                if (response.isSuccessful()) {
                    bus.post(new ParcelCandyUpdatedEvent(response.body().getWrappedObject()));
                }
            }

            @Override
            public void onFailure(Call<GenericWrapper<String>> call, Throwable t) {
            }
        });
    }


    /**
     * Queues a GetSnapTask built from the whole property context; no callback is set on the task
     * here.
     */
    public void retrieveSnapInstance(PropertyContext propertyContext) {
        GenericTask task = new GetSnapTask(urlBuilder, propertyContext);
        genericQueue.add(task);

    }

    /**
     * Queues a GetSnapTask from just the snap id and instance, passing null for its last two
     * constructor arguments.
     */
    public void retrieveSnapInstance(Long snapId, Integer snapInstanceId) {
        GenericTask task = new GetSnapTask(urlBuilder, snapId, snapInstanceId, null, null);
        genericQueue.add(task);

    }

    /**
     * Comment without snap context: snap id and instance go in as null, and the property address
     * and property ids come from the context. No callback is attached.
     */
    public void commentOnSnap(ActionablePropertyContext propertyContext, CharSequence comment) {
        genericQueue.add(new CommentOnSnapTask(urlBuilder, null, null, propertyContext.getPropertyAddressId(), propertyContext.getPropertyId(), comment));
    }

    /**
     * Queues the caller-built request as a ReportErrorTask; this method adds nothing to it.
     */
    public void reportError(ReportErrorRequest request) {
        genericQueue.add(new ReportErrorTask(urlBuilder, request));
    }

    /**
     * setCallback comes before add so the callback is already on the task when the queue may start
     * running it.
     */
    public void commentOnSnapNewInstance(Long snapId, Integer snapInstanceId, Long propertyAddressId, Long propertyId, CharSequence comment, GenericTask.Callback callback) {
        GenericTask task = new CommentOnSnapTask(urlBuilder, snapId, snapInstanceId, propertyAddressId, propertyId, comment);
        task.setCallback(callback);
        genericQueue.add(task);
    }

    /**
     * Queues a FavoriteSnapTask with the final constructor flag set to false, attaching the
     * callback before enqueuing for the same reason as commentOnSnapNewInstance.
     */
    public void favoriteSnapWithId(Long propertyAddressID, Long propertyID, Long snapID, Integer snapInstance, GenericTask.Callback callback) {
        GenericTask task = new FavoriteSnapTask(urlBuilder, snapID, snapInstance, propertyAddressID, propertyID, false);
        task.setCallback(callback);
        genericQueue.add(task);
    }

    /**
     * Paged nearby lookup as a queued task. The caller passes skip and take directly, so any
     * hasMore logic belongs to the task or the caller.
     */
    public void listPropertyAddressesNearbyByLatLng(double latitude, double longitude, int skip, int take, GenericTask.Callback callback) {
        GenericTask task = new ListPropertyAddressNearbyByLatLngTask(urlBuilder, latitude, longitude, skip, take);
        task.setCallback(callback);
        genericQueue.add(task);
    }

    /**
     * Adapts a PropertyContext to the explicit unfavoriteSnap form with no callback, so the result
     * goes to the bus. A Long listing id is narrowed to int, so values above Integer.MAX_VALUE
     * lose their high bits; for example 4294967297L becomes 1. A null listing id stays null.
     */
    public void unfavoriteSnap( final PropertyContext item) {
        this.unfavoriteSnap( item.getPropertyAddressId(), item.getPropertyId(),
                item.getSnapId(), item.getSnapInstanceId(),
                item.getListingId() != null ? item.getListingId().intValue() : null, null);
    }

    /**
     * On success, delivers the raw UnfavoriteResult body to the callback or, without one, posts it
     * as is on the bus. HTTP errors and failures reach neither.
     */
    public void unfavoriteSnap(Long propertyAddressID, Long propertyID, Long snapID, Integer snapInstance, Integer listingID, final GenericTask.Callback callback) {
        propertyAddressesService.unfavorite(new PAUnfavorite(snapID, snapInstance, propertyAddressID, propertyID, listingID))
                .enqueue(new Callback<HsFavorite.UnfavoriteResult>() {
                    @Override
                    public void onResponse(Call<HsFavorite.UnfavoriteResult> call, Response<HsFavorite.UnfavoriteResult> response) {
                        if (response.isSuccessful()) {
                            if (callback != null) {
                                callback.onSuccess(response.body());
                            } else {
                                bus.post(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HsFavorite.UnfavoriteResult> call, Throwable t) {
                    }
                });
    }

    /**
     * Favourites an address through favorite2. The callback is dereferenced on every path, so it
     * must not be null.
     */
    public void propertyAddressFavorite_2(Integer propertyAddressID, Long propertyID, Integer listingID, final GenericTask.Callback callback) {
        propertyAddressesService.favorite2(new PAFavorite(propertyAddressID, propertyID, listingID))
                .enqueue(new Callback<GenericWrapper<Integer>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<Integer>> call, Response<GenericWrapper<Integer>> response) {
                        if (response.isSuccessful()) {
                            // The wrapped Integer is an error code; fromErrorCode maps it to
                            // HsPropertyAddressesFavoriteErrorCodeEnum, so success and each
                            // rejection reason both arrive through onSuccess.
                            callback.onSuccess(HsPropertyAddressesFavoriteErrorCodeEnum.fromErrorCode(response.body().getWrappedObject()));
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<Integer>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Deletes one snap instance and, on success, posts SnapInstanceUpdatedEvent so screens showing
     * that snap can react. Failures post nothing.
     */
    public void deleteSnap(final PropertyAddressItemDelegate item) {
        snapService.delete(new SnapDeleteRequest(item.getSnapId(), item.getSnapInstanceId()))
                .enqueue(new Callback<GenericWrapper<DeleteSnapResponse>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<DeleteSnapResponse>> call, Response<GenericWrapper<DeleteSnapResponse>> response) {
                        if (response.isSuccessful()) {
                            // The event reuses the item's own snap and instance ids and passes 0L
                            // for the two long fields, together with the server's
                            // DeleteSnapResponse.
                            bus.post(SnapInstanceUpdatedEvent.newInstance(item.getSnapId(),
                                    item.getSnapInstanceId(), 0L, 0L,
                                    ((DeleteSnapResponse) response.body().getWrappedObject()) ));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<DeleteSnapResponse>> call, Throwable t) {
                    }
                });
    }

    /**
     * First-page convenience; keeps the null old list, so prepend receives null.
     */
    public void getUserFavorites(final Integer userID, final GenericTask.Callback callback) {
        getUserFavorites(userID, null, callback, false);
    }

    /**
     * Paged favourites with the same skip/take/hasMore/prepend rules as getUserSnaps. Here only a
     * 2xx response reaches the callback; HTTP errors and transport failures call neither the
     * callback nor the bus.
     */
    public void getUserFavorites(final Integer userID, final HasItems<HsPropertyAddressItem> oldList, final GenericTask.Callback callback, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        propertyAddressesService.listFavorites(new PAListWithUserIdRequest(userID, skip, take))
                .enqueue(new Callback<SimpleHasItems<HsPropertyAddressItem>>() {
                    @Override
                    public void onResponse(Call<SimpleHasItems<HsPropertyAddressItem>> call, Response<SimpleHasItems<HsPropertyAddressItem>> response) {
                        if (response.isSuccessful()) {
                            SimpleHasItems<HsPropertyAddressItem> items = response.body();

                            if (items.getCount() < 30) {
                                items.setHasMore(false);
                            } else {
                                items.setHasMore(true);
                            }

                            if (!discardOldList) {
                                items.prepend(oldList);
                            }
                            if (callback != null) {
                                // FavoritesPropertyAddressListResult takes the user id first and
                                // the list second, the reverse of UserPropertyAddressListResult.
                                callback.onSuccess(new FavoritesPropertyAddressListResult(userID, items));
                            } else {
                                bus.post(new FavoritesPropertyAddressListResult(userID, items));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleHasItems<HsPropertyAddressItem>> call, Throwable t) {
                    }
                });
    }

    /**
     * Calls the server logout and then always runs the callback, whether the response was an error
     * or the call failed, so local sign-out continues even offline.
     */
    public void logout(final Function0<Unit> callback) {

        usersService.logout()
                .enqueue(new Callback<Unit>() {
                    @Override
                    public void onResponse(Call<Unit> call, Response<Unit> response) {
                        callback.invoke();
                    }

                    @Override
                    public void onFailure(Call<Unit> call, Throwable t) {
                        callback.invoke();
                    }
                });
    }

    /**
     * Bus-only fetch of the signed-in user's details.
     */
    public void getMyUserInfo() {
        getMyUserInfo(null);
    }

    /**
     * Asks for user id 0 impersonated as Me with no entity, which getUserInfo treats as the "me"
     * case.
     */
    public void getMyUserInfo(final GenericTask.Callback callback) {
        getUserInfo(true, 0, ImpersonationType.Me, null, null, null, null, null, callback);
    }


    /**
     * Fetches a user's details and chooses the result type. The "me" result is
     * MyUserDetailsResult; anyone else gets OtherUserDetailsResult carrying the requested userID.
     * impersonateAs is dereferenced at once, so it must not be null.
     */
    public void getUserInfo(final boolean isMe, final Integer userID, final ImpersonationType impersonateAs,
                            final Integer entityId, final Byte entityType, final String entityGuid, final String url,
                            final HsPromoParams hsPromoParams, final GenericTask.Callback callback) {

        usersService.getDetails(new UserGetDetails(userID, impersonateAs.getValue(), entityId, entityType, entityGuid, url, hsPromoParams))
                .enqueue(new Callback<GenericWrapper<HsUserDetails>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsUserDetails>> call, Response<GenericWrapper<HsUserDetails>> response) {
                        if (response.isSuccessful()) {
                            HsUserDetails userDetails = response.body().getWrappedObject();

                            if (callback != null) {
                                // Only isMe=true, impersonateAs Me and a null entityId count as
                                // "me". For example, isMe=true with entityId 5 yields
                                // OtherUserDetailsResult.
                                if (isMe && impersonateAs == ImpersonationType.Me && entityId == null) {
                                    callback.onSuccess(new MyUserDetailsResult(userDetails));
                                    // The "me" result is posted to the bus even when a callback
                                    // exists, so app-wide listeners stay current; the callback
                                    // gets its own separate instance.
                                    bus.post(new MyUserDetailsResult(userDetails));
                                } else {
                                    callback.onSuccess(new OtherUserDetailsResult(userID, userDetails));
                                }
                            } else {
                                if (isMe && impersonateAs == ImpersonationType.Me && entityId == null) {
                                    bus.post(new MyUserDetailsResult(userDetails));
                                } else {
                                    bus.post(new OtherUserDetailsResult(userID, userDetails));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsUserDetails>> call, Throwable t) {
                        if (callback != null) {
                            // Transport failures pass a fresh Object rather than null to
                            // onFailure. HTTP errors call neither the callback nor the bus.
                            callback.onFailure(new Object());
                        }

                    }
                });
    }

    /**
     * Registers an account and reports only through the bus: GenericTaskWebServiceSuccessEvent on
     * success, RegistrationErrorEvent otherwise.
     */
    public void register(String firstName, String lastName, String email, String cellPhone, String password) {
        usersService.register(new RegisterRequest(firstName, lastName, email, cellPhone, password))
                .enqueue(new Callback<RegisterResponse>() {
                    @Override
                    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                        // A 2xx response with an empty body counts as an error, so success
                        // subscribers always receive a non-null RegisterResponse.
                        if (response.isSuccessful() && response.body() != null) {
                            bus.post(new GenericTaskWebServiceSuccessEvent(response.body()));
                        } else {
                            // a response with no result code gives the general registration message
                            bus.post(new RegistrationErrorEvent(new RegisterResponse().getErrorMessage()));
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterResponse> call, Throwable t) {
                        // A transport failure yields the same generic message as an HTTP error,
                        // taken from an empty RegisterResponse; the cause is not passed on.
                        bus.post(new RegistrationErrorEvent(new RegisterResponse().getErrorMessage()));
                    }
                });

    }

    /**
     * Sends the verification resend with the flag set to true; the email variant sends false. The
     * reply is discarded through IgnoreCallback.
     */
    public void resendSMSConfirmation() {
        usersService.resendVerification(new ResendVerificationRequest(true))
                .enqueue(new IgnoreCallback<>());
    }

    /**
     * Same endpoint as resendSMSConfirmation with the flag false; nothing is reported back.
     */
    public void resendEmailConfirmation() {
        usersService.resendVerification(new ResendVerificationRequest(false))
                .enqueue(new IgnoreCallback<>());
    }

    /**
     * Bus-only twin of getPropertyByUrl. It posts the same PropertyAddressItemResultEvent as
     * lookupPropertyAddressItem, so one subscriber serves both lookups.
     */
    public void getPropertyAddressByUrl(String url) {
        propertyAddressesService.getByUrl(new GetByUrl(url))
                .enqueue(new Callback<GenericWrapper<HsPropertyAddressItem>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsPropertyAddressItem>> call, Response<GenericWrapper<HsPropertyAddressItem>> response) {
                        if (response.isSuccessful()) {
                            bus.post(new PropertyAddressItemResultEvent(response.body().getWrappedObject()));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsPropertyAddressItem>> call, Throwable t) {
                    }
                });
    }

    /**
     * Sends a profile update. An empty 2xx body counts as failure. The bus is used only when there
     * is no callback and the body is present.
     */
    public void usersUpdate(UsersUpdateRequest request, final GenericTask.Callback<HsUserUpdateResult> callback) {
        usersService.update(request)
                .enqueue(new Callback<GenericWrapper<HsUserUpdateResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsUserUpdateResult>> call, Response<GenericWrapper<HsUserUpdateResult>> response) {
                        if (response.isSuccessful()) {
                            // Checking body() before getWrappedObject() keeps an empty 2xx reply
                            // from throwing inside the callback.
                            if (response.body() == null) {
                                if (callback != null) {
                                    callback.onFailure(null);
                                }
                            } else if (callback != null) {
                                callback.onSuccess(response.body().getWrappedObject());
                            } else {
                                bus.post(new HsUserUpdateResultEvent(response.body().getWrappedObject()));
                            }
                        } else if (callback != null) {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsUserUpdateResult>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFailure(null);
                        }
                    }
                });
    }

    /**
     * First-page convenience keeping a null old list.
     */
    public void getUserFriendsList(Integer userID, int relationState, final GenericTask.Callback<UserFriendsAvailableEvent> callback) {
        getUserFriendsList(userID, relationState, null, callback, false);
    }

    /**
     * Paged friend list. A callback, when given, receives one event, and the bus always receives
     * another, so a caller that both passes a callback and subscribes gets two deliveries.
     */
    public void getUserFriendsList(final Integer userID, final int relationState, final HasItems<HsUserDetails> oldList, final GenericTask.Callback<UserFriendsAvailableEvent> callback,
                                   final boolean discardOldList) {

        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        friendsService.listByUser(new FriendsListRequest(skip, take, userID, relationState))
                .enqueue(new Callback<HasUserDetails>() {
                    @Override
                    public void onResponse(Call<HasUserDetails> call, Response<HasUserDetails> response) {
                        if (response.isSuccessful()) {
                            HasUserDetails results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }
                            if (callback != null) {
                                callback.onSuccess(new UserFriendsAvailableEvent(results, userID));
                            }
                            // Posted even when a callback was supplied, unlike most methods here.
                            bus.post(new UserFriendsAvailableEvent(results, userID) );

                        }
                    }

                    @Override
                    public void onFailure(Call<HasUserDetails> call, Throwable t) {
                    }
                });
    }

    /**
     * First page of pending friend requests, delivered only through the bus.
     */
    public void getListOfPendingFriends() {
        getListOfPendingFriends(null, false);
    }

    /**
     * Paged pending requests using the standard 30-item rule; the request flag whichOnes is fixed
     * at false. Errors post nothing.
     */
    public void getListOfPendingFriends(final HasItems<HsUserDetails> oldList, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;
        boolean whichOnes = false;

        friendsService.listPending(new FriendsListPendingRequest(skip, take, whichOnes))
                .enqueue(new Callback<HasUserDetails>() {
                    @Override
                    public void onResponse(Call<HasUserDetails> call, Response<HasUserDetails> response) {
                        if (response.isSuccessful()) {
                            HasUserDetails results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }
                            bus.post(new PendingFriendsAvailableEvent(results));
                        }
                    }

                    @Override
                    public void onFailure(Call<HasUserDetails> call, Throwable t) {
                    }
                });
    }

    /**
     * First page of the agent's pending clients via a queued task.
     */
    public void getAgentPendingClientList() {
        getAgentPendingClientList(null);
    }

    /**
     * Hands the old list to GetPendingClientsTask so the task does its own paging; nothing is
     * delivered from this method.
     */
    public void getAgentPendingClientList(HasItems<HsUserDetails> oldList) {
        genericQueue.add(new GetPendingClientsTask(urlBuilder, oldList));
    }

    /**
     * First-page convenience for the given client list type.
     */
    public void getAgentClientList(int listType, final GenericTask.Callback<AgentClientsAvailableEvent> callback) {
        getAgentClientList(listType, null, callback, false);
    }

    /**
     * Paged client list. As in getUserFriendsList, a non-null callback and the bus each receive
     * their own AgentClientsAvailableEvent on success. HTTP errors and failures reach neither.
     */
    public void getAgentClientList(int listType, final HasItems<HsUserDetails> oldList, final GenericTask.Callback<AgentClientsAvailableEvent> callback, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        clientsService.list(new ListClientsRequest(listType, skip, take))
                .enqueue(new Callback<HasUserDetails>() {
                    @Override
                    public void onResponse(Call<HasUserDetails> call, Response<HasUserDetails> response) {
                        if (response.isSuccessful()) {
                            HasUserDetails results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }
                            if (callback != null) {
                                callback.onSuccess(new AgentClientsAvailableEvent(results));
                            }
                            bus.post(new AgentClientsAvailableEvent(results));
                        }
                    }

                    @Override
                    public void onFailure(Call<HasUserDetails> call, Throwable t) {
                    }
                });
    }

    /**
     * Sends relationship type 1 for the target user through the bus-only path.
     */
    public void sendFriendRelationshipRequest(int targetUserId) {
        int relationshipRequest = 1;
        sendRelationshipRequest(targetUserId, relationshipRequest);
    }

    public void sendRelationshipRequest(Integer targetUserId, int relationshipType) {
        sendRelationshipRequest(targetUserId, relationshipType, null);
    }

    /**
     * Creates a relationship and delivers the raw FriendsCreateRelationshipResponse to the
     * callback, or posts it as is; failures are silent.
     */
    public void sendRelationshipRequest(Integer targetUserId, int relationshipType, final GenericTask.Callback callback) {
        friendsService.create(new FriendsCreateRelationshipRequest(targetUserId, relationshipType))
                .enqueue(new Callback<FriendsCreateRelationshipResponse>() {
                    @Override
                    public void onResponse(Call<FriendsCreateRelationshipResponse> call, Response<FriendsCreateRelationshipResponse> response) {
                        if (response.isSuccessful()) {
                            if (callback != null) {
                                callback.onSuccess(response.body());
                            } else {
                                bus.post(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendsCreateRelationshipResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Sends contacts as invites and wraps the returned Boolean in FriendsInviteContactsResponse.
     * The callback is called without a null check, so it must be non-null, and it is never told
     * about failures.
     */
    public void friendsInviteContacts(List<HsContact> contactsToInvite, int relationshipType, final GenericTask.Callback<FriendsInviteContactsResponse> callback) {
        FriendsInviteContactsRequest request = new FriendsInviteContactsRequest(contactsToInvite, relationshipType);
        friendsService.inviteContactsSync(request)
                .enqueue(new Callback<GenericWrapper<Boolean>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<Boolean>> call, Response<GenericWrapper<Boolean>> response) {
                        if (response.isSuccessful()) {
                            FriendsInviteContactsResponse responseContent = new FriendsInviteContactsResponse(
                                    response.body().getWrappedObject()
                            );
                            callback.onSuccess(responseContent);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<Boolean>> call, Throwable t) {
                    }
                });
    }

    /**
     * Accepts a request from fromUserId and posts the raw response body on the bus; subscribers
     * listen for FriendsAcceptRelationshipResponse.
     */
    public void friendsAcceptRelationship(int fromUserId) {
        FriendsAcceptRelationshipRequest request = new FriendsAcceptRelationshipRequest(fromUserId);
        friendsService.accept(request)
                .enqueue(new Callback<FriendsAcceptRelationshipResponse>() {
                    @Override
                    public void onResponse(Call<FriendsAcceptRelationshipResponse> call, Response<FriendsAcceptRelationshipResponse> response) {
                        if (response.isSuccessful()) {
                            bus.post(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendsAcceptRelationshipResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Ignore counterpart of friendsAcceptRelationship; it posts FriendsIgnoreRelationshipResponse
     * on success only.
     */
    public void friendsIgnoreRelationship(int fromUserId) {
        friendsService.ignore(new FriendsIgnoreRelationshipRequest(fromUserId))
                .enqueue(new Callback<FriendsIgnoreRelationshipResponse>() {
                    @Override
                    public void onResponse(Call<FriendsIgnoreRelationshipResponse> call, Response<FriendsIgnoreRelationshipResponse> response) {
                        if (response.isSuccessful()) {
                            bus.post(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendsIgnoreRelationshipResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Area search through areasService. The callback is required and is called only with a 2xx
     * body; errors leave it uncalled.
     */
    public void searchesAreas(String text, int skip, int take, int searchType, final GenericTask.Callback callback) {
        SearchesSearchPropertiesAndAreasRequest request = new SearchesSearchPropertiesAndAreasRequest(text, skip, take, searchType);
        areasService.search(request)
                .enqueue(new Callback<SearchesSearchPropertiesAndAreasResponse>() {
                    @Override
                    public void onResponse(Call<SearchesSearchPropertiesAndAreasResponse> call, Response<SearchesSearchPropertiesAndAreasResponse> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchesSearchPropertiesAndAreasResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * execute() blocks the subscribing thread until the reply arrives, and no scheduler is applied
     * here, so the caller must subscribe off the main thread. An error reply makes body() null,
     * and RxJava 2 turns a null from fromCallable into a NullPointerException error.
     */
    public Observable<SearchesSearchPropertiesAndAreasResponse> searchesAreas(SearchesSearchPropertiesAndAreasRequest request) {
        return Observable.fromCallable(() -> {
            SearchesSearchPropertiesAndAreasResponse data;
            data = areasService.search(request)
                    .execute()
                    .body();
            return data;
        });
    }

    /**
     * Same blocking fromCallable pattern as searchesAreas, but against subscriptionAdsService's
     * area search, so video-ad area pickers hit that endpoint.
     */
    public Observable<SearchesSearchPropertiesAndAreasResponse> searchesAreasForVideoAd(SearchesSearchPropertiesAndAreasRequest request) {
        return Observable.fromCallable(() -> {
            SearchesSearchPropertiesAndAreasResponse data;
            data = subscriptionAdsService.searchAreas(request)
                    .execute()
                    .body();
            return data;
        });
    }

    /**
     * Combined property and area search on searchesService. The callback is required and hears
     * only about success.
     */
    public void searchesSearchPropertiesAndAreas(String text, int skip, int take, int searchType, final GenericTask.Callback callback) {
        SearchesSearchPropertiesAndAreasRequest request = new SearchesSearchPropertiesAndAreasRequest(text, skip, take, searchType);
        searchesService.searchPropertiesAndAreas(request)
                .enqueue(new Callback<SearchesSearchPropertiesAndAreasResponse>() {
                    @Override
                    public void onResponse(Call<SearchesSearchPropertiesAndAreasResponse> call, Response<SearchesSearchPropertiesAndAreasResponse> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());

                        }
                    }

                    @Override
                    public void onFailure(Call<SearchesSearchPropertiesAndAreasResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Delegates the upload to UserImageUploadUseCase, which owns the rotation and transfer work.
     */
    public void uploadProfileImage(Bitmap originalBitmap, Uri localImageUri, int EXPECTED_FINAL_ORIENTATION) {
        this.userImageUploadUseCase.uploadProfileImage(originalBitmap, localImageUri, EXPECTED_FINAL_ORIENTATION);
    }

    public void uploadProfileImage(Bitmap originalBitmap, Uri localImageUri, int EXPECTED_FINAL_ORIENTATION, boolean doRotate) {
        this.userImageUploadUseCase.uploadProfileImage(originalBitmap, localImageUri, EXPECTED_FINAL_ORIENTATION);
    }

    /**
     * Fetches the config for the given version and posts the unwrapped Config object itself on the
     * bus, so subscribers register for Config. Failures post nothing.
     */
    public void retrieveConfig(String configversion) {
        miscService.getConfigNonRx(new GetConfigRequest(configversion))
                .enqueue(new Callback<GenericWrapper<Config>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<Config>> call, Response<GenericWrapper<Config>> response) {
                        if (response.isSuccessful()) {
                            bus.post(response.body().getWrappedObject());
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<Config>> call, Throwable t) {
                    }
                });
    }

    /**
     * @param parts               Array of {@link HsConfigPartsEnum} enum parts.
     * @param genericTaskCallback Callback to be executed, if not null.
     */
    public void getHsConfig_2(HsConfigPartsEnum[] parts, GenericTask.Callback genericTaskCallback) {
        HashMap<String, String> requestParams = new HashMap<>();

        // The selected parts are folded into one integer by getIntFromArray and sent as its
        // decimal string under the "parts" query key.
        int partsPlainInt = HsConfigPartsEnum.getIntFromArray(parts);
        requestParams.put("parts", String.valueOf(partsPlainInt));

        miscService.getConfig2NonRx(requestParams)
                .enqueue(new Callback<GenericWrapper<HsConfig>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsConfig>> call, Response<GenericWrapper<HsConfig>> response) {
                        if (response.isSuccessful()) {
                            // A non-null callback gets the bare HsConfig; HTTP errors and failures
                            // go to it as onFailure(null), and bus-only callers hear nothing on
                            // error.
                            if (genericTaskCallback != null) {
                                genericTaskCallback.onSuccess(response.body().getWrappedObject());
                            } else {
                                // No callback, post to bus by default.
                                bus.post(response.body().getWrappedObject());
                            }
                        } else {
                            if (genericTaskCallback != null) {
                                genericTaskCallback.onFailure(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsConfig>> call, Throwable t) {
                        if (genericTaskCallback != null) {
                            genericTaskCallback.onFailure(null);
                        }
                    }
                });
    }

    /**
     * Rx form of getHsConfig_2 with the same "parts" encoding. It goes through
     * zenribexApi.miscService() and GetConfig_2 instead of the injected miscService, and sets no
     * schedulers.
     */
    public Single<HsConfig> miscGetConfig_2(final HsConfigPartsEnum[] configPartsEnums) {
        HashMap<String, String> requestParams = new HashMap<>();

        int partsPlainInt = HsConfigPartsEnum.getIntFromArray(configPartsEnums);
        requestParams.put("parts", String.valueOf(partsPlainInt));

        return this.zenribexApi.miscService()
                .GetConfig_2(requestParams)
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Queues AgentsUpdate_2Task with the profile fields exactly as passed; no callback is set, so
     * any outcome is reported by the task itself.
     */
    public void agentsUpdate_2(Integer UserID, String BrokerName, String BrokerTagLine, String PersonalStatement, Integer SalesClosed, Integer AgentSinceYear) {
        GenericTask task = new AgentsUpdate_2Task(urlBuilder, UserID, BrokerName, BrokerTagLine, PersonalStatement, SalesClosed, AgentSinceYear);
        genericQueue.add(task);
    }

    /**
     * Fetches every MLS for the agent. The response builds its own event through buildEvent(), and
     * that object is what gets posted, so the subscriber type is chosen by
     * AgentsGetAllMlsResponse.
     */
    public void agentsGetAllMls() {

        agentsService.getAllMls()
                .enqueue(new Callback<AgentsGetAllMlsResponse>() {
                    @Override
                    public void onResponse(Call<AgentsGetAllMlsResponse> call, Response<AgentsGetAllMlsResponse> response) {
                        if (response.isSuccessful()) {
                            Object event = response.body().buildEvent();
                            bus.post(event);
                        }
                    }

                    @Override
                    public void onFailure(Call<AgentsGetAllMlsResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Loads an agent's or entity's details and posts HsUserDetailsEvent; failures post nothing.
     */
    public void agentGetDetails(Integer UserID, Byte EntityType, Integer EntityID) {

        agentsService.getDetails(new AgentsGetDetailsRequest(UserID, EntityType, EntityID))
                .enqueue(new Callback<GenericWrapper<HsUserDetails>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsUserDetails>> call, Response<GenericWrapper<HsUserDetails>> response) {
                        if (response.isSuccessful()) {
                            HsUserDetails userDetails = response.body().getWrappedObject();
                            bus.post(new HsUserDetailsEvent(userDetails));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsUserDetails>> call, Throwable t) {
                    }
                });
    }

    /**
     * Office detail lookup whose callback must be non-null and is called only on success.
     */
    public void agentGetOffice(int OfficeID, final GenericTask.Callback callback) {
        agentsService.getOffice(new AgentsGetOfficeRequest(OfficeID))
                .enqueue(new Callback<GenericWrapper<HsAgentOfficeDetail>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsAgentOfficeDetail>> call, Response<GenericWrapper<HsAgentOfficeDetail>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsAgentOfficeDetail>> call, Throwable t) {
                    }
                });
    }

    /**
     * Fills in the standard listing-activity query: listing status 0, count 5, and a window of 730
     * days.
     */
    public void agentGetListingActivity(Integer UserID, Byte EntityType, Integer EntityID, Byte role) {
        int sListingStatus = 0;
        int count = 5;
        // 365 * 2 = 730 days; leap days are ignored.
        Integer daysAgo = 365 * 2;
        agentGetListingActivity(UserID, EntityType, EntityID, role, sListingStatus, count, daysAgo);
    }

    /**
     * Bus-only fetch that posts HsAgentListingActivityEvent on success.
     */
    private void agentGetListingActivity(Integer UserID, Byte EntityType, Integer EntityID, Byte role, Integer sListingStatus, Integer count, Integer daysAgo) {
        agentsService.getListingActivity(new AgentsGetListingActivityRequest(UserID, EntityType, EntityID, role, sListingStatus, count, daysAgo))
                .enqueue(new Callback<GenericWrapper<HsAgentListingActivity>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsAgentListingActivity>> call, Response<GenericWrapper<HsAgentListingActivity>> response) {
                        if (response.isSuccessful()) {
                            bus.post(new HsAgentListingActivityEvent(response.body().getWrappedObject()));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsAgentListingActivity>> call, Throwable t) {
                    }
                });
    }

    /**
     * Rx twin of agentGetListingActivity with the same defaults (status 0, count 5, 730 days). No
     * schedulers are set, so the caller chooses threads.
     */
    public Single<HsAgentListingActivity> getAgentListingActivity(Integer UserID, Byte EntityType, Integer EntityID, Byte role) {
        int sListingStatus = 0;
        int count = 5;
        Integer daysAgo = 365 * 2;

        return this.agentsService.getListingActivityRx(new AgentsGetListingActivityRequest(UserID, EntityType, EntityID, role, sListingStatus, count, daysAgo))
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Fixed small first page: status 0, includeTotals true, skip 0, take 6.
     */
    public void agentListByAgent(Integer userID, Byte entityType, Integer entityID, Byte role, Integer daysAgo) {
        int sListingStatus = 0;
        boolean includeTotals = true;
        int skip = 0;
        int take = 6;

        agentListByAgent(userID, entityType, entityID, role, sListingStatus, daysAgo, includeTotals, skip, take);
    }

    /**
     * Adds specialFeatures 0, transaction type All and a null callback before calling the full
     * overload.
     */
    private void agentListByAgent(Integer userID, Byte entityType, Integer entityID, Byte role, Integer sListingStatus, Integer daysAgo, Boolean includeTotals, Integer skip, Integer take) {
        agentListByAgent(userID, entityType, entityID, role, sListingStatus, daysAgo, includeTotals, 0, HsTransactionTypeEnum.All, skip, take, null);
    }

    /**
     * Unpaged listing fetch that wraps the list together with the requested role in
     * RecentSidesResult, so the receiver knows which side the list belongs to. Only a non-null
     * callback receives it.
     */
    public void agentListByAgent(Integer userID, Byte entityType, Integer entityID, Byte role, Integer sListingStatus, Integer daysAgo, Boolean includeTotals, Integer specialFeatures, final HsTransactionTypeEnum transactionType, Integer skip, Integer take, final GenericTask.Callback callback) {
        listingsService.listByAgent(new ListingsListByAgentRequest(userID, entityType, entityID, role, sListingStatus, daysAgo, includeTotals, specialFeatures, transactionType, skip, take))
                .enqueue(new Callback<HasPropertyAddressItems>() {
                    @Override
                    public void onResponse(Call<HasPropertyAddressItems> call, Response<HasPropertyAddressItems> response) {
                        if (response.isSuccessful()) {
                            HasPropertyAddressItems results = response.body();
                            RecentSidesResult recentSidesResult = new RecentSidesResult(results.getList(), role);
                            if (callback != null) {
                                callback.onSuccess(recentSidesResult);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HasPropertyAddressItems> call, Throwable t) {
                    }
                });
    }

    /**
     * Paged variant posting PropertyAddressItemEvent on the bus with the standard 30-item hasMore
     * rule. specialFeatures is sent as null here rather than 0.
     */
    public void agentListByAgent(Integer userID, Byte entityType, Integer entityID, Byte role, Integer sListingStatus, Integer daysAgo, Boolean includeTotals, HsTransactionTypeEnum transactionType, final HasItems<HsPropertyAddressItem> oldList, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        listingsService.listByAgent(new ListingsListByAgentRequest(userID, entityType, entityID, role, sListingStatus, daysAgo, includeTotals, null, transactionType, skip, take))
                .enqueue(new Callback<HasPropertyAddressItems>() {
                    @Override
                    public void onResponse(Call<HasPropertyAddressItems> call, Response<HasPropertyAddressItems> response) {
                        if (response.isSuccessful()) {
                            HasPropertyAddressItems results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }

                            bus.post(new PropertyAddressItemEvent(results));
                        }
                    }

                    @Override
                    public void onFailure(Call<HasPropertyAddressItems> call, Throwable t) {
                    }
                });
    }

    /**
     * Paged agents for an office, delivered only through the callback, which is called on every
     * path, so it must be non-null.
     */
    public void agentsListByOffice(int mlsOfficeID, byte listType, byte sortOrder, final HasItems<HsUserDetails> oldList, final boolean discardOldList, final GenericTask.Callback<AgentsAvailableEvent> callback) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        agentsService.listByOffice(new AgentsListByOffice(mlsOfficeID, listType, sortOrder, skip, take))
                .enqueue(new Callback<HasUserDetails>() {
                    @Override
                    public void onResponse(Call<HasUserDetails> call, Response<HasUserDetails> response) {
                        if (response.isSuccessful()) {
                            HasUserDetails results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }

                            callback.onSuccess(new AgentsAvailableEvent(results));
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<HasUserDetails> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Bus form of agentsListByOffice with identical paging. Errors post nothing.
     */
    public void agentsListByOffice(int mlsOfficeID, byte listType, byte sortOrder, final HasItems<HsUserDetails> oldList, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;


        agentsService.listByOffice(new AgentsListByOffice(mlsOfficeID, listType, sortOrder, skip, take))
                .enqueue(new Callback<HasUserDetails>() {
                    @Override
                    public void onResponse(Call<HasUserDetails> call, Response<HasUserDetails> response) {
                        if (response.isSuccessful()) {
                            HasUserDetails results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }

                            bus.post(new AgentsAvailableEvent(results));
                        }
                    }

                    @Override
                    public void onFailure(Call<HasUserDetails> call, Throwable t) {
                    }
                });
    }

    /**
     * First page of favourite agents with no MLS filter.
     */
    public void agentsListFavorites() {
        agentsListFavorites(null, false);
    }

    /**
     * First page of favourite agents limited to one MLS id.
     */
    public void agentsListFavorites(int mlsId) {
        agentsListFavorites(null, false, mlsId);
    }

    /**
     * Paged favourites for one MLS. The posted event wraps response.body(), which is the same
     * object as results, so the prepended old items are included.
     */
    public void agentsListFavorites(final HasItems<HsUserDetails> oldList, final boolean discardOldList, int mlsId) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        agentsService.listFavorites(new AgentsListMlsID(mlsId, skip, take))
                .enqueue(new Callback<HasUserDetails>() {
                    @Override
                    public void onResponse(Call<HasUserDetails> call, Response<HasUserDetails> response) {
                        if (response.isSuccessful()) {
                            HasUserDetails results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }

                            bus.post(new FavoriteAgentsAvailableEvent(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<HasUserDetails> call, Throwable t) {
                    }
                });
    }

    /**
     * Same as the MLS-filtered overload but sends a null MLS id in AgentsListMlsID.
     */
    public void agentsListFavorites(final HasItems<HsUserDetails> oldList, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        agentsService.listFavorites(new AgentsListMlsID(null, skip, take))
                .enqueue(new Callback<HasUserDetails>() {
                    @Override
                    public void onResponse(Call<HasUserDetails> call, Response<HasUserDetails> response) {
                        if (response.isSuccessful()) {
                            HasUserDetails results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }

                            bus.post(new FavoriteAgentsAvailableEvent(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<HasUserDetails> call, Throwable t) {
                    }
                });
    }

    /**
     * Submits a prepared agent request and posts HsAgentRequestEvent with the server's result;
     * failures post nothing.
     */
    public void agentsRequest(AgentsRequest2 request) {
        agentsService.request(request)
                .enqueue(new Callback<GenericWrapper<HsAgentRequestResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsAgentRequestResult>> call, Response<GenericWrapper<HsAgentRequestResult>> response) {
                        if (response.isSuccessful()) {
                            bus.post(new HsAgentRequestEvent(response.body().getWrappedObject()));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsAgentRequestResult>> call, Throwable t) {
                    }
                });
    }

    /**
     * One-shot agent name search returning at most 50 matches from offset 0. The boolean in the
     * request is fixed to true, and no schedulers are set.
     */
    public Observable<List<HsUserDetails>> agentsSearch(String text, Integer mlsId) {
        int skip = 0;
        int take = 50;

        return agentsService.searchRx(new AgentsSearchRequest(text, true, mlsId, skip, take))
                .compose(ZenribexApi.unwrapObjectObservable());
    }

    /**
     * First 20 recently viewed agents, without MLS filtering, via listRecentlyViewedOld, posted on
     * the bus without hasMore handling.
     */
    public void agentsListRecent() {
        final int take = 20;
        final int skip = 0;
        final Integer entityId = null;

        agentsService.listRecentlyViewedOld(new AgentsListMlsID(entityId, skip, take))
                .enqueue(new Callback<HasUserDetails>() {
                    @Override
                    public void onResponse(Call<HasUserDetails> call, Response<HasUserDetails> response) {
                        if (response.isSuccessful()) {
                            bus.post(new RecentlyViewedAgentsEvent(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<HasUserDetails> call, Throwable t) {
                    }
                });
    }

    /**
     * Rx form of agentsListRecent. It uses listRecentlyViewed, not the Old endpoint, and maps the
     * list into RecentlyViewedAgentsEvent so it matches the bus event type.
     */
    public Single<RecentlyViewedAgentsEvent> agentsListRecentRx() {
        final int take = 20;
        final int skip = 0;
        final Integer entityId = null;

        return agentsService.listRecentlyViewed(new AgentsListMlsID(entityId, skip, take))
                .map(RecentlyViewedAgentsEvent::new);
    }


    /**
     * Same 20-item query narrowed to one MLS, exposed as an Observable built from the service
     * Single.
     */
    public Observable<HasUserDetails> agentsListRecent(int mlsID) {
        final int take = 20;
        final int skip = 0;

        return agentsService.listRecentlyViewed(new AgentsListMlsID(mlsID, skip, take))
                .toObservable();
    }

    /**
     * Lists the user's MLSs with take 0 in the request. The returned list is wrapped twice, in
     * SimpleHasItems and then MLSsResult, before being posted as MLSsEvent.
     */
    public void mlssListByUser() {
        int take = 0;

        mlssService.listByUser(new MLSSListByUserRequest(take))
                .enqueue(new Callback<GenericWrapper<List<OldMlsItem>>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<List<OldMlsItem>>> call, Response<GenericWrapper<List<OldMlsItem>>> response) {
                        if (response.isSuccessful()) {
                            List<OldMlsItem> mlsItemList =  response.body().getWrappedObject();
                            bus.post(new MLSsEvent(new MLSsResult(new SimpleHasItems<>(mlsItemList))));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<List<OldMlsItem>>> call, Throwable t) {
                    }
                });
    }

    /**
     * Paged agents for an MLS/user pair with the standard 30-item rules, posted as
     * HsMLSListAgentsByMLSAndUserResultEvent.
     */
    public void mlssListAgentsByMLSAndUser(Integer mlsID, Long userID, final HasItems<HsMLSListAgentsByMLSAndUserResult> oldList, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        mlssService.listByMLSAndUser(new MLSSListByMLSAndUserRequest(mlsID, userID, skip, take))
                .enqueue(new Callback<HasHsMLSListAgentsByMLSAndUserResults>() {
                    @Override
                    public void onResponse(Call<HasHsMLSListAgentsByMLSAndUserResults> call, Response<HasHsMLSListAgentsByMLSAndUserResults> response) {
                        if (response.isSuccessful()) {

                            HasHsMLSListAgentsByMLSAndUserResults results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }
                            bus.post(new HsMLSListAgentsByMLSAndUserResultEvent(results));
                        }
                    }

                    @Override
                    public void onFailure(Call<HasHsMLSListAgentsByMLSAndUserResults> call, Throwable t) {
                    }
                });

    }

    /**
     * Here observeOn comes before compose, so the unwrap step also runs on the main thread, unlike
     * the Rx lookups that unwrap on io.
     */
    public Single<HsMlsSetPrimaryAgentResult> makePrimaryMLSIdentity(Byte entityType, Integer mlsId) {

        return this.mlssService.setPrimaryMLSIdentity(new PrimaryMlsIdentityRequest(entityType, mlsId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Paged recently viewed agents. Pages are 30 long with hasMore and prepend, unlike the fixed
     * 20-item agentsListRecent().
     */
    public void agentsListRecent(final HasItems<HsUserDetails> oldList, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;
        final Integer userID = null;

        agentsService.listRecentlyViewedOld(new AgentsListMlsID(userID, skip, take))
                .enqueue(new Callback<HasUserDetails>() {
                    @Override
                    public void onResponse(Call<HasUserDetails> call, Response<HasUserDetails> response) {
                        if (response.isSuccessful()) {

                            HasUserDetails results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }
                            bus.post(new RecentlyViewedAgentsEvent(results));
                        }
                    }

                    @Override
                    public void onFailure(Call<HasUserDetails> call, Throwable t) {
                    }
                });

    }

    /**
     * Chooses follow or unfollow for the same request; both replies are discarded, so the caller
     * gets no confirmation.
     */
    public void followPropertyAddress(Long propertyAddressID, Long propertyID, boolean follow) {

        PAFollowRequest request = new PAFollowRequest(propertyAddressID, propertyID);

        if (!follow) {
            propertyAddressesService.unfollow(request).enqueue(new IgnoreCallback<>());
        } else {
            propertyAddressesService.follow(request).enqueue(new IgnoreCallback<>());
        }
    }

    /**
     * Posts the unwrapped RapidCmaSimilarListingsResult directly on the bus, so subscribers
     * register for that class.
     */
    public void getSimilarListingsForRapidCma(RapidCmaSimilarListingsRequest request) {
        listingsService.listSimilarForCMA(request)
                .enqueue(new Callback<GenericWrapper<RapidCmaSimilarListingsResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<RapidCmaSimilarListingsResult>> call, Response<GenericWrapper<RapidCmaSimilarListingsResult>> response) {
                        if (response.isSuccessful()) {
                            bus.post(response.body().getWrappedObject());
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<RapidCmaSimilarListingsResult>> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends the rapid CMA report and posts the bare RapidCmaReportResult on success; failures post
     * nothing.
     */
    public void sendRapidCmaReport(RapidCmaReportRequest request) {

        cmaReportService.sendCma(request).enqueue(new Callback<GenericWrapper<RapidCmaReportResult>>() {
            @Override
            public void onResponse(Call<GenericWrapper<RapidCmaReportResult>> call, Response<GenericWrapper<RapidCmaReportResult>> response) {
                if (response.isSuccessful()) {
                    bus.post(response.body().getWrappedObject());
                }
            }

            @Override
            public void onFailure(Call<GenericWrapper<RapidCmaReportResult>> call, Throwable t) {
            }
        });
    }

    /**
     * Polls rapid CMA status; the bus receives RapidCmaStatusResult itself, so repeated calls
     * produce one post each.
     */
    public void getRapidCmaStatus(RapidCmaStatusRequest request) {

        cmaReportService.getCma(request).enqueue(new Callback<GenericWrapper<RapidCmaStatusResult>>() {
            @Override
            public void onResponse(Call<GenericWrapper<RapidCmaStatusResult>> call, Response<GenericWrapper<RapidCmaStatusResult>> response) {
                if (response.isSuccessful()) {
                    bus.post(response.body().getWrappedObject());
                }
            }

            @Override
            public void onFailure(Call<GenericWrapper<RapidCmaStatusResult>> call, Throwable t) {
            }
        });

    }

    /**
     * Lists MLSs, optionally only nearby ones, and posts whatever event MlsListResult.buildEvent()
     * produces.
     */
    public void getMlsList(boolean onlyNearby) {
        MlsListRequest request = new MlsListRequest(onlyNearby);

        mlssService.list(request)
                .enqueue(new Callback<MlsListResult>() {
                    @Override
                    public void onResponse(Call<MlsListResult> call, Response<MlsListResult> response) {
                        if (response.isSuccessful()) {
                            bus.post(response.body().buildEvent());
                        }
                    }

                    @Override
                    public void onFailure(Call<MlsListResult> call, Throwable t) {
                    }
                });
    }

    /**
     * Location-based MLS list that shares MlsListResult and its buildEvent path with getMlsList,
     * so both feed the same subscriber.
     */
    public void mlssListByLatLng(Double latitude, Double longitude) {

        ListByLatLngRequest listByLatLngRequest = new ListByLatLngRequest(latitude, longitude);

        mlssService.listByLatLng(listByLatLngRequest)
                .enqueue(new Callback<MlsListResult>() {
                    @Override
                    public void onResponse(Call<MlsListResult> call, Response<MlsListResult> response) {
                        if (response.isSuccessful()) {
                            bus.post(response.body().buildEvent());
                        }
                    }

                    @Override
                    public void onFailure(Call<MlsListResult> call, Throwable t) {
                    }
                });
    }

    /**
     * Paged agent search within an MLS by declared name. The callback gets a
     * SearchAgentsByMLSIDEvent or onFailure(null), and must be non-null.
     */
    public void mlssSearchAgentsByMLSID(Integer mlsID, String declaredName, final HasItems<HsSearchAgentsByMLSIDResult> oldList, final boolean discardOldList, final GenericTask.Callback<SearchAgentsByMLSIDEvent> callback) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        mlssService.searchAgentsByMlsID(new SearchAgentsByMlsIDRequest(mlsID, declaredName, skip, take))
                .enqueue(new Callback<HasSearchAgentsByMLSIDResults>() {
                    @Override
                    public void onResponse(Call<HasSearchAgentsByMLSIDResults> call, Response<HasSearchAgentsByMLSIDResults> response) {
                        if (response.isSuccessful()) {
                            HasSearchAgentsByMLSIDResults results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }

                            callback.onSuccess(new SearchAgentsByMLSIDEvent(results));
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<HasSearchAgentsByMLSIDResults> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Bus form of the same search with identical paging rules; errors are silent.
     */
    public void mlssSearchAgentsByMLSID(Integer mlsID, String declaredName, final HasItems<HsSearchAgentsByMLSIDResult> oldList, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        mlssService.searchAgentsByMlsID(new SearchAgentsByMlsIDRequest(mlsID, declaredName, skip, take))
                .enqueue(new Callback<HasSearchAgentsByMLSIDResults>() {
                    @Override
                    public void onResponse(Call<HasSearchAgentsByMLSIDResults> call, Response<HasSearchAgentsByMLSIDResults> response) {
                        if (response.isSuccessful()) {
                            HasSearchAgentsByMLSIDResults results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }

                            bus.post(new SearchAgentsByMLSIDEvent(results));
                        }
                    }

                    @Override
                    public void onFailure(Call<HasSearchAgentsByMLSIDResults> call, Throwable t) {

                    }
                });
    }

    /**
     * First page of validation items for the entity.
     */
    public void mlssListValidationItemsByAgent(Byte entityType, Integer entityID) {
        mlssListValidationItemsByAgent(entityType, entityID, null, false);
    }

    /**
     * Paged validation items posted as GetValidationItemsForAgentEvent; the standard 30-item rules
     * apply.
     */
    public void mlssListValidationItemsByAgent(Byte entityType, Integer entityID, final HasItems<HsMlsGetValidationItemsForAgentResult> oldList, final boolean discardOldList) {
        int skip = oldList != null ? oldList.getCount() : 0;
        int take = 30;

        mlssService.getValidationItemsForAgent(new ValidationItemsForAgentRequest(entityType, entityID, skip, take))
                .enqueue(new Callback<HasUserValidationItems>() {
                    @Override
                    public void onResponse(Call<HasUserValidationItems> call, Response<HasUserValidationItems> response) {
                        if (response.isSuccessful()) {
                            HasUserValidationItems results = response.body();

                            if (results.getCount() < 30) {
                                results.setHasMore(false);
                            } else {
                                results.setHasMore(true);
                            }

                            if (!discardOldList) {
                                results.prepend(oldList);
                            }

                            bus.post(new GetValidationItemsForAgentEvent(results));
                        }
                    }

                    @Override
                    public void onFailure(Call<HasUserValidationItems> call, Throwable t) {
                    }
                });
    }

    /**
     * Checks the given validation item ids, with the resend flag passed through, and posts the
     * returned Integer as IntegerResultEvent.
     */
    public void viCheckByIDs(Integer[] validationItemIDs, Boolean resend) {

        validationService.checkByIds(new CheckByIDsRequest(validationItemIDs, resend))
                .enqueue(new Callback<GenericWrapper<Integer>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<Integer>> call, Response<GenericWrapper<Integer>> response) {
                        if (response.isSuccessful()) {
                            bus.post(new IntegerResultEvent(response.body().getWrappedObject()));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<Integer>> call, Throwable t) {
                    }
                });
    }

    /**
     * Validates by PIN and posts the server's Integer as IntegerResultEvent, the same event type
     * as viCheckByIDs, so subscribers cannot tell the two apart by type.
     */
    public void viValidateByPinCode(String pinCode) {

        validationService.validateByPinCode(new ValidateByPinCodeRequest(pinCode))
                .enqueue(new Callback<GenericWrapper<Integer>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<Integer>> call, Response<GenericWrapper<Integer>> response) {
                        if (response.isSuccessful()) {
                            bus.post(new IntegerResultEvent(response.body().getWrappedObject()));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<Integer>> call, Throwable t) {
                    }
                });
    }

    /**
     * Public entry point that fills the URL with null.
     */
    public void mlssCreateValidationItem(Byte entityType, Integer entityID, Byte entityField, Byte responseType, Boolean updateSource, String pinCode) {
        String url = null;
        mlssCreateValidationItem(entityType, entityID, entityField, responseType, updateSource, pinCode, url);
    }

    /**
     * Builds CreateValidationRequest with the last flag fixed to true and posts
     * CreateValidationItemResultEvent on success.
     */
    private void mlssCreateValidationItem(Byte entityType, Integer entityID, Byte entityField, Byte responseType, Boolean updateSource, String pinCode, String url) {

        validationService.create(new CreateValidationRequest(entityType, entityID, entityField, responseType, updateSource, pinCode, url, true))
                .enqueue(new Callback<GenericWrapper<HsCreateValidationItemResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsCreateValidationItemResult>> call, Response<GenericWrapper<HsCreateValidationItemResult>> response) {
                        if (response.isSuccessful()) {
                            bus.post(new CreateValidationItemResultEvent(response.body().getWrappedObject()));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsCreateValidationItemResult>> call, Throwable t) {
                    }
                });
    }

    /**
     * Reports a numeric user event with every other field null and ignores the reply.
     */
    public void trackUserEvent(int event) {
        analyticsService.trackUserEvent(new TrackUserEventRequest(event, null, null, null, null, null))
                .enqueue(new IgnoreCallback<>());
    }

    /**
     * Fetches the showing URL for a listing. The callback must be non-null and hears only about
     * success.
     */
    public void getScheduleShowing(Long listingId, final GenericTask.Callback callback) {

        listingsService.showingUrl(new ShowingUrlRequest(listingId))
                .enqueue(new Callback<GenericWrapper<HsGetShowingUrlResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsGetShowingUrlResult>> call, Response<GenericWrapper<HsGetShowingUrlResult>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsGetShowingUrlResult>> call, Throwable t) {
                    }
                });
    }

    /**
     * Starts a check-in for the given contacts and duration. The callback must be non-null and
     * receives the unwrapped HsCheckInReturnedValueResult or onFailure(null).
     */
    public void startCheckIn(List<HsContact> toContacts, int minutes, Long propertyAddressID, Long propertyID, Long listingID, final GenericTask.Callback callback) {

        StartCheckInRequest request = new StartCheckInRequest(toContacts, minutes, propertyAddressID, propertyID, listingID);
        checkinService.start(request)
                .enqueue(new Callback<GenericWrapper<HsCheckInReturnedValueResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsCheckInReturnedValueResult>> call, Response<GenericWrapper<HsCheckInReturnedValueResult>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsCheckInReturnedValueResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });

    }

    /**
     * Ends the current check-in; there is no id argument, so the server picks the active one.
     */
    public void endCheckIn(final GenericTask.Callback callback) {
        checkinService.end()
                .enqueue(new Callback<GenericWrapper<HsCheckInReturnedValueResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsCheckInReturnedValueResult>> call, Response<GenericWrapper<HsCheckInReturnedValueResult>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsCheckInReturnedValueResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Sends the alert for the active check-in, with the same result type and callback contract as
     * startCheckIn.
     */
    public void sendAlert(final GenericTask.Callback callback) {
        checkinService.sendAlert()
                .enqueue(new Callback<GenericWrapper<HsCheckInReturnedValueResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsCheckInReturnedValueResult>> call, Response<GenericWrapper<HsCheckInReturnedValueResult>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsCheckInReturnedValueResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Extends the active check-in by the given minutes; the callback is required.
     */
    public void extendCheckIn(int minutes, final GenericTask.Callback callback) {

        checkinService.extend(new ExtendCheckinRequest(minutes))
                .enqueue(new Callback<GenericWrapper<HsCheckInReturnedValueResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsCheckInReturnedValueResult>> call, Response<GenericWrapper<HsCheckInReturnedValueResult>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsCheckInReturnedValueResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Asks whether a check-in may start at this place and location, delivering the Boolean as
     * BooleanResultEvent.
     */
    public void canStartCheckIn(int propertyAddressID, long propertyID, int listingID, double lat, double lng, final GenericTask.Callback callback) {

        checkinService.canStart(new CanStartCheckinRequest(propertyAddressID, propertyID, listingID, lat, lng))
                .enqueue(new Callback<GenericWrapper<Boolean>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<Boolean>> call, Response<GenericWrapper<Boolean>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(new BooleanResultEvent(response.body().getWrappedObject()));
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<Boolean>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }


    /**
     * Same details request as the two-argument overload, fixed to id 0 without the last location.
     */
    public void getCheckInDetails(final GenericTask.Callback callback) {

        checkinService.getDetails(new CheckInGetDetailsRequest(0, false))
                .enqueue(new Callback<GenericWrapper<HsCheckInDetails>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsCheckInDetails>> call, Response<GenericWrapper<HsCheckInDetails>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsCheckInDetails>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });

    }


    /**
     * Detail lookup for a specific check-in, optionally with its last location; the callback is
     * required.
     */
    public void getCheckInDetails(int checkInId, boolean includeLastLocation, final GenericTask.Callback callback) {

        checkinService.getDetails(new CheckInGetDetailsRequest(checkInId, includeLastLocation))
                .enqueue(new Callback<GenericWrapper<HsCheckInDetails>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsCheckInDetails>> call, Response<GenericWrapper<HsCheckInDetails>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsCheckInDetails>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Rx twin of canStartCheckIn that takes Long ids and returns the bare Boolean without
     * scheduling.
     */
    public Single<Boolean> canStartRx(Long propertyAddressID, Long propertyID, Long listingID, double latitude, double longitude) {

        return this.checkinService.canStartRx(new CanStartCheckinRequest(propertyAddressID, propertyID, listingID, latitude, longitude))
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Rx user-details lookup that builds UserGetDetails from the four ids plus two trailing nulls,
     * returning the unwrapped HsUserDetails.
     */
    public Single<HsUserDetails> getUserDetails(int targetUserId, int targetEntityId, int impersonationActivityType, byte entityType) {
        return this.usersService.getDetailsRx(new UserGetDetails(targetUserId, impersonationActivityType, targetEntityId, entityType, null, null))
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Registers this device for push with the given sender id and sandbox flag; the callback gets
     * a BooleanResultEvent or onFailure(null).
     */
    public void addDevice(String senderId, boolean isSandbox, final GenericTask.Callback callback) {

        devicesService.add(new AddDeviceRequest(senderId, isSandbox))
                .enqueue(new Callback<GenericWrapper<Boolean>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<Boolean>> call, Response<GenericWrapper<Boolean>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(new BooleanResultEvent(response.body().getWrappedObject()));
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<Boolean>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });

    }

    /**
     * Removes the device registration for the sender id, using the same callback contract as
     * addDevice.
     */
    public void deleteDevice(String senderId, final GenericTask.Callback callback) {

        devicesService.delete(new DeleteDeviceRequest(senderId))
                .enqueue(new Callback<GenericWrapper<Boolean>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<Boolean>> call, Response<GenericWrapper<Boolean>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(new BooleanResultEvent(response.body().getWrappedObject()));
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<Boolean>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Lists recent broker report definitions with caller-chosen skip/take. No hasMore is computed,
     * so the caller decides when to stop.
     */
    public void listRecentDefinitions(int skip, int take, final GenericTask.Callback callback) {
        brokerReportService.listRecentDefinitions(new SkipTakeRequest(skip, take))
                .enqueue(new Callback<GenericWrapper<List<HsBrokerReportDefinition>>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<List<HsBrokerReportDefinition>>> call, Response<GenericWrapper<List<HsBrokerReportDefinition>>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<List<HsBrokerReportDefinition>>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * The definition builds its own create request through buildCreateRequest(); the callback gets
     * the unwrapped create result or onFailure(null).
     */
    public void createReport(HsBrokerReportDefinition definition, final GenericTask.Callback callback) {

        brokerReportService.create(definition.buildCreateRequest())
                .enqueue(new Callback<GenericWrapper<HsBrokerReportCreateResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsBrokerReportCreateResult>> call, Response<GenericWrapper<HsBrokerReportCreateResult>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsBrokerReportCreateResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Creates a broker report for an office with the given sort and size.
     */
    public void createByOffice(int officeId, byte sort, int take, final GenericTask.Callback callback) {

        final CreateBrokerReportByOffice request = new CreateBrokerReportByOffice(officeId, sort, take);

        brokerReportService.createByOffice(request)
                .enqueue(new Callback<GenericWrapper<HsBrokerReportCreateResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsBrokerReportCreateResult>> call, Response<GenericWrapper<HsBrokerReportCreateResult>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsBrokerReportCreateResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Re-runs an existing report definition; it shares HsBrokerReportCreateResult with the create
     * calls, so one handler can serve both.
     */
    public void runReport(int reportDefinitionId, byte sort, int take, final GenericTask.Callback callback) {

        final RunBrokerReportRequest request = new RunBrokerReportRequest(reportDefinitionId, sort, take);

        brokerReportService.run(request)
                .enqueue(new Callback<GenericWrapper<HsBrokerReportCreateResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsBrokerReportCreateResult>> call, Response<GenericWrapper<HsBrokerReportCreateResult>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsBrokerReportCreateResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Paged instance results with a caller-chosen page size. For example, with take 25 and an old
     * list of 50: skip is 50, a reply of 25 sets hasMore true, a reply of 7 sets false, and the
     * callback gets the old items plus the new ones.
     */
    public void listInstanceResults(int reportInstanceId, final HasItems<HsBrokerReportInstanceResult> oldList, int take, final GenericTask.Callback callback) {

        final int skip = oldList != null ? oldList.getCount() : 0;

        brokerReportService.listInstanceResults(new ListInstanceResultsRequest(reportInstanceId, skip, take))
                .enqueue(new Callback<SimpleHasItems<HsBrokerReportInstanceResult>>() {
                    @Override
                    public void onResponse(Call<SimpleHasItems<HsBrokerReportInstanceResult>> call, Response<SimpleHasItems<HsBrokerReportInstanceResult>> response) {
                        if (response.isSuccessful()) {
                            SimpleHasItems<HsBrokerReportInstanceResult> items = response.body();

                            if (items.getCount() < take) {
                                items.setHasMore(false);
                            } else {
                                items.setHasMore(true);
                            }

                            // There is no discard flag here, so the old list is always prepended.
                            items.prepend(oldList);

                            callback.onSuccess(items);

                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleHasItems<HsBrokerReportInstanceResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Connections for an agent or entity. The callback must be non-null and is called only on
     * success.
     */
    public void agentsGetConnections(final Integer userID, final Byte entityType, final Integer entityID, final GenericTask.Callback callback) {

        agentsService.getConnections(new AgentsGetDetailsRequest(userID, entityType, entityID))
                .enqueue(new Callback<GenericWrapper<HsGetConnectionResults>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsGetConnectionResults>> call, Response<GenericWrapper<HsGetConnectionResults>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsGetConnectionResults>> call, Throwable t) {

                    }
                });

    }

    /**
     * Listings shared by two agents or entities, page by page with caller-given skip/take; success
     * only reaches the callback.
     */
    public void listingsListCommonByAgents(final Integer sourceUserID, final Byte sourceEntityType, final Integer sourceEntityID,
                                           final Integer targetUserID, final Byte targetEntityType, final Integer targetEntityID,
                                           final Integer skip, final Integer take, final GenericTask.Callback callback) {

        listingsService.listCommonByAgents(new CommonByAgentsRequest(sourceUserID, sourceEntityType, sourceEntityID, targetUserID, targetEntityType, targetEntityID, skip, take))
                .enqueue(new Callback<GenericWrapper<List<HsPropertyAddressItem>>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<List<HsPropertyAddressItem>>> call, Response<GenericWrapper<List<HsPropertyAddressItem>>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<List<HsPropertyAddressItem>>> call, Throwable t) {

                    }
                });

    }

    /**
     * Areas around a point, fetched through brokerReportService; the callback gets the bare list
     * or onFailure(null).
     */
    public void getAreasByLatLng(final double latitude, final double longitude, final GenericTask.Callback<List<HSAreaItem>> callback) {

        brokerReportService.getAreasByLatLng(new LatLngRequest(latitude, longitude))
                .enqueue(new Callback<GenericWrapper<List<HSAreaItem>>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<List<HSAreaItem>>> call, Response<GenericWrapper<List<HSAreaItem>>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<List<HSAreaItem>>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });

    }

    /**
     * Lists the user's preferred areas with caller paging and the same callback contract.
     */
    public void listPreferredAreas(final int skip, final int take, final GenericTask.Callback callback) {
        preferredAreasService.listPreferredAreas(new SkipTakeRequest(skip, take))
                .enqueue(new Callback<GenericWrapper<List<HSAreaItem>>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<List<HSAreaItem>>> call, Response<GenericWrapper<List<HSAreaItem>>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<List<HSAreaItem>>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Reduces the add result to its isSuccess() flag wrapped in BooleanResultEvent, so callers see
     * only true or false.
     */
    public void addPreferredArea(final long areaID, final GenericTask.Callback callback) {
        preferredAreasService.add(new AreaIDRequest(areaID))
                .enqueue(new Callback<GenericWrapper<HsPreferredAreaAddResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsPreferredAreaAddResult>> call, Response<GenericWrapper<HsPreferredAreaAddResult>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(new BooleanResultEvent(response.body().getWrappedObject().isSuccess()));
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsPreferredAreaAddResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Removes a preferred area and reports the server's Boolean as BooleanResultEvent.
     */
    public void deletePreferredArea(final long areaID, final GenericTask.Callback callback) {
        preferredAreasService.delete(new AreaIDRequest(areaID))
                .enqueue(new Callback<GenericWrapper<Boolean>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<Boolean>> call, Response<GenericWrapper<Boolean>> response) {

                        if (response.isSuccessful()) {
                            callback.onSuccess(new BooleanResultEvent(response.body().getWrappedObject()));
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<Boolean>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Declines preferred areas and ignores the reply.
     */
    public void declinePreferredAreas() {
        preferredAreasService.decline()
                .enqueue(new IgnoreCallback<>());
    }

    /**
     * Sends a message. The analytics action is recorded only when the server reports success, but
     * the callback receives the result either way, so callers must check isSuccess() themselves.
     */
    public void addMessage(AddMessageRequest request, final ConversationTracking.ConversationMessageType type, final GenericTask.Callback callback) {
        conversationService.addMessage(request)
                .enqueue(new Callback<GenericWrapper<HsConversationAddMessageResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsConversationAddMessageResult>> call, Response<GenericWrapper<HsConversationAddMessageResult>> response) {
                        if (response.isSuccessful()) {
                            HsConversationAddMessageResult results = response.body().getWrappedObject();
                            if (results.isSuccess()) {
                                EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.CONVERSATION_MESSAGE_SENT,
                                        new String[]{type.typeName}, analyticsUtil);
                            }
                            callback.onSuccess(results);
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsConversationAddMessageResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Creates a conversation with no message, property or view source. Error code 0 is the only
     * case that records the CONVERSATION_CREATED action, and the callback still gets non-zero
     * results through onSuccess.
     */
    public void createConversation(List<HsConversationCreateEntity> entities, final ConversationTracking.ConversationCreateSource source, final GenericTask.Callback callback) {
        CreateConversationRequest request = new CreateConversationRequest(entities, null, null, null, null, null);
        conversationService.createConversation(request)
                .enqueue(new Callback<GenericWrapper<HsConversationCreateResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsConversationCreateResult>> call, Response<GenericWrapper<HsConversationCreateResult>> response) {
                        if (response.isSuccessful()) {
                            HsConversationCreateResult results = response.body().getWrappedObject();
                            if (results.getErrorCode() == 0) {
                                EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.CONVERSATION_CREATED,
                                        new String[]{source.sourceName}, analyticsUtil);
                            }
                            callback.onSuccess(results);
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsConversationCreateResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * A null viewSource is sent as null; otherwise its sourceNumber is sent. Tracking runs in
     * doOnNext on the io thread, and no observeOn is applied, so subscribers receive on io as
     * well.
     */
    public Observable<HsConversationCreateResult> createConversationRx(List<HsConversationCreateEntity> createEntities, final ConversationTracking.ConversationCreateSource source, ConversationTracking.ConversationViewSource viewSource) {

        Integer viewSourceInt = viewSource == null ? null : viewSource.sourceNumber;
        CreateConversationRequest request = new CreateConversationRequest(createEntities, null, null, null, null, viewSourceInt);

        return this.conversationService.createConversationRx(request)
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectObservable())
                .doOnNext(result -> {
                    if (result.getErrorCode() == 0) {
                        EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.CONVERSATION_CREATED,
                                new String[]{source.sourceName}, analyticsUtil);
                    }

                });
    }

    /**
     * Same as the short createConversation but includes the first message and the property
     * address, property and listing ids.
     */
    public void createConversation(List<HsConversationCreateEntity> entities, final ConversationTracking.ConversationCreateSource source, String message, int propertyAddressID, long propertyID, int listingID, final GenericTask.Callback callback) {
        CreateConversationRequest request = new CreateConversationRequest(entities, message, propertyAddressID, propertyID, listingID, null);
        conversationService.createConversation(request)
                .enqueue(new Callback<GenericWrapper<HsConversationCreateResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsConversationCreateResult>> call, Response<GenericWrapper<HsConversationCreateResult>> response) {
                        if (response.isSuccessful()) {
                            HsConversationCreateResult results = response.body().getWrappedObject();
                            if (results.getErrorCode() == 0) {
                                EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.CONVERSATION_CREATED,
                                        new String[]{source.sourceName}, analyticsUtil);
                            }

                            callback.onSuccess(results);
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsConversationCreateResult>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * viewSource is dereferenced while building the request, before anything is sent, so it must
     * not be null here, unlike createConversationRx.
     */
    public Observable<HsConversationCreateResult> createConversationRxOptions(List<HsConversationCreateEntity> createEntities, final ConversationTracking.ConversationCreateSource source, ConversationTracking.ConversationViewSource viewSource, String message, int propertyAddressID, long propertyID, int listingID) {

        CreateConversationRequest request = new CreateConversationRequest(createEntities, message, propertyAddressID, propertyID, listingID, viewSource.sourceNumber);

        return this.conversationService.createConversationRx(request)
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectObservable())
                .doOnNext(result -> {
                    if (result.getErrorCode() == 0) {
                        EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.CONVERSATION_CREATED,
                                new String[]{source.sourceName}, analyticsUtil);
                    }
                });
    }

    /**
     * Pages conversations ten at a time. skip is the number already held, and the held items are
     * wrapped and prepended only when non-empty, so the callback gets the full list.
     */
    public void listConversations(List<HsConversationItem> list, final GenericTask.Callback<HasItems<HsConversationItem>> callback) {
        int skip = list != null ? list.size() : 0;
        int take = 10;

        conversationService.list(new SkipTakeRequest(skip, take))
                .enqueue(new Callback<SimpleHasItems<HsConversationItem>>() {
                    @Override
                    public void onResponse(Call<SimpleHasItems<HsConversationItem>> call, Response<SimpleHasItems<HsConversationItem>> response) {
                        if (response.isSuccessful()) {
                            SimpleHasItems<HsConversationItem> items = response.body();

                            if (items.getCount() < 10) {
                                items.setHasMore(false);
                            } else {
                                items.setHasMore(true);
                            }

                            if (list != null && !list.isEmpty()) {
                                items.prepend(new SimpleHasItems<>(list));
                            }

                            callback.onSuccess(items);
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleHasItems<HsConversationItem>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Pages messages backwards by timestamp rather than by offset. Each call asks for messages
     * older than fromDate, always with skip 0, and the callback gets the held messages followed by
     * the older page.
     */
    public void listMessages(int conversationID, byte messageFilter, List<HsConversationMessageItem> list, final GenericTask.Callback callback) {
        // Always start paging from date newer than all messages.
        long fromDate;
        if (list == null || list.isEmpty()) {
            // With nothing held, the cursor is set one year ahead so every existing message counts
            // as older.
            Calendar futureCal = Calendar.getInstance();
            futureCal.add(Calendar.YEAR, 1);
            fromDate = futureCal.getTimeInMillis();
        } else {
            // The last held message is the oldest so far, so its creation time becomes the next
            // cursor. For example, if it was created at epoch millis 1000, the next page starts
            // strictly before that point as the server reads it.
            fromDate = list.get(list.size() - 1).getCreateTimestamp().getTime();
        }
        String fromTimestamp = dateFormatter.format(fromDate);
        int skip = 0;
        // Unfiltered pages are 50 messages; any non-zero filter asks for 250.
        int take = messageFilter == 0
                ? 50
                : 250;
        // Final copy so the anonymous callback can compare the reply size with the requested page
        // size.
        final int RPCTake = take;

        // Filter 0 is sent as null, meaning no filter; other values are passed as the Byte.
        ListMessagesRequest request = new ListMessagesRequest(conversationID, messageFilter == 0 ? null : messageFilter, fromTimestamp, skip, take);

        conversationService.listMessages(request)
                .enqueue(new Callback<SimpleHasItems<HsConversationMessageItem>>() {
                    @Override
                    public void onResponse(Call<SimpleHasItems<HsConversationMessageItem>> call, Response<SimpleHasItems<HsConversationMessageItem>> response) {
                        if (response.isSuccessful()) {
                            SimpleHasItems<HsConversationMessageItem> items = response.body();

                            // For example, asking for 50 and receiving 50 sets hasMore true;
                            // receiving 12 marks the history as fully loaded.
                            if (items.getCount() < RPCTake) {
                                items.setHasMore(false);
                            } else {
                                items.setHasMore(true);
                            }

                            if (list != null && !list.isEmpty()) {
                                items.prepend(new SimpleHasItems<>(list));
                            }

                            callback.onSuccess(items);
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleHasItems<HsConversationMessageItem>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });

    }

    /**
     * Conversations with one entity, paged ten at a time with the same hasMore and prepend rules
     * as listConversations.
     */
    public void listWithEntity(long entityID, byte entityType, List<HsConversationItem> list, final GenericTask.Callback callback) {
        int skip = list != null ? list.size() : 0;
        int take = 10;

        conversationService.listWithEntity(new ListWithEntityRequest(entityID, entityType, skip, take))
                .enqueue(new Callback<SimpleHasItems<HsConversationItem>>() {
                    @Override
                    public void onResponse(Call<SimpleHasItems<HsConversationItem>> call, Response<SimpleHasItems<HsConversationItem>> response) {
                        if (response.isSuccessful()) {
                            SimpleHasItems<HsConversationItem> items = response.body();

                            if (items.getCount() < 10) {
                                items.setHasMore(false);
                            } else {
                                items.setHasMore(true);
                            }

                            if (list != null && !list.isEmpty()) {
                                items.prepend(new SimpleHasItems<>(list));
                            }

                            callback.onSuccess(items);
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleHasItems<HsConversationItem>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Conversations about one property and address pair, paged ten at a time like
     * listConversations.
     */
    public void listConversationsByPropertyAddress(long propertyID, long propertyAddressID, List<HsConversationItem> list, final GenericTask.Callback callback) {
        int skip = list != null ? list.size() : 0;
        int take = 10;

        conversationService.listByPropertyAddress(new ListByPropertyAddressRequest(propertyID, propertyAddressID, skip, take))
                .enqueue(new Callback<SimpleHasItems<HsConversationItem>>() {
                    @Override
                    public void onResponse(Call<SimpleHasItems<HsConversationItem>> call, Response<SimpleHasItems<HsConversationItem>> response) {
                        if (response.isSuccessful()) {
                            SimpleHasItems<HsConversationItem> items = response.body();

                            if (items.getCount() < 10) {
                                items.setHasMore(false);
                            } else {
                                items.setHasMore(true);
                            }

                            if (list != null && !list.isEmpty()) {
                                items.prepend(new SimpleHasItems<>(list));
                            }

                            callback.onSuccess(items);
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleHasItems<HsConversationItem>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Marks one message read for the given socket id. On success the outcome is posted on the bus
     * as BooleanResultEvent; failures post nothing.
     */
    public void markMessageRead(int conversationID, long messageID, String socketId, final GenericTask.Callback callback) {
        conversationService.markMessageRead(new MarkMessageReadRequest(conversationID, messageID, socketId))
                .enqueue(new Callback<GenericWrapper<Boolean>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<Boolean>> call, Response<GenericWrapper<Boolean>> response) {
                        if (response.isSuccessful()) {
                            bus.post(new BooleanResultEvent(response.body().getWrappedObject()));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<Boolean>> call, Throwable t) {
                    }
                });
    }

    /**
     * Loads one conversation with up to takeMessages of its messages; the callback is required.
     */
    public void getConversation(int conversationID, int takeMessages, final GenericTask.Callback callback) {

        conversationService.getConversation(new GetConversationRequest(conversationID, takeMessages))
                .enqueue(new Callback<GenericWrapper<HsConversationItem>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsConversationItem>> call, Response<GenericWrapper<HsConversationItem>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsConversationItem>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Clears a conversation's messages and reports the server's Boolean as BooleanResultEvent.
     */
    public void clearMessages(int conversationID, final GenericTask.Callback callback) {
        conversationService.clearMessages(new ClearMessagesRequest(conversationID))
                .enqueue(new Callback<GenericWrapper<Boolean>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<Boolean>> call, Response<GenericWrapper<Boolean>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(new BooleanResultEvent(response.body().getWrappedObject()));
                        } else {
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<Boolean>> call, Throwable t) {
                        callback.onFailure(null);
                    }
                });
    }

    /**
     * Sends the view-tracking event only for pro members; for everyone else no request is made.
     * The request type is the messaging one, not the analytics one imported above.
     */
    public void trackConversationViewEntry(boolean proMember, int eventType, int conversationViewSourceID, int conversationID) {
        if (proMember) {
            conversationService.trackUserEvent(new com.zenribex.messaging.api.TrackUserEventRequest(eventType, conversationViewSourceID, conversationID))
                    .enqueue(new IgnoreCallback<>());
        }
    }

    /**
     * Lists the units at an address, eleven per request. An extra item beyond the ten shown
     * signals that more exist. For example, with 10 held and 11 returned, the page keeps 10 with
     * hasMore true and the next request uses skip 20; a reply of 4 gives hasMore false.
     */
    public void listByPropertyAddressID(final int propertyAddressID, final byte transactionType, List<HsPropertyAddressItem> oldItems, final GenericTask.Callback callback) {
        int skip = oldItems == null ? 0 : oldItems.size();
        int take = 11;

        propertiesService.listByPropertyAddressId(new ListByPropertyAddressIdRequest(propertyAddressID, transactionType, skip, take))
                .enqueue(new Callback<GenericWrapper<List<HsPropertyAddressItem>>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<List<HsPropertyAddressItem>>> call, Response<GenericWrapper<List<HsPropertyAddressItem>>> response) {
                        if (response.isSuccessful()) {
                            List<HsPropertyAddressItem> propertyAddressItems = response.body().getWrappedObject();
                            HasItems<HsPropertyAddressItem> items;
                            // take is the local 11, captured effectively final by the inner class.
                            if (propertyAddressItems.size() == take) {
                                // A full page means more items may follow; the extra last item is dropped.
                                propertyAddressItems.remove(propertyAddressItems.size()-1);
                                items = new SimpleHasItems<>(propertyAddressItems, true);
                            } else {
                                items = new SimpleHasItems<>(propertyAddressItems, false);
                            }

                            // Only a non-empty held list is wrapped and prepended, so the first
                            // page is delivered as is.
                            if (oldItems != null && !oldItems.isEmpty()) {
                                items.prepend(new SimpleHasItems<>(oldItems));
                            }

                            callback.onSuccess(items);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<List<HsPropertyAddressItem>>> call, Throwable t) {
                    }
                });
    }

    /**
     * Rx building-units lookup with caller paging, io work and main-thread delivery; there is no
     * extra-item trimming as in listByPropertyAddressID.
     */
    public Single<List<HsPropertyAddressItem>> getPropertiesByBuildingRx(int propertyAddressId, byte transactionType, int skip, int take) {
        return propertiesService.getPropertiesByBuildingRx(new ListByPropertyAddressIdRequest(propertyAddressId, transactionType, skip, take))
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches units grouped into segments for an address and transaction type, with io work and
     * main-thread delivery.
     */
    public Single<HsPropertyAddressSegmentedList> getSegmentedPropertiesByPropertyAddressId(int propertyAddressId, HsTransactionTypeEnum transactionType) {
        return propertiesService.getListBySegmentedPropertyAddressId(new ListBySegmentedPropertyAddressId(propertyAddressId, transactionType))
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads one property as a list item. A non-2xx response calls onSuccess(null), so callers must
     * handle a null item; transport failures call nothing.
     */
    public void getProperty(long propertyID, byte transactionType, final GenericTask.Callback callback) {

        propertiesService.get(new PropertyGetRequest(propertyID, transactionType))
                .enqueue(new Callback<GenericWrapper<HsPropertyAddressItem>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsPropertyAddressItem>> call, Response<GenericWrapper<HsPropertyAddressItem>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        } else {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsPropertyAddressItem>> call, Throwable t) {
                    }
                });
    }

    /**
     * Attaches a referrer string to the account; the callback must be non-null and is called only
     * on success.
     */
    public void attachReferrer(String referrer, final GenericTask.Callback callback) {
        usersService.attachReferrer(new AttachReferrerRequest(referrer))
                .enqueue(new Callback<GenericWrapper<HsUserAttachReferrerResult>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsUserAttachReferrerResult>> call, Response<GenericWrapper<HsUserAttachReferrerResult>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getWrappedObject());
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsUserAttachReferrerResult>> call, Throwable t) {

                    }
                });

    }

    /**
     * Resolves a school page URL and posts SchoolDetailsEvent; failures post nothing.
     */
    public void getSchoolsByUrl(String url) {
        schoolService.getByUrl(new SchoolGetByUrlRequest(url))
                .enqueue(new Callback<GenericWrapper<HsSchoolDetails>>() {
                    @Override
                    public void onResponse(Call<GenericWrapper<HsSchoolDetails>> call, Response<GenericWrapper<HsSchoolDetails>> response) {
                        if (response.isSuccessful()) {
                            bus.post(new SchoolDetailsEvent(response.body().getWrappedObject()));
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericWrapper<HsSchoolDetails>> call, Throwable t) {
                    }
                });
    }

    /**
     * Queues a VoteTask for the news-feed item with the chosen vote; nothing is reported from
     * here.
     */
    public void newsFeedVote(long newsFeedItemID, HsNewsFeedVoteEnum vote) {
        GenericTask task = new VoteTask(urlBuilder, newsFeedItemID, vote);
        genericQueue.add(task);
    }

    /**
     * Queues notification paging, giving the task the old list and the callback so it works out
     * its own skip and delivery.
     */
    public void listNotifications(HasItems<NotificationItem> oldList, GenericTask.Callback callback) {
        genericQueue.add(new GetNotificationListTask(urlBuilder, oldList, callback));
    }

    /**
     * Queues NotificationCountTask with the flag true and the caller's callback.
     */
    public void resetNewNotificationCount(GenericTask.Callback callback) {
        genericQueue.add(new NotificationCountTask(urlBuilder, true, callback));
    }

    /**
     * Unwrapped subscription-ad config as an Observable with no schedulers set, so the caller
     * picks the threads.
     */
    public Observable<HsSubscriptionAdConfig> subscriptionAdGetConfig(SubscriptionAdsGetConfigRequest getConfigRequest) {
        return this.zenribexApi.subscriptionAdsService()
                .GetConfig(getConfigRequest)
                .compose(ZenribexApi.unwrapObjectObservable());
    }

    /**
     * Unwrapped order summary for the given request; like the other subscription-ad calls it uses
     * zenribexApi's service accessor.
     */
    public Observable<HsSubscriptionAdOrderSummary> subscriptionAdGetOrderSummary(SubscriptionAdsGetOrderSummaryRequest getOrderSummaryRequest) {
        return this.zenribexApi.subscriptionAdsService()
                .GetOrderSummary(getOrderSummaryRequest)
                .compose(ZenribexApi.unwrapObjectObservable());
    }

    /**
     * Sends the subscription-ad update and emits the unwrapped create result.
     */
    public Observable<HsSubscriptionAdsCreateResult> subscriptionAdsUpdate(SubscriptionAdsUpdateRequest updateRequest) {
        return this.zenribexApi
                .subscriptionAdsService()
                .Update(updateRequest)
                .compose(ZenribexApi.unwrapObjectObservable());
    }

    /**
     * Cancels the subscription ad; the result type is Object, so callers only use it as a
     * completion signal.
     */
    public Observable<Object> subscriptionAdsCancel() {
        return this.zenribexApi
                .subscriptionAdsService()
                .Cancel()
                .compose(ZenribexApi.unwrapObjectObservable());
    }

    /**
     * FAQ list as a Single, unwrapped and unscheduled.
     */
    public Single<List<HsFaq>> subscriptionAdsGetFaqs() {
        return this.zenribexApi
                .subscriptionAdsService()
                .GetFaqs()
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Returns the raw GenericWrapper list without unwrapping, so callers must call
     * getWrappedObject themselves.
     */
    public Observable<GenericWrapper<List<HsCardItem>>> cardsList() {
        return this.zenribexApi.cardsService().list();
    }

    /**
     * Saved searches for an entity through bkService, paged by the caller's skip/take.
     */
    public Single<List<HsBlackKnightSavedSearch>> blackKnightSavedSearchesList(int skip, int take, long entityId, UserManager.EntityTypeEnum entityType) {
        return this.zenribexApi.bkService()
                .SavedSearchesList(new BKService.ListSavedSearchesRequest(skip, take, entityId, entityType))
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Listings belonging to a saved search, using the caller-built request as is.
     */
    public Single<List<HsPropertyAddressItem>> blackKnightSavedSearchesListListings(BKListListingsRequest request) {
        return this.zenribexApi.bkService()
                .SavedSearchesListListings(request)
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Listing carts reuse ListSavedSearchesRequest and the saved-search model type, so the same
     * paging arguments apply.
     */
    public Single<List<HsBlackKnightSavedSearch>> blackKnightListingCartsList(int skip, int take, long entityId, UserManager.EntityTypeEnum entityType) {
        return this.zenribexApi.bkService()
                .ListingCartsList(new BKService.ListSavedSearchesRequest(skip, take, entityId, entityType))
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Listings inside a listing cart, using the same request type as the saved-search listing
     * call.
     */
    public Single<List<HsPropertyAddressItem>> blackKnightListingCartsListListings(BKListListingsRequest request) {
        return this.zenribexApi.bkService()
                .ListingCartsListListings(request)
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Rx counterpart of the callback friendsInviteContacts. It takes a ready request and emits the
     * bare Boolean.
     */
    public Single<Boolean> friendsInviteContacts(FriendsInviteContactsRequest request) {
        return this.friendsService.inviteContacts(request)
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Ad units for the given request, unwrapped into a list; no schedulers are set.
     */
    public Single<List<HsAdUnit>> adUnitsList(AdUnitListRequest request) {
        return this.zenribexApi.adUnitsService()
                .list(request)
                .compose(ZenribexApi.unwrapObjectSingle());
    }

    /**
     * Reports an ad-unit user event and ignores the reply; this TrackUserEventRequest comes from
     * the ad-units package.
     */
    public void adUnitsTrackUserEvent(com.zenribex.ads.adunits.service.TrackUserEventRequest request) {
        this.zenribexApi.adUnitsService()
                .trackUserEvent(request)
                .enqueue(new IgnoreCallback<>());
    }

    /**
     * Sends the listing id as the single "listingId" query parameter and emits the unwrapped
     * courtesy-of details.
     */
    public Single<HsListingCourtesyOf> listingsGetCourtesyOf(long listingId) {
        HashMap<String, Long> params = new HashMap<>();
        params.put("listingId", listingId);
        return this.zenribexApi.listingsService()
                .getCourtesyOf(params)
                .compose(ZenribexApi.unwrapObjectSingle());
    }
}
