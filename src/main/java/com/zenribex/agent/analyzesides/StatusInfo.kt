/*
 * Holds the string resource ids for a status label and its average-price label.
 */
package com.zenribex.agent.analyzesides

import androidx.annotation.StringRes

data class StatusInfo(@StringRes val statusText: Int, @StringRes val avgPriceText: Int)
