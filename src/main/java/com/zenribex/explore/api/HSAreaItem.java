/*
 * Serializable record for a map area, holding its name, state, bounding coordinates, an encoded
 * polygon, status bits, an area type and a city mode id. It also derives values from the stored
 * fields: the center and the LatLngBounds from the four edges, polygons decoded from the encoded
 * string, a city mode cached on first access and a rentals flag read from one bit of Status.
 * Equality and hashing cover only a subset of the fields.
 */
package com.zenribex.explore.api;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.zenribex.explore.api.model.HasListOfLatLngForPolygon;
import com.zenribex.map.HsMapUtilities;
import com.zenribex.map.HsPolygon;
import com.zenribex.rebny.models.CityMode;

import java.io.Serializable;
import java.util.List;

public class HSAreaItem implements Serializable, HasListOfLatLngForPolygon {
  /**
   * The public area-type constants from NONE to NEIGHBORHOODS are distinct single bits (or zero),
   * so they combine with | into masks, as excludeStates does.
   */
  public static final int NONE = 0;
    public static final int STATE = 1;
    public static final int COUNTIES = 4;
    public static final int CITIES = 8;
    /**
     * Bit tested in Status by hasMLSRentals.
     */
    private static final int HasMLsRentals = 0x2;
    public static final int ZIP_CODE = 16;

    public static final int METRO_AREAS = 2;
    public static final int NEIGHBORHOODS = 32;
    public static int ZIP_CODE_TYPE = 5;
    private long AreaID;
    public String Name;
    private String State;
    private String ShortName;
    private String Subhead;
    private String Description;
    private String ImageUrl;
    private String UrlForSale;
    private String UrlForRent;
    private String UrlForSaleOpenHouse;
    private String USPSCity;
    private String Polygon;
    private double North;
    private double South;
    private double East;
    private double West;
    /**
     * Boxed so a missing status stays null; hasMLSRentals treats null as no rentals.
     */
    private Integer Status;

    private boolean HasMLSCoverage;
    private int AreaTypeID;
    private int CityModeID;
    private CityMode cityMode = null;

    @Override
    public Long getId() {
        // Boxes the primitive AreaID, so this is never null.
        return this.getAreaId();
    }

    public long getAreaId() {
        return AreaID;
    }

    public String getName() {
        return Name;
    }

    @Deprecated
    public long getAreaID() {
        return AreaID;
    }

    public String getState() {
        return State;
    }

    public String getUSPSCity() {
        return USPSCity;
    }

    public int getAreaTypeID() {
        return AreaTypeID;
    }

    public String getPolygon() {
        return Polygon;
    }

    public double getNorth() {
        return North;
    }

    public double getSouth() {
        return South;
    }

    public double getEast() {
        return East;
    }

    public double getWest() {
        return West;
    }

    public boolean isHasMLSCoverage() {
        return HasMLSCoverage;
    }

    public boolean hasMLSRentals() {
        // For example Status 3 gives 3 & 2 = 2, so true; Status 1 gives 0, so false; a null Status
        // gives false without unboxing.
        return Status != null && (Status & HasMLsRentals) != 0;
    }

    @Override
    public List<HsPolygon> getListOfLatLngForPolygon() {
        // The encoded string is decoded again on each call; the result is not cached.
        return HsMapUtilities.getPolygonsFromEncodedString(getPolygon());
    }

    public static int excludeStates() {
        // Mask of every area type except STATE and NONE: 2 | 8 | 4 | 16 | 32 = 62.
        return (METRO_AREAS | CITIES | COUNTIES | ZIP_CODE | NEIGHBORHOODS);
    }

    public String getShortName() {
        // Only null falls back to Name; an empty ShortName is returned as is.
        return ShortName!=null? ShortName : Name;
    }

    public void setAreaID(long areaID) {
        AreaID = areaID;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }

    public void setState(String state) {
        State = state;
    }

