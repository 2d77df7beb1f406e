/*
 * Adds Gson JSON support on top of the value class: GsonTypeAdapter writes a request as a JSON
 * object with one member per property and rebuilds one by feeding recognised members into a
 * BKListListingsRequest builder. The Integer, entity type enum and Long adapters are looked up
 * from the supplied Gson on first use and cached per adapter instance, shared by reading and
 * writing. Checking required values is left to the builder, so incomplete input surfaces as an
 * exception from build().
 */
package com.zenribex.blackknight.api.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.zenribex.user.UserManager;

import java.io.IOException;

import javax.annotation.Nullable;

 /**
  * Adds no state; the constructor forwards every value to the superclass, which performs the null
  * checks.
  */
 abstract class $AutoValue_BKListListingsRequest extends $$AutoValue_BKListListingsRequest {

  $AutoValue_BKListListingsRequest(
      @Nullable Integer savedSearchID,
      @Nullable Integer listingCartID,
      Integer skip,
      Integer take,
      UserManager.EntityTypeEnum entityType,
      long entityID) {
    super(savedSearchID, listingCartID, skip, take, entityType, entityID);
  }

  static final class GsonTypeAdapter extends TypeAdapter<BKListListingsRequest> {
    private final Gson gson;
    /**
     * Volatile so an adapter cached by one thread is seen by others; threads racing on first use
     * may each call getAdapter, and the later write just replaces the earlier.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<UserManager.EntityTypeEnum> entityTypeEnum_adapter;
    private volatile TypeAdapter<Long> long__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BKListListingsRequest object) throws IOException {
      // A null request is written as a JSON null rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("savedSearchID");
      // An absent optional id is written as an explicit JSON null member instead of being omitted,
      // so every output object carries all six names.
      if (object.savedSearchID() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local reads it once per use; the same lazy lookup
        // repeats for each Integer property and all of them share integer_adapter.
        TypeAdapter<Integer> tmpAdapter = integer_adapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(Integer.class);
          this.integer_adapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.savedSearchID());
      }
      jsonWriter.name("listingCartID");
      if (object.listingCartID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> tmpAdapter = integer_adapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(Integer.class);
          this.integer_adapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.listingCartID());
      }
      jsonWriter.name("skip");
      if (object.skip() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> tmpAdapter = integer_adapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(Integer.class);
          this.integer_adapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.skip());
      }
      jsonWriter.name("take");
      if (object.take() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> tmpAdapter = integer_adapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(Integer.class);
          this.integer_adapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.take());
      }
      jsonWriter.name("entityType");
      if (object.entityType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserManager.EntityTypeEnum> tmpAdapter = entityTypeEnum_adapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(UserManager.EntityTypeEnum.class);
          this.entityTypeEnum_adapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.entityType());
      }
      jsonWriter.name("entityID");
      // entityID is a primitive, so there is no null branch; it is boxed to Long for the adapter.
      TypeAdapter<Long> long__adapter = this.long__adapter;
      if (long__adapter == null) {
        long__adapter = gson.getAdapter(Long.class);
        this.long__adapter = long__adapter;
      }
      long__adapter.write(jsonWriter, object.entityID());
      jsonWriter.endObject();
    }

    @Override
    public BKListListingsRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null request instead of a builder result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder starts empty; any required property that never appears in the object makes
      // build() below throw IllegalStateException.
      BKListListingsRequest.Builder builder = BKListListingsRequest.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is JSON null is consumed and ignored, leaving that builder property
        // unset; this keeps the required setters from seeing null, and a null entityID ends up
        // reported by build() as missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Members are matched by exact name, and a repeated name overwrites the earlier value
        // because the builder setters only assign.
        switch (_name) {
          case "savedSearchID": {
            TypeAdapter<Integer> tmpAdapter = integer_adapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integer_adapter = tmpAdapter;
            }
            builder.savedSearchID(tmpAdapter.read(jsonReader));
            break;
          }
          case "listingCartID": {
            TypeAdapter<Integer> tmpAdapter = integer_adapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integer_adapter = tmpAdapter;
            }
            builder.listingCartID(tmpAdapter.read(jsonReader));
            break;
          }
          case "skip": {
            TypeAdapter<Integer> tmpAdapter = integer_adapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integer_adapter = tmpAdapter;
            }
            builder.skip(tmpAdapter.read(jsonReader));
            break;
          }
          case "take": {
            TypeAdapter<Integer> tmpAdapter = integer_adapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integer_adapter = tmpAdapter;
            }
            builder.take(tmpAdapter.read(jsonReader));
            break;
          }
          case "entityType": {
            TypeAdapter<UserManager.EntityTypeEnum> tmpAdapter = entityTypeEnum_adapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(UserManager.EntityTypeEnum.class);
              this.entityTypeEnum_adapter = tmpAdapter;
            }
            builder.entityType(tmpAdapter.read(jsonReader));
            break;
          }
          case "entityID": {
            TypeAdapter<Long> tmpAdapter = long__adapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Long.class);
              this.long__adapter = tmpAdapter;
            }
            // The Long returned is unboxed into the builder's primitive setter.
            builder.entityID(tmpAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unrecognised members are skipped whole, nested objects included, so extra fields do
            // not stop parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // For input such as {"skip":0,"take":20,"entityID":5} build() throws because entityType is
      // missing.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "BKListListingsRequest" + ")";
    }

  }

}
