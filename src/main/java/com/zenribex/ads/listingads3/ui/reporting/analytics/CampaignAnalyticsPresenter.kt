package com.zenribex.ads.listingads3.ui.reporting.analytics

import com.zenribex.ads.listingads3.data.CampaignSegmentedMetricsUseCase
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.views.AnalyticsPieChartState
import com.zenribex.ads.listingads3.views.SectionViewState
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class CampaignAnalyticsPresenter @Inject constructor(
    val useCase: CampaignSegmentedMetricsUseCase
) : CampaignAnalyticsContract.Presenter {

    var disposables = CompositeDisposable()

    override fun attachView(
        view: CampaignAnalyticsContract.View,
        propertyObservable: Observable<HsPropertyAddressItem>,
        platformType: HsListingAdPlatformTypeEnum
    ) {
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }

        disposables += propertyObservable
            // 1st get all metrics
            .flatMap {
                useCase.getSegmentedMetrics(it.delegate().listingId ?: 0, platformType).toObservable()
            }
            // 2nd get only the "groups" this is the list of sections and pie chart segments
            .map { it.groups }
            // 3rd flat the big group object list into an observable that emits 1 by 1
            // each one of the objects in the list
            .flatMapIterable { it }
            // Transform each of the group objects into a view state
            .map { group ->
                SectionViewState(
                    group.name,
                    group.segmentations.map { segmentation ->
                        AnalyticsPieChartState(segmentation.name, segmentation.values)
                    }
                )
            }
            .subscribe({ sectionViewstate ->
                view.showHeader()
                view.addAnalyticsRow(sectionViewstate)
            }, { Timber.d(it) }
            )
    }

    override fun detachView() {
        disposables.dispose()
    }
}
