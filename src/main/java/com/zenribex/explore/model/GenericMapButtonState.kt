/*
 * The map button is either hidden, or shown with text that defaults to "Remove Outline".
 */
package com.zenribex.explore.model

sealed class GenericMapButtonState {
    object Gone : GenericMapButtonState()

    data class Show(val buttonText: String = "Remove Outline") : GenericMapButtonState()
}
