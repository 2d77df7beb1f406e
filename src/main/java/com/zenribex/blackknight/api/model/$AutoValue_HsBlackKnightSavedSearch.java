/*
 * Converts saved searches to and from JSON with Gson, using an object with the keys ID, Name and
 * CreateDate. The nested adapter looks up Gson's adapters for Integer, String and Date only when a
 * field first needs one, then caches each in a volatile field for later calls. read collects the
 * field values into locals and then builds the concrete value class, so the value constructor's
 * non-null checks apply to parsed input. The outer class only forwards its constructor arguments
 * up the chain.
 */
package com.zenribex.blackknight.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import javax.annotation.Nullable;

abstract class $AutoValue_HsBlackKnightSavedSearch extends $$AutoValue_HsBlackKnightSavedSearch {
  static final class GsonTypeAdapter extends TypeAdapter<HsBlackKnightSavedSearch> {

    /**
     * Each cached adapter is copied to a local before use, so the field is read once per step. Two
     * threads meeting an empty field may both call getAdapter, and the last write is what stays
     * cached.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Date> date_adapter;
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void write(JsonWriter jsonWriter, HsBlackKnightSavedSearch object) throws IOException {
      // A null saved search is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ID");
      if (object.ID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.ID());
      }
      jsonWriter.name("Name");
      if (object.Name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.Name());
      }
      jsonWriter.name("CreateDate");
      if (object.CreateDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = this.gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.CreateDate());
      }
      jsonWriter.endObject();
    }

    @Override
    public HsBlackKnightSavedSearch read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer ID = null;
      String Name = null;
      Date CreateDate = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null for any key is consumed and skipped, which leaves that local null,
        // the same result as an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ID":
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            Integer new_ID = integer_adapter.read(jsonReader);
            ID = new_ID;
            continue;
          case "Name":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            String new_Name = string_adapter.read(jsonReader);
            Name = new_Name;
            continue;
          case "CreateDate":
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = this.gson.getAdapter(Date.class);
            }
            Date new_CreateDate = date_adapter.read(jsonReader);
            CreateDate = new_CreateDate;
            continue;
          // Values under unknown keys are skipped whole, nested objects included, so extra fields
          // in the input do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If ID or Name is still null here, because it was missing or JSON null, this constructor
      // throws NullPointerException instead of returning a partial object.
      return new AutoValue_HsBlackKnightSavedSearch(ID, Name, CreateDate);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "HsBlackKnightSavedSearch" + ")";
    }
  }

  $AutoValue_HsBlackKnightSavedSearch(
      Integer ID,
      String Name,
      @Nullable Date CreateDate) {
    super(ID, Name, CreateDate);
  }
}
