/*
 * Converts an update result, made of an order ID, an error code and error text, to and from JSON
 * with Gson. One Integer delegate and one String delegate, fetched once from the supplied Gson,
 * serve all three properties. write emits the three keys in a fixed order. read takes them in any
 * order, skips unknown keys and leaves missing or null ones as null.
 */
package com.zenribex.ads.listingAd.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HsListingAdUpdateResult extends $AutoValue_HsListingAdUpdateResult {

  AutoValue_HsListingAdUpdateResult(
      Integer OrderID,
      Integer ErrorCode,
      String ErrorText) {
    super(OrderID, ErrorCode, ErrorText);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HsListingAdUpdateResult> {
    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;

    /**
     * OrderID and ErrorCode both use integer_adapter, so a custom Integer adapter registered on
     * the Gson applies to both of them.
     */
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, HsListingAdUpdateResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("OrderID");
      this.integer_adapter.write(jsonWriter, object.OrderID());
      jsonWriter.name("ErrorCode");
      this.integer_adapter.write(jsonWriter, object.ErrorCode());
      jsonWriter.name("ErrorText");
      this.string_adapter.write(jsonWriter, object.ErrorText());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HsListingAdUpdateResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer OrderID = null;
      Integer ErrorCode = null;
      String ErrorText = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For the input {"OrderID": 5, "ErrorCode": null}, ErrorCode is skipped here, and the
        // result has OrderID 5 with ErrorCode and ErrorText both null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "OrderID": {
            OrderID = this.integer_adapter.read(jsonReader);
            break;
          }
          case "ErrorCode": {
            ErrorCode = this.integer_adapter.read(jsonReader);
            break;
          }
          case "ErrorText": {
            ErrorText = this.string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // The object is closed before the result is built, so the reader is left after this result
      // for any enclosing array or object.
      jsonReader.endObject();
      return new AutoValue_HsListingAdUpdateResult(
          OrderID,
          ErrorCode,
          ErrorText);
    }
  }
}
