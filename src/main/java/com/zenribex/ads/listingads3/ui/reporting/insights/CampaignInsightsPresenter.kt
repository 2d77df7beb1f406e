/*
 * Turns each emitted property into insight rows by fetching insights for its listing and platform,
 * flattening the list and mapping each item to a row state. Subscriptions are held in a composite
 * that detachView disposes.
 */
package com.zenribex.ads.listingads3.ui.reporting.insights

import com.zenribex.ads.listingads3.data.CampaignInsightsUseCase
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.views.PlatformCampaignInsightsRowState
import com.zenribex.core.extensions.plusAssign
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CampaignInsightsPresenter @Inject constructor(val useCase: CampaignInsightsUseCase) :
    CampaignInsightsContract.Presenter {

    var disposables = CompositeDisposable()

    override fun attachView(
        view: CampaignInsightsContract.View,
        propertyObservable: Observable<HsPropertyAddressItem>,
        platformTypeEnum: HsListingAdPlatformTypeEnum
    ) {
        // A disposed composite disposes any subscription added to it at once, so it is replaced
        // before reuse.
        if (disposables.isDisposed) disposables = CompositeDisposable()
        disposables += propertyObservable
            .flatMap { listingInfo ->
                val listingId = listingInfo.delegate().listingId ?: 0L
                useCase.getInsights(listingId, platformTypeEnum).toObservable()
            }
            .map {
                it.insights
            }
            .flatMapIterable { it }
            .map {
                PlatformCampaignInsightsRowState(
                    it.iconUrl,
                    it.description,
                    it.url
                )
            }
            .subscribe(
                {
                    // Runs once per row, so progress is stopped and the layout shown again on
                    // every row; an empty insight list never reaches here, leaving progress to the
                    // error or completion handler.
                    view.stopProgress()
                    view.showLayout()
                    view.addInsightRow(it)
                },
                {
                    // Hide progress
                    view.stopProgress()
                },
                {
                    view.stopProgress()
                }
            )
    }

    override fun detachView() {
        disposables.dispose()
    }
}
