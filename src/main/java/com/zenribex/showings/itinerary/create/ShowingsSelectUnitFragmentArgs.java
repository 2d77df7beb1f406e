/*
 * Holds the single optional argument, a selected building stored under "selected_building", and
 * moves it between a Bundle, a SavedStateHandle and this read-only holder. fromBundle and
 * fromSavedStateHandle copy the key into a private map and store an explicit null when the key is
 * absent. Builder starts from an empty or copied map and builds a new holder. toBundle and
 * toSavedStateHandle write the value back in Parcelable or Serializable form, chosen by the
 * declared type.
 */
package com.zenribex.showings.itinerary.create;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.io.Serializable;
import java.util.HashMap;

public class ShowingsSelectUnitFragmentArgs implements NavArgs {
  /**
   * Maps each argument key to its value. Whether the key is present matters to equals and
   * toBundle, not only its value.
   */
  private final HashMap arguments = new HashMap();

  private ShowingsSelectUnitFragmentArgs() {
  }

  private ShowingsSelectUnitFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ShowingsSelectUnitFragmentArgs fromBundle(Bundle bundle) {
    ShowingsSelectUnitFragmentArgs __result = new ShowingsSelectUnitFragmentArgs();
    // Sets this class's loader on the bundle so a Parcelable value of an app class can be
    // unmarshalled when it is read below.
    bundle.setClassLoader(ShowingsSelectUnitFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selected_building")) {
      PropertyAddressItemDelegate selectedBuilding;
      // Tests the declared type, not the value. If the type is neither Parcelable nor
      // Serializable, the read throws even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
        selectedBuilding = (PropertyAddressItemDelegate) bundle.get("selected_building");
      } else {
        throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("selected_building", selectedBuilding);
    } else {
      // An absent key is stored as an explicit null, so this holder counts as having the key in
      // equals.
      __result.arguments.put("selected_building", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ShowingsSelectUnitFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ShowingsSelectUnitFragmentArgs __result = new ShowingsSelectUnitFragmentArgs();
    if (savedStateHandle.contains("selected_building")) {
      PropertyAddressItemDelegate selectedBuilding;
      // Unlike fromBundle, there is no type test here, so a value of another type under this key
      // fails at this cast with ClassCastException.
      selectedBuilding = (PropertyAddressItemDelegate) savedStateHandle.get("selected_building");
      __result.arguments.put("selected_building", selectedBuilding);
    } else {
      __result.arguments.put("selected_building", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PropertyAddressItemDelegate getSelectedBuilding() {
    return (PropertyAddressItemDelegate) arguments.get("selected_building");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selected_building")) {
      PropertyAddressItemDelegate selectedBuilding = (PropertyAddressItemDelegate) arguments.get("selected_building");
      // A null value always takes the Parcelable branch because Class.cast returns null for null.
      // A non-null value goes in as Parcelable when the type allows, otherwise as Serializable.
      if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || selectedBuilding == null) {
        __result.putParcelable("selected_building", (Parcelable) Parcelable.class.cast(selectedBuilding));
      } else if (Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
        __result.putSerializable("selected_building", (Serializable) Serializable.class.cast(selectedBuilding));
      } else {
        throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A key never set, as after an empty Builder, is still written with null, so fromBundle on
      // the result yields a holder that has the key.
      __result.putSerializable("selected_building", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selected_building")) {
      PropertyAddressItemDelegate selectedBuilding = (PropertyAddressItemDelegate) arguments.get("selected_building");
      if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || selectedBuilding == null) {
        __result.set("selected_building", (Parcelable) Parcelable.class.cast(selectedBuilding));
      } else if (Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
        __result.set("selected_building", (Serializable) Serializable.class.cast(selectedBuilding));
      } else {
        throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("selected_building", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShowingsSelectUnitFragmentArgs that = (ShowingsSelectUnitFragmentArgs) object;
    // Presence is compared before the value. A holder from an empty Builder and one from
    // fromBundle on an empty bundle both return null yet are not equal.
    if (arguments.containsKey("selected_building") != that.arguments.containsKey("selected_building")) {
      return false;
    }
    if (getSelectedBuilding() != null ? !getSelectedBuilding().equals(that.getSelectedBuilding()) : that.getSelectedBuilding() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value is hashed, so both null cases above get 31 * 1 + 0 = 31, which stays
    // consistent with equals.
    result = 31 * result + (getSelectedBuilding() != null ? getSelectedBuilding().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowingsSelectUnitFragmentArgs{"
        + "selectedBuilding=" + getSelectedBuilding()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(ShowingsSelectUnitFragmentArgs original) {
      // Copies every entry, including an explicit null, so building without changes gives a holder
      // equal to the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ShowingsSelectUnitFragmentArgs build() {
      ShowingsSelectUnitFragmentArgs result = new ShowingsSelectUnitFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedBuilding(@Nullable PropertyAddressItemDelegate selectedBuilding) {
      // Passing null still records the key, which equals tells apart from never calling this
      // setter.
      this.arguments.put("selected_building", selectedBuilding);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PropertyAddressItemDelegate getSelectedBuilding() {
      return (PropertyAddressItemDelegate) arguments.get("selected_building");
    }
  }
}
