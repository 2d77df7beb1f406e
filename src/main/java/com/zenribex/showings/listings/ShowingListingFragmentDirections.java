/*
 * Builds the navigation requests that leave the showing-listing screen for its destination
 * screens: each one pairs a navigation action id with a Bundle of arguments. Callers use the
 * static factory methods on the outer class, optionally adjust arguments through the chainable
 * setters, and hand the result to a navigation controller, which reads getActionId and
 * getArguments. Four destinations take no arguments and use the library's ActionOnlyNavDirections;
 * the other seven each have a nested class that keeps its arguments in a private map keyed by
 * Bundle key names. Required arguments are checked for null both at construction and in setters,
 * so a built object always carries them.
 */
package com.zenribex.showings.listings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.showings.analytics.ShowingsSourceType;
import com.zenribex.showings.listings.contacts.AddNewContactsInput;
import com.zenribex.showings.listings.settings.models.SettingsParticipant;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Holds only static factory methods and nested direction types; it keeps no state, so the
 * factories can be called from any point without setup.
 */
public class ShowingListingFragmentDirections {
  /**
   * Private so the class cannot be instantiated; every use goes through the static methods.
   */
  private ShowingListingFragmentDirections() {
  }

  /**
   * Returns a fresh object for each call, with all three arguments already stored; any null throws
   * IllegalArgumentException from the nested constructor rather than failing later at navigation
   * time.
   */
  @NonNull
  public static ActionShowingListingFragmentToShowingDetailsFragment actionShowingListingFragmentToShowingDetailsFragment(
      @NonNull PropertyAddressItemDelegate showingListing, @NonNull UUID reservationId,
      @NonNull String source) {
    return new ActionShowingListingFragmentToShowingDetailsFragment(showingListing, reservationId, source);
  }

  /**
   * isDecline is a primitive boolean, so unlike the other four parameters it needs no null check
   * and is always stored.
   */
  @NonNull
  public static ActionShowingListingFragmentToShowingCancelFragment actionShowingListingFragmentToShowingCancelFragment(
      @NonNull UUID selectedReservationId, @NonNull DateTime selectedReservationStart,
      @NonNull PropertyAddressItemDelegate selectedListing, boolean isDecline,
      @NonNull ShowingsSourceType source) {
    return new ActionShowingListingFragmentToShowingCancelFragment(selectedReservationId, selectedReservationStart, selectedListing, isDecline, source);
  }

  /**
   * The rule id is required here, whereas the access-details direction treats the same key as
   * optional.
   */
  @NonNull
  public static ActionShowingListingFragmentToAddAvailabilityFragment actionShowingListingFragmentToAddAvailabilityFragment(
      @NonNull UUID ruleId) {
    return new ActionShowingListingFragmentToAddAvailabilityFragment(ruleId);
  }

