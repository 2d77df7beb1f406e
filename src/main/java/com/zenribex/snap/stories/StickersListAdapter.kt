/*
 * Renders Sticker items as square grid cells for a RecyclerView. Sticker.Image items get an
 * ImageView, and Sticker.Text items get an emoji-capable text view. getItemViewType maps each item
 * to the IMAGE or TEXT code, and onCreateViewHolder switches on that code to build the matching
 * holder. onBindViewHolder hands each holder its sticker and the click listener.
 */
package com.zenribex.snap.stories

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import com.zenribex.core.toPx

/**
 * These view-type codes are produced by getItemViewType and consumed by onCreateViewHolder. Any
 * other value makes onCreateViewHolder fail through error().
 */
private const val IMAGE = 1

private const val TEXT = 2

class StickersListAdapter(
    private val columnWidth: Int,
    private val listener: (sticker: Sticker) -> Unit,
) :
    ListAdapter<Sticker, StickerViewHolder<Sticker>>(StickerDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StickerViewHolder<Sticker> {
        // Both branches build a columnWidth × columnWidth FrameLayout, so every cell is square and
        // cells of both types line up in the grid.
        return when (viewType) {
            IMAGE -> {
                StickerViewHolder.Image(
                    FrameLayout(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(columnWidth, columnWidth)
                        addView(
                            ImageView(context).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT).apply {
                                    // The child fills the cell minus an 8 margin on each side, and
                                    // CENTER_INSIDE scales the drawable down to fit but never
                                    // enlarges it.
                                    setMargins(8.toPx, 8.toPx, 8.toPx, 8.toPx)
                                    gravity = Gravity.CENTER
                                }
                                scaleType = ImageView.ScaleType.CENTER_INSIDE
                            }
                        )
                    }
                )
            }
            TEXT -> {
                StickerViewHolder.Text(
                    FrameLayout(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(columnWidth, columnWidth)
                        addView(
                            EmojiAppCompatTextView(context).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                ).apply {
                                    setMargins(8.toPx, 8.toPx, 8.toPx, 8.toPx)
                                }
                                // The size is given in sp, so the emoji scales with the user's
                                // font-size setting, while the cell keeps its fixed pixel size.
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                                gravity = Gravity.CENTER
                            }
                        )
                    }
                )
            }
            else -> error("viewType: $viewType is not supported")
        } as StickerViewHolder<Sticker>
    }

    override fun onBindViewHolder(holder: StickerViewHolder<Sticker>, position: Int) {
        val sticker = getItem(position)
        // The same listener is passed to every holder, so each cell reports taps through it.
        holder.bind(sticker, listener)
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only because Image and Text together cover
        // every Sticker.
        return when (getItem(position)) {
            is Sticker.Image -> IMAGE
            is Sticker.Text -> TEXT
        }
    }
}
