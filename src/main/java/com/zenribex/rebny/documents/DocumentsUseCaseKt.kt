/*
 * Extension helpers that build the Department of Buildings list entry from a summary result and
 * expand an item's image count into numbered image URLs.
 */
package com.zenribex.rebny.documents

import android.content.res.Resources
import com.zenribex.listing.ui.DocumentItem
import com.zenribex.rebny.documents.models.HsRealPropertySummaryResult
import com.zenribex.rebny.documents.models.RealPropertySummaryItem
import com.zenribex.shared_res.R

private const val IMAGE_COUNT_PADDING = 4

private const val REPLACE_PATTERN = "\${0000}"

internal fun HsRealPropertySummaryResult.getDepartmentOfBuildingsItem(
    resources: Resources
): DocumentItem.DepartmentOfBuildingsItem? {
    // Returns null when the result has no Department of Buildings model, so listOfNotNull leaves
    // that entry out.
    return departmentOfBuildingModel?.let {
        DocumentItem.DepartmentOfBuildingsItem(
            documentId = it.addressId.toString(),
            subTitle = resources.getString(R.string.property_profile_overview),
            title = resources.getString(R.string.department_of_buildings),
            binNumber = it.binNumber,
            documentUrl = it.url,
        )
    }
}

/**
 * For imageCount 3, the numbers 1 to 3 become "0001", "0002" and "0003", and each one replaces
 * every occurrence of REPLACE_PATTERN in imageUrlPattern. A count of zero or less gives an empty
 * list. Counts above 9999 are not truncated, because padStart only adds characters.
 */
internal val RealPropertySummaryItem.imageUrls: List<String>
    get() = (1..imageCount).map { count ->
        count.toString().padStart(
            IMAGE_COUNT_PADDING,
            '0'
        )
    }.map {
        imageUrlPattern.replace(REPLACE_PATTERN, it)
    }
