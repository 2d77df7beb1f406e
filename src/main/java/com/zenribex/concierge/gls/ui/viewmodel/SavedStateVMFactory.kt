/*
 * Connects a SavedStateFactory to the androidx saved-state factory. The library creates the
 * SavedStateHandle for each request and hands it to the wrapped factory.
 */
package com.zenribex.concierge.gls.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateVMFactory<V : ViewModel>(private val vmFactory: SavedStateFactory<V>, owner: SavedStateRegistryOwner,
	defaultArgs: Bundle? = null) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

	/**
	 * The key and modelClass are not consulted, so every request returns whatever vmFactory
	 * builds, cast to T.
	 */
	override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
		vmFactory.create(handle) as T
}
