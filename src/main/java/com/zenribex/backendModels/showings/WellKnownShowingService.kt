package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

/// <summary>
/// Lists the showing services that can be configured for a listing
/// </summary>
enum class WellKnownShowingService(val value: Int) {
    /// <summary>
    /// Shows preference for no defined service
    /// </summary>
    @SerializedName("0")None(0),

    /// <summary>
    /// Shows preference for our service
    /// </summary>
    @SerializedName("1")Zenribex(1),

    /// <summary>
    /// Shows preference for an unknown service
    /// </summary>
    @SerializedName("2")Other(2),

    /// <summary>
    /// Shows preference for a 3rd party service
    /// </summary>
    @SerializedName("3")ShowingTime(3),

    /// <summary>
    /// Shows preference for a 3rd party service
    /// </summary>
    @SerializedName("4")SentriKey(4),
}
