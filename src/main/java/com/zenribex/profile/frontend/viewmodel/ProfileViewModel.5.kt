package com.zenribex.profile.frontend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.agent.model.RecentSidesResult
import com.zenribex.broker.model.HsBrokerReportProduction
import com.zenribex.common.NonNullMutableLiveData
import com.zenribex.core.event.Event
import com.zenribex.network.core.ApiResult
import com.zenribex.profile.analyzesides.ProfileRecentSidesGone
import com.zenribex.profile.analyzesides.ProfileRecentSidesViewState
import com.zenribex.profile.analyzesides.ProfileRecentSidesVisible
import com.zenribex.profile.analyzesides.RecentSidesBuyerState
import com.zenribex.profile.analyzesides.RecentSidesListingState
import com.zenribex.profile.backend.repositories.ProfileRepository
import com.zenribex.profile.frontend.models.UserDetails
import com.zenribex.profile.frontend.views.ProfileContactGone
import com.zenribex.profile.frontend.views.ProfileContactViewState
import com.zenribex.profile.frontend.views.ProfileContactVisible
import com.zenribex.profile.frontend.views.ProfileFragmentParams
import com.zenribex.profile.frontend.views.ProfileProductionEmptyState
import com.zenribex.profile.frontend.views.ProfileProductionGraph
import com.zenribex.profile.frontend.views.ProfileProductionGraphGone
import com.zenribex.profile.frontend.views.ProfileProductionGraphViewState
import com.zenribex.profile.frontend.views.ProfileProductionGraphVisible
import com.zenribex.profile.frontend.views.ProfileRelatedHomesGone
import com.zenribex.profile.frontend.views.ProfileRelatedHomesViewState
import com.zenribex.profile.frontend.views.ProfileRelatedHomesVisible
import com.zenribex.profile.frontend.views.SuggestAnEditGone
import com.zenribex.profile.frontend.views.SuggestAnEditViewState
import com.zenribex.profile.frontend.views.SuggestAnEditVisible
import com.zenribex.user.UserManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Publishes the related homes, production graph, suggest-an-edit, recent sides and
 * contact states to their live data, loading remote data in the view model scope
 * where needed.
 */
class ProfileViewModel(
    private val params: ProfileFragmentParams,
    private val userManager: UserManager,
    private val profileRepository: ProfileRepository,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val _profileContact =
        NonNullMutableLiveData<ProfileContactViewState>(ProfileContactGone)
    private val _profileProductionGraph =
        NonNullMutableLiveData<ProfileProductionGraphViewState>(ProfileProductionGraphGone)
    private val _profileRelatedHomes =
        NonNullMutableLiveData<ProfileRelatedHomesViewState>(ProfileRelatedHomesGone)
    private val _profileSuggestAnEdit =
        MutableLiveData<Event<SuggestAnEditViewState>>()
    private val _profileRecentSides =
        NonNullMutableLiveData<ProfileRecentSidesViewState>(ProfileRecentSidesGone)

    private fun emitProfileRelatedHomes(userDetails: UserDetails) {
        if (params.isWizard) {
            return
        }
        if (userDetails.showRelatedHomes && params.entityType != null) {
            viewModelScope.launch(mainDispatcher) {
                _profileRelatedHomes.value =
                    when (val result = profileRepository.getRelatedHomes(
                        id = params.entityId,
                        type = params.entityType!!,
                        guid = params.entityGuid
                    )) {
                        is ApiResult.Success -> {
                            ProfileRelatedHomesVisible(result.data)
                        }
                        is ApiResult.Error -> {
                            ProfileRelatedHomesGone
                        }
                    }
            }
        } else {
            _profileRelatedHomes.value = ProfileRelatedHomesGone
        }
    }

    private fun emitProfileProductionGraph(userDetails: UserDetails) {
        if (params.isWizard) {
            return
        }
        val production: HsBrokerReportProduction? = userDetails.hsUserDetailsDelegate.agentDetails?.production
        _profileProductionGraph.value = when {
            userDetails.isMLSDataProduction && production != null -> ProfileProductionGraphVisible(
                productionGraph = ProfileProductionGraph(production = production)
            )
            userDetails.isMLSDataProductionEmpty -> ProfileProductionGraphVisible(
                emptyState = ProfileProductionEmptyState
            )
            else -> ProfileProductionGraphGone
        }
    }

    private fun emitProfileSuggestAnEdit(userDetails: UserDetails) {
        if (params.isWizard || _profileSuggestAnEdit.value != null) {
            return
        }
        if (userDetails.shouldRetrieveDisclaimer && userDetails.entityType != null) {
            viewModelScope.launch(mainDispatcher) {
                val disclaimer = profileRepository.getDisclaimer(userDetails.entityType!!)
                _profileSuggestAnEdit.value = Event(
                    SuggestAnEditVisible(
                        entityGuid = params.entityGuid,
                        disclaimer = disclaimer,
                        hsUserDetailsDelegate = userDetails.hsUserDetailsDelegate
                    )
                )
            }
        } else {
            _profileSuggestAnEdit.value = Event(SuggestAnEditGone)
        }
    }

    private fun emitProfileRecentSides(userDetails: UserDetails) {
        if (params.isWizard) {
            return
        }
        val hsUserDetailsDelegate = userDetails.hsUserDetailsDelegate
        if (userManager.myUserDetails.hasProAvailable() && userDetails.isPaidAgent) {
            viewModelScope.launch(mainDispatcher) {
                val listingsJob = async(mainDispatcher) { loadListings(hsUserDetailsDelegate) }
                val buyersJob = async(mainDispatcher) { loadBuyers(hsUserDetailsDelegate) }
                val buyersResult = buyersJob.await()
                val listingsResult = listingsJob.await()
                // Result type 1 marks listing sides, 2 marks buyer sides
                val listingState = (listingsResult as? ApiResult.Success)?.data
                    ?.let { items ->
                        RecentSidesListingState(
                            RecentSidesResult(
                                items.list,
                                1
                            )
                        )
                    }
                val buyerState = (buyersResult as? ApiResult.Success)?.data
                    ?.let { items ->
                        RecentSidesBuyerState(
                            RecentSidesResult(
                                items.list,
                                2
                            )
                        )
                    }
                _profileRecentSides.value = if (listingState == null && buyerState == null) {
                    ProfileRecentSidesGone
                } else {
                    ProfileRecentSidesVisible(
                        agentDetails = hsUserDetailsDelegate,
                        buyerState = buyerState,
                        listingState = listingState
                    )
                }
            }
        } else {
            _profileRecentSides.value = ProfileRecentSidesGone
        }
    }

    private fun emitProfileContact(userDetails: UserDetails) {
        if (params.isWizard) {
            return
        }
        _profileContact.value =
            if (userDetails.showContactInfoHeader || userDetails.showContactInfoEnhanced) {
                ProfileContactVisible(
                    agentDetails = userDetails.hsUserDetailsDelegate,
                    showContactInfoEnhanced = userDetails.showContactInfoEnhanced,
                    showContactInfoHeader = userDetails.showContactInfoHeader,
                    isMyAgent = userManager.myUserDetails.agentDetails == null
                )
            } else {
                ProfileContactGone
            }
    }
}
