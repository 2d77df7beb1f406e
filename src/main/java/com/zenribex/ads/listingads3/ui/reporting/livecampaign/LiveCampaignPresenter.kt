/*
 * Turns each emitted property into live-campaign rows for a LiveCampaignContract.View. attachView
 * loads campaigns through the use case and maps each campaign to a PlatformLiveCampaignRowState.
 * The subscription is held in a composite that detachView disposes, so rows stop arriving after
 * detach.
 */
package com.zenribex.ads.listingads3.ui.reporting.livecampaign

import com.zenribex.ads.listingads3.data.LiveCampaignUseCase
import com.zenribex.ads.listingads3.model.HsListingAdPlacementTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.views.PlatformLiveCampaignRowState
import com.zenribex.core.extensions.plusAssign
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

class LiveCampaignPresenter @Inject constructor(val useCase: LiveCampaignUseCase) : LiveCampaignContract.Presenter {

    var disposables: CompositeDisposable = CompositeDisposable()

    override fun attachView(view: LiveCampaignContract.View,
                            propertyObservable: Observable<HsPropertyAddressItem>,
                            platformType: HsListingAdPlatformTypeEnum,
                            placementTypeEnum: HsListingAdPlacementTypeEnum?) {
        // A disposed CompositeDisposable disposes anything added later at once, so a new one is
        // needed for the presenter to be attached again after detachView.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }

        // A missing listingId falls back to 0L, and flatMapIterable emits each campaign of a
        // returned list separately. An error is only logged at debug level and ends the stream.
        disposables += propertyObservable
                .flatMap({ hsPropertyAddressItem -> useCase.getLiveCampaigns(hsPropertyAddressItem.delegate().listingId ?: 0L, platformType, placementTypeEnum).toObservable() })
                .flatMapIterable({ it })
                .map { PlatformLiveCampaignRowState(it.platformtype, it.description, it.url, it.type, it.placementType) }
                .subscribe({
                    // Runs for every campaign, including ones the placement filter then skips.
                    view.showLayout()
                    // A null placement adds every row; otherwise only campaigns whose placement
                    // equals it are added.
                    if (placementTypeEnum == null || placementTypeEnum == it.placementTypeEnum) {
                        view.addLiveCampaignRow(it)
                    }
                }, { Timber.d(it) })

    }


    override fun detachView() {
        disposables.dispose()
    }
}
