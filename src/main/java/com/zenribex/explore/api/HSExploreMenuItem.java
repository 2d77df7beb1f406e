/*
 * Holds one explore menu entry: text fields, an optional example property and a type string. The
 * type string decides both validity and mode. Name, search definition and marker color come from
 * the static id tables in HSAreaExploreCategory, so a menu item and an area category with the same
 * id give the same results. The example's delegate is built lazily and cached, and both hashCode
 * and equals go through that cache.
 */
package com.zenribex.explore.api;

import android.content.Context;

import com.zenribex.core.api.ImageSize;
import com.zenribex.explore.api.model.SearchDefinition;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.io.Serializable;

public class HSExploreMenuItem implements ExploreCategory, Serializable {
	private int ID;
	private String Text;
	private String Teaser;
	private String ButtonText;
	private PropertyAddressItem Example;
	private PropertyAddressItemDelegate exampleDelegate;
	/**
	 * Type name string; only the two exact values checked below are recognised, and any other
	 * value or null makes the item invalid.
	 */
	private String __type;	
	
	public String getText() {
		return Text;
	}
	public String getTeaser() {
		return Teaser;
	}
	public String getButtonText() {
		return ButtonText;
	}
	public PropertyAddressItem getExample() {
		return Example;
	}
	@Override
	public SearchDefinition getSearchDefinition() {
		return HSAreaExploreCategory.getSearchDefinitionForId(ID);
	}
	@Override
	public String getName() {
		return HSAreaExploreCategory.shortNameForId(ID);
	}
	/**
	 * Like getCityState and getExampleImageUrl, returns an empty string rather than null when
	 * there is no example.
	 */
	public String getAddress() {
		return getExampleDelegate() == null ? "" : getExampleDelegate().getFullStreetAddress();
	}
	public String getCityState() {
		return getExampleDelegate() == null ? "" : getExampleDelegate().getCityState();		
	}
	/**
	 * Creates the delegate from Example on first use and caches it. When Example is null it
	 * returns null and caches nothing, so each later call checks again.
	 */
	public PropertyAddressItemDelegate getExampleDelegate() {
		if(exampleDelegate == null){
			if(Example == null){
				return null;
			}
			exampleDelegate = Example.delegate();
		}
		return exampleDelegate;
	}

	public String getExampleImageUrl(ImageSize size) {
		return getExampleDelegate() == null ? "" : getExampleDelegate().getImageUrl(size);		
	}
	public boolean isValid() {
		return "Sawbuck.Web.ZenriBex.HSExploreBrowseMenuItem".equals(__type) || "Sawbuck.Web.ZenriBex.HSExploreSearchMenuItem".equals(__type);
	}
	/**
	 * Returns 1 for the browse type and 0 for the search type. Unrecognised or null types also
	 * give 0, so check isValid first.
	 */
	@Override
	public int getMode() {
		if("Sawbuck.Web.ZenriBex.HSExploreBrowseMenuItem".equals(__type)) {
			return 1;
		} else {
			return 0;
		}
	}
	@Override
	public int getHexColorForMarker(Context context) {
		return HSAreaExploreCategory.getHexColorForMarkerForId(ID, context);
	}
	@Override
	public Long getId() {
		return (long)ID;
	}
	
	/**
	 * Includes the example delegate, built on demand here, so the hash is the same before and
	 * after the first getExampleDelegate call. equals compares the same fields.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ButtonText == null) ? 0 : ButtonText.hashCode());
		result = prime * result + ((Example == null) ? 0 : Example.hashCode());
		result = prime * result + ID;
		result = prime * result + ((Teaser == null) ? 0 : Teaser.hashCode());
		result = prime * result + ((Text == null) ? 0 : Text.hashCode());
		result = prime * result + ((__type == null) ? 0 : __type.hashCode());
		result = prime * result + ((getExampleDelegate() != null) ? getExampleDelegate().hashCode() : 0);
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof HSExploreMenuItem))
			return false;
		HSExploreMenuItem other = (HSExploreMenuItem) obj;
		if (ButtonText == null) {
			if (other.ButtonText != null)
				return false;
		} else if (!ButtonText.equals(other.ButtonText))
			return false;
		if (Example == null) {
			if (other.Example != null)
				return false;
		} else if (!Example.equals(other.Example))
			return false;
		if (ID != other.ID)
			return false;
		if (Teaser == null) {
			if (other.Teaser != null)
				return false;
		} else if (!Teaser.equals(other.Teaser))
			return false;
		if (Text == null) {
			if (other.Text != null)
				return false;
		} else if (!Text.equals(other.Text))
			return false;
		if (__type == null) {
			if (other.__type != null)
				return false;
		} else if (!__type.equals(other.__type))
			return false;
		// Calling getExampleDelegate on both objects may build and cache their delegates, so
		// equals can change the internal state of either item.
		if (getExampleDelegate() == null) {
			if(other.getExampleDelegate() != null)
				return false;
		} else if(!getExampleDelegate().equals(other.getExampleDelegate())) {
			return false;
		}
		return true;
	}	
}
