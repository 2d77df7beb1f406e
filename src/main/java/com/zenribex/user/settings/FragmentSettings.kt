/*
 * Builds the account settings screen by combining Compose sections for user info, profile and
 * options with classic views for the version label, an admin-only debug panel and the bottom link
 * buttons. A UserSettingsController holds the current user; bus events push new details into it,
 * and updateUi copies them into the Compose-observed userDetails state and re-wires the admin
 * panel and bottom buttons. onCreateView must run before sign-out, because it creates the auth
 * repository that signOut uses. Changing the backend server goes through a countdown dialog that
 * rewrites the stored server URL and restarts the app.
 */
package com.zenribex.user.settings

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zenribex.R
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.agent.AgentSplashActivity
import com.zenribex.agent.FindAgentAccountActivity
import com.zenribex.agent.ZipCodesActivity
import com.zenribex.central_auth.CASignOutUseCase
import com.zenribex.central_auth.CentralAuthClient
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.CentralAuthSignOut
import com.zenribex.central_auth.HsAuthResult
import com.zenribex.central_auth.HsAuthType
import com.zenribex.central_auth.HsConfigAuthModule
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.common.ZenribexExposedDropDown
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.AnimationPlayGround
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.data.DataManager
import com.zenribex.debug.DebugManager
import com.zenribex.explore.api.model.cache.ZenribexDb
import com.zenribex.snap.stories.model.cache.StoryDataDao
import com.zenribex.theme.AppTheme
import com.zenribex.user.activity.notification.UserNotificationActivity
import com.zenribex.user.adapter.UserSettingsController
import com.zenribex.user.api.event.AgentSetPaidResult
import com.zenribex.user.api.event.MyUserDetailsResult
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.user.api.task.SetPreferencesTask
import com.zenribex.user.userupdate.UserUpdateActivity
import com.zenribex.user.whoviewed.view.PrivacySettingsActivity
import com.zenribex.util.RestartUtil
import com.zenribex.util.ThreadUtil
import com.zenribex.util.UtmMedium
import com.zenribex.util.ViewUtil
import com.squareup.otto.Subscribe

