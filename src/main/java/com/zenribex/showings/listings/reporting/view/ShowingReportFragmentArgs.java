/*
 * Carries the one required navigation argument, selected_listing, of type
 * PropertyAddressItemDelegate, converting between a Bundle and a typed object. Values live in a
 * raw HashMap keyed by the argument name. fromBundle fills the map from a Bundle, toBundle writes
 * it back, and Builder fills it from code. fromBundle and both Builder setters reject a null
 * listing, so listings that enter the map through those paths are non-null. Equality and hashing
 * depend only on that listing.
 */
package com.zenribex.showings.listings.reporting.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.io.Serializable;
import java.util.HashMap;

public class ShowingReportFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each getter casts the stored value back to
   * PropertyAddressItemDelegate.
   */
  private final HashMap arguments = new HashMap();

  private ShowingReportFragmentArgs() {
  }

  private ShowingReportFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ShowingReportFragmentArgs fromBundle(Bundle bundle) {
    ShowingReportFragmentArgs __result = new ShowingReportFragmentArgs();
    // Sets the class loader so the Bundle can unmarshal the app's own Parcelable classes when get
    // reads the value.
    bundle.setClassLoader(ShowingReportFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selected_listing")) {
      // Checks at run time that the argument type can be stored in a Bundle; if it cannot, the
      // argument is unreadable and an UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
        // Bundle.get returns the value whether it was stored as Parcelable or Serializable, so one
        // cast covers both.
        PropertyAddressItemDelegate selectedListing = (PropertyAddressItemDelegate) bundle.get("selected_listing");
        if (selectedListing == null) {
          throw new IllegalArgumentException("Argument \"selected_listing\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("selected_listing", selectedListing);
      } else {
        throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error because the argument has no default value to fall back on.
      throw new IllegalArgumentException("Required argument \"selected_listing\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PropertyAddressItemDelegate getSelectedListing() {
    return (PropertyAddressItemDelegate) arguments.get("selected_listing");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key yields an empty Bundle rather than an error, unlike fromBundle.
    if (arguments.containsKey("selected_listing")) {
      PropertyAddressItemDelegate selectedListing = (PropertyAddressItemDelegate) arguments.get("selected_listing");
      // A null listing also takes the Parcelable branch, because Parcelable.class.cast(null)
      // returns null and putParcelable stores it.
      if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || selectedListing == null) {
        __result.putParcelable("selected_listing", Parcelable.class.cast(selectedListing));
      } else if (Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
        __result.putSerializable("selected_listing", Serializable.class.cast(selectedListing));
      } else {
        throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ShowingReportFragmentArgs that = (ShowingReportFragmentArgs) object;
    // Presence is compared first. An object that maps the key to null therefore differs from one
    // without the key, even though getSelectedListing returns null for both.
    if (arguments.containsKey("selected_listing") != that.arguments.containsKey("selected_listing")) {
      return false;
    }
    if (getSelectedListing() != null ? !getSelectedListing().equals(that.getSelectedListing()) : that.getSelectedListing() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Uses the usual 31-multiplier hash over the one listing, with 0 for null. Objects that equals
    // treats as equal share the same listing, so they get the same hash.
    __result = 31 * __result + (getSelectedListing() != null ? getSelectedListing().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "ShowingReportFragmentArgs{"
        + "selectedListing=" + getSelectedListing()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the other args' map, so edits through this Builder leave the original untouched. The
     * listing object itself is shared, not copied.
     */
    public Builder(ShowingReportFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(PropertyAddressItemDelegate selectedListing) {
      if (selectedListing == null) {
        throw new IllegalArgumentException("Argument \"selected_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_listing", selectedListing);
    }

    public ShowingReportFragmentArgs build() {
      // The private constructor copies the map again, so later Builder changes do not affect args
      // that were already built.
      ShowingReportFragmentArgs result = new ShowingReportFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSelectedListing(PropertyAddressItemDelegate selectedListing) {
      if (selectedListing == null) {
        throw new IllegalArgumentException("Argument \"selected_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_listing", selectedListing);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PropertyAddressItemDelegate getSelectedListing() {
      return (PropertyAddressItemDelegate) arguments.get("selected_listing");
    }
  }
}
