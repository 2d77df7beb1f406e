/*
 * Lists the seven days of the week, each tied to its abbreviated display string.
 */
package com.zenribex.showings.listings.settings.availability.models

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class RecurrenceDayOfWeek(
    @StringRes override val descriptionRes: Int
) : ResDescribable {
    /**
     * Sunday is declared first, so its ordinal is 0 and Saturday's is 6.
     */
    Sunday(R.string.sunday_abbrev),
    Monday(R.string.monday_abbrev),
    Tuesday(R.string.tuesday_abbrev),
    Wednesday(R.string.wednesday_abbrev),
    Thursday(R.string.thursday_abbrev),
    Friday(R.string.friday_abbrev),
    Saturday(R.string.saturday_abbrev)
}
