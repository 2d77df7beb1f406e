/*
 * Drives a sign-in and sign-up chooser screen. The UI passes Actions to performAction, which runs
 * each one in its own viewModelScope coroutine, updates the form held in state, and emits one-shot
 * Effects for navigation and errors. The central-auth sign-in, Google and Facebook paths need
 * setCentralAuthProvider first; without a repository they throw NotImplementedError. Registration
 * and central-auth results are collected from flows and mapped to effects, and several error paths
 * also reset the form through a nested RevertToInitialState action. Text-entry actions only change
 * the form while it holds Content, so edits are ignored during Loading.
 */
package com.zenribex.user.view

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zenribex.centralAuth.RegisterConsumerUseCase
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailUseCase
import com.zenribex.centralAuth.completeProfile.UserProfileUseCase
import com.zenribex.centralAuth.ui.ConsumerSignUpViewState
import com.zenribex.centralAuth.utils.CentralAuthProvider
import com.zenribex.centralAuth.utils.CentralAuthReceiver
import com.zenribex.central_auth.CASignInUseCase
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.HsAuthResult
import com.zenribex.central_auth.HsAuthType
import com.zenribex.central_auth.SignInWithFacebookUseCase
import com.zenribex.central_auth.SignInWithGoogleUseCase
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.contentOrNull
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsRegisterResult
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.PostalItem
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Preference key for the first-login flag; CompleteSignInFlow reads the same literal string and
 * treats a missing value as true.
 */
const val FIRST_TIME_LOGIN = "first_time_login"

class SignUpChooserViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val userManager: UserManager,
    private val userProfileUseCase: UserProfileUseCase,
    private val registerConsumerUseCase: RegisterConsumerUseCase,
    private val checkYourEmailUseCase: CheckYourEmailUseCase
) : ViewModel(), CentralAuthReceiver {

    /**
     * One-shot events for the screen, such as navigation targets, errors and progress.
     */
    sealed class Effect {
        object SignInSuccess : Effect()
        object SignUpSuccess : Effect()
        object UserCancelledSignIn : Effect()
        object UserCancelledSignUp : Effect()
        data class SignUpFailure(val exception: Exception? = null) : Effect()
        object AccountExists : Effect()
        object AuthError : Effect()
        object NetworkError : Effect()
        data class NavigateToCheckEmailScreen(val userDetails: HsUserDetails) : Effect()

        data class NavigateToCompleteProfile(val userDetails: HsUserDetails) : Effect()

        data class NavigateToExploreScreen(
            val shouldShowBlocker: Boolean
        ) : Effect()

        data class NavigateInternalTesting(val userDetails: HsUserDetails) : Effect()
        data class ShowProgress(val shouldShowProgress: Boolean) : Effect()
    }

    /**
     * Inputs from the screen, each handled by performAction.
     */
    sealed class Action {
        object ContinueToCentralAuthSignIn : Action()
        object ContinueToCentralAuthSignUp : Action()
        object CompleteSignInFlow : Action()
        object CompleteSignUpFlow : Action()
        object LoginWithGoogle : Action()
        object LoginWithFacebook : Action()
        data class SetPasswordOnCentralAuth(val accessCode: String?) : Action()
        object Skip : Action()
        object InternalTesting : Action()
        data class OnEmailEntered(val emailAddress: String, val isValid: Boolean) : Action()
        data class OnFirstNameEntered(val firstname: String, val isValid: Boolean) : Action()
        data class OnLastNameEntered(val lastname: String, val isValid: Boolean) : Action()
        object RevertToInitialState : Action()
    }

    /**
     * The form is wrapped in Lce, so while it is Loading there is no content for field edits or a
     * second sign-up to act on.
     */
    data class State(
        val signUpViewState: Lce<ConsumerSignUpViewState> = Lce.Content(ConsumerSignUpViewState()),
        val googleSignInAccount: GoogleSignInAccount? = null,
        val shouldShowSkip: Boolean = true,
        val isContinueEnabled: Boolean = false
    )

    /**
     * Null until setCentralAuthProvider runs.
     */
    private var centralAuthRepository: CentralAuthRepository? = null
    /**
     * Computed once at construction: shouldShowSkip is true when UserManager.shouldShowSkip is
     * false or DivergentTargetLogic.isCitysnap() is true, and later changes to either are not
     * picked up.
     */
    private val _state = MutableStateFlow(
        State(shouldShowSkip = !UserManager.shouldShowSkip || DivergentTargetLogic.isCitysnap())
    )

    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * A default Channel() is rendezvous, so send suspends the sending coroutine until a collector
     * takes the effect; receiveAsFlow hands each effect to only one collector.
     */
    private val _effects: Channel<Effect> = Channel()

    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * Must run before any central-auth action; it replaces any earlier repository.
     */
    override fun setCentralAuthProvider(centralAuthProvider: CentralAuthProvider) {
        centralAuthRepository = centralAuthProvider.provideCentralAuthRepo()
    }

    /**
     * Every call launches a separate coroutine, so two actions sent close together can interleave
     * at suspension points rather than run one after the other.
     */
    fun performAction(action: Action) {
        viewModelScope.launch {
            when (action) {
                is Action.ContinueToCentralAuthSignIn -> {
                    // update the state to Loading
                    _state.value = _state.value.copy(signUpViewState = Lce.Loading)
                    // The state stays Loading until a result from the flow is handled.
                    signIn()
                }
                is Action.ContinueToCentralAuthSignUp -> {
                    // update state to reflect Loading state
                    _state.value.signUpViewState.contentOrNull()?.let { content ->
                        _state.value = _state.value.copy(signUpViewState = Lce.Loading)
                        // Reached only while the form holds Content; a second tap during Loading
                        // finds none and does nothing. Arguments follow signUp's order (email,
                        // family, given), so lastName goes second.
                        signUp(content.emailAddress, content.lastName, content.firstName)
                    }
                }
                is Action.CompleteSignInFlow -> {
                    // Nothing in this class writes the flag, so unless something else writes it,
                    // every sign-in takes the first-time branch.
                    val isFirstTimeLogin = sharedPreferences.getBoolean(
                        "first_time_login",
                        true
                    )
                    if (isFirstTimeLogin) {

                        // A null result emits SignUpFailure and ends this coroutine via
                        // return@launch.
                        val userDetails = userManager.getNewMyUserDetails().mapToValue { it }
                            ?: run {
                                _effects.send(Effect.SignUpFailure())
                                return@launch
                            }
                        // Verified users go on to complete their profile; unverified ones get a
                        // validation email before the check-email screen.
                        if (userDetails.isEmailVerified) {
                            _effects.send(Effect.NavigateToCompleteProfile(userDetails))
                        } else {
                            checkYourEmailUseCase.sendEmailValidation(userDetails.email)
                            _effects.send(
                                Effect.NavigateToCheckEmailScreen(
                                    userDetails
                                )
                            )
                        }
                    } else {
                        // Returning users go straight to the explore screen, with the blocker flag
                        // from the profile use case.
                        val shouldShowBlocker: Boolean = userProfileUseCase.shouldShowBlockerScreen()
                        _effects.send(Effect.NavigateToExploreScreen(shouldShowBlocker))
                    }
                }
                is Action.CompleteSignUpFlow -> {
                    val userDetails =
                        userManager.getNewMyUserDetails().mapToValue { it } ?: run {
                            _effects.send(Effect.SignUpFailure())
                            return@launch
                        }
                    // check if user's email is verified or not
                    if (userDetails.isEmailVerified) {
                        // The repeated isEmailVerified check is always true here, so
                        // hasProAvailable decides: without it, a verified user still reaches the
                        // check-email screen, but no validation email is sent.
                        if (userDetails.isEmailVerified && userDetails.hasProAvailable()) {
                            _effects.send(Effect.NavigateToCompleteProfile(userDetails))
                        } else {
                            _effects.send(Effect.NavigateToCheckEmailScreen(userDetails))
                        }
                    } else {
                        // Unverified users get a new validation email before the check-email
                        // screen.
                        checkYourEmailUseCase.sendEmailValidation(userDetails.email)
                        _effects.send(Effect.NavigateToCheckEmailScreen(userDetails))
                    }
                }
                is Action.LoginWithGoogle -> {
                    signInWithGoogle()
                }
                is Action.LoginWithFacebook -> {
                    signInWithFacebook()
                }
                is Action.SetPasswordOnCentralAuth -> {
                    // With no repository set, this action does nothing, unlike signIn, which
                    // throws.
                    centralAuthRepository?.let {
                        // The use case is invoked with the access code returned by registration;
                        // every emitted result goes through handleCAResult.
                        val signIn = CASignInUseCase(it)(action.accessCode)
                        signIn.collect { result ->
                            handleCAResult(result)
                        }
                    }
                }
                is Action.Skip -> {
                    // Skipping goes to the explore screen without a blocker.
                    _effects.send(Effect.NavigateToExploreScreen(false))
                }
                is Action.InternalTesting -> {
                    // The user details are built locally with fixed values; no call to userManager
                    // is made.
                    _effects.send(Effect.NavigateInternalTesting(HsUserDetails().apply {
                        // dummy user details for internal testing
                        setAddress(PostalItem("address", "unit", "City", "State", "11111"))
                        UserName = "User Name"
                        setEmail("username@email.com")
                        setId(0)
                    }))
                }
                is Action.RevertToInitialState -> {
                    // Clears the form back to empty Content and ends Loading; googleSignInAccount,
                    // shouldShowSkip and isContinueEnabled keep their current values.
                    _state.value = _state.value.copy(signUpViewState = Lce.Content(ConsumerSignUpViewState()))
                }
                is Action.OnEmailEntered -> {
                    _state.value.signUpViewState.contentOrNull()?.let { content ->
                        val updated = _state.value.copy(
                            signUpViewState = Lce.Content(content.copy(emailAddress = action.emailAddress.trim()))
                        )
                        _state.value = updated.copy(isContinueEnabled = action.isValid && fieldsNotEmpty(updated))
                    }
                }
                is Action.OnFirstNameEntered -> {
                    // Same rule as the email field: the trimmed first name is stored, and Continue
                    // is recomputed from this field's validity and from all fields being
                    // non-empty.
                    _state.value.signUpViewState.contentOrNull()?.let { content ->
                        val updated = _state.value.copy(
                            signUpViewState = Lce.Content(content.copy(firstName = action.firstname.trim()))
                        )
                        _state.value = updated.copy(isContinueEnabled = action.isValid && fieldsNotEmpty(updated))
                    }
                }
                is Action.OnLastNameEntered -> {
                    // Same rule again, for the last name.
                    _state.value.signUpViewState.contentOrNull()?.let { content ->
                        val updated = _state.value.copy(
                            signUpViewState = Lce.Content(content.copy(lastName = action.lastname.trim()))
                        )
                        _state.value = updated.copy(isContinueEnabled = action.isValid && fieldsNotEmpty(updated))
                    }
                }
            }
        }
    }

    /**
     * Returns false whenever the form is Loading, since there is no content.
     */
    private fun fieldsNotEmpty(currentState: State): Boolean {
        val consumerUser = currentState.signUpViewState.contentOrNull()
        return (consumerUser != null &&
            consumerUser.firstName.isNotEmpty() &&
            consumerUser.lastName.isNotEmpty() &&
            consumerUser.emailAddress.isNotEmpty())
    }

    /**
     * Parameter order is email, family name, given name, but the use case takes the given name
     * before the family name.
     */
    private suspend fun signUp(email: String, familyName: String, givenName: String) {
        val registerResultFlow = registerConsumerUseCase(email, givenName, familyName)
        registerResultFlow.collect { result ->
            handleRegisterResult(result)
        }
    }

    /**
     * Unlike SetPasswordOnCentralAuth, the use case is invoked here without an access code.
     */
    private suspend fun signIn() {
        val signIn =
            CASignInUseCase(centralAuthRepository ?: centralAuthProviderError())
        signIn().collect { result ->
            handleCAResult(result)
        }
    }

    private suspend fun signInWithGoogle() {
        val signInWithGoogle =
            SignInWithGoogleUseCase(centralAuthRepository ?: centralAuthProviderError()).invoke()
        signInWithGoogle.collect { result ->
            handleCAResult(result)
        }
    }

    private suspend fun signInWithFacebook() {
        val signInWithFacebook =
            SignInWithFacebookUseCase(centralAuthRepository ?: centralAuthProviderError()).invoke()

        signInWithFacebook.collect { result ->
            handleCAResult(result)
        }
    }

    /**
     * The Nothing return type lets it sit on the right of an elvis operator; the exception is
     * thrown inside the launched coroutine and escapes it.
     */
    private fun centralAuthProviderError(): Nothing {
        throw NotImplementedError("Must implement CentralAuthProvider")
    }

    /**
     * NEED_TO_SET_PASSWORD chains into a central-auth sign-in, account-conflict results emit
     * AccountExists, and everything else resets the form and emits SignUpFailure.
     */
    private suspend fun handleRegisterResult(result: HsRegisterResult) {
        Timber.i(result.toString())
        when (result.resultEnum) {
            HsRegisterResult.ResultEnum.NEED_TO_SET_PASSWORD -> {
                // a password still has to be set on central auth for this user
                if (result.signInUrl != null) {
                    // Starts a separate coroutine, so collection of the registration flow carries
                    // on. When signInUrl is null, no effect is sent and the form stays Loading.
                    performAction(Action.SetPasswordOnCentralAuth(result.signInCode))
                }
            }
            // These three results share one outcome, AccountExists, and leave the form state
            // unchanged.
            HsRegisterResult.ResultEnum.NEED_TO_RESET_PASSWORD,
            HsRegisterResult.ResultEnum.EMAIL_EXISTS,
            HsRegisterResult.ResultEnum.USER_ALREADY_SIGNED_UP -> {
                _effects.send(Effect.AccountExists)
            }
            else -> {
                // The result name is logged as an error before the form is reset in a separately
                // launched coroutine.
                Timber.e(result.resultEnum.name)
                performAction(Action.RevertToInitialState)
                _effects.send(Effect.SignUpFailure())
            }
        }
    }

    /**
     * A null result, or a result type not listed below, is ignored.
     */
    private suspend fun handleCAResult(
        result: HsAuthResult<Int>?
    ) {
        when (result) {
            is HsAuthResult.Success -> {
                // Success carries an Int that is compared with the HsAuthType codes; a value
                // matching neither emits nothing.
                result.data.let { type ->
                    if (type == HsAuthType.SignUp.type) _effects.send(Effect.SignUpSuccess)
                    else if (type == HsAuthType.SignIn.type) _effects.send(Effect.SignInSuccess)
                }
            }

            is HsAuthResult.GenericError -> {
                // Each error type below first resets the form and then emits its matching effect.
                performAction(Action.RevertToInitialState)
                _effects.send(Effect.SignUpFailure(result.exception))
            }

            is HsAuthResult.AuthError -> {
                performAction(Action.RevertToInitialState)
                _effects.send(Effect.AuthError)
            }

            is HsAuthResult.AccountExists -> {
                performAction(Action.RevertToInitialState)
                _effects.send(Effect.AccountExists)
            }

            is HsAuthResult.NetworkError -> {
                performAction(Action.RevertToInitialState)
                _effects.send(Effect.NetworkError)
            }

            is HsAuthResult.UserCanceled -> {
                performAction(Action.RevertToInitialState)
                // The cancellation's data tells which flow was cancelled; any other value only
                // resets the form.
                if (result.data == HsAuthType.SignIn.type) {
                    _effects.send(Effect.UserCancelledSignIn)
                } else if (result.data == HsAuthType.SignUp.type) {
                    _effects.send(Effect.UserCancelledSignUp)
                }
            }
            else -> {}
        }
    }
}
