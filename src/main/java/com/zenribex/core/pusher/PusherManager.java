/*
 * Keeps one realtime Pusher connection for the signed-in user and turns events pushed on the
 * user's presence channel into Otto bus posts and RxJava subject emissions. initialize first
 * fetches the Pusher settings and user stats from the API and calls itself again once they arrive.
 * It then builds the client with authorization headers taken from the stored login cookie and
 * calls connect, which subscribes to the user channel and binds one shared listener to every event
 * name. getPusher and createPusher hand callers the client, building it if needed. destroy, which
 * also runs on logout, tears everything down so the next initialize starts again from the fetch.
 */
package com.zenribex.core.pusher;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.zenribex.ads.gmb.model.HsGmbAssetGooglePreviewResult;
import com.zenribex.ads.listingads3.model.HsListingAdPlacementUpdatedEvent;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.model.HsConfig;
import com.zenribex.core.api.model.HsConfigPartsEnum;
import com.zenribex.core.api.model.HsPusherConfig;
import com.zenribex.core.api.model.HsUserStats;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.core.data.SimpleManagedDataProvider;
import com.zenribex.core.event.BooleanResultEvent;
import com.zenribex.core.event.UserLoggedOutEvent;
import com.zenribex.core.pusher.event.ConversationUpdatedEvent;
import com.zenribex.core.pusher.event.ConversationUpdatedWithNotifyEvent;
import com.zenribex.core.pusher.event.MessageCreatedEvent;
import com.zenribex.core.pusher.event.MessageImageCompletedEvent;
import com.zenribex.core.pusher.event.MessageReadEvent;
import com.zenribex.core.pusher.event.MessageUpdateEvent;
import com.zenribex.core.pusher.event.UserstatsUpdateEvent;
import com.zenribex.corelogic.model.HsCorrelationObject;
import com.zenribex.messaging.ActivityConversationsList;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.messaging.model.HsConversationMessageItem;
import com.zenribex.notify.MessagingNotificationHandler;
import com.zenribex.user.UserManager;
import com.zenribex.util.ThreadUtil;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PresenceChannel;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.User;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.util.HttpAuthorizer;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * The fields pusher and pusherConfig decide which step each method takes. Both are null before
 * setup, the config is set after the API fetch, and the client is set once a usable cookie is
 * found; destroy resets both.
 */
@SuppressWarnings("unused")
@Singleton
public class PusherManager extends SimpleManagedDataProvider {
    private static final String LOG_TAG = "PusherManager";

    //New Messaging Pusher Events
    public static final String MESSAGE_CREATED = "message_created";
    public static final String MESSAGE_IMAGE_COMPLETED = "message_image_completed";
    public static final String MESSAGE_READ = "message_read";
    public static final String CONVERSATION_UPDATED = "conversation_updated";
    public static final String CONVERSATION_UPDATED_WITH_NOTIFY = "conversation_updated_with_notify";
    public static final String USERSTATS_UPDATED = "userstats_updated";
    public static final String NEWSFEED_CREATED = "newsfeed_created";
    public static final String USER_LISTING_AD_PREVIEW_COMPLETED = "user_listingad_previews_completed";
    /**
     * These three names are bound on the user channel like the public ones above but are used only
     * inside this class.
     */
    private static final String GMB_ANIMATION_COMPLETED = "user_pro_plus_google_previews_completed";
    private static final String AUTHENTICATION_TOKEN_ADDED_UPDATED = "authentication_completed";
    private static final String MESSAGE_UPDATED = "message_updated";
    /**
     * Header names sent to the authorization URL on presence channel authorization; their values
     * are the user ID and the part of the stored cookie after "Hash=".
     */
    private static final String HASH = "Hash";
    private static final String USER_ID = "UserId";



    private final Context context;

