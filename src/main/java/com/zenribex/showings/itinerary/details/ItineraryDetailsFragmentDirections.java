/*
 * Builds the navigation requests that leave the itinerary details screen, with one static factory
 * per destination. Each factory takes that destination's required arguments and returns a
 * NavDirections object that keeps every argument in a private map keyed by the destination's
 * argument name. Chained setters can replace required values or add optional ones before the
 * object is handed to a NavController. When getArguments is called, the map is copied into a fresh
 * Bundle, and the declared type of each argument picks putParcelable, putSerializable, putString
 * or putBoolean. getActionId names the graph action, and equals and hashCode compare both the
 * argument values and that id.
 */
package com.zenribex.showings.itinerary.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.showings.analytics.ShowingsSourceType;
import com.zenribex.showings.itinerary.models.ReschedulingItineraryItem;
import com.zenribex.showings.itinerary.models.ShowingItinerary;
import com.zenribex.showings.itinerary.models.ShowingItineraryItem;
import com.zenribex.showings.listings.contacts.AddNewContactsInput;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holder for the five factories and their direction classes; it keeps no state of its own, and
 * every direction object owns a separate argument map.
 */
public class ItineraryDetailsFragmentDirections {
  /**
   * Private so the class is never instantiated; callers reach the directions only through the
   * static factories below.
   */
  private ItineraryDetailsFragmentDirections() {
  }

  /**
   * Returns directions to the add-new-contact destination. The one argument is required, and the
   * constructor rejects null with IllegalArgumentException rather than deferring the failure to
   * navigation time.
   */
  @NonNull
  public static ActionItineraryDetailsFragmentToShowingsAddNewContactFragment
      actionItineraryDetailsFragmentToShowingsAddNewContactFragment(
      @NonNull AddNewContactsInput input) {
    return new ActionItineraryDetailsFragmentToShowingsAddNewContactFragment(input);
  }

  /**
   * Returns directions to the showing details destination. All four arguments are required, and
   * the constructor checks them in parameter order, so when several are null the exception names
   * the first one, showing_listing.
   */
  @NonNull
  public static ActionItineraryDetailsFragmentToShowingDetailsFragment
      actionItineraryDetailsFragmentToShowingDetailsFragment(
      @NonNull PropertyAddressItemDelegate showingListing, @NonNull UUID itineraryId,
      @NonNull UUID itineraryItemId, @NonNull String source) {
    return new ActionItineraryDetailsFragmentToShowingDetailsFragment(showingListing, itineraryId, itineraryItemId, source);
  }

  /**
   * Returns directions to the cancel destination. isDecline is a primitive and so always has a
   * value, and source must be non-null. The selected showing and selected itinerary are optional
   * and start absent until their setters are called.
   */
  @NonNull
  public static ActionItineraryDetailsFragmentToShowingCancelFragment
      actionItineraryDetailsFragmentToShowingCancelFragment(boolean isDecline,
      @NonNull ShowingsSourceType source) {
    return new ActionItineraryDetailsFragmentToShowingCancelFragment(isDecline, source);
  }

  /**
   * Returns directions to the create-itinerary destination. Only promoSource is required, and the
   * optional selected itinerary can be added afterwards through the returned object's setter.
   */
  @NonNull
  public static ActionItineraryDetailsFragmentToCreateItinerary
      actionItineraryDetailsFragmentToCreateItinerary(
      @NonNull ShowingsSourceType promoSource) {
    return new ActionItineraryDetailsFragmentToCreateItinerary(promoSource);
  }

  /**
   * Returns directions to the schedule-showing destination. Only promoSource is required; the
   * listing, waypoint and rescheduling item can be added afterwards through chained setters.
   */
  @NonNull
  public static ActionItineraryDetailsFragmentToScheduleShowingFragment
      actionItineraryDetailsFragmentToScheduleShowingFragment(
      @NonNull ShowingsSourceType promoSource) {
    return new ActionItineraryDetailsFragmentToScheduleShowingFragment(promoSource);
  }

