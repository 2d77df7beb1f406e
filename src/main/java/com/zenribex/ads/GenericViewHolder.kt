/*
 * Gives RecyclerView rows a typed bind step that takes an item and a callback receiving that item
 * paired with an Int.
 */
package com.zenribex.ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair
import kotlinx.android.extensions.LayoutContainer

abstract class GenericViewHolder<T>(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {
    abstract fun bind(item: T, listener: (Pair<T, Int>) -> Unit)
}