import androidx.browser.customtabs.CustomTabsIntent

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.MessageFormat

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class FragmentSettings : Hilt_FragmentSettings() {

    /**
     * Created in onCreateView from the host activity and the injected auth config; signOut and
     * handleAuthResult both depend on it, so neither may run before the view is created.
     */
    private lateinit var centralAuthRepository: CentralAuthRepository
    /**
     * Built in onViewCreated with email and ID-token scopes. It is rebuilt each time the view is
     * created.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    @Inject lateinit var apiFacade: APIFacade
    @Inject lateinit var configAuthModule: HsConfigAuthModule
    @Inject lateinit var dataManager: DataManager
    @Inject lateinit var debugManager: DebugManager
    @Inject lateinit var zenribexDb: ZenribexDb
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var storyDataDao: StoryDataDao
    @Inject lateinit var urlBuilder: UrlBuilder

    @Inject
    @UtmMedium
    lateinit var utmMedium: String

    /**
     * Created in onViewCreated; updateUi and hookUpAdminSettings dereference it with !!, so they
     * must not run before then.
     */
    private var controller: UserSettingsController? = null

    /**
     * Backed by Compose state, so assigning a new delegate in updateUi recomposes every section
     * whose content reads it. Only this fragment can assign it; until onViewCreated it wraps an
     * empty HsUserDetails.
     */
    internal var userDetails: HsUserDetailsDelegate by mutableStateOf(HsUserDetailsDelegate.newInstance(
        HsUserDetails(),
    ))
        private set

    /**
     * Bus handler: stores the received details in the controller, then refreshes the screen from
     * them. If the view has not been created yet, the null controller makes this a no-op.
     */
    @Subscribe
    fun onMyUserInfo(result: MyUserDetailsResult) {
        controller?.apply {
            setUser(result.details)
            updateUi()
        }
    }

    /**
     * After a preferences update completes, requests the user's info again so the screen can show
     * the saved values.
     */
    @Subscribe
    fun onSetPreferencesResult(result: SetPreferencesTask.SetPreferencesResult) {
        apiFacade.getMyUserInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built here rather than in onViewCreated so the repository exists as soon as the view
        // does.
        centralAuthRepository = CentralAuthRepository(CentralAuthClient(requireActivity(), configAuthModule))
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Must be created before updateUi at the end of this method, which reads the user from it.
        controller = UserSettingsController(activity, apiFacade, bus, userManager, dataManager)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(com.zenribex.shared_res.R.string.server_client_id))
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // Seeds the Compose state from the user manager before any section is composed, so the
        // first frame already shows the known user.
        userDetails = userManager.myUserDetails.delegate()

        val userSectionHeaderView = view.findViewById<ComposeView>(R.id.user_section_header)
        val loginAndSecuritySectionView = view.findViewById<ComposeView>(R.id.login_and_security_section)
        val profileSectionView = view.findViewById<ComposeView>(R.id.profile_section)
        val optionsSectionView = view.findViewById<ComposeView>(R.id.options_section)

        userSectionHeaderView.setContent {
            AppTheme {
                UserInfoSection(
                    title = stringResource(com.zenribex.shared_res.R.string.user_settings_header_info),
                    name = userDetails.fullName ?: "",
                    email = userDetails.email ?: "",
                    phone = formatPhone(userDetails.phoneNumber ?: stringResource(com.zenribex.shared_res.R.string.emptyValue)),
                )
            }
        }

        // Left with empty content, so this section renders nothing.
        loginAndSecuritySectionView.setContent { }

        profileSectionView.setContent {
            AppTheme {
                ProfileSection(
                    title = stringResource(com.zenribex.shared_res.R.string.profile),
                    isAgent = userManager.myUserDetails.delegate().permissions.contains(HsUserDetailsDelegate.Permission.AGENT),
                    onUpdateMyInfo = {
                        startActivity(
                            UserUpdateActivity.getIntent(activity, !userDetails.isAgent),
                        )
                    },
                    onUpdateMyZip = {
                        startActivity(
                            Intent(activity, ZipCodesActivity::class.java),
                        )
                    },
                    onPaymentMethod = {
                        CustomTabsIntent.Builder()
                            .build()
                            .launchUrl(
                                activity,
                                urlBuilder.getUpdatePaymentMethodUrl(
                                    userManager.myUserDetails,
                                    HsProPlusSourceType.MeTab,
                                ),
                            )
                    }
                )
            }
        }

        optionsSectionView.setContent {
            AppTheme {
                OptionsSection(
                    title = stringResource(com.zenribex.shared_res.R.string.options),
                    isAgent = userManager.myUserDetails.delegate().isAgent,
                    isProPlusEligible = userManager.myUserDetails.isProPlusEligible,
                    onNotification = {
                        val notificationsIntent = Intent(
                            activity,
                            UserNotificationActivity::class.java,
                        ).apply {
                            putExtra("Update Profile", true)
                            // Agents get only the "Update Profile" extra; every other user also
                            // gets "Is User".
                            if (userManager.myUserDetails.delegate().isAgent.not()) {
                                putExtra("Is User", true)
                            }
                        }
                        activity.startActivity(notificationsIntent)
                    },
                    onPrivacySetting = {
                        val context = requireContext()
                        requireContext().startActivity(
                            PrivacySettingsActivity.getIntent(context),
                        )
                    },
                    onIsAgentButtonClick = {
                        loadAgentFlow()
                    }
                )
            }
        }

        val version = view.findViewById<TextView?>(R.id.user_settings_version_code)
        // The version label is nullable, so the text is set only when the layout contains it.
        version?.let { updateVersionView(it) }

        // Runs once here so the admin panel and bottom buttons are wired as soon as the view
        // exists; bus results call it again later.
        updateUi()
    }

    /**
     * Shows the version name in the version label. With more than two dot-separated parts it uses
     * the long format with major.minor plus the full name, for example "3.14.2" gives "3.14" and
     * "3.14.2". Otherwise it uses the short format with the name alone. A missing package shows
     * the empty-value string.
     */
    private fun updateVersionView(versionCodeView: TextView) {
        try {
            val version = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            val versionParts = version.split(".").toTypedArray()
            val versionString: String = if (versionParts.size > 2) {
                getString(
                    com.zenribex.shared_res.R.string.user_settings_version_code,
                    versionParts[0] + "." + versionParts[1],
                    version,
                )
            } else {
                getString(
                    com.zenribex.shared_res.R.string.user_settings_short_version_code,
                    version,
                )
            }
            versionCodeView.text = versionString
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e("Unable to retrieve application version!")
            versionCodeView.setText(com.zenribex.shared_res.R.string.emptyValue)
        }
    }

    /**
     * Only a Success whose data equals the SignOut type takes action: it signs out locally, clears
     * the stored auth state and starts MainActivity with the logout flag, in that order. Every
     * other result, including other Success types, is only logged.
     */
    internal suspend fun handleAuthResult(authResult: HsAuthResult<Int>) {
        when (authResult) {
            is HsAuthResult.Success -> {
                Timber.d("Auth Result is: Success")
                if(authResult.data == HsAuthType.SignOut.type) {
                    initializationManager.signOut(null)
                    centralAuthRepository.clearAuthState()
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra(MainActivity.LOGOUT_TAG, true)
                    startActivity(intent)
                }
            }
            is HsAuthResult.AuthError -> Timber.d("Auth Result is: AuthError")
            is HsAuthResult.Idle -> Timber.d("Auth Result is: Idle")
            is HsAuthResult.AccountExists -> Timber.d("Auth Result is: AccountExists")
            is HsAuthResult.GenericError -> Timber.d("Auth Result is: GenericError")
            is HsAuthResult.NetworkError -> Timber.d("Auth Result is: NetworkError")
            is HsAuthResult.UserCanceled -> Timber.d("Auth Result is: UserCancelled")
        }
    }

    /**
     * Drives the server-change dialog: it counts down the given duration in interval steps,
     * rewrites the dialog message on each tick, and switches the server at the end.
     */
    inner class RestartCountdownTimer(private val duration: Long, private val interval: Long) {
        /**
         * Holds the running timer so cancel and finish can reach it. Both do nothing if start was
         * never called.
         */
        private var timer: CountDownTimer? = null

        fun start(dialog: AlertDialog, server: String) {
            val timer = object : CountDownTimer(duration, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    ThreadUtil.runOnUiThread {
                        // Rounds the remaining time to whole seconds, for example 3980 ms becomes
                        // 3.98 and displays as 4.
                        dialog.setMessage("Changing server to $server in ${Math.round(millisUntilFinished / 1000f)}...")
                    }
                }

                override fun onFinish() {
                    setServerAndRestart(requireContext(), sharedPreferences, server)
                }
            }

            this.timer = timer
            timer.start()
        }

        fun cancel() {
            timer?.cancel()
        }

        /**
         * Skips the rest of the countdown. It stops the ticks first, then calls onFinish directly,
         * so the server switch happens right away and only once.
         */
        fun finish() {
            timer?.apply {
                cancel()
                onFinish()
            }
        }
    }

    /**
     * Pulls the latest user from the controller into the Compose state, then re-wires the
     * view-based parts. Calling it again replaces the click and check listeners set earlier.
     */
    private fun updateUi() {
        userDetails = controller!!.getUser()

        hookUpAdminSettings()
        hookUpBottomButtons()
    }

    /**
     * Formats only 10- or 7-character inputs; any other length is returned unchanged. For example
     * "2125551234" becomes "(212) 555-1234", and "5551234" becomes "555 1234". The characters are
     * not checked to be digits.
     */
    internal fun formatPhone(phone: String): String {
        var phoneString = phone
        if (phone.length == 10) {
            phoneString = MessageFormat("({0}) {1}-{2}")
                .format(arrayOf(phone.substring(0, 3), phone.substring(3, 6), phone.substring(6)))
        } else if (phone.length == 7) {
            phoneString = MessageFormat("{0} {1}").format(
                arrayOf(
                    phone.substring(0, 3),
                    phone.substring(3)
                )
            )
        }
        return phoneString
    }

    /**
     * Runs the sign-out use case in the fragment's lifecycle scope, so collection stops when the
     * fragment is destroyed. Each emitted result goes to handleAuthResult. The cast requires the
     * repository to implement CentralAuthSignOut.
     */
    private fun signOut() {
        lifecycleScope.launch{
            val casouc = CASignOutUseCase(centralAuthRepository as CentralAuthSignOut)
            casouc.invoke().collect { authResult ->
                handleAuthResult(authResult)
            }
        }
    }

    /**
     * Starts one of two agent onboarding screens, as chosen by DivergentTargetLogic. Both mark the
     * start as not coming from onboarding.
     */
    internal fun loadAgentFlow() {
        DivergentTargetLogic.executeFor(
            zenriBexAction = {
                val intent = Intent(activity, AgentSplashActivity::class.java).apply {
                    putExtra("FromOnboarding", false)
                }
                startActivity(intent)
            },
            migLocalAction = {
                val intent = Intent(context, FindAgentAccountActivity::class.java).apply {
                    // This branch preselects a fixed MLS id and name, and passes MainActivity as
                    // the activity to return to.
                    putExtra(
                        "onboarding_mlsid",
                        511000L
                    )
                    putExtra("onboarding_mls_name", getString(com.zenribex.shared_res.R.string.label_rebny))
                    putExtra("FromOnboarding", false)
                    putExtra(
                        "onboarding_callback_activity",
                        MainActivity::class.java,
                    )
                }
                startActivity(intent)
            },
        )
    }

    /**
     * Fills the impersonation field from the "Brand" preferences file (mode 0 is private) and
     * saves the field's text there only when the button is tapped, not while typing. An unset
     * value shows as empty.
     */
    private fun hookUpImpersonate() {
        if (view == null) return
        val impersonateEditText = requireView().findViewById<EditText>(R.id.user_settings_impersonate_id)
        impersonateEditText.setText(requireContext().getSharedPreferences("Brand", 0).getString("impersonate_id", ""))

        val button = requireView().findViewById<Button>(R.id.user_settings_impersonate_button)
        button.setOnClickListener {
            requireContext().getSharedPreferences("Brand", 0)
                .edit().putString("impersonate_id", impersonateEditText.text.toString()).apply()
        }
    }

    private fun hookUpServerView(view: View) {
        val backendUrlIndex =
            sharedPreferences.getString("server_url_key", urlBuilder.webSecureRootBaseURL)!!
        val backendUrl = backendUrlIndex.substring(backendUrlIndex.indexOf("//") + 2, backendUrlIndex.indexOf("."))

        val serverUrlDropdown = view.findViewById<ZenribexExposedDropDown>(R.id.user_settings_server_url)
        serverUrlDropdown.apply {
            options = requireContext().resources.getStringArray(com.zenribex.shared_res.R.array.hs_servers).toList()
            selectedOption.value = backendUrl
            startPadding = Dp(6f)
            endPadding = Dp(6f)
            // Picking the server that is already active does nothing. Any other choice opens a
            // five-second restart countdown.
            onOptionSelected = { server ->
                if (backendUrl != server) {
                    selectedOption.value = server

                    val restartTimer = RestartCountdownTimer(5000, 1000)
                    val dialog = AlertDialog.Builder(requireContext())
                        .setTitle("Restarting Hearthly")
                        .setMessage("Changing server to $server in 5...")
                        .setPositiveButton("Restart") { _, _ -> restartTimer.finish() }
                        .setNegativeButton(com.zenribex.shared_res.R.string.cancel) { dialog, _ -> dialog.cancel() }
                        .setOnCancelListener {
                            // Cancelling, either with the negative button or by dismissing the
                            // dialog, stops the countdown and puts the picker back on the server
                            // that was active when the picker was set up.
                            restartTimer.cancel()
                            selectedOption.value = backendUrl
                        }
                        .create()
                    dialog.show()
                    // Started after show so the first tick updates a dialog that is already
                    // visible.
                    restartTimer.start(dialog, server)
                }
            }
        }
    }

    /**
     * Runs on every updateUi call. Non-admin users get the panel hidden and none of its controls
     * wired, because the method returns early.
     */
    private fun hookUpAdminSettings() {
        val view = view ?: return
        val user = controller!!.getUser()

        val adminViews = view.findViewById<ViewGroup>(R.id.user_settings_admin_panel)

        if(!user.isAdmin) {
            adminViews.visibility = View.GONE
            return
        }

        adminViews.visibility = View.VISIBLE

        val debugSwitch = view.findViewById<CompoundButton>(R.id.user_settings_val_debug_mode)
        // The switch state is set before its listener is attached, so showing the stored value is
        // not written back as a change.
        debugSwitch.isChecked = DebugManager.debugUiEnabled(activity)
        debugSwitch.setOnCheckedChangeListener { _, b ->
            DebugManager.saveUserPrefDebugUiEnabled(activity, b)
        }

        val showingsToggle = view.findViewById<SwitchMaterial>(R.id.zenribex_showings_toggle)
        showingsToggle.isChecked = debugManager.showDebugShowings
        showingsToggle.setOnCheckedChangeListener { _, isChecked ->
            debugManager.showDebugShowings = isChecked
        }

        val mockNewsfeed = view.findViewById<TableRow>(R.id.zenribex_newsfeed)
        // This row is always hidden, and no toggle is wired for it.
        mockNewsfeed.visibility = View.GONE

        val crashButton = view.findViewById<View>(R.id.user_settings_crash_button)
        crashButton.setOnClickListener {
            // Throws an uncaught RuntimeException from the click handler.
            throw RuntimeException("Test Crash!")
        }

        hookUpImpersonate()
        hookUpServerView(view)

        hookUpExploreFramesButton()

        val sendNotificationButton = view.findViewById<Button>(R.id.user_settings_btn_send_notification)
        sendNotificationButton.setOnClickListener {
            // Opens the campaign order screen for a fixed listing id, with push-notification promo
            // parameters.
            startActivity(
                CampaignPOSActivity.getIntent(
                    context,
                    CampaignPOSActivity.POSData.ListingId(66774504),
                    HsPromoParams(null, "pushnotification", "androidapp", "")
                )
            )
        }

        val clearPreferencesButton = view.findViewById<Button>(R.id.user_settings_btn_clear_preferences)
        clearPreferencesButton.setOnClickListener {
            // Clears both the "Brand" file and the default preferences file.
            val sharedprefs = requireActivity().getSharedPreferences("Brand", 0)
            sharedprefs.edit().clear().apply()
            PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().apply()
            Toast.makeText(activity, "Preferences Cleared", Toast.LENGTH_SHORT).show()
        }

        val restartButton = view.findViewById<Button>(R.id.user_settings_btn_restart_app)
        restartButton.setOnClickListener {
            val mStartActivity = requireActivity().baseContext.packageManager.getLaunchIntentForPackage(
                requireActivity().baseContext.packageName,
            )
            // The launch intent can be null, in which case nothing happens. Otherwise it restarts
            // the app's entry activity with CLEAR_TOP.
            mStartActivity?.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }
        }

        val cancelSubscriptionButton = view.findViewById<Button>(R.id.user_settings_btn_cancel_subscription)
        cancelSubscriptionButton.setOnClickListener {
            // Runs the cancel request on the IO scheduler. Success is ignored and errors are only
            // logged.
            apiFacade.subscriptionAdsCancel().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ }, { e -> Timber.e(e) })
        }

        val animationPlayGroundBtn = view.findViewById<Button>(R.id.user_settings_btn_animations)
        animationPlayGroundBtn.setOnClickListener {
            startActivity(Intent(context, AnimationPlayGround::class.java))
        }

        val clearStoriesButton = view.findViewById<Button>(R.id.user_settings_btn_clear_stories)
        clearStoriesButton.setOnClickListener {
            // The clear runs on the IO scheduler with no result handling, and the toast below is
            // shown right away, before the clear has finished.
            Single.fromCallable {
                storyDataDao.clearTable()
                true
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()

            Toast.makeText(context, "Stories table cleared", Toast.LENGTH_SHORT).show()

        }

        val clearDbButton = view.findViewById<Button>(R.id.user_settings_btn_clear_db)
        clearDbButton.setOnClickListener {
            // Same pattern as the stories button, but it clears every table in the database.
            Single.fromCallable {
                zenribexDb.clearAllTables()
                true
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()

            Toast.makeText(context, "All tables in database cleared", Toast.LENGTH_SHORT).show()
        }
    }

    // Stores the state of the mock newsfeed toggle.
    private fun onMockNewsfeedChanged(button: CompoundButton, isChecked: Boolean) {
        // Writes the value to the injected preferences under "mock_newsfeed".
        sharedPreferences.edit().putBoolean("mock_newsfeed", isChecked).apply()
    }

    /**
     * Binds the explore-frames switch to the default preferences, showing the stored value (false
     * when unset) and saving each change under EXPLORE_FRAMES_KEY.
     */
    private fun hookUpExploreFramesButton() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)

        val view = view ?: return
        val exploreFramesButton = view.findViewById<CompoundButton>(R.id.user_settings_val_explore_frames)
        exploreFramesButton.isChecked = isExploreFramesEnabled(preferences)
        exploreFramesButton.setOnCheckedChangeListener { _: CompoundButton, newValue: Boolean ->
            val editor = preferences.edit()
            editor.putBoolean(EXPLORE_FRAMES_KEY, newValue)
            editor.apply()
        }
    }

    @Subscribe
    fun onAgentSetPaidResult(agentIsPaidResult: AgentSetPaidResult) {
        Timber.tag("onAgentSetPaidResult").d("this thing happened")
        apiFacade.getMyUserInfo()
    }

    /**
     * Wires the logout and external-link buttons. Does nothing if the view is gone.
     */
    private fun hookUpBottomButtons() {
        if (view == null) return

        val logoutOcl = View.OnClickListener {
            signOut()
        }
        ViewUtil.hookUpButton(view, R.id.user_settings_button_log_out, logoutOcl)

        val aboutUsOcl = openUrlOcl("${urlBuilder.webSecureRootBaseURL}/about")
        ViewUtil.hookUpButton(view, R.id.user_settings_button_about_us, aboutUsOcl)

        val twitterUrl = getString(com.zenribex.shared_res.R.string.twitterHandle)
        val followOcl = openUrlOcl(twitterUrl)
        ViewUtil.hookUpButton(view, R.id.user_settings_button_follow, followOcl)

        // The tips link carries the user's id and hash as query parameters, read when this runs;
        // updateUi rebuilds it with the current values.
        val tipsUrl = urlBuilder.webSecureRootBaseURL + "/action?a=2&id=" + userManager.myUserDetails.userID + "&hash=" + userManager.myUserDetails.hash
        val followTipsOcl = openUrlOcl(tipsUrl)
        ViewUtil.hookUpButton(view, R.id.user_settings_button_tips, followTipsOcl)

        val rateUsOcl = openUrlOcl(getString(com.zenribex.shared_res.R.string.app_playstore_url))
        ViewUtil.hookUpButton(view, R.id.user_settings_button_rate, rateUsOcl)

    }

    /**
     * Returns a listener that opens the URL through a chooser on every tap, titled with the URL
     * itself.
     */
    private fun openUrlOcl(urlString: String): View.OnClickListener {
        return View.OnClickListener {
            startActivity(Intent.createChooser(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(urlString)
                ),
                "Open: $urlString"
            ))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FragmentSettings()

        private const val EXPLORE_FRAMES_KEY = "explore_frames"
        private const val SECOND_IN_MILLISECONDS: Long = 1000
        private const val COUNTDOWN_LENGTH = 5
        /**
         * Whether or not the "exploreFrames" setting has been enabled.
         * @param preferences an instance of SharedPreferences
         * @return true if the preference has been set to true by the user, false otherwise
         */
        private fun isExploreFramesEnabled(preferences: SharedPreferences): Boolean {
            return preferences.getBoolean(EXPLORE_FRAMES_KEY, false)
        }
        internal fun setServerAndRestart(
            context: Context,
            sharedPreferences: SharedPreferences,
            server: String
        ) {
            sharedPreferences.edit()
                .putString("server_url_key", "https://$server.hearthly.example")
                .commit()
            RestartUtil.restartZenribex(context)
        }
    }
}
