/*
 * Shows one preview-name string in its row by looking up the preview_name TextView on every bind
 * and setting its text.
 */
package com.zenribex.ads.listingads3.ui.previews

import android.view.View
import android.widget.TextView
import com.zenribex.R
import com.zenribex.ads.GenericViewHolder

class PreviewNameViewHolder(override val containerView: View) :
    GenericViewHolder<String>(containerView) {

    override fun bind(item: String, listener: (PreviewNamePair) -> Unit) {
        with(containerView) {
            findViewById<TextView>(R.id.preview_name).text = item
        }
    }
}
