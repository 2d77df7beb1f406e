/*
 * Category choice that Gson writes as the string on each constant.
 */
package com.zenribex.explore.filter.model

import com.google.gson.annotations.SerializedName

enum class SimpleCategoryType {
	@SerializedName("0")
	NONE,

	@SerializedName("1")
	DEFAULT
}
