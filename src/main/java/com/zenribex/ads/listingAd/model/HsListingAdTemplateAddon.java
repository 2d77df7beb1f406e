/*
 * Addon shown alongside a template. It extends HsListingAdAddonBase with an image URL and declares
 * its own Status flags, where IS_NEW (bit 0x001) is the only non-zero one. Gson builds it through
 * typeAdapter.
 */
package com.zenribex.ads.listingAd.model;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class HsListingAdTemplateAddon extends HsListingAdAddonBase {

    public static final int NONE = 0x000;
    public static final int IS_NEW = 0x001;

    @IntDef(flag = true, value = {
            NONE,
            IS_NEW,
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Status {}

    public static TypeAdapter<HsListingAdTemplateAddon> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdTemplateAddon.GsonTypeAdapter(gson);
    }

    public abstract String ImageURL();
}
