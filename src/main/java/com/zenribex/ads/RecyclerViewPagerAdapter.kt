/*
 * Base RecyclerView adapter where every row inflates the same layout, optionally at a fixed width,
 * and subclasses only build the view holder. Binding passes the item at the position, along with
 * the shared listener, to that holder.
 */
package com.zenribex.ads

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.core.extensions.inflate

abstract class RecyclerViewPagerAdapter<T>(
        val rowSize: Int = 0,
        val layoutResId: Int,
        open val items: MutableList<T>,
        val listener: (Pair<T, Int>) -> Unit)
    : RecyclerView.Adapter<GenericViewHolder<T>>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            GenericViewHolder<T> {

        val view = parent.inflate(layoutResId)
        // Zero, the default, keeps the inflated layout's own width; any other value, including
        // negative layout constants, replaces it.
        if (rowSize != 0) {
            val viewLayoutParams = view.layoutParams
            viewLayoutParams.width = rowSize
            view.layoutParams = viewLayoutParams
        }

        return buildViewHolder(view)
    }

    override fun onBindViewHolder(holder: GenericViewHolder<T>, position: Int) {
        holder.bind(items[position], listener)
    }

    abstract fun buildViewHolder(view: View): GenericViewHolder<T>
}
