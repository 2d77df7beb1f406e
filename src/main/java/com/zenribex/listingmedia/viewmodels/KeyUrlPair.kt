/*
 * Pairs a preference key with a teaser video URL.
 */
package com.zenribex.listingmedia.viewmodels

class KeyUrlPair(
    val preferenceKey: String,
    val url: String
)