  /**
   * No arguments travel with this action, so the library's argument-free implementation is enough
   * and getArguments on it yields an empty Bundle.
   */
  @NonNull
  public static NavDirections actionShowingListingFragmentToShowingAdditionalSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_showingListingFragment_to_showingAdditionalSettingsFragment);
  }

  /**
   * Takes no parameters because its only argument, rule_id, is optional and is supplied afterwards
   * through setRuleId if needed.
   */
  @NonNull
  public static ActionShowingListingFragmentToAccessDetailsFragment actionShowingListingFragmentToAccessDetailsFragment() {
    return new ActionShowingListingFragmentToAccessDetailsFragment();
  }

  /**
   * Argument-free like the additional-settings action; only the action id identifies the
   * destination.
   */
  @NonNull
  public static NavDirections actionShowingListingFragmentToMainAvailabilityFragment() {
    return new ActionOnlyNavDirections(R.id.action_showingListingFragment_to_mainAvailabilityFragment);
  }

  /**
   * Argument-free; the empty parameter list matches the absence of any Bundle entries.
   */
  @NonNull
  public static NavDirections actionShowingListingFragmentToShowingInstructionsAndNotesFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_showingListingFragment_to_showingInstructionsAndNotesFragment);
  }

  /**
   * The input object is passed through unchanged and later written to the Bundle as a Parcelable
   * or Serializable, depending on which interface its class implements.
   */
  @NonNull
  public static ActionShowingListingFragmentToShowingsAddNewContactFragment actionShowingListingFragmentToShowingsAddNewContactFragment(
      @NonNull AddNewContactsInput input) {
    return new ActionShowingListingFragmentToShowingsAddNewContactFragment(input);
  }

  /**
   * The promo source becomes the Bundle entry named promo_source, not source as in the cancel
   * direction.
   */
  @NonNull
  public static ActionShowingListingFragmentToTurnOffShowingsFragment actionShowingListingFragmentToTurnOffShowingsFragment(
      @NonNull ShowingsSourceType promoSource) {
    return new ActionShowingListingFragmentToTurnOffShowingsFragment(promoSource);
  }

  /**
   * Argument-free; returns the general NavDirections type, so callers cannot chain setters on the
   * result.
   */
  @NonNull
  public static NavDirections actionShowingListingFragmentToShowingsAddToSellerContactFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_showingListingFragment_to_showingsAddToSellerContactFragment);
  }

  /**
   * The array reference itself is stored, so changes the caller makes to the array afterwards are
   * visible through this object until its Bundle is built.
   */
  @NonNull
  public static ActionShowingListingFragmentToShowingAdvancedNotificationsFragment actionShowingListingFragmentToShowingAdvancedNotificationsFragment(
      @NonNull SettingsParticipant[] contactsList) {
    return new ActionShowingListingFragmentToShowingAdvancedNotificationsFragment(contactsList);
  }

  /**
   * Direction to the details screen carrying a listing, a reservation id and a source string; all
   * three are required and set by the constructor.
   */
  public static class ActionShowingListingFragmentToShowingDetailsFragment implements NavDirections {
    /**
     * Raw map from Bundle key name to value; the getters cast values back to their declared types,
     * so each key must only ever be given a value of the matching type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks run in parameter order, so the first null argument decides the message; a partly
     * filled map is never observed because the exception aborts construction.
     */
    private ActionShowingListingFragmentToShowingDetailsFragment(@NonNull PropertyAddressItemDelegate showingListing,
        @NonNull UUID reservationId, @NonNull String source) {
      if (showingListing == null) {
        throw new IllegalArgumentException("Argument \"showing_listing\" is marked as non-null but was passed a null value.");
      }
      arguments.put("showing_listing", showingListing);
      if (reservationId == null) {
        throw new IllegalArgumentException("Argument \"reservation_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("reservation_id", reservationId);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      arguments.put("source", source);
    }

    /**
     * Replaces the stored listing and returns this, so calls can be chained before navigating.
     */
    @NonNull
    public ActionShowingListingFragmentToShowingDetailsFragment setShowingListing(
        @NonNull PropertyAddressItemDelegate showingListing) {
      if (showingListing == null) {
        throw new IllegalArgumentException("Argument \"showing_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("showing_listing", showingListing);
      return this;
    }

    /**
     * Same null rule as the constructor, which keeps the non-null promise of getReservationId.
     */
    @NonNull
    public ActionShowingListingFragmentToShowingDetailsFragment setReservationId(
        @NonNull UUID reservationId) {
      if (reservationId == null) {
        throw new IllegalArgumentException("Argument \"reservation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reservation_id", reservationId);
      return this;
    }

    /**
     * Replaces the source string; the value is later written with putString rather than through
     * the Parcelable or Serializable path.
     */
    @NonNull
    public ActionShowingListingFragmentToShowingDetailsFragment setSource(
        @NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @Override
    public int getActionId() {
      // Fixed resource id naming the navigation action; the navigation graph resolves it to the
      // destination.
      return R.id.action_showingListingFragment_to_showingDetailsFragment;
    }

    /**
     * Copies each stored argument into a new Bundle on every call, so changes made through setters
     * after one call show up in the next Bundle but not in earlier ones.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("showing_listing")) {
        PropertyAddressItemDelegate showingListing = (PropertyAddressItemDelegate) arguments.get("showing_listing");
        // The Parcelable test is on the declared class, not the value, so the choice is the same
        // for every instance; a null value takes the first branch and is stored as a null
        // Parcelable, since casting null never fails.
        if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || showingListing == null) {
          __outBundle.putParcelable("showing_listing", (Parcelable) Parcelable.class.cast(showingListing));
        } else if (Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
          __outBundle.putSerializable("showing_listing", (Serializable) Serializable.class.cast(showingListing));
        } else {
          // Reached only when the declared type implements neither interface, and then for every
          // call, not just for some values.
          throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("reservation_id")) {
        UUID reservationId = (UUID) arguments.get("reservation_id");
        // UUID implements Serializable but not Parcelable, so a non-null id always takes the
        // putSerializable branch; for example a random UUID is stored under reservation_id as a
        // Serializable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || reservationId == null) {
          __outBundle.putParcelable("reservation_id", (Parcelable) Parcelable.class.cast(reservationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("reservation_id", (Serializable) Serializable.class.cast(reservationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        // Strings have a dedicated Bundle setter, so no type test is needed here.
        __outBundle.putString("source", source);
      }
      return __outBundle;
    }

    /**
     * Non-null in practice because the constructor and setter both reject null for this key.
     */
    @NonNull
    public PropertyAddressItemDelegate getShowingListing() {
      return (PropertyAddressItemDelegate) arguments.get("showing_listing");
    }

    @NonNull
    public UUID getReservationId() {
      return (UUID) arguments.get("reservation_id");
    }

    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }

    /**
     * Two directions are equal only when they are the same class, hold the same keys with equal
     * values, and share an action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingListingFragmentToShowingDetailsFragment that = (ActionShowingListingFragmentToShowingDetailsFragment) object;
      // Matching key presence is checked before values so that a missing key and a key stored with
      // null are told apart; here both sides always have the key, since the constructor fills it.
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
      // The action id is a constant for the class, so this check cannot fail once the class test
      // above has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the three values and the action id with the usual multiply-by-31 scheme; equal
     * objects give equal results because the same getters feed both methods.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Starting from 1, a listing whose hashCode is 2 makes result 31 × 1 + 2 = 33; each later
      // line multiplies the running value by 31 before adding its own part.
      result = 31 * result + (getShowingListing() != null ? getShowingListing().hashCode() : 0);
      result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and each argument's own string form, which helps when logging
      // navigation.
      return "ActionShowingListingFragmentToShowingDetailsFragment(actionId=" + getActionId() + "){"
          + "showingListing=" + getShowingListing()
          + ", reservationId=" + getReservationId()
          + ", source=" + getSource()
          + "}";
    }
  }

  /**
   * Direction to the cancel screen, carrying the reservation id, its start time, the listing, a
   * decline flag and a source value.
   */
  public static class ActionShowingListingFragmentToShowingCancelFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * All four object arguments must be non-null; the boolean is autoboxed into the map and is
     * always present afterwards.
     */
    private ActionShowingListingFragmentToShowingCancelFragment(
        @NonNull UUID selectedReservationId, @NonNull DateTime selectedReservationStart,
        @NonNull PropertyAddressItemDelegate selectedListing, boolean isDecline,
        @NonNull ShowingsSourceType source) {
      if (selectedReservationId == null) {
        throw new IllegalArgumentException("Argument \"selected_reservation_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selected_reservation_id", selectedReservationId);
      if (selectedReservationStart == null) {
        throw new IllegalArgumentException("Argument \"selected_reservation_start\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selected_reservation_start", selectedReservationStart);
      if (selectedListing == null) {
        throw new IllegalArgumentException("Argument \"selected_listing\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selected_listing", selectedListing);
      // Stored as a boxed Boolean because the map holds objects; getIsDecline unboxes it again.
      arguments.put("is_decline", isDecline);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      arguments.put("source", source);
    }

    /**
     * Null is rejected so the id always stays present for getArguments and the getters.
     */
    @NonNull
    public ActionShowingListingFragmentToShowingCancelFragment setSelectedReservationId(
        @NonNull UUID selectedReservationId) {
      if (selectedReservationId == null) {
        throw new IllegalArgumentException("Argument \"selected_reservation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_reservation_id", selectedReservationId);
      return this;
    }

    /**
     * Replaces the start time; the same non-null rule as in the constructor applies.
     */
    @NonNull
    public ActionShowingListingFragmentToShowingCancelFragment setSelectedReservationStart(
        @NonNull DateTime selectedReservationStart) {
      if (selectedReservationStart == null) {
        throw new IllegalArgumentException("Argument \"selected_reservation_start\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_reservation_start", selectedReservationStart);
      return this;
    }

    /**
     * Replaces the listing; rejecting null here keeps getSelectedListing from ever returning null.
     */
    @NonNull
    public ActionShowingListingFragmentToShowingCancelFragment setSelectedListing(
        @NonNull PropertyAddressItemDelegate selectedListing) {
      if (selectedListing == null) {
        throw new IllegalArgumentException("Argument \"selected_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_listing", selectedListing);
      return this;
    }

    /**
     * No null check is needed since a primitive cannot be null; the new value simply overwrites
     * the previous one.
     */
    @NonNull
    public ActionShowingListingFragmentToShowingCancelFragment setIsDecline(boolean isDecline) {
      this.arguments.put("is_decline", isDecline);
      return this;
    }

    /**
     * Replaces the source value; a null source throws before the map is touched.
     */
    @NonNull
    public ActionShowingListingFragmentToShowingCancelFragment setSource(
        @NonNull ShowingsSourceType source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingListingFragment_to_showingCancelFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes up to five entries, one per key present; with the constructor filling all keys, the
      // Bundle always has all five.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selected_reservation_id")) {
        UUID selectedReservationId = (UUID) arguments.get("selected_reservation_id");
        // As in the details direction, a non-null UUID goes through putSerializable because UUID
        // is Serializable but not Parcelable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || selectedReservationId == null) {
          __outBundle.putParcelable("selected_reservation_id", (Parcelable) Parcelable.class.cast(selectedReservationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("selected_reservation_id", (Serializable) Serializable.class.cast(selectedReservationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selected_reservation_start")) {
        DateTime selectedReservationStart = (DateTime) arguments.get("selected_reservation_start");
        // Joda-Time DateTime implements Serializable and not Parcelable, so a non-null start time
        // is stored with putSerializable.
        if (Parcelable.class.isAssignableFrom(DateTime.class) || selectedReservationStart == null) {
          __outBundle.putParcelable("selected_reservation_start", (Parcelable) Parcelable.class.cast(selectedReservationStart));
        } else if (Serializable.class.isAssignableFrom(DateTime.class)) {
          __outBundle.putSerializable("selected_reservation_start", (Serializable) Serializable.class.cast(selectedReservationStart));
        } else {
          throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selected_listing")) {
        PropertyAddressItemDelegate selectedListing = (PropertyAddressItemDelegate) arguments.get("selected_listing");
        // The branch depends on which interface the listing class implements; a null value would
        // be stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || selectedListing == null) {
          __outBundle.putParcelable("selected_listing", (Parcelable) Parcelable.class.cast(selectedListing));
        } else if (Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
          __outBundle.putSerializable("selected_listing", (Serializable) Serializable.class.cast(selectedListing));
        } else {
          throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Primitive booleans have their own Bundle setter, so no type test is needed.
      if (arguments.containsKey("is_decline")) {
        boolean isDecline = (boolean) arguments.get("is_decline");
        __outBundle.putBoolean("is_decline", isDecline);
      }
      if (arguments.containsKey("source")) {
        ShowingsSourceType source = (ShowingsSourceType) arguments.get("source");
        // The source type goes through the same class-based test, so its Bundle form follows
        // whichever interface ShowingsSourceType implements.
        if (Parcelable.class.isAssignableFrom(ShowingsSourceType.class) || source == null) {
          __outBundle.putParcelable("source", (Parcelable) Parcelable.class.cast(source));
        } else if (Serializable.class.isAssignableFrom(ShowingsSourceType.class)) {
          __outBundle.putSerializable("source", (Serializable) Serializable.class.cast(source));
        } else {
          throw new UnsupportedOperationException(ShowingsSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public UUID getSelectedReservationId() {
      return (UUID) arguments.get("selected_reservation_id");
    }

    @NonNull
    public DateTime getSelectedReservationStart() {
      return (DateTime) arguments.get("selected_reservation_start");
    }

    @NonNull
    public PropertyAddressItemDelegate getSelectedListing() {
      return (PropertyAddressItemDelegate) arguments.get("selected_listing");
    }

    /**
     * Unboxing would throw if the key were missing or null, but the constructor always stores a
     * value and the setter takes a primitive, so neither can happen.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsDecline() {
      return (boolean) arguments.get("is_decline");
    }

    @NonNull
    public ShowingsSourceType getSource() {
      return (ShowingsSourceType) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingListingFragmentToShowingCancelFragment that = (ActionShowingListingFragmentToShowingCancelFragment) object;
      if (arguments.containsKey("selected_reservation_id") != that.arguments.containsKey("selected_reservation_id")) {
        return false;
      }
      if (getSelectedReservationId() != null ? !getSelectedReservationId().equals(that.getSelectedReservationId()) : that.getSelectedReservationId() != null) {
        return false;
      }
      if (arguments.containsKey("selected_reservation_start") != that.arguments.containsKey("selected_reservation_start")) {
        return false;
      }
      if (getSelectedReservationStart() != null ? !getSelectedReservationStart().equals(that.getSelectedReservationStart()) : that.getSelectedReservationStart() != null) {
        return false;
      }
      if (arguments.containsKey("selected_listing") != that.arguments.containsKey("selected_listing")) {
        return false;
      }
      if (getSelectedListing() != null ? !getSelectedListing().equals(that.getSelectedListing()) : that.getSelectedListing() != null) {
        return false;
      }
      if (arguments.containsKey("is_decline") != that.arguments.containsKey("is_decline")) {
        return false;
      }
      // Compared as primitives, so no null handling is needed for the flag.
      if (getIsDecline() != that.getIsDecline()) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
      result = 31 * result + (getSelectedReservationId() != null ? getSelectedReservationId().hashCode() : 0);
      result = 31 * result + (getSelectedReservationStart() != null ? getSelectedReservationStart().hashCode() : 0);
      result = 31 * result + (getSelectedListing() != null ? getSelectedListing().hashCode() : 0);
      // The flag contributes 1 for true and 0 for false; for example, a running value of 10
      // becomes 31 × 10 + 1 = 311 when isDecline is true.
      result = 31 * result + (getIsDecline() ? 1 : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingListingFragmentToShowingCancelFragment(actionId=" + getActionId() + "){"
          + "selectedReservationId=" + getSelectedReservationId()
          + ", selectedReservationStart=" + getSelectedReservationStart()
          + ", selectedListing=" + getSelectedListing()
          + ", isDecline=" + getIsDecline()
          + ", source=" + getSource()
          + "}";
    }
  }

  /**
   * Direction to the add-availability screen with one required UUID argument, rule_id.
   */
  public static class ActionShowingListingFragmentToAddAvailabilityFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null rule id so the Bundle always carries one for this destination.
     */
    private ActionShowingListingFragmentToAddAvailabilityFragment(@NonNull UUID ruleId) {
      if (ruleId == null) {
        throw new IllegalArgumentException("Argument \"rule_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rule_id", ruleId);
    }

    /**
     * Replaces the rule id and returns this for chaining; null throws just as in the constructor.
     */
    @NonNull
    public ActionShowingListingFragmentToAddAvailabilityFragment setRuleId(@NonNull UUID ruleId) {
      if (ruleId == null) {
        throw new IllegalArgumentException("Argument \"rule_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rule_id", ruleId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingListingFragment_to_addAvailabilityFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always present here because the constructor requires it, so the Bundle always
      // holds a serialized UUID under rule_id.
      if (arguments.containsKey("rule_id")) {
        UUID ruleId = (UUID) arguments.get("rule_id");
        if (Parcelable.class.isAssignableFrom(UUID.class) || ruleId == null) {
          __outBundle.putParcelable("rule_id", (Parcelable) Parcelable.class.cast(ruleId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("rule_id", (Serializable) Serializable.class.cast(ruleId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Never null, since both ways of setting the key reject null.
     */
    @NonNull
    public UUID getRuleId() {
      return (UUID) arguments.get("rule_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingListingFragmentToAddAvailabilityFragment that = (ActionShowingListingFragmentToAddAvailabilityFragment) object;
      // Both sides always hold the key, so equality depends on the UUID values and the action id.
      if (arguments.containsKey("rule_id") != that.arguments.containsKey("rule_id")) {
        return false;
      }
      if (getRuleId() != null ? !getRuleId().equals(that.getRuleId()) : that.getRuleId() != null) {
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
      // With a rule id whose hashCode is 5 and an action id of 7, the result is 31 × (31 × 1 + 5)
      // + 7 = 31 × 36 + 7 = 1123.
      result = 31 * result + (getRuleId() != null ? getRuleId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingListingFragmentToAddAvailabilityFragment(actionId=" + getActionId() + "){"
          + "ruleId=" + getRuleId()
          + "}";
    }
  }

  /**
   * Direction to the access-details screen whose single argument, rule_id, is optional and may be
   * null.
   */
  public static class ActionShowingListingFragmentToAccessDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; until setRuleId is called, getRuleId returns null and getArguments
     * still writes the key.
     */
    private ActionShowingListingFragmentToAccessDetailsFragment() {
    }

    /**
     * Accepts null, unlike the add-availability direction; calling it with null still adds the key
     * to the map, which affects equals.
     */
    @NonNull
    public ActionShowingListingFragmentToAccessDetailsFragment setRuleId(@Nullable UUID ruleId) {
      this.arguments.put("rule_id", ruleId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingListingFragment_to_accessDetailsFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Runs only after setRuleId has been called; a stored null takes the first branch and is
      // written as a null Parcelable.
      if (arguments.containsKey("rule_id")) {
        UUID ruleId = (UUID) arguments.get("rule_id");
        if (Parcelable.class.isAssignableFrom(UUID.class) || ruleId == null) {
          __outBundle.putParcelable("rule_id", (Parcelable) Parcelable.class.cast(ruleId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("rule_id", (Serializable) Serializable.class.cast(ruleId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without a prior setRuleId, the key is still written with a null value, so the Bundle
        // always contains rule_id for this destination.
        __outBundle.putSerializable("rule_id", null);
      }
      return __outBundle;
    }

    /**
     * Returns null both when the key was never set and when it was set to null; the map lookup
     * cannot tell these apart.
     */
    @Nullable
    public UUID getRuleId() {
      return (UUID) arguments.get("rule_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingListingFragmentToAccessDetailsFragment that = (ActionShowingListingFragmentToAccessDetailsFragment) object;
      // Here key presence can differ: a fresh instance and one given setRuleId(null) both return
      // null from getRuleId, yet this check makes them unequal.
      if (arguments.containsKey("rule_id") != that.arguments.containsKey("rule_id")) {
        return false;
      }
      if (getRuleId() != null ? !getRuleId().equals(that.getRuleId()) : that.getRuleId() != null) {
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
      // A null rule id contributes 0, so the two cases told apart by equals still share a hash
      // value, which keeps hashing consistent with equality.
      result = 31 * result + (getRuleId() != null ? getRuleId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingListingFragmentToAccessDetailsFragment(actionId=" + getActionId() + "){"
          + "ruleId=" + getRuleId()
          + "}";
    }
  }

  /**
   * Direction to the add-new-contact screen with a single required input object.
   */
  public static class ActionShowingListingFragmentToShowingsAddNewContactFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShowingListingFragmentToShowingsAddNewContactFragment(
        @NonNull AddNewContactsInput input) {
      // Null input throws immediately, so the Bundle always gets an input entry.
      if (input == null) {
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
      }
      arguments.put("input", input);
    }

    /**
     * Replaces the input and returns this; null is rejected as in the constructor.
     */
    @NonNull
    public ActionShowingListingFragmentToShowingsAddNewContactFragment setInput(
        @NonNull AddNewContactsInput input) {
      if (input == null) {
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("input", input);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingListingFragment_to_showingsAddNewContactFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("input")) {
        AddNewContactsInput input = (AddNewContactsInput) arguments.get("input");
        // The branch follows the declared input class: Parcelable classes use putParcelable,
        // Serializable ones use putSerializable, and any other class throws on every call.
        if (Parcelable.class.isAssignableFrom(AddNewContactsInput.class) || input == null) {
          __outBundle.putParcelable("input", (Parcelable) Parcelable.class.cast(input));
        } else if (Serializable.class.isAssignableFrom(AddNewContactsInput.class)) {
          __outBundle.putSerializable("input", (Serializable) Serializable.class.cast(input));
        } else {
          throw new UnsupportedOperationException(AddNewContactsInput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Never null, since both the constructor and the setter reject null.
     */
    @NonNull
    public AddNewContactsInput getInput() {
      return (AddNewContactsInput) arguments.get("input");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingListingFragmentToShowingsAddNewContactFragment that = (ActionShowingListingFragmentToShowingsAddNewContactFragment) object;
      // Both sides always have the key, so equality rests on the input's own equals and the action
      // id.
      if (arguments.containsKey("input") != that.arguments.containsKey("input")) {
        return false;
      }
      if (getInput() != null ? !getInput().equals(that.getInput()) : that.getInput() != null) {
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
      // A null input would contribute 0, though in practice the key always holds a non-null value.
      result = 31 * result + (getInput() != null ? getInput().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingListingFragmentToShowingsAddNewContactFragment(actionId=" + getActionId() + "){"
          + "input=" + getInput()
          + "}";
    }
  }

  /**
   * Direction to the turn-off-showings screen with one required source value stored under
   * promo_source.
   */
  public static class ActionShowingListingFragmentToTurnOffShowingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShowingListingFragmentToTurnOffShowingsFragment(
        @NonNull ShowingsSourceType promoSource) {
      // A null source throws before anything is stored.
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      arguments.put("promo_source", promoSource);
    }

    /**
     * Replaces the source and returns this for chaining; the key name stays promo_source.
     */
    @NonNull
    public ActionShowingListingFragmentToTurnOffShowingsFragment setPromoSource(
        @NonNull ShowingsSourceType promoSource) {
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promo_source", promoSource);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingListingFragment_to_turnOffShowingsFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always present, so the Bundle always gets a promo_source entry in whichever
      // form the declared type allows.
      if (arguments.containsKey("promo_source")) {
        ShowingsSourceType promoSource = (ShowingsSourceType) arguments.get("promo_source");
        if (Parcelable.class.isAssignableFrom(ShowingsSourceType.class) || promoSource == null) {
          __outBundle.putParcelable("promo_source", (Parcelable) Parcelable.class.cast(promoSource));
        } else if (Serializable.class.isAssignableFrom(ShowingsSourceType.class)) {
          __outBundle.putSerializable("promo_source", (Serializable) Serializable.class.cast(promoSource));
        } else {
          throw new UnsupportedOperationException(ShowingsSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Never null, since both the constructor and setPromoSource reject null.
     */
    @NonNull
    public ShowingsSourceType getPromoSource() {
      return (ShowingsSourceType) arguments.get("promo_source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingListingFragmentToTurnOffShowingsFragment that = (ActionShowingListingFragmentToTurnOffShowingsFragment) object;
      // Equality reduces to the source value and the action id, since both sides always have the
      // key.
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
      result = 31 * result + (getPromoSource() != null ? getPromoSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingListingFragmentToTurnOffShowingsFragment(actionId=" + getActionId() + "){"
          + "promoSource=" + getPromoSource()
          + "}";
    }
  }

  /**
   * Direction to the advanced-notifications screen carrying a required array of participants under
   * contacts_list.
   */
  public static class ActionShowingListingFragmentToShowingAdvancedNotificationsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShowingListingFragmentToShowingAdvancedNotificationsFragment(
        @NonNull SettingsParticipant[] contactsList) {
      // Only the array reference is checked; an empty array or one with null elements is accepted.
      if (contactsList == null) {
        throw new IllegalArgumentException("Argument \"contacts_list\" is marked as non-null but was passed a null value.");
      }
      arguments.put("contacts_list", contactsList);
    }

    @NonNull
    public ActionShowingListingFragmentToShowingAdvancedNotificationsFragment setContactsList(
        @NonNull SettingsParticipant[] contactsList) {
      if (contactsList == null) {
        throw new IllegalArgumentException("Argument \"contacts_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contacts_list", contactsList);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingListingFragment_to_showingAdvancedNotificationsFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("contacts_list")) {
        SettingsParticipant[] contactsList = (SettingsParticipant[]) arguments.get("contacts_list");
        // Writes the array with putParcelableArray, relying on the cast from SettingsParticipant[]
        // to Parcelable[]; there is no Serializable fallback here as there is for single values.
        __outBundle.putParcelableArray("contacts_list", (Parcelable[]) contactsList);
      }
      return __outBundle;
    }

    /**
     * Returns the stored array itself, so changes made to it through this getter also change what
     * the next getArguments call writes.
     */
    @NonNull
    public SettingsParticipant[] getContactsList() {
      return (SettingsParticipant[]) arguments.get("contacts_list");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingListingFragmentToShowingAdvancedNotificationsFragment that = (ActionShowingListingFragmentToShowingAdvancedNotificationsFragment) object;
      if (arguments.containsKey("contacts_list") != that.arguments.containsKey("contacts_list")) {
        return false;
      }
      if (getContactsList() != null ? !getContactsList().equals(that.getContactsList()) : that.getContactsList() != null) {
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
      result = 31 * result + java.util.Arrays.hashCode(getContactsList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingListingFragmentToShowingAdvancedNotificationsFragment(actionId=" + getActionId() + "){"
          + "contactsList=" + getContactsList()
          + "}";
    }
  }
}
