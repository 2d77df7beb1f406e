/*
 * Builds two navigation requests, one for the success action and one for the itinerary-name
 * action. A caller gets a request from one of the two static factories, may chain setters to
 * change or add values, then hands it to Android Navigation as NavDirections. Each request keeps
 * its values in its own map keyed by bundle names; getArguments copies that map into a fresh
 * Bundle, storing each object as Parcelable or Serializable by its type, and getActionId names the
 * action. equals and hashCode are built from the same map contents plus the action id.
 */
package com.zenribex.showings.itinerary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.showings.analytics.ShowingsSourceType;
import com.zenribex.showings.itinerary.models.BookingType;
import com.zenribex.showings.itinerary.models.ReschedulingItineraryItem;
import com.zenribex.showings.itinerary.models.ShowingItinerary;
import com.zenribex.showings.itinerary.models.ShowingItineraryItem;

import java.io.Serializable;
import java.util.HashMap;

public class ScheduleShowingFragmentDirections {
  /**
   * Private so the class cannot be instantiated; it is only a holder for the static factories and
   * the two request classes.
   */
  private ScheduleShowingFragmentDirections() {
  }

  /**
   * Returns a new request holding the three required objects and the flag; a null object makes the
   * constructor throw IllegalArgumentException. The optional selected itinerary is not set here
   * and can be added afterwards with setSelectedItinerary.
   */
  @NonNull
  public static ActionScheduleShowingsFragmentToSuccessFragment actionScheduleShowingsFragmentToSuccessFragment(
      @NonNull ShowingItinerary itinerary, @NonNull ShowingItineraryItem savedItineraryItem,
      boolean isNewItinerary, @NonNull BookingType bookingType) {
    return new ActionScheduleShowingsFragmentToSuccessFragment(itinerary, savedItineraryItem,
        isNewItinerary, bookingType);
  }

  /**
   * Returns a new request holding the three required values; a null makes the constructor throw
   * IllegalArgumentException. Both optional values, selected_itinerary and reschedule_itinerary,
   * start absent and are added afterwards through their setters.
   */
  @NonNull
  public static ActionScheduleShowingsFragmentToItineraryNameFragment actionScheduleShowingsFragmentToItineraryNameFragment(
      @NonNull BookingType bookingType, @NonNull ShowingItineraryItem selectedAppointment,
      @NonNull ShowingsSourceType promoSource) {
    return new ActionScheduleShowingsFragmentToItineraryNameFragment(bookingType, selectedAppointment, promoSource);
  }

