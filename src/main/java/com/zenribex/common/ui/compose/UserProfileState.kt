/*
 * Immutable holder of a user's image URL, initials, name resource and office name.
 */
package com.zenribex.common.ui.compose

import com.zenribex.util.StringResData

data class UserProfileState(
  val imageUrl: String?,
  val initials: String,
  val nameResData: StringResData,
  val officeName: String
)
