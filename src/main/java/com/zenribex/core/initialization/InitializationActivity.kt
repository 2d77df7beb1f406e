/*
 * Acts as the app's start-up router: it shows a landing screen, loads remote configuration,
 * fetches the current user's details and then opens onboarding, a deep link, the main screen, a
 * migration blocker or the logged-out screen. Control runs from onResume through getConfig; each
 * Initialized config state calls redirectFromInitActivity, which passes the user details to
 * setupWithUserDetails. Failures in that chain show a retry snackbar, and retry restarts
 * getConfig. In parallel, onCreate starts the install-referrer connection, and its callback
 * attaches the referrer to the user. Routing reads and resets the shared UserManager flags
 * skipBlocker and shouldShowSkip.
 */
package com.zenribex.core.initialization

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.material.snackbar.Snackbar
import com.zenribex.agent.AgentSplashActivity
import com.zenribex.agent.FindAgentAccountActivity
import com.zenribex.agent.OnboardingManager
import com.zenribex.agent.view.IntentFactory
import com.zenribex.centralAuth.ui.LandingScreenVariant
import com.zenribex.central_auth.CentralAuthClient
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.HsConfigAuthModule
import com.zenribex.common.CrashlyticsUtil
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.common.networklistener.data.NetworkStatusRepository
import com.zenribex.common.networklistener.model.NetworkStatusState
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.activity.MigrationBlockerActivity
import com.zenribex.core.api.UrlBuilderRepository
import com.zenribex.core.api.UrlBuilderRepository.UrlState
import com.zenribex.core.api.model.Failure
import com.zenribex.core.api.task.GenericTask
import com.zenribex.databinding.ActivityTourBinding
import com.zenribex.network.core.ApiResult
import com.zenribex.shared_res.R
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.SignUpChooserActivity
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserAttachReferrerResult
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.repo.UserRepository
import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InitializationActivity : Hilt_InitializationActivity(), InstallReferrerStateListener {
    @Inject
    lateinit var configAuthModule: HsConfigAuthModule
    /**
     * Not injected; onCreate builds it from the injected configAuthModule, so it must not be read
     * before onCreate.
     */
    lateinit var centralAuthRepository: CentralAuthRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var crashlyticsUtil: CrashlyticsUtil

    @Inject
    lateinit var urlBuilderRepository: UrlBuilderRepository

    @Inject
    lateinit var networkStatusRepository: NetworkStatusRepository

    /**
     * Set while the server-error dialog is up, so repeated failure events do not stack dialogs.
     */
    private var errorIsShowing = false

    /**
     * Holds the current config collector so a new resume can cancel it before launching another.
     */
    private var configJob: Job? = null

    private val referrerClient: InstallReferrerClient by lazy {
        InstallReferrerClient.newBuilder(this).build()
    }

    companion object {
        /**
         * Key in the "Brand" preferences file that marks whether the first logged-out screen is
         * still to be shown.
         */
        val SHOW_LOGGED_OUT = "LoggedOutActivity.show_logged_out"


        @JvmStatic
        @JvmOverloads
        fun getIntent(context: Context, flags: Int = 0): Intent {
            val intent = Intent(context, InitializationActivity::class.java)
            // NO_HISTORY keeps this screen off the back stack, and CLEAR_TASK drops the existing
            // task; caller flags are OR-ed in, so flags = 0 yields just these two.
            val ogFlags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = ogFlags or flags
            return intent
        }
    }

    /**
     * NONE is used because the binding is only touched from lifecycle callbacks and UI listeners.
     */
    private val binding: ActivityTourBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTourBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.Base_ZenribexTheme)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, since Hilt injects configAuthModule there.
        centralAuthRepository = CentralAuthRepository(CentralAuthClient(this, configAuthModule))
        setContentView(binding.root)

        binding.landingScreen.let {
            it.setState(LandingScreenVariant.Registered)
            it.setOnBottomButtonClickListener { showAgentSignUp() }
            it.setOnTopButtonClickListener { startActivity(SignUpChooserActivity.getIntent(this)) }
            it.setOnSignInClickListener { startActivity(SignUpChooserActivity.getIntent(this)) }
            it.setOnDoneClickListener { startActivity(MainActivity.getIntent(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) }
            it.setOnTermOfUseClickListener { IntentFactory.launchUrl(this, it.resources.getString(R.string.urlTermsOfService)) }
        }

        // The connection result arrives later in onInstallReferrerSetupFinished.
        setupReferrerClient()

        // When this screen starts its own task, routing opens MainActivity instead of just
        // finishing.
        if (isTaskRoot) {
            UserManager.shouldShowSkip = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads config and routes again.
        getConfig()
    }

    private fun getConfig() {
        urlBuilderRepository.refreshConfig()
        configJob?.cancel()
        // launchWhenResumed pauses collection while the activity is not resumed; refreshConfig is
        // called first so the collector observes the new load.
        configJob = lifecycleScope.launchWhenResumed {
            urlBuilderRepository.state.collect { state ->

                when(state) {
                    // Loading emissions are skipped; only Initialized or Error act.
                    UrlState.Loading -> return@collect
                    // Each Initialized emission triggers a new user-details fetch and route.
                    UrlState.Initialized -> redirectFromInitActivity()
                    is UrlState.Error -> showSnackbar()
                }

            }
        }
    }

    private fun showAgentSignUp() = DivergentTargetLogic.executeFor(
        mainTarget =  {
            val intent = Intent(this, AgentSplashActivity::class.java)
            intent.putExtra("FromOnboarding", true)
            startActivity(intent)
        },
        qaTarget = {
            val intent = Intent(this, FindAgentAccountActivity::class.java).apply {
                // The QA target opens the agent account finder preset with a fixed id and the
                // label string, rather than the splash screen.
                putExtra("onboarding_mlsid", 511000L)
                putExtra("onboarding_mls_name", getString(R.string.label_rebny))
                putExtra("FromOnboarding", true)
            }
            startActivity(intent)
        }
    )

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Connection established.
                val response: ReferrerDetails = referrerClient.installReferrer

                val referrer = response.installReferrer

                // The brand is stored only when the result is non-null and its errorCode equals
                // the Success code; failures are ignored.
                apiFacade.attachReferrer(referrer, object: GenericTask.Callback<HsUserAttachReferrerResult?> {
                    override fun onSuccess(successResult: HsUserAttachReferrerResult?) {
                        successResult?.let {
                            if (successResult.errorCode == HsUserAttachReferrerResult.ErrorCodeEnum.Success.errorCode)
                                userManager.myUserDetails.brand = successResult.brand
                        }
                    }

                    override fun onFailure(failure: Any?) {

                    }

                })
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                // API not available on the current Play Store app.
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                // Connection could not be established.
            }
        }
        // Reached for every response code, so the connection is closed after one setup result.
        referrerClient.endConnection()
    }

    private fun setupReferrerClient() {
        referrerClient.startConnection(this)
    }

    override fun onInstallReferrerServiceDisconnected() {
        // Nothing to do
    }

    override fun shouldShowOfflineDialog(): Boolean = false
    internal fun redirectFromInitActivity() {
        lifecycleScope.launchWhenResumed {
            // A Success with null data is treated like an error and shows the retry snackbar.
            when (val result = userManager.getNewMyUserDetails()) {
                is ApiResult.Success -> {
                    result.data?.let { setupWithUserDetails(it) } ?: showSnackbar()
                }
                is ApiResult.Error -> {
                    // Errors are logged as non-fatal before the retry prompt.
                    crashlyticsUtil.logNonFatalException(result.throwable)
                    showSnackbar()
                }
            }
        }
    }

    internal fun showSnackbar() {
        binding.parentView?.let {
            // The message depends on current connectivity: a generic init error when online, a
            // no-internet message otherwise.
            val resource: Int = if (networkStatusRepository.hasNetworkConnection()) {
                R.string.issue_initializing_the_app
            } else {
                R.string.no_internet_connection
            }

            Snackbar.make(it, resource, Snackbar.LENGTH_INDEFINITE).setAction(R.string.initialization_error_retry) {
                // The token refresh is launched without waiting, so getConfig starts right away.
                lifecycleScope.launch { centralAuthRepository.refreshToken() }
                getConfig()
            }.show()
        }
    }

    private fun setupWithUserDetails(it: HsUserDetails) {
        val prefs = getSharedPreferences("Brand", Context.MODE_PRIVATE)
        // Defaults to true, so the first logged-out launch shows LoggedOutActivity and then stores
        // false.
        val showLoggedOut = prefs.getBoolean(SHOW_LOGGED_OUT, true)

        // Resuming onboarding takes priority over every other route unless skipBlocker is set;
        // this early return leaves skipBlocker unchanged.
        if (!UserManager.skipBlocker && OnboardingManager.resumeOnboarding(this, it)) {
            return
        }

        when {
            it.isLoggedIn -> {
            if (initializationManager.hasValidDeepLink(this)) {
                initializationManager.startDeepLinkActivity(this)
            } else if (!UserManager.shouldShowSkip) {

                // The migration blocker opens only when it should be shown, cannot be escaped and
                // the user is a paid agent; otherwise MainActivity opens.
                if (userManager.shouldShowMigrationBlocker() && !userManager.canEscapeBlocker() && userManager.myUserDetails.delegate().isPaidAgent) {
                    startActivity(Intent(this, MigrationBlockerActivity::class.java))
                } else {
                    startActivity(MainActivity.getIntent(this, Intent.FLAG_ACTIVITY_NO_ANIMATION))
                }
            } else finish()
            }
            showLoggedOut -> {
                // Show the first `Logged-Out` screen
                prefs.edit().putBoolean(SHOW_LOGGED_OUT, false).apply()
                val intent = LoggedOutActivity.getIntent(this).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
            }
            else -> {
                // Stop the `InitializationActivity` from redirecting the user to the DeepLink route if they are not-logged in.
                val url = intent?.data?.toString() ?: ""

                if (initializationManager.hasValidDeepLink(this)) {
                    when {
                        // Plain substring matching: any URL containing "verified", for example, is
                        // routed to the deep link while logged out.
                        url.contains("pro/videoads") ||
                                url.contains("pro/ads")
                                || url.contains("verified")
                                || url.contains("action") -> {
                            initializationManager.startDeepLinkActivity(this)
                            // Reset here too, because the return below skips the reset at the end.
                            UserManager.skipBlocker = false
                            return
                        }
                        else -> {
                            // Notify the user about the deeplink routing and start the MainActivity Flow.
                            Toast.makeText(this, "Please login to continue", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                if (UserManager.shouldShowSkip) {
                    finish()
                } else {
                    val intent = MainActivity.getIntent(this, Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                }
            }
        }
        // Cleared after every route that reaches the end, so a skip applies to one routing pass
        // only.
        UserManager.skipBlocker = false
    }

    /**
     * Otto event handler for web-service failures, showing one server-error dialog at a time.
     */
    @Subscribe
    fun onWebServiceFailure(e: Failure) {
        if (errorIsShowing) {
            return
        }
        // The dialog cannot be cancelled, so only the Close button dismisses it, and that also
        // finishes the activity.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.hang_on))
                .setMessage(getString(R.string.server_error))
                .setNeutralButton(com.stripe.android.R.string.close) { dialog, id ->
                    finish()
                    errorIsShowing = false
                }
                .setCancelable(false)
                .show()
        builder.create()
        errorIsShowing = true
    }

    override fun handleNetworkState(state: NetworkStatusState) {
        var hasNetwork = false
        // Only the Connected state counts as having network; any other state turns the landing
        // screen's loading indicator off.
        if (state == NetworkStatusState.NetworkStatusConnected) {
            hasNetwork = true
        }
        binding.landingScreen.isLoading = hasNetwork
        super.handleNetworkState(state)
    }

}
