/*
 * Describes a school: its point location, a bounding box kept as four edge values, an optional
 * zone list, district and rating. It also adapts to map interfaces for id, coordinates, marker id
 * and polygons. getCenter and getBounds derive their results from the stored box.
 * getListOfLatLngForPolygon joins each zone's encoded polygon and decodes the whole string in one
 * HsMapUtilities call. The nested Util class builds a camera move or bounds from the zones when
 * there are any, and otherwise falls back to the school's own point or box.
 */
package com.zenribex.snap.api.model;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.zenribex.explore.api.model.HasListOfLatLngForPolygon;
import com.zenribex.explore.map.renderer.HasInfoForMarker;
import com.zenribex.map.HsMapUtilities;
import com.zenribex.map.HsPolygon;
import com.zenribex.snap.model.HasId;
import com.zenribex.snap.model.HasLatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class HsSchoolItem implements HasId, HasLatLng, HasInfoForMarker, Serializable, HasListOfLatLngForPolygon
{
    protected long ID;
    protected String GradeRange;
    protected String City;
    protected String State;
    protected String Name;
    protected double Latitude;
    protected double Longitude;
    protected String URLName;
    protected int Status;
    
   protected HsSchoolDistrictItem District;
   
   /**
    * Edges of the school's box in degrees. getBounds passes (South, West) as the southwest corner
    * and (North, East) as the northeast one, so South must not exceed North.
    */
   protected double North;
   protected double South;
   protected double East;
   protected double West;
   protected String Zip;
   protected String FullStreetAddress;
   protected String Level;

   /**
    * Boxed so that a missing rating stays null instead of defaulting to 0.
    */
   @Nullable
   protected Byte Rating;

    /**
     * May be null; the polygon builder and both Util methods check for that before reading it.
     */
    protected List<HsSchoolZone> Zones;

    public long getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getURLName() {
        return URLName;
    }

    public String getCity() {
        return City;
    }

    public String getState() {
        return State;
    }

    public String getGradeRange() {
        return GradeRange;
    }

    public String getLevel() {
        return Level;
    }

    @Nullable
    public Byte getRating() {
        return Rating;
    }
    
    @Nullable
	public HsSchoolDistrictItem getDistrict() {
    	return District;
    }
    
	public int getStatus() {
		return Status;
	}

    /** {@inheritDoc} */
    @Override
    public Long getId() {
        // Boxes the primitive ID to satisfy the interface's Long return type.
        return getID();
    }

    public String getFullStreetAddress() {
		return FullStreetAddress;
	}

	public String getZip() {
		return Zip;
	}
    /** {@inheritDoc} */
    @Override
    public double getLatitude() {
        return Latitude;
    }
    /** {@inheritDoc} */
    @Override
    public double getLongitude() {
        return Longitude;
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

	public List<HsSchoolZone> getZones() {
		return Zones;
	}

    public LatLng getCenter() {
        // Averages opposite edges. For example, North 40 and South 38 give latitude 39, and East
        // -74 and West -76 give longitude -75.
        return new LatLng( (North + South) /2, (East + West) /2);
    }

    public LatLngBounds getBounds() {
        return new LatLngBounds(new LatLng(South, West), new LatLng(North, East));
    }

    @Override
    public List<HsPolygon> getListOfLatLngForPolygon() {
        StringBuilder polygon = new StringBuilder();
        // With no zones, an empty list is returned before any decoding happens.
        if (Zones == null) {
            return new ArrayList<>();
        }
        // Zone strings are appended in list order with no separator, then decoded as one string.
        for (int i = 0; i < Zones.size(); i++) {
            polygon.append(Zones.get(i).getPolygon());
        }
        return HsMapUtilities.getPolygonsFromEncodedString(polygon.toString());
    }

    @Override
    public long getMarkerId() {
        // Widens the hashCode to long, so the marker id changes whenever any hashed field changes,
        // and two different schools can share an id.
        return hashCode();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The getClass check keeps an HsSchoolDetails from equaling an HsSchoolItem. Fields added
        // by subclasses are not compared.
        if (o == null || getClass() != o.getClass()) return false;
        HsSchoolItem that = (HsSchoolItem) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashing of the same doubles in hashCode.
        return ID == that.ID &&
                Double.compare(that.Latitude, Latitude) == 0 &&
                Double.compare(that.Longitude, Longitude) == 0 &&
                Double.compare(that.North, North) == 0 &&
                Double.compare(that.South, South) == 0 &&
                Double.compare(that.East, East) == 0 &&
                Double.compare(that.West, West) == 0 &&
                Status == that.Status &&
                Objects.equals(Name, that.Name) &&
                Objects.equals(URLName, that.URLName) &&
                Objects.equals(FullStreetAddress, that.FullStreetAddress) &&
                Objects.equals(City, that.City) &&
                Objects.equals(State, that.State) &&
                Objects.equals(Zip, that.Zip) &&
                Objects.equals(GradeRange, that.GradeRange) &&
                Objects.equals(Level, that.Level) &&
                Objects.equals(Rating, that.Rating) &&
                Objects.equals(Zones, that.Zones) &&
                Objects.equals(District, that.District);
    }

    @Override
    public int hashCode()
    {
        // Folds the 64-bit ID into an int by XORing its high and low halves. For example, ID 1
        // gives 1, and ID 2^32 also gives 1.
        int result = (int) (ID ^ (ID >>> 32));
        result = 31 * result + (Name != null ? Name.hashCode() : 0);
        result = 31 * result + (URLName != null ? URLName.hashCode() : 0);
        result = 31 * result + (FullStreetAddress != null ? FullStreetAddress.hashCode() : 0);
        result = 31 * result + (City != null ? City.hashCode() : 0);
        result = 31 * result + (State != null ? State.hashCode() : 0);
        result = 31 * result + (Zip != null ? Zip.hashCode() : 0);
        result = 31 * result + (GradeRange != null ? GradeRange.hashCode() : 0);
        result = 31 * result + (Level != null ? Level.hashCode() : 0);
        result = 31 * result + (Rating != null ? Rating.hashCode() : 0);
        // Each double is hashed by folding its raw bits the same way as the ID.
        long temp;
        temp = Double.doubleToLongBits(Latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(Longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(North);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(South);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(East);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(West);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (Zones != null ? Zones.hashCode() : 0);
        result = 31 * result + (District != null ? District.hashCode() : 0);
        result = 31 * result + Status;
        return result;
    }

    public static class Util
    {
        public static CameraUpdate getCameraUpdate(HsSchoolItem item)
        {
            // A null item yields null instead of a camera update.
            if (item == null)
            {
                return null;
            }
            CameraUpdate cameraUpdate;
            // When there are zones, the camera frames every zone's corners; otherwise it centers
            // on the school's point at zoom 14.
            if (item.Zones != null && !item.Zones.isEmpty())
            {
                // Example: zone A with S1 W1 N2 E2 and zone B with S3 W0 N4 E1 produce bounds from
                // southwest (1,0) to northeast (4,2).
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < item.getZones().size(); i++)
                {
                    builder.include(new LatLng(
                            item.getZones().get(i).getSouth(),
                            item.getZones().get(i).getWest()));
                    builder.include(new LatLng(
                            item.getZones().get(i).getNorth(),
                            item.getZones().get(i).getEast()));
                }

                LatLngBounds bounds = builder.build();
                // The second argument is padding in pixels. A bounds-based camera update from the
                // Maps library should be applied only after the map has been laid out.
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 5);
            }
            else
            {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(item.getLatitude(), item.getLongitude()), 14);
            }
            return cameraUpdate;
        }

        public static LatLngBounds getBounds(HsSchoolItem item)
        {
            if (item == null)
            {
                return null;
            }

            LatLngBounds bounds = null;

            // Uses the same zone loop as getCameraUpdate, but without zones it falls back to the
            // school's stored box rather than its point.
            if (item.Zones != null && !item.Zones.isEmpty())
            {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < item.getZones().size(); i++)
                {
                    builder.include(new LatLng(
                            item.getZones().get(i).getSouth(),
                            item.getZones().get(i).getWest()));
                    builder.include(new LatLng(
                            item.getZones().get(i).getNorth(),
                            item.getZones().get(i).getEast()));
                }

                bounds = builder.build();
            }
            else
            {
                bounds = item.getBounds();
            }
            return bounds;
        }
    }
}
