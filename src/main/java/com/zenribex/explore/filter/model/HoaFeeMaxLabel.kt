/*
 * Index 0 reads "No Max", and any other index reads "Max " plus its DESC_HOA_FEE entry.
 */
package com.zenribex.explore.filter.model

internal val hoaFeeMaxLabel = { index: Int ->
    if (index == 0) "No Max" else "Max " + DESC_HOA_FEE[index]
}
