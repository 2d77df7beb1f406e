/*
 * Builds the user settings screen: a Compose header showing the user's name, email and phone, plus
 * classic views for notifications, payment, privacy, version and sign-out, and an admin-only panel
 * of debug tools. onViewCreated creates the UserSettingsController and Google sign-in client, then
 * calls updateUi, which copies the controller's user into Compose state and rewires the
 * preference, admin and bottom-button views. Otto bus events re-request or apply fresh user
 * details, and the MyUserDetailsResult handler re-runs updateUi so both the header and the panels
 * follow the latest user. Choosing another server in the admin spinner starts a five-second
 * countdown dialog that stores the new server URL and restarts the app.
 */
package com.zenribex.user.fragment

import android.app.Activity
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.agent.ActivityZipCodes
import com.zenribex.agent.AgentSplashActivity
import com.zenribex.core.ZenribexTheme
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.AnimationPlayGround
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.ImageAPIFacade
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.data.DataManager
import com.zenribex.core.fragment.HsFragment
import com.zenribex.debug.DebugManager
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.explore.api.model.cache.ZenribexDb
import com.zenribex.snap.stories.model.cache.StoryDataDao
import com.zenribex.user.activity.UserNotificationActivity
import com.zenribex.user.userupdate.UserUpdateActivity
import com.zenribex.user.adapter.UserSettingsController
import com.zenribex.user.api.event.AgentSetPaidResult
import com.zenribex.user.api.event.MyUserDetailsResult
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.user.api.task.SetPreferencesTask
import com.zenribex.user.whoviewed.view.PrivacySettingsActivity
import com.zenribex.util.RestartUtil
import com.zenribex.util.ThreadUtil
import com.zenribex.util.UtmMedium
import com.zenribex.util.ViewUtil
import com.squareup.otto.Subscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.MessageFormat
import javax.inject.Inject
import timber.log.Timber
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.common.ZenribexSection
import com.zenribex.core.view.ZenribexDivider

class FragmentSettings : HsFragment() {

    @Inject
    lateinit var apiFacade: APIFacade

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var zenribexDb: ZenribexDb

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var storyDataDao: StoryDataDao

    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Inject
    @UtmMedium
    lateinit var utmMedium: String

    @Inject
    lateinit var debugManager: DebugManager

