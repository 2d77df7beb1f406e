/*
 * Models the state of the price input: each error case carries a message resource and whether the
 * property is off market, while None carries neither, so it produces no text.
 */
package com.zenribex.likelihoodtosell.ui.main

import android.content.Context
import androidx.annotation.StringRes
import com.zenribex.shared_res.R

sealed class InputError(@StringRes val errorTextRes: Int?, val isOffmarket: Boolean?) {
    class Generic(isOffmarket: Boolean?) :
        InputError(
            R.string.likelihood_to_sell_error_message_generic,
            isOffmarket
        )

    class TooHigh(isOffmarket: Boolean?) :
        InputError(
            R.string.likelihood_to_sell_error_message_too_high,
            isOffmarket
        )

    class TooLow(isOffmarket: Boolean?) :
        InputError(
            R.string.likelihood_to_sell_error_message_too_low,
            isOffmarket
        )

    object None : InputError(null, null)

    fun getErrorText(context: Context): String? {
        return errorTextRes?.let { resId ->
            val arg = if (isOffmarket == true) R.string.home_value else R.string.list_price
            context.getString(resId, context.getString(arg))
        }
    }
}
