/*
 * A circular record button that, while setTimer is true, toggles a timed run. The first click
 * calls started and starts a millisecond ticker that fills the progress ring. A second click, or
 * the ticker reaching the ring's max, stops the run, empties the ring and calls done. While
 * setTimer is false, each click only calls started. The disposables field doubles as the running
 * flag, and detaching from the window also ends a run.
 */
package com.zenribex.snap.stories.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenribex.R
import com.zenribex.ads.subscriptionAd.views.CircleProgressBar
import com.zenribex.core.extensions.plusAssign
import com.zenribex.core.view.DebouncedClickListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class RecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var started: () -> Unit = {}
    var done: () -> Unit = {}
    /**
     * When false, clicks skip the ticker entirely and never call done.
     */
    var setTimer: Boolean = true
    private val progress: CircleProgressBar
    /**
     * Non-null exactly while a timed run is active; the click handler reads it to choose between
     * starting and stopping.
     */
    private var disposables: CompositeDisposable? = null

    init {
        inflate(context, R.layout.record_button_layout, this)
        progress = findViewById(R.id.progress)
        setOnClickListener(
            DebouncedClickListener {
                if (setTimer) {
                    // A click during a run stops it early with the same reset and done call as the
                    // automatic stop.
                    if (disposables != null) {
                        cleanup()
                        progress.setProgress(0f)
                        done()
                    } else {
                        started()
                        // One shared millisecond ticker drives both the progress and the auto-stop
                        val counter = Observable.interval(
                            0L,
                            1L,
                            TimeUnit.MILLISECONDS
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .publish()
                            .autoConnect()
                        // Assigned before subscribing so that cleanup, when called from the
                        // auto-stop subscriber, disposes the ticker and marks the run as ended.
                        disposables = CompositeDisposable()
                        disposables += counter
                            .filter { it >= progress.max }
                            .take(1)
                            .subscribe {
                                cleanup()
                                progress.setProgress(0f)
                                done()
                            }
                        disposables += counter
                            .filter { it <= progress.max }
                            .subscribe {
                                progress.setProgress(it.toFloat())
                            }
                    }
                } else {
                    started()
                }
            },
        )
    }

    /**
     * Ends any run and empties the ring without calling done.
     */
    override fun onDetachedFromWindow() {
        cleanup()
        progress.setProgress(0f)
        super.onDetachedFromWindow()
    }

    private fun cleanup() {
        disposables?.dispose()
        disposables = null
    }
}
