/*
 * Describes an explore category by an integer id and a mode. Static switch tables map each id to a
 * display name, a subtitle, color resources and a default search filter. Ids 0, -1 and -2 are all
 * homes, custom search and saved searches. The last two carry their own search definition, which
 * overrides the one derived from the id. Instances come from the factory methods, from valid menu
 * items, or from a Parcel, which restores id, mode and the custom definition in the order they
 * were written.
 */
package com.zenribex.explore.api;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenribex.R;
import com.zenribex.explore.api.model.SearchDefinition;
import com.zenribex.explore.model.ExploreConstants;
import com.zenribex.lib.model.SListingStatus;
import com.zenribex.lib.model.SpecialFeature;

import java.util.ArrayList;

public class HSAreaExploreCategory extends ExploreConstants implements Parcelable, ExploreCategory {
	/**
	 * Category id that selects the entry in every switch below; ids with no case fall to each
	 * method's fallback.
	 */
	private int ID;
	/**
	 * 1 for all homes and 0 for custom and saved searches, the same values
	 * HSExploreMenuItem.getMode derives from its type.
	 */
	private int Mode;
	/**
	 * Set only by the custom and saved-search factories or restored from a Parcel; when it is
	 * non-null it replaces the id-based definition.
	 */
	private SearchDefinition customSearchDefinition;

	public static HSAreaExploreCategory createAllHomesCategory() {
		HSAreaExploreCategory category = new HSAreaExploreCategory();
    	category.setId(0);
    	category.setMode(1);
    	return category;
	}

	/**
	 * Id -1 has no case in getSearchDefinitionForId, so the supplied definition is the only thing
	 * that makes this category filter.
	 */
	public static HSAreaExploreCategory createCustomSearchFakeCategory(SearchDefinition searchDefinition) {
		HSAreaExploreCategory category = new HSAreaExploreCategory();
		category.setId(-1);
		category.setMode(0);
		category.setSearchDefinition(searchDefinition);
		return category;
	}
	
	public static HSAreaExploreCategory createSavedSearchesFakeCategory(SearchDefinition searchDefinition) {
		HSAreaExploreCategory category = new HSAreaExploreCategory();
		category.setId(-2);
		category.setMode(0);
		category.setSearchDefinition(searchDefinition);
		return category;
	}
	
	public HSAreaExploreCategory() {
	}
	
	@Override
	public String toString() {
		return this.getName();
	}
	
	public String getName() {
		return shortNameForId(this.ID);
	}
	
	/**
	 * Id 0 and any unknown id fall through to the default, so 999 yields "Explore All Homes".
	 */
	public static String shortNameForId(int id) {
		String result;
		switch(id) {
			case 1001:
				result = "Recent Sales";
				break;
			case 4:
				result = "Most Expensive Listings";
				break;
			case 1002:
				result = "Most Valuable Homes";
				break;
			case 1004:
				result = "Appreciation Potential";
				break;
			case 1003:
				result = "Investment Potential";
				break;
			case 1:
				result = "Homes For Sale";
				break;
			case 2:
				result = "Recent Sales & Contracts";
				break;
			case -2:
				result = "My Saved Searches";
				break;
			case -1:
				result = "Custom Search";
				break;
			case 2001:
				result = "My Snaps";
				break;
			case 2002:
				result = "My Friends' Snaps";
				break;
			case 2003:
				result = "My Favorites";
				break;
			case 2004:
				result = "My Friends' Favorites";
				break;
			case 3:
				result = "Upcoming Open Houses";
				break;
			case 0:
				// all homes uses the default name
			default:
				result = "Explore All Homes";
				break;
		}
		return result;
	}

	/**
	 * Only all homes (0) and custom search (-1) have subtitles; every other id returns an empty
	 * string, never null.
	 */
	public String getSubtitle() {
		String result = "";
    	switch(ID) {
    		case 0:
    			result = "90+ million homes across the USA";
    			break;
    		case -1:
    			result = "Filter by beds, baths, price, etc.";
    			break;
    	}
    	return result;
	}
	
	/**
	 * Returns an R.color resource id, not a resolved color. Unlike the marker mapping, all homes
	 * has its own entry and unknown ids get the default title color.
	 */
	public int getHexColor() {
		int id;
    	switch(ID) {
    		case 1:
    			id = R.color.explore_category_for_sale;
    			break;
    		case 0:
   				id = R.color.explore_category_title_all_homes;
   				break;
    		case 3:
    			id = R.color.explore_category_open_houses;
    			break;
    		case 2:
    			id = R.color.explore_category_recently_sold;
    			break;
    		case 4:
    			id = R.color.explore_category_most_expensive;
    			break;
    		case -2:
    		case -1:
    			id = R.color.explore_category_title_saved_searches;
    			break;
    		default:
    			id = R.color.explore_category_title_default;
    			break;
    	}
    	return id;		
	}
	
