/*
 * Sends bookmark tracking events for the bookmark screen through BookmarksUseCase. The use case
 * comes in through the constructor, so instances are built by a factory.
 */
package com.zenribex.agent.view

import androidx.lifecycle.ViewModel
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.api.model.HsBookmarkUserEventParams
import com.zenribex.agent.api.model.HsBookmarkUserEventTypeEnum
import com.zenribex.user.data.BookmarksUseCase
import io.reactivex.disposables.CompositeDisposable

class BookmarksViewModel constructor(private val bookmarksUseCase: BookmarksUseCase) : ViewModel() {

    private var disposables = CompositeDisposable()

    init {
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Always reports a BrokerSuiteBookmarkClicked event carrying the brokerage id, together with
     * the given promo parameters.
     */
    fun makeTrackEvent(brokerageId: Int, promoParams: HsPromoParams) {
        bookmarksUseCase.trackEvent(HsBookmarkUserEventTypeEnum.BrokerSuiteBookmarkClicked,
            HsBookmarkUserEventParams(brokerageId),
            promoParams)
    }
}
