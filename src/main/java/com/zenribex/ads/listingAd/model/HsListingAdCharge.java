/*
 * Describes one priced charge on an order: its name, description, price and detail lines, plus two
 * bit-flag ints. Status uses the constants declared here, and AddonType uses the constants from
 * HsListingAdAddonBase. The helper methods each test one bit of these ints.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@AutoValue
public abstract class HsListingAdCharge implements Parcelable, Serializable {

    /**
     * The addon is not relevant to this order
     */
    public static final int NONE = 0x000;

    /**
     * The addon was selected
     */
    public static final int IS_SELECTED = 0x001;


    /**
     * The addon can be toggled on or off
     */
    public static final int TOGGLABLE = 0x002;

    /**
     * Flag set, so a status may combine values with bitwise OR. For example, 3 means selected and
     * togglable at once.
     */
    @IntDef(flag = true, value = {
            NONE,
            IS_SELECTED,
            TOGGLABLE,
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StatusEnum {}

    public static TypeAdapter<HsListingAdCharge> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdCharge.GsonTypeAdapter(gson);
    }

    public abstract String Name();
    public abstract String Description();
    public abstract Double Price();
    public abstract List<String> Details();

    @StatusEnum
    public abstract int Status();

    @HsListingAdAddonBase.AddonType
    public abstract int AddonType();

    public boolean isInstagram() {
        // 2 is the Instagram addon type flag
        return (AddonType() & 2) != 0;
    }

    /**
     * True whenever the IS_SELECTED bit is set, so a status of 3 counts as selected while 2 does
     * not.
     */
    public boolean isSelected() {
        return (Status() & IS_SELECTED) != 0;
    }
}
