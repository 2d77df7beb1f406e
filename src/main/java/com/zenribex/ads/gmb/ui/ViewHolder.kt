/*
 * Binds one activity-log row. It sets the entry text and the formatted date, picks an icon from
 * the activity type, and makes the whole row pass its entry to the listener on click.
 */
package com.zenribex.ads.gmb.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenribex.ads.gmb.model.HsLocationActivity
import com.zenribex.ads.gmb.model.HsLocationActivityType
import com.zenribex.databinding.GmbActivityLogRowViewBinding
import com.zenribex.shared_res.R

import java.text.SimpleDateFormat
import java.util.Locale

internal class ViewHolder(
    val binding: GmbActivityLogRowViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hsLocation: HsLocationActivity, listener: (HsLocationActivity) -> Unit) {
        binding.description.text = hsLocation.text
        // The fixed US locale keeps the month/day/four-digit-year output the same on every device
        // locale.
        binding.datePostedRowView.text = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(hsLocation.date)
        itemView.setOnClickListener { listener(hsLocation) }

        // Any type not listed falls to else and gets the same drawable as LOCAL_POST.
        val icon = when (hsLocation.activityType) {
            HsLocationActivityType.PHOTO -> R.drawable.ic_photo_camera_gray_24dp
            HsLocationActivityType.VIDEO -> R.drawable.ic_movie_filter_gray_24dp
            HsLocationActivityType.LOCAL_POST -> R.drawable.ic_create_create_24dp
            HsLocationActivityType.REVIEW -> R.drawable.ic_chat_gray_24dp
            else -> R.drawable.ic_create_create_24dp
        }
        binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, icon))
    }
}
