/*
 * Binds one grid cell: loads the URL into its image view and sends that URL to the callback when
 * the image is tapped.
 */
package com.zenribex.ads.listingAd.ui.imagechooser

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.core.extensions.loadUrl
import com.zenribex.databinding.ImageviewWrapperBinding

class VH(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Bound once per holder, so the view lookup is not repeated on every bind.
     */
    private val binding = ImageviewWrapperBinding.bind(view)

    fun bind(imageUrl: String, callback: (String) -> Unit) {
        binding.imageview.loadUrl(imageUrl)
        binding.imageview.setOnClickListener {
            callback.invoke(imageUrl)
        }
    }
}