	/**
	 * Starts from hs_blue and has no default branch, so all homes, the 1001 to 2004 ids and any
	 * unknown id keep blue markers.
	 */
	private int getHexColorForMarker() {
		int id = R.color.hs_blue;
		switch(ID) {
    		case 1:
    			id = R.color.explore_category_for_sale;
    			break;
    		case 3:
    			id = R.color.explore_category_open_houses;
    			break;
    		case 2:
    			id = R.color.explore_category_recently_sold;
    			break;
    		case 4:
    			id = R.color.explore_category_most_expensive;
    			break;
    		case -2:
    		case -1:
    			id = R.color.explore_category_title_saved_searches;
    			break;    			
    	}
		return id;
	}
	
	public int getMode() {
		return Mode;
	}

	@Override
	public Long getId() {
		return (long)ID;
	}

	private void setSearchDefinition(SearchDefinition customSearchDefinition) {
		this.customSearchDefinition = customSearchDefinition;
	}

	/**
	 * Unless a custom definition was stored, builds one from the id on each call; id 3 with no
	 * custom definition gives active listings with the open-house feature.
	 */
	public SearchDefinition getSearchDefinition() {
		return customSearchDefinition != null ? customSearchDefinition : getSearchDefinitionForId(ID);
	}
	
	public void setMode(int mode) {
		Mode = mode;
	}
	
	public void setId(int id) {
		ID = id;
	}
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * ID, Mode and the custom or saved search's own customSearchDefinition (null for the others)
     * are written, so a restored copy searches as the original did.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(ID);
        out.writeInt(Mode);
        out.writeSerializable(customSearchDefinition);
    }
    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * misaligns every later value.
     */
    protected HSAreaExploreCategory(Parcel in) {
        ID = in.readInt();
        Mode = in.readInt();        
        customSearchDefinition = (SearchDefinition) in.readSerializable();
    }
    public static final Parcelable.Creator<HSAreaExploreCategory> CREATOR = new Parcelable.Creator<HSAreaExploreCategory>() {
        @Override
        public HSAreaExploreCategory createFromParcel(Parcel in) {
            return new HSAreaExploreCategory(in);
        }

        @Override
        public HSAreaExploreCategory[] newArray(int size) {
            return new HSAreaExploreCategory[size];
        }
    };

	/**
	 * Null input gives an empty list, and items whose isValid is false are skipped. Only id and
	 * mode are copied, so the categories use id-based search definitions.
	 */
	public static ArrayList<HSAreaExploreCategory> createCategoriesFromMenuItems(
			ArrayList<HSExploreMenuItem> currentMenuItems) {
		ArrayList<HSAreaExploreCategory> menuCategories = new ArrayList<HSAreaExploreCategory>();

		if(currentMenuItems != null) {
			for (HSExploreMenuItem item : currentMenuItems) {
				if(item.isValid()) {
					HSAreaExploreCategory category = new HSAreaExploreCategory();
					category.setId(item.getId().intValue());
					category.setMode(item.getMode());
					menuCategories.add(category);
				}
			}
		}
		return menuCategories;
	}
	
	/**
	 * Starts from SearchDefinition.buildDefault and narrows only ids 1 to 4. Other ids, including
	 * 0, -1, -2 and the 1000 and 2000 ranges, keep the defaults.
	 */
	public static SearchDefinition getSearchDefinitionForId(int id){
		SearchDefinition searchDefinition = SearchDefinition.buildDefault();

		switch(id) {
			case 1:
				searchDefinition.setSListingStatus(SListingStatus.ACTIVE.getStatusCode());
				break;
			case 3:
				searchDefinition.setSListingStatus(SListingStatus.ACTIVE.getStatusCode());
				searchDefinition.setSpecialFeatures(SpecialFeature.OPEN_HOUSE.getStatusCode());
				break;				
			case 2:
				// ORs the closed and contract status codes into one value, so both kinds of
				// listing go into a single filter.
				searchDefinition.setSListingStatus(SListingStatus.CLOSED.getStatusCode() | SListingStatus.CONTRACT.getStatusCode());
				break;
			case 4:
				searchDefinition.setSListingStatus(SListingStatus.ACTIVE.getStatusCode());
				break;				
		}
		return searchDefinition;
	}

	public static HSAreaExploreCategory createCategory(int id, int mode) {
		HSAreaExploreCategory category = new HSAreaExploreCategory();
		category.setId(id);
		category.setMode(mode);
		return category;
	}

	/**
	 * Builds a throwaway category so the private id-to-color mapping can be reused without an
	 * instance, then returns a resolved color, not a resource id.
	 */
	public static int getHexColorForMarkerForId(int id, Context context) {
		HSAreaExploreCategory tempCategory = new HSAreaExploreCategory();
		tempCategory.setId(id);
		int color = tempCategory.getHexColorForMarker();
		return context.getResources().getColor(color);
	}

    /**
     * Resolves the resource id from the private mapping into an actual color through the context's
     * Resources.
     */
    @Override
    public int getHexColorForMarker(Context context) {
        int colorId = getHexColorForMarker();
        Resources res = context.getResources();
        return res.getColor(colorId);
    }

}
