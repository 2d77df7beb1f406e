package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName

/**
 * Defines the possible event types of TrackUser API call
 */
enum class HsBookingTrackUserEventTypeEnum {
  /**
   * Gson writes each constant as its numeric string, so reordering constants leaves the values
   * sent unchanged.
   */
  @SerializedName("1")
  ViewedAvailablePhotographers,
  @SerializedName("2")
  ViewedUpcomingPhotographySession,
  @SerializedName("3")
  ViewedCompletedPhotographySession,
  @SerializedName("4")
  Viewed3DTourPhotography
}
