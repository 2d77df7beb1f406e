/*
 * Holds the criteria for a map search and turns them into a server query string. Index-matched
 * value and description tables let a picker index set a value (setFieldSelection) and let a stored
 * value map back to an index (getFieldSelection). The date filter works on the list-date pair when
 * the listing status is exactly ACTIVE and on the close-date pair otherwise; dateDiffMin and
 * dateDiffMax mirror whichever pair applies and are what the query sends. Instances come from
 * buildDefault or from a saved search via from, both of which fill every Integer field before the
 * unboxing getters are used.
 */
package com.zenribex.explore.api.model;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.lib.model.SListingStatus;
import com.zenribex.lib.model.SpecialFeature;
import com.zenribex.profile.frontend.views.AboutSectionView;
import com.zenribex.snap.api.model.SPropertyType;
import com.zenribex.user.UserManager;

import dagger.hilt.EntryPoints;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.Set;

public class SearchDefinition implements Serializable {
	
	private static final String LOG_TAG = "SearchDefinition";
	private static final long serialVersionUID = 8000398891806406990L;
	
	/* Note:  The following price arrays must be INDEX MATCHED with their descriptions
	 * and sorted in ascending order.
	 */
	
	private static final int PRICE_MAX_MAX_VALUE = 100000000;

	/**
	 * Index i here pairs with DESC_PRICE_MIN[i]; getFieldSelection's scan relies on the ascending
	 * order.
	 */
	private static final int[] VAL_PRICE_MIN = { 0,
		10000, 25000, 50000, 75000, 100000, 125000, 150000, 200000, 250000,
		300000, 350000, 400000, 450000, 500000, 550000, 600000, 650000,
		700000, 750000, 800000, 850000, 900000, 950000, 1000000, 1100000,
		1200000, 1300000, 1400000, 1500000, 1600000, 1700000, 1800000,
		1900000, 2000000, 3000000, 4000000, PRICE_MAX_MAX_VALUE/2 };

	private static final String[] DESC_PRICE_MIN = { "$0", "$10K",
		"$25K", "$50K", "$75K", "$100K", "$125K", "$150K", "$200K", "$250K",
		"$300K", "$350K", "$400K", "$450K", "$500K", "$550K", "$600K",
		"$650K", "$700K", "$750K", "$800K", "$850K", "$900K", "$950K",
		"$1M", "$1.1M", "$1.2M", "$1.3M", "$1.4M", "$1.5M", "$1.6M",
		"$1.7M", "$1.8M", "$1.9M", "$2M", "$3M", "$4M", "$5M+" };

	/**
	 * This table has no zero entry, so index 0 means 10000, and its top entry equals the
	 * buildDefault priceMax so a default search maps to the last index.
	 */
	private static final int[] VAL_PRICE_MAX = { 10000, 25000, 50000, 75000,
		100000, 125000, 150000, 200000, 250000, 300000, 350000, 400000,
		450000, 500000, 550000, 600000, 650000, 700000, 750000, 800000,
		850000, 900000, 950000, 1000000, 1100000, 1200000, 1300000,
		1400000, 1500000, 1600000, 1700000, 1800000, 1900000, 2000000,
		3000000, 4000000, PRICE_MAX_MAX_VALUE };

	private static final String[] DESC_PRICE_MAX = { "$10K", "$25K",
		"$50K", "$75K", "$100K", "$125K", "$150K", "$200K", "$250K",
		"$300K", "$350K", "$400K", "$450K", "$500K", "$550K", "$600K",
		"$650K", "$700K", "$750K", "$800K", "$850K", "$900K", "$950K",
		"$1M", "$1.1M", "$1.2M", "$1.3M", "$1.4M", "$1.5M", "$1.6M",
		"$1.7M", "$1.8M", "$1.9M", "$2M", "$3M", "$4M", "$5M+" };

	private static final int[] VAL_BEDS_MIN = { 0, 1, 2, 3, 4, 5, 6 };

	private static final String[] DESC_BEDS_MIN = { "0", "1", "2", "3",
		"4", "5", "6" };

	/**
	 * The last entry 100 backs the "6+" label and equals buildDefault's bedsMax; VAL_BATHS_MAX
	 * uses 50 for "5+" the same way.
	 */
	private static final int[] VAL_BEDS_MAX = { 0, 1, 2, 3, 4, 5, 100 };

