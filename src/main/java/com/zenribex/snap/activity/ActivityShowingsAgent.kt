package com.zenribex.snap.activity

import android.os.Bundle
import com.zenribex.core.activity.HsActivity
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.showings.ShowingsActivity
import com.zenribex.showings.center.ShowingsCenterPosition

/** The agent's showings for a listing: opens the showings center on the agent's listings. */
class ActivityShowingsAgent : HsActivity() {

    override fun inject(component: AggregatorEntryPoint) = component.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(ShowingsActivity.newIntent(this, ShowingsCenterPosition.MyListings))
        finish()
    }

    companion object {
        const val LISTING_VISIT_ID_FLAG = "listing_visit_id"
        const val LISTING_PHOTO_FLAG = "listing_photo"
    }
}
