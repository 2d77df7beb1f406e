package com.zenribex.explore.model.usecase

import com.zenribex.explore.api.HSPropertyAddressXYTile

/**
 * Maps a failed tile request to an empty list of tiles.
 */
internal object ErrorToNoTiles : (Throwable) -> List<HSPropertyAddressXYTile> {
    override fun invoke(error: Throwable) = emptyList<HSPropertyAddressXYTile>()
}
