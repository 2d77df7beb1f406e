/*
 * Data-free singleton explore UI event for a hidden bottom sheet.
 */
package com.zenribex.explore.model

object BottomSheetHidden : ExploreUiEvent()
