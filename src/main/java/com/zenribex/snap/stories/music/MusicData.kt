/*
 * Serializable music choice: display name, optional raw resource id and selection flag.
 */
package com.zenribex.snap.stories.music

import java.io.Serializable

data class MusicData(
  val name: String,
  val resource: Int?,
  val isSelected: Boolean = false
) : Serializable
