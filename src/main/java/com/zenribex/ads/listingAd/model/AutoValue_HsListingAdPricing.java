/*
 * Converts pricing data to and from JSON with Gson, using the property names exactly as the keys.
 * When GsonTypeAdapter is built, it looks up one delegate adapter per value type (Integer, String,
 * Boolean and the list of credits) and reuses them on every call. write emits all fifteen keys in
 * a fixed order. read accepts keys in any order and ignores unknown ones, and any missing or null
 * key becomes a null field before everything is passed to the constructor.
 */
package com.zenribex.ads.listingAd.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_HsListingAdPricing extends $AutoValue_HsListingAdPricing {

  /**
   * The parameter order must match both the superclass constructor and the argument order at the
   * end of read. Many parameters share a type, so swapping two of them would still compile and
   * would silently mix up the values.
   */
  AutoValue_HsListingAdPricing(
      Integer DiscountID,
      String DiscountAmount,
      String DiscountPercentage,
      List<HsListingAdCredit> CreditApplied,
      String TotalCredit,
      String Price,
      String DiscountPrice,
      String FinalPrice,
      String DiscountPromoText,
      String DiscountReasonText,
      String DiscountPromoReasonText,
      Boolean DiscountAvailable,
      Boolean CreditAvailable,
      Boolean IsSubscribable,
      Integer Status) {
    super(DiscountID, DiscountAmount, DiscountPercentage, CreditApplied, TotalCredit, Price, DiscountPrice, FinalPrice, DiscountPromoText, DiscountReasonText, DiscountPromoReasonText, DiscountAvailable, CreditAvailable, IsSubscribable, Status);
  }

  /**
   * Four delegates cover all fifteen properties. Every String property shares string_adapter, and
   * both Integer properties share integer_adapter.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<HsListingAdPricing> {
    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<List<HsListingAdCredit>> list__hsListingAdCredit_adapter;
    private final TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
      // An anonymous TypeToken subclass keeps the element type, so Gson picks an adapter for
      // HsListingAdCredit elements instead of treating the list items as untyped.
      this.list__hsListingAdCredit_adapter = gson.getAdapter(new TypeToken<List<HsListingAdCredit>>() {});
      this.boolean__adapter = gson.getAdapter(Boolean.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, HsListingAdPricing object) throws IOException {
      // A null pricing object becomes a JSON null rather than an empty object, which matches how
      // read handles a leading null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each name is written before its value. Null property values are still passed to the
      // delegate, and whether the key survives in the output then depends on the writer's
      // serializeNulls setting.
      jsonWriter.name("DiscountID");
      this.integer_adapter.write(jsonWriter, object.DiscountID());
      jsonWriter.name("DiscountAmount");
      this.string_adapter.write(jsonWriter, object.DiscountAmount());
      jsonWriter.name("DiscountPercentage");
      this.string_adapter.write(jsonWriter, object.DiscountPercentage());
      jsonWriter.name("CreditApplied");
      this.list__hsListingAdCredit_adapter.write(jsonWriter, object.CreditApplied());
      jsonWriter.name("TotalCredit");
      this.string_adapter.write(jsonWriter, object.TotalCredit());
      jsonWriter.name("Price");
      this.string_adapter.write(jsonWriter, object.Price());
      jsonWriter.name("DiscountPrice");
      this.string_adapter.write(jsonWriter, object.DiscountPrice());
      jsonWriter.name("FinalPrice");
      this.string_adapter.write(jsonWriter, object.FinalPrice());
      jsonWriter.name("DiscountPromoText");
      this.string_adapter.write(jsonWriter, object.DiscountPromoText());
      jsonWriter.name("DiscountReasonText");
      this.string_adapter.write(jsonWriter, object.DiscountReasonText());
      jsonWriter.name("DiscountPromoReasonText");
      this.string_adapter.write(jsonWriter, object.DiscountPromoReasonText());
      jsonWriter.name("DiscountAvailable");
      this.boolean__adapter.write(jsonWriter, object.DiscountAvailable());
      jsonWriter.name("CreditAvailable");
      this.boolean__adapter.write(jsonWriter, object.CreditAvailable());
      jsonWriter.name("IsSubscribable");
      this.boolean__adapter.write(jsonWriter, object.IsSubscribable());
      jsonWriter.name("Status");
      this.integer_adapter.write(jsonWriter, object.Status());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HsListingAdPricing read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object returns null without calling the constructor.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start as null so that any key absent from the JSON reaches the constructor as
      // null. If a key is repeated in the input, each occurrence overwrites the earlier value, so
      // the last one wins.
      Integer DiscountID = null;
      String DiscountAmount = null;
      String DiscountPercentage = null;
      List<HsListingAdCredit> CreditApplied = null;
      String TotalCredit = null;
      String Price = null;
      String DiscountPrice = null;
      String FinalPrice = null;
      String DiscountPromoText = null;
      String DiscountReasonText = null;
      String DiscountPromoReasonText = null;
      Boolean DiscountAvailable = null;
      Boolean CreditAvailable = null;
      Boolean IsSubscribable = null;
      Integer Status = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, which leaves the local at null and keeps
        // the delegates from ever seeing a NULL token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive, so a key such as "discountId" falls through to
        // the default branch.
        switch (_name) {
          case "DiscountID": {
            DiscountID = this.integer_adapter.read(jsonReader);
            break;
          }
          case "DiscountAmount": {
            DiscountAmount = this.string_adapter.read(jsonReader);
            break;
          }
          case "DiscountPercentage": {
            DiscountPercentage = this.string_adapter.read(jsonReader);
            break;
          }
          case "CreditApplied": {
            CreditApplied = this.list__hsListingAdCredit_adapter.read(jsonReader);
            break;
          }
          case "TotalCredit": {
            TotalCredit = this.string_adapter.read(jsonReader);
            break;
          }
          case "Price": {
            Price = this.string_adapter.read(jsonReader);
            break;
          }
          case "DiscountPrice": {
            DiscountPrice = this.string_adapter.read(jsonReader);
            break;
          }
          case "FinalPrice": {
            FinalPrice = this.string_adapter.read(jsonReader);
            break;
          }
          case "DiscountPromoText": {
            DiscountPromoText = this.string_adapter.read(jsonReader);
            break;
          }
          case "DiscountReasonText": {
            DiscountReasonText = this.string_adapter.read(jsonReader);
            break;
          }
          case "DiscountPromoReasonText": {
            DiscountPromoReasonText = this.string_adapter.read(jsonReader);
            break;
          }
          case "DiscountAvailable": {
            DiscountAvailable = this.boolean__adapter.read(jsonReader);
            break;
          }
          case "CreditAvailable": {
            CreditAvailable = this.boolean__adapter.read(jsonReader);
            break;
          }
          case "IsSubscribable": {
            IsSubscribable = this.boolean__adapter.read(jsonReader);
            break;
          }
          case "Status": {
            Status = this.integer_adapter.read(jsonReader);
            break;
          }
          // For an unknown key, its whole value is skipped, including any nested object or array,
          // so the reader ends up at the next name.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject must follow the loop to consume the closing brace; a caller reading an enclosing
      // array or object depends on the reader being positioned after it.
      jsonReader.endObject();
      return new AutoValue_HsListingAdPricing(
          DiscountID,
          DiscountAmount,
          DiscountPercentage,
          CreditApplied,
          TotalCredit,
          Price,
          DiscountPrice,
          FinalPrice,
          DiscountPromoText,
          DiscountReasonText,
          DiscountPromoReasonText,
          DiscountAvailable,
          CreditAvailable,
          IsSubscribable,
          Status);
    }
  }
}
