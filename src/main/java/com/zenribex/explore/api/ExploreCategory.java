/*
 * Contract for an explore category's name, search filter, mode, marker color and Long id,
 * implemented by HSAreaExploreCategory and HSExploreMenuItem.
 */
package com.zenribex.explore.api;

import android.content.Context;

import com.zenribex.explore.api.model.SearchDefinition;
import com.zenribex.snap.model.HasId;

public interface ExploreCategory extends HasId {
	public String getName();
	public SearchDefinition getSearchDefinition();
	public int getMode();
	public int getHexColorForMarker(Context context);
	public Long getId();
}
