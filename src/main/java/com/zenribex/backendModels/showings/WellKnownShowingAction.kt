package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

/// <summary>
/// Assists the UI with configuring the host authoring experience
/// </summary>
enum class WellKnownShowingAction(val value: Int) {
    @SerializedName("0")None(0),
    @SerializedName("1")Initialize(1),
    @SerializedName("2")ModifyConfiguration(2),
    @SerializedName("3")AcceptRequests(3),
    @SerializedName("4")StopRequests(4),
    @SerializedName("5")ViewActivity(5),
}
