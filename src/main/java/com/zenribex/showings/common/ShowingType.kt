/*
 * Enumerates showing kinds, each pairing a display string resource exposed through ResDescribable
 * with a numeric id from 1 to 9.
 */
package com.zenribex.showings.common

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

/**
 * The id is given explicitly, so it stays fixed if entries are reordered, although it currently
 * equals ordinal plus one.
 */
enum class ShowingType(@StringRes override val descriptionRes: Int, val id: Int): ResDescribable {
    FirstShowing(R.string.first_showing, 1),
    SecondShowing(R.string.second_showing, 2),
    ThirdShowing(R.string.third_showing, 3),
    AgentPreview(R.string.agent_preview, 4),
    Appraisal(R.string.appraisal, 5),
    Inspection(R.string.inspection, 6),
    Photography(R.string.photography, 7),
    BrokerPriceOpinion(R.string.broker_price_opinion, 8),
    WalkThrough(R.string.walk_through, 9);

}