  /**
   * Directions carrying a single required argument, "input". Because the constructor is private,
   * instances come only from the outer factory, which guarantees that the key is present from the
   * start.
   */
  public static class ActionItineraryDetailsFragmentToShowingsAddNewContactFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The keys double as the Bundle keys in getArguments, so
     * renaming one here without renaming it in getArguments and the getters would lose the value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Validates before storing, so an instance never exists with a null "input".
     */
    @SuppressWarnings("unchecked")
    private ActionItineraryDetailsFragmentToShowingsAddNewContactFragment(
        @NonNull AddNewContactsInput input) {
      // @NonNull is only a hint to tools and does not stop a null at runtime; this explicit check
      // makes a null fail fast at the call site.
      if (input == null) {
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("input", input);
    }

    /**
     * Replaces the stored input with the same null check as the constructor and returns this, so
     * it can be chained after the factory call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToShowingsAddNewContactFragment setInput(
        @NonNull AddNewContactsInput input) {
      if (input == null) {
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("input", input);
      return this;
    }

    /**
     * Copies the map into a Bundle for the destination. Each key is written only when present, and
     * the declared type, not the runtime object, chooses the put method.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later edits to one returned Bundle do not reach
      // the map or any other call's result.
      Bundle __result = new Bundle();
      // Always true here, because the constructor stores the key and nothing ever removes it.
      if (arguments.containsKey("input")) {
        AddNewContactsInput input = (AddNewContactsInput) arguments.get("input");
        // The test uses the declared class AddNewContactsInput, so the branch is the same for
        // every value. A null value also takes this branch, so the key is still written and holds
        // null.
        if (Parcelable.class.isAssignableFrom(AddNewContactsInput.class) || input == null) {
          __result.putParcelable("input", (Parcelable) Parcelable.class.cast(input));
        } else if (Serializable.class.isAssignableFrom(AddNewContactsInput.class)) {
          __result.putSerializable("input", (Serializable) Serializable.class.cast(input));
        } else {
          // The failure shows up only when arguments are built, not when the directions are
          // created, so a type that is neither Parcelable nor Serializable passes the factory and
          // throws here.
          throw new UnsupportedOperationException(AddNewContactsInput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns the stored reference itself, straight from the map, so changes to the returned
     * object are visible through this directions instance.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AddNewContactsInput getInput() {
      return (AddNewContactsInput) arguments.get("input");
    }

    /**
     * Two directions are equal only when they are the same class, hold the same keys, have equal
     * values under those keys and share the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // getClass equality rather than instanceof means directions of two different classes never
      // compare equal, even when they carry the same arguments.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionItineraryDetailsFragmentToShowingsAddNewContactFragment that = (ActionItineraryDetailsFragmentToShowingsAddNewContactFragment) object;
      // Presence is compared before the value, so a key that was never set is distinguished from a
      // key stored with a null value, although the getter returns null for both.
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

    /**
     * Folds the input hash and the action id with multiplier 31. For example, an input hashing to
     * 5 and an action id a give 31*(31*1+5)+a = 1116+a. A null input would contribute 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getInput() != null ? getInput().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id and the argument values, each printed through its own toString.
     */
    @Override
    public String toString() {
      return "ActionItineraryDetailsFragmentToShowingsAddNewContactFragment(actionId=" + getActionId() + "){"
          + "input=" + getInput()
          + "}";
    }

    /**
     * Returns the resource id of the graph action; the NavController resolves the destination from
     * this id, so it must match an action declared on the itinerary details destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_itineraryDetailsFragment_to_showingsAddNewContactFragment;
    }
  }

  /**
   * Directions carrying four required arguments: a listing object, two UUIDs and a source string.
   * All four keys are stored by the constructor, so getArguments always writes all four.
   */
  public static class ActionItineraryDetailsFragmentToShowingDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each argument in turn. If a later argument is null, the exception leaves
     * the partially filled map behind with no instance ever returned.
     */
    @SuppressWarnings("unchecked")
    private ActionItineraryDetailsFragmentToShowingDetailsFragment(
        @NonNull PropertyAddressItemDelegate showingListing, @NonNull UUID itineraryId,
        @NonNull UUID itineraryItemId, @NonNull String source) {
      if (showingListing == null) {
        throw new IllegalArgumentException("Argument \"showing_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("showing_listing", showingListing);
      if (itineraryId == null) {
        throw new IllegalArgumentException("Argument \"itinerary_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itinerary_id", itineraryId);
      if (itineraryItemId == null) {
        throw new IllegalArgumentException("Argument \"itinerary_item_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itinerary_item_id", itineraryItemId);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      // source is a plain String here, while the other destinations in this class take a
      // ShowingsSourceType, so callers pass a string value for this destination.
      this.arguments.put("source", source);
    }

    /**
     * Replaces showing_listing and rejects null just as the constructor does, returning this for
     * chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToShowingDetailsFragment setShowingListing(
        @NonNull PropertyAddressItemDelegate showingListing) {
      if (showingListing == null) {
        throw new IllegalArgumentException("Argument \"showing_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("showing_listing", showingListing);
      return this;
    }

    /**
     * Replaces itinerary_id; like every required setter, it rejects null so the key can never hold
     * null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToShowingDetailsFragment setItineraryId(
        @NonNull UUID itineraryId) {
      if (itineraryId == null) {
        throw new IllegalArgumentException("Argument \"itinerary_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itinerary_id", itineraryId);
      return this;
    }

    /**
     * Replaces itinerary_item_id; its UUID type is the same as itinerary_id's, so swapping the two
     * arguments would not be caught by the type system.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToShowingDetailsFragment setItineraryItemId(
        @NonNull UUID itineraryItemId) {
      if (itineraryItemId == null) {
        throw new IllegalArgumentException("Argument \"itinerary_item_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itinerary_item_id", itineraryItemId);
      return this;
    }

    /**
     * Replaces the source string; an empty string passes, since only null is rejected.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToShowingDetailsFragment setSource(
        @NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    /**
     * Writes all four required arguments into a fresh Bundle, each under the same key that the
     * constructor and setters use.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The declared type PropertyAddressItemDelegate decides between the Parcelable and
      // Serializable paths; if it is neither, this call throws UnsupportedOperationException.
      if (arguments.containsKey("showing_listing")) {
        PropertyAddressItemDelegate showingListing = (PropertyAddressItemDelegate) arguments.get("showing_listing");
        if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || showingListing == null) {
          __result.putParcelable("showing_listing", (Parcelable) Parcelable.class.cast(showingListing));
        } else if (Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
          __result.putSerializable("showing_listing", (Serializable) Serializable.class.cast(showingListing));
        } else {
          throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // java.util.UUID implements Serializable but not Parcelable, so a non-null id always takes
      // the putSerializable branch.
      if (arguments.containsKey("itinerary_id")) {
        UUID itineraryId = (UUID) arguments.get("itinerary_id");
        if (Parcelable.class.isAssignableFrom(UUID.class) || itineraryId == null) {
          __result.putParcelable("itinerary_id", (Parcelable) Parcelable.class.cast(itineraryId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __result.putSerializable("itinerary_id", (Serializable) Serializable.class.cast(itineraryId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same path as itinerary_id: the item id is written through putSerializable.
      if (arguments.containsKey("itinerary_item_id")) {
        UUID itineraryItemId = (UUID) arguments.get("itinerary_item_id");
        if (Parcelable.class.isAssignableFrom(UUID.class) || itineraryItemId == null) {
          __result.putParcelable("itinerary_item_id", (Parcelable) Parcelable.class.cast(itineraryItemId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __result.putSerializable("itinerary_item_id", (Serializable) Serializable.class.cast(itineraryItemId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Strings go straight into the Bundle with putString, with no type test, because the Bundle
      // stores them natively.
      if (arguments.containsKey("source")) {
        __result.putString("source", (String) arguments.get("source"));
      }
      return __result;
    }

    /**
     * Returns the stored listing reference; the constructor guarantees it was set and non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public PropertyAddressItemDelegate getShowingListing() {
      return (PropertyAddressItemDelegate) arguments.get("showing_listing");
    }

    /**
     * Returns the stored itinerary id; the cast cannot fail because only the constructor and
     * setItineraryId write this key, and both take a UUID.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getItineraryId() {
      return (UUID) arguments.get("itinerary_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getItineraryItemId() {
      return (UUID) arguments.get("itinerary_item_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }

    /**
     * Compares presence and value for each of the four keys in declaration order, then the action
     * id, and stops at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionItineraryDetailsFragmentToShowingDetailsFragment that = (ActionItineraryDetailsFragmentToShowingDetailsFragment) object;
      if (arguments.containsKey("showing_listing") != that.arguments.containsKey("showing_listing")) {
        return false;
      }
      if (getShowingListing() != null ? !getShowingListing().equals(that.getShowingListing()) : that.getShowingListing() != null) {
        return false;
      }
      if (arguments.containsKey("itinerary_id") != that.arguments.containsKey("itinerary_id")) {
        return false;
      }
      if (getItineraryId() != null ? !getItineraryId().equals(that.getItineraryId()) : that.getItineraryId() != null) {
        return false;
      }
      if (arguments.containsKey("itinerary_item_id") != that.arguments.containsKey("itinerary_item_id")) {
        return false;
      }
      if (getItineraryItemId() != null ? !getItineraryItemId().equals(that.getItineraryItemId()) : that.getItineraryItemId() != null) {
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

    /**
     * Each step multiplies by 31 and adds the next hash, in the order listing, itinerary id, item
     * id, source, action id; equal objects therefore produce equal hashes. With hashes l, i, j, s
     * and action id a, the result is ((((31+l)*31+i)*31+j)*31+s)*31+a, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowingListing() != null ? getShowingListing().hashCode() : 0);
      result = 31 * result + (getItineraryId() != null ? getItineraryId().hashCode() : 0);
      result = 31 * result + (getItineraryItemId() != null ? getItineraryItemId().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionItineraryDetailsFragmentToShowingDetailsFragment(actionId=" + getActionId() + "){"
          + "showingListing=" + getShowingListing()
          + ", itineraryId=" + getItineraryId()
          + ", itineraryItemId=" + getItineraryItemId()
          + ", source=" + getSource()
          + "}";
    }

    /**
     * Resource id of the graph action leading to the showing details destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_itineraryDetailsFragment_to_showing_details_fragment;
    }
  }

  /**
   * Directions to the cancel destination, with two required arguments, is_decline and source, and
   * two optional ones, selected_showing and selected_itinerary.
   */
  public static class ActionItineraryDetailsFragmentToShowingCancelFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionItineraryDetailsFragmentToShowingCancelFragment(boolean isDecline,
        @NonNull ShowingsSourceType source) {
      // The boolean is autoboxed into the map before source is checked; if source is null, the
      // constructor throws and no instance is returned.
      this.arguments.put("is_decline", isDecline);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    /**
     * Optional setter that accepts null. Calling it with null still creates the key, which makes
     * the object unequal to one where the setter was never called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToShowingCancelFragment setSelectedShowing(
        @Nullable ShowingItineraryItem selectedShowing) {
      this.arguments.put("selected_showing", selectedShowing);
      return this;
    }

    /**
     * Optional setter for the itinerary; like setSelectedShowing, passing null stores a present
     * key holding null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToShowingCancelFragment setSelectedItinerary(
        @Nullable ShowingItinerary selectedItinerary) {
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    /**
     * Overwrites the decline flag; there is no null check because a primitive cannot be null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToShowingCancelFragment setIsDecline(boolean isDecline) {
      this.arguments.put("is_decline", isDecline);
      return this;
    }

    /**
     * Replaces source, rejecting null so the required key never holds null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToShowingCancelFragment setSource(
        @NonNull ShowingsSourceType source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    /**
     * Writes all four keys every time. An optional argument that was never set is written as an
     * explicit null, so the destination sees the key with no value.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selected_showing")) {
        ShowingItineraryItem selectedShowing = (ShowingItineraryItem) arguments.get("selected_showing");
        // A set but null showing also takes the putParcelable branch, which gives the same Bundle
        // content as leaving it unset.
        if (Parcelable.class.isAssignableFrom(ShowingItineraryItem.class) || selectedShowing == null) {
          __result.putParcelable("selected_showing", (Parcelable) Parcelable.class.cast(selectedShowing));
        } else if (Serializable.class.isAssignableFrom(ShowingItineraryItem.class)) {
          __result.putSerializable("selected_showing", (Serializable) Serializable.class.cast(selectedShowing));
        } else {
          throw new UnsupportedOperationException(ShowingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Absent optional argument: the key is still written, with null, through putSerializable.
        __result.putSerializable("selected_showing", null);
      }
      if (arguments.containsKey("selected_itinerary")) {
        ShowingItinerary selectedItinerary = (ShowingItinerary) arguments.get("selected_itinerary");
        if (Parcelable.class.isAssignableFrom(ShowingItinerary.class) || selectedItinerary == null) {
          __result.putParcelable("selected_itinerary", (Parcelable) Parcelable.class.cast(selectedItinerary));
        } else if (Serializable.class.isAssignableFrom(ShowingItinerary.class)) {
          __result.putSerializable("selected_itinerary", (Serializable) Serializable.class.cast(selectedItinerary));
        } else {
          throw new UnsupportedOperationException(ShowingItinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Same default for the itinerary: an absent value becomes a key mapped to null.
        __result.putSerializable("selected_itinerary", null);
      }
      // Always present because the constructor stores it; the stored Boolean is unboxed for
      // putBoolean.
      if (arguments.containsKey("is_decline")) {
        boolean isDecline = (boolean) arguments.get("is_decline");
        __result.putBoolean("is_decline", isDecline);
      }
      // The declared type ShowingsSourceType decides the put method, so every source value takes
      // the same branch.
      if (arguments.containsKey("source")) {
        ShowingsSourceType source = (ShowingsSourceType) arguments.get("source");
        if (Parcelable.class.isAssignableFrom(ShowingsSourceType.class) || source == null) {
          __result.putParcelable("source", (Parcelable) Parcelable.class.cast(source));
        } else if (Serializable.class.isAssignableFrom(ShowingsSourceType.class)) {
          __result.putSerializable("source", (Serializable) Serializable.class.cast(source));
        } else {
          throw new UnsupportedOperationException(ShowingsSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * HashMap.get returns null for a missing key, so this returns null both when the setter was
     * never called and when it was called with null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ShowingItineraryItem getSelectedShowing() {
      return (ShowingItineraryItem) arguments.get("selected_showing");
    }

    /**
     * Returns null when no itinerary was set, like getSelectedShowing.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ShowingItinerary getSelectedItinerary() {
      return (ShowingItinerary) arguments.get("selected_itinerary");
    }

    /**
     * Unboxes the stored Boolean; the constructor always stores a value under this key, so there
     * is always something to unbox.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsDecline() {
      return (boolean) arguments.get("is_decline");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowingsSourceType getSource() {
      return (ShowingsSourceType) arguments.get("source");
    }

    /**
     * Compares the two optional keys, then the flag, then source, and finally the action id,
     * checking presence before value for each key.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionItineraryDetailsFragmentToShowingCancelFragment that = (ActionItineraryDetailsFragmentToShowingCancelFragment) object;
      if (arguments.containsKey("selected_showing") != that.arguments.containsKey("selected_showing")) {
        return false;
      }
      if (getSelectedShowing() != null ? !getSelectedShowing().equals(that.getSelectedShowing()) : that.getSelectedShowing() != null) {
        return false;
      }
      if (arguments.containsKey("selected_itinerary") != that.arguments.containsKey("selected_itinerary")) {
        return false;
      }
      if (getSelectedItinerary() != null ? !getSelectedItinerary().equals(that.getSelectedItinerary()) : that.getSelectedItinerary() != null) {
        return false;
      }
      if (arguments.containsKey("is_decline") != that.arguments.containsKey("is_decline")) {
        return false;
      }
      // The flag is compared as a primitive, so the boxed values are never compared by identity.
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

    /**
     * The boolean contributes 1 or 0. For example, with both optional values unset, isDecline
     * true, source hash s and action id a: 31, then 961, then 961*31+1 = 29792, then 29792*31+s =
     * 923552+s, and finally (923552+s)*31+a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSelectedShowing() != null ? getSelectedShowing().hashCode() : 0);
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      result = 31 * result + (getIsDecline() ? 1 : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints all four arguments; unset optional ones print as null.
     */
    @Override
    public String toString() {
      return "ActionItineraryDetailsFragmentToShowingCancelFragment(actionId=" + getActionId() + "){"
          + "selectedShowing=" + getSelectedShowing()
          + ", selectedItinerary=" + getSelectedItinerary()
          + ", isDecline=" + getIsDecline()
          + ", source=" + getSource()
          + "}";
    }

    /**
     * Resource id of the graph action leading to the cancel destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_itineraryDetailsFragment_to_showingCancelFragment;
    }
  }

  /**
   * Directions to the create-itinerary destination, with required promo_source and optional
   * selected_itinerary.
   */
  public static class ActionItineraryDetailsFragmentToCreateItinerary implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null promoSource before storing it, so getPromoSource never returns null on a
     * constructed instance.
     */
    @SuppressWarnings("unchecked")
    private ActionItineraryDetailsFragmentToCreateItinerary(
        @NonNull ShowingsSourceType promoSource) {
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promo_source", promoSource);
    }

    /**
     * Optional setter; null is accepted and stored as a present key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToCreateItinerary setSelectedItinerary(
        @Nullable ShowingItinerary selectedItinerary) {
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    /**
     * Replaces promo_source, with the same null check as the constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToCreateItinerary setPromoSource(
        @NonNull ShowingsSourceType promoSource) {
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promo_source", promoSource);
      return this;
    }

    /**
     * Writes selected_itinerary, using an explicit null when unset, and then promo_source.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selected_itinerary")) {
        ShowingItinerary selectedItinerary = (ShowingItinerary) arguments.get("selected_itinerary");
        if (Parcelable.class.isAssignableFrom(ShowingItinerary.class) || selectedItinerary == null) {
          __result.putParcelable("selected_itinerary", (Parcelable) Parcelable.class.cast(selectedItinerary));
        } else if (Serializable.class.isAssignableFrom(ShowingItinerary.class)) {
          __result.putSerializable("selected_itinerary", (Serializable) Serializable.class.cast(selectedItinerary));
        } else {
          throw new UnsupportedOperationException(ShowingItinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Keeps the key in the Bundle even when nothing was chosen, with null as its value.
        __result.putSerializable("selected_itinerary", null);
      }
      // Always present because the constructor stores it; the declared type of ShowingsSourceType
      // picks the branch.
      if (arguments.containsKey("promo_source")) {
        ShowingsSourceType promoSource = (ShowingsSourceType) arguments.get("promo_source");
        if (Parcelable.class.isAssignableFrom(ShowingsSourceType.class) || promoSource == null) {
          __result.putParcelable("promo_source", (Parcelable) Parcelable.class.cast(promoSource));
        } else if (Serializable.class.isAssignableFrom(ShowingsSourceType.class)) {
          __result.putSerializable("promo_source", (Serializable) Serializable.class.cast(promoSource));
        } else {
          throw new UnsupportedOperationException(ShowingsSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns null when no itinerary was set.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ShowingItinerary getSelectedItinerary() {
      return (ShowingItinerary) arguments.get("selected_itinerary");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowingsSourceType getPromoSource() {
      return (ShowingsSourceType) arguments.get("promo_source");
    }

    /**
     * Compares presence and value for selected_itinerary, then for promo_source, then the action
     * id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionItineraryDetailsFragmentToCreateItinerary that = (ActionItineraryDetailsFragmentToCreateItinerary) object;
      if (arguments.containsKey("selected_itinerary") != that.arguments.containsKey("selected_itinerary")) {
        return false;
      }
      if (getSelectedItinerary() != null ? !getSelectedItinerary().equals(that.getSelectedItinerary()) : that.getSelectedItinerary() != null) {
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
     * Worked form: with itinerary hash h (0 when null), promo hash p and action id a, the result
     * is (31*(31+h)+p)*31+a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      result = 31 * result + (getPromoSource() != null ? getPromoSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionItineraryDetailsFragmentToCreateItinerary(actionId=" + getActionId() + "){"
          + "selectedItinerary=" + getSelectedItinerary()
          + ", promoSource=" + getPromoSource()
          + "}";
    }

    /**
     * Resource id of the graph action leading to the create-itinerary destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_itineraryDetailsFragment_to_createItinerary;
    }
  }

  /**
   * Directions to the schedule-showing destination, with required promo_source and three optional
   * arguments: a listing, a waypoint and a rescheduling item.
   */
  public static class ActionItineraryDetailsFragmentToScheduleShowingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores only promo_source; the three optional keys stay absent until their setters are
     * called.
     */
    @SuppressWarnings("unchecked")
    private ActionItineraryDetailsFragmentToScheduleShowingFragment(
        @NonNull ShowingsSourceType promoSource) {
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promo_source", promoSource);
    }

    /**
     * Optional listing; passing null still creates the key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToScheduleShowingFragment setSelectedListing(
        @Nullable PropertyAddressItemDelegate selectedListing) {
      this.arguments.put("selected_listing", selectedListing);
      return this;
    }

    /**
     * Optional waypoint, of the same ShowingItineraryItem type that the cancel directions use for
     * selected_showing.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToScheduleShowingFragment setSelectedWaypoint(
        @Nullable ShowingItineraryItem selectedWaypoint) {
      this.arguments.put("selected_waypoint", selectedWaypoint);
      return this;
    }

    /**
     * Optional rescheduling item; null is accepted.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToScheduleShowingFragment setRescheduleItinerary(
        @Nullable ReschedulingItineraryItem rescheduleItinerary) {
      this.arguments.put("reschedule_itinerary", rescheduleItinerary);
      return this;
    }

    /**
     * Replaces promo_source, rejecting null so the required key never holds null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItineraryDetailsFragmentToScheduleShowingFragment setPromoSource(
        @NonNull ShowingsSourceType promoSource) {
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promo_source", promoSource);
      return this;
    }

    /**
     * Writes all four keys. Each unset optional key becomes an explicit null, so the Bundle always
     * has exactly these four entries unless a type check throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selected_listing")) {
        PropertyAddressItemDelegate selectedListing = (PropertyAddressItemDelegate) arguments.get("selected_listing");
        if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || selectedListing == null) {
          __result.putParcelable("selected_listing", (Parcelable) Parcelable.class.cast(selectedListing));
        } else if (Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
          __result.putSerializable("selected_listing", (Serializable) Serializable.class.cast(selectedListing));
        } else {
          throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset listing is written as null under its key.
        __result.putSerializable("selected_listing", null);
      }
      if (arguments.containsKey("selected_waypoint")) {
        ShowingItineraryItem selectedWaypoint = (ShowingItineraryItem) arguments.get("selected_waypoint");
        if (Parcelable.class.isAssignableFrom(ShowingItineraryItem.class) || selectedWaypoint == null) {
          __result.putParcelable("selected_waypoint", (Parcelable) Parcelable.class.cast(selectedWaypoint));
        } else if (Serializable.class.isAssignableFrom(ShowingItineraryItem.class)) {
          __result.putSerializable("selected_waypoint", (Serializable) Serializable.class.cast(selectedWaypoint));
        } else {
          throw new UnsupportedOperationException(ShowingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset waypoint is written as null under its key.
        __result.putSerializable("selected_waypoint", null);
      }
      if (arguments.containsKey("reschedule_itinerary")) {
        ReschedulingItineraryItem rescheduleItinerary = (ReschedulingItineraryItem) arguments.get("reschedule_itinerary");
        if (Parcelable.class.isAssignableFrom(ReschedulingItineraryItem.class) || rescheduleItinerary == null) {
          __result.putParcelable("reschedule_itinerary", (Parcelable) Parcelable.class.cast(rescheduleItinerary));
        } else if (Serializable.class.isAssignableFrom(ReschedulingItineraryItem.class)) {
          __result.putSerializable("reschedule_itinerary", (Serializable) Serializable.class.cast(rescheduleItinerary));
        } else {
          throw new UnsupportedOperationException(ReschedulingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset rescheduling item is written as null under its key.
        __result.putSerializable("reschedule_itinerary", null);
      }
      // Always present because the constructor stores it; the declared type of ShowingsSourceType
      // picks the branch.
      if (arguments.containsKey("promo_source")) {
        ShowingsSourceType promoSource = (ShowingsSourceType) arguments.get("promo_source");
        if (Parcelable.class.isAssignableFrom(ShowingsSourceType.class) || promoSource == null) {
          __result.putParcelable("promo_source", (Parcelable) Parcelable.class.cast(promoSource));
        } else if (Serializable.class.isAssignableFrom(ShowingsSourceType.class)) {
          __result.putSerializable("promo_source", (Serializable) Serializable.class.cast(promoSource));
        } else {
          throw new UnsupportedOperationException(ShowingsSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns null when the listing was never set or was set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public PropertyAddressItemDelegate getSelectedListing() {
      return (PropertyAddressItemDelegate) arguments.get("selected_listing");
    }

    /**
     * Returns null when the waypoint was never set or was set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ShowingItineraryItem getSelectedWaypoint() {
      return (ShowingItineraryItem) arguments.get("selected_waypoint");
    }

    /**
     * Returns null when the rescheduling item was never set or was set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ReschedulingItineraryItem getRescheduleItinerary() {
      return (ReschedulingItineraryItem) arguments.get("reschedule_itinerary");
    }

    /**
     * Returns the required promo source stored by the constructor or by setPromoSource.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ShowingsSourceType getPromoSource() {
      return (ShowingsSourceType) arguments.get("promo_source");
    }

    /**
     * Compares listing, waypoint, rescheduling item and promo source in that order, checking key
     * presence before value for each, and then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionItineraryDetailsFragmentToScheduleShowingFragment that = (ActionItineraryDetailsFragmentToScheduleShowingFragment) object;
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
      if (arguments.containsKey("reschedule_itinerary") != that.arguments.containsKey("reschedule_itinerary")) {
        return false;
      }
      if (getRescheduleItinerary() != null ? !getRescheduleItinerary().equals(that.getRescheduleItinerary()) : that.getRescheduleItinerary() != null) {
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
     * Hashes the four values in the same order that equals compares them, each null counting as 0,
     * and then folds in the action id with multiplier 31.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSelectedListing() != null ? getSelectedListing().hashCode() : 0);
      result = 31 * result + (getSelectedWaypoint() != null ? getSelectedWaypoint().hashCode() : 0);
      result = 31 * result + (getRescheduleItinerary() != null ? getRescheduleItinerary().hashCode() : 0);
      result = 31 * result + (getPromoSource() != null ? getPromoSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and all four arguments; unset optional ones show as null.
     */
    @Override
    public String toString() {
      return "ActionItineraryDetailsFragmentToScheduleShowingFragment(actionId=" + getActionId() + "){"
          + "selectedListing=" + getSelectedListing()
          + ", selectedWaypoint=" + getSelectedWaypoint()
          + ", rescheduleItinerary=" + getRescheduleItinerary()
          + ", promoSource=" + getPromoSource()
          + "}";
    }

    /**
     * Resource id of the graph action leading to the schedule-showing destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_itineraryDetailsFragment_to_scheduleShowingFragment;
    }
  }
}
