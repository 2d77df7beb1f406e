/*
 * A TableRow base whose subclasses supply a sub-row view, an optional expand arrow, a connector
 * image and an optional sub-row setup callback. attachToTable stores the owning table, group
 * location and tint color, and subclasses read the last two through protected fields, so it must
 * run before they are needed.
 */
package com.zenribex.snap.history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import androidx.core.content.res.ResourcesCompat
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.PropertyHistoryItem

abstract class HistoryRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TableRow(context, attrs) {

    abstract val subRowView: View

    abstract val expandImageView: ImageView?

    abstract val connectorImageView: ImageView

    abstract fun setupSubRow(): ((View) -> Unit)?

    private var table: TableLayout? = null

    protected var groupLocation: PropertyHistoryItem.GroupLocation? = null

    /**
     * This stays at zero, which is not a real tint, until attachToTable sets it.
     */
    protected var tintColor: Int = 0

    fun attachToTable(table: TableLayout, groupLocation: PropertyHistoryItem.GroupLocation?, tintColor: Int) {
        this.table = table
        this.groupLocation = groupLocation
        this.tintColor = tintColor
    }

    /**
     * Clickability and the arrow stay in step: a row that is not clickable hides its arrow with
     * GONE, so the arrow takes up no space.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        expandImageView?.visibility = if (!clickable) View.GONE else View.VISIBLE
    }

    /**
     * expand and collapse only swap the arrow between the up and down drawables. They never show
     * or hide subRowView, and they do nothing when there is no arrow.
     */
    fun expand() = expandImageView?.setImageDrawable(
        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_keyboard_arrow_up_black_24dp, null)
    )

    fun collapse() = expandImageView?.setImageDrawable(
        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_keyboard_arrow_down_black_24dp, null)
    )
}
