package com.zenribex.agent.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenribex.user.data.BookmarksUseCase

import javax.inject.Inject

class BookmarksViewModelFactory @Inject constructor(
    private val bookmarksUseCase: BookmarksUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BookmarksViewModel(bookmarksUseCase) as T
    }
}
