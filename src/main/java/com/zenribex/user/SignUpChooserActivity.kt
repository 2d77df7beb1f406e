/*
 * Hosts a sign-up screen whose Compose form sends every field edit and button tap to
 * SignUpChooserViewModel as actions. It reacts to the view model's one-off effects by showing
 * progress, snackbars or an account-exists dialog, or by starting the next activity. The activity
 * registers itself as the CentralAuthProvider before building the form, so the view model can get
 * a CentralAuthRepository built from the injected config module. The progress dialog and the
 * waitingForResult flag are shared state: showProgress sets both, social-login taps are ignored
 * while the flag is true, and onPause clears both. Sign-up and sign-in successes are sent back as
 * completion actions, so the view model chooses the final navigation effect.
 */
package com.zenribex.user

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.zenribex.central_auth.CentralAuthClient
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.HsConfigAuthModule
import com.zenribex.centralAuth.CentralAuthActivity
import com.zenribex.centralAuth.ValidateAccountInfoActivity
import com.zenribex.centralAuth.completeProfile.CompleteProfileActivity
import com.zenribex.centralAuth.ui.ConsumerSignUpSection
import com.zenribex.centralAuth.utils.CentralAuthNavigationItem
import com.zenribex.centralAuth.utils.CentralAuthProvider
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.LceSection
import com.zenribex.core.activity.MigrationBlockerActivity
import com.zenribex.databinding.ActivitySignUpChooserBinding
import com.zenribex.databinding.LayoutDialogMessageBinding
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import com.zenribex.user.activity.ActivityNonRlsBlocker
import com.zenribex.user.view.SignUpChooserViewModel
import com.zenribex.user.view.SignUpChooserViewModel.Action.CompleteSignInFlow
import com.zenribex.user.view.SignUpChooserViewModel.Action.CompleteSignUpFlow
import com.zenribex.user.view.SignUpChooserViewModel.Action.ContinueToCentralAuthSignIn
import com.zenribex.user.view.SignUpChooserViewModel.Action.ContinueToCentralAuthSignUp
import com.zenribex.user.view.SignUpChooserViewModel.Action.LoginWithFacebook
import com.zenribex.user.view.SignUpChooserViewModel.Action.LoginWithGoogle
import com.zenribex.user.view.SignUpChooserViewModel.Action.OnEmailEntered
import com.zenribex.user.view.SignUpChooserViewModel.Action.OnFirstNameEntered
import com.zenribex.user.view.SignUpChooserViewModel.Action.OnLastNameEntered
import com.zenribex.user.view.SignUpChooserViewModel.Action.Skip
import com.zenribex.user.view.SignUpChooserViewModel.Effect.AccountExists
import com.zenribex.user.view.SignUpChooserViewModel.Effect.AuthError
import com.zenribex.user.view.SignUpChooserViewModel.Effect.NavigateInternalTesting
import com.zenribex.user.view.SignUpChooserViewModel.Effect.NavigateToCheckEmailScreen
import com.zenribex.user.view.SignUpChooserViewModel.Effect.NavigateToCompleteProfile
import com.zenribex.user.view.SignUpChooserViewModel.Effect.NavigateToExploreScreen
import com.zenribex.user.view.SignUpChooserViewModel.Effect.NetworkError
import com.zenribex.user.view.SignUpChooserViewModel.Effect.ShowProgress
import com.zenribex.user.view.SignUpChooserViewModel.Effect.SignInSuccess
import com.zenribex.user.view.SignUpChooserViewModel.Effect.SignUpFailure
import com.zenribex.user.view.SignUpChooserViewModel.Effect.SignUpSuccess
import com.zenribex.user.view.SignUpChooserViewModel.Effect.UserCancelledSignIn
import com.zenribex.user.view.SignUpChooserViewModel.Effect.UserCancelledSignUp
import com.zenribex.util.ThreadUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SignUpChooserActivity : Hilt_SignUpChooserActivity(), CentralAuthProvider {

    /**
     * Passed to every CentralAuthClient built in provideCentralAuthRepo; as a lateinit it must be
     * injected before that method is first called.
     */
    @Inject
    lateinit var configAuthModule: HsConfigAuthModule

    /**
     * Scoped to this activity, so the same view model instance and its state outlive configuration
     * changes.
     */
    private val viewModel: SignUpChooserViewModel by viewModels()


    /**
     * Thread-unsafe lazy is enough because the binding is only touched from main-thread callbacks;
     * it is first inflated by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySignUpChooserBinding.inflate(layoutInflater)
    }

    companion object {
        const val FROM_ONBOARDING = "FromOnboarding"
        const val REBNY_MLS_ID = 511000L

        /**
         * Builds a bare intent with no extras for callers that start this screen.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, SignUpChooserActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // The toolbar comes from the already inflated binding, so it can be set as the action bar
        // right after the content view.
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        setTitle(getString(R.string.signUp))

        setDisplayHomeAsUpEnabled(true)
        // Registered before the form is composed, so any action that needs central auth can
        // already reach a repository through provideCentralAuthRepo.
        viewModel.setCentralAuthProvider(this)

        // The section view is nullable in the binding, so when the inflated layout lacks it no
        // form is composed at all.
        binding.userSignUpSection?.apply {
            setContent {
                // collectAsState recomposes the section on each new state, which also refreshes
                // the continue-button enabled flag read below.
                val viewState = viewModel.state.collectAsState()
                AppTheme {
                    // The loading state shows a spinner and the error state renders nothing; only
                    // the content state shows the form.
                    LceSection(
                        state = viewState.value.signUpViewState,
                        loading = { CircularProgressIndicator() },
                        error = { },
                    ) { content ->
                        val continueEnabled = viewState.value.isContinueEnabled
                        ConsumerSignUpSection(
                            consumerSignUpState = content,
                            onFirstNameEntered = { firstName, isValid ->
                                viewModel.performAction(OnFirstNameEntered(firstName, isValid))
                            },
                            onLastNameEntered = { lastName, isValid ->
                                viewModel.performAction(OnLastNameEntered(lastName, isValid))
                            },
                            onGoogleClicked = {
                                if (waitingForResult.not()) viewModel.performAction(LoginWithGoogle)
                            },
                            onFbButtonClicked = {
                                if (waitingForResult.not()) viewModel.performAction(LoginWithFacebook)
                            },
                            onEmailEntered = { email, isValid ->
                                viewModel.performAction(OnEmailEntered(email, isValid))
                            },
                            onClick = {
                                viewModel.performAction(ContinueToCentralAuthSignUp)
                            },
                            onContinueButtonEnabled = continueEnabled,
                        )
                    }
                }
            }
        }

        // Collection runs while the activity is at least created, so effects that arrive while it
        // is paused or stopped are still handled, including navigation.
        lifecycleScope.launchWhenCreated {
            launch {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is ShowProgress -> showProgress(effect.shouldShowProgress)
                        is SignUpSuccess -> {
                            // A success is not navigated here; the completion action lets the view
                            // model emit the navigation effect that follows.
                            viewModel.performAction(CompleteSignUpFlow)
                        }
                        is SignInSuccess -> {
                            viewModel.performAction(CompleteSignInFlow)
                        }
                        is AccountExists -> showAccountExistsDialog()
                        is SignUpFailure -> {
                            // Each failure branch hides progress first, which also clears
                            // waitingForResult so the social buttons work again.
                            showProgress(false)
                            Snackbar.make(binding.root.rootView, R.string.error_message, Snackbar.LENGTH_LONG).show()
                            // Only this branch logs the exception; network and auth errors show
                            // the same message without logging.
                            Timber.e(effect.exception)
                        }
                        is NetworkError -> {
                            showProgress(false)
                            Snackbar.make(binding.root.rootView, R.string.error_message, Snackbar.LENGTH_LONG).show()
                        }
                        is AuthError -> {
                            showProgress(false)
                            Snackbar.make(binding.root.rootView, R.string.error_message, Snackbar.LENGTH_LONG).show()
                        }
                        is UserCancelledSignUp -> {
                            showProgress(false)
                            Snackbar.make(binding.root.rootView, R.string.user_cancelled_sign_up, Snackbar.LENGTH_LONG).show()
                        }
                        is UserCancelledSignIn -> {
                            showProgress(false)
                            Snackbar.make(binding.root.rootView, R.string.user_cancelled_sign_in, Snackbar.LENGTH_LONG).show()
                        }
                        is NavigateToCheckEmailScreen -> {
                            // The user details are handed on so the check-email screen can work on
                            // the same account.
                            startActivity(CentralAuthActivity.getIntent(this@SignUpChooserActivity, CentralAuthNavigationItem.CheckYourEmailScreen, effect.userDetails))
                        }
                        is NavigateToCompleteProfile -> {
                            startActivity(Intent(this@SignUpChooserActivity, CompleteProfileActivity::class.java).apply {
                                // The receiving activity must read the details under this same
                                // "user_details" key.
                                putExtra("user_details", effect.userDetails)
                            })
                        }
                        is NavigateToExploreScreen -> {
                            showProgress(false)
                            // When the effect asks for a blocker, that screen is started instead
                            // of any main-screen route.
                            if (effect.shouldShowBlocker) {
                                startActivity(ActivityNonRlsBlocker.getIntent(this@SignUpChooserActivity))
                            } else {
                                // The migration blocker is chosen only when all three checks hold:
                                // the blocker should show, the user cannot escape it, and the user
                                // is a paid agent. Any other case goes to MainActivity.
                                val intent = if (userManager.shouldShowMigrationBlocker() && userManager.canEscapeBlocker().not() && userManager.myUserDetails.delegate().isPaidAgent) {
                                    Intent(this@SignUpChooserActivity, MigrationBlockerActivity::class.java)
                                } else {
                                    Intent(this@SignUpChooserActivity, MainActivity::class.java).apply {
                                        // NEW_TASK with CLEAR_TASK drops the existing task, so
                                        // Back from the main screen does not return to sign-up.
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    }
                                }
                                startActivity(intent)
                            }
                        }
                        is NavigateInternalTesting -> {
                            // Same "user_details" extra as the complete-profile route, sent to the
                            // account validation screen.
                            startActivity(Intent(this@SignUpChooserActivity, ValidateAccountInfoActivity::class.java).apply {
                                putExtra("user_details", effect.userDetails)
                            })
                        }
                    }
                }
            }
        }
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the menu that holds the skip item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.sign_up_chooser_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow simply closes this screen.
                finish()
                true
            }
            R.id.menuSkip -> {
                // Skipping is decided by the view model, which answers with an effect.
                viewModel.performAction(Skip)
                true
            }
            else -> super.homeMenuButtonPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag here re-enables social taps after returning. Dismissing and dropping
        // the dialog keeps it from outliving the paused window; a later ShowProgress(true) builds
        // a new one.
        waitingForResult = false
        progDialog?.dismiss()
        progDialog = null
    }

    /**
     * Close dismisses the dialog and does nothing else; Sign in asks the view model to move to the
     * central-auth sign-in flow.
     */
    internal fun showAccountExistsDialog() {
        val builder = AlertDialog.Builder(this, R.style.AppTheme_AlertDialogTheme_Neutral)
        val dialogBinding = LayoutDialogMessageBinding.inflate(LayoutInflater.from(this))
        dialogBinding.tvDialogMessageTitle.text = getString(R.string.account_already_exists)
        dialogBinding.tvDialogMessage.text = getString(R.string.account_already_exists_prompt)
        builder.setView(dialogBinding.root)
            .setNeutralButton(getString(com.stripe.android.R.string.close), null)
            .setPositiveButton(getString(R.string.signIn)) { _, _ ->
                viewModel.performAction(ContinueToCentralAuthSignIn)
            }
            .create()
            .show()
    }

    /**
     * Non-null only while a progress dialog is showing; showProgress and onPause reset it to null
     * when dismissing.
     */
    private var progDialog: ProgressDialog? = null
    /**
     * Readable by the Compose click handlers but only written inside this class.
     */
    internal var waitingForResult: Boolean = false
        private set

    /**
     * The flag is set at once on the calling thread, and the dialog is updated later on the UI
     * thread. For example, two calls with true create only one dialog because the second sees
     * progDialog non-null, and false with no dialog does nothing.
     */
    internal fun showProgress(show: Boolean) {
        waitingForResult = show
        ThreadUtil.runOnUiThread {
            // A finishing activity never gets a new dialog: the flag is forced false, so any
            // existing dialog is dismissed instead.
            if (isFinishing) {
                waitingForResult = false
            }
            try {
                if (waitingForResult && progDialog == null) {
                    progDialog = ProgressDialog(this, R.style.AppTheme_ProgressDialogTheme).apply {
                        setTitle(getString(R.string.please_wait))
                    }
                    progDialog?.show()
                } else if (!waitingForResult) {
                    progDialog?.let {
                        it.dismiss()
                        progDialog = null
                    }
                }
            } catch (ex: RuntimeException) {
                // Any RuntimeException from showing or dismissing is logged with the flag and
                // dialog-null state rather than rethrown.
                Timber.e(ex, "Failed to update dialog: %s , %s", waitingForResult, progDialog == null)
            }
        }
    }

    /**
     * Each call builds a new repository around a new client bound to this activity and the
     * injected config.
     */
    override fun provideCentralAuthRepo(): CentralAuthRepository {
        return CentralAuthRepository(
            centralAuthClient = CentralAuthClient(
                context = this,
                config = configAuthModule,
            )
        )
    }
}
