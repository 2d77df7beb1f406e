/*
 * Email alert frequencies, each tied to a string resource; AlertPreference leaves None out of its
 * description.
 */
package com.zenribex.explore.savedsearch.model

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class EmailFrequency(@StringRes override val descriptionRes: Int): ResDescribable  {
    None(R.string.empty),
    Daily(R.string.daily),
    Immediately(R.string.immediately);

}
