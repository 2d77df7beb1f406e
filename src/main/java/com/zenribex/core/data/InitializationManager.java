/*
 * Wraps the API calls needed at app start and turns deep links into the activity stacks they open.
 * Sign-out clears the user, the stores and the preferences, then restarts initialization; login
 * results refresh the user and post events on the shared Otto bus. Bus handlers store the parcel
 * candy in preferences and cache MLS items, which a producer republishes. startDeepLinkActivity
 * and hasValidDeepLink read the launching intent's data (a push payload replaces it when present)
 * and call getDeepLinkTargetTaskBuilder. That method tries section links through
 * getStandardDeepLinkTargetTaskBuilder and then the property, listing and ads patterns.
 * getDeepLinkTargetIntent returns one intent per link, and the asynchronous conversation callback
 * hands its result back through the tempTaskStack field.
 */
package com.zenribex.core.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentActivity;

import com.zenribex.ads.clientadreports.existingrecipients.ClientAdReportExistingRecipientsActivity;
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity;
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams;
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParamsKt;
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivity;
import com.zenribex.ads.subscriptionAd.report.ReportScreenData;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportActivity;
import com.zenribex.agent.ActivityEditAgentProfile;
import com.zenribex.agent.AgentListActivity;
import com.zenribex.agent.AgentsGetAllMlsEvent;
import com.zenribex.agent.OldMlsItem;
import com.zenribex.agent.OldMlsItemsEvent;
import com.zenribex.agent.analyzesides.SidesAnalysisActivity;
import com.zenribex.broker.ActivityMyReports;
import com.zenribex.broker.ActivityReport;
import com.zenribex.broker.model.HsBrokerReportDefinition;
import com.zenribex.centralAuth.CentralAuthActivity;
import com.zenribex.centralAuth.utils.CentralAuthNavigationItem;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.MainActivity;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.activity.WebViewActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.Failure;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.deeplinking.DeepLinkManager;
import com.zenribex.core.data.deeplinking.DynamicPattern;
import com.zenribex.core.event.BooleanResultEvent;
import com.zenribex.core.event.ParcelCandyUpdatedEvent;
import com.zenribex.core.event.UserLoggedOutEvent;
import com.zenribex.core.initialization.InitializationActivity;
import com.zenribex.cycle.ActivityCycle;
import com.zenribex.cycle.CycleController;
import com.zenribex.debug.DebugManager;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.listingmedia.view.ListingMediaItemEnum;
import com.zenribex.messaging.ActivityMessages;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.notify.firebase.FcmMessagingService;
import com.zenribex.shared_res.R;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.activity.SchoolActivity;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.cache.PropertyDetailStore;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.event.LoginResult;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.event.UserLoggedInEvent;
import com.zenribex.user.whoviewed.view.WhoViewedActivity;
import com.zenribex.user.whoviewed.view.WhoViewedState;
import com.zenribex.util.DeepLinkUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;

import timber.log.Timber;

/*
* This is basically an event based wrapper for API methods necessary for app init and some helper methods.
* */
@Singleton
public class InitializationManager extends SimpleManagedDataProvider {

    /**
     * Tag passed to DebugManager when onLoginResult logs a successful login or registration.
     */
    public static final  String LOG_TAG                  = InitializationManager.class.getSimpleName();
    /**
     * Key in the default shared preferences under which onParcelCandyUpdated stores the latest
     * candy string.
     */
    public static final  String PREF_PARCEL_CANDY        = "parcel_candy";
    /**
     * Used in two ways: as a plain prefix through startsWith on the whole link, and as a regular
     * expression matched against the link's scheme followed by "://".
     */
    private static final String ZENRIBEX_SCHEME          = DynamicPattern.ZENRIBEX_SCHEME;
    /**
     * These patterns are aliases of DynamicPattern constants. The code relies on their groups:
     * group 5 of DEEP_LINK_PATTERN is the section name, group 3 of the messages and broker-run
     * patterns is a numeric id, groups 2 and 3 (or 1 and 2 for the simple URL) of the who-viewed
     * patterns are a listing key and a subsection, and group 3 of the property pattern is a street
     * address.
     */
    public static final Pattern DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING = DynamicPattern.DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING;
    public static final Pattern DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING_SIMPLE_URL = DynamicPattern.DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING_SIMPLE_URL;
    private static final Pattern DEEP_LINK_PATTERN = DynamicPattern.DEEP_LINK_PATTERN;
    private static final Pattern DEEP_LINK_ADS_DASHBOARD_PATTERN = DynamicPattern.DEEP_LINK_ADS_DASHBOARD_PATTERN;
    private static final Pattern DEEP_LINK_ADS_DASHBOARD_UTM_PATTERN = DynamicPattern.DEEP_LINK_ADS_DASHBOARD_UTM_PATTERN;
    private static final Pattern DEEP_LINK_ADS_DASHBOARD_UTM_VERSION_PATTERN = DynamicPattern.DEEP_LINK_ADS_DASHBOARD_UTM_VERSION_PATTERN;
    public static final Pattern DEEP_LINK_MESSAGES_PATTERN = DynamicPattern.DEEP_LINK_MESSAGES_PATTERN;
    private static final Pattern DEEP_LINK_BROKER_REPORT_RUN_PATTERN = DynamicPattern.DEEP_LINK_BROKER_REPORT_RUN_PATTERN;
    private static final Pattern DEEP_LINK_BROKER_REPORT_CREATE_PATTERN = DynamicPattern.DEEP_LINK_BROKER_REPORT_CREATE_PATTERN;
    private static final Pattern DEEP_LINK_PROPERTY_PATTERN = DynamicPattern.DEEP_LINK_PROPERTY_PATTERN;
    private static final Pattern DEEP_LINK_ALL_NEW_FTUE = DynamicPattern.DEEP_LINK_ALL_NEW_FTUE;

    //DEEP LINKING
    private static final String DEEP_LINK_MY_LISTINGS = "mylistings";
    /**
     * Section keys compared with the section name taken from the link. Most use equals, but the
     * schools, messages, profile-views and broker-report keys use contains, so any longer section
     * that includes them also matches; "messages" is checked before everything after it.
     */
    private static final String DEEP_LINK_AGENTS = "agents";
    private static final String DEEP_LINK_AGENT = "agent";
    private static final String DEEP_LINK_AGENT_PROFILE_EDIT = "agent_profile_edit";
    private static final String DEEP_LINK_VERIFIED = "verified";
    private static final String DEEP_LINK_CAPTURE_PHOTO = "capture_photo";
    private static final String DEEP_LINK_SCHOOLS = "schools";
    private static final String DEEP_LINK_MESSAGES = "messages";
    private static final String DEEP_LINK_WHO_VIEWED_MY_PROFILE = "me/profile-views";
    private static final String DEEP_LINK_INVITE_CLIENTS = "account/invite";
    private static final String DEEP_LINK_PRO_BUSINESS = "pro/business";
    private static final String DEEP_LINK_UNIVERSITY = "university";
    private static final String DEEP_LINK_VIDEO_ADS_DASHBOARD = "pro/videoads";
    private static final String DEEP_LINK_BROKER_REPORT = "pro/broker-report";
    /**
     * The web host that isAppWebLink accepts, either exactly or as the parent of a subdomain.
     */
    private static final String APP_WEB_HOST = "realtyapp.example";

