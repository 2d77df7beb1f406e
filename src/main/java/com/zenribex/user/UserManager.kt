/*
 * Keeps the signed-in user's details in memory and spreads each update through the app. A fetch
 * through the repository posts a MyUserDetailsResult on the Otto bus. onMyUserDetailsResult then
 * stores it, pushes it into a shared BehaviorSubject, writes brand settings to preferences and
 * reloads the agent's listings. Most getters read that stored result and fall back to an empty
 * HsUserDetails until one arrives, so callers get defaults rather than null. Companion state such
 * as listings, image path and check-in details is static, and clear() on logout resets only part
 * of it. The migration blocker decision combines the redirect status with a stored dismissal time.
 */
package com.zenribex.user

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Pair
import android.widget.Toast

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.annotations.SerializedName
import com.zenribex.agent.model.RecentSidesResult
import com.zenribex.analytics.core.AnalyticsUtil
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.adapter.HasItems
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.ImageAPIFacade
import com.zenribex.core.api.ImageSize
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.api.task.GenericTask
import com.zenribex.core.data.SimpleManagedDataProvider
import com.zenribex.core.event.UserLoggedOutEvent
import com.zenribex.debug.DebugManager
import com.zenribex.explore.util.RequestTracker
import com.zenribex.friends.event.PendingFriendsAvailableEvent
import com.zenribex.mls.api.model.HsUserValidationItem
import com.zenribex.network.core.ApiResult
import com.zenribex.snap.api.model.HsCheckInDetails
import com.zenribex.snap.api.model.HsCheckInReturnedValueResult
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import com.zenribex.user.activity.ImpersonationType
import com.zenribex.user.api.UserGetDetails
import com.zenribex.user.api.event.MyUserDetailsResult
import com.zenribex.user.api.event.UserManagerMyUserDetailsUpdatedResult
import com.zenribex.user.api.model.HsBrandDelegate
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserDetails.HSUserMigrationStatus
import com.zenribex.user.api.model.HsUserItemDelegate
import com.zenribex.user.api.model.UploadProfileImageResult
import com.zenribex.user.event.UpdateUserProfileImageEvent
import com.zenribex.user.repo.UserDetailsRepo
import com.zenribex.util.AppCoroutineScope
import com.squareup.otto.Bus
import com.squareup.otto.Produce
import com.squareup.otto.Subscribe

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Manages the state of the users.
 */
