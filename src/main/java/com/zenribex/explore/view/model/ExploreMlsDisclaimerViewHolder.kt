/*
 * Binds a nullable disclaimer list onto the Compose-backed view, turning null into an empty list
 * so the section draws nothing.
 */
package com.zenribex.explore.view.model

import androidx.recyclerview.widget.RecyclerView
import com.zenribex.mls.data.MlsDisclaimer

class ExploreMlsDisclaimerViewHolder(
    private val disclaimerView: ExploreMlsDisclaimerView,
) : RecyclerView.ViewHolder(disclaimerView) {

    fun bind(mlsDisclaimers: List<MlsDisclaimer>?) {
        disclaimerView.state = mlsDisclaimers ?: emptyList()
    }
}