    /**
     * Public so they can be set by field injection. Sign-out clears the four stores, and
     * cycleController is reset before the capture-photo flow is opened.
     */
    @Inject public CycleController                  cycleController;
    @Inject public PropertyDetailStore              propertyStore;
    @Inject public PropertyAddressDetailStore       addressStore;
    @Inject public ListingDetailStore               listingStore;
    @Inject public ConversationItemStore            conversationItemStore;

    /**
     * Collaborators set once in the constructor and used by every routing method.
     */
    private APIFacade apiFacade;
    private UrlBuilder urlBuilder;
    private DeepLinkUtil deepLinkUtil;
    private UserManager userManager;
    private DeepLinkManager deepLinkManager;

    /**
     * Used to build every intent and to read both the default preferences and the "Brand"
     * preferences.
     */
    private Context context;


    /**
     * Hands urlBuilder and userManager to addSubProvider, so the superclass can manage them
     * together with this provider.
     */
    @Inject
    public InitializationManager(
            Context context,
            Bus bus,
            APIFacade api,
            UrlBuilder urlBuilder,
            UserManager userManager,
            DeepLinkManager deepLinkManager) {

        super(bus);

        this.context = context;
        this.apiFacade = api;
        this.urlBuilder = urlBuilder;
        this.userManager = userManager;
        this.deepLinkManager = deepLinkManager;

        // Built here rather than injected, and shares this manager's userManager for its own user
        // checks.
        deepLinkUtil = new DeepLinkUtil(userManager);

        addSubProvider(this.urlBuilder);
        addSubProvider(this.userManager);
    }

    /**
     * Runs in this order: reset the user, ask the server to forget this device, log out, clear the
     * stores, prune the preferences, post UserLoggedOutEvent, clear(), and finally restart
     * initialization. With a null activity all data is still cleared, but no toast is shown and
     * nothing is started.
     */
    public void signOut(final FragmentActivity activity) {
        userManager.resetMyUserInfo();
        // The push token lives in the private "Brand" preferences, not the default ones, so the
        // pruning loop below never removes it. It falls back to an empty string when no token was
        // saved.
        SharedPreferences prefs = context.getSharedPreferences("Brand", Context.MODE_PRIVATE);
        // The result is only logged, and a failure is ignored, so sign-out goes ahead whether or
        // not the device was deleted.
        apiFacade.deleteDevice(prefs.getString(FcmMessagingService.FCM_TOKEN_KEY, ""), new GenericTask.Callback<BooleanResultEvent>() {

            @Override
            public void onSuccess(BooleanResultEvent result) {
                if (result != null) {
                    Timber.d("Deleted device? %s", result.getResult());
                }
            }

            @Override
            public void onFailure(Object result) {
            }
        });
        // The logout callback runs after the request. It checks login state again, and if the user
        // still counts as logged in it resets the user, clears every default preference (including
        // the device cookie the loop below keeps), and refreshes. It always posts
        // DataStatusChangedEvent and returns Unit because the callback is a Kotlin function type.
        apiFacade.logout(() -> {
            if (userManager.isLoggedIn() || userManager.isLoggedInButNotVerified()) {
                userManager.resetMyUserInfo();
                PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
                userManager.refreshData();
            }
            bus.post(new DataStatusChangedEvent(this));
            return Unit.INSTANCE;
        });

        // clear caches and data used
        propertyStore.clearCache();
        // The stores are cleared straight away, without waiting for the logout callback.
        addressStore.clearCache();
        listingStore.clearCache();
        conversationItemStore.clearCache();

        // clear shared preferences, retain only device cookie
        final SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(context);
        // Iterates over the snapshot map returned by getAll and removes each key through its own
        // editor. The key comparison ignores case, so any casing of "cookie_key_device" is kept.
        for (Map.Entry<String, ?> entry : prefs2.getAll().entrySet()) {
            if (!entry.getKey().equalsIgnoreCase("cookie_key_device")) {
                prefs2.edit().remove(entry.getKey()).apply();
            }
        }

        // Posted before clear(), so subscribers can still react while this provider's data is in
        // place.
        bus.post(new UserLoggedOutEvent());

        // Superclass reset of this provider's managed data.
        clear();

        // Only an activity can be finished and replaced by the initialization screen.
        if (activity != null) {
            Toast.makeText(context, "Log out succeeded", Toast.LENGTH_LONG).show();
            startInitializationActivity(activity);
        }
    }

    /**
     * Requests a candy refresh before the superclass initialization. The answer arrives later as a
     * ParcelCandyUpdatedEvent and is handled by onParcelCandyUpdated.
     */
    @Override
    public void initialize() {
        apiFacade.refreshParcelStreamCandy();

        super.initialize();
    }

    /**
     * A null candy is logged and ignored, so the previously stored value stays in place.
     */
    @Subscribe
    public void onParcelCandyUpdated(ParcelCandyUpdatedEvent event) {
        String candy = event.getCandy();
        if (candy == null) {
            Timber.e("Null candy");
            return;
        }

        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefs.putString(PREF_PARCEL_CANDY, candy);
        prefs.apply();
    }

    /**
     * Fire-and-forget request. The items come back as an AgentsGetAllMlsEvent, handled by
     * onAgentsGetAllMlsEvent.
     */
    public void getAllMls() {
        apiFacade.agentsGetAllMls();
    }

    /*
    Receives The current deep link Uri and looks to see if we need to navigate to a different part of the app
    @ActivityToStart -> The current activity, which is likely the launcher activity. If we have a deep link, we will launch both
                         this Activity and the relevant activity as part of the same task stack
     */
    public void startDeepLinkActivity(final HsActivity activityToStart) {
        // Without an activity there is neither a launching intent nor a task to start.
        if (activityToStart == null) {
            return;
        }
        Uri deepLinkUri = activityToStart.getIntent().getData();
        // A push payload takes precedence over the intent's own data. When present it is written
        // back into the intent with the notification_opened flag, which the property branch later
        // copies onto its endpoint intent. handlePushNotification is called a second time to get
        // the value.
        if (PushNotificationHandler.handlePushNotification(activityToStart) != null) {
            deepLinkUri = PushNotificationHandler.handlePushNotification(activityToStart);
            activityToStart.getIntent().setData(deepLinkUri).putExtra("notification_opened", true);
        }
        // With no link at all the launching activity stays open and nothing else starts.
        if (deepLinkUri == null) {
            return;
        }
        // The synchronous builder is tried first. If it finds a route, its stack is started and
        // the launching activity finishes.
        TaskStackBuilder taskStackBuilder = getDeepLinkTargetTaskBuilder(activityToStart); // TODO Should migrate to use RX
        if (taskStackBuilder != null) {
            taskStackBuilder.startActivities();
            activityToStart.finish();
        }

        // Runs whether or not the synchronous builder started a stack. Whatever the Rx builder
        // emits is started and the launching activity is finished; errors are only logged at debug
        // level.
        deepLinkManager.getDeepLinkTaskStackBuilderRx(deepLinkUri, activityToStart, null)
                .subscribe(deepLinkTaskStackBuilder -> {
                    deepLinkTaskStackBuilder.startActivities();
                    activityToStart.finish();
                }, Timber::d);
    }

