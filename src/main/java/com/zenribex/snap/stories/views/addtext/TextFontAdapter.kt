/*
 * Lists TextFontData entries as text rows, each showing a font's name drawn in that font, and
 * sends the tapped entry to the listener. The inflated row is cast to TextView, so
 * story_text_font_row must have a TextView as its root view.
 */
package com.zenribex.snap.stories.views.addtext

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.extensions.inflate
import kotlinx.android.extensions.LayoutContainer

class TextFontAdapter(
    private val listener: (TextFontData) -> Unit
) : ListAdapter<TextFontData, TextFontAdapter.ViewHolder>(TextFontDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.story_text_font_row) as TextView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Inside with(holder), bind resolves to the holder and getItem resolves to the adapter,
        // and the label makes the listener explicitly the adapter's.
        with(holder) { bind(this@TextFontAdapter.listener, getItem(position)) }
    }

    class ViewHolder(
        override val containerView: TextView
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(listener: (TextFontData) -> Unit, fontData: TextFontData) {
            containerView.apply {
                text = fontData.name
                // The font is loaded from its resource on each bind, so every label previews the
                // font it names.
                typeface = ResourcesCompat.getFont(context, fontData.fontResource)
                setOnClickListener {
                    listener(fontData)
                }
              }
        }
    }
}
