/*
 * Reports whether a showing accepts requests. None maps to false.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.ShowingState

fun ShowingState.toBoolean() : Boolean = when(this) {
    ShowingState.None -> false
    ShowingState.AcceptingRequests -> true
}
