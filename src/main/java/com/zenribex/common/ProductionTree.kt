/*
 * Timber tree that sends log calls to CrashlyticsUtil rather than Logcat. Messages longer than
 * 4000 characters are cut to their first 4000, and only INFO, WARN, ERROR and VERBOSE are
 * forwarded; any other LogLevel is ignored. Automatic tags name the caller's file, line and
 * method, e.g. "(Foo.kt:42)#bar".
 */
package com.zenribex.common

import javax.inject.Singleton
import timber.log.Timber

private const val MAX_LOG_LENGTH = 4000

@Singleton
class ProductionTree constructor(private val crashlyticsUtil: CrashlyticsUtil) : Timber.DebugTree() {

    override fun createStackElementTag(element: StackTraceElement): String {
        return "(${element.fileName}:${element.lineNumber})#${element.methodName}"
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        val logLevel = LogLevel.fromPriority(priority)

        // A message of exactly 4000 characters takes the else branch, where substring keeps it
        // whole.
        if (message.length < MAX_LOG_LENGTH) {
            log(tag, message, logLevel)
        } else {
            // longer messages are truncated to MAX_LOG_LENGTH characters
            log(tag, message.substring(0, MAX_LOG_LENGTH), logLevel)
        }
    }

    private fun log(tag: String?, message: String, logLevel: LogLevel) {

        // Any LogLevel not listed here, including whatever fromPriority gives for other
        // priorities, is dropped silently.
        when (logLevel) {
            LogLevel.INFO, LogLevel.WARN, LogLevel.ERROR, LogLevel.VERBOSE -> {
                crashlyticsUtil.log(tag, message, logLevel)
            }
            else -> {
            }
        }
    }
}