  /**
   * Request for the success action, carrying one optional and four required values that a
   * navigation call later reads through getActionId and getArguments.
   */
  public static class ActionScheduleShowingsFragmentToSuccessFragment implements NavDirections {
    /**
     * Keys are the exact strings later used as Bundle keys, so renaming one changes what the
     * destination receives. Raw map: values are stored as Object, and the boolean is boxed.
     * Whether a key is present matters to equals and getArguments, not just its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionScheduleShowingsFragmentToSuccessFragment(@NonNull ShowingItinerary itinerary,
        @NonNull ShowingItineraryItem savedItineraryItem, boolean isNewItinerary,
        @NonNull BookingType bookingType) {
      // Each argument is checked before it is stored. A failed check throws out of the
      // constructor, so a half-filled request is never returned to the caller.
      if (itinerary == null) {
        throw new IllegalArgumentException("Argument \"itinerary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itinerary", itinerary);
      if (savedItineraryItem == null) {
        throw new IllegalArgumentException("Argument \"saved_itinerary_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saved_itinerary_item", savedItineraryItem);
      // The primitive is autoboxed to a non-null Boolean, so this key is always present and
      // getIsNewItinerary can unbox it without a NullPointerException.
      this.arguments.put("is_new_itinerary", isNewItinerary);
      if (bookingType == null) {
        throw new IllegalArgumentException("Argument \"booking_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("booking_type", bookingType);
    }

    /**
     * Accepts null and still creates the key. A request with an explicit null is therefore
     * unequal, in equals, to one where this setter was never called, even though both getters
     * return null.
     */
    @NonNull
    public ActionScheduleShowingsFragmentToSuccessFragment setSelectedItinerary(
        @Nullable ShowingItinerary selectedItinerary) {
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    /**
     * Replaces the value set by the constructor; the same non-null rule applies, so a null is
     * rejected and the previous value stays.
     */
    @NonNull
    public ActionScheduleShowingsFragmentToSuccessFragment setItinerary(
        @NonNull ShowingItinerary itinerary) {
      if (itinerary == null) {
        throw new IllegalArgumentException("Argument \"itinerary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itinerary", itinerary);
      return this;
    }

    @NonNull
    public ActionScheduleShowingsFragmentToSuccessFragment setSavedItineraryItem(
        @NonNull ShowingItineraryItem savedItineraryItem) {
      if (savedItineraryItem == null) {
        throw new IllegalArgumentException("Argument \"saved_itinerary_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saved_itinerary_item", savedItineraryItem);
      return this;
    }

    @NonNull
    public ActionScheduleShowingsFragmentToSuccessFragment setIsNewItinerary(
        boolean isNewItinerary) {
      this.arguments.put("is_new_itinerary", isNewItinerary);
      return this;
    }

    @NonNull
    public ActionScheduleShowingsFragmentToSuccessFragment setBookingType(
        @NonNull BookingType bookingType) {
      if (bookingType == null) {
        throw new IllegalArgumentException("Argument \"booking_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("booking_type", bookingType);
      return this;
    }

    /**
     * Builds a new Bundle on every call from the current map contents, so setters called after an
     * earlier call show up in the next one.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An absent optional value is still written, as a null under its key, so the Bundle always
      // contains selected_itinerary.
      if (arguments.containsKey("selected_itinerary")) {
        ShowingItinerary selectedItinerary = (ShowingItinerary) arguments.get("selected_itinerary");
        // The type test picks Parcelable storage when the declared class implements it. A null
        // value takes this branch whatever the type, because Parcelable.class.cast(null) returns
        // null without throwing.
        if (Parcelable.class.isAssignableFrom(ShowingItinerary.class) || selectedItinerary == null) {
          __result.putParcelable("selected_itinerary", Parcelable.class.cast(selectedItinerary));
        } else if (Serializable.class.isAssignableFrom(ShowingItinerary.class)) {
          __result.putSerializable("selected_itinerary", Serializable.class.cast(selectedItinerary));
        } else {
          // This type check runs only when the Bundle is built, not when the request is created,
          // so an unsupported type fails at navigation time.
          throw new UnsupportedOperationException(ShowingItinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_itinerary", null);
      }
      // No else branch: the constructor always stores itinerary, so the key is present in every
      // request this class creates.
      if (arguments.containsKey("itinerary")) {
        ShowingItinerary itinerary = (ShowingItinerary) arguments.get("itinerary");
        if (Parcelable.class.isAssignableFrom(ShowingItinerary.class) || itinerary == null) {
          __result.putParcelable("itinerary", Parcelable.class.cast(itinerary));
        } else if (Serializable.class.isAssignableFrom(ShowingItinerary.class)) {
          __result.putSerializable("itinerary", Serializable.class.cast(itinerary));
        } else {
          throw new UnsupportedOperationException(ShowingItinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("saved_itinerary_item")) {
        ShowingItineraryItem savedItineraryItem = (ShowingItineraryItem) arguments.get("saved_itinerary_item");
        if (Parcelable.class.isAssignableFrom(ShowingItineraryItem.class) || savedItineraryItem == null) {
          __result.putParcelable("saved_itinerary_item", Parcelable.class.cast(savedItineraryItem));
        } else if (Serializable.class.isAssignableFrom(ShowingItineraryItem.class)) {
          __result.putSerializable("saved_itinerary_item", Serializable.class.cast(savedItineraryItem));
        } else {
          throw new UnsupportedOperationException(ShowingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("is_new_itinerary")) {
        // Unboxing is safe because the key always holds a boxed boolean set by the constructor or
        // by setIsNewItinerary.
        boolean isNewItinerary = (boolean) arguments.get("is_new_itinerary");
        __result.putBoolean("is_new_itinerary", isNewItinerary);
      }
      if (arguments.containsKey("booking_type")) {
        BookingType bookingType = (BookingType) arguments.get("booking_type");
        if (Parcelable.class.isAssignableFrom(BookingType.class) || bookingType == null) {
          __result.putParcelable("booking_type", Parcelable.class.cast(bookingType));
        } else if (Serializable.class.isAssignableFrom(BookingType.class)) {
          __result.putSerializable("booking_type", Serializable.class.cast(bookingType));
        } else {
          throw new UnsupportedOperationException(BookingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns null both when the value was never set and when null was set explicitly; only equals
     * and getArguments can tell these apart.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ShowingItinerary getSelectedItinerary() {
      return (ShowingItinerary) arguments.get("selected_itinerary");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowingItinerary getItinerary() {
      return (ShowingItinerary) arguments.get("itinerary");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowingItineraryItem getSavedItineraryItem() {
      return (ShowingItineraryItem) arguments.get("saved_itinerary_item");
    }

    /**
     * Casts the stored Boolean back to a primitive; it never sees null because the constructor
     * always stores this key.
     */
    public boolean getIsNewItinerary() {
      return (boolean) arguments.get("is_new_itinerary");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BookingType getBookingType() {
      return (BookingType) arguments.get("booking_type");
    }

    /**
     * Two requests are equal only when they have the same class, the same set of present keys,
     * equal values under each key, and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScheduleShowingsFragmentToSuccessFragment that = (ActionScheduleShowingsFragmentToSuccessFragment) object;
      // Presence is compared first, so "never set" and "set to null" count as different even
      // though the value comparison below would treat them as equal.
      if (arguments.containsKey("selected_itinerary") != that.arguments.containsKey("selected_itinerary")) {
        return false;
      }
      if (getSelectedItinerary() != null ? !getSelectedItinerary().equals(that.getSelectedItinerary()) : that.getSelectedItinerary() != null) {
        return false;
      }
      if (arguments.containsKey("itinerary") != that.arguments.containsKey("itinerary")) {
        return false;
      }
      if (getItinerary() != null ? !getItinerary().equals(that.getItinerary()) : that.getItinerary() != null) {
        return false;
      }
      if (arguments.containsKey("saved_itinerary_item") != that.arguments.containsKey("saved_itinerary_item")) {
        return false;
      }
      if (getSavedItineraryItem() != null ? !getSavedItineraryItem().equals(that.getSavedItineraryItem()) : that.getSavedItineraryItem() != null) {
        return false;
      }
      if (arguments.containsKey("is_new_itinerary") != that.arguments.containsKey("is_new_itinerary")) {
        return false;
      }
      if (getIsNewItinerary() != that.getIsNewItinerary()) {
        return false;
      }
      if (arguments.containsKey("booking_type") != that.arguments.containsKey("booking_type")) {
        return false;
      }
      if (getBookingType() != null ? !getBookingType().equals(that.getBookingType()) : that.getBookingType() != null) {
        return false;
      }
      // Both requests of this class return the same constant id, so this check only matters if
      // getActionId is overridden.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hashes each value in a fixed order with multiplier 31, treating null as 0 and the flag as 1
     * or 0. Example: a null selected itinerary turns the starting 1 into 31*1+0 = 31. Key presence
     * is not hashed, so requests that differ only in presence can share a hash, which equals
     * allows.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      result = 31 * result + (getItinerary() != null ? getItinerary().hashCode() : 0);
      result = 31 * result + (getSavedItineraryItem() != null ? getSavedItineraryItem().hashCode() : 0);
      result = 31 * result + (getIsNewItinerary() ? 1 : 0);
      result = 31 * result + (getBookingType() != null ? getBookingType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and every value through the getters; each value's own toString decides
     * how it looks.
     */
    @Override
    public String toString() {
      return "ActionScheduleShowingsFragmentToSuccessFragment(actionId=" + getActionId() + "){"
          + "selectedItinerary=" + getSelectedItinerary() + ", itinerary=" + getItinerary() + ", savedItineraryItem=" + getSavedItineraryItem() + ", isNewItinerary=" + getIsNewItinerary() + ", bookingType=" + getBookingType()
          + "}";
    }

    /**
     * Returns the resource id of the navigation action; a navigation call reads it together with
     * getArguments to pick the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_scheduleShowingsFragment_to_success_fragment;
    }
  }

  /**
   * Request for the itinerary-name action, carrying two optional values (a selected itinerary and
   * a rescheduling item) and three required ones.
   */
  public static class ActionScheduleShowingsFragmentToItineraryNameFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the three required values in order. Any null throws IllegalArgumentException before
     * the request is returned, leaving both optional keys absent.
     */
    private ActionScheduleShowingsFragmentToItineraryNameFragment(@NonNull BookingType bookingType,
        @NonNull ShowingItineraryItem selectedAppointment, @NonNull ShowingsSourceType promoSource) {
      if (bookingType == null) {
        throw new IllegalArgumentException("Argument \"booking_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("booking_type", bookingType);
      if (selectedAppointment == null) {
        throw new IllegalArgumentException("Argument \"selected_appointment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_appointment", selectedAppointment);
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promo_source", promoSource);
    }

    @NonNull
    public ActionScheduleShowingsFragmentToItineraryNameFragment setSelectedItinerary(
        @Nullable ShowingItinerary selectedItinerary) {
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    /**
     * Accepts null and creates the key, which equals treats differently from never calling this
     * setter.
     */
    @NonNull
    public ActionScheduleShowingsFragmentToItineraryNameFragment setRescheduleItinerary(
        @Nullable ReschedulingItineraryItem rescheduleItinerary) {
      this.arguments.put("reschedule_itinerary", rescheduleItinerary);
      return this;
    }

    @NonNull
    public ActionScheduleShowingsFragmentToItineraryNameFragment setBookingType(
        @NonNull BookingType bookingType) {
      if (bookingType == null) {
        throw new IllegalArgumentException("Argument \"booking_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("booking_type", bookingType);
      return this;
    }

    @NonNull
    public ActionScheduleShowingsFragmentToItineraryNameFragment setSelectedAppointment(
        @NonNull ShowingItineraryItem selectedAppointment) {
      if (selectedAppointment == null) {
        throw new IllegalArgumentException("Argument \"selected_appointment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_appointment", selectedAppointment);
      return this;
    }

    @NonNull
    public ActionScheduleShowingsFragmentToItineraryNameFragment setPromoSource(
        @NonNull ShowingsSourceType promoSource) {
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promo_source", promoSource);
      return this;
    }

    /**
     * Like the success request, both optional keys are written even when absent. For example, a
     * request that never called setRescheduleItinerary still yields reschedule_itinerary mapped to
     * null, and the three required keys are present because the constructor set them.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      // Same storage choice as the other values: Parcelable if the declared type implements it or
      // the value is null, otherwise Serializable, otherwise an UnsupportedOperationException.
      if (arguments.containsKey("reschedule_itinerary")) {
        ReschedulingItineraryItem rescheduleItinerary = (ReschedulingItineraryItem) arguments.get("reschedule_itinerary");
        if (Parcelable.class.isAssignableFrom(ReschedulingItineraryItem.class) || rescheduleItinerary == null) {
          __result.putParcelable("reschedule_itinerary", Parcelable.class.cast(rescheduleItinerary));
        } else if (Serializable.class.isAssignableFrom(ReschedulingItineraryItem.class)) {
          __result.putSerializable("reschedule_itinerary", Serializable.class.cast(rescheduleItinerary));
        } else {
          throw new UnsupportedOperationException(ReschedulingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("reschedule_itinerary", null);
      }
      // No else branch for the three required keys: the constructor always fills them, so each is
      // present.
      if (arguments.containsKey("booking_type")) {
        BookingType bookingType = (BookingType) arguments.get("booking_type");
        if (Parcelable.class.isAssignableFrom(BookingType.class) || bookingType == null) {
          __result.putParcelable("booking_type", Parcelable.class.cast(bookingType));
        } else if (Serializable.class.isAssignableFrom(BookingType.class)) {
          __result.putSerializable("booking_type", Serializable.class.cast(bookingType));
        } else {
          throw new UnsupportedOperationException(BookingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selected_appointment")) {
        ShowingItineraryItem selectedAppointment = (ShowingItineraryItem) arguments.get("selected_appointment");
        if (Parcelable.class.isAssignableFrom(ShowingItineraryItem.class) || selectedAppointment == null) {
          __result.putParcelable("selected_appointment", Parcelable.class.cast(selectedAppointment));
        } else if (Serializable.class.isAssignableFrom(ShowingItineraryItem.class)) {
          __result.putSerializable("selected_appointment", Serializable.class.cast(selectedAppointment));
        } else {
          throw new UnsupportedOperationException(ShowingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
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

    @SuppressWarnings("unchecked")
    @Nullable
    public ShowingItinerary getSelectedItinerary() {
      return (ShowingItinerary) arguments.get("selected_itinerary");
    }

    /**
     * Returns null when the value was never set as well as when null was stored.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ReschedulingItineraryItem getRescheduleItinerary() {
      return (ReschedulingItineraryItem) arguments.get("reschedule_itinerary");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BookingType getBookingType() {
      return (BookingType) arguments.get("booking_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowingItineraryItem getSelectedAppointment() {
      return (ShowingItineraryItem) arguments.get("selected_appointment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowingsSourceType getPromoSource() {
      return (ShowingsSourceType) arguments.get("promo_source");
    }

    /**
     * Uses the same rule as the success request: same class, same set of present keys, equal
     * values including nulls, and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScheduleShowingsFragmentToItineraryNameFragment that = (ActionScheduleShowingsFragmentToItineraryNameFragment) object;
      if (arguments.containsKey("selected_itinerary") != that.arguments.containsKey("selected_itinerary")) {
        return false;
      }
      if (getSelectedItinerary() != null ? !getSelectedItinerary().equals(that.getSelectedItinerary()) : that.getSelectedItinerary() != null) {
        return false;
      }
      if (arguments.containsKey("reschedule_itinerary") != that.arguments.containsKey("reschedule_itinerary")) {
        return false;
      }
      if (getRescheduleItinerary() != null ? !getRescheduleItinerary().equals(that.getRescheduleItinerary()) : that.getRescheduleItinerary() != null) {
        return false;
      }
      if (arguments.containsKey("booking_type") != that.arguments.containsKey("booking_type")) {
        return false;
      }
      if (getBookingType() != null ? !getBookingType().equals(that.getBookingType()) : that.getBookingType() != null) {
        return false;
      }
      if (arguments.containsKey("selected_appointment") != that.arguments.containsKey("selected_appointment")) {
        return false;
      }
      if (getSelectedAppointment() != null ? !getSelectedAppointment().equals(that.getSelectedAppointment()) : that.getSelectedAppointment() != null) {
        return false;
      }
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

    /**
     * Folds the five values and the action id into the result with multiplier 31, in the same
     * order as equals checks them; null counts as 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      result = 31 * result + (getRescheduleItinerary() != null ? getRescheduleItinerary().hashCode() : 0);
      result = 31 * result + (getBookingType() != null ? getBookingType().hashCode() : 0);
      result = 31 * result + (getSelectedAppointment() != null ? getSelectedAppointment().hashCode() : 0);
      result = 31 * result + (getPromoSource() != null ? getPromoSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScheduleShowingsFragmentToItineraryNameFragment(actionId=" + getActionId() + "){"
          + "selectedItinerary=" + getSelectedItinerary() + ", rescheduleItinerary=" + getRescheduleItinerary() + ", bookingType=" + getBookingType() + ", selectedAppointment=" + getSelectedAppointment() + ", promoSource=" + getPromoSource()
          + "}";
    }

    /**
     * Resource id of this navigation action; it is a constant, so it is identical for every
     * instance of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_scheduleShowingsFragment_to_itineraryNameFragment;
    }
  }
}
