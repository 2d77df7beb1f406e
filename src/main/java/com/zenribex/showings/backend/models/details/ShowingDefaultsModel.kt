/*
 * Gson-mapped default showing record made of an identifier, a showing state and its settings, read
 * from the keys Id, Status and Settings.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.ShowingState
import java.util.UUID

data class ShowingDefaultsModel(
    @SerializedName("Id") val id: UUID,
    @SerializedName("Status") val status: ShowingState,
    @SerializedName("Settings") val settings: ShowingSettingsModel)
