/*
 * Renders one open-house entry from a nullable State. Assigning state fills the inflated binding's
 * text fields, hides the remarks when they are empty, and shows or hides the live badge and the
 * calendar and watch-live controls. The view is its own coroutine scope on the main dispatcher,
 * and the shown code uses it only to auto-dismiss the local-time popup. The job is cancelled on
 * detach and replaced on reattach, so later popups can still schedule their dismissal. Click
 * handling for watch-live and add-to-calendar comes from outside through the two setters.
 */
package com.zenribex.snap.view.myagents

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenribex.core.toPx
import com.zenribex.databinding.OpenHouseDetailsRowViewBinding
import com.zenribex.shared_res.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpenHouseEndpointRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope {

    data class State(
        val isAgentOnly: Boolean = false,
        val isLive: Boolean = false,
        val name: String = "Open House",
        val description: String?,
        val date: Date,
        val isLiveNow: Boolean,
        val times: String = ""
    )

    /**
     * Setting null hides the whole view and leaves the previous bindings as they were. A non-null
     * value rewrites every bound field and the info click listener, so one view instance can be
     * reused for another entry.
     */
    var state: State? = null
        set(value) {
            field = value
            if (value == null) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            binding.openHouseType.text = value.name
            if (!value.description.isNullOrEmpty()) {
                binding.openHouseRemarks.text = value.description
                binding.openHouseRemarks.visibility = View.VISIBLE
            } else {
                binding.openHouseRemarks.visibility = View.GONE
            }

            binding.openHouseDate.text = openHouseDateFormatter.format(value.date)
            binding.openHouseTime.text = value.times
            // Shows a short-lived hint above the info icon, dismissed after 2.5 seconds
            binding.localTimeInfo.setOnClickListener {
                val popupWindow = PopupWindow(
                    TextView(context).apply {
                        setPadding(8.toPx, 8.toPx, 8.toPx, 8.toPx)
                        setBackgroundColor(ContextCompat.getColor(context, R.color.Black))
                        setTextColor(ContextCompat.getColor(context, R.color.White))
                        text = context.getString(R.string.open_house_local_time)
                    },
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                )
                popupWindow.showAsDropDown(binding.localTimeInfo, 0, 0, Gravity.TOP)
                // Runs in this view's scope. If the view detaches before 2.5 seconds pass, the job
                // is cancelled and this coroutine never calls dismiss.
                launch {
                    delay(2500)
                    popupWindow.dismiss()
                }
            }

            // Three cases. With isLive true and isLiveNow false, add-to-calendar and watch-live
            // show without the badge. With both true, the badge replaces add-to-calendar. With
            // isLive false, all three are hidden whatever isLiveNow says.
            if (value.isLive) {
                val isLiveNow = value.isLiveNow
                binding.liveNowBadge.visibility = if (isLiveNow) View.VISIBLE else View.GONE
                binding.addToCalendar.visibility = if (isLiveNow) View.GONE else View.VISIBLE
                binding.watchLive.visibility = View.VISIBLE
            } else {
                binding.liveNowBadge.visibility = View.GONE
                binding.addToCalendar.visibility = View.GONE
                binding.watchLive.visibility = View.GONE
            }
        }

    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Locale.US keeps the weekday and month names in English whatever the device language. The
     * pattern prints the full weekday, full month, two-digit day and four-digit year.
     */
    private var openHouseDateFormatter = SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.US)

    /**
     * Passing this as the parent attaches the inflated layout's views directly under this
     * ConstraintLayout.
     */
    private val binding: OpenHouseDetailsRowViewBinding = OpenHouseDetailsRowViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    fun setWatchLiveOnClickListener(clickListener: View.OnClickListener) {
        binding.watchLive.setOnClickListener(clickListener)
    }

    fun setAddToCalendarOnClickListener(clickListener: View.OnClickListener) {
        binding.addToCalendar.setOnClickListener(clickListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A cancelled Job cannot start new children, so after a detach and reattach a fresh Job is
        // needed before a popup click can launch again.
        if (job.isCancelled) job = Job()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending popup-dismiss delays so they do not resume after the view has left
        // the window.
        job.cancel()
    }
}
