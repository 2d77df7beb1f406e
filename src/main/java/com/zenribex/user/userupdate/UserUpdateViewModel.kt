/*
 * Holds the editable profile form for the signed-in user and turns screen actions into state
 * changes or one-off events. On creation it fetches the current user once and fills a Content form
 * state with names, phone, brokerage, image URL and per-field edit permissions. The screen calls
 * performAction, and each call runs reduce on its own coroutine against a snapshot of the current
 * state. Text edits copy new values into the form. Update builds a request from only the fields
 * the user may change, sends it through the use case, and maps the result code to navigation, an
 * error toast or an alert. Navigation and toasts travel on a channel separate from the state flow.
 */
package com.zenribex.user.userupdate

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.centralAuth.completeProfile.UserProfileUseCase
import com.zenribex.centralAuth.utils.AlertType
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.contentOrNull
import com.zenribex.core.api.ImageSize
import com.zenribex.user.api.model.HsUserAgentDetailsDelegate
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserItemDelegate
import com.zenribex.user.api.model.HsUserUpdateResult
import com.zenribex.user.api.request.UsersUpdateRequest
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * userProfileUseCase serves both the initial load in init and the update call in reduce.
 */
class UserUpdateViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val userProfileUseCase: UserProfileUseCase,
): ViewModel() {

    /**
     * Text-entry actions carry the latest field value, which reduce copies into the form; the
     * remaining actions trigger effects, the alert reset or the update request.
     */
    sealed class Action {
        data class FirstNameEntered(val firstname: String, val isValid: Boolean) : Action()
        data class LastNameEntered(val lastname: String, val isValid: Boolean) : Action()
        data class BrokerageEntered(val brokerage: String, val isValid: Boolean) : Action()
        data class PhoneNumberEntered(val phoneNumber: String, val isValid: Boolean) : Action()
        object UpdateClicked : Action()
        object CloseClicked : Action() //ALERT
        data class SaveUserImage(val image: Bitmap) : Action()
        object TermServiceClicked : Action()
        object PrivacyPolicyClicked : Action()
        object UpdatePhotoClicked : Action()
        object DisabledBrokerageFieldClicked : Action()
        object DisabledNameFieldClicked : Action()
        object ContactSupport : Action()
        object OnBackClicked : Action()
    }

    /**
     * One-off events for the screen, sent through the effects channel rather than state so they
     * are not replayed when the state flow is collected again.
     */
    sealed class Effect {
        data class NavigateToSettings(val showToast: Boolean): Effect()
        object ShowErrorToast : Effect()
        data class ImageSelectionFlow(
            val delegate: HsUserItemDelegate,
            val canEditSelf: Boolean,
        ) : Effect()
        object NavigateToPrivacyPolicy : Effect()
        object NavigateToTermsOfService : Effect()
        object ShowBrokerageCustomerPrompt : Effect()
        object ShowNameCustomerPrompt : Effect()
        object NavigateToContactSupport : Effect()
    }

    /**
     * userUpdateState starts as Loading and becomes Content only after init loads details; until
     * then every form-edit action and UpdateClicked does nothing.
     */
    data class State(
        val userDetails: HsUserDetails = HsUserDetails(),
        val isUser: Boolean = false,
        val userUpdateState: Lce<UserUpdateState> = Lce.Loading,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /**
     * A default Channel() is rendezvous, so each send in reduce suspends until the screen collects
     * it, and receiveAsFlow hands each effect to a single collector.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    init {
        viewModelScope.launch {
            // If getUserDetails returns null the state stays Loading, so the form never becomes
            // editable.
            userProfileUseCase.getUserDetails()?.let {
                val agentDetailsDelegate = HsUserAgentDetailsDelegate.newInstance(it.delegate().agentDetails)
                // Brokerage is editable only when an agent-details delegate exists and does not
                // report cannotUpdateBrokerage. A null delegate gives null ?: true = true, negated
                // to false, so the field is locked. A missing phone or office name becomes an
                // empty string.
                _state.value = _state.value.copy(
                    userDetails = it,
                    isUser = !it.delegate().isAgent(),
                    userUpdateState = Lce.Content(
                        UserUpdateState(
                            firstName = it.delegate().firstName,
                            lastName = it.delegate().lastName,
                            phoneNumber = it.delegate().phoneNumber ?: "",
                            brokerage = it.agentDetails?.officeName ?: "",
                            canUpdateBrokerage = !(agentDetailsDelegate?.cannotUpdateBrokerage() ?: true),
                            canUpdateName =  !it.delegate().cannotUpdateName(),
                            userImage  = it.delegate().getImageUrl(ImageSize.LARGE),
                            alertDialogType = AlertType.None,
                        )
                    )
                )
            }
        }
    }

    /**
     * Each call launches its own coroutine and reads _state.value when that coroutine starts.
     * Because sends and the update call can suspend, several actions may be in flight at once.
     */
    fun performAction(action: Action) {
        viewModelScope.launch {
            reduce(action, _state.value)
        }
    }

    /**
     * Every branch yields Unit so the when, and thus reduce, is typed Unit rather than the Unit?
     * that let returns.
     */
    private suspend fun reduce(action: Action, currentState: State) = when (action) {
        is Action.OnBackClicked -> {
            // showToast is false here, unlike the navigation after a successful update, so a plain
            // back press shows no toast.
            _effects.send(Effect.NavigateToSettings(showToast = false))
            Unit
        }
        is Action.UpdatePhotoClicked -> {
            // Passes the delegate of whatever details are loaded, which is the default empty
            // HsUserDetails if init has not finished.
            _effects.send(
                Effect.ImageSelectionFlow(
                    currentState.userDetails.delegate(),
                    canEditSelf = true
                )
            )
            Unit
        }
        is Action.SaveUserImage -> {
            // Field edits write currentState.copy without suspending first, so the snapshot read
            // in performAction is still the latest state when it is replaced.
            currentState.userUpdateState.contentOrNull()?.let {
                _state.value = currentState.copy(
                    userUpdateState = Lce.Content(
                        it.copy(
                            imageBitmap = action.image
                        )
                    )
                )
            }
            Unit
        }
        is Action.FirstNameEntered -> {
            currentState.userUpdateState.contentOrNull()?.let {
                _state.value = currentState.copy(
                    userUpdateState = Lce.Content(
                        it.copy(
                            firstName = action.firstname
                        )
                    )
                )
            }
            Unit
        }
        is Action.LastNameEntered -> {
            currentState.userUpdateState.contentOrNull()?.let {
                _state.value = currentState.copy(
                    userUpdateState = Lce.Content(
                        it.copy(
                            lastName = action.lastname
                        )
                    )
                )
            }
            Unit
        }
        is Action.BrokerageEntered -> {
            currentState.userUpdateState.contentOrNull()?.let {
                _state.value = currentState.copy(
                    userUpdateState = Lce.Content(
                        it.copy(
                            brokerage = action.brokerage
                        )
                    )
                )
            }
            Unit
        }
        is Action.PhoneNumberEntered -> {
            currentState.userUpdateState.contentOrNull()?.let {
                _state.value = currentState.copy(
                    userUpdateState = Lce.Content(
                        it.copy(
                            phoneNumber = action.phoneNumber
                        )
                    )
                )
            }
            Unit
        }
        is Action.CloseClicked -> {
            // Resets the alert that the PHONE_NUMBER_EXISTS result sets to Notify, dismissing the
            // dialog.
            currentState.userUpdateState.contentOrNull()?.let {
                _state.value = currentState.copy(
                    userUpdateState = Lce.Content(
                        it.copy(
                            alertDialogType = AlertType.None
                        )
                    )
                )
            }
            Unit
        }
        is Action.UpdateClicked -> {
            currentState.userUpdateState.contentOrNull()?.let {
                val request = UsersUpdateRequest()
                // Names and brokerage are sent only when the loaded flags allow editing, so text
                // typed into a locked field is never submitted. The phone is always sent, even as
                // an empty string.
                if(it.canUpdateName) {
                    request.setFirstName(it.firstName)
                    request.setLastName(it.lastName)
                }
                if(it.canUpdateBrokerage) {
                    request.setBrokerName(it.brokerage)
                }
                request.setPhone(it.phoneNumber)
                // Suspends for the update call, and the form keeps accepting edits from other
                // actions while it waits.
                val result = userProfileUseCase.updateUser(request)

                // A null result and any code other than SUCCESS or PHONE_NUMBER_EXISTS both end in
                // the generic error toast.
                if (result == null) {
                    _effects.send(Effect.ShowErrorToast)
                } else {
                    when (HsUserUpdateResult.ErrorCodeEnum.fromErrorCode(result.errorCode)) {
                        HsUserUpdateResult.ErrorCodeEnum.SUCCESS -> {
                            // The details are fetched again before the success navigation is sent,
                            // because NavigateToSettings(true) goes out only after this call
                            // returns.
                            userProfileUseCase.getUserDetails()
                            _effects.send(Effect.NavigateToSettings(true))
                        }
                        HsUserUpdateResult.ErrorCodeEnum.PHONE_NUMBER_EXISTS -> {
                            // Reads _state.value again instead of the pre-request snapshot, so
                            // edits made while updateUser was suspended are kept when the alert
                            // flag is set.
                            _state.value.userUpdateState.contentOrNull()?.let { latest ->
                                _state.value = _state.value.copy(
                                    userUpdateState = Lce.Content(
                                        latest.copy(
                                            alertDialogType = AlertType.Notify
                                        )
                                    )
                                )
                            }
                        }
                        else -> _effects.send(Effect.ShowErrorToast)
                    }
                }
            }
            Unit
        }
        is Action.TermServiceClicked -> {
            _effects.send(Effect.NavigateToTermsOfService)
            Unit
        }
        is Action.PrivacyPolicyClicked -> {
            _effects.send(Effect.NavigateToPrivacyPolicy)
            Unit
        }

        is Action.DisabledBrokerageFieldClicked -> {
            // Taps on a locked field produce a prompt effect instead of an edit.
            _effects.send(Effect.ShowBrokerageCustomerPrompt)
            Unit
        }

        is Action.DisabledNameFieldClicked -> {
            _effects.send(Effect.ShowNameCustomerPrompt)
        }

        is Action.ContactSupport -> {
            _effects.send(
                Effect.NavigateToContactSupport
            )
            Unit
        }
    }
}
