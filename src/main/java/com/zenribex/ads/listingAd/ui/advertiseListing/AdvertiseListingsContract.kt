/*
 * Declares the pairing between a presenter and its view: the presenter attaches a view, turns
 * pager actions into calls to the view's open methods, and detaches. The view reports whether it
 * is a tablet.
 */
package com.zenribex.ads.listingAd.ui.advertiseListing

import com.zenribex.pro.adapter.ProPagerAction
import com.zenribex.pro.adapter.ProPagerViewModel

public interface AdvertiseListingsContract {
    interface View {
        fun initializeProPager(pages: List<ProPagerViewModel>)
        fun openBrokerSuiteUrl(url: String)
        fun openUrl(url: String)
        fun launchIntentFromUrl(url: String)
        fun openVideo(url: String)
        fun openRequestReviews(isTablet: Boolean)
        fun isTablet(): Boolean
    }

    interface Presenter {
        fun attachView(view: View)
        fun doPagerAction(action: ProPagerAction)
        fun detachView()
    }
}
