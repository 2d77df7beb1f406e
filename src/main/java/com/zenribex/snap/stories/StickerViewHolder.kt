/*
 * Binds one sticker into a FrameLayout item for a RecyclerView, with one sealed subclass per
 * Sticker kind. Each subclass casts the frame's first child to ImageView or TextView, so the item
 * layout must put that view first or the cast throws.
 */
package com.zenribex.snap.stories

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

sealed class StickerViewHolder<T : Sticker>(
        containerView: FrameLayout
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * The type parameter T ties each holder to its own sticker kind, so the listener gets back the
     * exact sticker that was bound.
     */
    abstract fun bind(item: T, listener: (T) -> Unit)

    class Image(override val containerView: FrameLayout) : StickerViewHolder<Sticker.Image>(containerView) {
        override fun bind(item: Sticker.Image, listener: (Sticker.Image) -> Unit) {
            val imageView = containerView.getChildAt(0) as ImageView
            imageView.setImageResource(item.stickerId)
            // The listener is set again on every bind, so a recycled holder reports its current
            // item rather than the old one.
            containerView.setOnClickListener { listener(item) }
        }
    }

    class Text(override val containerView: FrameLayout) : StickerViewHolder<Sticker.Text>(containerView) {
        override fun bind(item: Sticker.Text, listener: (Sticker.Text) -> Unit) {
            val textView = containerView.getChildAt(0) as TextView
            textView.text = item.text
            containerView.setOnClickListener { listener(item) }
        }
    }
}
