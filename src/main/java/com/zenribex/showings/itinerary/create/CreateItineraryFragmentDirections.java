/*
 * Builds the navigation requests that leave the create-itinerary screen: one goes to a
 * unit-selection destination and one to a schedule-showing destination. Each static factory
 * returns an action object. The action collects its arguments through chained setters into a
 * private map, and the navigation library reads getActionId and getArguments to perform the move.
 * getArguments turns the map into a Bundle, choosing Parcelable or Serializable storage from each
 * argument's declared type. The string keys used by the setters, getters, getArguments and equals
 * must match one another; a key spelled differently in one place makes that value read back as
 * null.
 */
package com.zenribex.showings.itinerary.create;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.showings.analytics.ShowingsSourceType;
import com.zenribex.showings.itinerary.models.ShowingItinerary;
import com.zenribex.showings.itinerary.models.ShowingItineraryItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor keeps the class itself from being
 * instantiated.
 */
public class CreateItineraryFragmentDirections {
  private CreateItineraryFragmentDirections() {
  }

  /**
   * Starts a unit-selection action with no arguments set. Chain setSelectedBuilding,
   * setSelectedWaypoint or setSelectedItinerary as needed; any left unset still reach the Bundle
   * as null.
   */
  @NonNull
  public static ActionCreateItineraryToShowingsSelectUnitFragment actionCreateItineraryToShowingsSelectUnitFragment() {
    return new ActionCreateItineraryToShowingsSelectUnitFragment();
  }

  /**
   * promoSource is the one argument the schedule-showing action requires, so it is taken here
   * rather than through a setter. Passing null throws IllegalArgumentException from the
   * constructor.
   */
  @NonNull
  public static ActionCreateItineraryFragmentToScheduleShowingFragment actionCreateItineraryFragmentToScheduleShowingFragment(
      @NonNull ShowingsSourceType promoSource) {
    return new ActionCreateItineraryFragmentToScheduleShowingFragment(promoSource);
  }

