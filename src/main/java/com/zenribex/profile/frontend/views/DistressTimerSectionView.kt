/*
 * Displays the distress timer section of a profile screen: a shimmer while loading, a countdown to
 * the scheduled alert time and a five-second distress button that can be cancelled by tapping
 * again. render() takes view states, starts the countdown and starts or stops SafetyTimerService,
 * and when the section hides with a send-alert result it posts bus events. Taps and finished
 * timers become ProfileAction values passed to profileActionHandler. Two CountDownTimers run here:
 * countDownTimer for the check-in deadline, and alertCountDown together with alertIsRunning for
 * the distress press. Bus registration follows ON_RESUME and ON_PAUSE once the view observes a
 * lifecycle, and both timers are cancelled on detach.
 */
package com.zenribex.profile.frontend.views

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View.OnClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.facebook.shimmer.ShimmerFrameLayout
import com.zenribex.core.ZenriBexApplication
import com.zenribex.databinding.ProfileDistressTimerBinding
import com.zenribex.profile.frontend.viewmodel.AlertTimerFinishedAction
import com.zenribex.profile.frontend.viewmodel.ExtendCheckInAction
import com.zenribex.profile.frontend.viewmodel.ProfileAction
import com.zenribex.profile.frontend.viewmodel.SendAlertAction
import com.zenribex.profile.frontend.viewmodel.ShowStopTimerDialogAction
import com.zenribex.safetytimer.SafetyTimerService
import com.zenribex.safetytimer.ShowAlertDialogEvent
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager
import com.zenribex.util.BusDriver
import com.squareup.otto.Bus

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

// Interval is 10 milliseconds for count down.
private const val ALERT_COUNT_DOWN_INTERVAL_MILLIS = 10L
/**
 * Scales the 0..1 elapsed fraction of the distress countdown to a progress value from 0 to 100.
 */
private const val PROGRESS_CONVERTER = 100
/**
 * Minutes requested by the add-time button through ExtendCheckInAction.
 */
private const val TEN_MINUTES = 10
private const val ANIM_DURATION_MILLIS = 2500L
/**
 * Length of the distress press countdown before SendAlertAction is sent.
 */
private const val FIVE_SECONDS_MILLIS = 5000L
/**
 * Remaining time below this turns the countdown text red.
 */
private const val ONE_MIN_MILLIS = 60000L
/**
 * Tick interval of the check-in countdown, so the text changes once per second.
 */
private const val ONE_SECOND_MILLIS = 1000L

class DistressTimerSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr, defStyleRes),
    LifecycleObserver {

    /**
     * Filled in the init block from the application component, so it is set before render or the
     * lifecycle hooks use it.
     */
    @Inject
    lateinit var bus: Bus

    private val binding: ProfileDistressTimerBinding
    private val animAlpha: Animation
    /**
     * Drives the five-second distress press; stays null until the first press.
     */
    private var alertCountDown: CountDownTimer? = null
    /**
     * Counts down to the alert time; startTimer replaces it on every call.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Decides whether a tap on the distress button cancels the running countdown or starts a new
     * one.
     */
    private var alertIsRunning = false
    /**
     * Defaults to a no-op, so actions are dropped until the host assigns a handler.
     */
    var profileActionHandler: (ProfileAction) -> Unit = {}

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as parent attaches the inflated layout directly to this view.
        binding = ProfileDistressTimerBinding.inflate(inflater, this)

        (context.applicationContext as ZenriBexApplication).component.inject(this)

        // Loaded once and reused for every distress press.
        animAlpha = AnimationUtils.loadAnimation(context, R.anim.button_alpha)

        // A single listener serves all three buttons and dispatches on the view id.
        val distressClickListener = DistressClickListener()

        binding.distressAlert.setOnClickListener(distressClickListener)
        binding.stopTimer.setOnClickListener(distressClickListener)
        binding.addTime.setOnClickListener(distressClickListener)
    }

    override fun onDetachedFromWindow() {
        // Stops both timers so neither keeps ticking and calling profileActionHandler after the
        // view leaves the window.
        countDownTimer?.cancel()
        alertCountDown?.cancel()

        super.onDetachedFromWindow()
    }

    fun render(newState: ProfileDistressTimerViewState) {
        with(binding) {
            when (newState) {
                ProfileDistressTimerLoading -> {
                    distressTimerShimmer.visibility = View.VISIBLE
                    startTimerHeader.visibility = View.GONE
                    showShimmer(true)
                    visibility = View.VISIBLE
                }

                is ProfileDistressTimerVisible -> {
                    distressTimerShimmer.visibility = View.GONE
                    startTimerHeader.visibility = View.VISIBLE
                    visibility = View.VISIBLE
                    hideShimmer()

                    // A direct alert time wins; the extended check-in branch runs only when it is
                    // null.
                    if (newState.sendAlertDateTime != null) {
                        startTimer(newState.sendAlertDateTime.time)
                    } else if (newState.extendCheckInDetails?.sendAlertDateTime != null) {
                        // Fades plusTenMinutes from opaque to transparent over 2.5 seconds to mark
                        // the extension.
                        val anim = AlphaAnimation(1.0f, 0.0f)
                        anim.duration =
                            ANIM_DURATION_MILLIS // You can manage the time of the blink with this parameter
                        plusTenMinutes.startAnimation(anim)

                        startTimer(newState.extendCheckInDetails.sendAlertDateTime.time)

                        // The service receives the extended check-in details as an extra;
                        // ContextCompat picks startForegroundService or startService depending on
                        // the API level.
                        val safetyTimerIntent = Intent(context, SafetyTimerService::class.java)
                        // Check In details not null at this point.
                        safetyTimerIntent.putExtra(
                            SafetyTimerService.CHECK_IN_DETAILS,
                            newState.extendCheckInDetails
                        )

                        ContextCompat.startForegroundService(context, safetyTimerIntent)
                    }
                }

                is ProfileDistressTimerGone -> {
                    hideShimmer()
                    visibility = View.GONE

                    // Resets progress, stores the result, stops the service, then posts the dialog
                    // event before the result itself.
                    if (newState.sendAlertResult != null) {
                        distressAlertProgress.progress = 0
                        val sendAlertDetails = newState.sendAlertResult
                        UserManager.checkInDetails(sendAlertDetails)

                        context.stopService(Intent(context, SafetyTimerService::class.java))

                        bus.post(ShowAlertDialogEvent())

                        bus.post(sendAlertDetails)
                    } else if (newState.endCheckInResult != null) {
                        UserManager.checkInDetails(newState.endCheckInResult)

                        context.stopService(Intent(context, SafetyTimerService::class.java))
                    }
                }
            }
        }
    }

    private fun startTimer(alertTimeMillis: Long) {
        with(binding) {
            distressAlert.text = resources.getString(R.string.distress_alert)

            // Epoch milliseconds, so it lines up with Date.time regardless of time zone; a past
            // alert time gives a zero or negative remainder, which CountDownTimer finishes at
            // once.
            val currentUtcInMillis = Calendar.getInstance().timeInMillis
            val timeRemaining = alertTimeMillis - currentUtcInMillis

            // Cancels the previous timer so repeated renders never leave two countdowns updating
            // the same text.
            countDownTimer?.cancel()

            countDownTimer =
                object : CountDownTimer(timeRemaining, ONE_SECOND_MILLIS) {
                    override fun onTick(millisUntilFinished: Long) {
                        time.text = convertTime(millisUntilFinished)

                        time.setTextColor(
                            if (millisUntilFinished < ONE_MIN_MILLIS) {
                                ContextCompat.getColor(context, R.color.hs_red_text)
                            } else {
                                ContextCompat.getColor(context, R.color.Black)
                            }
                        )
                    }

                    // Shows zero before reporting completion to the handler.
                    override fun onFinish() {
                        time.text = convertTime(0)

                        profileActionHandler(AlertTimerFinishedAction)
                    }
                }.start()
        }
    }

    /**
     * Drops leading zero units: 3,725,000 ms gives 1 h, 2 min, 5 s as "01:02:05"; 125,000 ms gives
     * "2:05"; 45,000 ms gives ":45".
     */
    private fun convertTime(millisUntilFinished: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)

        return if (hours != 0L) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        } else if (minutes != 0L) {
            String.format(Locale.US, "%d:%02d", minutes, seconds)
        } else {
            String.format(Locale.US, ":%02d", seconds)
        }
    }

    private inner class DistressClickListener : OnClickListener {
        override fun onClick(v: View) {
            with(binding) {
                when (v.id) {
                    com.zenribex.R.id.distress_alert -> {
                        // A tap during the countdown cancels it and restores the button text,
                        // animation and progress.
                        if (alertIsRunning) {
                            alertCountDown?.cancel()
                            alertIsRunning = false
                            distressAlert.text = context.getString(R.string.distress_alert)
                            distressAlert.clearAnimation()
                            distressAlertProgress.progress = 0
                        } else {
                            distressAlert.startAnimation(animAlpha)
                            distressAlert.text = context.getString(R.string.push_to_cancel)

                            alertCountDown =
                                object : CountDownTimer(
                                    FIVE_SECONDS_MILLIS,
                                    ALERT_COUNT_DOWN_INTERVAL_MILLIS
                                ) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        // Set on each tick, so the flag turns true only once
                                        // ticking has begun.
                                        alertIsRunning = true
                                        // Elapsed fraction as a percent, e.g. 2,000 ms left of
                                        // 5,000 gives (1 - 0.4) * 100 = 60.
                                        distressAlertProgress.progress =
                                            ((1 - millisUntilFinished / FIVE_SECONDS_MILLIS.toDouble()) * PROGRESS_CONVERTER).toInt()
                                    }

                                    override fun onFinish() {
                                        // Cleared before sending, so a later tap starts a fresh
                                        // countdown.
                                        alertIsRunning = false
                                        profileActionHandler(SendAlertAction)
                                    }
                                }.start()
                        }
                    }

                    com.zenribex.R.id.add_time -> {
                        profileActionHandler(ExtendCheckInAction(TEN_MINUTES))
                    }

                    com.zenribex.R.id.stop_timer -> {
                        profileActionHandler(ShowStopTimerDialogAction)
                    }

                    else -> {
                        // Intentionally Empty
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Bus registration is tied to ON_RESUME of the observed lifecycle.
        BusDriver.tryBusRegister("", bus, this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Matches the registration made in onResume.
        BusDriver.tryBusUnregister("", bus, this)
    }
}
