/*
 * Injected singleton that passes calls straight to a FirebaseCrashlytics instance for custom keys,
 * formatted log lines, the user id and non-fatal exceptions. It holds no state of its own, so the
 * order of calls is up to callers.
 */
package com.zenribex.common

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrashlyticsUtil @Inject constructor(
    private val crashlytics: FirebaseCrashlytics
) {
    /**
     * Each overload forwards to the FirebaseCrashlytics overload for the same value type.
     */
    fun setCustomKey(key: String, value: Boolean) {
        crashlytics.setCustomKey(key, value)
    }
    fun setCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }
    fun setCustomKey(key: String, value: Int) {
        crashlytics.setCustomKey(key, value)
    }
    fun setCustomKey(key: String, value: Long) {
        crashlytics.setCustomKey(key, value)
    }
    fun setCustomKey(key: String, value: Double) {
        crashlytics.setCustomKey(key, value)
    }
    fun setCustomKey(key: String, value: Float) {
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Logs a message to Crashlytics, prefixed with the log level and the optional class tag.
     */
    fun log(classTag: String? = null, message: String, logLevel: LogLevel = LogLevel.VERBOSE) {
        // With classTag "Sync" and message "done" the line is "<label>/Sync: done". A null or
        // empty tag gives "<label>: done".
        val tag = if (!classTag.isNullOrEmpty()) "/$classTag" else ""

        @Suppress("LogNotTimber")
        crashlytics.log("${logLevel.label}${tag}: $message")
    }

    fun setUserId(userId: String) {
        crashlytics.setUserId(userId)
    }

    /**
     * Clears the user id by setting it to an empty string.
     */
    fun resetUserId() {
        // Goes through setUserId, so both paths reach the same Crashlytics call.
        setUserId("")
    }

    /**
     * The exception is recorded without ending the app.
     */
    fun logNonFatalException(e: Throwable) {
        crashlytics.recordException(e)
    }
}
