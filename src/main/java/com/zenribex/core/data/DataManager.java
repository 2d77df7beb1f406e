/*
 * Top-level singleton data provider that registers InitializationManager as its only sub provider,
 * so the inherited initialize, clear and isInitialized calls pass through to it. A screen hands
 * itself in through resume and gives the same object back through pause. DataManager keeps only
 * the latest screen and forwards refreshMainRefreshable to it. While registered on the bus, a
 * UserLoggedInEvent refreshes the user at most once per interval and sends the stored FCM token to
 * the backend through apiFacade.
 */
package com.zenribex.core.data;

import android.content.Context;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.producer.GenericProducer;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.BooleanResultEvent;
import com.zenribex.debug.DebugManager;
import com.zenribex.notify.firebase.FcmMessagingService;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.cache.PropertyDetailStore;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.user.FacebookManager;
import com.zenribex.user.UserManager;
import com.zenribex.user.event.UserLoggedInEvent;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class DataManager extends SimpleManagedDataProvider {

    /**
     * 1000 ms times 60 gives 60,000 ms, the shortest gap allowed between two user refreshes
     * started by checkIfUpdateRequired.
     */
    private static final long REFRESH_INTERVAL = 1000 * 60; //check every 60 seconds
    private static final String LOG_TAG = "DataManager";
    private Refreshable refreshable;
    private final GenericProducer genericProducer;
    /**
     * Starting at zero means the first check after login always passes, because any current
     * wall-clock time is far past 0 + 60,000.
     */
    private long lastUpdatedTimestamp = 0;

    private Context context;
    private APIFacade apiFacade;

    private final FacebookManager facebookManager;
    private final PropertyDetailStore propertyDetailStore;
    private final PropertyAddressDetailStore propertyAddressDetailStore;
    private final ListingDetailStore listingDetailStore;
    private final DebugManager debugManager;
    private final SnapListManager snapListManager;
    private final UserManager userManager;
    private final InitializationManager initializationManager;

    @Inject
    public DataManager(Context context,
                       Bus bus,
                       APIFacade apiFacade,
                       GenericProducer genericProducer,
                       FacebookManager facebookManager,
                       PropertyDetailStore propertyDetailStore,
                       PropertyAddressDetailStore propertyAddressDetailStore,
                       ListingDetailStore listingDetailStore,
                       DebugManager debugManager,
                       SnapListManager userSnapManager,
                       UserManager userManager,
                       InitializationManager initializationManager) {
        super(bus);

        this.context = context;
        this.apiFacade = apiFacade;
        this.genericProducer = genericProducer;
        this.facebookManager = facebookManager;
        this.propertyDetailStore = propertyDetailStore;
        this.propertyAddressDetailStore = propertyAddressDetailStore;
        this.listingDetailStore = listingDetailStore;
        this.debugManager = debugManager;
        this.snapListManager = userSnapManager;
        this.userManager = userManager;
        this.initializationManager = initializationManager;

        // Without this line, the inherited lifecycle methods would find no sub providers, and
        // InitializationManager would never be initialized or cleared through DataManager.
        addSubProvider(initializationManager);
    }

    /**
     * Replaces any Refreshable stored earlier, so only the most recently resumed screen is
     * refreshed. If user details are not loaded yet, a refresh is started so the screen has data
     * to show.
     */
    public void resume(Refreshable refreshable) {
        this.refreshable = refreshable;

        if (userManager.getMyUserDetails() == null)
        {
            userManager.refreshData();
        }
    }

    /**
     * Unregistering here stops onUserLoggedIn from being delivered until initialize() registers
     * this object again.
     */
    public void pause(Refreshable refreshable) {
        BusDriver.tryBusUnregister(LOG_TAG, bus, this);

        // The identity check means a late pause from an older screen cannot drop a newer screen
        // that has already called resume.
        if (this.refreshable == refreshable) {
            this.refreshable = null;
        }
    }

    /** Refreshes the screen that registered itself by resume(), if it is still resumed. */
    public void refreshMainRefreshable() {
        if (refreshable != null) {
            refreshable.refreshData();
        }
    }

    /**
     * Delivered only while this object is registered on the bus, that is, after initialize() and
     * before pause() or clear().
     */
    @Subscribe
    public void onUserLoggedIn(UserLoggedInEvent e) {
        checkIfUpdateRequired();
        sendFcmTokenToBackEnd();
    }

    private void sendFcmTokenToBackEnd() {
        // Reads the token from the "Brand" preferences file and falls back to an empty string when
        // no token is stored.
        final String token = context.getSharedPreferences("Brand", Context.MODE_PRIVATE).getString(FcmMessagingService.FCM_TOKEN_KEY, "");
        apiFacade.addDevice(token, false, new GenericTask.Callback<BooleanResultEvent>() {
            @Override
            public void onSuccess(BooleanResultEvent successResult) {
                // The result is only logged. onFailure does nothing, so nothing here retries the
                // registration.
                if (successResult != null) {
                    Timber.d("registered? %s", successResult.getResult());
                }
            }

            @Override
            public void onFailure(Object failure) {
            }
        });

    }

    private void checkIfUpdateRequired() {
        // Logged-out users are skipped without touching the timestamp, so the first check after
        // login still runs at once.
        if (userManager.isLoggedIn() == false) {
            return;
        }

        long currentTimestamp = System.currentTimeMillis();
        // Example: with the last refresh at 100,000 ms, a check at 150,000 returns because 150,000
        // < 160,000. A check at 160,000 goes through.
        if (currentTimestamp < lastUpdatedTimestamp + REFRESH_INTERVAL) {
            //do nothing because we checked too recently
            return;
        }

        // The timestamp is stored before refreshData runs, so further events inside the window are
        // dropped even while that refresh is still in flight.
        lastUpdatedTimestamp = currentTimestamp;
        userManager.refreshData();
    }
}