	private static final String[] DESC_BEDS_MAX = { "0", "1", "2", "3",
		"4", "5", "6+" };

	private static final int[] VAL_BATHS_MIN = { 0, 1, 2, 3, 4, 5 };

	private static final String[] DESC_BATHS_MIN = { "0", "1", "2", "3",
		"4", "5" };

	private static final int[] VAL_BATHS_MAX = { 0, 1, 2, 3, 4, 50 };

	private static final String[] DESC_BATHS_MAX = { "0", "1", "2", "3",
		"4", "5+" };

	private static final int[] VAL_SORT = { 0, 1, 2, 3, 4, 5, 6, 7 };

	/**
	 * Day offsets relative to today, negative values lying in the past, as the row comments of the
	 * date tables read.
	 */
	private static final int WEEK = -7, ONE_MONTH = -31, THREE_MONTH = -91, SIX_MONTH = -183;
	/**
	 * Floor and ceiling of the "any" ranges: list dates span -3650..0, close dates -365..1.
	 */
	private static final int MIN_DATE_LIST = -3650, MAX_DATE_LIST = 0,
		MIN_DATE_CLOSE = -365, MAX_DATE_CLOSE = 1;
	private static final String[] DESC_DATE_LIST = { "Any", "Today",
		"In the past week", "In the past month",
		"In the past 3 months", "In the past 6 months",
		"Over 1 month", "Over 3 months", "Over 6 months" };

	private static final String[] DESC_SORT_LIST = { "Date",
		"Bedrooms (Low to High)", "Bedrooms (High to Low)",
		"Bathrooms", "Price (Low to High)", "Price (High to Low)",
		"Square Feet", "Year Built" };

	/**
	 * Rows pair with DESC_DATE_LIST as {min, max}. Row 0 is any, row 1 today, rows 2 to 5 vary
	 * only the min, rows 6 to 8 vary only the max; calculateDateIndex relies on that layout.
	 */
	private static final int[][] VAL_DATE_LIST = {
		{ MIN_DATE_LIST , MAX_DATE_LIST }, // any
		{ 0 , 0 }, // today
		{ WEEK , 0 }, // last week
		{ ONE_MONTH , 0 }, // last month
		{ THREE_MONTH , 0 }, // last 3 months
		{ SIX_MONTH , 0 }, // last 6 months
		{ MIN_DATE_LIST , ONE_MONTH }, // over one month ago
		{ MIN_DATE_LIST , THREE_MONTH }, // over 3 months ago
		{ MIN_DATE_LIST , SIX_MONTH } // over 6 months ago
	};

	private static final String[] DESC_DATE_CLOSE = { "In the past year",
		"In the past 6 months", "In the past 3 months",
		"In the past month", "In the past week",
		"Over 6 months", "Over 3 months", "Over 1 month" };

	/**
	 * Same layout without a today row: row 0 any, rows 1 to 4 vary the min, rows 5 to 7 vary the
	 * max.
	 */
	private static final int[][] VAL_DATE_CLOSE = {
		{ MIN_DATE_CLOSE , MAX_DATE_CLOSE }, // any
		{ SIX_MONTH , MAX_DATE_CLOSE }, // last 6 months
		{ THREE_MONTH , MAX_DATE_CLOSE }, // last 3 months
		{ ONE_MONTH , MAX_DATE_CLOSE }, // last month
		{ WEEK , MAX_DATE_CLOSE }, // last week
		{ MIN_DATE_CLOSE , SIX_MONTH }, // over 6 months ago
		{ MIN_DATE_CLOSE , THREE_MONTH }, // over 3 months ago
		{ MIN_DATE_CLOSE , ONE_MONTH } // over one month ago
	};

	//for convenience
	private static final int MIN = 0, MAX = 1;
	public enum SearchField{
		PRICE_MIN, PRICE_MAX, BEDROOMS_MIN, BEDROOMS_MAX, BATHROOMS_MIN, BATHROOMS_MAX, DATE, SORT
	}

