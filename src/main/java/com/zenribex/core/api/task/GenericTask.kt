package com.zenribex.core.api.task

import android.os.Handler
import android.os.Looper

import com.squareup.tape.Task

/**
 * Generic Task.
 * Only backwards-compatible usage.
 */
@Deprecated("Deprecated: used by legacy code that needs to be updated")
abstract class GenericTask : Task<GenericTask.Callback<*>?> {
    abstract override fun execute(callback: Callback<*>?)

    /**
     * Interface to allow receiving success and failure outcomes from executing this task
     *
     * @param T type of response
     */
    interface Callback<T> {
        fun onSuccess(successResult: T)
        fun onFailure(failure: Any?)
    }

    private var callback: Callback<*>?

    /**
     * Gets the callback stored for this task.
     *
     * @return the stored callback
     */
    fun getCallback(): Callback<*>? {
        return callback
    }

    /**
     * Sets the callback stored for this task.
     *
     * @param callback the callback to store
     */
    fun setCallback(callback: Callback<*>?) {
        this.callback = callback
    }

    /**
     * Reports success on the main thread.
     *
     * @param callback The callback to execute when the task has completed
     */
    protected fun <T> postSuccess(callback: Callback<T>?, result: T) {
        MAIN_THREAD.post {
            callback?.onSuccess(result)
        }
    }

    /**
     * Reports failure on the main thread.
     *
     * @param callback The callback to execute when the task has failed
     */
    protected fun postFailure(callback: Callback<*>?, failedResult: Any?) {
        MAIN_THREAD.post {
            callback?.onFailure(failedResult)
        }
    }

    companion object {
        protected val MAIN_THREAD = Handler(Looper.getMainLooper())
    }

    fun logTag() = LOG_TAG

    /** True for a task the queue must run alone, once no other task is running. */
    open fun needsSerialExecution(): Boolean = false

    init {
        callback = null
    }
}

private const val LOG_TAG = "GenericTask"