    /**
     * Fed from the channel listener, and for user stats also once from initialize. As
     * PublishSubjects they hand each value only to observers subscribed at that moment, with no
     * replay for late subscribers.
     */
    private final PublishSubject<HsListingAdPlacementUpdatedEvent> placementUpdatedPublisher = PublishSubject.create();
    private final PublishSubject<HsGmbAssetGooglePreviewResult> gmbUpdatedPublisher = PublishSubject.create();
    private final PublishSubject<HsCorrelationObject> authenticationPublisher = PublishSubject.create();
    private final Subject<HsUserStats> userStatsSubject = PublishSubject.create();

    /**
     * Set by the constructor and then set again through PusherManager_MembersInjector, so the
     * later field injection overwrites the constructor value.
     */
    @Inject
    public APIFacade apiFacade;

    @Inject
    UserManager userManager;

    /**
     * Registered in the constructor as the broadcast receiver for notification actions, and used
     * to build the notification shown for conversation updates.
     */
    public MessagingNotificationHandler messagingNotificationHandler;

    private final Gson gson;

    /**
     * Null until initialize finds both a config and a usable cookie; destroy sets it back to null.
     */
    private Pusher pusher;
    /**
     * Comes from the API fetch in initialize or createPusher, or from setPusherConfig;
     * isInitialized reports only whether this is set.
     */
    private HsPusherConfig pusherConfig;

    /**
     * Name of the presence channel subscribed in subscribeToUserChannel; null means there is no
     * user channel subscription to undo.
     */
    private String userChannelName;
    private boolean connected = false;
    /**
     * Set true in initialize and false in destroy; isInitialized does not read it.
     */
    private boolean initialized = false;
    private HsUserStats userStats;

    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates this object, and that thread must have a looper.
     */
    private final Handler cacheHandler = new Handler();
    /**
     * False only while the resumed activity passed to connect is ActivityConversationsList; it
     * gates the system notification for CONVERSATION_UPDATED_WITH_NOTIFY.
     */
    private boolean shouldShowNotifications = true;

