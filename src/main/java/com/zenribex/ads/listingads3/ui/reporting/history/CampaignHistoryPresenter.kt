/*
 * Turns a stream of properties into history rows. Each property fetches the history for its
 * listing and platform, each entry becomes a dated row state, and every row is pushed to the view.
 * The subscription is held in disposables until detachView.
 */
package com.zenribex.ads.listingads3.ui.reporting.history

import com.zenribex.ads.listingads3.data.CampaignHistoryUseCase
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.views.PlatformCampaignHistoryRowViewState
import com.zenribex.core.extensions.plusAssign
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.util.DateUtil

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class CampaignHistoryPresenter @Inject constructor(
        val useCase: CampaignHistoryUseCase
) : CampaignHistoryContract.Presenter {

    var disposables = CompositeDisposable()

    override fun attachView(
            view: CampaignHistoryContract.View,
            propertyObservable: Observable<HsPropertyAddressItem>,
            platformTypeEnum: HsListingAdPlatformTypeEnum
    ) {
        // A disposed CompositeDisposable disposes anything added to it at once, so attaching again
        // after detachView needs a new one.
        if (disposables.isDisposed) disposables = CompositeDisposable()

        disposables += propertyObservable
                .flatMap { useCase.getHistory(it.delegate().listingId ?: 0L, platformTypeEnum).toObservable() }
                .flatMapIterable { it }
                .map {
                    PlatformCampaignHistoryRowViewState(
                            DateUtil.simpleDateString(it.dateTimeStamp),
                            it.description
                    )
                }
                .doOnError { view.stopLoading() }
                .subscribe({
                    // These calls run once per row. An empty history emits nothing, so the layout
                    // stays as it was and loading never stops.
                    view.stopLoading()
                    view.showLayout()
                    view.addHistoryRow(it)
                }, {
                    Timber.d(it)
                })
    }

    override fun detachView() {
        disposables.dispose()
    }

}
