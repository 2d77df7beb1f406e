/*
 * Drives a paged document list for one URL read from saved state. The UI sends Action values to
 * performAction, which updates a single StateFlow of DocumentSearchViewState and pushes one-off
 * requests through the effects channel. getDocuments fetches pages in viewModelScope coroutines,
 * using skip and take as the offset and page size, and updateDocumentsState either replaces the
 * list on a reset or appends to it. Trimmed search text goes into a channel exposed as the
 * debounced searchFlow, while fetching with a term happens only on GetDocumentsWithSearch. The
 * first page is requested from init.
 */
package com.zenribex.snap.view.viewendpoint

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.listing.ui.DocumentItem
import com.zenribex.rebny.documents.DocumentsUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import listing.documents.DocumentRowClickType
import timber.log.Timber

/**
 * Page size; skip moves forward by this amount each time a page is stored.
 */
private const val TAKE = 10

const val ACRIS_GET_BY_URL_KEY = "Acris Url"

class DocumentsSearchViewModel @Inject constructor(
    private val useCase: DocumentsUseCase,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException when the argument is absent, so the screen
     * must be opened with it.
     */
    private val url: String = requireNotNull(savedStateHandle.get<String>("Acris Url")) // required passed arg
    /**
     * This is a rendezvous channel, so send suspends until a collector takes the term;
     * performAction therefore sends from a launched coroutine.
     */
    private val searchChannel = Channel<String>()
    /**
     * Only the last term after 750 ms of quiet is emitted; typing "a", "ab" and "abc" within that
     * window emits only "abc".
     */
    val searchFlow = searchChannel.receiveAsFlow()
        .debounce(750)

    private val _state = MutableStateFlow(DocumentSearchViewState(listOf()))

    val state: StateFlow<DocumentSearchViewState> = _state

    /**
     * Each effect is delivered once, to one collector, and send waits until it is received.
     */
    private val _effects: Channel<Effect> = Channel()
    val effects = _effects.receiveAsFlow()

    /**
     * The offset for the next LoadMore page. After a reset fetch it is set to take, so the next
     * page starts at 10.
     */
    private var skip = 0
    private var take = TAKE

    /**
     * Blocks overlapping LoadMore requests and is cleared once a fetch has updated state.
     */
    private var isLoading = false

    init {
        getDocuments()
    }

    fun performAction(action: Action) {
        when (action) {
            is Action.OnSearchTextChanged -> {
                // The trimmed text is compared with the stored term, so edits that only add or
                // remove whitespace are ignored.
                if (action.searchTerm.trim() != state.value.searchTerm) {
                    _state.value = state.value.copy(
                        searchTerm = action.searchTerm.trim()
                    )
                    viewModelScope.launch {
                        searchChannel.send(action.searchTerm.trim())
                    }
                }
            }

            is Action.OnButtonClick -> {

                // first throws if no loaded document has this id, so ids must come from the
                // current list.
                val item = state.value.documents.first {
                    it.documentId == action.documentId
                }

                viewModelScope.launch {
                    when (action.type) {

                        DocumentRowClickType.ViewInBrowser, DocumentRowClickType.ViewAgentOption -> {
                            _effects.send(Effect.ViewInBrowser(item.documentUrl))
                        }

                        DocumentRowClickType.Message -> {
                            _effects.send(Effect.SendUrlInApp(item.documentUrl))
                        }

                        DocumentRowClickType.Share -> {
                            _effects.send(Effect.SendUrlOutsideApp(item.documentUrl))
                        }

                        // Only AcrisItem carries image URLs, so other items produce no effect.
                        DocumentRowClickType.ViewDocument -> {
                            if (item is DocumentItem.AcrisItem) {
                                _effects.send(Effect.ViewImages(item.imageUrls))
                            }
                        }

                        DocumentRowClickType.UnitNumber -> {
                            // Skipped when the item has no property reference.
                            if (item is DocumentItem.AcrisItem && item.propertyReferenceUrl != null) {
                                _effects.send(Effect.NavigateToProperty(item.propertyReferenceUrl))
                            }
                        }
                        else -> {
                            //no-op
                        }
                    }
                }
            }

            is Action.GetDocumentsWithSearch -> {
                // A new search restarts from offset 0 and replaces the list.
                getDocuments(action.searchTerm, true)
            }

            Action.LoadMore -> {
                if (!isLoading) {
                    isLoading = true
                    // Continues with the current term from the stored skip offset.
                    getDocuments(state.value.searchTerm, false)
                }
            }

            Action.OnClearClicked -> {
                // The term is cleared before the fetch, so later LoadMore calls use no filter.
                _state.value = state.value.copy(searchTerm = null)
                getDocuments(null, true)
            }
        }
    }

    private fun getDocuments(searchTerm: String? = null, resetSkip: Boolean = false) {

        viewModelScope.launch {

            val newState =
                useCase.getDocumentsByUrl(url, if (resetSkip) 0 else skip, take, searchTerm)

            // The method does not return here, so the checks below still run; an empty page then
            // marks moreDocumentsAvailable false again.
            if (newState.totalItems == 0) {
                _state.value = state.value.copy(
                    documents = emptyList(),
                    moreDocumentsAvailable = false,
                    showEmptyState = true
                )
                isLoading = false
            }

            // A full page means more may exist. With take 10, a page of 10 keeps paging on, while
            // a page of 4 is stored as the last one.
            if (newState.documents.isNotEmpty() && newState.documents.size >= take) {
                _state.value = updateDocumentsState(
                    newState = newState,
                    resetSkip = resetSkip
                )
                isLoading = false
            } else {
                // An empty page stops paging but keeps the documents already shown.
                if (newState.documents.isEmpty()) {
                    _state.value = state.value.copy(moreDocumentsAvailable = false)
                } else {
                    _state.value = updateDocumentsState(
                        newState = newState,
                        resetSkip = resetSkip,
                        moreDocumentsAvailable = false
                    )
                }

                isLoading = false
            }

            // The stored list is empty while the stored total is positive, so the reported items
            // never arrived; the error is logged and the empty state is shown.
            if (state.value.documents.isEmpty() && state.value.totalItems > 0) {
                Timber.e("Failing to fetch ACRIS docs. Url: $url")
                _state.value = state.value.copy(moreDocumentsAvailable = false, showEmptyState = true)
            }
        }
    }

    private fun updateDocumentsState(
        newState: DocumentSearchViewState,
        resetSkip: Boolean,
        moreDocumentsAvailable: Boolean = true
    ): DocumentSearchViewState {
        // On a reset, the fetched state replaces the current one but keeps the locally typed
        // searchTerm, and skip becomes take. With take 10, skip is 10 after the reset and 20 after
        // one LoadMore.
        return if (resetSkip) {
            skip = take
            newState.copy(
                searchTerm = state.value.searchTerm,
                moreDocumentsAvailable = moreDocumentsAvailable
            )
        } else {
            skip += take
            // Appending keeps the current searchTerm, showEmptyState and showAgentViewOption, and
            // takes only totals and isAgent from the new page.
            state.value.copy(
                documents = state.value.documents + newState.documents,
                totalItems = newState.totalItems,
                isAgent = newState.isAgent,
                moreDocumentsAvailable = moreDocumentsAvailable
            )
        }
    }

    /**
     * User intents handled by performAction.
     */
    sealed class Action {
        data class OnButtonClick(val type: DocumentRowClickType, val documentId: String) : Action()
        data class GetDocumentsWithSearch(val searchTerm: String) : Action()
        data class OnSearchTextChanged(val searchTerm: String) : Action()
        object LoadMore : Action()
        object OnClearClicked : Action()
    }

    /**
     * One-off navigation and sharing requests sent through the effects channel.
     */
    sealed class Effect {
        data class SendUrlInApp(val documentUrl: String) : Effect()
        data class SendUrlOutsideApp(val documentUrl: String) : Effect()
        data class ViewInBrowser(val documentUrl: String) : Effect()
        data class ViewImages(val imageUrls: List<String>) : Effect()
        data class NavigateToProperty(val referenceUrl: String) : Effect()
    }
}
