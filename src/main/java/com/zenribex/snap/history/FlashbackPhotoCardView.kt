/*
 * Shows one photo from a list of photo URLs as a summary card, and a tap opens a gallery pager at
 * that same photo. The item passed to bind is a pair of the full URL list and the index of the
 * photo this card shows.
 */
package com.zenribex.snap.history

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.zenribex.R
import com.zenribex.core.view.HsImageView
import com.zenribex.snap.activity.ActivityEndpointGalleryPager
import com.zenribex.snap.api.model.HsPropertyHistoryGroup

internal class FlashbackPhotoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SummaryHistoryAdapter.SummaryCardView(context, attrs, defStyle) {

    override fun bind(item: Any, actionListener: (HsPropertyHistoryGroup) -> Unit) {
        val (urls, index) = item as Pair<List<String>, Int>

        findViewById<HsImageView>(R.id.flashback_photo).setImageUrl(urls[index], HsImageView.DefaultImage.SNAP)

        setOnClickListener {
            context.startActivity(Intent(context, ActivityEndpointGalleryPager::class.java).apply {
                // The pager gets the whole list, copied into an ArrayList, with the index as its
                // start position: five URLs and index 2 open the pager on the third photo.
                putExtra("arg_image_urls", ArrayList(urls))
                putExtra("arg_image_position", index)
            })
        }
    }
}
