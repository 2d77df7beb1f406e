/*
 * Holder for the empty footer row: it inflates the gls_empty_footer layout and has no bind step,
 * since the adapter skips binding for EmptyGlsItem; containerView backs LayoutContainer view
 * lookups.
 */
package com.zenribex.concierge.gls.ui.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.extensions.inflate
import kotlinx.android.extensions.LayoutContainer

class GlsEmptyFooterViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    companion object {

        fun create(parent: ViewGroup): GlsEmptyFooterViewHolder {
            return GlsEmptyFooterViewHolder(
                parent.inflate(R.layout.gls_empty_footer)
            )
        }
    }
}
