/*
 * Declares one compile-time string constant in JVM class ShowingListingFragmentKt.
 */
@file:JvmName("ShowingListingFragmentKt")

package com.zenribex.showings.listings

const val SELECTED_TAB_KEY: String = "selected_tab"
