/*
 * Describes the navigation action from the reservation details screen to the cancel screen,
 * carrying the selected showing, a decline flag and a source type. The static factory builds an
 * action whose arguments sit in a private map; setters replace single entries and getters read
 * them back. getArguments converts the map into a Bundle for the navigation library. equals,
 * hashCode and toString all work from the same values plus the action id.
 */
package com.zenribex.showings.itinerary.details.reservation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.showings.analytics.ShowingsSourceType;
import com.zenribex.showings.itinerary.models.ShowingItineraryItem;

import java.io.Serializable;
import java.util.HashMap;

public class ShowingReservationDetailsFragmentDirections {
  private ShowingReservationDetailsFragmentDirections() {
  }

  /**
   * All three arguments are required up front; a null showing or source makes the constructor
   * throw IllegalArgumentException.
   */
  public static ActionItineraryReservationDetailsFragmentToShowingCancelFragment actionItineraryReservationDetailsFragmentToShowingCancelFragment(
      ShowingItineraryItem selectedShowing, boolean isDecline, ShowingsSourceType source) {
    return new ActionItineraryReservationDetailsFragmentToShowingCancelFragment(selectedShowing, isDecline, source);
  }

  public static class ActionItineraryReservationDetailsFragmentToShowingCancelFragment implements NavDirections {
    /**
     * Raw map keyed by the destination's argument names. The constructor fills all three keys and
     * nothing removes them, so every key is present in any instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionItineraryReservationDetailsFragmentToShowingCancelFragment(
        ShowingItineraryItem selectedShowing, boolean isDecline,
        ShowingsSourceType source) {
      // The showing is checked before anything is stored, while the source is checked after two
      // puts. An exception there discards the half-built object, so this order has no visible
      // effect.
      if (selectedShowing == null) {
        throw new IllegalArgumentException("Argument \"selected_showing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_showing", selectedShowing);
      this.arguments.put("is_decline", isDecline);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    /**
     * Each setter replaces the previous value under the same key and returns this so calls can be
     * chained.
     */
    @SuppressWarnings("unchecked")
    public ActionItineraryReservationDetailsFragmentToShowingCancelFragment setSelectedShowing(
        ShowingItineraryItem selectedShowing) {
      if (selectedShowing == null) {
        throw new IllegalArgumentException("Argument \"selected_showing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_showing", selectedShowing);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionItineraryReservationDetailsFragmentToShowingCancelFragment setIsDecline(
        boolean isDecline) {
      // No null check is needed because the primitive boolean is boxed on insertion.
      this.arguments.put("is_decline", isDecline);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionItineraryReservationDetailsFragmentToShowingCancelFragment setSource(
        ShowingsSourceType source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each argument is written only if its key is present. Since the constructor sets all three
      // keys, the bundle ends up with three entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selected_showing")) {
        ShowingItineraryItem selectedShowing = (ShowingItineraryItem) arguments.get("selected_showing");
        // The Parcelable branch is taken when the class implements Parcelable, or when the value
        // is null, in which case putParcelable stores a null entry. Otherwise Serializable is
        // tried. A type that is neither makes this call throw at runtime rather than at build
        // time.
        if (Parcelable.class.isAssignableFrom(ShowingItineraryItem.class) || selectedShowing == null) {
          __result.putParcelable("selected_showing", Parcelable.class.cast(selectedShowing));
        } else if (Serializable.class.isAssignableFrom(ShowingItineraryItem.class)) {
          __result.putSerializable("selected_showing", Serializable.class.cast(selectedShowing));
        } else {
          throw new UnsupportedOperationException(ShowingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("is_decline")) {
        // Unboxes the stored Boolean; the containsKey guard above ensures the entry exists.
        boolean isDecline = (boolean) arguments.get("is_decline");
        __result.putBoolean("is_decline", isDecline);
      }
      if (arguments.containsKey("source")) {
        ShowingsSourceType source = (ShowingsSourceType) arguments.get("source");
        // Applies the same Parcelable-then-Serializable choice as for the showing, here to the
        // source type.
        if (Parcelable.class.isAssignableFrom(ShowingsSourceType.class) || source == null) {
          __result.putParcelable("source", Parcelable.class.cast(source));
        } else if (Serializable.class.isAssignableFrom(ShowingsSourceType.class)) {
          __result.putSerializable("source", Serializable.class.cast(source));
        } else {
          throw new UnsupportedOperationException(ShowingsSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ShowingItineraryItem getSelectedShowing() {
      return (ShowingItineraryItem) arguments.get("selected_showing");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDecline() {
      // Unboxing would throw NullPointerException if the key were absent, but the constructor and
      // setIsDecline always store a non-null Boolean.
      return (boolean) arguments.get("is_decline");
    }

    @SuppressWarnings("unchecked")
    public ShowingsSourceType getSource() {
      return (ShowingsSourceType) arguments.get("source");
    }

    @Override
    public int getActionId() {
      // This id ties the object to the action in the navigation resources; the navigation
      // controller uses it to find the destination.
      return R.id.action_itineraryReservationDetailsFragment_to_showingCancelFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionItineraryReservationDetailsFragmentToShowingCancelFragment that = (ActionItineraryReservationDetailsFragmentToShowingCancelFragment) object;
      // Key presence is compared before values, so a missing entry and a null entry are told
      // apart.
      if (arguments.containsKey("selected_showing") != that.arguments.containsKey("selected_showing")) {
        return false;
      }
      if (getSelectedShowing() != null ? !getSelectedShowing().equals(that.getSelectedShowing()) : that.getSelectedShowing() != null) {
        return false;
      }
      if (arguments.containsKey("is_decline") != that.arguments.containsKey("is_decline")) {
        return false;
      }
      // The flags are compared by value after unboxing on both sides.
      if (getIsDecline() != that.getIsDecline()) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      // Within this class the id is a fixed constant, so for two instances of it this check never
      // fails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses a 31-multiplier fold: start at 1, then result = 31 * result + field hash for each
      // field, with null as 0 and the flag as 1 or 0. Example: both object hashes 0, isDecline
      // true, action id a gives 31, then 962, then 29822, then 924482 + a. Overflow wraps silently
      // in int arithmetic.
      int __result = 1;
      __result = 31 * __result + (getSelectedShowing() != null ? getSelectedShowing().hashCode() : 0);
      __result = 31 * __result + (getIsDecline() ? 1 : 0);
      __result = 31 * __result + (getSource() != null ? getSource().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Prints the action id and all three values; the showing and source appear through their own
      // toString.
      return "ActionItineraryReservationDetailsFragmentToShowingCancelFragment(actionId=" + getActionId() + "){"
          + "selectedShowing=" + getSelectedShowing()
          + ", isDecline=" + getIsDecline()
          + ", source=" + getSource()
          + "}";
    }
  }
}
