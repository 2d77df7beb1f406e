/*
 * Declares private default screenshot URLs and a default timeout period of 1000.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation

private const val DEFAULT_BEFORE_URL = "https://cdn.example/screenshots/0-mobile.jpeg"

private const val DEFAULT_OTHER_URL = "https://cdn.example/screenshots/0-mobile-panel.jpeg"

private const val DEFAULT_TIMEOUT_PERIOD = 1000L
