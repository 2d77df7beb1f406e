/*
 * Concrete response type and its Gson adapter, which converts between the object and a JSON object
 * with a single "d" key. Writing emits a JSON null for a null response, or an object whose "d" is
 * either null or the payload. Reading returns null for a JSON null, and otherwise scans every key.
 * Only "d" is kept, and keys with null values or unknown names are skipped. The nested payload
 * adapter is looked up from Gson only when first needed and is cached for later calls.
 */
package com.zenribex.explore.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AreasGetPrimaryByBoundingBoxResponse extends $AutoValue_AreasGetPrimaryByBoundingBoxResponse {
    AutoValue_AreasGetPrimaryByBoundingBoxResponse(
        HSAreaWithMetadata d
    ) {
        super(d);
    }

    static final class GsonTypeAdapter extends TypeAdapter<AreasGetPrimaryByBoundingBoxResponse> {
        private final Gson gson;
        /**
         * Volatile, lazily filled cache; if two threads race, both may look the adapter up, and
         * either result is then used.
         */
        private volatile TypeAdapter<HSAreaWithMetadata> hSAreaWithMetadata_adapter;

        GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

        @Override
        public void write(JsonWriter jsonWriter, AreasGetPrimaryByBoundingBoxResponse object) throws IOException {
        if (object == null) {
        jsonWriter.nullValue();
        return;
        }
        jsonWriter.beginObject();
            jsonWriter.name("d");
            if (object.getD() == null) {
            jsonWriter.nullValue();
            } else {
            // Copied to a local so the null check and the later write use the same reference, even
            // if another thread sets the field in between.
            TypeAdapter<HSAreaWithMetadata> hSAreaWithMetadata_adapter = this.hSAreaWithMetadata_adapter;
        if (hSAreaWithMetadata_adapter == null) {
            this.hSAreaWithMetadata_adapter = hSAreaWithMetadata_adapter = gson.getAdapter(HSAreaWithMetadata.class);
        }
            hSAreaWithMetadata_adapter.write(jsonWriter, object.getD());
        }
            jsonWriter.endObject();
    }

        @Override
        public AreasGetPrimaryByBoundingBoxResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
        }
        jsonReader.beginObject();
        HSAreaWithMetadata d = null;
        while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
            // A JSON null value for any key is consumed and skipped, so a "d": null leaves d at
            // its default of null.
            if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
        }
            switch (_name) {
                case "d":
                    TypeAdapter<HSAreaWithMetadata> hSAreaWithMetadata_adapter = this.hSAreaWithMetadata_adapter;
                    if (hSAreaWithMetadata_adapter == null) {
                        this.hSAreaWithMetadata_adapter = hSAreaWithMetadata_adapter = gson.getAdapter(HSAreaWithMetadata.class);
                    }
                    d = hSAreaWithMetadata_adapter.read(jsonReader);
                    break;
                default:
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // server fields do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A missing "d" key also produces a response whose payload is null, not an exception.
        return new AutoValue_AreasGetPrimaryByBoundingBoxResponse(
            d
        );
    }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AreasGetPrimaryByBoundingBoxResponse" + ")";
        }
    }
}
