/*
 * Fills a summary card with an agent's role label, name, icon and brokerage taken from a user
 * item, and a tap opens that user's profile. The profile intent carries the user and entity
 * identifiers plus promo parameters. These name property history as the source and also carry the
 * context's UTM medium and the current date.
 */
package com.zenribex.snap.history

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.TextView
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.api.ImageSize
import com.zenribex.core.getUtmMedium
import com.zenribex.core.view.HsImageView
import com.zenribex.core.view.HsUserIconView
import com.zenribex.snap.api.model.HsListingRelatedAgent
import com.zenribex.snap.api.model.HsPropertyHistoryGroup
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.api.model.HsUserItem
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime

internal class HistoricalAgentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SummaryHistoryAdapter.SummaryCardView(context, attrs, defStyle) {

    override fun bind(item: Any, actionListener: (HsPropertyHistoryGroup) -> Unit) {
        // The adapter must pass an HsUserItem here, because any other item type makes this cast
        // throw.
        val user: HsUserItem = item as HsUserItem

        // The role title is a string resource id chosen from the agent's role and resolved through
        // resources, so the label follows the app's localized strings.
        findViewById<TextView>(R.id.agent_tag).text =
            resources.getString(HsListingRelatedAgent.getRoleTitle(user.agentRole))

        findViewById<TextView>(R.id.agent_name).text = user.displayName

        // The icon view is reached through a safe call, so a layout without agent_icon skips the
        // icon instead of failing.
        findViewById<HsUserIconView>(R.id.agent_icon)
            ?.setHsUserItemDelegate(user.delegate(), ImageSize.MEDIUM, HsImageView.DefaultImage.USER, false)

        // If the agent details or the brokerage is null, the text is set to an empty string, so
        // the broker line is still overwritten on every bind.
        findViewById<TextView>(R.id.broker_name).text = user.getAgentDetails()?.brokerage ?: ""

        setOnClickListener {
            // The promo date is computed when the card is tapped, not when it is bound. It is
            // formatted as two-digit month, day and year with a fixed US locale, so its form does
            // not change with the device locale.
            context.startActivity(
                Intent(context, ActivityUserProfile::class.java)
                    .putExtra("USER_ID", user.userID)
                    .putExtra("entityID", user.entityID)
                    .putExtra("entityType", user.entityType)
                    .putExtra(
                        "promoParams", HsPromoParams(
                            source = HsProPlusSourceType.PropertyHistory.source,
                            medium = context.getUtmMedium(),
                            date = SimpleDateFormat(
                                "MM/dd/yy",
                                Locale.US
                            ).format(DateTime().toDate())
                        )
                    )
            )
        }
    }
}
