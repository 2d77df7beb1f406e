package com.zenribex.common.howitworks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.util.DefaultCoroutineDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The ViewModel for the `How It Works` bottom sheet component
 *
 */
class HowItWorksViewModel @Inject constructor(
        @DefaultCoroutineDispatcher private val defaultDispatcher: CoroutineDispatcher
) : ViewModel(), ExternalHowItWorksViewModel {
    private val _items =  MutableStateFlow<List<HowItWorks>>(emptyList())
    val items: StateFlow<List<HowItWorks>> = _items

    private val _footerPressed = MutableSharedFlow<Unit>()
    override val footerPressed: SharedFlow<Unit> = _footerPressed

    private val _state = MutableStateFlow<HowItWorksState>(Closed)
    override val state: StateFlow<HowItWorksState> = _state

    override fun show(index: Int) {
        _state.value = Open(index)
    }

    override fun submitItems(list: List<HowItWorks>) {
        _items.value = list
    }

    override fun close() {
        _state.value = Closed
    }

    /**
     * A way for the BottomSheetFragment to notify us when it's visibility state has changed.
     */
    fun onBottomSheetStateChanged(state: Int) {
        if (state == BottomSheetBehavior.STATE_HIDDEN) close()
    }

    /**
     * Emits a footer press on the default dispatcher; returns immediately without blocking.
     */
    fun onFooterPressed() {
        viewModelScope.launch(defaultDispatcher) { _footerPressed.emit(Unit) }
    }
}