    public void setSubhead(String subhead) {
        Subhead = subhead;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setUrlForSale(String urlForSale) {
        UrlForSale = urlForSale;
    }

    public void setUrlForRent(String urlForRent) {
        UrlForRent = urlForRent;
    }

    public void setUrlForSaleOpenHouse(String urlForSaleOpenHouse) {
        UrlForSaleOpenHouse = urlForSaleOpenHouse;
    }

    public void setUSPSCity(String USPSCity) {
        this.USPSCity = USPSCity;
    }

    public void setAreaTypeID(int areaTypeID) {
        AreaTypeID = areaTypeID;
    }

    public void setPolygon(String polygon) {
        Polygon = polygon;
    }

    public void setNorth(double north) {
        North = north;
    }

    public void setSouth(double south) {
        South = south;
    }

    public void setEast(double east) {
        East = east;
    }

    public void setWest(double west) {
        West = west;
    }

    public void setHasMLSCoverage(boolean hasMLSCoverage) {
        HasMLSCoverage = hasMLSCoverage;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    private void setName(String name) {
        Name = name;
    }

    @Override
    public String toString() {
        // Returns Name directly, so this can return null.
        return getName();
    }

    public LatLng getCenter() {
        // Plain average of the edges; for example North 41, South 40, East -73, West -74 gives
        // (40.5, -73.5).
        return new LatLng((North + South) / 2,(East + West) / 2);
    }


    public boolean getIsMls() {
        return HasMLSCoverage;
    }
    public String getSubheader() {
        return Subhead;
    }
    public String getDescription() {
        return Description;
    }
    public String getUrlForSale() {
        return UrlForSale;
    }
    public String getUrlForRent() {
        return UrlForRent;
    }
    public String getUrlForSaleOpenHouse() {
        return UrlForSaleOpenHouse;
    }
    public String getImageUrl() {
        return ImageUrl;
    }


    public LatLngBounds getBounds() {
        LatLng sw = new LatLng(South,West);
        LatLng ne = new LatLng(North,East);
        // LatLngBounds rejects a southwest latitude greater than the northeast latitude, so South
        // must not exceed North here.
        return new LatLngBounds(sw,ne);
    }

    public CityMode getCityMode() {
        // Computed from CityModeID on first call and then reused; if fromInt returns null, the
        // lookup repeats on every call.
        if(cityMode ==null){
            cityMode = CityMode.fromInt(CityModeID);
        }
        return cityMode ;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit id into 32 bits by xoring its high and low halves; the doubles below
        // are folded the same way after doubleToLongBits.
        result = prime * result + (int) (AreaID ^ (AreaID >>> 32));
        result = prime * result + AreaTypeID;
        long temp;
        temp = Double.doubleToLongBits(East);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        // 1231 and 1237 are the fixed values Boolean.hashCode uses for true and false.
        result = prime * result + ((HasMLSCoverage) ? 1231 : 1237);
        // Hashes the same twelve fields that equals compares, keeping the two consistent;
        // ShortName, Description, the URLs, ImageUrl, Status and CityModeID play no part in
        // either.
        result = prime * result + ((Name == null) ? 0 : Name.hashCode());
        temp = Double.doubleToLongBits(North);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        result = prime * result + ((Polygon == null) ? 0 : Polygon.hashCode());
        temp = Double.doubleToLongBits(South);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        result = prime * result + ((State == null) ? 0 : State.hashCode());
        result = prime * result + ((Subhead == null) ? 0 : Subhead.hashCode());
        result = prime * result + ((USPSCity == null) ? 0 : USPSCity.hashCode());
        temp = Double.doubleToLongBits(West);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof also accepts subclasses, so a subclass instance can equal a plain HSAreaItem.
        if (!(obj instanceof HSAreaItem))
            return false;
        HSAreaItem other = (HSAreaItem) obj;
        if (AreaID != other.AreaID)
            return false;
        if (AreaTypeID != other.AreaTypeID)
            return false;
        // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, which matches the
        // hashing above.
        if (Double.doubleToLongBits(East) != Double.doubleToLongBits(other.East))
            return false;
        if (HasMLSCoverage != other.HasMLSCoverage)
            return false;
        if (Name == null) {
            if (other.Name != null)
                return false;
        } else if (!Name.equals(other.Name))
            return false;
        if (Double.doubleToLongBits(North) != Double.doubleToLongBits(other.North))
            return false;
        if (Polygon == null) {
            if (other.Polygon != null)
                return false;
        } else if (!Polygon.equals(other.Polygon))
            return false;
        if (Double.doubleToLongBits(South) != Double.doubleToLongBits(other.South))
            return false;
        if (State == null) {
            if (other.State != null)
                return false;
        } else if (!State.equals(other.State))
            return false;
        if (Subhead == null) {
            if (other.Subhead != null)
                return false;
        } else if (!Subhead.equals(other.Subhead))
            return false;
        if (USPSCity == null) {
            if (other.USPSCity != null)
                return false;
        } else if (!USPSCity.equals(other.USPSCity))
            return false;
        if (Double.doubleToLongBits(West) != Double.doubleToLongBits(other.West))
            return false;
        return true;
    }


}
