/*
 * Loads a vendor contact's favorite properties for one MLS account through the repository and
 * exposes the screen state as a StateFlow. Each load runs in viewModelScope on the main
 * dispatcher. It maps the raw response into a VendorFavoritesResult holding the delegated
 * properties and an authentication model. It then feeds that result to reducer as a
 * FavoritesLoaded action. The reducer yields a login prompt (username/password or URL-based), a
 * property list, or an empty screen. When the login screen returns credentials, authenticated
 * stores them and requests the first page again.
 */
package com.zenribex.vendor.clientfavorites

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.zenribex.blackknight.ui.model.AuthenticationType
import com.zenribex.blackknight.ui.model.mapToModel
import com.zenribex.blackknight.ui.savedsearches.MLSLoginScreenView
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.network.core.ApiResult
import com.zenribex.util.MainCoroutineDispatcher
import com.zenribex.vendor.clientfavorites.backend.VendorClientFavoritesRepository
import com.zenribex.vendor.clientfavorites.models.ClientFavoritesAction
import com.zenribex.vendor.clientfavorites.models.ClientFavoritesState
import com.zenribex.vendor.clientfavorites.models.VendorFavoritesResult
import com.zenribex.vendor.contacts.VendorContact

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VendorFavoritesListViewModel(
    private val repo: VendorClientFavoritesRepository,
    private val mainDispatcher: CoroutineDispatcher,
    private val preferences: SharedPreferences,
    private val vendorContact: VendorContact,
    private val mlsAccount: MLSAccountRowViewData
) :
    ViewModel() {
    private val _state =
        MutableStateFlow<ClientFavoritesState>(ClientFavoritesState.Initial)
    val state: StateFlow<ClientFavoritesState> = _state

    /**
     * The first page (skip 0, TAKE items) is requested as soon as the model is created, before any
     * caller touches state.
     */
    init {
        loadFavorites(vendorContact, mlsAccount, 0, TAKE)
    }

    /**
     * Repeats the same first-page request with the contact and account captured at construction.
     */
    fun initialize() {
        loadFavorites(vendorContact, mlsAccount, 0, TAKE)
    }

    /**
     * Any result other than UsernamePass, null included, becomes a LoadingFavorites action. That
     * action resets the state to Initial unless properties are already on screen.
     */
    fun authenticated(authResult: MLSLoginScreenView.Result?) {
        when (authResult) {
            is MLSLoginScreenView.Result.UsernamePass -> {
                // Credentials go under two fixed keys. apply() writes them in the background, and
                // the reload below starts without waiting for that write.
                with(preferences.edit()) {
                    putString("mls_username", authResult.username)
                    putString("mls_password", authResult.password)
                    apply()
                }
                loadFavorites(vendorContact, mlsAccount, 0, TAKE)
            }
            else -> {
                _state.value = reducer(_state.value, ClientFavoritesAction.LoadingFavorites)
            }
        }
    }

    private fun loadFavorites(
        vendorContact: VendorContact,
        mlsAccount: MLSAccountRowViewData,
        skip: Int,
        take: Int
    ) {
        viewModelScope.launch(mainDispatcher) {
            // The mapping lambda turns a null vendorProperties into an empty list and passes each
            // element through delegate(). It builds the authentication model with the account's
            // mls.
            val result = repo.getContactFavorites(mlsAccount, vendorContact, skip, take) {
                val properties = it.vendorProperties?.map { vpr -> vpr.delegate() } ?: emptyList()
                val model = it.mapToModel(mlsAccount.mls)
                VendorFavoritesResult(properties, model)
            }
            // The reducer reads the current state at the moment the result arrives, so the outcome
            // depends on what is shown then.
            _state.value =
                reducer(_state.value, ClientFavoritesAction.FavoritesLoaded(result))
        }
    }

    // Newly loaded properties are appended to those already shown.
    private fun reducer(
        oldState: ClientFavoritesState,
        action: ClientFavoritesAction
    ): ClientFavoritesState {
        var newState: ClientFavoritesState = oldState
        when (action) {
            is ClientFavoritesAction.LoadingFavorites -> {
                if (oldState !is ClientFavoritesState.ShowProperties) {
                    newState = ClientFavoritesState.Initial
                }
            }
            is ClientFavoritesAction.FavoritesLoaded -> {
                when (action.result) {
                    is ApiResult.Success -> {
                        // The authentication type chooses the branch. Both login variants replace
                        // the whole state, so any properties already shown are dropped.
                        val authenticationType = action.result.data.authenticationType
                        when (authenticationType) {
                            is AuthenticationType.UserNamePassword -> {
                                newState =
                                    ClientFavoritesState.NeedsAuthentication(
                                        MLSLoginScreenView.State.UsernamePass(
                                            authenticationType.mls,
                                            authenticationType.justPassword
                                        )
                                    )
                            }
                            is AuthenticationType.Url -> {
                                newState =
                                    ClientFavoritesState.NeedsAuthentication(
                                        MLSLoginScreenView.State.TwoFactor(
                                            authenticationType.authenticationUrl,
                                            authenticationType.correlationId
                                        )
                                    )
                            }
                            AuthenticationType.Authenticated -> {
                                val result = action.result.data
                                // For example, with 51 properties shown and 51 more returned, the
                                // state becomes ShowProperties with 102. If nothing was shown and
                                // the response has no properties, the list is empty and the Empty
                                // branch applies.
                                val favoriteProperties =
                                    (if (oldState is ClientFavoritesState.ShowProperties) oldState.properties else emptyList()) +
                                        result.properties

                                newState = if (favoriteProperties.isNotEmpty()) {
                                    ClientFavoritesState.ShowProperties(favoriteProperties)
                                } else {
                                    // The empty screen shows the account's large logo and vendor
                                    // type rather than a bare message.
                                    ClientFavoritesState.Empty(
                                        mlsAccount.logoUrlLarge,
                                        mlsAccount.vendorType
                                    )
                                }
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        // An error turns only Initial into Empty. Shown properties, a login prompt
                        // or an existing Empty state are kept, so a failed request does not clear
                        // the screen.
                        newState = if (oldState is ClientFavoritesState.Initial) {
                            ClientFavoritesState.Empty(
                                mlsAccount.logoUrlLarge,
                                mlsAccount.vendorType
                            )
                        } else {
                            oldState
                        }
                    }
                }
            }
        }

        return newState
    }

    /**
     * vendorContact and mlsAccount are lateinit and must be assigned before create is called.
     * Otherwise reading them throws UninitializedPropertyAccessException. create returns this
     * model for any modelClass.
     */
    class Factory @Inject constructor(
        private val repo: VendorClientFavoritesRepository,
        @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher,
        private val sharedPreferences: SharedPreferences
    ) :
        ViewModelProvider.Factory {
        lateinit var vendorContact: VendorContact
        lateinit var mlsAccount: MLSAccountRowViewData

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VendorFavoritesListViewModel(
                repo,
                mainDispatcher,
                sharedPreferences,
                vendorContact,
                mlsAccount
            ) as T
        }
    }
}
