/*
 * Listing-ad template with identity, name, pricing, images, a bit-flag Status and a selected
 * marker, read through Gson and passable as Parcelable or Serializable. withSelected returns a
 * changed copy through toBuilder, so the receiver keeps its old Selected value. isPreviewPending
 * and hasPrice each test one Status bit. Because Status is a boxed Integer, a null status makes
 * both throw NullPointerException.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

@AutoValue
public abstract class HsListingAdTemplate implements Parcelable, Serializable {

    /**
     * Template has no status flags
     */
    public static final int NONE = 0x000;

    /**
     * The template has foreground and background images that need to be
     * processed by the back-end before it is ready for use.
     */
    public static final int PREVIEW_PENDING = 0x001;

    /**
     * The current template has a price set for it.
     */
    public static final int HAS_PRICE = 0x002;

    /**
     * Flag IntDef: a status of 3 (0x001 | 0x002) means a preview is pending and a price is set, so
     * both helpers return true.
     */
    @IntDef(flag = true, value = {
            NONE,
            PREVIEW_PENDING,
            HAS_PRICE,
    })

    public @interface TemplateStatus {}

    abstract Builder toBuilder();

    public static TypeAdapter<HsListingAdTemplate> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdTemplate.GsonTypeAdapter(gson);
    }

    public abstract Integer ID();
    public abstract String Name();
    public abstract String Description();
    public abstract Double Price();
    public abstract Double DiscountedPrice();
    public abstract String ImageURL();

    @TemplateStatus
    public abstract Integer Status();

    public abstract String PlaceholderImageURL();
    /**
     * Primitive boolean, so it is never null; withSelected is the way to change it on a copy.
     */
    public abstract boolean Selected();

    public HsListingAdTemplate withSelected(boolean isSelected) {
        return this.toBuilder().Selected(isSelected).build();
    }

    public boolean isPreviewPending() {
        return (Status() & PREVIEW_PENDING) != 0;
    }

    /**
     * Example: with Status 2 this returns true, while isPreviewPending returns false.
     */
    public boolean hasPrice() {
        return (Status() & HAS_PRICE) != 0;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder Description(String description);
        public abstract Builder Price(Double price);
        public abstract Builder DiscountedPrice(Double discountedPrice);
        public abstract Builder Status(Integer status);
        public abstract Builder ID(Integer ID);
        public abstract Builder Selected(boolean selected);
        public abstract Builder PlaceholderImageURL(String placeholderImageUrl);
        public abstract Builder ImageURL(String imageUrl);
        public abstract Builder Name(String name);

        public abstract HsListingAdTemplate build();
    }
}
