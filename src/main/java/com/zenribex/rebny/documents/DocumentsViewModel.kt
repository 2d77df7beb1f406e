/*
 * Backs a paged documents list for one property: the property is read from saved state, the first
 * page is fetched on creation, and later pages are appended on demand. performAction either turns
 * a row click into a one-shot effect or changes the loaded page range. currentState holds the
 * list; updates are made to it and then posted to state, and row clicks look items up in it.
 * Fetches run in viewModelScope and share the skip counter with viewLess.
 */
package com.zenribex.rebny.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.core.event.Event
import com.zenribex.listing.ui.DocumentItem
import com.zenribex.listing.ui.DocumentsListViewState
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import listing.documents.DocumentRowClickType
import timber.log.Timber

class DocumentsViewModel @Inject constructor(
    val useCase: DocumentsUseCase,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The header-info key is tried first and the address-delegate key only if it is absent; with
     * neither, both ids sent to the use case are null.
     */
    private val propertyDelegate: PropertyAddressItemDelegate? = savedStateHandle
        .get<PropertyAddressItemDelegate>(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG) ?: savedStateHandle
        .get<PropertyAddressItemDelegate>(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG)

    private var currentState = DocumentsListViewState(emptyList())

    private val _state = MutableLiveData(currentState)
    val state: LiveData<DocumentsListViewState> = _state

    private val _effects = MutableLiveData<Event<Effect>>()
    val effects: LiveData<Event<Effect>> = _effects

    /**
     * Offset of the next page to fetch; it grows by TAKE after each non-empty response and is
     * reset by viewLess.
     */
    private var skip: Int = 0
    private var take: Int = TAKE

    init {
        getDocuments()
    }

    fun performAction(action: Action) {
        when (action) {
            is Action.OnButtonClick -> {
                // first throws if no loaded row has this id, so clicks must refer to rows already
                // in currentState.
                val item = currentState.documents.first { it.documentId == action.documentId }
                when (action.type) {
                    // Only ACRIS items open images; for any other item type this click does
                    // nothing.
                    DocumentRowClickType.ViewDocument -> if (item is DocumentItem.AcrisItem) {
                        _effects.postValue(Event(Effect.ViewImages(item.imageUrls)))
                    }
                    DocumentRowClickType.ViewAgentOption -> _effects.postValue(Event(Effect.ViewInBrowser(item.documentUrl)))
                    // The shared text is the title and subtitle joined by a dash, with the
                    // document URL on the next line.
                    DocumentRowClickType.Message -> _effects.postValue(
                        Event(
                            Effect.SendUrlInApp(
                                "${item.title} - ${item.subTitle}\n${item.documentUrl}"
                            )
                        )
                    )
                    DocumentRowClickType.Share -> _effects.postValue(
                        Event(
                            Effect.SendUrlOutsideApp(
                                item.documentUrl
                            )
                        )
                    )
                    DocumentRowClickType.ViewInBrowser -> _effects.postValue(
                        Event(
                            Effect.ViewInBrowser(
                                item.documentUrl
                            )
                        )
                    )
                    else -> Unit
                }
            }
            Action.ViewMore -> {
                getDocuments()
            }
            Action.ViewLess -> {
                viewLess()
            }
        }
    }

    private fun viewLess() {
        // Example: after two pages skip is 6 and six rows are shown; this keeps the first three
        // rows and sets skip to 3, so the next ViewMore fetches from offset 3.
        skip = TAKE
        val hasDepartmentOfBuildingsItem = currentState.hasDepartmentOfBuildingsItem
        // One extra row is kept when the Department of Buildings item is present
        val take = if (hasDepartmentOfBuildingsItem) TAKE + 1 else TAKE
        currentState =
            currentState.copy(
                documents = currentState.documents.take(take)
            )
        _state.postValue(currentState)
    }

    private fun getDocuments() {
        viewModelScope.launch {
            val state = useCase
                .getDocuments(
                    propertyDelegate?.propertyAddressId,
                    propertyDelegate?.propertyId,
                    skip = skip,
                    take = take,
                )
            // An empty result hides the whole section and leaves skip and the posted state
            // unchanged.
            if (state.totalItems == 0) {
                _effects.postValue(Event(Effect.HideAcrisLayout))
            } else {
                // skip advances by TAKE, not by the number of documents actually returned.
                skip += TAKE
                currentState = currentState.copy(
                    documents = currentState.documents + state.documents,
                    totalItems = state.totalItems,
                    isAgent = state.isAgent,
                )
                // The list can still be empty when totalItems is positive but no documents came
                // back and none were loaded before.
                if (currentState.documents.isEmpty()) {
                    Timber.e("Failing to fetch ACRIS docs. PropertyId: ${propertyDelegate?.propertyId}")
                    _effects.postValue(Event(Effect.HideAcrisLayout))
                } else {
                    _state.postValue(currentState)
                }
            }
        }
    }

    sealed class Action {
        data class OnButtonClick(val type: DocumentRowClickType, val documentId: String) : Action()
        object ViewMore : Action()
        object ViewLess : Action()
    }

    sealed class Effect {
        object HideAcrisLayout : Effect()
        data class ViewImages(val imageUrls: List<String>) : Effect()
        data class SendUrlInApp(val message: String) : Effect()
        data class SendUrlOutsideApp(val documentUrl: String) : Effect()
        data class ViewInBrowser(val documentUrl: String) : Effect()
    }
}

/**
 * Page size: used as the fetch size, the skip step and the row count kept by viewLess.
 */
const val TAKE = 3
