// Stand-in for groupie (com.xwray:groupie), which Maven Central does not serve; only what the app calls.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

/** An item bound through a GroupieViewHolder that is a LayoutContainer. */
abstract class Item : com.xwray.groupie.Item<GroupieViewHolder>() {
    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)
}
