package com.zenribex.user.whoviewed.view

import android.text.SpannableString

import com.zenribex.util.bold
import com.zenribex.util.plus
import com.zenribex.util.size

/**
 * Spannable pro tip text for the agents list
 */
class ProTipAgentsText : () -> SpannableString {
    override fun invoke() : SpannableString =
        bold(size(1.3f, "PRO TIP: ")) + "Discover other agents within your network to help build your awareness."
}