    /**
     * Null until onViewCreated; updateUi force-unwraps it, so the bus handler checks it before
     * calling updateUi.
     */
    private var controller: UserSettingsController? = null
    /**
     * Held as Compose MutableState so the header lambda, which reads userDetails during
     * composition, recomposes whenever updateUi assigns a new user.
     */
    private var userDetailsState: MutableState<HsUserDetailsDelegate> = mutableStateOf(
        HsUserDetailsDelegate.newInstance(HsUserDetails())
    )
    private var userDetails: HsUserDetailsDelegate
        get() = userDetailsState.value
        set(value) {
            userDetailsState.value = value
        }
    /**
     * Assigned in onViewCreated; signOut is reached only from the log-out button wired afterwards,
     * so the lateinit is set by then.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    @Subscribe
    fun onMyUserInfo(event: MyUserDetailsResult) {
        // Events can arrive before the view exists; without the controller there is nothing to
        // update.
        if (controller != null) {
            controller!!.setUser(event.details)
            updateUi()
        }
    }

    @Subscribe
    fun onSetPreferencesResult(result: SetPreferencesTask.SetPreferencesResult?) {
        // The result content is ignored; a fresh user-info request is issued so the screen
        // reflects the saved preferences.
        apiFacade.getMyUserInfo()
    }

    override fun inject(component: AggregatorEntryPoint) {
        // Fills the @Inject fields of this fragment from the entry point.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only inflates; all wiring happens in onViewCreated once the view hierarchy exists.
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: Activity = requireActivity()


        // Created before updateUi runs at the end of this method, since updateUi and the admin
        // panel read controller.user.
        controller = UserSettingsController(activity, apiFacade, bus, userManager, dataManager)
        // Requests email and an ID token for the configured server client id; the resulting client
        // is used only to sign out.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.server_client_id))
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // Seeds the Compose state with the current user so the header has data before the first
        // controller update.
        userDetails = userManager.myUserDetails.delegate()
        view.findViewById<ComposeView>(R.id.user_section_header).setContent {
            ZenribexTheme {
                val fullName = userDetails.fullName ?: ""
                val email = userDetails.email ?: ""
                // When no phone is set, the emptyValue string is passed through formatPhone and is
                // changed only if its length is exactly 10 or 7.
                val phoneNumber = userDetails.phoneNumber ?: stringResource(R.string.emptyValue)
                UserInfoSection(
                    name = fullName,
                    email = email,
                    phone = formatPhone(phoneNumber),
                    updateInfoOnClick = {
                        val intent = Intent(activity, UserUpdateActivity::class.java)
                        intent.putExtra(UserUpdateActivity.UPDATE_PROFILE, true)
                        if (!userDetails.isAgent) {
                            // Non-agents get the IS_USER extra in addition to UPDATE_PROFILE.
                            intent.putExtra(UserUpdateActivity.IS_USER, true)
                        }
                        activity.startActivity(intent)
                    },
                    updateZipOnClick = {
                        val intent = Intent(activity, ActivityZipCodes::class.java)
                        startActivity(intent)
                    }
                )
            }
        }

        val emailNotif = view.findViewById<TextView>(R.id.user_settings_lbl_email_notif)
        val updatePaymentInfoBtn = view.findViewById<TextView>(R.id.update_payment_info)
        val privacySettingsBtn = view.findViewById<TextView>(R.id.privacy_settings)

        // This local shadows the state-backed property and is used only for the agent permission
        // check below.
        val userDetails = userManager.myUserDetails.delegate()

        // Payment info stays hidden unless the AGENT permission is present; the button opens a
        // Custom Tab on the payment URL built for the current user.
        if (userDetails.permissions.contains(HsUserDetailsDelegate.Permission.AGENT)) {
            updatePaymentInfoBtn.visibility = View.VISIBLE
            updatePaymentInfoBtn.setOnClickListener {
                val intentBuilder = CustomTabsIntent.Builder()
                val customTabsIntent = intentBuilder.build()
                customTabsIntent.launchUrl(
                    activity,
                    urlBuilder.getUpdatePaymentMethodUrl(
                        userManager.myUserDetails,
                        HsProPlusSourceType.MeTab
                    )
                )
            }
        }

        // Privacy settings are shown and wired only for users marked Pro Plus eligible.
        if (userManager.myUserDetails.isProPlusEligible) {
            privacySettingsBtn.visibility = View.VISIBLE
            privacySettingsBtn.setOnClickListener {
                val intent = PrivacySettingsActivity.getIntent(requireContext())
                requireContext().startActivity(intent)
            }
        }
        emailNotif.setOnClickListener {
            val intent = Intent(activity, UserNotificationActivity::class.java)
            intent.putExtra(UserUpdateActivity.UPDATE_PROFILE, true)
            if (!userManager.myUserDetails.delegate().isAgent) {
                intent.putExtra(UserUpdateActivity.IS_USER, true)
            }
            activity.startActivity(intent)
        }

        // Looked up as nullable, so layouts without a version view skip the block entirely.
        val versionNumber = view.findViewById<TextView?>(R.id.user_settings_version_code)
        if (versionNumber != null) {
            try {
                val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                val semanticVersion = pInfo.versionName

                // For versionName "1.2.3" the parts are [1, 2, 3]; three parts exceed two, so the
                // label shows "1.2" alongside the full "1.2.3". A name such as "1.2" has two parts
                // and uses the short format with the full string.
                val semanticVersionParts = semanticVersion.split("\\.".toRegex())
                if (semanticVersionParts.size > 2) {
                    val twoDigitVersion = "${semanticVersionParts[0]}.${semanticVersionParts[1]}"
                    versionNumber.text = getString(
                        R.string.user_settings_version_code,
                        twoDigitVersion,
                        semanticVersion
                    )
                } else {
                    versionNumber.text = getString(
                        R.string.user_settings_short_version_code,
                        semanticVersion
                    )
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // getPackageInfo throws this if the package name is not found; the label then
                // falls back to the emptyValue text.
                Timber.e("Unable to retrieve application version!")
                versionNumber.setText(R.string.emptyValue)
            }
        }

        updateUi()
    }

    /**
     * Requires controller to be set, so it must run only after onViewCreated; each hookUp method
     * returns early if the view is gone.
     */
    private fun updateUi() {
        val controller = controller!!
        userDetails = controller.user
        hookUpPreferences()
        hookUpAdminSettings()
        hookUpBottomButtons()
    }

