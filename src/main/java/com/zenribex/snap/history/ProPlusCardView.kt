/*
 * An upsell card whose bind only sets a tap handler, and that handler opens the order summary
 * screen. The intent asks for the flashback photos term, names property history as the source, and
 * lists the flashback photos feature together with the ALL feature entry.
 */
package com.zenribex.snap.history

import android.content.Context
import android.util.AttributeSet
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsProPlusTermType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.snap.api.model.HsPropertyHistoryGroup

internal class ProPlusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SummaryHistoryAdapter.SummaryCardView(context, attrs, defStyle) {

    override fun bind(item: Any, actionListener: (HsPropertyHistoryGroup) -> Unit) {
        // Nothing on the card is filled from the item, so its content comes from its layout alone,
        // and each new bind just replaces this click handler.
        setOnClickListener {
            context.startActivity(
                GmbOrderSummaryActivity.getIntent(
                    context = context,
                    term = HsProPlusTermType.FlashbackPhotos.term,
                    source = HsProPlusSourceType.PropertyHistory.source,
                    features = arrayListOf(
                        HsSubscriptionProPlusFeatureEnum.FLASHBACK_PHOTOS,
                        HsSubscriptionProPlusFeatureEnum.ALL
                    )
                )
            )
        }
    }
}
