/*
 * Carries the optional rule_id UUID for the availability rule screen in one map keyed by
 * "rule_id". fromBundle and fromSavedStateHandle read the value in and always store the key, as
 * null when it is absent. toBundle and toSavedStateHandle write it back out, and getRuleId reads
 * the same map. The nested Builder fills its own map and passes a copy to the private constructor,
 * so args built without setRuleId have no rule_id key at all. Because equals compares key presence
 * as well as value, such args differ from args read from an empty Bundle.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class AvailabilityRuleFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; "rule_id" is its only key, and whether that key is present
   * matters to equals and to the to* methods.
   */
  private final HashMap arguments = new HashMap();

  private AvailabilityRuleFragmentArgs() {
  }

  private AvailabilityRuleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AvailabilityRuleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AvailabilityRuleFragmentArgs __result = new AvailabilityRuleFragmentArgs();
    // Sets the class loader before reading, so values stored in the bundle can be rebuilt with
    // this app's classes.
    bundle.setClassLoader(AvailabilityRuleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rule_id")) {
      // UUID implements Serializable, so this test passes and the value is cast directly; a value
      // of another type stored under the key fails the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        UUID ruleId = (UUID) bundle.get("rule_id");
        __result.arguments.put("rule_id", ruleId);
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as an explicit null, so getRuleId returns null and toBundle writes
      // the key back out.
      __result.arguments.put("rule_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AvailabilityRuleFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AvailabilityRuleFragmentArgs __result = new AvailabilityRuleFragmentArgs();
    if (savedStateHandle.contains("rule_id")) {
      UUID ruleId = (UUID) savedStateHandle.get("rule_id");
      __result.arguments.put("rule_id", ruleId);
    } else {
      __result.arguments.put("rule_id", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public UUID getRuleId() {
    return (UUID) arguments.get("rule_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For a non-null UUID the first test fails because UUID is not Parcelable, so the value goes
    // in through putSerializable; a null id takes the Parcelable path and stores null under the
    // key.
    if (arguments.containsKey("rule_id")) {
      UUID ruleId = (UUID) arguments.get("rule_id");
      if (Parcelable.class.isAssignableFrom(UUID.class) || ruleId == null) {
        __result.putParcelable("rule_id", (Parcelable) Parcelable.class.cast(ruleId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("rule_id", (Serializable) Serializable.class.cast(ruleId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for args from a Builder that never set the id; the key is still written,
      // holding null.
      __result.putSerializable("rule_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rule_id")) {
      UUID ruleId = (UUID) arguments.get("rule_id");
      if (Parcelable.class.isAssignableFrom(UUID.class) || ruleId == null) {
        __result.set("rule_id", (Parcelable) Parcelable.class.cast(ruleId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("rule_id", (Serializable) Serializable.class.cast(ruleId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("rule_id", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AvailabilityRuleFragmentArgs that = (AvailabilityRuleFragmentArgs) object;
    if (arguments.containsKey("rule_id") != that.arguments.containsKey("rule_id")) {
      return false;
    }
    // Null-safe value comparison: two nulls match, but null against a UUID does not.
    if (getRuleId() != null ? !getRuleId().equals(that.getRuleId()) : that.getRuleId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRuleId() != null ? getRuleId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvailabilityRuleFragmentArgs{"
        + "ruleId=" + getRuleId()
        + "}";
  }

  /**
   * Mutable counterpart for creating or adjusting args before navigating; build copies the map
   * into a new args object, so later setRuleId calls leave that object unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(@NonNull AvailabilityRuleFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public AvailabilityRuleFragmentArgs build() {
      AvailabilityRuleFragmentArgs result = new AvailabilityRuleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder setRuleId(@Nullable UUID ruleId) {
      this.arguments.put("rule_id", ruleId);
      return this;
    }

    @Nullable
    @SuppressWarnings({"unchecked", "deprecation"})
    public UUID getRuleId() {
      return (UUID) arguments.get("rule_id");
    }
  }
}