    /**
     * Only exact lengths are reformatted: "5550100000" (10) becomes "(555) 010-0000" and "5550100"
     * (7) becomes "555 0100"; any other length, including formatted input, is returned unchanged.
     */
    @VisibleForTesting
    fun formatPhone(str: String): String {
        var str = str
        if (str.length == 10) {
            val args =
                arrayOf<Any>(str.substring(0, 3), str.substring(3, 6), str.substring(6))
            // The arguments are Strings, so MessageFormat inserts them verbatim without number
            // formatting.
            str = MessageFormat("({0}) {1}-{2}").format(args)
        } else if (str.length == 7) {
            val args = arrayOf<Any>(str.substring(0, 3), str.substring(3))
            str = MessageFormat("{0} {1}").format(args)
        }
        return str
    }

    private fun hookUpPreferences() {
        val view = view ?: return
        // Agent status comes from userManager here, not from the controller's user; the agent
        // sign-up button is shown only for non-agents.
        if (!userManager.myUserDetails.delegate().isAgent) {
            val agentBtn = view.findViewById<Button>(R.id.user_settings_val_is_an_agent)
            agentBtn.isEnabled = true
            agentBtn.visibility = View.VISIBLE
            agentBtn.setOnClickListener { v: View? -> loadAgentSplashScreen() }
        }
    }

    private fun loadAgentSplashScreen() {
        startActivity(Intent(activity, AgentSplashActivity::class.java))
    }

    /**
     * Persists an impersonation id in the "Brand" preferences file; the field is prefilled from
     * the stored value, defaulting to empty.
     */
    private fun hookUpImpersonate() {
        view ?: return
        val impersonateId = requireView()
            .findViewById<EditText>(R.id.user_settings_impersonate_id)
        val sharedPreferences = requireContext().getSharedPreferences("Brand", Context.MODE_PRIVATE)
        impersonateId.setText(sharedPreferences.getString("impersonate_id", ""))

        val impersonateButton = requireView()
            .findViewById<Button>(R.id.user_settings_impersonate_button)
        impersonateButton.setOnClickListener { view1: View? ->
            val preferences = requireContext().getSharedPreferences("Brand", Context.MODE_PRIVATE)
            // Saved only when the button is pressed, not as the text changes.
            preferences.edit().putString("impersonate_id", impersonateId.text.toString())
                .apply()
        }
    }

    private fun hookUpServerView(view: View) {
        val serverView = view.findViewById<Spinner>(R.id.user_settings_server_url)

        val serverUrlKey = "server_url_key"
        // Falls back to the secure web root URL when no server has been chosen.
        val currServerUrl = sharedPreferences.getString(serverUrlKey, urlBuilder.webSecureRootBaseURL)
        // The server name is the host label between the scheme and the first dot
        val currentServer = currServerUrl!!.substring(
            currServerUrl.indexOf("//") + 2,
            currServerUrl.indexOf(".")
        )
        val servers = requireContext().resources.getStringArray(R.array.hs_servers)
        val serverList = servers.toList()

        val serverAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.hs_servers, R.layout.simple_spinner_item_blue
        )
        serverAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        serverView.adapter = serverAdapter

