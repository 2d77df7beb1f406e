/*
 * Factory that builds a ViewPropertyCell by inflating the 16:9 property cell layout.
 */
package com.zenribex.showings.listings

import android.content.Context
import android.view.LayoutInflater
import com.zenribex.R
import com.zenribex.snap.view.viewproperty.ViewPropertyCell

object PropertyCellFactory : Function1<Context, ViewPropertyCell> {
    override fun invoke(context: Context): ViewPropertyCell {
        // With a null root, no parent layout params are applied; the cast throws if the layout's
        // root view isn't a ViewPropertyCell.
        return LayoutInflater.from(context).inflate(R.layout.view_property_cell_16_9, null) as ViewPropertyCell
    }
}
