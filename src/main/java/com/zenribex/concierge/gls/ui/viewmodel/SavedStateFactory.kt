/*
 * Builds a view model of type T from a given SavedStateHandle.
 */
package com.zenribex.concierge.gls.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface SavedStateFactory<T : ViewModel> {
	fun create(handle: SavedStateHandle): T
}
