/*
 * Displays one photo session as a padded, tappable vertical block with a title, a photographer
 * line and an appointment line. Callers push a State, and its setter rewrites all three texts,
 * choosing the title from the completed flag.
 */
package com.zenribex.snap.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenribex.core.extensions.getThemedAttribute
import com.zenribex.databinding.PhotoSessionViewBinding
import com.zenribex.shared_res.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class PhotoSessionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    data class State(
        val photographerName: String,
        val appointmentDate: Date,
        val detailsUrl: String,
        val completed: Boolean
    )

    /**
     * Uses the default locale with a medium date and a short time, and is created once per view
     * and reused for each state.
     */
    private val dateFormatter = SimpleDateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
    private val binding = PhotoSessionViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL

        val padding = context.resources.getDimensionPixelSize(R.dimen.dprSixteen)
        setPadding(padding, padding, padding, padding)
        /**
         * Resolves the theme's selectable-item background so the whole block shows touch feedback.
         */
        setBackgroundResource(context.getThemedAttribute(android.R.attr.selectableItemBackground))
    }

    /**
     * The initial placeholder is never rendered, because texts are only written when a state is
     * assigned.
     */
    var state: State = State("", Date(), "", false)
        set(value) {
            field = value
            binding.sessionTitle.text =
                if (value.completed) "Completed Photo Session" else "Upcoming Photo Session"
            binding.photographer.text = "Photographer: ${value.photographerName}"
            binding.appointment.text = "Appointment: ${dateFormatter.format(value.appointmentDate)}"
        }
}
