/*
 * Holds one UpdateSettingErrorCode as the result of a settings update.
 */
package com.zenribex.ads.listingads3.model.settings

data class HsListingAdUpdateSettingsResult(
		val errorCode: UpdateSettingErrorCode
)
