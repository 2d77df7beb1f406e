/*
 * A vertical list of photo session rows rebuilt from state. Assigning state clears any existing
 * rows and adds one PhotoSessionView per row state. Each row passes its detailsUrl to listener
 * when tapped.
 */
package com.zenribex.snap.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MyPhotographySectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: (String) -> Unit = {}

    var state = State(emptyList())
        set(value) {
            field = value
            if (childCount > 0) {
                removeAllViews()
            }
            value.rows.forEach { rowState ->
                val row = PhotoSessionView(context)

                row.state = rowState
                row.setOnClickListener {
                    // listener is read when the tap happens, so replacing it after state is set
                    // still takes effect.
                    listener(rowState.detailsUrl)
                }
                addView(row)
            }
        }

    init {
        orientation = VERTICAL
    }

    data class State(
        val rows: List<PhotoSessionView.State>
    )
}
