/*
 * Builds the navigation action from the showings calendar screen to the itinerary reservation
 * details screen, carrying a listing, a reservation id and a source string. The static factory
 * method creates the action object, and its constructor puts all three values into one shared map.
 * The setters overwrite entries in that map. getArguments turns the map into a Bundle when it is
 * asked for. The getters, equals, hashCode and toString all read the same map, so a value changed
 * through a setter shows up in every one of them.
 */
package com.zenribex.showings.calendar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class ShowingsCalendarFragmentDirections {
  private ShowingsCalendarFragmentDirections() {
  }

  /**
   * showingListing and source must be non-null or the constructor throws IllegalArgumentException,
   * while reservationId may be null.
   */
  public static ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment actionShowingsCalendarFragmentToItineraryReservationDetailsFragment(
      PropertyAddressItemDelegate showingListing, UUID reservationId, String source) {
    return new ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment(showingListing, reservationId, source);
  }

  /**
   * Mutable action object; each setter returns this, so calls can be chained before the object is
   * used for navigation.
   */
  @SuppressWarnings("unchecked")
  public static class ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment implements NavDirections {
    /**
     * Raw map keyed by the argument names used in the Bundle; the constructor fills all three keys
     * and no method removes one, so every containsKey check below is true for objects of this
     * class.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment(
        PropertyAddressItemDelegate showingListing, UUID reservationId,
        String source) {
      // The checks run in argument order, so a call with both listing and source null reports the
      // listing.
      if (showingListing == null) {
        throw new IllegalArgumentException("Argument \"showing_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("showing_listing", showingListing);
      // reservation_id is stored without a null check, so it can hold null and later goes into the
      // Bundle as a null entry.
      this.arguments.put("reservation_id", reservationId);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    /**
     * Replaces the listing under the same non-null rule as the constructor.
     */
    public ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment setShowingListing(
        PropertyAddressItemDelegate showingListing) {
      if (showingListing == null) {
        throw new IllegalArgumentException("Argument \"showing_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("showing_listing", showingListing);
      return this;
    }

    /**
     * Accepts null, as the constructor does.
     */
    public ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment setReservationId(
        UUID reservationId) {
      this.arguments.put("reservation_id", reservationId);
      return this;
    }

    public ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment setSource(
        String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("showing_listing")) {
        PropertyAddressItemDelegate showingListing = (PropertyAddressItemDelegate) this.arguments.get("showing_listing");
        // The Bundle method is chosen from the declared type, not the runtime object. A Parcelable
        // type or a null value goes through putParcelable. Otherwise a Serializable type goes
        // through putSerializable. A type that is neither makes this call throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || showingListing == null) {
          __outArguments.putParcelable("showing_listing", (Parcelable) Parcelable.class.cast(showingListing));
        } else if (Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
          __outArguments.putSerializable("showing_listing", (Serializable) Serializable.class.cast(showingListing));
        } else {
          throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("reservation_id")) {
        UUID reservationId = (UUID) this.arguments.get("reservation_id");
        // UUID implements Serializable but not Parcelable, so a non-null id takes the
        // putSerializable branch; a null id is written with putParcelable as a null entry.
        if (Parcelable.class.isAssignableFrom(UUID.class) || reservationId == null) {
          __outArguments.putParcelable("reservation_id", (Parcelable) Parcelable.class.cast(reservationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outArguments.putSerializable("reservation_id", (Serializable) Serializable.class.cast(reservationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("source")) {
        String source = (String) this.arguments.get("source");
        // A String has a direct Bundle method, so it needs no type check.
        __outArguments.putString("source", source);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public PropertyAddressItemDelegate getShowingListing() {
      return (PropertyAddressItemDelegate) arguments.get("showing_listing");
    }

    @SuppressWarnings("unchecked")
    public UUID getReservationId() {
      return (UUID) arguments.get("reservation_id");
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment that = (ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment) object;
      // Compares key presence and then the value for each argument in turn. Presence always
      // matches for objects of this class, so in practice the value comparisons decide.
      if (arguments.containsKey("showing_listing") != that.arguments.containsKey("showing_listing")) {
        return false;
      }
      if (getShowingListing() != null ? !getShowingListing().equals(that.getShowingListing()) : that.getShowingListing() != null) {
        return false;
      }
      if (arguments.containsKey("reservation_id") != that.arguments.containsKey("reservation_id")) {
        return false;
      }
      if (getReservationId() != null ? !getReservationId().equals(that.getReservationId()) : that.getReservationId() != null) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      // getActionId returns the same fixed resource id for every instance, so this check passes
      // whenever the classes already matched.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the three argument hashes and the action id with multiplier 31, counting null as 0.
      // With hashes a, b, c and id d the result is 923521 + 29791a + 961b + 31c + d, computed in
      // int arithmetic that may overflow.
      int result = 1;
      result = 31 * result + (getShowingListing() != null ? getShowingListing().hashCode() : 0);
      result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment(actionId=" + getActionId() + "){"
          + "showingListing=" + getShowingListing()
          + ", reservationId=" + getReservationId()
          + ", source=" + getSource()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation library reads this id to pick which action of the navigation graph to
      // follow.
      return R.id.action_showingsCalendarFragment_to_itineraryReservationDetailsFragment;
    }
  }
}