	public String[] getFieldDescriptions(SearchField field) {
		// A null field gives null; the arrays returned are the shared static ones, so callers must
		// not write into them.
		if (field == null) return null;
		switch (field) {
		case PRICE_MIN:
			return DESC_PRICE_MIN;
		case PRICE_MAX:
			return DESC_PRICE_MAX;
		case BEDROOMS_MIN:
			return DESC_BEDS_MIN;
		case BEDROOMS_MAX:
			return DESC_BEDS_MAX;
		case BATHROOMS_MIN:
			return DESC_BATHS_MIN;
		case BATHROOMS_MAX:
			return DESC_BATHS_MAX;
		case SORT:
			return DESC_SORT_LIST;
		case DATE:
			return getDateDescriptions();
		default:
			throw new RuntimeException("Field not configured: " + field);
		}

	}
	
	// sets the value for the selection.
	public void setFieldSelection(SearchField field, int selection) {
		// Selection is an index into the matching VAL array and out-of-range values throw
		// ArrayIndexOutOfBoundsException; e.g. PRICE_MIN with 5 sets priceMin to 100000.
		if (field == null) return;
		switch (field) {
		case PRICE_MIN:
			priceMin = VAL_PRICE_MIN[selection];
			break;
		case PRICE_MAX:
			priceMax = VAL_PRICE_MAX[selection];
			break;
		case BEDROOMS_MIN:
			bedsMin = VAL_BEDS_MIN[selection];
			break;
		case BEDROOMS_MAX:
			bedsMax = VAL_BEDS_MAX[selection];
			break;
		case BATHROOMS_MIN:
			bathsMin = VAL_BATHS_MIN[selection];
			break;
		case BATHROOMS_MAX:
			bathsMax = VAL_BATHS_MAX[selection];
			break;
		case SORT:
			sortOrder = VAL_SORT[selection];
			break;
		case DATE:
			// DATE writes the list or close pair according to the current listing status, so set
			// the status first.
			setDateSelection(selection);
			break;
		default:
			throw new RuntimeException("Field not configured: " + field);
		}
	}
	
	// returns the index for the selected value in a given field.
	public int getFieldSelection(SearchField field) {
		if (field == null) return -1;
		switch (field) {
		case PRICE_MIN:
			// First value not below priceMin, so in-between values round up: priceMin 60000 gives
			// index 4 (75000); anything above the table gives the last index.
			for (int i = 0; i < VAL_PRICE_MIN.length; ++i) {
				if (priceMin <= VAL_PRICE_MIN[i]) {
					return i;
				}
			}
			return VAL_PRICE_MIN.length - 1;
		case PRICE_MAX:
			// Scans downward for the last value not above priceMax, rounding down: priceMax 60000
			// gives index 2 (50000); below 10000 gives 0.
			for (int i = VAL_PRICE_MAX.length - 1; i >= 0; --i) {
				if (priceMax >= VAL_PRICE_MAX[i]) {
					return i;
				}
			}
			return 0;
		case BEDROOMS_MIN:
			// Bed and bath values equal their indices up to the capped last entry, so min()
			// clamps: bedsMax 100 gives 6 ("6+"), bathsMax 50 gives 5 ("5+").
			return Math.min(bedsMin,DESC_BEDS_MIN.length -1);
		case BEDROOMS_MAX:
			return Math.min(bedsMax, DESC_BEDS_MAX.length - 1);
		case BATHROOMS_MIN:
			return Math.min(bathsMin, DESC_BATHS_MIN.length -1);
		case BATHROOMS_MAX:
			return Math.min(bathsMax, DESC_BATHS_MAX.length - 1);
		case SORT:
			// VAL_SORT maps each index to itself, so the stored order is the index.
			return sortOrder;
		case DATE:
			return getDateSelection();
		default:
			throw new RuntimeException("Field not configured: " + field);
		}
	}
	
	private String[] getDateDescriptions() {
		return useListDate() ? DESC_DATE_LIST : DESC_DATE_CLOSE;
	}
	
	private void setDateSelection(int selection) {
		// With status ACTIVE and selection 2, both dateDiff fields and listDateMin/listDateMax
		// become -7 and 0.
		boolean list = useListDate();
		int[][] vals = list ? VAL_DATE_LIST : VAL_DATE_CLOSE;
		
		dateDiffMin = vals[selection][MIN];
		dateDiffMax = vals[selection][MAX];
		if (list) {
			listDateMin = dateDiffMin;
			listDateMax = dateDiffMax;
		} else {
			closeDateMin = dateDiffMin;
			closeDateMax = dateDiffMax;
		}
	}
	
