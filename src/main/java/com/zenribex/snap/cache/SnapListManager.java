/*
 * Keeps the app's property-address lists in memory and asks the API for fresh copies: the
 * signed-in user's snaps, nearby, all, friend feed, recently viewed, favorites, and a two-entry
 * LRU cache of other users' snaps. getData and forceRefresh return or reset the cached value and
 * start a request keyed by type and id. Results come back as bus events, and the @Subscribe
 * handlers store them, clear the request key and often post an availability event. The @Produce
 * methods give the latest cached value to new subscribers, and logging out wipes everything
 * through clear().
 */
package com.zenribex.snap.cache;

import android.util.Log;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.cache.EnhancedLruCache;
import com.zenribex.core.event.UserLoggedOutEvent;
import com.zenribex.explore.util.RequestTracker;
import com.zenribex.shared_res.R;
import com.zenribex.snap.api.event.SnapCreatedEvent;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;
import com.zenribex.snap.api.model.HsFeedItem;
import com.zenribex.snap.api.model.HsPropertyAddressFeedItem;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.event.AllSnapsAvailableEvent;
import com.zenribex.snap.event.FriendFeedAvailableEvent;
import com.zenribex.snap.event.MySnapsAvailableEvent;
import com.zenribex.snap.event.NearbySnapsAvailableEvent;
import com.zenribex.snap.event.UserSnapsAvailableEvent;
import com.zenribex.snap.model.AllPropertyAddressListResult;
import com.zenribex.snap.model.FavoritesPropertyAddressListResult;
import com.zenribex.snap.model.FriendFeedResult;
import com.zenribex.snap.model.NearbyPropertyAddressListResult;
import com.zenribex.snap.model.UserPropertyAddressListResult;
import com.zenribex.user.UserManager;
import com.zenribex.user.model.UserPropertyAddressRecentlyViewedResult;
import com.zenribex.util.HsRuntimeException;
import com.zenribex.util.NumberUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class stores the lists that the app cares about and requests them from the API,
 * updating them when results arrive on the bus.
 */
@Singleton
public class SnapListManager implements EnhancedLruCache.Callback<UserPropertyAddressListResult> {
    private static final String LOG_TAG = SnapListManager.class.getSimpleName();

    /**
     * Capacity of the cache of other users' snap lists; the signed-in user's list is kept in
     * mySnaps instead.
     */
    private static final int USERS_TO_CACHE = 2;

    /**
     * Typed null lists, so the result constructors used by clearData get a null list argument of
     * the right element type.
     */
    private static final List<HsPropertyAddressItem> nullPropAddressList = null;
    private static final List<HsFeedItem> nullUserList = null;

    /**
     * Each constant carries the int used by getTypeForInt and two title resources; constants built
     * with one argument get R.string.list for both titles.
     */
    public enum ListType {
        NEARBY(1),
        ALL(2),
        STREAM(3),
        DEBUG(4),
        USER(5, R.string.mySnaps, R.string.blanksSnaps),
        FAVORITES(6, R.string.myFavorites, R.string.blanksFavorites),
        RECENTS(7, R.string.myRecentlyViewed, R.string.blanksRecentViews),
        MESSAGING(8, R.string.shared_homes, R.string.shared_homes),
        LISTINGS(9, R.string.my_listings, R.string.blanksSnaps);
        private int intValue;
        private int titleResSelfReferential;
        private int titleResThirdPersonReferential;

        ListType(int intValue) {
            this(intValue, R.string.list, R.string.list);
        }

        ListType(int intValue, int titleResSelfRef, int titleResThirdPersonRef) {
            this.intValue = intValue;
            this.titleResSelfReferential = titleResSelfRef;
            this.titleResThirdPersonReferential = titleResThirdPersonRef;
        }

        public int getIntValue() {
            return intValue;
        }

        /**
         * @return A resource identifier of the string used to reference an <b>individual's</b> instance of this list
         * if the same one belongs to the person viewing
         */
        public int getSelfReferentialTitleStringResId() {
            return titleResSelfReferential;
        }

        /**
         * @return A resource identifier of the string used to reference an <b>individual's</b> instance of this list
         * if the same one does not belong to the person viewing
         */
        public int getThirdPersonReferentialTitleStringResId() {
            return titleResThirdPersonReferential;
        }
    }

    private static final int LIST_TYPE_NEARBY = 1;
    private static final int LIST_TYPE_ALL = 2;
    private static final int LIST_TYPE_STREAM = 3;
    private static final int LIST_TYPE_DEBUG = 4;
    private static final int LIST_TYPE_USER = 5;
    private static final int LIST_TYPE_FAVORITES = 6;
    private static final int LIST_TYPE_RECENTS = 7;
    private static final int LIST_TYPE_MESSAGING = 8;
    private static final int LIST_TYPE_LISTINGS = 9;

