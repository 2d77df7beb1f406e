/*
 * Shape kinds that Gson writes as the numeric string on each constant.
 */
package com.zenribex.explore.filter.model

import com.google.gson.annotations.SerializedName

enum class ShapeType {
	@SerializedName("0")
	NONE,

	@SerializedName("1")
	AREA,

	@SerializedName("2")
	SCHOOL,

	@SerializedName("3")
	STREET
}
