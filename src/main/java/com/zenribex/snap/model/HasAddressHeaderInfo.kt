/*
 * Sets the contract for objects that supply the title, detail, styled subtitle and unit number of
 * an address header.
 */
package com.zenribex.snap.model

import android.text.Spanned

interface HasAddressHeaderInfo {
	val headerTitleString: String
	val headerDetailString: String
	val headerSubtitleString: Spanned
	fun getUnitNumber(): String
}
