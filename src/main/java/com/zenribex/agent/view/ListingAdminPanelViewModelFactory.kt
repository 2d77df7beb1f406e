/*
 * Supplies a ListingAdminPanelViewModel to the ViewModelProvider by handing over nine injected
 * dependencies that the factory holds but never uses itself. The injected constructor lets the
 * dependency graph build the factory, and each create call builds a new view model from the same
 * dependency instances.
 */
package com.zenribex.agent.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenribex.ads.listingads3.data.CampaignsUseCase
import com.zenribex.ads.listingads3.data.PricePointsUseCase
import com.zenribex.ads.listingads3.data.AdSettingsUseCase
import com.zenribex.agent.api.ListingAdminPanelUseCase
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.LeadPageUseCase
import com.zenribex.snap.api.AgentActionsUseCase
import com.zenribex.showings.listings.settings.ShowingsSettingsUseCase
import com.zenribex.user.whoviewed.usecase.EntityProfileRepository

import javax.inject.Inject

class ListingAdminPanelViewModelFactory @Inject constructor(
    private val apiFacade: APIFacade,
    private val agentUseCase: AgentActionsUseCase,
    private val campaignsUseCase: CampaignsUseCase,
    private val leadPageUseCase: LeadPageUseCase,
    private val adminPanelUseCase: ListingAdminPanelUseCase,
    private val pricePointUseCase: PricePointsUseCase,
    private val settingsUseCase: AdSettingsUseCase,
    private val entityProfileRepository: EntityProfileRepository,
    private val showingsSettingsUseCase: ShowingsSettingsUseCase,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the cast is unchecked, so asking for any other class still yields
     * a ListingAdminPanelViewModel, which fails only where it is used as that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ListingAdminPanelViewModel(
            apiFacade,
            agentUseCase,
            campaignsUseCase,
            leadPageUseCase,
            adminPanelUseCase,
            pricePointUseCase,
            settingsUseCase,
            entityProfileRepository,
            showingsSettingsUseCase
        ) as T
    }
}
