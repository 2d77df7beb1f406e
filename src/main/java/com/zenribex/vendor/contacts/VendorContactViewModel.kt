/*
 * Loads a paged list of vendor contacts for one MLS account and publishes it as a screen state
 * through a relay that keeps the latest state, delivered on the main scheduler. initialize must
 * run first: it subscribes to authentication updates, so contacts reload from the first page after
 * a login, and then loads that first page. loadMore fetches further pages that are appended to the
 * contacts already shown. Each repository result becomes a contact list, an empty state or a login
 * screen state. Every subscription goes into one composite that is disposed when the ViewModel is
 * cleared.
 */
package com.zenribex.vendor.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenribex.core.pusher.PusherManager
import com.zenribex.blackknight.ui.model.AuthenticationType
import com.zenribex.blackknight.ui.savedsearches.MLSLoginScreenView
import com.zenribex.corelogic.usecase.VendorContactRepository
import com.zenribex.corelogic.usecase.ui.model.mapToVendorContactModel
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class VendorContactViewModel(
    private val vendorContactRepository: VendorContactRepository,
    private val pusherManager: PusherManager,
    private val mainScheduler: Scheduler
) : ViewModel() {
    class Factory @Inject constructor(
        private val vendorContactRepository: VendorContactRepository,
        private val pusherManager: PusherManager,
        @Named("MainThread") private val mainScheduler: Scheduler
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds this ViewModel whatever modelClass is asked for, so the unchecked cast holds
            // only when callers request VendorContactViewModel.
            return VendorContactViewModel(vendorContactRepository, pusherManager, mainScheduler) as T
        }
    }

    /**
     * The relay keeps the last state, so a new subscriber gets it at once, and loadContacts reads
     * its value to append later pages.
     */
    private val _stateRx: BehaviorRelay<State> = BehaviorRelay.create<State>()
    val stateRx: Observable<State> = _stateRx
        .observeOn(mainScheduler)
    private lateinit var mlsAccount: MLSAccountRowViewData

    private val disposables = CompositeDisposable()

    fun initialize(mlsAccount: MLSAccountRowViewData) {
        // Repeated calls keep the first account and add no second authentication subscription.
        if (this::mlsAccount.isInitialized) return

        // Each authentication update reloads from skip 0, which replaces any list shown with the
        // first page.
        disposables += pusherManager.authenticationUpdated()
            .observeOn(mainScheduler)
            .subscribe({
                loadContacts(mlsAccount)
            }, Timber::d)

        this.mlsAccount = mlsAccount

        loadContacts(mlsAccount)
    }

    override fun onCleared() {
        // Disposes the authentication subscription and every load still running.
        disposables.dispose()
    }

    /**
     * Must be called after initialize, since reading the lateinit account before then throws.
     */
    fun loadMore(skip: Int) = loadContacts(mlsAccount, skip)

    private fun loadContacts(
        mlsAccount: MLSAccountRowViewData,
        skip: Int = 0
    ) {
        // Each loaded item is mapped with the account's mls; errors are only logged and leave the
        // current state unchanged.
        disposables += vendorContactRepository.getList(mlsAccount, skip) {
            it.mapToVendorContactModel(mlsAccount.mls)
        }
            // Translate the authentication outcome into the screen state
            .map { contactsResult ->
                when (val authenticationResult = contactsResult.authenticationResult) {
                    AuthenticationType.Authenticated -> {
                        // a later page adds to the contacts already shown
                        val shown = (_stateRx.value as? State.ShowContacts)?.contacts?.takeIf { skip > 0 }.orEmpty()
                        // An empty later page keeps the list already shown, so Empty appears only
                        // when there is nothing at all.
                        if (shown.isEmpty() && contactsResult.contacts.isEmpty()) {
                            State.Empty
                        } else {
                            State.ShowContacts(
                                contacts = shown + contactsResult.contacts
                            )
                        }
                    }
                    is AuthenticationType.Url -> {
                        // The login screen opens the returned URL, keeping the correlation id with
                        // it.
                        State.ShowAuthenticationScreen(
                            loginScreenState = MLSLoginScreenView.State.TwoFactor(
                                url = authenticationResult.authenticationUrl,
                                correlationId = authenticationResult.correlationId
                            )
                        )
                    }
                    is AuthenticationType.UserNamePassword -> {
                        // Asks for credentials, passing the result's mls as justUsername.
                        State.ShowAuthenticationScreen(
                            loginScreenState = MLSLoginScreenView.State.UsernamePass(
                                justUsername = authenticationResult.mls,
                                justPassword = authenticationResult.justPassword
                            )
                        )
                    }
                }
            }
            .subscribe(_stateRx, Timber::d)
    }
}
