/*
 * Turns each emitted property into a performance request for one platform, splits the response
 * into one state per placement and hands each to the view on the main thread. Subscriptions are
 * held in one CompositeDisposable that detachView disposes and the next attachView replaces.
 */
package com.zenribex.ads.listingads3.ui.reporting.performance

import com.zenribex.ads.listingads3.data.CampaignPerformanceUseCase
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.core.extensions.plusAssign
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CampaignPerformancePresenter @Inject constructor(
    val useCase: CampaignPerformanceUseCase
) : CampaignPerformanceContract.Presenter {
    var disposables = CompositeDisposable()

    override fun attachView(
        view: CampaignPerformanceContract.View,
        propertyObservable: Observable<HsPropertyAddressItem>,
        platformType: HsListingAdPlatformTypeEnum
    ) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one is
        // needed after detachView.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }

        disposables += propertyObservable
            .flatMap { property ->
                val listingId = property.delegate().listingId ?: 0L
                useCase.getPerformance(listingId, platformType).toObservable()
            }
            .map { it.placementMetrics }
            .flatMapIterable { it }
            .map { placementMetrics ->
                CampaignPerformanceState(
                    placementType = placementMetrics.placement.placementType,
                    name = placementMetrics.placement.name,
                    items = placementMetrics.metrics
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state ->
                    view.stopLoading(platformType)
                    view.addPerformancePage(state)
                },
                {
                    // Errors end the stream and only stop loading; nothing is shown to the view.
                    view.stopLoading(platformType)
                },
                {
                    view.stopLoading(platformType)
                }
            )

        // Runs right after subscribing, before any data has necessarily arrived.
        if (platformType == HsListingAdPlatformTypeEnum.Facebook || platformType == HsListingAdPlatformTypeEnum.Instagram) {
            view.hideSpinnerContent()
        }
    }

    override fun detachView() {
        disposables.dispose()
    }
}