    /**
     * Stores the dependencies, takes the shared Gson instance and registers the notification
     * handler for "clicked", "dismiss" and "reply" broadcasts. No connection is made here;
     * initialize does that.
     */
    @Inject
    public PusherManager(Bus bus
            , final Context context
            , APIFacade apiFacade
            , UserManager userManager
            , MessagingNotificationHandler messagingNotificationHandler) {
        super(bus);
        this.context = context;
        this.apiFacade = apiFacade;
        this.userManager = userManager;
        this.messagingNotificationHandler = messagingNotificationHandler;
        gson = GsonManager.getInstance();

        IntentFilter notificationIntentFilter = new IntentFilter();

        notificationIntentFilter.addAction("clicked");
        notificationIntentFilter.addAction("dismiss");
        notificationIntentFilter.addAction("reply");
        // The flag argument exists only from TIRAMISU on. RECEIVER_NOT_EXPORTED keeps other apps
        // from delivering these actions to the receiver; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(messagingNotificationHandler, notificationIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(messagingNotificationHandler, notificationIntentFilter);
        }
    }

    /**
     * Emits placement updates parsed from USER_LISTING_AD_PREVIEW_COMPLETED events.
     */
    public Observable<HsListingAdPlacementUpdatedEvent> listenPlacementUpdated() {
        return placementUpdatedPublisher;
    }

    /**
     * Emits results parsed from GMB_ANIMATION_COMPLETED events.
     */
    public Observable<HsGmbAssetGooglePreviewResult> gmbAnimationUpdated() {
        return gmbUpdatedPublisher;
    }

    /**
     * Emits objects parsed from AUTHENTICATION_TOKEN_ADDED_UPDATED events.
     */
    public Observable<HsCorrelationObject> authenticationUpdated() {
        return authenticationPublisher;
    }

    /**
     * Emits the stored stats once when initialize completes, and again on each later
     * USERSTATS_UPDATED event.
     */
    public Observable<HsUserStats> listenToUserStatChanges() {
        return userStatsSubject;
    }

    /**
     * Runs in up to two passes. With no config it requests the Pusher and HsUserStats parts and
     * returns, and the success callback stores both and calls initialize again. A failed request,
     * or a result without Pusher settings, ends silently and leaves the config null. On the second
     * pass, an existing client or a missing cookie makes it return early.
     */
    @Override
    public void initialize() {
        Timber.d("Conversations: PusherManager - initialize called");
        if (pusherConfig == null) {
            apiFacade.getHsConfig_2(new HsConfigPartsEnum[]{HsConfigPartsEnum.Pusher, HsConfigPartsEnum.HsUserStats}, new GenericTask.Callback<HsConfig>() {
                @Override
                public void onSuccess(final HsConfig successResult) {
                    if (successResult != null && successResult.getPusher() != null) {
                        PusherManager.this.pusherConfig = successResult.getPusher();
                        PusherManager.this.userStats = successResult.getUserStats();
                        PusherManager.this.initialize();
                    }
                }

                @Override
                public void onFailure(Object failureResult) { }
            });

            // Returning here keeps the rest from running with a null config; work continues only
            // from the callback.
            return;
        }

        // Keeps a repeated call from building a second client over the first.
        if(pusher != null) {
            return;
        }

        // For example, "Foo=1; Hash=abc" splits on "Hash=" into ["Foo=1; ", "abc"], which has
        // length 2, so the header gets "abc". A cookie without "Hash=" gives length 1, and setup
        // stops here with pusher still null.
        String cookie =  PreferenceManager.getDefaultSharedPreferences(context).getString("cookie_key_user", null);
        if (cookie == null || cookie.split("Hash=").length < 2) {
            return;
        }

        // From here the manager counts as set up: stats are emitted and BooleanResultEvent(true)
        // is posted on the bus, both before the client exists.
        super.initialize();
        Timber.d("Conversations: PusherManager - initialized");
        if (userStats != null) {
            userStatsSubject.onNext(userStats);
        }
        initialized = true;
        bus.post(new BooleanResultEvent(true));

        // Presence channels need an authorization call, and the authorizer sends the user ID and
        // hash headers to the configured URL for it.
        HttpAuthorizer authorizer = new HttpAuthorizer(pusherConfig.getAuthorizationURL());

        HashMap<String, String> headers = new HashMap<>();

        headers.put(USER_ID, String.valueOf(userManager.getMyUserDetails().getUserID()));
        headers.put(HASH, cookie.split("Hash=")[1]);

        authorizer.setHeaders(headers);

        PusherOptions opt = new PusherOptions()
                .setAuthorizer(authorizer);

        // connect(null) finds the new client, connects it and subscribes to the user channel;
        // passing null turns notifications on.
        pusher = new Pusher(pusherConfig.getKey(), opt);
        connect(null);
    }

    /**
     * Builds the client for getPusher. With no config it fetches only the Pusher part and builds
     * the client inside a try block. Any exception while building, such as a null cookie or one
     * with nothing after "Hash=", goes to callback.onFailure and stops. With a config it calls
     * initialize, which runs synchronously once the config exists, then reports the client, or
     * onFailure(null) if the cookie check left pusher null.
     */
    private void createPusher(final GenericTask.Callback<Pusher> callback){
        if (pusherConfig == null) {
            apiFacade.getHsConfig_2(new HsConfigPartsEnum[]{HsConfigPartsEnum.Pusher}, new GenericTask.Callback<HsConfig>() {
                @Override
                public void onSuccess(final HsConfig successResult) {
                    if (successResult != null && successResult.getPusher() != null) {
                        try{
                            PusherManager.this.pusherConfig = successResult.getPusher();
                            HttpAuthorizer authorizer = new HttpAuthorizer(pusherConfig.getAuthorizationURL());
                            HashMap<String, String> headers = new HashMap<>();
                            String cookie =  PreferenceManager.getDefaultSharedPreferences(context).getString("cookie_key_user", null);
                            headers.put(USER_ID, String.valueOf(userManager.getMyUserDetails().getUserID()));
                            headers.put(HASH, cookie.split("Hash=")[1]);
                            authorizer.setHeaders(headers);
                            PusherOptions opt = new PusherOptions().setAuthorizer(authorizer);
                            pusher = new Pusher(pusherConfig.getKey(), opt);
                        }catch(Exception e){
                            callback.onFailure(e);
                            return;
                        }

                        // connect runs outside the try, so exceptions from it are not turned into
                        // onFailure.
                        connect(null);
                        if(pusher != null){
                            callback.onSuccess(pusher);
                        }else{
                            callback.onFailure(null);
                        }
                    }
                }

                @Override
                public void onFailure(Object failureResult) {
                    callback.onFailure(failureResult);
                }
            });
        } else {
            initialize();
            if (pusher != null) {
                callback.onSuccess(pusher);
            } else {
                callback.onFailure(null);
            }
        }
    }
    /**
     * True as soon as a config is present, even before the client is built or when the cookie
     * check stopped setup.
     */
    @Override
    public boolean isInitialized() {
        return pusherConfig != null;
    }

    /**
     * Called with the activity being resumed, or with null during setup. With a client it connects
     * and subscribes to the user channel; without one it runs initialize, which calls
     * connect(null) itself once it builds the client. The flag is set last, so this call's
     * activity wins over that inner connect(null); any activity other than
     * ActivityConversationsList, or null, turns notifications on.
     */
    public void connect(final HsActivity hsActivityBeingResumed) {
        if (pusher != null) {
            pusher.connect();
            subscribeToUserChannel();
        } else {
            initialize();
        }
        shouldShowNotifications = hsActivityBeingResumed == null || !hsActivityBeingResumed.getClass().getName().equals(ActivityConversationsList.class.getName());
    }

    /**
     * Needs a client and a config. The name comes from the user's entity ID: for example, format
     * "user-{0}" and ID 42 give "presence-user-42". An existing channel is reused, otherwise a new
     * one is subscribed. All eleven event names are bound to the one shared listener, which tells
     * them apart by name.
     */
    private void subscribeToUserChannel() {
        String userChannelNumber = String.valueOf(userManager.getMyUserDetails().getEntityID());

        userChannelName = "presence-" + pusherConfig.getUserChannelNameFormat().replace("{0}", userChannelNumber);
        PresenceChannel channel = pusher.getPresenceChannel(userChannelName);
        channel = channel != null ? channel : pusher.subscribePresence(userChannelName);

        channel.bind(MESSAGE_READ, presenceChannelEventListener);
        channel.bind(MESSAGE_IMAGE_COMPLETED, presenceChannelEventListener);
        channel.bind(MESSAGE_CREATED, presenceChannelEventListener);
        channel.bind(MESSAGE_UPDATED, presenceChannelEventListener);
        channel.bind(CONVERSATION_UPDATED_WITH_NOTIFY, presenceChannelEventListener);
        channel.bind(CONVERSATION_UPDATED, presenceChannelEventListener);
        channel.bind(USERSTATS_UPDATED, presenceChannelEventListener);
        channel.bind(NEWSFEED_CREATED, presenceChannelEventListener);
        channel.bind(USER_LISTING_AD_PREVIEW_COMPLETED, presenceChannelEventListener);
        channel.bind(GMB_ANIMATION_COMPLETED, presenceChannelEventListener);
        channel.bind(AUTHENTICATION_TOKEN_ADDED_UPDATED, presenceChannelEventListener);
    }

    /**
     * Does nothing without a client.
     */
    private void disconnect() {
        if (pusher != null){
            pusher.disconnect();
        }
    }

    /**
     * Does nothing when no client exists, so a logout before setup keeps any fetched config. The
     * channel is unsubscribed while pusher is still set, because unsubscribeFromUserChannel reads
     * it. Clearing pusherConfig makes the next initialize fetch the settings again.
     */
    public void destroy() {
        if (pusher != null) {
            unsubscribeFromUserChannel();
            disconnect();
            initialized = false;
            pusher = null;
            pusherConfig = null;
            super.clear();
        }
    }

    /**
     * Needs a client whenever userChannelName is set. It unsubscribes only if the channel is still
     * subscribed, and clears the name either way, so a second call returns at once.
     */
    public void unsubscribeFromUserChannel() {
        if(userChannelName == null) {
            return;
        }
        PresenceChannel channel = pusher.getPresenceChannel(userChannelName);

        if(channel != null && channel.isSubscribed()) {
            pusher.unsubscribe(userChannelName);
        }

        userChannelName = null;
    }

    /**
     * False when there is no client or its connection is in any state other than CONNECTED, such
     * as CONNECTING.
     */
    public boolean isConnected() {
        return pusher != null && pusher.getConnection().getState().equals(ConnectionState.CONNECTED);
    }

    /**
     * The channel name is built like the user channel's, with the conversation ID in place of {0}.
     * If subscribing throws or returns null, the exception message is logged and the channel is
     * looked up by the same name; with no client the result is null.
     */
    public PresenceChannel subscribeToConversation(int conversationID) {
        try {
            PresenceChannel channel = pusher.subscribePresence("presence-" + pusherConfig.getConversationChannelNameFormat().replace("{0}", String.valueOf(conversationID)));
            if (channel != null) {
                return channel;
            }
        } catch (Exception ex) {
            Log.d(LOG_TAG, ex.getMessage());
        }
        // fall back to an already existing channel with this name
        return pusher != null ? pusher.getPresenceChannel("presence-" + pusherConfig.getConversationChannelNameFormat().replace("{0}", String.valueOf(conversationID))) : null;
    }

    /**
     * Needs a client; callers pass the full channel name, such as "presence-" plus the formatted
     * conversation name.
     */
    public void unsubscribeFromChannel(String channelName){
        pusher.unsubscribe(channelName);
    }

    /**
     * Hands the current client straight to the callback; otherwise createPusher builds one and may
     * answer later, after an API call.
     */
    public void getPusher(GenericTask.Callback<Pusher> callback){
        if(pusher != null){
            callback.onSuccess(pusher);
        }else{
            createPusher(callback);
        }
    }

    /**
     * Shared by every binding on the user channel. Each branch parses the JSON payload with Gson
     * into the type for that event name. Messaging and conversation events reach the bus in two
     * steps: first they are posted onto cacheHandler's looper, then passed to
     * ThreadUtil.postDelayed with a delay of 200. Stats, listing ad, GMB and authentication events
     * go straight to their subjects from this callback. Unknown names are ignored.
     */
    private final PresenceChannelEventListener presenceChannelEventListener = new PresenceChannelEventListener() {
        @Override
        public void onEvent(PusherEvent event) {
            final String channelName = event.getChannelName();
            final String eventName = event.getEventName();
            final String data = event.getData();

            Timber.d("ChannelName: " + channelName + " eventName: " + eventName + " data: " + data);

            if (eventName.equals(MESSAGE_CREATED)) {
                final HsConversationMessageItem message = gson.fromJson(data, HsConversationMessageItem.class);

                cacheHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtil.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bus.post(new MessageCreatedEvent(message));

                            }
                        }, 200);
                    }
                });
            } else if (eventName.equals(MESSAGE_UPDATED)){
                final HsConversationMessageItem message = gson.fromJson(data, HsConversationMessageItem.class);
                cacheHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtil.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bus.post(new MessageUpdateEvent(message));
                            }
                        }, 200);
                    }
                });
            }else if (eventName.equals(MESSAGE_READ)) {
                final HsConversationMessageItem message = gson.fromJson(data, HsConversationMessageItem.class);

                cacheHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtil.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bus.post(new MessageReadEvent(message));
                            }
                        }, 200);
                    }
                });
            } else if (eventName.equals(MESSAGE_IMAGE_COMPLETED)) {
                // This payload is parsed directly into the bus event type and posted as is.
                final MessageImageCompletedEvent messageImageCompletedEvent = gson.fromJson(data, MessageImageCompletedEvent.class);

                cacheHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtil.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bus.post(messageImageCompletedEvent);
                            }
                        }, 200);
                    }
                });
            } else if (eventName.equals(CONVERSATION_UPDATED)) {
                final HsConversationItem conversationItem = gson.fromJson(data, HsConversationItem.class);
                cacheHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtil.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bus.post(new ConversationUpdatedEvent(conversationItem));
                            }
                        }, 200);
                    }
                });
            } else if (eventName.equals(CONVERSATION_UPDATED_WITH_NOTIFY)) {
                final HsConversationItem conversationItem = gson.fromJson(data, HsConversationItem.class);

                // The notification is shown only when notifications are on and the recent
                // message's entity ID differs from the user's own; for example, own ID 42 and
                // sender 42 means no notification. longValue compares the numbers rather than the
                // boxed references. The bus event below is posted in either case.
                if (shouldShowNotifications && userManager.getMyUserDetails().getEntityID().longValue() != conversationItem.getRecentMessage().getEntityID().longValue()) {
                    MessagingNotificationHandler.showMessagingNotification(context,
                            messagingNotificationHandler.createNotificationFromApp(context, conversationItem)
                            , conversationItem.getConversationID());
                }

                cacheHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtil.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bus.post(new ConversationUpdatedWithNotifyEvent(conversationItem));
                            }
                        }, 200);
                    }
                });
            } else if (eventName.equals(USERSTATS_UPDATED)) {
                final HsUserStats stats = gson.fromJson(data, HsUserStats.class);
                // Storing the value before emitting keeps getUserStats in step with what
                // subscribers just received.
                userStats = stats;
                userStatsSubject.onNext(stats);
            } else if (eventName.equals(NEWSFEED_CREATED)) {
                // newsfeed events are bound but not handled
            } else if (eventName.equals(USER_LISTING_AD_PREVIEW_COMPLETED)) {
                HsListingAdPlacementUpdatedEvent placementUpdatedEvent = gson.fromJson(data, HsListingAdPlacementUpdatedEvent.class);
                placementUpdatedPublisher.onNext(placementUpdatedEvent);

            } else if (eventName.equals(GMB_ANIMATION_COMPLETED)) {
                HsGmbAssetGooglePreviewResult hsGmbAssetGooglePreviewResult = gson.fromJson(data, HsGmbAssetGooglePreviewResult.class);
                gmbUpdatedPublisher.onNext(hsGmbAssetGooglePreviewResult);
            } else if (eventName.equals(AUTHENTICATION_TOKEN_ADDED_UPDATED)) {
                HsCorrelationObject hsCorrelationObject  =gson.fromJson(data, HsCorrelationObject.class);
                authenticationPublisher.onNext(hsCorrelationObject);
            }
        }

        // Authorization failures and presence membership callbacks are ignored; only onEvent does
        // any work.
        @Override
        public void onAuthenticationFailure(String s, Exception e) {

        }

        @Override
        public void onSubscriptionSucceeded(String channelName) {
        }

        @Override
        public void userSubscribed(String channelName, User user) {

        }

        @Override
        public void userUnsubscribed(String channelName, User user) {

        }

        @Override
        public void onUsersInformationReceived(String channelName, Set<User> users) {

        }
    };

    /**
     * Otto calls this producer for each new UserstatsUpdateEvent subscriber and gives it the last
     * known stats, which are null until stats arrive.
     */
    @Produce
    public UserstatsUpdateEvent getUserStats() {
        return new UserstatsUpdateEvent(userStats);
    }

    /**
     * Logging out runs destroy, so the next initialize fetches the config again and builds a new
     * client.
     */
    @Subscribe
    public void onLoggedOut(UserLoggedOutEvent event) {
        destroy();
    }

    /**
     * A config set here lets initialize skip the API fetch and makes isInitialized true; it does
     * not build or reconnect the client.
     */
    public void setPusherConfig(HsPusherConfig pusherConfig) {
        this.pusherConfig = pusherConfig;
    }
}
