/*
 * Lists media size variants with the integer code each exposes through Valued. Codes are not
 * sequential (0, 1, 102, 104, …, 303), so look entries up by value rather than by ordinal.
 */
package com.zenribex.snap.api.model

import com.zenribex.core.attributes.Valued

enum class MediaSize(override val value: Int) : Valued {
  Unknown(0),
  Master(1),
  h658w984(102),
  h140w180(104),
  h110w215(105),
  h206w337(106),
  h588w984(110),
  h844w1240(111),
  h900w1800(112),
  h720w1400(113),
  h1024w1024(114),
  hVariablew325(115),
  h2048w2048(116),
  hVariablew650(117),
  h220w430(118),
  hVariablew200(119),
  h1440w2560(210),
  h4320w7680(215),
  Original(211),
  Large(301),
  Listing(302),
  Mini(303)
}