    /**
     * Maps a stored int back to its constant, e.g. 5 gives USER; any value outside 1 to 9, such as
     * 0, is logged and gives null, so callers must handle null.
     */
    public static ListType getTypeForInt(int intValue) {
        ListType retVal = null;

        switch (intValue) {
            case LIST_TYPE_NEARBY:
                retVal = ListType.NEARBY;
                break;
            case LIST_TYPE_ALL:
                retVal = ListType.ALL;
                break;
            case LIST_TYPE_STREAM:
                retVal = ListType.STREAM;
                break;
            case LIST_TYPE_DEBUG:
                retVal = ListType.DEBUG;
                break;
            case LIST_TYPE_USER:
                retVal = ListType.USER;
                break;
            case LIST_TYPE_FAVORITES:
                retVal = ListType.FAVORITES;
                break;
            case LIST_TYPE_RECENTS:
                retVal = ListType.RECENTS;
                break;
            case LIST_TYPE_MESSAGING:
                retVal = ListType.MESSAGING;
                break;
            case LIST_TYPE_LISTINGS:
                retVal = ListType.LISTINGS;
                break;
            default:
                Log.e("SnapListFragment", "Invalid type");
        }
        return retVal;
    }

    private Bus bus;
    private APIFacade apiFacade;
    private UserManager userManager;

    private RequestTracker requestTracker;

    private UserPropertyAddressListResult mySnaps;

    private NearbyPropertyAddressListResult nearbySnaps;
    private AllPropertyAddressListResult allSnaps;
    private FriendFeedResult friendFeed;

    private GenericTask.Callback callback;

    /**
     * Other users' snap lists keyed by user id as a long, filled by userPropertyAddressList.
     */
    private EnhancedLruCache<UserPropertyAddressListResult> userSnapLists;

    @Inject
    public SnapListManager(Bus bus, APIFacade apiFacade, UserManager userManager) {
        this.bus = bus;
        this.apiFacade = apiFacade;
        this.userManager = userManager;
        requestTracker = new RequestTracker();
        // Passes this as the cache callback, whose itemNotFound hook requests the missing user's
        // snaps.
        userSnapLists = new EnhancedLruCache<UserPropertyAddressListResult>(USERS_TO_CACHE, this);
        // Registration is what lets Otto deliver the @Subscribe results below and call the
        // @Produce methods for new subscribers.
        bus.register(this);
    }

    /**
     * Drops every cached list; the new RequestTracker means keys left outstanding before the reset
     * no longer block new requests.
     */
    public void clear() {
        mySnaps = null;
        nearbySnaps = null;
        allSnaps = null;
        friendFeed = null;
        recents = null;
        mFavorites = null;
        requestTracker = new RequestTracker();
        userSnapLists.clear();
    }

    @Subscribe
    public void onLoggedOut(UserLoggedOutEvent event) {
        clear();
    }

    @Subscribe
    public void onInstanceUpdated(SnapInstanceUpdatedEvent event) {
        Object reason = event.getReason();
        boolean likeChanged = reason instanceof HsPropertyAddressItem;
    }

    /**
     * Null or negative ids throw; zero passes.
     */
    private void verifyId(Integer id) {
        if (id == null || id < 0) {
            throw new HsRuntimeException("Id field is required for this type.");
        }
    }

    public void setCallback(GenericTask.Callback callback) {
        this.callback = callback;
    }

    public void forceRefresh(ListType type) {
        forceRefresh(type, null);
    }

    /**
     * Does nothing while a request for the same key is in flight; otherwise the cache is emptied
     * first, so listeners see an empty list before the fresh one arrives.
     */
    public void forceRefresh(ListType type, Integer id) {
        String key = keyFor(type, id);
        if (requestTracker.isRequestOutstanding(key)) {
            Log.v(LOG_TAG, "Request outstanding for: " + key);
            return;
        }

        clearData(type, id);
        getFromApi(type, id);
    }

    /**
     * The type name plus the id when it is positive, e.g. USER and 42 give "USER42", while
     * FAVORITES with 0 or null both give "FAVORITES".
     */
    private String keyFor(ListType type, Integer id) {
        String key = type.toString();
        if (id != null && id > 0) {
            key += id.toString();
        }
        return key;
    }

