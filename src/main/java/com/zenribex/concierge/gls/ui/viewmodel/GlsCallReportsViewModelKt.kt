/*
 * Defines file-private constants: a saved-state key and seconds per minute.
 */
package com.zenribex.concierge.gls.ui.viewmodel

private const val HAS_TRACKED_VIEWED_REPORT_KEY = "has_tracked_viewed_report"
private const val ONE_MIN_IN_SECS = 60