@Singleton
class UserManager @Inject constructor(
    private val context: Context,
    private val apiFacade: APIFacade,
    private val urlBuilder: UrlBuilder,
    private val sharedPreferences: SharedPreferences,
    private val userRepository: UserDetailsRepo,
    private val bus: Bus,
    @AppCoroutineScope private val coroutineScope: CoroutineScope,
    private val analyticsUtil: AnalyticsUtil
) :
    SimpleManagedDataProvider(bus) {
    /**
     * Set only by a successful profile image upload and cleared by clear().
     */
    var userImage: Bitmap? = null
        private set

    private var myUserDetailsResult: MyUserDetailsResult? = null
    fun getMyUserDetails(): HsUserDetails {
        // With no stored result a new empty HsUserDetails is built on every call, so edits to the
        // returned object are not kept.
        return myUserDetailsResult?.details ?: HsUserDetails()
    }
    /**
     * The JvmName annotations give these property getters JVM names that differ from the
     * same-named functions, which would otherwise clash for Java callers.
     */
    val myUserDetails: HsUserDetails @JvmName("myUserDetails") get() = getMyUserDetails()
    val isVerified: Boolean @JvmName("isVerifiedProperty") get() = isVerified()
    val isLoggedIn: Boolean @JvmName("isLoggedInProperty") get() = isLoggedIn()

    fun isLoggedIn(): Boolean {
        return getMyUserDetails().isLoggedIn
    }

    fun isLoggedInButNotVerified(): Boolean {
        return getMyUserDetails().isLoggedInButNotVerified
    }

    fun isVerified(): Boolean {
        return getMyUserDetails().isVerified
    }

    fun isEmailVerified(): Boolean {
        return getMyUserDetails().isEmailVerified
    }

    /**
     * Null when there are no redirect details or no status; otherwise the stored integer is mapped
     * through HSUserMigrationStatus.fromInteger.
     */
    private fun getCurrentRedirectionStatus(): HsUserDetails.HSUserMigrationStatus? =
        getMyUserDetails().HomesRedirectDetails?.status?.let { HSUserMigrationStatus.fromInteger(it) }

    fun getRedirectionDate(): String? {
        // The stored date must follow the yyyy-MM-dd pattern for LocalDate.parse; the result is an
        // abbreviated month, day and year, or null when no redirect date exists.
        val migrationDetail = getMyUserDetails().HomesRedirectDetails
        migrationDetail?.redirectDate?.let { date ->
            DateTimeFormatter.ofPattern("yyyy-MM-dd")?.let { dateFormat ->
                val localeDate = LocalDate.parse(date, dateFormat)
                val pattern = "MMM d, yyyy"
                // Locale.ENGLISH keeps the month abbreviation the same whatever the device
                // language is.
                val allCapsFormatter = DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)
                return allCapsFormatter.format(localeDate)
            }
        }
        return null
    }

    fun hasMyUserInfo(): Boolean {
        return myUserDetailsResult != null
    }

    fun resetMyUserInfo() {
        // Only the stored result is dropped; the details subject keeps replaying its last value to
        // new subscribers.
        myUserDetailsResult = null
    }

    /**
     * Is this "me"?
     *
     * @param userId     user id to check
     * @param entityId   entity id to check
     * @param entityType entitytype to check
     * @return true if userId is me. otherwise, false.
     */
    @JvmOverloads
    fun isMe(userId: Int?, entityId: Int? = null, entityType: Byte? = null): Boolean {
        // A null userId counts as me. So does my real id, or SELF_USER_ID with no entity info.
        // Because myUserId falls back to SELF_USER_ID when the details have no id, isMe(0, 5, 2)
        // is also true while logged out, through the second clause.
        if ((userId == null) || (userId == myUserId()) || ((userId == SELF_USER_ID) && (entityType == null) && (entityId == null))) {
            return true
        }
        return false
    }

    /**
     * Both arguments must be non-null and the id must equal mine; the type check passes when my
     * own entity type is unknown (null) or equal to the given one.
     */
    fun isMe(entityId: Int?, entityType: Byte?): Boolean =
        entityId != null && entityType != null && (entityId == myEntityId() && myEntityType().let { it == null || it == entityType })

    fun myEntityId(): Int {
        return getMyUserDetails().entityID
    }

    fun myEntityType(): Byte? {
        return getMyUserDetails().entityType
    }

    fun myUserId(): Int {
        // SELF_USER_ID (0) stands in for "me" whenever the stored details carry no user id.
        return getMyUserDetails().userID ?: SELF_USER_ID
    }

    /**
     * Get impersonated user id if it exists or my own
     */
    fun getResolvedEntityId(pref: SharedPreferences): Int {
        // An empty or absent impersonation entry means no impersonation, so my own user id is
        // returned.
        val idString: String? = pref.getString(IMPERSONATE_ID, "")
        return if (idString.isNullOrEmpty()) myUserId() else idString.toInt()
    }


    suspend fun getNewMyUserDetails(): ApiResult<HsUserDetails?> {
        // Success is posted on the bus so subscribers such as onMyUserDetailsResult update shared
        // state; the raw result is still returned so the caller can inspect errors.
        val result = userRepository.getUserDetails()
        when (result) {
            is ApiResult.Success -> {
                bus.post(MyUserDetailsResult(result.data))
            }
            is ApiResult.Error -> {
                Timber.e(result.throwable)
            }
            else -> {
                Timber.d("result")
            }

        }
        return result

    }


    /**
     * Unlike getNewMyUserDetails, success goes only to the callback and nothing is posted on the
     * bus, so this manager's stored details change only if the callback posts the result.
     */
    suspend fun getNewMyUserDetailsJava(resultCallback: (MyUserDetailsResult) -> Unit) {
        val result = userRepository.getUserDetails()
        when (result) {
            is ApiResult.Success -> {
                resultCallback(MyUserDetailsResult(result.data))
            }
            is ApiResult.Error -> {
                Timber.e(result.throwable)
            }
            else -> {
                Timber.d("why is it here?")
            }

        }

    }

    suspend fun getNewMyUserDetailsJava(userGetDetails: UserGetDetails?, resultCallback: (MyUserDetailsResult) -> Unit) {
        // A null request defaults to UserGetDetails(0, Me); the callback runs from the result's
        // map, and nothing is posted or logged here.
        userRepository.getUserDetails(userGetDetails ?: UserGetDetails(0, ImpersonationType.Me.value)).map {
            resultCallback(MyUserDetailsResult(it))
        }
    }

    init {

        // No details exist yet at construction, so analytics first receives the empty default
        // details.
        analyticsUtil.setUserProperties(getMyUserDetails())
        // Launches the fetch on the app coroutine scope and returns at once; the stored details
        // fill in later through the bus event.
        refreshUserDetails()

        // Does nothing unless the current details already show a logged-in agent; each details
        // event calls fetchListings again.
        fetchListings()
    }


    private fun refreshUserDetails() {
        coroutineScope.launch {
            getNewMyUserDetails()
        }
    }

    @Produce
    fun produceMyUserDetails(): MyUserDetailsResult? {
        return myUserDetailsResult
    }


    private var pendingFriends: PendingFriendsAvailableEvent? = null

    @Subscribe
    fun onMyUserDetailsResult(result: MyUserDetailsResult) {
        Timber.d(LOG_TAG, "onMyUserDetailsResult")
        analyticsUtil.setUserProperties(result.details)
        // Stored before fetchListings below, because fetchListings checks login and agent status
        // through the stored details.
        myUserDetailsResult = result

        // Subscribers always get a non-null value, even when the result carries no details.
        userDetailsSubject.onNext(result.details ?: HsUserDetails())
        val user = result.details
        val editor = sharedPreferences.edit()
        val logger: AppEventsLogger = AppEventsLogger.newLogger(context)
        fetchListings()
        // True only when details are present and carry a user id; that value is posted below as
        // the readiness flag.
        val isUserReady = user?.let { userDetails ->
            userDetails.delegate()?.let {
                // The viewed-content app event fires at most once per preferences store, for a
                // logged-in MLS agent, guarded by the PREFS_FB_EVENT flag.
                if (isLoggedIn() && it.isMLSAgent && !(sharedPreferences.getBoolean(PREFS_FB_EVENT, false))) {
                    val params: Bundle = Bundle()
                    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product")
                    params.putString(
                        AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                        "${it.entityType}:${it.entityID}::Pro Plus Subscription"
                    )
                    logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
                    editor.putBoolean(PREFS_FB_EVENT, true)
                    editor.apply()
                }
            }
            // The brand photo URL, powered-by flag and courtesy flag are written to the injected
            // preferences only when the details contain a brand.
            userDetails.brand?.let {
                HsBrandDelegate(it).let {hsBrandDelegate ->
                    editor.putString("brand", hsBrandDelegate.getPhotoURL(ImageSize.MEDIUM, true))
                    editor.putBoolean("poweredBy", hsBrandDelegate.isPoweredBy)
                    editor.putBoolean("hideCourtesyOf", hsBrandDelegate.shouldHideCourtesyOf())
                    editor.apply()
                }
            }
            val hasUserId = userDetails.userID != null
            if (hasUserId) {
                // Listeners of the data provider hear of the change only when a real user id came
                // back.
                notifyDataStatusChanged()
            }
            return@let hasUserId
        } ?: run {
            false
        }
        // Posted on every details event, including ones with null details, so listeners can tell
        // ready from not ready.
        bus.post(UserManagerMyUserDetailsUpdatedResult(isUserReady))
    }

    @Deprecated("use refreshUserDetails instead")
    fun refreshUserDetails(userId: Int?) {
        // The first argument is whether the id is mine, decided by isMe with no entity info.
        apiFacade.getUserInfo(isMe(userId, null, null), userId, ImpersonationType.Me, null, null, null, null, null, null)
        fetchListings()
    }

    private fun fetchListings() {
        // Listings are requested only for a logged-in user whose details mark them as an agent.
        if (!isLoggedIn()) return;
        if (!(getMyUserDetails().delegate().isAgent)) return
        // The impersonation id is read from the private "Brand" preferences file, not the injected
        // preferences, and the empty default keeps the result non-null when the key is absent.
        val idString: String = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(IMPERSONATE_ID, "")!!
        val id = if (idString.isEmpty()) myUserId() else idString.toInt()
        apiFacade.agentListByAgent(
            id, myEntityType(),
            myEntityId(), 1, 0, 730, true, null, HsTransactionTypeEnum.All, 0, 50,
            object : GenericTask.Callback<RecentSidesResult?> {
                override fun onSuccess(successResult: RecentSidesResult?) {
                    // Replaces the static listings that isMyListing and isMyListings check; a
                    // failure leaves the previous list in place.
                    agentsListings = successResult?.items
                }

                override fun onFailure(failure: Any?) {
                }
            })
    }

    @Deprecated("use refreshUserDetails instead")
    @JvmOverloads
    fun refreshData(callback: GenericTask.Callback<*>? = null) {
        apiFacade.getMyUserInfo(callback)
    }

    /**
     * Replaced with a new tracker in clear(), which forgets any outstanding request.
     */
    private var requestTracker: RequestTracker = RequestTracker()

    /**
     * A PublishSubject gives subscribers only the updates made after they subscribe, unlike the
     * replaying details subject.
     */
    private val imageUpdatedPublisher: PublishSubject<Pair<String, Bitmap>> = PublishSubject.create()
    fun imageUpdated(): Observable<Pair<String, Bitmap>> {
        return imageUpdatedPublisher
    }

    /**
     * Indicates that the user's avatar was uploaded successfully.  This is my own avatar since I can only
     * upload my own.
     */
    @Subscribe
    fun onUserProfileImageUploaded(result: UploadProfileImageResult) {
        if (result.isUploadSuccess) {
            DebugManager.i(LOG_TAG, "Profile image uploaded")
            // Remove my other image sizes from cache
            if (myUserId() != SELF_USER_ID) {
                ImageAPIFacade.removeUrlFromCache(
                    arrayOf(
                        urlBuilder.buildUserPhotoUrl2(ImageSize.LARGE, myUserId()),
                        urlBuilder.buildUserPhotoUrl2(ImageSize.MEDIUM, myUserId()),
                        urlBuilder.buildUserPhotoUrl2(ImageSize.SMALL, myUserId())
                    )
                )
            }

            // The bus event, the in-memory image, the subject and a fresh user info request all
            // follow one successful upload, in that order.
            bus.post(UpdateUserProfileImageEvent(result.path, result.bitmap))
            userImage = result.bitmap
            userImagePath = result.path
            imageUpdatedPublisher.onNext(Pair(result.path, result.bitmap))
            apiFacade.getMyUserInfo()
        } else {
            // A failed upload shows a short toast, and the stored image and path stay unchanged.
            Toast.makeText(context, com.zenribex.shared_res.R.string.user_photo_upload_fail, Toast.LENGTH_SHORT).show()
            DebugManager.w(LOG_TAG, "Profile image upload failed")
        }
    }

    @Subscribe
    fun onLoggedOut(e: UserLoggedOutEvent?) {
        clear()
    }

    @Subscribe
    fun onPendingFriendsAvailable(e: PendingFriendsAvailableEvent?) {
        // Clearing the key lets the next non-forced getPendingFriendList call issue a new request.
        requestTracker.clearRequest(REQ_KEY_PENDING_FRIENDS)
        pendingFriends = e
    }

    @Produce
    fun producePendingFriends(): PendingFriendsAvailableEvent? {
        return pendingFriends
    }

    fun getPendingFriendList(forceRefresh: Boolean): HasItems<HsUserDetails>? {
        // A forced refresh marks the request as outstanding, fires it and returns null; the list
        // then arrives through onPendingFriendsAvailable.
        if (forceRefresh) {
            requestTracker.idFor(REQ_KEY_PENDING_FRIENDS)
            apiFacade.getListOfPendingFriends()
            return null
        }

        // Without force, the cached list is returned at once, and may be null, while a request is
        // fired only if none is marked outstanding.
        if (!requestTracker.isRequestOutstanding(REQ_KEY_PENDING_FRIENDS)) {
            apiFacade.getListOfPendingFriends()
        }

        return pendingFriends?.result
    }

    fun refreshUserFriends(userId: Int?, entityId: Int?, entityType: Byte?) {
        // card flags: 7 for my own friends, 1 otherwise
        val cardFlags: Int = if (isMe(userId, entityId, entityType)) 7 else 1
        apiFacade.getUserFriendsList(userId, cardFlags, null)
    }

    /**
     * Clear user state and pending requests.
     */
    override fun clear() {
        // The companion's checkInDetails and the details subject are not reset here, so they keep
        // their values across logout.
        super.clear()
        resetMyUserInfo()
        agentsListings = null
        userImage = null
        userImagePath = null
        pendingFriends = null
        requestTracker = RequestTracker()
    }

    override fun isInitialized(): Boolean {
        // Initialization means a details result has been stored, whether or not the user is logged
        // in.
        return myUserDetailsResult != null
    }

    /**
     * get pending validation items matching the given entity type and id
     */
    fun pendingValidationItemsWithEntityType(entityType: Byte, entityId: Long): List<HsUserValidationItem> =
         (ArrayList<HsUserValidationItem>().apply {
        // This return leaves the whole function from inside apply, so missing current details give
        // an empty list.
        val currentDetails = getMyUserDetails().currentDetails ?: return ArrayList()
        currentDetails.pendingValidationItems.forEach {
            // An item matches only when its entity type is non-null and equal and its entity id
            // equals the given Long.
            if ((it.entityType != null && (it.entityType == entityType)) && (it.entityID == entityId)) {
                add(it)
            }
        }
    })

    fun shouldShowMigrationBlocker(): Boolean {
        // Every branch also requires DivergentTargetLogic.isZenribex. MANDATORY shows the blocker
        // every time, and OPTIONAL at most once per day. Any other or missing status shows it once
        // per day, and only to agents.
        return when (getCurrentRedirectionStatus()) {
            HSUserMigrationStatus.MANDATORY -> DivergentTargetLogic.isZenribex
            HSUserMigrationStatus.OPTIONAL -> !hasSeenBlockerToday() && DivergentTargetLogic.isZenribex
            else -> !hasSeenBlockerToday() && getMyUserDetails().delegate().isAgent && DivergentTargetLogic.isZenribex
        }
    }

    /**
     * Only a MANDATORY status blocks escape; a missing status allows it.
     */
    fun canEscapeBlocker(): Boolean =
        getCurrentRedirectionStatus() != HSUserMigrationStatus.MANDATORY

    private fun hasSeenBlockerToday(): Boolean {
        // Day counts come from dividing epoch milliseconds by whole days, so they are UTC days.
        // The default 0 is day 0, which never equals today, so an unset or reset date counts as
        // not seen.
        val lastShownDate = sharedPreferences.getLong(DISMISS_DATE, 0)
        val currentDate = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
        val daysDifference = TimeUnit.MILLISECONDS.toDays(lastShownDate)
        return daysDifference == currentDate
    }

    /**
     * Storing the current time makes hasSeenBlockerToday true until the next UTC day starts.
     */
    fun updateDismissDate() =
        sharedPreferences.edit().putLong(DISMISS_DATE, System.currentTimeMillis()).apply()

    /**
     * Zero puts the date back at epoch day 0, so the blocker counts as unseen again.
     */
    fun resetDismissDate() =
        sharedPreferences.edit().putLong(DISMISS_DATE, 0).apply()

    fun shouldShowDateBlocker(): Boolean = getCurrentRedirectionStatus() ==
            HSUserMigrationStatus.OPTIONAL && !getRedirectionDate().isNullOrEmpty()

    companion object {
        // Name of the private preferences file that fetchListings reads the impersonation id from.
        const val PREFS_NAME = "Brand"
        // Zero marks "my own user" both in argument bundles and when my details carry no id.
        const val SELF_USER_ID = 0

        @JvmStatic
        fun userIdArgs(model: HsUserItemDelegate?, userManager: UserManager?): Bundle {
            val bundle = Bundle()
            var userId: Int = SELF_USER_ID
            val modelUserId = model?.userID

            if ((model != null) && (!model.isMe(userManager)) && (modelUserId != null)) {
                userId = modelUserId
            }

            bundle.putInt(ARG_USER_ID, userId)

            return bundle
        }

        @JvmStatic
        fun userIdFromArgs(arguments: Bundle?): Int {
            // Missing arguments or a missing key both give SELF_USER_ID.
            arguments?.let {
                return arguments.getInt(ARG_USER_ID, SELF_USER_ID)
            }

            return SELF_USER_ID
        }

        const val ARG_USER_ID = "arg_user_id"
        const val PREFS_FB_EVENT = "FB_LOGGER"

        const val IMPERSONATE_ID = "impersonate_id"
        const val MLS_USERNAME = "mls_username"
        const val MLS_PASSWORD = "mls_password"
        const val ZENRIBEX_PRO_UNIVERSITY_URL = "https://www.brand-site.example/university"
        const val ZENRIBEX_PRO_BUSINESS_URL = "https://www.brand-site.example/pro/business"

        private val LOG_TAG = "UserManager"
        private const val REQ_KEY_PENDING_FRIENDS = "PendingFriends"
        @JvmField
        var blockerReason: LoggedOutActivity.Reason? = null
        @JvmField
        var shouldShowSkip = false
        @JvmField
        var skipBlocker = false
        @JvmStatic
        var userImagePath: String? = null
            private set
        @JvmStatic
        var agentsListings: List<HsPropertyAddressItem>? = null
            private set

        // A BehaviorSubject replays the latest details to each new subscriber, and being static it
        // is shared by all callers.
        private val userDetailsSubject: Subject<HsUserDetails> = BehaviorSubject.create()

        fun listenToUserDetailsUpdates(): Observable<HsUserDetails> {
            return userDetailsSubject
        }

        @JvmStatic
        var checkInDetails: HsCheckInDetails? = null
            private set

        @JvmStatic
        fun checkInDetails(result: HsCheckInReturnedValueResult) {
            checkInDetails = result.checkIn
        }

        @JvmStatic
        fun isMyListing(listingId: Long): Boolean =
            agentsListings?.any { it.listingID == listingId } ?: false

        @JvmStatic
        fun isMyListings(listingIdList: List<Long>): Boolean = agentsListings?.any{listingIdList.contains(it.listingID)} ?: false


    }

    /**
     * The SerializedName values let Gson map the numeric strings to these constants; the numbers
     * are not continuous.
     */
    enum class EntityTypeEnum(val byte: Byte){
        @SerializedName("0")
        CAMPAIGN(0.toByte()),
        @SerializedName("1")
        USER_VALIDATION_ITEM(1.toByte()),
        @SerializedName("2")
        USER(2.toByte()),
        @SerializedName("3")
        MLS_AGENT(3.toByte()),
        @SerializedName("4")
        AGENT_REVIEWED_DEAL(4.toByte()),
        @SerializedName("5")
        PROPERTY_ADDRESS(5.toByte()),
        @SerializedName("6")
        PROPERTY(6.toByte()),
        @SerializedName("7")
        LISTING(7.toByte()),
        @SerializedName("8")
        SNAP(8.toByte()),
        @SerializedName("9")
        SNAP_INSTANCE(9.toByte()),
        @SerializedName("10")
        USER_EMAIL(10.toByte()),
        @SerializedName("11")
        USER_PHONE(11.toByte()),
        @SerializedName("12")
        BROKERAGE(12.toByte()),
        @SerializedName("13")
        LISTING_UPDATE(13.toByte()),
        @SerializedName("14")
        MLS_OFFICE(14.toByte()),
        @SerializedName("15")
        LISTING_OPEN_HOUSE(15.toByte()),
        @SerializedName("16")
        CONTACT(16.toByte()),
        @SerializedName("18")
        BOT(18.toByte()),
        @SerializedName("41")
        LISTING_AD(41.toByte()),
        @SerializedName("48")
        LEAD(48.toByte()),
        @SerializedName("60")
        PERSON(60.toByte());

        companion object {
            @JvmStatic
            fun fromByte(entityType: Byte?): EntityTypeEnum {
                // USER is returned for null or any unmatched byte; the loop checks every constant,
                // and since the bytes are distinct at most one can match.
                var info = USER
                for (item in values())
                {
                    if (entityType == item.byte)
                    {
                        info = item
                    }
                }
                return info
            }

        }

    }

    /**
     * Key under which the blocker dismissal time is stored in the injected preferences.
     */
    private val DISMISS_DATE = "dismiss_date"
}