  /**
   * Action to the unit-selection destination, identified by the resource id from getActionId; all
   * three of its arguments are optional and nullable.
   */
  public static class ActionCreateItineraryToShowingsSelectUnitFragment implements NavDirections {
    /**
     * Raw map from argument key to value. A key is present once its setter has run, even with
     * null, and equals treats that differently from never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateItineraryToShowingsSelectUnitFragment() {
    }

    @NonNull
    public ActionCreateItineraryToShowingsSelectUnitFragment setSelectedBuilding(
        @Nullable PropertyAddressItemDelegate selectedBuilding) {
      // Each setter stores its value under a fixed key and returns this, so calls can chain.
      // Calling a setter again overwrites the earlier value.
      this.arguments.put("selected_building", selectedBuilding);
      return this;
    }

    @NonNull
    public ActionCreateItineraryToShowingsSelectUnitFragment setSelectedWaypoint(
        @Nullable ShowingItineraryItem selectedWaypoint) {
      this.arguments.put("selected_waypoint", selectedWaypoint);
      return this;
    }

    @NonNull
    public ActionCreateItineraryToShowingsSelectUnitFragment setSelectedItinerary(
        @Nullable ShowingItinerary selectedItinerary) {
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every argument is written to the Bundle even when unset. Keys that were set are stored by
      // type, and absent keys are stored as an explicit null through putSerializable.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selected_building")) {
        PropertyAddressItemDelegate selectedBuilding = (PropertyAddressItemDelegate) arguments.get("selected_building");
        // The type test depends only on the declared class, so the same branch runs on every call.
        // A null value goes through putParcelable because Parcelable.class.cast(null) returns null
        // rather than throwing.
        if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || selectedBuilding == null) {
          __result.putParcelable("selected_building", Parcelable.class.cast(selectedBuilding));
        } else if (Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
          __result.putSerializable("selected_building", Serializable.class.cast(selectedBuilding));
        } else {
          // Reached only when the declared type implements neither interface and the value is
          // non-null, in which case no Bundle is produced.
          throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_building", null);
      }
      // Same per-type choice as for the building, applied under the waypoint key.
      if (arguments.containsKey("selected_waypoint")) {
        ShowingItineraryItem selectedWaypoint = (ShowingItineraryItem) arguments.get("selected_waypoint");
        if (Parcelable.class.isAssignableFrom(ShowingItineraryItem.class) || selectedWaypoint == null) {
          __result.putParcelable("selected_waypoint", Parcelable.class.cast(selectedWaypoint));
        } else if (Serializable.class.isAssignableFrom(ShowingItineraryItem.class)) {
          __result.putSerializable("selected_waypoint", Serializable.class.cast(selectedWaypoint));
        } else {
          throw new UnsupportedOperationException(ShowingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_waypoint", null);
      }
      if (arguments.containsKey("selected_itinerary")) {
        ShowingItinerary selectedItinerary = (ShowingItinerary) arguments.get("selected_itinerary");
        if (Parcelable.class.isAssignableFrom(ShowingItinerary.class) || selectedItinerary == null) {
          __result.putParcelable("selected_itinerary", Parcelable.class.cast(selectedItinerary));
        } else if (Serializable.class.isAssignableFrom(ShowingItinerary.class)) {
          __result.putSerializable("selected_itinerary", Serializable.class.cast(selectedItinerary));
        } else {
          throw new UnsupportedOperationException(ShowingItinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_itinerary", null);
      }
      return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public PropertyAddressItemDelegate getSelectedBuilding() {
      // Returns null both when the value was never set and when it was set to null; only the raw
      // map's containsKey tells the two apart.
      return (PropertyAddressItemDelegate) arguments.get("selected_building");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ShowingItineraryItem getSelectedWaypoint() {
      return (ShowingItineraryItem) arguments.get("selected_waypoint");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ShowingItinerary getSelectedItinerary() {
      return (ShowingItinerary) arguments.get("selected_itinerary");
    }

    @Override
    public int getActionId() {
      // Resource id the navigation controller uses to find this action in the graph; equals and
      // hashCode both include it.
      return R.id.action_createItinerary_to_showingsSelectUnitFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateItineraryToShowingsSelectUnitFragment that = (ActionCreateItineraryToShowingsSelectUnitFragment) object;
      // Key presence is compared before values. An argument set to null and one never set
      // therefore make two actions unequal, even though their getters both return null.
      if (arguments.containsKey("selected_building") != that.arguments.containsKey("selected_building")) {
        return false;
      }
      // Null-aware comparison: two nulls match, and otherwise the value's own equals decides.
      if (getSelectedBuilding() != null ? !getSelectedBuilding().equals(that.getSelectedBuilding()) : that.getSelectedBuilding() != null) {
        return false;
      }
      if (arguments.containsKey("selected_waypoint") != that.arguments.containsKey("selected_waypoint")) {
        return false;
      }
      if (getSelectedWaypoint() != null ? !getSelectedWaypoint().equals(that.getSelectedWaypoint()) : that.getSelectedWaypoint() != null) {
        return false;
      }
      if (arguments.containsKey("selected_itinerary") != that.arguments.containsKey("selected_itinerary")) {
        return false;
      }
      if (getSelectedItinerary() != null ? !getSelectedItinerary().equals(that.getSelectedItinerary()) : that.getSelectedItinerary() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each value with multiplier 31 starting from 1, counting null as 0. With nothing set
      // the running result is 31, then 961, then 29791, and finally 923521 plus the action id.
      // Set-to-null and unset hash alike, so actions that are equal still get equal hashes.
      result = 31 * result + (getSelectedBuilding() != null ? getSelectedBuilding().hashCode() : 0);
      result = 31 * result + (getSelectedWaypoint() != null ? getSelectedWaypoint().hashCode() : 0);
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text listing the action id and each argument; unset and null values both print as
      // null.
      return "ActionCreateItineraryToShowingsSelectUnitFragment(actionId=" + getActionId() + "){"
          + "selectedBuilding=" + getSelectedBuilding()
          + ", selectedWaypoint=" + getSelectedWaypoint()
          + ", selectedItinerary=" + getSelectedItinerary()
          + "}";
    }
  }

  /**
   * Action to the schedule-showing destination. Unlike the unit-selection action, it carries a
   * required promo source alongside three optional values.
   */
  public static class ActionCreateItineraryFragmentToScheduleShowingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCreateItineraryFragmentToScheduleShowingFragment(@NonNull ShowingsSourceType promoSource) {
      // Rejects null explicitly, because the NonNull annotation by itself does not stop a null at
      // run time.
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      // Storing the source here makes the promo_source key present from construction on, which
      // getPromoSource's non-null result relies on.
      this.arguments.put("promo_source", promoSource);
    }

    @NonNull
    public ActionCreateItineraryFragmentToScheduleShowingFragment setSelectedListing(
        @Nullable PropertyAddressItemDelegate selectedListing) {
      this.arguments.put("selected_listing", selectedListing);
      return this;
    }

    @NonNull
    public ActionCreateItineraryFragmentToScheduleShowingFragment setSelectedWaypoint(
        @Nullable ShowingItineraryItem selectedWaypoint) {
      this.arguments.put("selected_waypoint", selectedWaypoint);
      return this;
    }

