package com.zenribex.common

import android.util.Log

/** The level of a log message, from android.util.Log's priorities, with the label written before it. */
enum class LogLevel(val priority: Int, val label: String) {
    VERBOSE(Log.VERBOSE, "V"),
    DEBUG(Log.DEBUG, "D"),
    INFO(Log.INFO, "I"),
    WARN(Log.WARN, "W"),
    ERROR(Log.ERROR, "E"),
    ASSERT(Log.ASSERT, "A");

    companion object {
        fun fromPriority(priority: Int): LogLevel = values().firstOrNull { it.priority == priority } ?: VERBOSE
    }
}
