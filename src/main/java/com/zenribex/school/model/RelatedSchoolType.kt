/*
 * Kinds of school relation, each naming the string resource that ResDescribable exposes as its
 * description.
 */
package com.zenribex.school.model

import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

/**
 * Each constant passes its string id to the overriding constructor property.
 */
enum class RelatedSchoolType(override val descriptionRes: Int) : ResDescribable {
    To(R.string.related_schools_to),
    From(R.string.related_schools_from),
    Elementary(R.string.related_schools_elementary),
    Middle(R.string.related_schools_middle),
    High(R.string.related_schools_high),
    ;

}