	private int getDateSelection() {
		return useListDate() ? getListSelection() : getCloseSelection();  
	}
	
	// returns the selection for list date
	private int getListSelection() {
		int[][] vals = VAL_DATE_LIST;
		
		int compareMin = listDateMin;
		int compareMax = listDateMax;
		// {0,0} is caught before calculateDateIndex because the recent scan starts at row 2 and
		// would never reach the today row.
		return (compareMin == 0 && compareMax == 0) ? 1 
				: calculateDateIndex(vals, compareMin, compareMax,
						MIN_DATE_LIST, MAX_DATE_LIST, 0, 2, 5, 6, 8);
	}
	// returns the index that should be selected for the date filter onscreen for close date
	private int getCloseSelection() {
		int[][] vals = VAL_DATE_CLOSE;
		
		int compareMin = closeDateMin;
		int compareMax = closeDateMax;
		// Close-date rows: any is 0, recent rows 1 to 4, past rows 5 to 7.
		return calculateDateIndex(vals, compareMin, compareMax,
				MIN_DATE_CLOSE, MAX_DATE_CLOSE, 0, 1, 4, 5, 7);
	}
	
	/**
	 * A min above the floor means a recent range, matched on the min column; otherwise a max below
	 * the ceiling means a past range, matched on the max column; otherwise any. The end index is
	 * not compared but returned as the fallback, so it also stands for its own row. Example with
	 * close dates: min -31 matches row 3; min -7 finds no match in rows 1 to 3 and returns 4, the
	 * week row, as would an unlisted min such as -50.
	 */
	private int calculateDateIndex(int[][] vals, int compareMin, int compareMax,
			int minCap, int maxCap, int anyIndex, int recentIndexStart, int recentIndexEnd, 
			int pastIndexStart, int pastIndexEnd) {
		int i;
		
		if (compareMin > minCap) {
			for (i = recentIndexStart; i < recentIndexEnd; ++i) {
				if (compareMin == vals[i][MIN]) {
					return i;
				}
			}
			return recentIndexEnd; // default
		} else if (compareMax < maxCap) {
			for (i = pastIndexStart; i < pastIndexEnd; ++i) {
				if (compareMax == vals[i][MAX]) {
					return i;
				}
			}
			return pastIndexEnd; // default
		} else {
			return anyIndex; // default
		}
	}
		
	/**
	 * Whether to use the list date to compute dateDiffs (true) or close date (false). For convenience.
	 * @return boolean: true = list date, false = close date.
	 */
	private boolean useListDate() {
		// A null status is set to ACTIVE through the setter, which also syncs the dateDiff pair;
		// only a status equal to the ACTIVE code selects list dates, and any other value, combined
		// codes included, selects close dates.
		if (sListingStatus == null) setSListingStatus(SListingStatus.ACTIVE.getStatusCode());
		return sListingStatus.equals(SListingStatus.ACTIVE.getStatusCode());
	}

	public void setSkip(int skip) {
		this.skip = skip;
	}

	/**
	 * Wide-open ranges with the date pairs at their floor and ceiling; the bounding box stays null
	 * until setBoundingBox is called.
	 */
	public static SearchDefinition buildDefault() {
		SearchDefinition instance = new SearchDefinition();
		instance.forSale = true;
		instance.areaID = 0;
		instance.bedsMin = 0;
		instance.bedsMax = 100;
		instance.bathsMin = 0;
		instance.bathsMax = 50;
		instance.priceMin = 0;
		instance.priceMax = PRICE_MAX_MAX_VALUE;
		instance.closeDateMin = MIN_DATE_CLOSE;
		instance.closeDateMax = MAX_DATE_CLOSE;
		instance.listDateMin = MIN_DATE_LIST;
		instance.listDateMax = MAX_DATE_LIST;
		instance.sortOrder = 0;
		// The three property-type codes are combined with bitwise OR into one value.
		instance.sPropertyType = SPropertyType.DETACHED.getStatusCode()
				| SPropertyType.TOWNHOUSE.getStatusCode()
				| SPropertyType.CONDO.getStatusCode();
		// Must come after the date fields, since the setter copies listDateMin/listDateMax into
		// the dateDiff pair.
		instance.setSListingStatus(SListingStatus.ACTIVE.getStatusCode());
		instance.setSpecialFeatures(0);
		instance.skip = 0;
		instance.take = 30;

		return instance;
	}
	