    /**
     * Set by the conversation callback in the messages branch. The next call that reaches the end
     * of getStandardDeepLinkTargetTaskBuilder returns it in place of its own result and then
     * clears it.
     */
    private TaskStackBuilder tempTaskStack;

    /**
     * Gets the section name from group 5 of the main pattern. If the matcher never matched, group
     * throws, the error is logged, and for app-scheme links the URI host is used instead. For
     * example, an app-scheme link whose host is "agents" yields "agents", while an unmatched http
     * link returns null.
     */
    private TaskStackBuilder getStandardDeepLinkTargetTaskBuilder(HsActivity activityToStart, Matcher m, Uri deepLinkUri) {
        TaskStackBuilder taskStackBuilder = null;
        String matchedString = null;
        try {
            matchedString = m.group(5);
        } catch (Exception e) {
            Timber.e("Could not match url %s", deepLinkUri);
        }


        if (matchedString == null) {
            String schemeBase = deepLinkUri.getScheme() + "://";
            if (schemeBase.matches(ZENRIBEX_SCHEME)) {
                matchedString = deepLinkUri.getHost();
            } else {
                return null;
            }
        }

        // Opens the central-auth check-email screen for the current user, flagged as coming from a
        // deep link.
        if (matchedString.equals(DEEP_LINK_VERIFIED)) {
            Intent i;
            taskStackBuilder = TaskStackBuilder.create(activityToStart);
            i =
                    CentralAuthActivity.getIntent(context, CentralAuthNavigationItem.CheckYourEmailScreen.INSTANCE, userManager.getMyUserDetails());
            i.putExtra("from_deep_link", true);
            taskStackBuilder.addNextIntent(i);

        } else if (matchedString.equals(DEEP_LINK_INVITE_CLIENTS)) {

            // MainActivity sits beneath the friend finder, so going back returns to the main
            // screen.
            Intent i;
            taskStackBuilder = TaskStackBuilder.create(activityToStart);
            i = new Intent(context, MainActivity.class);
            taskStackBuilder.addNextIntent(i);
            i = new Intent(context, HsFriendFinderActivity.class);
            taskStackBuilder.addNextIntent(i);

        } else if (matchedString.equals(DEEP_LINK_PRO_BUSINESS)) {

            Intent i;
            // Unlike most branches, this builder is created from the context and holds only the
            // web view, with no MainActivity beneath it.
            taskStackBuilder = TaskStackBuilder.create(context);
            i = new Intent(context, WebViewActivity.class);
            String mUrl = "https://www.realtyapp.example" + "/pro/business";
            i.putExtra(WebViewActivity.URL, mUrl);
            taskStackBuilder.addNextIntent(i);

        } else if (matchedString.equals(DEEP_LINK_UNIVERSITY)) {

            Intent i;
            // Built the same way as the business page: one web view over a fixed page URL, created
            // from the context.
            taskStackBuilder = TaskStackBuilder.create(context);
            i = new Intent(context, WebViewActivity.class);
            String mUrl = "https://www.realtyapp.example/university";
            i.putExtra(WebViewActivity.URL, mUrl);
            taskStackBuilder.addNextIntent(i);

        } else if (matchedString.contains(DEEP_LINK_SCHOOLS)) {

            String url;
            Intent i;
            // SchoolActivity receives the whole matched URL, not only the section name.
            taskStackBuilder = TaskStackBuilder.create(activityToStart);
            url = m.group();
            i = new Intent(context, SchoolActivity.class);
            i.putExtra(SchoolActivity.SCHOOL_URL_TAG, url);
            taskStackBuilder.addNextIntent(i);

        } else if (matchedString.contains(DEEP_LINK_MESSAGES)) {

            // The messages pattern must match the whole URL. Otherwise the fallback opens
            // MainActivity on its messages tab.
            taskStackBuilder = TaskStackBuilder.create(activityToStart);
            String url = m.group();

            if (url != null) {
                Matcher mp = DEEP_LINK_MESSAGES_PATTERN.matcher(url);
                if (mp.matches()) {
                    String conversationIdStr = mp.group(3);
                    int convoId = 0;
                    final Intent taskStackIntent;
                    // taskBuilder starts with MainActivity alone and is the object returned from
                    // this branch. The conversation callback later appends to this same object, so
                    // what it holds at return depends on whether the fetch has already completed.
                    final TaskStackBuilder taskBuilder = TaskStackBuilder.create(activityToStart);
                    taskBuilder.addNextIntent(new Intent(context, MainActivity.class));
                    try {
                        // Integer.valueOf throws NumberFormatException for both null and
                        // non-numeric text, so a missing or malformed id leaves convoId at 0.
                        convoId = Integer.valueOf(conversationIdStr);
                    } catch (NumberFormatException e) {
                        Timber.e(e);
                    }
                    // An id of 0 shows the invalid-URL toast and skips the network fetch.
                    if (convoId == 0) {
                        Toast.makeText(context, context.getString(R.string.messages_url_invalid), Toast.LENGTH_LONG).show();
                        taskStackIntent = new Intent(context, MainActivity.class)
                                .putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.messages);
                    } else {
                        // A successful fetch appends either the messages tab (when the result is
                        // null) or ActivityMessages with the conversation. It also stores the
                        // builder in tempTaskStack so a later routing pass can return it. A failed
                        // fetch adds nothing.
                        apiFacade.getConversation(convoId, 50, new GenericTask.Callback<HsConversationItem>() {

                            @Override
                            public void onSuccess(HsConversationItem result) {
                                final Intent taskStackIntent;
                                if (result == null) {
                                    Toast.makeText(context, context.getString(R.string.messages_url_invalid), Toast.LENGTH_LONG).show();
                                    taskStackIntent = new Intent(context, MainActivity.class)
                                            .putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.messages);
                                } else {
                                    taskStackIntent = new Intent(context, ActivityMessages.class)
                                            .putExtra("hs_conversation_item", result)
                                            .putExtra("from_conversations", true);
                                }
                                taskBuilder.addNextIntent(taskStackIntent);
                                tempTaskStack = taskBuilder;
                            }

                            @Override
                            public void onFailure(Object result) {}
                        });
                    }
                    // This replaces the empty builder created at the top of the branch.
                    taskStackBuilder = taskBuilder;
                } else {
                    // The URL failed the messages pattern, so no conversation id is available;
                    // MainActivity opens on its messages tab instead.
                    Intent intent = new Intent(context, MainActivity.class)
                            .putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.messages);
                    taskStackBuilder.addNextIntent(intent);
                }
            }


        } else if (matchedString.contains(DEEP_LINK_WHO_VIEWED_MY_PROFILE)) {
            // Promo parameters are taken from the link's query so the who-viewed screen can
            // attribute the visit.
            HsPromoParams promoParams = HsPromoParamsKt.toPromoParams(deepLinkUri);
            taskStackBuilder = TaskStackBuilder.create(activityToStart);
            taskStackBuilder.addNextIntent(WhoViewedActivity.getIntent(context, WhoViewedState.WhoViewedMyProfile.INSTANCE, promoParams));

        } else if (matchedString.equals(DEEP_LINK_AGENT)) {

         // open to find a local agent tab
            taskStackBuilder = TaskStackBuilder.create(activityToStart);
            // Only the exact "agent" section reaches this branch; "agents" is handled in the
            // agent-only branch below. This uses the app module's R, not the shared resources.
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra(MainActivity.FIRST_FRAGMENT_TAG, com.zenribex.R.id.agents);
            taskStackBuilder.addNextIntent(intent);

        } else if (matchedString.equals(DEEP_LINK_CAPTURE_PHOTO)) {

            //opens capture photo flow
            taskStackBuilder = TaskStackBuilder.create(activityToStart);
            // The cycle is reset before ActivityCycle is queued, so the capture flow opens from a
            // fresh state over MainActivity.
            final Intent mainActivityIntent = new Intent(context, MainActivity.class);
            taskStackBuilder.addNextIntent(mainActivityIntent);
            cycleController.resetCycle();
            taskStackBuilder.addNextIntent(new Intent(context, ActivityCycle.class));

        } else if (userManager.getMyUserDetails().delegate().isAgent()) {

            // Every section below is handled only for agents, so for other users an unmatched
            // section gives null unless tempTaskStack is set. Permissions are read once and used
            // by the broker-report check.
            final Set<HsUserDetailsDelegate.Permission>
                    permissions =
                    userManager.getMyUserDetails().delegate().getPermissions();

            if (matchedString.equals(DEEP_LINK_AGENT_PROFILE_EDIT)) {

                //agent created profile
                taskStackBuilder = TaskStackBuilder.create(activityToStart);
                // MainActivity opens on its "me" tab with the profile editor above it, so going
                // back leaves the user on their own page.
                final Intent mainActivityIntent = new Intent(context, MainActivity.class);
                mainActivityIntent.putExtra(MainActivity.FIRST_FRAGMENT_TAG, R.id.me);
                taskStackBuilder.addNextIntent(mainActivityIntent);
                taskStackBuilder.addNextIntent(new Intent(context, ActivityEditAgentProfile.class));

            } else if (matchedString.equals(DEEP_LINK_AGENTS)) {

                taskStackBuilder = TaskStackBuilder.create(activityToStart);
                final Intent mainActivityIntent = new Intent(context, AgentListActivity.class);
                // Opens the agent list in its recently viewed mode, with no MainActivity beneath
                // it.
                mainActivityIntent.putExtra("agentListType", AgentListActivity.ARG_LIST_RECENTLY_VIEWED_AGENTS);
                taskStackBuilder.addNextIntent(mainActivityIntent);

            } else if (matchedString.equals(DEEP_LINK_MY_LISTINGS)) {

                if (userManager.getMyUserDetails().delegate().isAgent()) {
                    taskStackBuilder = TaskStackBuilder.create(activityToStart);
                    // Opens the sides analysis screen with the current user's delegate and the
                    // myListings marker as extras.
                    Intent mainActivityIntent = new Intent(context, SidesAnalysisActivity.class);
                    mainActivityIntent.putExtra("arg_role", (byte) 1);
                    mainActivityIntent.putExtra("arg_hs_user", userManager.getMyUserDetails().delegate());
                    mainActivityIntent.putExtra("myListings", 1);
                    taskStackBuilder.addNextIntent(mainActivityIntent);
                }

            } else if (matchedString.equals(DEEP_LINK_VIDEO_ADS_DASHBOARD)) {
                // video ad dashboard
                taskStackBuilder = TaskStackBuilder.create(activityToStart);
                // Same dashboard entry that the pro/ads dashboard pattern uses further down, but
                // without MainActivity beneath it.
                Intent mainIntent = AdvertiseListingsActivity.getIntent(context, null, null, 1);
                taskStackBuilder.addNextIntent(mainIntent);
            }

            // Broker reports
            if (matchedString.contains(DEEP_LINK_BROKER_REPORT)) {
                // This is a separate if, not part of the chain above, so it is checked after any
                // of those branches. Without the broker-report permission it shows a toast and
                // returns the builder as it stands at once, skipping the tempTaskStack handover at
                // the end.
                if (!permissions.contains(HsUserDetailsDelegate.Permission.CAN_ACCESS_BROKER_REPORTS)) {
                    Toast.makeText(context, "Not authorized to view this report", Toast.LENGTH_SHORT).show();
                    return taskStackBuilder;
                } else {
                    // The run pattern is tried before the create pattern. A URL that matches
                    // neither leaves the builder unchanged.
                    String url = m.group();
                    if (url != null) {
                        Matcher reportRunMatcher = DEEP_LINK_BROKER_REPORT_RUN_PATTERN.matcher(url);
                        Matcher reportCreateMatcher = DEEP_LINK_BROKER_REPORT_CREATE_PATTERN.matcher(url);
                        if (reportRunMatcher.matches()) {
                            // The same zero fallback as for conversations: a missing or
                            // non-numeric definition id opens the report list, and a valid one
                            // opens that report over MainActivity.
                            String definitionIdStr = reportRunMatcher.group(3);
                            int definitionId = 0;

                            taskStackBuilder = TaskStackBuilder.create(activityToStart);
                            taskStackBuilder.addNextIntent(new Intent(context, MainActivity.class));
                            Intent taskStackIntent;
                            try {
                                definitionId = Integer.valueOf(definitionIdStr);
                            } catch (NumberFormatException e) {
                                Timber.e(e);
                            }
                            if (definitionId == 0) {
                                Toast.makeText(context, context.getString(R.string.broker_report_url_invalid), Toast.LENGTH_LONG).show();
                                taskStackIntent = new Intent(context, ActivityMyReports.class);
                            } else {
                                taskStackIntent = new Intent(context, ActivityReport.class);
                                taskStackIntent.putExtra("from_my_reports", true);
                                // Parsed again as a boxed Integer. This parse already succeeded
                                // above, since definitionId is non-zero.
                                taskStackIntent.putExtra("definition_id", Integer.valueOf(definitionIdStr));
                            }

                            taskStackBuilder.addNextIntent(taskStackIntent);
                        } else if (reportCreateMatcher.matches()) {
                            taskStackBuilder = TaskStackBuilder.create(activityToStart);
                            taskStackBuilder.addNextIntent(new Intent(context, MainActivity.class));
                            // Group 0 is the whole match, parsed as a Uri so its query parameters
                            // can be read one by one.
                            Uri encodedUrl = Uri.parse(reportCreateMatcher.group(0));
                            HsBrokerReportDefinition definition = new HsBrokerReportDefinition();
                            try {
                                // An officeID makes every other parameter irrelevant. Without it,
                                // each filter that is present is copied, and take is fixed only on
                                // this path.
                                if (encodedUrl.getQueryParameter("officeID") != null) {
                                    definition.setOfficeID(Integer.valueOf(encodedUrl.getQueryParameter("officeID")));
                                } else {
                                    if (encodedUrl.getQueryParameter("areaID") != null) {
                                        definition.setAreaID(Long.valueOf(encodedUrl.getQueryParameter("areaID")));
                                    }
                                    if (encodedUrl.getQueryParameter("agentRole") != null) {
                                        definition.setAgentRole(Integer.valueOf(encodedUrl.getQueryParameter("agentRole")));
                                    }
                                    if (encodedUrl.getQueryParameter("entityType") != null) {
                                        definition.setEntityType(Byte.valueOf(encodedUrl.getQueryParameter("entityType")));
                                    }
                                    if (encodedUrl.getQueryParameter("priceMax") != null) {
                                        definition.setPriceMax(Integer.valueOf(encodedUrl.getQueryParameter("priceMax")));
                                    }
                                    if (encodedUrl.getQueryParameter("priceMin") != null) {
                                        definition.setPriceMin(Integer.valueOf(encodedUrl.getQueryParameter("priceMin")));
                                    }
                                    if (encodedUrl.getQueryParameter("sPropertyType") != null) {
                                        definition.setsPropertyType(Integer.valueOf(encodedUrl.getQueryParameter("sPropertyType")));
                                    }
                                    if (encodedUrl.getQueryParameter("sort") != null) {
                                        definition.setSort(Byte.valueOf(encodedUrl.getQueryParameter("sort")));
                                    }
                                    if (encodedUrl.getQueryParameter("timePeriod") != null) {
                                        definition.setTimePeriod(Byte.valueOf(encodedUrl.getQueryParameter("timePeriod")));
                                    }
                                    definition.setTake(31);
                                }
                            } catch (NumberFormatException e) {
                                Timber.e(e);
                            }
                            Intent reportIntent = new Intent(context, ActivityReport.class);
                            // An office id of 0 means none was given, so the filter definition is
                            // sent instead. For example, "officeID=12" opens the report with
                            // from_office 12.
                            if (definition.getOfficeID() != 0) {
                                reportIntent.putExtra("from_office", definition.getOfficeID());
                            } else {
                                reportIntent.putExtra("definition", definition);
                                reportIntent.putExtra("from_my_reports", true);
                            }
                            taskStackBuilder.addNextIntent(reportIntent);
                        }

                    }
                }
            }
        }

        // A finished conversation lookup overrides whatever this call produced.
        if (tempTaskStack != null) {
            taskStackBuilder = tempTaskStack;
            tempTaskStack = null;
        }
        return taskStackBuilder;
    }

    private TaskStackBuilder getDeepLinkTargetTaskBuilder(HsActivity activity) {
        // Routes the launching intent's own data, not a supplied URI.
        return getDeepLinkTargetTaskBuilder(activity, null);
    }

    /*
        Receives The current deep link Uri and looks to see if we need to navigate to a different part of the app
        @ActivityToStart -> The current activity, which is likely the launcher activity. If we have a deep link, we will launch both
                             this Activity and the relevant activity as part of the same task stack
         */
    private TaskStackBuilder getDeepLinkTargetTaskBuilder(HsActivity activityToStart, Uri optionalUri) {
        // Null means "no route", the same answer as an unmatched link.
        if (activityToStart == null) {
            return null;
        }

        //assign deep link host
        Uri deepLinkUri = optionalUri != null ? optionalUri : activityToStart.getIntent().getData();
        // An absent URI becomes an empty string, so the matchers below run without a null check.
        // The fallbacks are then skipped by the null test further down.
        String deepLinkStr = deepLinkUri == null ? "" : deepLinkUri.toString();

        Timber.i("Attempting to deeplink to task stack for %s", deepLinkStr);

        Matcher m = DEEP_LINK_PATTERN.matcher(deepLinkStr);
        //first check if it is a deep-link to an specific section
        TaskStackBuilder taskStackBuilder = null;
        // App-scheme links go to section routing even when the main pattern fails. Section routing
        // then uses the URI host as the section name.
        if (m.matches() || deepLinkStr.startsWith(ZENRIBEX_SCHEME)) {
            taskStackBuilder = getStandardDeepLinkTargetTaskBuilder(activityToStart, m, deepLinkUri);
        }

        //if it is not any deep-link to an specific section, this means it is a deep-link to an
        //specific property and/or listing, open property page
        Intent intent = null;
        // Fallbacks run only when section routing found nothing. The else-if order matters: marker
        // substring, all-new FTUE, pro/ads, listing who-viewed, simple listing URL, grouped
        // property match, plain property match. The first test that matches decides, even if its
        // own inner checks then leave the builder null.
        if ((taskStackBuilder == null) && deepLinkUri != null) {
            Timber.d("Simple deep link match failed - check for property/listing");
            //check if has a property deep link
            final Matcher mp = DEEP_LINK_PROPERTY_PATTERN.matcher(deepLinkStr);
            final Matcher listingMp = DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING.matcher(deepLinkStr);
            final Matcher simpleListingMp = DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING_SIMPLE_URL.matcher(deepLinkStr);

            // A link containing this marker opens the endpoint screen with the raw link over
            // MainActivity.
            if (deepLinkStr.contains("sentrilock")) {
                intent = new Intent(context, ActivityEndpoint.class)
                        .putExtra(ActivityEndpoint.ADDRESS_URL_TAG, deepLinkStr);

                taskStackBuilder = TaskStackBuilder.create(activityToStart);
                Intent mainActivity = new Intent(context, MainActivity.class);
                taskStackBuilder.addNextIntent(mainActivity);
                taskStackBuilder.addNextIntent(intent);
            } else if (deepLinkStr.matches(DEEP_LINK_ALL_NEW_FTUE.pattern())) {

                // The FTUE pattern alone is not enough: allnewftue must be true. Otherwise the
                // builder stays null and no later branch is tried.
                Boolean allNewFTUE = deepLinkUri.getBooleanQueryParameter("allnewftue", false);
                if (allNewFTUE) {
                    String name = deepLinkUri.getQueryParameter("utm_name");
                    String source = deepLinkUri.getQueryParameter("utm_source");
                    String medium = deepLinkUri.getQueryParameter("utm_medium");
                    if(medium != null) {
                        // A medium of "email" becomes "email|" followed by the value from
                        // getUtmMedium. A missing medium stays null.
                        medium = medium + "|" + ExtensionsKt.getUtmMedium(context);
                    }
                    HsPromoParams params = new HsPromoParams(name, source, medium);
                    taskStackBuilder = TaskStackBuilder.create(activityToStart);
                    intent = new Intent(context, MainActivity.class);

                    // Promo parameters are attached only for logged-in users with pro available;
                    // everyone else gets a plain MainActivity.
                    if (userManager.isLoggedIn() && userManager.getMyUserDetails().hasProAvailable()) {
                        intent.putExtra("PROMO_PARAMS_EXTRA", params);
                    }
                    taskStackBuilder.addNextIntent(intent);

                }
            } else if (deepLinkStr.contains("pro/ads")) {
                String adId = deepLinkUri.getQueryParameter("id");
                // The id query parameter, when present, is compared below with the impersonation
                // id to decide whether this user may open the ad link in the app.
                Integer adOwner = adId == null ? null : Integer.valueOf(adId);

                //enable user impersonation
                SharedPreferences prefs = context.getSharedPreferences("Brand", Context.MODE_PRIVATE);
                // "0" is the default and means no impersonation, in which case the user's own id
                // is used instead.
                String string = prefs.getString("impersonate_id", "0");
                Integer impersonateID = Integer.valueOf(string);
                Integer myUserId = userManager.myUserId();
                impersonateID = impersonateID != 0 ? impersonateID : myUserId;


                // Rebuilds the query with each parameter name once and its first value only. A
                // utm_medium is tagged with the device type; for example, "email" on a tablet
                // becomes "email|androidapptablet".
                Set<String> keys = deepLinkUri.getQueryParameterNames();

                Uri.Builder builder = deepLinkUri.buildUpon().clearQuery();
                //append query params as is but label them
                for (String key : keys) {
                    String value = deepLinkUri.getQueryParameter(key);

                    //here's the medium
                    if (key.equals("utm_medium")) {
                        // tablet flag resource
                        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
                        value += "|" + (isTablet ? "androidapptablet" : "androidapp");
                    }

                    builder.appendQueryParameter(key, value);
                }

                Uri internalDeepLinkUri = builder.build();
                //Log in or create account
                if (!userManager.isLoggedIn() ||
                        (adOwner != null && !adOwner.equals(impersonateID))) {

                    if (isAppWebLink(internalDeepLinkUri)) {
                        taskStackBuilder = TaskStackBuilder.create(activityToStart);
                        Intent mainActivityIntent = new Intent(context, MainActivity.class);
                        taskStackBuilder.addNextIntent(mainActivityIntent);
                        Intent webIntent = new Intent(context, WebViewActivity.class);
                        webIntent.putExtra(WebViewActivity.URL, internalDeepLinkUri.toString());
                        taskStackBuilder.addNextIntent(webIntent);
                    }
                } else if (deepLinkStr.matches("verified")) {

                    taskStackBuilder = TaskStackBuilder.create(activityToStart);
                    Intent intent2 = CentralAuthActivity.getIntent(context, CentralAuthNavigationItem.CheckYourEmailScreen.INSTANCE, userManager.getMyUserDetails());
                    intent2.putExtra("from_deep_link", true);
                    taskStackBuilder.addNextIntent(intent2);

                } else if (deepLinkStr.matches(DEEP_LINK_ADS_DASHBOARD_PATTERN.pattern())) {
                    // The plain dashboard pattern opens the advertise-listings dashboard over
                    // MainActivity.
                    taskStackBuilder = TaskStackBuilder.create(activityToStart);
                    taskStackBuilder.addNextIntent(new Intent(context, MainActivity.class));
                    Intent mainIntent = AdvertiseListingsActivity.getIntent(context, null, null, 1);
                    taskStackBuilder.addNextIntent(mainIntent);

                } else if (deepLinkStr.matches(DEEP_LINK_ADS_DASHBOARD_UTM_PATTERN.pattern()) && deepLinkStr.contains("listing") ||
                        deepLinkStr.matches(DEEP_LINK_ADS_DASHBOARD_UTM_VERSION_PATTERN.pattern())) {
                    //Open report for the campaign for a new or existing user
                    taskStackBuilder = TaskStackBuilder.create(activityToStart);
                    // The condition reads (UTM pattern and contains "listing") or version pattern,
                    // because && binds tighter than ||.
                    taskStackBuilder.addNextIntent(new Intent(context, MainActivity.class));

                    // The query value wins. Otherwise the segment after "listing" is used; for
                    // example, /pro/ads/listing/123 gives segments [pro, ads, listing, 123] and
                    // picks "123". If "listing" is not a segment, indexOf gives -1, so the first
                    // segment is picked and later fails to parse.
                    String listingId = deepLinkUri.getQueryParameter("listing");

                    if (listingId == null) {
                        List<String> pathSegments = deepLinkUri.getPathSegments();
                        int index = pathSegments.indexOf("listing") + 1; // We want the next segment
                        try {
                            listingId = pathSegments.get(index);
                        } catch (IndexOutOfBoundsException exception) {
                            Timber.d(exception, "Could not load url " + deepLinkUri.toString() + " correctly");
                        }
                    }

                    long listingIdLong = 0L;
                    try {
                        // Long.parseLong throws NumberFormatException for null too, so any missing
                        // or malformed id leaves 0, which selects the dashboard path below.
                        listingIdLong = Long.parseLong(listingId);
                    } catch (NumberFormatException e) {
                        Timber.d(e, "Could not parse found listingId from %s", deepLinkUri.toString());
                    }

                    // utm_name is preferred, with utm_campaign as the fallback for the campaign
                    // name.
                    String campaignName = deepLinkUri.getQueryParameter("utm_name") != null ?
                            deepLinkUri.getQueryParameter("utm_name") : deepLinkUri.getQueryParameter("utm_campaign");
                    String source = deepLinkUri.getQueryParameter("utm_source");
                    String medium = deepLinkUri.getQueryParameter("utm_medium");
                    String term = deepLinkUri.getQueryParameter("utm_term");
                    String content = deepLinkUri.getQueryParameter("utm_content");
                    String date = deepLinkUri.getQueryParameter("date");
                    String sdr = deepLinkUri.getQueryParameter("sdr");
                    if (medium != null){
                        // tablet flag resource
                        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
                        medium = medium + "|" + (isTablet ? "androidapptablet" : "androidapp");
                    }
                    HsPromoParams params = new HsPromoParams(campaignName, source, medium, term, content, date, sdr);
                    // A logged-in user gets the campaign report with promo parameters. When
                    // viewreport parses as true (case-insensitive), the existing-recipients screen
                    // is stacked on top. Logged-out users get the report without parameters.
                    if (listingIdLong != 0L) {
                        if (userManager.isLoggedIn()) {
                            taskStackBuilder.addNextIntent(CampaignReportActivity.getIntent(context,
                                    new CampaignPOSActivity.POSData.ListingId(listingIdLong), params));

                            String view_report = deepLinkUri.getQueryParameter("viewreport");
                            boolean viewReport = Boolean.parseBoolean(view_report);
                            if (view_report != null && viewReport) {
                                Timber.d("view report added");
                                taskStackBuilder.addNextIntent(ClientAdReportExistingRecipientsActivity.getIntent(context, listingIdLong, "", params));
                            }

                        } else {
                            //Open report for a new user
                            taskStackBuilder.addNextIntent(CampaignReportActivity.getIntent(context,
                                    new CampaignPOSActivity.POSData.ListingId(listingIdLong), null));
                        }
                    } else {
                        // Without a usable listing id, the dashboard opens carrying the promo
                        // parameters instead.
                        intent = AdvertiseListingsActivity.getIntent(context, null, params, 1);
                        taskStackBuilder.addNextIntent(intent);

                    }
                } else if (deepLinkStr.matches(DEEP_LINK_ADS_DASHBOARD_UTM_PATTERN.pattern())) {
                    taskStackBuilder = TaskStackBuilder.create(activityToStart);
                    taskStackBuilder.addNextIntent(new Intent(context, MainActivity.class));
                    String[] splitUrl = deepLinkStr.split("/");
                    String guid = splitUrl[6].substring(0,6);
                    taskStackBuilder.addNextIntent(SubscriptionAdReportActivity.getIntent(context, new ReportScreenData.SubscriptionID(Integer.parseInt(guid))));
                } else {
                    // Any other pro/ads link opens the dashboard with the rebuilt, medium-tagged
                    // link string.
                    taskStackBuilder = TaskStackBuilder.create(activityToStart);
                    taskStackBuilder.addNextIntent(new Intent(context, MainActivity.class));
                    taskStackBuilder.addNextIntent(AdvertiseListingsActivity.getIntent(context, internalDeepLinkUri.toString(),
                            null, 0));
                }
            } else if (listingMp.matches()) {

                // Opens who-viewed for the listing key in group 2, but only when group 3 is
                // exactly "views". Any other subsection leaves the builder null.
                final HsPromoParams promoParams = HsPromoParamsKt.toPromoParams(deepLinkUri);
                String listingKey = listingMp.group(2);
                String subdivision = listingMp.group(3);

                if (listingKey != null  && subdivision != null && subdivision.equals("views")) {
                    taskStackBuilder = TaskStackBuilder.create(activityToStart);
                    taskStackBuilder.addNextIntent(WhoViewedActivity.getIntent(context,
                            new WhoViewedState.WhoViewedMyListing(Long.parseLong(listingKey), null, null), promoParams));
                }
            } else if (simpleListingMp.matches()) {
                // Same check as the full listing URL, with the key and subsection in groups 1 and
                // 2.
                final HsPromoParams promoParams = HsPromoParamsKt.toPromoParams(deepLinkUri);
                String listingKey = simpleListingMp.group(1);
                String subdivision = simpleListingMp.group(2);

                if (listingKey != null && subdivision != null && subdivision.equals("views")) {
                    taskStackBuilder = TaskStackBuilder.create(activityToStart);
                    taskStackBuilder.addNextIntent(WhoViewedActivity.getIntent(context,
                            new WhoViewedState.WhoViewedMyListing(Long.parseLong(listingKey), null, null), promoParams));
                }
            } else if (mp.matches() && (mp.groupCount() >= 3)) {

                // The builder is created before the extras are filled. The endpoint receives the
                // full match, the street address from group 3, promo parameters, and the
                // notification flag that startDeepLinkActivity or hasValidDeepLink may have set on
                // the launching intent.
                taskStackBuilder = TaskStackBuilder.create(activityToStart);

                String addressUrl = mp.group();
                String address = mp.group(3);
                String smc = deepLinkUri.getQueryParameter("smc");
                Timber.d("addressURL: %s", addressUrl);
                Timber.d("address: %s", address);
                if (addressUrl != null) {
                    //sets address in the deeplink intent
                    intent = new Intent(context, ActivityEndpoint.class)
                            .putExtra(ActivityEndpoint.ADDRESS_URL_TAG, addressUrl)
                            .putExtra(ActivityEndpoint.STREET_ADDRESS_TAG, address)
                            .putExtra(ActivityEndpoint.PROMO_KEY, HsPromoParamsKt.toPromoParams(deepLinkUri))
                            .putExtra("notification_opened", activityToStart.getIntent().getBooleanExtra("notification_opened", false));

                    ListingMediaItemEnum mediaItemEnum = null;

                    // The media code is lower-cased with Locale.US, so "StreetView" maps to
                    // STREET_VIEW. An unknown code still adds the extra with a null value, while a
                    // link without smc adds no extra at all.
                    if (smc != null) {
                        switch (smc.toLowerCase(Locale.US)) {
                            case "stories":
                                mediaItemEnum = ListingMediaItemEnum.STORIES;
                                break;
                            case "flashback":
                                mediaItemEnum = ListingMediaItemEnum.FLASHBACK;
                                break;
                            case "streetview":
                                mediaItemEnum = ListingMediaItemEnum.STREET_VIEW;
                                break;
                            case "virtualtour":
                                mediaItemEnum = ListingMediaItemEnum.VIRTUAL;
                                break;
                            case "photos":
                                mediaItemEnum = ListingMediaItemEnum.PHOTOS;
                                break;
                            case "map":
                                mediaItemEnum = ListingMediaItemEnum.MAP;
                                break;
                            case "3dtour":
                                mediaItemEnum = ListingMediaItemEnum.TOUR_3D;
                                break;
                            default:
                                break;
                        }

                        //media tag present
                        intent.putExtra(ActivityEndpoint.LISTING_MEDIA_TAG, (Parcelable) mediaItemEnum);
                    }

                    taskStackBuilder.addNextIntent(intent);
                }
            } else if (deepLinkStr.matches(DEEP_LINK_PROPERTY_PATTERN.pattern())) {

                // Reached when the property pattern matches but the grouped branch above did not
                // apply. The raw link string is passed without an address.
                taskStackBuilder = TaskStackBuilder.create(activityToStart);
                intent = new Intent(context, ActivityEndpoint.class);
                intent.putExtra(ActivityEndpoint.ADDRESS_URL_TAG, deepLinkStr);
                taskStackBuilder.addNextIntent(intent);

            }
        }
        return taskStackBuilder;
    }

    private static boolean isAppWebLink(Uri uri) {
        // Both scheme and host are required, and only http or https in any case pass.
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!scheme.equalsIgnoreCase("https") && !scheme.equalsIgnoreCase("http")) {
            return false;
        }
        String lowerHost = host.toLowerCase(Locale.US);
        return lowerHost.equals(APP_WEB_HOST) || lowerHost.endsWith("." + APP_WEB_HOST);
    }

    public Intent getDeepLinkTargetIntent(String deepLinkStr, Context context, boolean isFromPushNotification) {
        // Same lookup with no deep-linking source passed on.
        return getDeepLinkTargetIntent(deepLinkStr, context, isFromPushNotification, null);
    }
    /*
    Receives The current deep link Uri string and looks to see if we need to navigate to a different part of the app
    @return -> The relative Intent whether we have a deep link
    @param -> isFromPushNotification -> Tells us if the intent is to deeplink from push or not
    @param -> deepLinkingSource -> The source of the deeplink
     */
    public Intent getDeepLinkTargetIntent(String deepLinkStr, Context context, boolean isFromPushNotification, String deepLinkingSource) {
        // Pattern.matcher throws on a null string, so callers must pass a non-null link.
        Matcher m = DEEP_LINK_PATTERN.matcher(deepLinkStr);

        Timber.i("Attempting to deeplink to intent for %s", deepLinkStr);
        //first check if it is a deep-link to an specific section
        Intent intent = null;
        if (m.matches() || deepLinkStr.startsWith(ZENRIBEX_SCHEME)) {
            // deepLinkUtil gets the first try for section links.
            intent = deepLinkUtil.getStandardDeepLinkTargetIntent(m,deepLinkStr, context);
        }

        // Only an HsActivity context can drive the task-stack router, and only the topmost intent
        // of its stack is kept. Building that stack can still have side effects: toasts, a
        // conversation fetch, or a cycle reset.
        if (intent == null && context instanceof HsActivity) {
            TaskStackBuilder taskStackBuilder = getDeepLinkTargetTaskBuilder((HsActivity) context, Uri.parse(deepLinkStr));
            if (taskStackBuilder != null && taskStackBuilder.getIntentCount() != 0) {
                Intent[] intentArray = taskStackBuilder.getIntents();
                intent = intentArray[intentArray.length - 1];
            }
        }

        //if it is not any deep-link to an specific section, this means it is a deep-link to an
        //specific property, open property page
        if (intent == null) {
            // The fallbacks run in a fixed order, so the broad "agent" substring test comes only
            // after the more specific ones, and deepLinkManager, whose call blocks, is consulted
            // last.
            Timber.d("Simple deep link match failed - check for property/listing");
            //check if has a property deep link
            final Matcher listingMp = DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING.matcher(deepLinkStr);
            final Matcher simpleListingMp = DEEP_LINK_PROPERTY_WHO_VIEWED_LISTING_SIMPLE_URL.matcher(deepLinkStr);

            if (deepLinkStr.contains("sentrilock")) {
                // Only the raw link is passed to the endpoint, without MainActivity beneath it,
                // since a single intent is returned.
                intent = new Intent(context, ActivityEndpoint.class)
                        .putExtra(ActivityEndpoint.ADDRESS_URL_TAG, deepLinkStr);
            }else if (deepLinkStr.contains(DEEP_LINK_WHO_VIEWED_MY_PROFILE)) {
                HsPromoParams promoParams = HsPromoParamsKt.toPromoParams(Uri.parse(deepLinkStr));
                intent = WhoViewedActivity.getIntent(context, WhoViewedState.WhoViewedMyProfile.INSTANCE, promoParams);
            } else if (listingMp.matches()) {
                HsPromoParams promoParams = HsPromoParamsKt.toPromoParams(Uri.parse(deepLinkStr));
                String listingKey = listingMp.group(2);
                String subdivision = listingMp.group(3);

                if (listingKey != null  && subdivision != null && subdivision.equals("views")) {
                    intent = WhoViewedActivity.getIntent(context,
                            new WhoViewedState.WhoViewedMyListing(Long.parseLong(listingKey), null, null), promoParams);
                }
            } else if (simpleListingMp.matches()) {
                HsPromoParams promoParams = HsPromoParamsKt.toPromoParams(Uri.parse(deepLinkStr));
                String listingKey = simpleListingMp.group(1);
                String subdivision = simpleListingMp.group(2);

                if (listingKey != null && subdivision != null && subdivision.equals("views")) {

                    intent = WhoViewedActivity.getIntent(context,
                            new WhoViewedState.WhoViewedMyListing(Long.parseLong(listingKey), null, null), promoParams);
                }
            } else if (deepLinkStr.contains("pro/ads")) {
                // Ads links are resolved by deepLinkUtil from the parsed URI instead of the
                // task-stack branch logic.
                intent = deepLinkUtil.getListingAdsIntent(Uri.parse(deepLinkStr), context);
            } else if (deepLinkStr.contains("pro/videoads")) {
                intent = deepLinkUtil.getIntentForSubscriptionAds(Uri.parse(deepLinkStr), deepLinkStr, context);
            } else if (deepLinkStr.contains("agent")) {
                // Any link containing "agent" that reached this far opens MainActivity on its
                // agents tab.
                intent = new Intent(context, MainActivity.class);
                intent.putExtra(MainActivity.FIRST_FRAGMENT_TAG, com.zenribex.R.id.agents);
            } else if (deepLinkManager.canHandle(Uri.parse(deepLinkStr), context)) {
                intent = deepLinkManager.getDeeplinkIntentBlocking(deepLinkStr, context, deepLinkingSource);
            }
        }
        return intent;
    }




    /**
     * Has the same side effect as startDeepLinkActivity: a push payload is written into the
     * launching intent.
     */
    public boolean hasValidDeepLink(HsActivity activityToStart) {
        if (activityToStart == null) {
            return false;
        }

        Uri deepLinkUri = activityToStart.getIntent().getData();
        if (PushNotificationHandler.handlePushNotification(activityToStart) != null) {
            deepLinkUri = PushNotificationHandler.handlePushNotification(activityToStart);
            activityToStart.getIntent().setData(deepLinkUri).putExtra("notification_opened", true);
        }
        if (deepLinkUri == null) {
            return false;
        }

        // The manager is asked first, and the task stack is built only when the manager cannot
        // handle the link. That build may show toasts, start a conversation fetch or reset the
        // cycle.
        return deepLinkManager.canHandle(deepLinkUri, context) || getDeepLinkTargetTaskBuilder(activityToStart) != null;
    }


    public void startInitializationActivity(Activity activityToStart) {
        // Starts the initialization screen with no extra intent flags.
        startInitializationActivity(activityToStart, 0);
    }

    public void startInitializationActivity(Activity activityToStart, int flags) {
        // The caller is finished after starting the initialization screen, so it does not stay in
        // the back stack.
        activityToStart.startActivity(InitializationActivity.getIntent(activityToStart, flags));
        activityToStart.finish();
    }

    // OldMlsItems

    private List<OldMlsItem> mlsItems = null;

    /**
     * Replaces the cached list, which stays null until the first event arrives, and reposts it
     * through the producer so current subscribers get the new items.
     */
    @Subscribe
    public void onAgentsGetAllMlsEvent(AgentsGetAllMlsEvent event) {
        mlsItems = event.getItems();
        Timber.d("onAgentsGetAllMlsEvent mlsItems: %s", mlsItems);
        bus.post(produceOldMlsItemsEvent());
    }

    /**
     * Otto calls this producer when a subscriber to OldMlsItemsEvent registers, so late
     * subscribers receive the cached list, which may still be null.
     */
    @Produce
    public OldMlsItemsEvent produceOldMlsItemsEvent() {
        Timber.d("produceMlsItemsEvent mlsItems: %s", mlsItems);
        return new OldMlsItemsEvent(mlsItems);
    }

    @Subscribe
    public void onLoginResult(LoginResult result) {
        // Needing email confirmation counts as success here: the user is refreshed and
        // UserLoggedInEvent is posted. On failure only a non-null Failure is posted, as an event
        // of its own.
        if (result.isSuccess() || result.needsToConfirmEmail()) {
            DebugManager.i(LOG_TAG, "register/login succeeded!");

            userManager.resetMyUserInfo();
            userManager.refreshData();

            bus.post(new UserLoggedInEvent());
        } else {
            Timber.d("register/login failed!");
            Failure failure = result.getFailure();
            if (failure != null) {
                bus.post(failure);
            }
        }
    }
}
