/*
 * Wraps one HsPropertyAddressDetailBase and exposes its fields through the id, location, header,
 * school and basic-detail interfaces, formatting some of them on the way. The header title is the
 * street address, the subtitle wraps the city-state-zip string, and baths are turned into a count
 * with a half suffix. Subclasses supply only the endpoint type. The base is set once in the
 * constructor and never reassigned, and every getter reads it live.
 */
package com.zenribex.snap.api.model;

import android.text.SpannableString;
import android.text.Spanned;

import com.zenribex.snap.model.HasAddressHeaderInfo;
import com.zenribex.snap.model.HasBasicPropertyDetails;
import com.zenribex.snap.model.HasId;
import com.zenribex.snap.model.HasLatLng;
import com.zenribex.snap.model.HasSchoolItems;
import com.zenribex.util.StringUtil;

import java.util.List;
import java.util.Locale;

abstract public class AbstractPropertyDetailsDelegate implements HasId, HasLatLng, HasAddressHeaderInfo, HasSchoolItems, HasBasicPropertyDetails
{

    /**
     * Returns null only when both counts are null. A missing full count becomes 0, and a null or
     * zero half count adds nothing. Exactly one half bath appends .5, and any other half count
     * appends .5+. Examples: (2, null) gives "2", (2, 1) gives "2.5", (2, 3) gives "2.5+", and
     * (null, 1) gives "0.5".
     */
    public static String buildBathsString(Integer bathsFull, Integer bathsHalf)
    {
        String result = null;
        // if one is not set, set default values.
        if ((bathsFull != null) || (bathsHalf != null))
        {
            if (bathsFull == null)
            {
                bathsFull = 0;
            }
            if ((bathsHalf == null) || (0 == bathsHalf))
            {
                result = String.valueOf(bathsFull);
            }
            else if (1 == bathsHalf)
            {
                // The fraction digit is the fixed 5, so only the full count varies in the output.
                result = String.format(Locale.US, "%d.%d", bathsFull, 5);
            }
            else
            {
                result = String.format(Locale.US, "%d.%d+", bathsFull, 5);
            }
        }
        return result;
    }
    /**
     * Assigned only in the constructor; getters read through it, so changes made to the wrapped
     * object show up in later calls.
     */
    private HsPropertyAddressDetailBase propertyDetailBase;

    /**
     * Rejects null up front, so the unguarded coordinate and city getters below can dereference
     * the base directly.
     */
    public AbstractPropertyDetailsDelegate(HsPropertyAddressDetailBase base)
    {
        if (base == null)
        {
            throw new IllegalArgumentException("Item cannot be null");
        }
        this.propertyDetailBase = base;
    }

    @Override
    public String getHeaderTitleString()
    {
        return getFullStreetAddress();
    }

    public String getFullStreetAddress()
    {
        String result = null;
        if (propertyDetailBase != null)
        {
            result = propertyDetailBase.FullStreetAddress;
        }
        return result;
    }

    /**
     * Returns null when getCityStateZip does; otherwise the plain string is wrapped with no spans
     * added.
     */
    @Override
    public Spanned getHeaderSubtitleString()
    {
        Spanned result = null;
        String base = getCityStateZip();
        if (base != null)
        {
            result = new SpannableString(base);
        }
        return result;
    }

    public String getCityStateZip()
    {
        String result = null;
        if (propertyDetailBase != null)
        {
            result = StringUtil.cityStateZipString(propertyDetailBase.City, propertyDetailBase.State, propertyDetailBase.Zip);
        }
        return result;
    }

    @Override
    public String getHeaderDetailString()
    {
        String result = null;
        result = getDetails();
        return result;
    }

    public String getDetails()
    {
        String result = null;
        if (propertyDetailBase != null)
        {
            result = StringUtil.coerceToString(propertyDetailBase.Details);
        }
        return result;
    }

    public String getBaths()
    {
        String result = null;

        if (propertyDetailBase != null)
        {
            result = buildBathsString(propertyDetailBase.BathsFull, propertyDetailBase.BathsHalf);
        }
        return result;
    }

    public Integer getBathsHalf()
    {
        Integer result = null;

        if (propertyDetailBase != null)
        {
            result = propertyDetailBase.BathsHalf;
        }
        return result;
    }


    public Integer getBathsFull()
    {
        Integer result = null;

        if (propertyDetailBase != null)
        {
            result = propertyDetailBase.BathsFull;
        }
        return result;
    }


    public String getBedrooms()
    {
        String result = null;

        if (propertyDetailBase != null)
        {
            result = StringUtil.coerceToString(propertyDetailBase.Beds);
        }
        return result;
    }

    public Integer getBeds()
    {
        Integer result = null;

        if (propertyDetailBase != null)
        {
            result = propertyDetailBase.Beds;
        }
        return result;
    }


    public List<HsSchoolItem> getSchools()
    {
        List<HsSchoolItem> result = null;

        if (propertyDetailBase != null)
        {
            result = propertyDetailBase.Schools;
        }
        return result;
    }


    @Override
    public String getPropertyType()
    {
        String result = null;

        if (propertyDetailBase != null)
        {
            result = StringUtil.coerceToString(propertyDetailBase.PropertyType);
        }
        return result;
    }

    /**
     * The initial 0 is replaced by the stored value, which may itself be null.
     */
    @Override
    public Integer getSPropertyType2()
    {
        Integer result = 0;

        if (propertyDetailBase != null)
        {
            result = propertyDetailBase.SPropertyType2;
        }

        return result;
    }

    public abstract PropertyAddressItemDelegate.EndpointType getEndpointType();

    /**
     * Unboxes the stored Double, so a null longitude or latitude throws NullPointerException
     * instead of returning a default.
     */
    public double getLongitude()
    {
        return propertyDetailBase.Longitude;
    }

    public double getLatitude()
    {
        return propertyDetailBase.Latitude;
    }

    public String getCity()
    {
        return propertyDetailBase.City;
    }

    /**
     * Both pixel getters return the constant 0.0 and never read the wrapped object.
     */
    public Double getPixelX()
    {
        return 0.0;
    }

    public Double getPixelY()
    {
        return 0.0;
    }
}
