/*
 * Shows the signed-out landing screen and routes the user onward from it. onCreate builds the
 * central-auth repository, picks the screen variant from an intent extra, wires the button
 * listeners and then collects _state. Sign-in clicks call signIn, which pipes the repository's
 * auth flow into _state, and handleCaResult reacts to each result by opening the next screen or
 * showing a toast. Every onResume runs initialize, which may finish the activity or start
 * initialization based on the user's state. The companion builds launch intents, and one of them
 * sets static UserManager flags that initialize later reads.
 */
package com.zenribex.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.zenribex.agent.AgentSplashActivity
import com.zenribex.agent.FindAgentAccountActivity
import com.zenribex.agent.OnboardingManager
import com.zenribex.agent.view.IntentFactory
import com.zenribex.centralAuth.completeProfile.UserProfileUseCase
import com.zenribex.centralAuth.ui.LandingScreenVariant
import com.zenribex.central_auth.CentralAuthClient
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.HsAuthResult
import com.zenribex.central_auth.HsAuthType
import com.zenribex.central_auth.HsConfigAuthModule
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.MigrationBlockerActivity
import com.zenribex.core.extensions.intentSerializable
import com.zenribex.databinding.ActivityTourBinding
import com.zenribex.shared_res.R
import com.zenribex.user.activity.ActivityNonRlsBlocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@AndroidEntryPoint
class LoggedOutActivity : Hilt_LoggedOutActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate; unsynchronized lazy is enough
     * because only main-thread lifecycle code touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTourBinding.inflate(layoutInflater)
    }
    /**
     * Null when the activity is started without this extra, for example through
     * getIntent(context), and that case falls through to the Registered variant.
     */
    private val showBrandedScreen by intentSerializable<Boolean>(SHOW_BRANDED_SCREEN)

    @Inject
    lateinit var userProfileUseCase: UserProfileUseCase

    @Inject
    lateinit var configAuthModule: HsConfigAuthModule

    /**
     * Created in onCreate because it needs this Activity and configAuthModule, which Hilt injects
     * during super.onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var centralAuthRepo: CentralAuthRepository

    /**
     * Starts as Idle and receives every result signIn collects; as a StateFlow it skips a value
     * equal to the current one, so a repeated identical result is not handled twice.
     */
    private val _state: MutableStateFlow<HsAuthResult<Int>> =
        MutableStateFlow(HsAuthResult.Idle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        centralAuthRepo = CentralAuthRepository(
            CentralAuthClient(this, configAuthModule)
        )

        binding.landingScreen.apply {
            // true selects Branded; false or a missing extra selects Registered.
            setState(when {
                showBrandedScreen == true -> LandingScreenVariant.Branded
                else -> LandingScreenVariant.Registered
            })
        }

        // Tied to the activity lifecycle, so the collector and any sign-in coroutine started from
        // the listeners are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            with(binding.landingScreen) {
                setOnBottomButtonClickListener { showAgentSignUp() }
                setOnTopButtonClickListener {
                    startActivity(SignUpChooserActivity.getIntent(this@LoggedOutActivity))
                }
                // Starts a child of the enclosing lifecycle coroutine, so signIn can suspend while
                // it collects auth results.
                setOnSignInClickListener { launch { signIn() } }
                setOnDoneClickListener {
                        // NEW_TASK with CLEAR_TASK makes MainActivity the only activity in a fresh
                        // task.
                        startActivity(
                            MainActivity.getIntent(
                                this@LoggedOutActivity,
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        )

                    }

                setOnTermOfUseClickListener {
                    IntentFactory.launchUrl(
                        this@LoggedOutActivity,
                        resources.getString(R.string.urlTermsOfService)
                    )
                }
            }

            // A StateFlow never completes, so this coroutine stays suspended here; that is why it
            // must be the last statement in the block.
            _state
                .collectLatest { handleCaResult(it) }
        }
    }

    /**
     * Shows loading, then collects either the sign-in or the sign-out flow into _state. Example: a
     * user who is already signed in taps sign in, signOut emits Success(SignOut.type),
     * handleCaResult calls signIn again, and this time isSignedIn is false, so a real sign-in
     * runs.
     */
    private suspend fun signIn() {
        binding.landingScreen.isLoading = true

        if (!centralAuthRepo.isSignedIn()) {
            centralAuthRepo.signIn()
        } else {
            centralAuthRepo.signOut()
        }.collect(_state)
    }

    private suspend fun handleCaResult(result: HsAuthResult<Int>) {
        when (result) {

            is HsAuthResult.Idle -> Timber.d("Auth Result is: Idle")

            is HsAuthResult.Success -> {
                // Success carries an integer auth type; codes other than SignOut and SignIn open
                // nothing and are only logged.
                when (result.data) {
                    HsAuthType.SignOut.type -> signIn()
                    HsAuthType.SignIn.type -> {
                        // Order of checks: the non-RLS blocker comes first, the migration blocker
                        // only when all three conditions hold, and MainActivity otherwise.
                        val shouldBlockUser = userProfileUseCase.shouldShowBlockerScreen()
                        val initialisationIntent = if (shouldBlockUser) {
                            ActivityNonRlsBlocker.getIntent(this)
                        } else {
                            if (userManager.shouldShowMigrationBlocker() &&
                                !userManager.canEscapeBlocker() &&
                                userManager.myUserDetails.delegate().isPaidAgent
                            ) {
                                Intent(this, MigrationBlockerActivity::class.java)
                            } else {
                                MainActivity.getIntent(
                                    this,
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )
                            }
                        }
                        // isLoading is reset only by displayErrorToast, so on this path the
                        // loading state stays on while the next screen opens.
                        startActivity(initialisationIntent)
                    }
                }
                Timber.d("Auth Result is: Success")
            }

            is HsAuthResult.UserCanceled -> {
                displayErrorToast(hasUserCanceled = true)
                Timber.d("Auth Result is: UserCancelled")
            }

            else -> {
                centralAuthRepo.refreshToken()
                displayErrorToast(hasUserCanceled = false)
            }
        }
    }

    private fun displayErrorToast(hasUserCanceled: Boolean) {
        // Stops the loading indicator before the toast so the buttons can be used again for
        // another attempt.
        binding.landingScreen.isLoading = false

        val messageResourceId = if (hasUserCanceled) {
            R.string.user_cancelled_sign_in
        } else {
            R.string.error_message
        }
        Toast.makeText(this, messageResourceId, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a user who finished signing in elsewhere is moved
        // on.
        initialize()
    }

    /**
     * Validation blocking takes priority. A logged-in user then either finishes this activity,
     * returning to the caller when shouldShowSkip was set by startLoggedOutActivityForReason, or
     * is sent to initialization. A logged-out user who is not blocked stays here.
     */
    fun initialize() {
        val user = userManager.myUserDetails.delegate()
        if (OnboardingManager.mustBlockOnValidation(user)) {
            initializationManager.startInitializationActivity(this)
        } else {
            if (userManager.isLoggedIn) {
                if (UserManager.shouldShowSkip) {
                    finish()
                } else {
                    initializationManager.startInitializationActivity(this)
                }
            }
        }
    }

    private fun showAgentSignUp() {
        // Passes two alternatives and lets DivergentTargetLogic decide which one runs; both mark
        // the next screen as opened from onboarding.
        DivergentTargetLogic.executeFor(
            {
                val intent = Intent(this, AgentSplashActivity::class.java)
                intent.putExtra("FromOnboarding", true)
                startActivity(intent)
            },
            {
                val intent = Intent(this, FindAgentAccountActivity::class.java)
                intent.putExtra("onboarding_mlsid", 511000L)
                intent.putExtra("onboarding_mls_name", getString(R.string.label_rebny))
                intent.putExtra("FromOnboarding", true)
                startActivity(intent)
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false means no options menu is shown for this activity.
        return false
    }

    /**
     * Pairs the message string for a sign-up prompt with its skip-variant string; a value is
     * stored in UserManager.blockerReason and sent as the SIGN_UP_REASON extra.
     */
    enum class Reason(
        @StringRes val stringResId: Int,
        @StringRes val skipStringResId: Int
    ) {
        Message(R.string.reason_message, R.string.reason_message_skip),
        SaveSearch(R.string.reason_saved_search, R.string.reason_saved_search_skip),
        Favorite(R.string.reason_favorite, R.string.reason_favorite_skip),
        PropertyHistory(
            R.string.reason_full_property_history,
            R.string.reason_full_property_history_skip
        ),
        FollowHomes(R.string.reason_follow_homes, R.string.reason_follow_homes_skip),
        SearchSold(R.string.reason_search_sold, R.string.reason_search_sold_skip),
        SearchContract(R.string.reason_search_contract, R.string.reason_search_contract_skip),
        SearchRented(R.string.reason_search_rented, R.string.reason_search_rented_skip),
        SearchPending(R.string.reason_search_pending, R.string.reason_search_pending_skip),
        AddAgent(R.string.reason_add_agent, R.string.reason_add_agent_skip),
        AddFriend(R.string.reason_add_friend, R.string.reason_add_friend_skip)
    }

    companion object {
        const val SHOW_SIGN_UP = "LoggedOutActivity.show_sign_up"
        const val SIGN_UP_REASON = "LoggedOutActivity.sign_up_reason"

        @JvmStatic
        fun startLoggedOutActivityForReason(context: Context, reason: Reason) {
            // These static flags must be set before the launch, because initialize reads
            // shouldShowSkip on resume to decide whether to finish.
            UserManager.shouldShowSkip = true
            UserManager.skipBlocker = false
            UserManager.blockerReason = reason
            val bundle = Bundle().apply {
                putBoolean(SHOW_SIGN_UP, true)
                // Enum values are Serializable, so the reason can travel as a serializable extra.
                putSerializable(SIGN_UP_REASON, reason)
            }
            val intent = getIntent(context).putExtras(bundle)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, LoggedOutActivity::class.java)
        }

        private const val SHOW_BRANDED_SCREEN = "branded screen"

        /**
         * Overload that adds the branded flag read back through showBrandedScreen.
         */
        @JvmStatic
        fun getIntent(context: Context, showBrandedScreen: Boolean) =
            Intent(context, LoggedOutActivity::class.java)
                .putExtra(SHOW_BRANDED_SCREEN, showBrandedScreen)

        private const val SHOW_TOUR_DELAY_MILLIS = 250
    }
}
