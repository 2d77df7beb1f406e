/*
 * Concrete response type plus its Gson adapter, which maps a JSON object's "d" member to and from
 * an HSAreaItem. Writing emits an object with the single key "d", or JSON null for a null
 * response. Reading returns null for a JSON null, ignores unknown and null-valued keys, and always
 * builds a response even when "d" is absent, leaving the item null.
 */
package com.zenribex.explore.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AreasGetByBoundingBoxResponse extends $AutoValue_AreasGetByBoundingBoxResponse {
  AutoValue_AreasGetByBoundingBoxResponse(
      final  HSAreaItem item) {
    super(item);
  }

    public static final class GsonTypeAdapter extends TypeAdapter<AreasGetByBoundingBoxResponse> {

      private final TypeAdapter<HSAreaItem> hsAreaItemAdapter;

      @SuppressWarnings("unchecked")
      public GsonTypeAdapter(final Gson gson) {
        // Looked up once when the adapter is built and reused for every read and write.
        this.hsAreaItemAdapter = gson.getAdapter(HSAreaItem.class);
      }

      public void write(final JsonWriter jsonWriter, final AreasGetByBoundingBoxResponse object) throws IOException {
        if (object == null) {
          jsonWriter.nullValue();
          return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("d");
        hsAreaItemAdapter.write(jsonWriter, object.getD());
        jsonWriter.endObject();
      }
      
      public AreasGetByBoundingBoxResponse read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();
        HSAreaItem item = null;
        while (jsonReader.hasNext()) {
          String _name = jsonReader.nextName();
          // A null value is consumed before the switch, so {"d": null} gives the same result as a
          // missing "d".
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (_name) {
            case "d": {
              item = this.hsAreaItemAdapter.read(jsonReader);
              break;
            }
            default:
              // Any other key's value is skipped whole, nested objects included, so extra server
              // fields do not break parsing.
              jsonReader.skipValue();
              break;
          }
        }
        jsonReader.endObject();
        // Reached even for an empty object {}, in which case the item passed here is null.
        return new AutoValue_AreasGetByBoundingBoxResponse(item);
      }
    }
}
