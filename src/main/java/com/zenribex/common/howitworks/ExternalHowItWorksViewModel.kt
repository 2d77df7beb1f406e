/*
 * Contract exposing observable state and footer-press events, plus calls to supply pages, show one
 * by index and close.
 */
package com.zenribex.common.howitworks

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ExternalHowItWorksViewModel {

    val state: StateFlow<HowItWorksState>

    val footerPressed: SharedFlow<Unit>

    fun submitItems(items: List<HowItWorks>)

    fun show(index: Int = 0)

    fun close()
}
