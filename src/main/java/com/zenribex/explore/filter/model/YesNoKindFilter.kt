/*
 * Extends the yes/no filter with an integer kind value.
 */
package com.zenribex.explore.filter.model

interface YesNoKindFilter : YesNoFilter {
	val kind: Int
}
