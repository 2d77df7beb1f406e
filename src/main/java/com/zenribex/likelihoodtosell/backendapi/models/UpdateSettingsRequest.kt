/*
 * Body for UpdateSettings, nesting the settings object under a "settings" key.
 */
package com.zenribex.likelihoodtosell.backendapi.models

data class UpdateSettingsRequest(
    val settings: HsPropertyLikelihoodToSellSettings
)