	// for converting a saved search (from the server) to a SearchDefinition (for the map)
	public static SearchDefinition from(HSSavedSearch hsSearch) {
		// Starting from the defaults keeps the bounding box, skip and take at their default
		// values, which the saved search does not supply.
		SearchDefinition newDef = SearchDefinition.buildDefault();
		
		newDef.forSale = hsSearch.SearchDefinition.ForSale;
		// Without OnlyInsideArea the area stays at the default 0.
		if (hsSearch.OnlyInsideArea) {
			newDef.areaID = hsSearch.AreaID;
		}
		newDef.bedsMin = hsSearch.SearchDefinition.BedsMin;
		newDef.bedsMax = hsSearch.SearchDefinition.BedsMax;
		newDef.bathsMin = hsSearch.SearchDefinition.BathsMin;
		newDef.bathsMax = hsSearch.SearchDefinition.BathsMax;
		newDef.priceMin = hsSearch.SearchDefinition.PriceMin;
		newDef.priceMax = hsSearch.SearchDefinition.PriceMax;
		newDef.sortOrder = hsSearch.SearchDefinition.Sort;
		newDef.closeDateMin = hsSearch.SearchDefinition.CloseDateMin;
		newDef.closeDateMax = hsSearch.SearchDefinition.CloseDateMax;
		newDef.listDateMax = hsSearch.SearchDefinition.ListDateMax;
		newDef.listDateMin = hsSearch.SearchDefinition.ListDateMin;
		newDef.sPropertyType = hsSearch.SearchDefinition.SPropertyType;
		// Set after the saved dates so the dateDiff pair copies them rather than the defaults.
		newDef.setSListingStatus(hsSearch.SearchDefinition.SListingStatus);
		newDef.setSpecialFeatures(hsSearch.SearchDefinition.SpecialFeatures);
		
		return newDef;
	}

	/** tell the server to return records on or after this date */
	private Integer closeDateMin;
	
	/** tell the server to return records on or before this date */
	private Integer closeDateMax;
	
	/** tell the server to return records on or after this date */
	private Integer listDateMin;
	
	/** tell the server to return records on or before this date */
	private Integer listDateMax;
	
	private Double latitudeMin;
	
	private Double latitudeMax;
	
	private Double longitudeMax;
	
	private Double longitudeMin;
	
	private boolean forSale;
	
	private Integer	bathsMax;
	private Integer	bathsMin;
	private Integer	bedsMax;
	private Integer	bedsMin;
	private Integer	priceMin;
	private Integer	priceMax;
	private Integer	areaID;
	private Integer	sortOrder;
	private Integer	skip;
	private Integer	take;
	/** Synchronized with closeDate/listDate above */
	private Integer	dateDiffMin;
	/** Synchronized with closeDate/listDate above */
	private Integer	dateDiffMax;
	private Integer	sPropertyType;
	private Integer sListingStatus;
	private Integer specialFeatures;

	/**
	 * Leaves every Integer field null, so the int getters throw NullPointerException on unboxing
	 * until each field is set; buildDefault is the path that fills them.
	 */
	@Deprecated
	public SearchDefinition() {
	}

	public int getPropertyTypes() {
		return sPropertyType;
	}
	
	public void setPropertyTypes(int propertyTypes) {
		this.sPropertyType = propertyTypes;
	}

	public int getPriceMin() {
		return priceMin;
	}

	public int getPriceMax() {
		return priceMax;
	}
	
	public int getSort() {
		return sortOrder;
	}
	
	public void setSpecialFeatures(int value) {
		this.specialFeatures = value;
	}
	
	public int getSpecialFeatures() {
		return specialFeatures;
	}

	public double getLatitudeMin() {
		return latitudeMin;
	}

	public double getLatitudeMax() {
		return latitudeMax;
	}

	public double getLongitudeMax() {
		return longitudeMax;
	}

	public double getLongitudeMin() {
		return longitudeMin;
	}

	public boolean isForSale() {
		return forSale;
	}
	
	public int getBathsMax() {
		return bathsMax;
	}

	public int getBathsMin() {
		return bathsMin;
	}

	public int getBedsMax() {
		return bedsMax;
	}

	public int getBedsMin() {
		return bedsMin;
	}
	
	public int getsPropertyType() {
		return sPropertyType;
	}

