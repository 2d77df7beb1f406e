package com.zenribex.snap.activity

import android.content.Intent
import android.os.Bundle
import com.zenribex.core.activity.HsActivity
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.messaging.ActivityStartConversationAgents
import com.zenribex.messaging.ConversationTracking
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.ListingDetailDelegate

/** Contact about a listing (the [LISTING_DELEGATE_KEY] extra): a new message, its text drafted from the listing's address. */
class ActivityContactListing : HsActivity() {

    override fun inject(component: AggregatorEntryPoint) = component.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listing = intent.getSerializableExtra(LISTING_DELEGATE_KEY) as? ListingDetailDelegate
        startActivity(
            Intent(this, ActivityStartConversationAgents::class.java)
                .putExtra(ActivityStartConversationAbstract.CREATE_SOURCE,
                    ConversationTracking.ConversationCreateSource.PropertyEndpoint.sourceNumber)
                .putExtra(ActivityStartConversationAbstract.TEXT,
                    listing?.let { getString(R.string.ask_agent_draft_text, it.fullStreetAddress) })
        )
        finish()
    }

    companion object {
        const val LISTING_DELEGATE_KEY = "listing_delegate"
    }
}
