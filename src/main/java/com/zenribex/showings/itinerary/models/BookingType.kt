/*
 * Kinds of booking, each paired with a drawable resource; Regular carries 0 instead of a drawable.
 */
package com.zenribex.showings.itinerary.models

import androidx.annotation.DrawableRes
import com.zenribex.shared_res.R

enum class BookingType(@DrawableRes val drawableRes: Int) {
    Regular(0),
    ReserveInstantly(R.drawable.ic_booking_reserve_instantly),
    GoAndShow(R.drawable.ic_booking_go_and_show);
}
