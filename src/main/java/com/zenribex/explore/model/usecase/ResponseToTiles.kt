/*
 * Unwraps a property-addresses-by-tiles response into its list of tiles, returned as-is with no
 * filtering or reordering.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.api.GetPropertyAddressesByTilesResponse
import com.zenribex.explore.api.HSPropertyAddressXYTile

internal object ResponseToTiles : (GetPropertyAddressesByTilesResponse) -> List<HSPropertyAddressXYTile> {
    override fun invoke(response: GetPropertyAddressesByTilesResponse): List<HSPropertyAddressXYTile> {
        return response.tiles
    }
}
