/*
 * Callbacks for in-app update events: download finished but not installed, failure, and
 * cancellation.
 */
package com.zenribex.core.appupdate

interface FlexibleUpdateListener {
    fun onDownloadedButNotInstalled()
    fun onFailure(e: Exception)
    fun onCancelled()
}
