/*
 * Converts a pricing tier, made of a tier type, a nested pricing object and an add-on discount
 * percentage, to and from JSON through Gson. The adapter gets three delegates from the supplied
 * Gson once and writes the three keys in a fixed order. When reading, it accepts the keys in any
 * order, skips unknown keys and leaves missing or null ones as null.
 */
package com.zenribex.ads.listingAd.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HsListingAdPricingTier extends $AutoValue_HsListingAdPricingTier {

  AutoValue_HsListingAdPricingTier(
      Integer TierType,
      HsListingAdPricing Prices,
      String AddonDiscountPercentage) {
    super(TierType, Prices, AddonDiscountPercentage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HsListingAdPricingTier> {
    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<HsListingAdPricing> hsListingAdPricing_adapter;
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      // The nested Prices object is handled by whatever adapter the supplied Gson resolves for
      // HsListingAdPricing, so that adapter, not this one, defines its JSON shape.
      this.hsListingAdPricing_adapter = gson.getAdapter(HsListingAdPricing.class);
      this.string_adapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, HsListingAdPricingTier object) throws IOException {
      // A null tier becomes a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("TierType");
      this.integer_adapter.write(jsonWriter, object.TierType());
      jsonWriter.name("Prices");
      this.hsListingAdPricing_adapter.write(jsonWriter, object.Prices());
      jsonWriter.name("AddonDiscountPercentage");
      this.string_adapter.write(jsonWriter, object.AddonDiscountPercentage());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HsListingAdPricingTier read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer TierType = null;
      HsListingAdPricing Prices = null;
      String AddonDiscountPercentage = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null, for example "Prices": null, is consumed here, so Prices stays null and
        // the nested adapter is never called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "TierType": {
            TierType = this.integer_adapter.read(jsonReader);
            break;
          }
          case "Prices": {
            Prices = this.hsListingAdPricing_adapter.read(jsonReader);
            break;
          }
          case "AddonDiscountPercentage": {
            AddonDiscountPercentage = this.string_adapter.read(jsonReader);
            break;
          }
          // Any other key, such as a misspelled "tierType", is skipped together with its whole
          // value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_HsListingAdPricingTier(
          TierType,
          Prices,
          AddonDiscountPercentage);
    }
  }
}
