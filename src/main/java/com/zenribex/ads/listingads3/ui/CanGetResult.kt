/*
 * Starts an Intent whose result comes back under a request code.
 */
package com.zenribex.ads.listingads3.ui

import android.content.Intent

interface CanGetResult {
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
