/*
 * Maps ownership type codes from JSON to heatmap options, each carrying its code, a label, a color
 * resource and a sort rank.
 */
package com.zenribex.snap.api.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.explore.filter.model.HeatmapOption
import com.zenribex.shared_res.R

enum class OwnershipTypeEnum(
  override val value: Int,
  override val description: String,
  @field:ColorRes override val color: Int,
  val sort: Int
) : HeatmapOption {
  /**
   * Codes skip 3 and run 0, 1, 2, 4, 8, so look entries up by value. Sort orders them
   * AbsenteeOutOfState (1), AbsenteeInState (2), Corporate (3), Owner (4), None (5).
   */
  @SerializedName("0") None(0, "None", R.color.transparent, 5),
  @SerializedName("1") AbsenteeInState(1, "Absentee - In State", R.color.ownership_type_in_state, 2),
  @SerializedName("2") AbsenteeOutOfState(
    2,
    "Absentee - Out of State",
    R.color.ownership_type_out_of_state,
    1
  ),
  @SerializedName("4") Corporate(4, "Corporate", R.color.ownership_type_corporate, 3),
  @SerializedName("8") Owner(8, "Owner Occupied", R.color.ownership_type_occupied, 4);
}
