/*
 * Drives a screen where a user keeps their current email or enters a new one before signing up or
 * signing in through central auth. The UI calls performAction, and reduce updates a StateFlow
 * holding an Lce view state. Sign-in and sign-up run in viewModelScope through use cases built
 * from the repository that setCentralAuthProvider supplies. Each emitted HsAuthResult goes to
 * handleAuthResult, which restores the content state, raises alerts and sends one-shot effects
 * over a Channel. setCentralAuthProvider has to be called before SignIn, ContinueWithEmailOnCA or
 * UpdateEmailOnCA, because otherwise their coroutines return at once and the state stays Loading.
 */
package com.zenribex.centralAuth.setPrimaryEmail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenribex.centralAuth.completeProfile.UserProfileUseCase
import com.zenribex.centralAuth.ui.SetPrimaryEmailViewState
import com.zenribex.centralAuth.utils.AlertType
import com.zenribex.centralAuth.utils.CentralAuthProvider
import com.zenribex.centralAuth.utils.CentralAuthReceiver
import com.zenribex.central_auth.CASignInUseCase
import com.zenribex.central_auth.CASignUpUseCase
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.CentralAuthSignIn
import com.zenribex.central_auth.CentralAuthSignUp
import com.zenribex.central_auth.HsAuthResult
import com.zenribex.central_auth.HsAuthType
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.contentOrNull
import com.zenribex.user.api.model.HsUserDetails

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class SetPrimaryEmailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userProfileUseCase: UserProfileUseCase,
) : ViewModel(), CentralAuthReceiver {

    /**
     * Stays null until setCentralAuthProvider runs, and each auth coroutine checks it when it
     * starts rather than when the action is sent.
     */
    private var centralAuthRepo: CentralAuthRepository? = null

    /**
     * Read once at construction from the USER_DETAILS key; if the key is missing, creating the
     * ViewModel throws.
     */
    val userDetails: HsUserDetails = savedStateHandle[USER_DETAILS] ?: throw NullPointerException("Must pass HsUserDetails")

    /**
     * Starts as Content with the user's current email and an empty updated email, the same value
     * RevertToInitialState rebuilds.
     */
    private val _state = MutableStateFlow(
        State(
            viewState = Lce.Content(
                SetPrimaryEmailViewState(
                    userEmail = userDetails.email,
                    updatedEmail = ""
                )
            )
        )
    )
    val state = _state.asStateFlow()

    /**
     * The Channel is built with the default capacity, so each send waits for a receiver, and
     * receiveAsFlow gives each effect to a single collector only once, not replayed to later
     * collectors.
     */
    private val _effect = Channel<Effect>()
    val effect = _effect.receiveAsFlow()

    private val _authResult = MutableSharedFlow<HsAuthResult<Int>>()
    val authResult = _authResult

    override fun setCentralAuthProvider(centralAuthProvider: CentralAuthProvider) {
        centralAuthRepo = centralAuthProvider.provideCentralAuthRepo()
    }

    /**
     * Passes a snapshot of the current state to reduce; every state change in this class goes
     * through here.
     */
    fun performAction(action: Action) {
        reduce(action, state.value)
    }

    /**
     * Actions that edit the email or the alert only act while the view state is Content; while
     * Loading they are ignored.
     */
    private fun reduce(action: Action, state: State) {
        when (action) {
            is Action.EmailEntered -> {
                val viewState = state.viewState.contentOrNull()
                if (viewState != null) {
                    _state.value = _state.value.copy(
                        viewState = Lce.Content(
                            viewState.copy(
                                updatedEmail = action.emailAddress
                            )
                        )
                    )
                }
            }

            is Action.ExitTapped -> {
                val viewState = state.viewState.contentOrNull()
                if (viewState != null) {
                    _state.value = state.copy(
                        viewState = Lce.Content(
                            viewState.copy(
                                alertType = AlertType.Quit
                            )
                        )
                    )
                }
            }

            is Action.SignIn -> {
                // Loading is set before the coroutine starts, so if the repository is still null
                // the launch returns and the screen stays Loading.
                _state.value = _state.value.copy(viewState = Lce.Loading)
                viewModelScope.launch {
                    // The repository is cast to CentralAuthSignIn, so a repository that does not
                    // implement it throws inside the coroutine.
                    val caSiUC = CASignInUseCase((centralAuthRepo ?: return@launch) as CentralAuthSignIn)
                    caSiUC.invoke().collect {
                        handleAuthResult(it)
                    }
                }
            }

            is Action.AccountExists -> {
                val viewState = state.viewState.contentOrNull()
                if (viewState != null) {
                    _state.value = _state.value.copy(
                        viewState = Lce.Content(
                            viewState.copy(
                                alertType = AlertType.Notify
                            )
                        )
                    )
                }
            }

            is Action.RevertToInitialState -> {
                // Builds a new view state instead of copying, so the typed email is cleared and
                // alertType is left at its default.
                _state.value = _state.value.copy(
                    viewState = Lce.Content(
                        SetPrimaryEmailViewState(
                            userEmail = userDetails.email,
                            updatedEmail = ""
                        )
                    )
                )
            }

            is Action.BrowseAsAnonymous -> {
                // Only navigates; the state is not touched.
                sendEffect(Effect.NavigateToMapAsAnonymous)
            }

            is Action.DismissDialog -> {
                val viewState = state.viewState.contentOrNull()
                if (viewState != null) {
                    _state.value = state.copy(viewState = Lce.Content(viewState.copy(alertType = AlertType.None)))
                }
            }

            is Action.ContinueWithEmailOnCA -> {
                // Registers with the email already on the account, taken from the Content state
                // before it is replaced by Loading.
                val viewState = state.viewState.contentOrNull()
                if (viewState != null) {
                    _state.value = _state.value.copy(viewState = Lce.Loading)
                    launchCARegistration(userEmail = viewState.userEmail)
                }
            }

            is Action.UpdateEmailOnCA -> {
                val viewState = state.viewState.contentOrNull()
                if (viewState != null) {
                    // A blank typed email, including whitespace only, leaves the state unchanged
                    // and starts no sign-up.
                    if (viewState.updatedEmail.isNotBlank()) {
                        _state.value = _state.value.copy(viewState = Lce.Loading)
                        launchCARegistration(userEmail = viewState.updatedEmail)
                    }
                }
            }
        }
    }

    /**
     * Sign-up sends the chosen email plus the first and last name from userDetails; each result is
     * routed through handleAuthResult.
     */
    private fun launchCARegistration(userEmail: String) {
        viewModelScope.launch {
            val caSuUC = CASignUpUseCase((centralAuthRepo ?: return@launch) as CentralAuthSignUp)
            caSuUC.invoke(
                email = userEmail,
                familyName = userDetails.lastName,
                givenName = userDetails.firstName
            ).collect {
                handleAuthResult(it)
            }
        }
    }

    /**
     * Error outcomes first revert to Content with the original email, so the screen leaves
     * Loading, and then send an error toast.
     */
    internal fun handleAuthResult(authResult: HsAuthResult<Int>) {
        when (authResult) {
            is HsAuthResult.AccountExists -> {
                // The order matters: after a request the state is Loading, and AccountExists only
                // sets the Notify alert on Content, so reverting first is what lets the alert
                // appear.
                performAction(Action.RevertToInitialState)
                performAction(Action.AccountExists)
                sendEffect(Effect.ShowErrorToast)
                Timber.d("Auth Result is: AccountExists")
            }

            is HsAuthResult.AuthError -> {
                performAction(Action.RevertToInitialState)
                sendEffect(Effect.ShowErrorToast)
                Timber.d("Auth Result is: AuthError")
            }

            is HsAuthResult.GenericError -> {
                performAction(Action.RevertToInitialState)
                sendEffect(Effect.ShowErrorToast)
                Timber.d("Auth Result is: GenericError")
            }

            is HsAuthResult.Idle -> {
                // Idle changes nothing, so any Loading state remains.
                Timber.d("Auth Result is: Idle")
            }

            is HsAuthResult.NetworkError -> {
                sendEffect(Effect.ShowErrorToast)

                performAction(Action.RevertToInitialState)
                Timber.d("Auth Result is: NetworkError")
            }

            is HsAuthResult.Success -> {
                Timber.d("Auth Result is: Success")
                // The Int payload is matched against the HsAuthType type codes; any other value
                // sends no effect and leaves the state Loading.
                val result = authResult.data

                when (result) {
                    HsAuthType.SignUp.type -> {
                        viewModelScope.launch {
                            // User details are fetched again after sign-up; a null result sends no
                            // navigation and the screen stays Loading.
                            val userdetails = userProfileUseCase.getUserDetails()
                            if (userdetails != null) {
                                sendEffect(Effect.NavigateToCheckYourEmailScreen(userdetails))
                            }
                        }
                    }

                    HsAuthType.SignIn.type -> {
                        viewModelScope.launch {
                            val userdetails = userProfileUseCase.getUserDetails()
                            if (userdetails != null) {
                                sendEffect(Effect.NavigateToSuccessScreen(userdetails))
                            }
                        }
                    }
                }
            }

            is HsAuthResult.UserCanceled -> {
                // Cancellation resets the screen without an error toast, unlike the error
                // outcomes.
                performAction(Action.RevertToInitialState)
                Timber.d("Auth Result is: UserCancelled")
            }
        }
    }

    /**
     * Launching lets the non-suspending reducer and result handler send effects, since send waits
     * until the UI collects the effect.
     */
    private fun sendEffect(effect: Effect) {
        viewModelScope.launch {
            _effect.send(effect)
        }
    }

    sealed class Action {
        object ExitTapped : Action()
        object SignIn : Action()
        object AccountExists : Action()
        object BrowseAsAnonymous : Action()
        object DismissDialog : Action()
        object RevertToInitialState : Action()

        object ContinueWithEmailOnCA : Action()

        object UpdateEmailOnCA : Action()

        /**
         * Only emailAddress is read by reduce; isValid travels with the action but is not stored
         * in the state.
         */
        data class EmailEntered(val emailAddress: String, val isValid: Boolean) : Action()
    }

    sealed class Effect {

        data class NavigateToCheckYourEmailScreen(val userDetails: HsUserDetails) : Effect()

        data class NavigateToCompleteProfile(val userDetails: HsUserDetails) : Effect()

        data class NavigateToSuccessScreen(val userDetails: HsUserDetails) : Effect()

        object NavigateToMapAsAnonymous : Effect()

        object ShowErrorToast : Effect()
    }

    /**
     * The default builds Content with empty emails; this ViewModel always passes its own initial
     * value built from userDetails.
     */
    data class State(val viewState: Lce<SetPrimaryEmailViewState> = Lce.Content(data = SetPrimaryEmailViewState(userEmail = "", updatedEmail = ""))) {

    }

    companion object {
        /**
         * Callers must store the HsUserDetails under this key in the SavedStateHandle arguments,
         * or construction throws.
         */
        const val USER_DETAILS: String = "user_details"
    }
}
