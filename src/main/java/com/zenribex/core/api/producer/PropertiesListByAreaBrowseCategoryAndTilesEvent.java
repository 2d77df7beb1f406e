/*
 * Carries a list of property address tiles together with an int request id inherited from
 * EventWithRequestId.
 */
package com.zenribex.core.api.producer;

import com.zenribex.explore.api.HSPropertyAddressXYTile;

import java.util.List;

public class PropertiesListByAreaBrowseCategoryAndTilesEvent extends EventWithRequestId
{
	private final List<HSPropertyAddressXYTile> tiles;

	public PropertiesListByAreaBrowseCategoryAndTilesEvent(List<HSPropertyAddressXYTile> tiles, int requestCode)
	{
		// The requestCode argument becomes the inherited requestId and is read back through
		// getRequestId.
		super(requestCode);
		this.tiles = tiles;
	}

	public List<HSPropertyAddressXYTile> getHSPropertyAddressXYTiles()
	{
		return tiles;
	}
}
