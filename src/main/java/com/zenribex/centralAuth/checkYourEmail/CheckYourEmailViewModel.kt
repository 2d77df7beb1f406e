/*
 * Drives a screen that asks the user to confirm their email address, turning UI actions into
 * screen state and one-off effects. The user details and deep-link flag come from saved navigation
 * arguments. A new instance either checks verification at once (deep link) or shows the stored
 * email. Each action passed to performAction runs reduce in its own coroutine, which updates a
 * StateFlow or sends an Effect such as navigation or a toast through a channel. The use case
 * handles all user lookups and email requests.
 */
package com.zenribex.centralAuth.checkYourEmail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.centralAuth.ui.CheckEmailViewState
import com.zenribex.centralAuth.utils.AlertType
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.contentOrNull
import com.zenribex.core.api.ImageSize
import com.zenribex.mls.api.model.HsCreateValidationItemResult
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CheckYourEmailViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val useCase: CheckYourEmailUseCase,
) : ViewModel() {

    /**
     * requireNotNull throws if either argument is absent, so the ViewModel cannot be built without
     * both saved entries.
     */
    private val userDetails: HsUserDetails = requireNotNull(savedStateHandle["user_details"])
    private val fromDeepLink: Boolean = requireNotNull(savedStateHandle["from_deep_link"])

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /**
     * A channel created without a capacity is rendezvous, so each send suspends until a collector
     * takes the effect. receiveAsFlow hands each effect to only one collector.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    init {
        // On a deep link the screen stays in Loading until ConfirmFromDeepLink sets content or
        // navigates away.
        if (fromDeepLink) {
            _state.update { it.copy(viewState = Lce.Loading) }
            performAction(Action.ConfirmFromDeepLink)
        } else {
            // Only this path copies the user details into State; reduce reads the private field
            // instead.
            userDetails.email?.let {
                val viewState = CheckEmailViewState(userEmail = it, emailResent = false, alertType = AlertType.None)
                _state.value = _state.value.copy(
                    userDetails = userDetails,
                    viewState = Lce.Content(viewState)
                )
            } ?: run {
                performAction(Action.HandleNullEmailError)
            }
        }
    }

    fun performAction(action: Action) {
        // The current state is read when the coroutine starts, so each branch sees a snapshot that
        // a parallel action may already have replaced.
        viewModelScope.launch {
            reduce(action, _state.value)
        }
    }

    private suspend fun reduce(action: Action, currentState: State) {
        when (action) {
            // Delegates to the use case without changing state or sending an effect.
            Action.ChangeEmailClicked -> {
                useCase.changePassword()
            }

            Action.DoThisLaterClicked -> {
                // The Quit alert is shown only when content is displayed; in Loading nothing
                // changes.
                currentState.viewState.contentOrNull()?.let {
                    _state.value =
                        currentState.copy(viewState = Lce.Content(it.copy(alertType = AlertType.Quit)))
                }
            }

            Action.OnLaterClicked -> {
                _effects.send(Effect.SkipVerificationStep)
            }

            Action.ResendEmailClicked -> {
                // With no pending validation items, a fresh validation email is created. Otherwise
                // the first pending item is resent.
                if (userDetails.CurrentDetails?.pendingValidationItems.isNullOrEmpty()) {
                    // Registration status 2 with a verified email needs no new validation mail
                    if (!(userDetails.isEmailVerified && userDetails.registrationStatus == 2)) {
                        val email = userDetails.email
                        // an answer that carries no error code was sent
                        val sent = useCase.sendEmailValidation(email)?.let {
                            // A null response leaves sent null, which matches neither SUCCESS nor
                            // PENDING and so leads to the error toast.
                            HsCreateValidationItemResult.ReturnEnum.fromReturnCode(it.errorCode ?: 0)
                        }
                        if (HsCreateValidationItemResult.ReturnEnum.SUCCESS == sent ||
                            HsCreateValidationItemResult.ReturnEnum.PENDING == sent
                        ) {
                            // update works on the latest state rather than the snapshot, so
                            // changes made while the request ran are kept.
                            _state.update { latest ->
                                latest.viewState.contentOrNull()?.let {
                                    latest.copy(viewState = Lce.Content(it.copy(emailResent = true)))
                                } ?: latest
                            }
                        } else {
                            _effects.send(Effect.ShowErrorToast)
                        }
                    }
                } else {
                    val validationItemID =
                        userDetails.CurrentDetails?.pendingValidationItems?.get(0)?.getID()
                    // If the first pending item has no ID, nothing is sent and no feedback is
                    // given.
                    validationItemID?.let { id ->
                        val resend = useCase.resendEmail(arrayOf(id))
                        val returnEnum =
                            HsCreateValidationItemResult.ReturnEnum.fromReturnCode(resend)
                        if (HsCreateValidationItemResult.ReturnEnum.SUCCESS == returnEnum ||
                            HsCreateValidationItemResult.ReturnEnum.PENDING == returnEnum
                        ) {
                            _state.update { latest ->
                                latest.viewState.contentOrNull()?.let {
                                    latest.copy(viewState = Lce.Content(it.copy(emailResent = true)))
                                } ?: latest
                            }
                        } else {
                            _effects.send(Effect.ShowErrorToast)
                        }
                    }
                }
            }

            Action.StartOverClicked -> {
                // Loading is set before the sign-out effect, because send can suspend until the
                // effect is collected.
                _state.value = currentState.copy(viewState = Lce.Loading)
                _effects.send(Effect.SignUserOut)
            }

            Action.SetInitialViewState -> {
                // Rebuilds the default content from the stored email, with the resent flag and
                // alert both reset.
                val viewState = CheckEmailViewState(
                    userEmail = userDetails.email ?: "",
                    emailResent = false,
                    alertType = AlertType.None
                )
                _state.value = currentState.copy(
                    viewState = Lce.Content(viewState)
                )
            }

            Action.CloseClicked -> {
                // Dismissing clears any alert but keeps the resent flag.
                currentState.viewState.contentOrNull()?.let {
                    _state.value =
                        currentState.copy(viewState = Lce.Content(it.copy(alertType = AlertType.None)))
                }
            }

            Action.ConfirmEmailClicked -> {
                var handled = false
                // Fetches fresh details from the use case. This local value hides the field that
                // was read from saved state.
                val userDetails = useCase.getUserDetails()
                userDetails?.let { details ->
                    if (details.RegistrationStatus == 2 || details.isEmailVerified) {
                        // A verified user who has both a phone and a large profile image goes to
                        // Explore. Any other verified user goes to profile completion with the
                        // fetched details.
                        if (details.phone != null && details.delegate().getImageUrl(ImageSize.LARGE) != null) {
                            _effects.send(Effect.NavigateToExplore)
                        } else {
                            _effects.send(Effect.NavigateToCompleteProfile(details))
                        }
                        handled = true
                    } else {
                        // An unverified user gets the Notify alert, but only if content is shown.
                        // In Loading, handled stays false and a toast is sent instead.
                        currentState.viewState.contentOrNull()?.let {
                            _state.value =
                                currentState.copy(viewState = Lce.Content(it.copy(alertType = AlertType.Notify)))
                            handled = true
                        }
                    }
                }
                // Reached when the lookup returned null or the alert could not be shown.
                if (!handled) {
                    _effects.send(Effect.ShowErrorToast)
                }
            }

            Action.HandleNullEmailError -> {
                _effects.send(Effect.NullEmailError)
            }

            Action.ConfirmFromDeepLink -> {
                var handled = false
                val userDetails = useCase.getUserDetails()
                userDetails?.let { details ->
                    if (details.RegistrationStatus == 2 || details.isEmailVerified) {
                        if (details.phone != null && details.delegate().getImageUrl(ImageSize.LARGE) != null) {
                            _effects.send(Effect.NavigateToExplore)
                        } else {
                            _effects.send(Effect.NavigateToCompleteProfile(details))
                        }
                        handled = true
                    }
                }
                // When not verified, the Loading state set in init is swapped for the initial
                // content. A toast is added only when the lookup failed.
                if (!handled) {
                    if (userDetails == null) {
                        _effects.send(Effect.ShowErrorToast)
                    }
                    // Called directly rather than through performAction, so it runs in this
                    // coroutine with the current state.
                    reduce(Action.SetInitialViewState, _state.value)
                }
            }
        }
    }

    data class State(
        val userDetails: HsUserDetails = HsUserDetails(),
        val viewState: Lce<CheckEmailViewState> = Lce.Content(data = CheckEmailViewState()),
    )

    /**
     * Each action is a singleton object, so reduce matches them by identity in an exhaustive when.
     */
    sealed class Action {
        object SetInitialViewState : Action()
        object StartOverClicked : Action()
        object ResendEmailClicked : Action()
        object DoThisLaterClicked : Action()
        object OnLaterClicked : Action()
        object ChangeEmailClicked : Action()
        object CloseClicked : Action()
        object ConfirmEmailClicked : Action()
        object HandleNullEmailError : Action()
        object ConfirmFromDeepLink : Action()
    }

    /**
     * NavigateToCompleteProfile carries the freshly fetched details, so the next screen does not
     * depend on the saved ones.
     */
    sealed class Effect {
        object SkipVerificationStep : Effect()
        object SignUserOut : Effect()
        data class NavigateToCompleteProfile(val userDetails: HsUserDetails) : Effect()
        object NavigateToExplore : Effect()
        object ShowErrorToast : Effect()
        object NullEmailError : Effect()
    }
}
