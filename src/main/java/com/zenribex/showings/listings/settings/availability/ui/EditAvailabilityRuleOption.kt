/*
 * The Edit and Remove choices, each labelled by a string resource.
 */
package com.zenribex.showings.listings.settings.availability.ui

import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

internal enum class EditAvailabilityRuleOption(override val descriptionRes: Int) : ResDescribable {
    Edit(R.string.edit),
    Remove(R.string.remove);
}
