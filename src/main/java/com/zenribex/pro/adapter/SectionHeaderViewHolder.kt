/*
 * Wraps a TextView as a RecyclerView row and sets the row's text to a section header string on
 * each bind.
 */
package com.zenribex.pro.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class SectionHeaderViewHolder(override val containerView: TextView) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

    fun bind(headerText: String) {
        containerView.text = headerText
    }
}
