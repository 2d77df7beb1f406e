package com.zenribex.ads.listingAd.ui.advertiseListing

import com.zenribex.core.activity.HsActivity

/** An HsActivity driven by a presenter that the subclass has injected. */
abstract class HsBoilerPlateActivity<P> : HsActivity() {
    abstract var presenter: P
}
