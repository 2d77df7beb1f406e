/*
 * Event that GenericProducer posts for a snaps-by-tiles response. It holds only the response's
 * tile list and, unlike the sibling events, has no request id.
 */
package com.zenribex.core.api.producer;

import com.zenribex.explore.api.HSPropertyAddressXYTile;

import java.util.List;

public class HSPropertyAddressXYTileAvailableEvent
{
	private final List<HSPropertyAddressXYTile> tiles;

	public HSPropertyAddressXYTileAvailableEvent(List<HSPropertyAddressXYTile> tiles)
	{
		// Keeps the caller's list reference, so later changes to that list show through getTiles.
		this.tiles = tiles;
	}

	public List<HSPropertyAddressXYTile> getTiles()
	{
		return tiles;
	}
}