	public int getSListingStatus() {
		return sListingStatus;
	}

	public int getSkip() {
		return skip;
	}

	public int getTake() {
		return take;
	}

	public int getCloseDateMin() {
		return closeDateMin;
	}

	public int getCloseDateMax() {
		return closeDateMax;
	}
	
	public void setSListingStatus(int sListingStatus) {
		// ACTIVE takes precedence when the set also holds CONTRACT or CLOSED; if none of the three
		// is present the dateDiff pair keeps its previous values.
		this.sListingStatus = sListingStatus;
		Set<SListingStatus> sListingStatuses = SListingStatus.getSetFromInteger(sListingStatus);
		if (sListingStatuses.contains(SListingStatus.ACTIVE)) {
			dateDiffMin = listDateMin;
			dateDiffMax = listDateMax;
		}
		else if (sListingStatuses.contains(SListingStatus.CONTRACT)
				|| sListingStatuses.contains(SListingStatus.CLOSED)) {
			dateDiffMin = closeDateMin;
			dateDiffMax = closeDateMax;
		}
	}

	/**
	 * Argument order is both minimums then both maximums: south latitude, west longitude, north
	 * latitude, east longitude.
	 */
	public void setBoundingBox(double latitudeMin, double longitudeMin,
			double latitudeMax, double longitudeMax) {
		this.latitudeMin = latitudeMin;
		this.latitudeMax = latitudeMax;
		this.longitudeMin = longitudeMin;
		this.longitudeMax = longitudeMax;
	}

	public void setAreaId(long currentAreaId) {
		// The narrowing cast keeps only the low 32 bits of areas beyond int range.
		this.areaID = (int)currentAreaId;
	}
	
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
	
	/**
	 * Joins key=value pairs with ampersands, the last key "dir" having none after it. With
	 * defaults it begins "ba=0,50&br=0,100&li=-3650,0&pr=0,100000000&". The li pair is the
	 * dateDiff pair, so it reflects list or close dates per status; a null Integer formats as
	 * "null" under %d.
	 */
	public String getQueryString()
    {
        StringBuffer builder = new StringBuffer();
 
        builder.append(String.format(Locale.ENGLISH, "ba=%d,%d&", bathsMin, bathsMax));
        builder.append(String.format(Locale.ENGLISH, "br=%d,%d&", bedsMin, bedsMax));
        builder.append(String.format(Locale.ENGLISH, "li=%d,%d&", dateDiffMin, dateDiffMax));
        builder.append(String.format(Locale.ENGLISH, "pr=%d,%d&", priceMin, priceMax));
        builder.append(String.format(Locale.ENGLISH, "ty=%d&", sPropertyType));
        builder.append(String.format(Locale.ENGLISH, "f=%d&", specialFeatures));
        //only reason sign = 1 is if a user is logged in.  Otherwise 0
        builder.append(String.format(Locale.ENGLISH, "stat=%d&", this.sListingStatus));
        // The user manager is looked up through Hilt EntryPoints on each call, using the
        // application context.
        builder.append(String.format(Locale.ENGLISH, "sign=%d&", EntryPoints.get(ZenriBexApplication.getContext(), AboutSectionView.UserManagerInterface.class).getUserManager().isLoggedIn() ? 1 : 0));
        
        // Open house is chosen only when specialFeatures equals that single code exactly; then
        // closed, then contract, with every other status getting the green value.
        if(this.specialFeatures == SpecialFeature.OPEN_HOUSE.getStatusCode())
        {
        	builder.append("dir=block_small_purple");
        }
        else if(this.sListingStatus == SListingStatus.CLOSED.getStatusCode())
        {
        	builder.append("dir=block_small_red");
        }else if(this.sListingStatus == SListingStatus.CONTRACT.getStatusCode())
        {
        	builder.append("dir=block_small_orange");
        }else
        {
        	builder.append("dir=block_small_green");
        }
 
        return builder.toString();
    }

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("[");
		for (Field f : this.getClass().getDeclaredFields()) {
			if (!isStaticField(f)) {
				try {
					b.append(f.getName() + "=" + f.get(this) + " ");
				} catch (IllegalAccessException e) {
					// no problem, won't log
				}
			}
		}
		b.append(']');
		return b.toString();
	}

	private boolean isStaticField(Field f) {
		return Modifier.isStatic(f.getModifiers());
	}

}