    /**
     * Returns the currently cached list of the appropriate type and requests a fresh copy from the API.
     * When the new data arrives, you will get a message on the bus.
     * @param type The type of list.
     * @param id Identifier for the list; not required for all types.
     * @return A HasItems that contains the cached results; it may be null if nothing is cached yet.
     */
    public HasItems<?> getData(ListType type, Integer id, int listConversationIdIrrelevantForOtherTypes) {
        // USER for someone else is answered only from the LRU cache, with no direct request here.
        switch (type) {
            case ALL:
                return downloadIfNeeded(type, id, allSnaps);
            case USER:
                verifyId(id);
                if (userManager.isMe(id, null, null)) {
                    return downloadIfNeeded(type, id, mySnaps);
                } else {
                    return userSnapLists.get(id);
                }
            case NEARBY:
                return downloadIfNeeded(type, id, nearbySnaps);
            case RECENTS:
                return downloadIfNeeded(type, id, recents);
            case FAVORITES:
                    // Favorites comes back different; there is an object between the list and the result object.
                return (mFavorites != null) ? downloadIfNeeded(type, id, mFavorites.getResult()) : downloadIfNeeded(type, id, null);
            case MESSAGING:
            case LISTINGS:
                // For these types, the ID is the conversation ID.
                return downloadIfNeeded(type, listConversationIdIrrelevantForOtherTypes, null);
            default:
                throw new HsRuntimeException("TODO");
        }
    }

    /**
     * Starts a request on every call and relies on getFromApi's outstanding-key check to avoid
     * duplicates; the cached value is returned unchanged.
     */
    private HasItems<?> downloadIfNeeded(ListType type, Integer id, HasItems<?> hasPropertyAddressListResult) {
        getFromApi(type, id);

        return hasPropertyAddressListResult;
    }

    /**
     * Builds results with null lists and feeds them through the same subscriber methods a real
     * response uses, so the cache is replaced and the request key cleared in one place; ALL, USER
     * and NEARBY also post their availability events with the empty result.
     */
    private void clearData(ListType type, Integer id) {
        switch (type) {
            case ALL:
                allPropertyAddressList(new AllPropertyAddressListResult(nullPropAddressList));
                break;
            case USER:
                verifyId(id);
                userPropertyAddressList(new UserPropertyAddressListResult(nullPropAddressList, id));
                break;
            case NEARBY:
                nearbyPropertyAddressList(new NearbyPropertyAddressListResult(nullPropAddressList));
                break;
            case RECENTS:
                recents(new UserPropertyAddressRecentlyViewedResult(nullPropAddressList, id));
                break;
            case FAVORITES:
                favoritesPropertyAddressList(new FavoritesPropertyAddressListResult(id, null));
                break;
            default:
                throw new HsRuntimeException("TODO");
        }
    }

    private void getFromApi(ListType type, Integer id) {
        String key = keyFor(type, id);

        if (requestTracker.isRequestOutstanding(key)) {
            Log.v(LOG_TAG, "Request outstanding for: " + key);
            return;
        }

        // Registers the key before the call is made; the matching result handler clears it, and
        // until then repeated calls return early above.
        requestTracker.idFor(keyFor(type, id));

        switch (type) {
            case USER:
                verifyId(id);
                apiFacade.getUserSnaps(id, null);
                break;
            case RECENTS:
                apiFacade.getRecentlyViewedProperties(id, null, null, false);
                break;
            case FAVORITES:
                apiFacade.getUserFavorites(id, null);
                break;
            case MESSAGING:
                // The reply goes to the callback last given to setCallback, which may be null if
                // none was set.
                apiFacade.listMessages(id, (byte) 2, null, callback);
                break;
            case LISTINGS:
                // Ignores the id and always asks for the signed-in user's own entity.
                apiFacade.agentGetListingActivity(userManager.myUserId(), userManager.myEntityType(),
                        userManager.myEntityId(), (byte) 1);
                break;
            default:
                throw new HsRuntimeException("TODO");
        }
    }

    /**
     * Hands the currently cached result to the API call for USER, RECENTS and FAVORITES; other
     * types do nothing. FAVORITES needs favorites to have been loaded, since mFavorites is
     * dereferenced.
     */
    public void getMore(ListType type, Integer id) {
        switch (type) {
            case USER:
                verifyId(id);
                HasItems<HsPropertyAddressItem> result =
                        (userManager.isMe(id, null, null)) ? mySnaps : userSnapLists.get(id);
                apiFacade.getUserSnaps(id, result, null, false);
                break;
            case RECENTS:
                UserPropertyAddressRecentlyViewedResult recentsResult = recents;
                apiFacade.getRecentlyViewedProperties(id, recentsResult, null, false);
                break;
            case FAVORITES:
                HasItems<HsPropertyAddressItem> favResult = mFavorites.getResult();
                apiFacade.getUserFavorites(id, favResult, null, false);
                break;
        }
    }

    @Override
    public UserPropertyAddressListResult itemNotFound(Long requestedKey) {
        apiFacade.getUserSnaps(requestedKey.intValue(), null);
        return null;
    }

