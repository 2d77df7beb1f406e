/*
 * Holds one recent photo's id, thumbnail URL and optional link URL, plus the diff rules a list
 * adapter uses.
 */
package com.zenribex.profile.frontend.views

import androidx.recyclerview.widget.DiffUtil
import java.util.UUID

data class RecentPhotoLinks(
    val id: UUID,
    val thumbnailUrl: String,
    val googleLinkUrl: String?
) {
    companion object {
        /**
         * Rows match by id alone, so a new URL under the same id rebinds that row; contents
         * compare all three fields via data-class equality.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<RecentPhotoLinks> =
            object : DiffUtil.ItemCallback<RecentPhotoLinks>() {
                override fun areItemsTheSame(
                    oldItem: RecentPhotoLinks,
                    newItem: RecentPhotoLinks
                ): Boolean = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: RecentPhotoLinks,
                    newItem: RecentPhotoLinks
                ): Boolean = oldItem == newItem
            }
    }
}
