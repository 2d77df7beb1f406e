package com.zenribex.ads.gmb.management.posts.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenribex.ads.gmb.management.posts.GmbPostsUseCase
import javax.inject.Inject

/** Makes the [PostSettingsViewModel] of the post settings screen. */
class PostSettingsViewModelFactory @Inject constructor(private val useCase: GmbPostsUseCase) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PostSettingsViewModel(useCase) as T
}