    @NonNull
    public ActionCreateItineraryFragmentToScheduleShowingFragment setSelectedItinerary(
        @Nullable ShowingItinerary selectedItinerary) {
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    @NonNull
    public ActionCreateItineraryFragmentToScheduleShowingFragment setPromoSource(
        @NonNull ShowingsSourceType promoSource) {
      // Same null check as the constructor, so the source can be replaced but never cleared.
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promo_source", promoSource);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The three optional arguments follow the same rules as in the unit-selection action,
      // including an explicit null for any left unset.
      if (arguments.containsKey("selected_listing")) {
        PropertyAddressItemDelegate selectedListing = (PropertyAddressItemDelegate) arguments.get("selected_listing");
        if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || selectedListing == null) {
          __result.putParcelable("selected_listing", Parcelable.class.cast(selectedListing));
        } else if (Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
          __result.putSerializable("selected_listing", Serializable.class.cast(selectedListing));
        } else {
          throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_listing", null);
      }
      if (arguments.containsKey("selected_waypoint")) {
        ShowingItineraryItem selectedWaypoint = (ShowingItineraryItem) arguments.get("selected_waypoint");
        if (Parcelable.class.isAssignableFrom(ShowingItineraryItem.class) || selectedWaypoint == null) {
          __result.putParcelable("selected_waypoint", Parcelable.class.cast(selectedWaypoint));
        } else if (Serializable.class.isAssignableFrom(ShowingItineraryItem.class)) {
          __result.putSerializable("selected_waypoint", Serializable.class.cast(selectedWaypoint));
        } else {
          throw new UnsupportedOperationException(ShowingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_waypoint", null);
      }
      if (arguments.containsKey("selected_itinerary")) {
        ShowingItinerary selectedItinerary = (ShowingItinerary) arguments.get("selected_itinerary");
        if (Parcelable.class.isAssignableFrom(ShowingItinerary.class) || selectedItinerary == null) {
          __result.putParcelable("selected_itinerary", Parcelable.class.cast(selectedItinerary));
        } else if (Serializable.class.isAssignableFrom(ShowingItinerary.class)) {
          __result.putSerializable("selected_itinerary", Serializable.class.cast(selectedItinerary));
        } else {
          throw new UnsupportedOperationException(ShowingItinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_itinerary", null);
      }
      // No else branch is needed here, because the constructor puts this key on every instance.
      if (arguments.containsKey("promo_source")) {
        ShowingsSourceType promoSource = (ShowingsSourceType) arguments.get("promo_source");
        if (Parcelable.class.isAssignableFrom(ShowingsSourceType.class) || promoSource == null) {
          __result.putParcelable("promo_source", Parcelable.class.cast(promoSource));
        } else if (Serializable.class.isAssignableFrom(ShowingsSourceType.class)) {
          __result.putSerializable("promo_source", Serializable.class.cast(promoSource));
        } else {
          throw new UnsupportedOperationException(ShowingsSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public PropertyAddressItemDelegate getSelectedListing() {
      return (PropertyAddressItemDelegate) arguments.get("selected_listing");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ShowingItineraryItem getSelectedWaypoint() {
      return (ShowingItineraryItem) arguments.get("selected_waypoint");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ShowingItinerary getSelectedItinerary() {
      return (ShowingItinerary) arguments.get("selected_itinerary");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowingsSourceType getPromoSource() {
      // Never returns null, since both writers of this key reject null.
      return (ShowingsSourceType) arguments.get("promo_source");
    }

    @Override
    public int getActionId() {
      return R.id.action_createItineraryFragment_toScheduleShowingFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateItineraryFragmentToScheduleShowingFragment that = (ActionCreateItineraryFragmentToScheduleShowingFragment) object;
      if (arguments.containsKey("selected_listing") != that.arguments.containsKey("selected_listing")) {
        return false;
      }
      if (getSelectedListing() != null ? !getSelectedListing().equals(that.getSelectedListing()) : that.getSelectedListing() != null) {
        return false;
      }
      if (arguments.containsKey("selected_waypoint") != that.arguments.containsKey("selected_waypoint")) {
        return false;
      }
      if (getSelectedWaypoint() != null ? !getSelectedWaypoint().equals(that.getSelectedWaypoint()) : that.getSelectedWaypoint() != null) {
        return false;
      }
      if (arguments.containsKey("selected_itinerary") != that.arguments.containsKey("selected_itinerary")) {
        return false;
      }
      if (getSelectedItinerary() != null ? !getSelectedItinerary().equals(that.getSelectedItinerary()) : that.getSelectedItinerary() != null) {
        return false;
      }
      // This presence check always passes because both sides hold the key from construction; only
      // the value comparison below can fail.
      if (arguments.containsKey("promo_source") != that.arguments.containsKey("promo_source")) {
        return false;
      }
      if (getPromoSource() != null ? !getPromoSource().equals(that.getPromoSource()) : that.getPromoSource() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSelectedListing() != null ? getSelectedListing().hashCode() : 0);
      result = 31 * result + (getSelectedWaypoint() != null ? getSelectedWaypoint().hashCode() : 0);
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      // The promo source's hash joins the chain before the action id, so changing the field order
      // would change every resulting hash.
      result = 31 * result + (getPromoSource() != null ? getPromoSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text listing the action id and all four arguments, with unset optional values
      // printed as null.
      return "ActionCreateItineraryFragmentToScheduleShowingFragment(actionId=" + getActionId() + "){"
          + "selectedListing=" + getSelectedListing()
          + ", selectedWaypoint=" + getSelectedWaypoint()
          + ", selectedItinerary=" + getSelectedItinerary()
          + ", promoSource=" + getPromoSource()
          + "}";
    }
  }
}
