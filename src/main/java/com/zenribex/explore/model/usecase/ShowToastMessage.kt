/*
 * An ExploreAction holding the toast's text as an Android string resource ID.
 */
package com.zenribex.explore.model.usecase

import androidx.annotation.StringRes

data class ShowToastMessage(@StringRes val textRes: Int): ExploreAction()
