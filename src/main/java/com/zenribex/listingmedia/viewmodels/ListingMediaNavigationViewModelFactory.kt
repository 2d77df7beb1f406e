/*
 * Builds ListingMediaNavigationViewModel instances for a ViewModelProvider. The dependencies
 * injected into the factory are forwarded unchanged, in constructor order, together with the
 * application context taken from ZenriBexApplication.getContext() when create runs.
 */
package com.zenribex.listingmedia.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenribex.ads.gmb.api.usecase.TrackUserUseCase
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.api.APIFacade
import com.zenribex.core.data.StaticImageUseCase
import com.zenribex.listingmedia.usecase.ListingHistoricalUseCase
import com.zenribex.snap.virtualtours.api.VirtualToursUseCase
import com.zenribex.stories.api.StoriesRepository
import com.zenribex.user.UserManager
import com.zenribex.util.UtmMedium
import javax.inject.Inject

class ListingMediaNavigationViewModelFactory @Inject constructor(
    private val listingHistoricalUseCase: ListingHistoricalUseCase,
    private val virtualToursUseCase: VirtualToursUseCase,
    private val storiesRepository: StoriesRepository,
    private val staticImageUseCase: StaticImageUseCase,
    private val trackEventUseCase: TrackUserUseCase,
    private val apiFacade: APIFacade,
    private val userManager: UserManager,
    @UtmMedium private val utmMedium: String
) : ViewModelProvider.Factory {
    /**
     * Whatever modelClass is requested, create builds a new ListingMediaNavigationViewModel and
     * casts it to T without checking, so this factory only yields that one view model type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ListingMediaNavigationViewModel(
        ZenriBexApplication.getContext(),
        listingHistoricalUseCase,
        virtualToursUseCase,
        storiesRepository,
        staticImageUseCase,
        trackEventUseCase,
        apiFacade,
        userManager,
        utmMedium
    ) as T
}