        // Spinner delivers onItemSelected for this initial selection too; because it equals
        // currentServer, no dialog is shown.
        serverView.setSelection(serverList.indexOf(currentServer))
        serverView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View,
                position: Int, id: Long,
            ) {
                val selectedServer = parent.adapter.getItem(position).toString()
                // Reselecting the current server does nothing; any other choice opens the restart
                // countdown.
                if (currentServer != selectedServer) {
                    // Five ticks of one second: 5 × 1000 = 5000 ms total with a 1000 ms interval.
                    val timer = RestartCountdownTimer(
                        COUNTDOWN_LENGTH * SECOND_IN_MILLISECONDS,
                        SECOND_IN_MILLISECONDS
                    )
                    val builder = AlertDialog.Builder(requireContext())
                        .setTitle("Restarting AcmeHomes")
                        .setMessage("Changing server to $selectedServer in $COUNTDOWN_LENGTH...")
                        .setPositiveButton("Restart") { dialog, button -> timer.finish() }
                        .setNegativeButton(R.string.cancel) { dialog, button -> dialog.cancel() }
                        .setOnCancelListener {
                            // Both the Cancel button and dismissing the dialog land here: the
                            // countdown stops and the spinner returns to the current server, which
                            // re-fires onItemSelected but matches currentServer and so opens
                            // nothing.
                            timer.cancel()
                            serverView.setSelection(serverList.indexOf(currentServer))
                        }
                    val dialog = builder.create()
                    dialog.show()
                    // Started after show() so the first tick can update a visible dialog.
                    timer.start(dialog, selectedServer)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Non-admins get the panel hidden and none of the debug controls wired; everything after the
     * early return applies only to admins.
     */
    private fun hookUpAdminSettings() {
        val view = view ?: return
        val user = controller!!.user
        val adminPanel = view.findViewById<ViewGroup>(R.id.user_settings_admin_panel)

        if (!user.isAdmin) {
            adminPanel.visibility = View.GONE
            return
        }

        adminPanel.visibility = View.VISIBLE
        val debugMode = view.findViewById<CompoundButton>(R.id.user_settings_val_debug_mode)
        // The toggle reflects and writes the debug UI flag through DebugManager's static helpers.
        debugMode.isChecked = DebugManager.debugUiEnabled(activity)
        debugMode.setOnCheckedChangeListener { compoundButton: CompoundButton?, checked: Boolean ->
            DebugManager.saveUserPrefDebugUiEnabled(
                activity,
                checked
            )
        }

        val showingsToggle = view.findViewById<SwitchMaterial>(R.id.zenribex_showings_toggle)
        // Bound to the injected DebugManager instance, unlike the debug-mode toggle above.
        showingsToggle.isChecked = debugManager.showDebugShowings
        showingsToggle.setOnCheckedChangeListener { compoundButton: CompoundButton?, checked: Boolean ->
            debugManager.showDebugShowings = checked
        }

        val crash = view.findViewById<View>(R.id.user_settings_crash_button)
        crash.setOnClickListener {
            // Throws on the main thread from a click, which ends the app process unless something
            // upstream catches it.
            throw RuntimeException("Test Crash!")
        }
        // These three helpers are reachable only through the admin path, so impersonation, server
        // switching and explore frames stay admin-only.
        hookUpImpersonate()
        hookUpServerView(view)
        hookUpExploreFramesButton()

        val wipeImageCache = view.findViewById<Button>(R.id.user_settings_val_wipe_cache)
        wipeImageCache.setOnClickListener { v: View? ->
            ImageAPIFacade.wipeImageCache()
        }
        val sendNotification = view.findViewById<Button>(R.id.user_settings_btn_send_notification)
        // Opens the campaign purchase screen with a fixed listing id and push-notification promo
        // parameters.
        sendNotification.setOnClickListener { v: View? ->
            val intent: Intent = CampaignPOSActivity.Companion.getIntent(
                context,
                CampaignPOSActivity.POSData.ListingId(66774504),
                HsPromoParams(
                    null,
                    "pushnotification",
                    "androidapp",
                    ""
                )
            )
            startActivity(intent)
        }
        val clearPreferences = view.findViewById<Button>(R.id.user_settings_btn_clear_preferences)
        // Empties both the "Brand" file, which holds the impersonation id, and the default
        // preferences, which hold the explore frames flag.
        clearPreferences.setOnClickListener { view1: View? ->
            requireActivity().getSharedPreferences("Brand", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply()
            PreferenceManager.getDefaultSharedPreferences(activity)
                .edit()
                .clear()
                .apply()
            Toast.makeText(activity, "Preferences Cleared", Toast.LENGTH_SHORT)
                .show()
        }
        val restartBtn = view.findViewById<Button>(R.id.user_settings_btn_restart_app)
        restartBtn.setOnClickListener { view1: View? ->
            val pm: PackageManager = requireActivity().baseContext.packageManager
            // Returns null when the package has no launch activity, in which case the button does
            // nothing.
            val i: Intent? = pm.getLaunchIntentForPackage(
                requireActivity().baseContext.packageName
            )

            if (i != null) {
                // CLEAR_TOP brings the launch activity forward and finishes activities above it in
                // the task.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
            }
        }

        val cancelSubscription =
            view.findViewById<Button>(R.id.user_settings_btn_cancel_subscription)
        // The request runs on the IO scheduler; success is ignored and a failure is only logged.
        cancelSubscription.setOnClickListener { view1: View? ->
            apiFacade.subscriptionAdsCancel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { throwable: Throwable ->
                    Timber.e(throwable, "Unable to cancel subscription")
                })
        }

        val animationPlaygroundButton = view.findViewById<Button>(R.id.user_settings_btn_animations)
        animationPlaygroundButton.setOnClickListener {
            startActivity(Intent(context, AnimationPlayGround::class.java))
        }

        val clearStoriesButton = view.findViewById<Button>(R.id.user_settings_btn_clear_stories)
        clearStoriesButton.setOnClickListener {
            // Clearing runs on the IO scheduler because Room rejects database access on the main
            // thread; the toast is shown right after subscribing, not on completion.
            Single
                .fromCallable {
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
            Single
                .fromCallable {
                    // Wipes every table in the Room database, not just stories.
                    zenribexDb.clearAllTables()
                    true
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
            Toast.makeText(context, "All tables in database cleared", Toast.LENGTH_SHORT).show()
        }
    }

    private fun hookUpExploreFramesButton() {
        // Explore frames is stored as a boolean in the default preferences under
        // EXPLORE_FRAMES_KEY, defaulting to false.
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val view = view ?: return

        val prefEnabled = view.findViewById<CompoundButton>(R.id.user_settings_val_explore_frames)
        prefEnabled.isChecked = isExploreFramesEnabled(defaultSharedPreferences)
        // Each toggle is written straight back with apply().
        prefEnabled.setOnCheckedChangeListener { _, isChecked: Boolean ->
            val editor = defaultSharedPreferences.edit()
            editor.putBoolean(EXPLORE_FRAMES_KEY, isChecked)
            editor.apply()
        }
    }

    @Subscribe
    fun onAgentSetPaidResult(agentIsPaidResult: AgentSetPaidResult?) {
        Timber.tag("onAgentSetPaidResult").d("this thing happened")
        // Requests fresh user info after an agent paid-status result, like the preferences
        // handler.
        apiFacade.getMyUserInfo()
    }

    private fun hookUpBottomButtons() {
        if (view == null) return

        var ocl: View.OnClickListener
        // The same listener variable is reassigned for each button; each button keeps the listener
        // it was given at that point.
        ocl = View.OnClickListener { view: View? -> signOut() }
        ViewUtil.hookUpButton(view, R.id.user_settings_button_log_out, ocl)
        ocl = openUrlOcl("http://m.acmehomes.example/about")
        ViewUtil.hookUpButton(view, R.id.user_settings_button_about_us, ocl)
        ocl = openUrlOcl("http://twitter.com/acmehomes")
        ViewUtil.hookUpButton(view, R.id.user_settings_button_follow, ocl)
        // The tips link carries the current user's id and hash as query parameters on the secure
        // web root.
        ocl = openUrlOcl(
            (urlBuilder.webSecureRootBaseURL
                    + "/action?a=2&id=" + userManager!!.myUserDetails.userID
                    + "&hash=" + userManager!!.myUserDetails.hash)
        )
        ViewUtil.hookUpButton(view, R.id.user_settings_button_tips, ocl)
        ocl = openUrlOcl("http://play.google.com/store/apps/details?id=com.acmehomes")
        ViewUtil.hookUpButton(view, R.id.user_settings_button_rate, ocl)
    }

    /**
     * Navigation waits for the Google sign-out task to complete, whether it succeeds or fails,
     * then opens MainActivity with the logout flag.
     */
    private fun signOut() {
        googleSignInClient.signOut().addOnCompleteListener {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra(MainActivity.LOGOUT_TAG, true)
            startActivity(intent)
        }
    }

    private fun openUrlOcl(urlString: String): View.OnClickListener {
        // Wraps the view intent in a chooser titled with the URL, so the user picks the app every
        // time.
        return View.OnClickListener { view: View? ->
            startActivity(
                Intent.createChooser(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(urlString)
                    ), "Open: $urlString"
                )
            )
        }
    }

    /**
     * Inner class so onFinish can use the fragment's requireContext and injected
     * sharedPreferences.
     */
    inner class RestartCountdownTimer(
        private val duration: Long,
        private val interval: Long,
    ) {
        private var timer: CountDownTimer? = null

        @VisibleForTesting
        fun start(dialog: AlertDialog, server: String) {
            // Replaces any earlier timer reference; cancel and finish act on the latest one only.
            timer = object : CountDownTimer(duration, interval) {
                override fun onTick(currentCount: Long) {
                    ThreadUtil.runOnUiThread {
                        dialog.setMessage(
                            "Changing server to $server in ${
                                Math.round(currentCount / 1000.0f)
                            }..."
                        )
                    }
                }

                override fun onFinish() {
                    // requireContext throws if the fragment has been detached when the countdown
                    // ends.
                    setServerAndRestart(requireContext(), sharedPreferences, server)
                }
            }.start()
        }

        /**
         * Safe to call before start; a null timer is skipped.
         */
        fun cancel() {
            timer?.cancel()
        }

        /**
         * Cancels the countdown first so onFinish cannot run a second time when the timer would
         * have expired.
         */
        fun finish() {
            timer?.also {
                it.cancel()
                it.onFinish()
            }
        }

    }

    companion object {
        private const val EXPLORE_FRAMES_KEY = "explore_frames"
        /**
         * Combined with COUNTDOWN_LENGTH to give the 5000 ms countdown.
         */
        private const val SECOND_IN_MILLISECONDS: Long = 1000
        private const val COUNTDOWN_LENGTH = 5

        @JvmStatic
        fun newInstance() = FragmentSettings().apply { }

        private fun isExploreFramesEnabled(defaultSharedPreferences: SharedPreferences): Boolean {
            return defaultSharedPreferences.getBoolean(EXPLORE_FRAMES_KEY, false)
        }

        @VisibleForTesting
        fun setServerAndRestart(context: Context, sharedPreferences: SharedPreferences, server: String) {
            sharedPreferences.edit().putString("server_url_key", "https://$server.acmehomes.example")
                .commit()
            RestartUtil.restartZenribex(context)
        }
    }
}

/**
 * Shows three label/value rows, a divider, and two equal-width text buttons whose clicks are
 * supplied by the caller.
 */
@Composable
internal fun UserInfoSection(
    name: String,
    email: String,
    phone: String,
    updateInfoOnClick: () -> Unit,
    updateZipOnClick: () -> Unit
) {
    ZenribexSection(title = "User Information") {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UserInfoColumn(label = R.string.user_settings_lbl_name, name = name, modifier = Modifier.padding(start = 4.dp))
            UserInfoColumn(label = R.string.user_settings_lbl_email, name = email, modifier = Modifier.padding(start = 4.dp))
            UserInfoColumn(label = R.string.user_settings_lbl_phone, name = phone, modifier = Modifier.padding(start = 4.dp))
            ZenribexDivider(modifier = Modifier.padding(top = 4.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight 1 with fill, so each takes half of the row.
                TextButton(
                    modifier = Modifier.weight(weight = 1.0f, true),
                    onClick = updateInfoOnClick
                ) {
                    Text(text = "Update Info", modifier = Modifier, textAlign = TextAlign.Start)
                }
                TextButton(
                    modifier = Modifier.weight(weight = 1.0f, true),
                    onClick = updateZipOnClick
                ) {
                    Text(text = "Update Zip", modifier = Modifier, textAlign = TextAlign.Start)
                }
            }
        }
    }
}

/**
 * The label has weight 0.5 and the value 1.0, so the label takes one third of the row and the
 * value two thirds.
 */
@Composable
private fun UserInfoColumn(label: Int, name: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = stringResource(label), modifier = Modifier.weight(0.5f, true))
        Text(
            text = name,
            modifier = Modifier.weight(1.0f, true),
            style = TextStyle(textAlign = TextAlign.Start)
        )
    }
}

/**
 * Uses sample values; the phone goes in unformatted because formatPhone is not applied here.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun UserInfoSectionPreview() {
    ZenribexTheme{
        UserInfoSection(
            name = "Sample User",
            email = "sample.user@mail.example",
            phone = "5550100000",
            updateInfoOnClick = {},
            updateZipOnClick = {}
        )
    }
}