    @Subscribe
    public void userPropertyAddressList(UserPropertyAddressListResult event) {
        Log.d(LOG_TAG, "historySuccess.  posting HistoryAvailableEvent");
        if (userManager.isMe(event.getUserId(), null, null)) {
            requestTracker.clearRequest(keyFor(ListType.USER, event.getUserId()));
            mySnaps = event;
            bus.post(new MySnapsAvailableEvent(event));
        } else {
            requestTracker.clearRequest(keyFor(ListType.USER, event.getUserId()));
            int userId = event.getUserId();
            userSnapLists.put((long)userId, event);
            bus.post(new UserSnapsAvailableEvent(event, userId));
        }
    }

    private FavoritesPropertyAddressListResult mFavorites;

    @Subscribe
    public void favoritesPropertyAddressList(FavoritesPropertyAddressListResult favsResult) {
        // For the signed-in user, both "FAVORITES" and the id-specific key are cleared, since the
        // request may have been keyed with 0 or null as well as the real id, e.g. id 42 clears
        // "FAVORITES" and "FAVORITES42".
        if (userManager.isMe(Integer.valueOf(favsResult.getId().intValue()))) {
            requestTracker.clearRequest(keyFor(ListType.FAVORITES, 0));
            requestTracker.clearRequest(keyFor(ListType.FAVORITES, NumberUtil.toInteger(favsResult.getId())));
        } else {
            requestTracker.clearRequest(keyFor(ListType.FAVORITES, NumberUtil.toInteger(favsResult.getId())));
        }
        // Stored only; no availability event is posted, so callers read favorites back through
        // getData.
        mFavorites = favsResult;
    }

    @Produce
    public MySnapsAvailableEvent produceMySnaps() {
        MySnapsAvailableEvent mySnapsAvailableEvent = new MySnapsAvailableEvent(mySnaps);

        return mySnapsAvailableEvent;
    }

    @Subscribe
    public void friendsPropertyAddressList(FriendFeedResult event) {
        Log.v(LOG_TAG, "Got friends snaps list");
        friendFeed = event;
        bus.post(new FriendFeedAvailableEvent(friendFeed));
    }

    @Produce
    public FriendFeedAvailableEvent produceFriendsSnaps() {
        return new FriendFeedAvailableEvent(friendFeed);
    }

    @Subscribe
    public void onSnapCreated(SnapCreatedEvent snapCreatedEvent) {
        // Without a loaded feed there is nothing to prepend to, and the new snap appears on the
        // next full load.
        if (friendFeed == null) {
            return;
        }
        HsPropertyAddressFeedItem newItem = snapCreatedEvent.getNewSnap();
        // Wraps the single new item so it can be prepended as a list.
        SimpleHasItems<HsFeedItem> list = new SimpleHasItems<HsFeedItem>(newItem);
        friendFeed.prepend(list);
        bus.post(produceFriendsSnaps());
    }

    @Subscribe
    public void nearbyPropertyAddressList(NearbyPropertyAddressListResult event) {
        Log.v(LOG_TAG, "Got friends snaps list");
        // Clears "NEARBY", the same key keyFor gives for NEARBY with a null id.
        requestTracker.clearRequest(ListType.NEARBY.toString());
        nearbySnaps = event;
        bus.post(new NearbySnapsAvailableEvent(nearbySnaps));
    }

    @Produce
    public NearbySnapsAvailableEvent produceNearbySnaps() {
        return new NearbySnapsAvailableEvent(nearbySnaps);
    }

    private UserPropertyAddressRecentlyViewedResult recents;

    @Subscribe
    public void recents(UserPropertyAddressRecentlyViewedResult event) {
        // Keyed by the result's user id, so it matches the key used when the request was made with
        // that id; no event is posted.
        requestTracker.clearRequest(keyFor(ListType.RECENTS, event.getUserId()));
        recents = event;
    }

    @Subscribe
    public void allPropertyAddressList(AllPropertyAddressListResult event) {
        Log.v(LOG_TAG, "Got friends snaps list");
        // Clears "ALL", the same key keyFor gives for ALL with a null id.
        requestTracker.clearRequest(ListType.ALL.toString());
        allSnaps = event;
        bus.post(new AllSnapsAvailableEvent(allSnaps));
    }

    @Produce
    public AllSnapsAvailableEvent produceAllSnaps() {
        return new AllSnapsAvailableEvent(allSnaps);
    }

    /**
     * Lets callers release a key themselves, which matters for types such as MESSAGING whose
     * results are not handled in this class.
     */
    public void clearRequest(ListType type, int listConversationIdIrrelevantForOtherTypes) {
        requestTracker.clearRequest(keyFor(type, listConversationIdIrrelevantForOtherTypes));
    }
}
