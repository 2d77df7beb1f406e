/*
 * Holds a property address tile list and an inherited int request id. It has the same shape as
 * PropertiesListByAreaBrowseCategoryAndTilesEvent, with getTiles as the accessor.
 */
package com.zenribex.core.api.producer;

import com.zenribex.explore.api.HSPropertyAddressXYTile;

import java.util.List;

public class PropertyAddressXYTilesAvailableEvent extends EventWithRequestId
{
	private final List<HSPropertyAddressXYTile> tiles;

	public PropertyAddressXYTilesAvailableEvent(List<HSPropertyAddressXYTile> tiles, int requestId)
	{
		super(requestId);
		this.tiles = tiles;
	}

	public List<HSPropertyAddressXYTile> getTiles()
	{
		return tiles;
	}
}
