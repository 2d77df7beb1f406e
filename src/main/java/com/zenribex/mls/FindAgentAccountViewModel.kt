/*
 * Drives a screen where a user finds their agent account in an MLS by searching agent IDs, then
 * either checks the chosen agent's validation items or signs in through central auth. Callers send
 * Action values to performAction, which hands each one to a use case. Every outcome is written
 * into one State flow that the screen observes. Sign-in results go into a separate authResult
 * flow, and handleAuthResult turns such a result into a State. setCentralAuthProvider must run
 * before any SignIn action, because the repository it sets is lateinit.
 */
package com.zenribex.mls

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.centralAuth.completeProfile.UserProfileUseCase
import com.zenribex.centralAuth.utils.CentralAuthProvider
import com.zenribex.centralAuth.utils.CentralAuthReceiver
import com.zenribex.central_auth.CASignInUseCase
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.HsAuthResult
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.adapter.HasItems
import com.zenribex.mls.api.model.HsMlsGetValidationItemsForAgentResult
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResult
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResultDelegate
import com.zenribex.mls.event.SearchAgentsByMLSIDEvent
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetails
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class FindAgentAccountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userManager: UserManager,
    private val userProfileUseCase: UserProfileUseCase,
    private val searchAgentsByMlsIdUseCase: SearchAgentsByMlsIdUseCase,
    private val getValidationItemsForAgentUseCase: GetValidationItemsForAgentUseCase
): ViewModel(), CentralAuthReceiver {
    /**
     * If a SignIn action runs before setCentralAuthProvider, reading this inside the launched
     * coroutine throws UninitializedPropertyAccessException.
     */
    private lateinit var centralAuthRepository: CentralAuthRepository
    override fun setCentralAuthProvider(centralAuthProvider: CentralAuthProvider) {
        centralAuthProvider.provideCentralAuthRepo().also {
            centralAuthRepository = it
        }
    }

    sealed class Action {
        object SignIn: Action()
        /**
         * oldList and discardOldList are passed to the use case unchanged, and a null searchText
         * is sent as an empty string.
         */
        data class SearchAgentsByMlsId(val searchText: String?, val oldList: HasItems<HsSearchAgentsByMLSIDResult>?, val discardOldList: Boolean) : Action()
        data class GetMlsValidationItemsForAgent(val delegate: HsSearchAgentsByMLSIDResultDelegate) : Action()
    }

    /**
     * Each update replaces the whole state. StateFlow conflates values and skips equal ones, so
     * two identical ShowingGenericError states in a row reach observers only once.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    sealed class State {
        object Idle : State()
        data class NavigatingToCongratulationsScreen(
            val userDetails: HsUserDetails
        ) : State()

        data class NavigatingToMLSValidationItemsActivity(
            val delegate: HsSearchAgentsByMLSIDResultDelegate
        ) : State()

        data class UpdatingAgentsList(
            val event: SearchAgentsByMLSIDEvent?,
            val shouldShowFindMyself: Boolean
        ) : State()

        data class Loading(
            val hasProAvailable: Boolean,
            val mlsName: String,
            val mlsId: Long
        ) : State()

        // errorString is left null when user details cannot be loaded after a successful sign-in.
        data class ShowingGenericError(
            val errorString: String? = null
        ) : State()

        data class ShowingEmailExistsError(
            val emailExistsPrompt: String
        ) : State()
    }

    private val mlsId: Long
    private val mlsName: String
    private val fromOnboarding: Boolean
    val callbackActivity: Class<out Activity>?
    val callbackArgs: Bundle?

    init {
        // The value is read as Number and widened, so a stored Int or Long both work. If the key
        // is absent, construction fails with IllegalStateException "Missing MLSID".
        mlsId = checkNotNull(savedStateHandle.get<Number>("onboarding_mlsid")) { "Missing MLSID" }.toLong()
        // A missing name falls back to an empty string, and a missing FromOnboarding flag falls
        // back to false. The callback values may stay null.
        mlsName = savedStateHandle.get<String>("onboarding_mls_name") ?: ""
        fromOnboarding = savedStateHandle.get<Boolean>("FromOnboarding") ?: false
        callbackActivity = savedStateHandle.get("onboarding_callback_activity")
        callbackArgs = savedStateHandle.get("onboarding_callback_args")

        // The starting state is Loading. handleAuthResult rebuilds this same state on cancel and
        // on unrecognised results.
        _state.update { State.Loading(
            hasProAvailable = userManager.myUserDetails.hasProAvailable(),
            mlsName = mlsName,
            mlsId = mlsId
        ) }
    }

    fun performAction(action: Action) {
        reduce(action)
    }

    /**
     * SignIn and validation work run in viewModelScope, so they are cancelled when the ViewModel
     * is cleared. The search use case is called directly and answers through its callback.
     */
    private fun reduce(action: Action) {
        when (action) {
            is Action.SignIn -> {
                viewModelScope.launch {
                    val caSignInUseCase = CASignInUseCase(centralAuthRepository)
                    // A MutableStateFlow is also a FlowCollector, so each result the sign-in flow
                    // emits becomes the current value of authResult.
                    caSignInUseCase().collect(_authResult)
                }
            }
            is Action.SearchAgentsByMlsId -> searchAgentsByMlsId(
                searchText = action.searchText, oldList = action.oldList, discardOldList = action.discardOldList
            )

            is Action.GetMlsValidationItemsForAgent -> {
                viewModelScope.launch {
                    getValidationItems(action.delegate)
                }
            }
        }
    }

    private fun searchAgentsByMlsId(
        searchText: String?,
        oldList: HasItems<HsSearchAgentsByMLSIDResult>?,
        discardOldList: Boolean
    ) {
        // On success, shouldShowFindMyself is true only when isZenribex() holds and the user
        // either came from onboarding or has Pro available. The infix and/or evaluate both sides,
        // so hasProAvailable() is always called. Responses that are neither Success nor Error
        // leave the state unchanged.
        searchAgentsByMlsIdUseCase.invoke(SearchAgentsByMlsIdUseCase.SearchAgentsByMlsIdRequestData(
            mlsId = mlsId.toInt(),
            searchText = searchText ?: "",
            oldList = oldList,
            discardOldList = discardOldList,
        )) { response ->
            when (response) {
                is SearchAgentsByMlsIdUseCase.SearchAgentsByMlsIdResponse.Success ->
                    _state.update { State.UpdatingAgentsList(
                        event = response.event,
                        shouldShowFindMyself = DivergentTargetLogic.isZenribex() and (fromOnboarding or userManager.myUserDetails.hasProAvailable())
                    ) }

                is SearchAgentsByMlsIdUseCase.SearchAgentsByMlsIdResponse.Error ->
                    _state.update { State.ShowingGenericError(
                        errorString = response.errorString
                    ) }

                else -> { /* no-op */ }
            }

        }
    }

    private suspend fun getValidationItems(delegate: HsSearchAgentsByMLSIDResultDelegate) {

        // A null error code counts as UNKNOWN_ERROR. Only EMAIL_ADDRESS_EXISTS shows the email
        // prompt, and any other code, unknown included, navigates to the validation items for the
        // same delegate. An Error response shows its exception message, or an empty string if
        // there is none.
        getValidationItemsForAgentUseCase.invoke(delegate) { response ->
            when (response) {
                is GetValidationItemsForAgentUseCase.ValidationItemsResponse.Success -> {
                    val errorCode = response.validationItems.getErrorCode()
                        ?: HsMlsGetValidationItemsForAgentResult.ErrorCodeEnum.UNKNOWN_ERROR.errorCode
                    if (HsMlsGetValidationItemsForAgentResult.ErrorCodeEnum.fromStatusCode(errorCode)
                        == HsMlsGetValidationItemsForAgentResult.ErrorCodeEnum.EMAIL_ADDRESS_EXISTS) {
                        val text = response.validationItems.getErrorText()

                        // With exactly one colon, the text is split into a heading and a
                        // lowercased detail. For example, "Email exists: Jane Doe" becomes "Email
                        // exists:\njane doe". With no colon or with several colons, the raw
                        // errorText is shown.
                        val arr = text.split(":")
                        val newText = if (arr.size == 2) {
                            // Lowercasing uses the device's default locale, so the result can
                            // differ by region, for example with the Turkish dotted i.
                            String.format("%s:\n%s", arr[0].trim(), arr[1].trim().lowercase(Locale.getDefault()))
                        } else {
                            response.validationItems.errorText
                        }

                        _state.update { State.ShowingEmailExistsError(
                            emailExistsPrompt = newText
                        ) }
                    } else {
                        _state.update { State.NavigatingToMLSValidationItemsActivity(
                            delegate = delegate
                        ) }
                    }
                }
                is GetValidationItemsForAgentUseCase.ValidationItemsResponse.Error ->
                    _state.update { State.ShowingGenericError(
                        errorString = response.error.message ?: ""
                    ) }

                else -> { /* no-op */ }
            }
        }
    }

    /**
     * This starts as Idle and takes every value emitted by a SignIn collection. The latest value
     * replaces the previous one.
     */
    private val _authResult = MutableStateFlow<HsAuthResult<Int>>(HsAuthResult.Idle)
    val authResult: StateFlow<HsAuthResult<Int>> = _authResult
    /**
     * Success leads to the congratulations screen once user details load, and GenericError leads
     * to an error. UserCanceled and every other result reset the screen to its initial Loading
     * state.
     */
    suspend fun handleAuthResult(authResult: HsAuthResult<Int>) {
        when (authResult) {
            is HsAuthResult.Success -> {
                val userDetails = userProfileUseCase.getUserDetails()
                if (userDetails != null) {
                    _state.update { State.NavigatingToCongratulationsScreen(
                        userDetails = userDetails
                    ) }
                } else {
                    _state.update { State.ShowingGenericError() }
                }
            }
            is HsAuthResult.GenericError -> {
                // The exception is assumed to be present, and a null one throws
                // NullPointerException here. Formatting with %s turns a null message into the text
                // "null" rather than failing.
                val exception = authResult.exception!!
                // Only the cause is logged, so the outer exception's own message shows in the UI
                // but not in the log.
                Timber.e(exception.cause)
                _state.update { State.ShowingGenericError(
                    errorString = String.format("%s", exception.message)
                ) }
            }
            is HsAuthResult.UserCanceled -> {
                // Cancelling returns the user to the search layout, with Pro availability re-read
                // from current user details.
                Timber.d("Auth Result: User Canceled")
                _state.update { State.Loading(
                    hasProAvailable = userManager.myUserDetails.hasProAvailable(),
                    mlsName = mlsName,
                    mlsId = mlsId
                ) }
            }
            else -> _state.update { State.Loading(
                hasProAvailable = userManager.myUserDetails.hasProAvailable(),
                mlsName = mlsName,
                mlsId = mlsId
            ) }
        }
    }
}
