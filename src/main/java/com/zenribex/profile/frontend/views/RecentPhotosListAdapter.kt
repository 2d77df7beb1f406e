/*
 * Shows recent photo thumbnails in a RecyclerView, diffing submitted lists with
 * RecentPhotoLinks.DIFF_CALLBACK. Each row inflates recent_photo_list_item, and its holder loads
 * the thumbnail through the injected Picasso. A successful load shows the image and, when a link
 * URL exists, sends that URL to onViewImageClick on tap; a failed load shows an error image
 * instead.
 */
package com.zenribex.profile.frontend.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.android.extensions.LayoutContainer
import timber.log.Timber

class RecentPhotosListAdapter(
    private val picasso: Picasso,
    private val onViewImageClick: (String) -> Unit
) : ListAdapter<RecentPhotoLinks, RecentPhotosListAdapter.ViewHolder>(RecentPhotoLinks.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recent_photo_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val recentPhoto: ImageView =
            containerView.findViewById<ImageView>(R.id.recent_photo_iv)
        private val errorView: ImageView =
            containerView.findViewById<ImageView>(R.id.recent_photo_error_iv)

        /**
         * Visibility and the click listener are set only in the load callbacks, so a recycled
         * holder keeps its previous state until the new load finishes.
         */
        fun bind(recentPhotoLinks: RecentPhotoLinks) {
            picasso.load(recentPhotoLinks.thumbnailUrl)
                .into(
                    recentPhoto,
                    object : Callback {
                        override fun onSuccess() {
                            Timber.d("Download Success! Url=${recentPhotoLinks.thumbnailUrl}")
                            errorView.visibility = View.GONE
                            recentPhoto.visibility = View.VISIBLE
                            // Clearing the listener when googleLinkUrl is null matters because
                            // holders are recycled; otherwise a row without a link would keep an
                            // earlier row's tap target.
                            recentPhotoLinks.googleLinkUrl?.let { url ->
                                recentPhoto.setOnClickListener {
                                    onViewImageClick(url)
                                }
                            } ?: recentPhoto.setOnClickListener(null)
                        }

                        // The click listener is left untouched here, but the image view is GONE,
                        // so it cannot receive taps.
                        override fun onError() {
                            Timber.e("Download Failed! Url=${recentPhotoLinks.thumbnailUrl}")
                            errorView.visibility = View.VISIBLE
                            recentPhoto.visibility = View.GONE
                        }
                    }
                )
        }
    }
}
