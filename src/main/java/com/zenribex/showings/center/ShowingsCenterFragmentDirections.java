/*
 * Builds the navigation requests that leave the showings center screens, one nested type per
 * route, each pairing a fixed action id with named arguments. A caller gets an instance from the
 * matching static factory, which takes only the required arguments, then may chain setters for
 * optional ones, and hands the result on under the NavDirections contract, where getActionId and
 * getArguments are read. Every instance owns a private map keyed by argument name, and its
 * setters, getters, equals, hashCode, toString and getArguments all read that one map, so a key
 * string must match in each of them. Required arguments are checked for null and present from
 * construction on. An optional argument that was never set still reaches the Bundle as a null
 * entry under its key.
 */
package com.zenribex.showings.center;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.showings.analytics.ShowingsSourceType;
import com.zenribex.showings.itinerary.CancelType;
import com.zenribex.showings.itinerary.models.ShowingAvailability;
import com.zenribex.showings.itinerary.models.ShowingItinerary;
import com.zenribex.showings.listings.ShowingListingTab;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factories and nested route types, and never carries state of its own.
 */
public class ShowingsCenterFragmentDirections {
  /**
   * Private so no instance of the outer class can be made; callers use the static factories.
   */
  private ShowingsCenterFragmentDirections() {
  }

  /**
   * Both parameters are required. A null reaches the nested constructor, which throws
   * IllegalArgumentException before any instance is returned. The optional tab is added afterwards
   * with setSelectedTab on the result.
   */
  public static ActionShowingsListingsFragmentToShowingListingFragment actionShowingsListingsFragmentToShowingListingFragment(
      @NonNull PropertyAddressItemDelegate selectedListing,
      @NonNull ShowingsSourceType promoSource) {
    return new ActionShowingsListingsFragmentToShowingListingFragment(selectedListing, promoSource);
  }

  /**
   * Takes no parameters because this route has only an optional argument. An instance left as
   * returned still yields a Bundle holding a null "selected_itinerary" entry.
   */
  public static ActionShowingItinerariesFragmentToCreateItineraryFragment actionShowingItinerariesFragmentToCreateItineraryFragment(
      ) {
    return new ActionShowingItinerariesFragmentToCreateItineraryFragment();
  }

  /**
   * Both arguments of this route are optional, so the factory takes none. Fill them with
   * setSelectedListing and setShowingAvailability on the returned instance.
   */
  public static ActionShowingItinerariesFragmentToScheduleShowingFragment actionShowingItinerariesFragmentToScheduleShowingFragment(
      ) {
    return new ActionShowingItinerariesFragmentToScheduleShowingFragment();
  }

  /**
   * Only the source is required here. The itinerary is optional and is added with
   * setSelectedItinerary, or it travels as a null entry.
   */
  public static ActionShowingItinerariesFragmentToItineraryDetailsFragment actionShowingItinerariesFragmentToItineraryDetailsFragment(
      @NonNull ShowingsSourceType source) {
    return new ActionShowingItinerariesFragmentToItineraryDetailsFragment(source);
  }

  /**
   * Cancel type and source are required and checked in that order, so a call with both null
   * reports the cancel type.
   */
  public static ActionShowingItinerariesFragmentToShowingCancelFragment actionShowingItinerariesFragmentToShowingCancelFragment(
      @NonNull CancelType cancelType, @NonNull ShowingsSourceType source) {
    return new ActionShowingItinerariesFragmentToShowingCancelFragment(cancelType, source);
  }

  /**
   * The source on this route is a plain String and goes into the Bundle with putString instead of
   * the Parcelable or Serializable test. The reservation id is optional.
   */
  public static ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment actionShowingsCalendarFragmentToItineraryReservationDetailsFragment(
      @NonNull PropertyAddressItemDelegate showingListing, @NonNull String source) {
    return new ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment(showingListing, source);
  }

  /**
   * Both the itinerary and the source are required here, while the itinerary-details route from
   * the itineraries screen takes the itinerary as optional.
   */
  public static ActionShowingsCalendarFragmentToItineraryDetailsFragment actionShowingsCalendarFragmentToItineraryDetailsFragment(
      @NonNull ShowingItinerary selectedItinerary, @NonNull ShowingsSourceType source) {
    return new ActionShowingsCalendarFragmentToItineraryDetailsFragment(selectedItinerary, source);
  }

  /**
   * Route from the listings screen carrying a required listing and promo source plus an optional
   * tab. Setters mutate the instance in place, so calling one after the instance was used as a map
   * key or compared changes its equals and hashCode results.
   */
  public static class ActionShowingsListingsFragmentToShowingListingFragment implements NavDirections {
    /**
     * Whether a key is present matters as much as its value: equals tests containsKey per key, so
     * an optional argument set to null is not the same as one never set.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the outer factory is the only way to build one. It checks and stores the
     * required values one at a time, and the first null throws IllegalArgumentException, which
     * aborts construction so no half-filled instance escapes.
     */
    private ActionShowingsListingsFragmentToShowingListingFragment(
        @NonNull PropertyAddressItemDelegate selectedListing,
        @NonNull ShowingsSourceType promoSource) {
      if (selectedListing == null) {
        throw new IllegalArgumentException("Argument \"selected_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_listing", selectedListing);
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promo_source", promoSource);
    }

    /**
     * Repeats the constructor's null guard so the required key never holds null, which is what
     * lets getSelectedListing keep its non-null annotation. A rejected call leaves the old value
     * because the throw comes before put. Returns this so setter calls chain.
     */
    public ActionShowingsListingsFragmentToShowingListingFragment setSelectedListing(
        @NonNull PropertyAddressItemDelegate selectedListing) {
      if (selectedListing == null) {
        throw new IllegalArgumentException("Argument \"selected_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_listing", selectedListing);
      return this;
    }

    /**
     * Accepts null and still stores the key. After any call here the key is present, getArguments
     * writes the value or null through the putParcelable branch, and equals treats the instance as
     * different from one where the tab was never set.
     */
    public ActionShowingsListingsFragmentToShowingListingFragment setSelectedTab(
        @Nullable ShowingListingTab selectedTab) {
      this.arguments.put("selected_tab", selectedTab);
      return this;
    }

    /**
     * Same guard as in the constructor; on a null argument the previous promo source stays in the
     * map.
     */
    public ActionShowingsListingsFragmentToShowingListingFragment setPromoSource(
        @NonNull ShowingsSourceType promoSource) {
      if (promoSource == null) {
        throw new IllegalArgumentException("Argument \"promo_source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("promo_source", promoSource);
      return this;
    }

    /**
     * The action id from the app's resource class, naming the navigation-graph action this request
     * follows. Every instance of this class returns the same constant.
     */
    @Override
    public int getActionId() {
      return R.id.action_showingsListingsFragment_to_showingListingFragment;
    }

    /**
     * Builds a new Bundle on each call, so setter calls made later affect only Bundles built after
     * them. The branch for each argument depends on its declared class, not the runtime object: a
     * Parcelable class, or a null value, goes in with putParcelable; otherwise a Serializable
     * class goes in with putSerializable; any other class throws UnsupportedOperationException
     * here, when the request is read, not when the value was set.
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for this required key, since the constructor stores it and nothing in the
      // class removes entries.
      if (arguments.containsKey("selected_listing")) {
        PropertyAddressItemDelegate selectedListing = (PropertyAddressItemDelegate) arguments.get("selected_listing");
        // The null test lets a null value take this branch even for a class that is only
        // Serializable, because Parcelable.class.cast(null) returns null without throwing.
        if (Parcelable.class.isAssignableFrom(PropertyAddressItemDelegate.class) || selectedListing == null) {
          __result.putParcelable("selected_listing", (Parcelable) Parcelable.class.cast(selectedListing));
        } else if (Serializable.class.isAssignableFrom(PropertyAddressItemDelegate.class)) {
          __result.putSerializable("selected_listing", (Serializable) Serializable.class.cast(selectedListing));
        } else {
          // Reached only when the declared class implements neither interface and the stored value
          // is non-null, so the failure needs both the type and a real value.
          throw new UnsupportedOperationException(PropertyAddressItemDelegate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Optional key, present only after setSelectedTab was called with any value, null included.
      if (arguments.containsKey("selected_tab")) {
        ShowingListingTab selectedTab = (ShowingListingTab) arguments.get("selected_tab");
        if (Parcelable.class.isAssignableFrom(ShowingListingTab.class) || selectedTab == null) {
          __result.putParcelable("selected_tab", (Parcelable) Parcelable.class.cast(selectedTab));
        } else if (Serializable.class.isAssignableFrom(ShowingListingTab.class)) {
          __result.putSerializable("selected_tab", (Serializable) Serializable.class.cast(selectedTab));
        } else {
          throw new UnsupportedOperationException(ShowingListingTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the tab was never set, a null entry is still written, so the receiving side finds
        // the key holding null instead of a missing key.
        __result.putSerializable("selected_tab", null);
      }
      // Required key, so unlike the tab there is no else writing a null default; the constructor
      // guarantees a non-null value here.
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
      // The Bundle is not kept; the map stays the only store the getters read.
      return __result;
    }

    /**
     * Non-null holds because the constructor and setSelectedListing both refuse null for this key.
     */
    @NonNull
    public PropertyAddressItemDelegate getSelectedListing() {
      return (PropertyAddressItemDelegate) arguments.get("selected_listing");
    }

    /**
     * Returns null both when the tab was never set, since HashMap.get finds no key, and when null
     * was set. This getter cannot tell the two apart, though equals can.
     */
    @Nullable
    public ShowingListingTab getSelectedTab() {
      return (ShowingListingTab) arguments.get("selected_tab");
    }

    @NonNull
    public ShowingsSourceType getPromoSource() {
      return (ShowingsSourceType) arguments.get("promo_source");
    }

    /**
     * Equal only when both are this exact class, agree on which keys are present, hold equal
     * values per key, and share the action id. Example: one instance after setSelectedTab(null)
     * and one never given a tab are unequal, even though both getters return null and both Bundles
     * hold a null tab.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // A null argument or an object of any other class ends the comparison at once, before the
      // cast below.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingsListingsFragmentToShowingListingFragment that = (ActionShowingsListingsFragmentToShowingListingFragment) object;
      // The presence test must come before the value test. Without it an unset key and a key set
      // to null would match through the null-tolerant comparison that follows.
      if (arguments.containsKey("selected_listing") != that.arguments.containsKey("selected_listing")) {
        return false;
      }
      // If this side is null the other side must be null too; otherwise the stored value's own
      // equals decides.
      if (getSelectedListing() != null ? !getSelectedListing().equals(that.getSelectedListing()) : that.getSelectedListing() != null) {
        return false;
      }
      if (arguments.containsKey("selected_tab") != that.arguments.containsKey("selected_tab")) {
        return false;
      }
      if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
        return false;
      }
      if (arguments.containsKey("promo_source") != that.arguments.containsKey("promo_source")) {
        return false;
      }
      if (getPromoSource() != null ? !getPromoSource().equals(that.getPromoSource()) : that.getPromoSource() != null) {
        return false;
      }
      // Compared last; for two instances of the same class the constant always matches, so the
      // argument checks above decide the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the values in argument order with the multiplier 31, counting null as 0, then adds the
     * action id. Unlike equals it ignores key presence, so an unset tab and a null tab hash alike,
     * which is allowed because unequal objects may share a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with listing hash L, no tab (0) and source hash P, the running value is
      // (31 + L) * 31, then that times 31 plus P, then times 31 plus the action id. Int overflow
      // wraps without error and still gives a repeatable value.
      result = 31 * result + (getSelectedListing() != null ? getSelectedListing().hashCode() : 0);
      result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
      result = 31 * result + (getPromoSource() != null ? getPromoSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Built from the getters, so an unset optional argument and a null one both print as "null".
     */
    @Override
    public String toString() {
      return "ActionShowingsListingsFragmentToShowingListingFragment(actionId=" + getActionId() + "){"
          + "selectedListing=" + getSelectedListing()
          + ", selectedTab=" + getSelectedTab()
          + ", promoSource=" + getPromoSource()
          + "}";
    }
  }

  /**
   * Route from the calendar carrying a required listing and a String source plus an optional
   * reservation id.
   */
  public static class ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The listing is checked and stored before the source, so a call with both null reports the
     * listing.
     */
    private ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment(
        @NonNull PropertyAddressItemDelegate showingListing, @NonNull String source) {
      if (showingListing == null) {
        throw new IllegalArgumentException("Argument \"showing_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("showing_listing", showingListing);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    /**
     * Keeps the listing key non-null with the same guard as the constructor and returns this for
     * chaining.
     */
    public ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment setShowingListing(
        @NonNull PropertyAddressItemDelegate showingListing) {
      if (showingListing == null) {
        throw new IllegalArgumentException("Argument \"showing_listing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("showing_listing", showingListing);
      return this;
    }

    /**
     * Null is accepted; as with the other optional setters the key becomes present and
     * getArguments writes null through the putParcelable branch.
     */
    public ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment setReservationId(
        @Nullable UUID reservationId) {
      this.arguments.put("reservation_id", reservationId);
      return this;
    }

    /**
     * The only check on the String is for null, so an empty String is stored as given.
     */
    public ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment setSource(
        @NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingsCalendarFragment_to_itineraryReservationDetailsFragment;
    }

    /**
     * Same per-argument scheme as the other routes. java.util.UUID implements Serializable but not
     * Parcelable, so a non-null id goes in with putSerializable and a null id with putParcelable.
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      // Present only after setReservationId was called, with any value including null.
      if (arguments.containsKey("reservation_id")) {
        UUID reservationId = (UUID) arguments.get("reservation_id");
        if (Parcelable.class.isAssignableFrom(UUID.class) || reservationId == null) {
          __result.putParcelable("reservation_id", (Parcelable) Parcelable.class.cast(reservationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __result.putSerializable("reservation_id", (Serializable) Serializable.class.cast(reservationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An id never set still appears in the Bundle as a null entry under its key.
        __result.putSerializable("reservation_id", null);
      }
      // A String needs no type test; putString stores it directly, and the constructor ensures it
      // is non-null.
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      return __result;
    }

    @NonNull
    public PropertyAddressItemDelegate getShowingListing() {
      return (PropertyAddressItemDelegate) arguments.get("showing_listing");
    }

    /**
     * Returns null both when the id was never set and when null was set.
     */
    @Nullable
    public UUID getReservationId() {
      return (UUID) arguments.get("reservation_id");
    }

    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }

    /**
     * Same rules as the listing route; the String sources are compared by content through
     * String.equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment that = (ActionShowingsCalendarFragmentToItineraryReservationDetailsFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowingListing() != null ? getShowingListing().hashCode() : 0);
      result = 31 * result + (getReservationId() != null ? getReservationId().hashCode() : 0);
      // String.hashCode depends only on the characters, so two sources with equal text add the
      // same amount here.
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
  }

  /**
   * Route from the calendar to itinerary details where both the itinerary and the source are
   * required, so neither argument has an optional default.
   */
  public static class ActionShowingsCalendarFragmentToItineraryDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The itinerary is checked before the source, and the first null throws.
     */
    private ActionShowingsCalendarFragmentToItineraryDetailsFragment(
        @NonNull ShowingItinerary selectedItinerary, @NonNull ShowingsSourceType source) {
      if (selectedItinerary == null) {
        throw new IllegalArgumentException("Argument \"selected_itinerary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_itinerary", selectedItinerary);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    /**
     * Replaces the itinerary with the constructor's null guard, so the required key never holds
     * null; returns this for chaining.
     */
    public ActionShowingsCalendarFragmentToItineraryDetailsFragment setSelectedItinerary(
        @NonNull ShowingItinerary selectedItinerary) {
      if (selectedItinerary == null) {
        throw new IllegalArgumentException("Argument \"selected_itinerary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    public ActionShowingsCalendarFragmentToItineraryDetailsFragment setSource(
        @NonNull ShowingsSourceType source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingsCalendarFragment_to_itineraryDetailsFragment;
    }

    /**
     * Both keys are filled at construction, so neither block needs an else that writes a null
     * default, and both entries are always present in the result.
     */
    @Override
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
      }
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

    @NonNull
    public ShowingItinerary getSelectedItinerary() {
      return (ShowingItinerary) arguments.get("selected_itinerary");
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
      ActionShowingsCalendarFragmentToItineraryDetailsFragment that = (ActionShowingsCalendarFragmentToItineraryDetailsFragment) object;
      // Both keys are always present in any instance of this class, so these presence tests always
      // agree and the value comparisons decide.
      if (arguments.containsKey("selected_itinerary") != that.arguments.containsKey("selected_itinerary")) {
        return false;
      }
      if (getSelectedItinerary() != null ? !getSelectedItinerary().equals(that.getSelectedItinerary()) : that.getSelectedItinerary() != null) {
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
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingsCalendarFragmentToItineraryDetailsFragment(actionId=" + getActionId() + "){"
          + "selectedItinerary=" + getSelectedItinerary()
          + ", source=" + getSource()
          + "}";
    }
  }

  /**
   * Route to creating an itinerary with one optional itinerary argument; the map starts empty.
   */
  public static class ActionShowingItinerariesFragmentToCreateItineraryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Nothing is required, so the map holds no key until setSelectedItinerary runs.
     */
    private ActionShowingItinerariesFragmentToCreateItineraryFragment() {
    }

    /**
     * Passing null still adds the key. That changes equals against a fresh instance but not the
     * Bundle, which holds null under the key either way.
     */
    public ActionShowingItinerariesFragmentToCreateItineraryFragment setSelectedItinerary(
        @Nullable ShowingItinerary selectedItinerary) {
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingItinerariesFragment_to_createItineraryFragment;
    }

    /**
     * Always writes exactly one entry: the stored value, or a null default when the setter was
     * never called.
     */
    @Override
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
        __result.putSerializable("selected_itinerary", null);
      }
      return __result;
    }

    @Nullable
    public ShowingItinerary getSelectedItinerary() {
      return (ShowingItinerary) arguments.get("selected_itinerary");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingItinerariesFragmentToCreateItineraryFragment that = (ActionShowingItinerariesFragmentToCreateItineraryFragment) object;
      // A fresh instance and one after setSelectedItinerary(null) differ here even though their
      // getters and Bundles match.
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
      // Worked example: with no itinerary the value is 31 * 1 + 0 = 31, then 31 * 31 + action id,
      // which is 961 plus the action id.
      int result = 1;
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingItinerariesFragmentToCreateItineraryFragment(actionId=" + getActionId() + "){"
          + "selectedItinerary=" + getSelectedItinerary()
          + "}";
    }
  }

  /**
   * Route to scheduling a showing with two optional arguments and no required one.
   */
  public static class ActionShowingItinerariesFragmentToScheduleShowingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty because both arguments are optional; the map gains keys only through the setters.
     */
    private ActionShowingItinerariesFragmentToScheduleShowingFragment() {
    }

    /**
     * Null is accepted and stored, so the key counts as present for equals from this call on.
     */
    public ActionShowingItinerariesFragmentToScheduleShowingFragment setSelectedListing(
        @Nullable PropertyAddressItemDelegate selectedListing) {
      this.arguments.put("selected_listing", selectedListing);
      return this;
    }

    /**
     * Same rule as setSelectedListing: any value, null included, marks the key as present.
     */
    public ActionShowingItinerariesFragmentToScheduleShowingFragment setShowingAvailability(
        @Nullable ShowingAvailability showingAvailability) {
      this.arguments.put("showing_availability", showingAvailability);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingItinerariesFragment_to_scheduleShowingFragment;
    }

    /**
     * Both entries always appear in the result, each holding the stored value or a null default.
     */
    @Override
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
        __result.putSerializable("selected_listing", null);
      }
      if (arguments.containsKey("showing_availability")) {
        ShowingAvailability showingAvailability = (ShowingAvailability) arguments.get("showing_availability");
        if (Parcelable.class.isAssignableFrom(ShowingAvailability.class) || showingAvailability == null) {
          __result.putParcelable("showing_availability", (Parcelable) Parcelable.class.cast(showingAvailability));
        } else if (Serializable.class.isAssignableFrom(ShowingAvailability.class)) {
          __result.putSerializable("showing_availability", (Serializable) Serializable.class.cast(showingAvailability));
        } else {
          throw new UnsupportedOperationException(ShowingAvailability.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("showing_availability", null);
      }
      return __result;
    }

    @Nullable
    public PropertyAddressItemDelegate getSelectedListing() {
      return (PropertyAddressItemDelegate) arguments.get("selected_listing");
    }

    @Nullable
    public ShowingAvailability getShowingAvailability() {
      return (ShowingAvailability) arguments.get("showing_availability");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowingItinerariesFragmentToScheduleShowingFragment that = (ActionShowingItinerariesFragmentToScheduleShowingFragment) object;
      if (arguments.containsKey("selected_listing") != that.arguments.containsKey("selected_listing")) {
        return false;
      }
      if (getSelectedListing() != null ? !getSelectedListing().equals(that.getSelectedListing()) : that.getSelectedListing() != null) {
        return false;
      }
      if (arguments.containsKey("showing_availability") != that.arguments.containsKey("showing_availability")) {
        return false;
      }
      if (getShowingAvailability() != null ? !getShowingAvailability().equals(that.getShowingAvailability()) : that.getShowingAvailability() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with both arguments null the value goes 31, then 961, then 961 * 31 =
      // 29791 plus the action id.
      int result = 1;
      result = 31 * result + (getSelectedListing() != null ? getSelectedListing().hashCode() : 0);
      result = 31 * result + (getShowingAvailability() != null ? getShowingAvailability().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingItinerariesFragmentToScheduleShowingFragment(actionId=" + getActionId() + "){"
          + "selectedListing=" + getSelectedListing()
          + ", showingAvailability=" + getShowingAvailability()
          + "}";
    }
  }

  /**
   * Route from the itineraries screen to itinerary details: the source is required and the
   * itinerary optional.
   */
  public static class ActionShowingItinerariesFragmentToItineraryDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only the source is checked; the itinerary key stays absent until setSelectedItinerary is
     * called.
     */
    private ActionShowingItinerariesFragmentToItineraryDetailsFragment(
        @NonNull ShowingsSourceType source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    /**
     * Null is accepted, and the key becomes present either way.
     */
    public ActionShowingItinerariesFragmentToItineraryDetailsFragment setSelectedItinerary(
        @Nullable ShowingItinerary selectedItinerary) {
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    /**
     * Keeps the required source non-null with the same guard as the constructor and returns this
     * for chaining.
     */
    public ActionShowingItinerariesFragmentToItineraryDetailsFragment setSource(
        @NonNull ShowingsSourceType source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingItinerariesFragment_to_itineraryDetailsFragment;
    }

    /**
     * The itinerary block writes a null default when unset; the source block has none because the
     * constructor always stored a non-null source.
     */
    @Override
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
        __result.putSerializable("selected_itinerary", null);
      }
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

    @Nullable
    public ShowingItinerary getSelectedItinerary() {
      return (ShowingItinerary) arguments.get("selected_itinerary");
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
      ActionShowingItinerariesFragmentToItineraryDetailsFragment that = (ActionShowingItinerariesFragmentToItineraryDetailsFragment) object;
      // Only the itinerary key can differ in presence between two instances; the source key exists
      // from construction on.
      if (arguments.containsKey("selected_itinerary") != that.arguments.containsKey("selected_itinerary")) {
        return false;
      }
      if (getSelectedItinerary() != null ? !getSelectedItinerary().equals(that.getSelectedItinerary()) : that.getSelectedItinerary() != null) {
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
      // Worked example: with no itinerary (0) and source hash S, the value is 31 * 31 + S, then
      // times 31 plus the action id.
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingItinerariesFragmentToItineraryDetailsFragment(actionId=" + getActionId() + "){"
          + "selectedItinerary=" + getSelectedItinerary()
          + ", source=" + getSource()
          + "}";
    }
  }

  /**
   * Route to the cancel screen with a required cancel type and source plus an optional itinerary.
   */
  public static class ActionShowingItinerariesFragmentToShowingCancelFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The cancel type is checked and stored before the source; the first null throws and aborts
     * construction.
     */
    private ActionShowingItinerariesFragmentToShowingCancelFragment(
        @NonNull CancelType cancelType, @NonNull ShowingsSourceType source) {
      if (cancelType == null) {
        throw new IllegalArgumentException("Argument \"cancel_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cancel_type", cancelType);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    /**
     * Null is accepted and makes the key present; an itinerary never set still reaches the Bundle
     * as null.
     */
    public ActionShowingItinerariesFragmentToShowingCancelFragment setSelectedItinerary(
        @Nullable ShowingItinerary selectedItinerary) {
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    /**
     * Same guard as the constructor for the cancel type; on null the previous value stays.
     */
    public ActionShowingItinerariesFragmentToShowingCancelFragment setCancelType(
        @NonNull CancelType cancelType) {
      if (cancelType == null) {
        throw new IllegalArgumentException("Argument \"cancel_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cancel_type", cancelType);
      return this;
    }

    /**
     * Same guard for the source; returns this so calls chain.
     */
    public ActionShowingItinerariesFragmentToShowingCancelFragment setSource(
        @NonNull ShowingsSourceType source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_showingItinerariesFragment_to_showingCancelFragment;
    }

    /**
     * The result always holds three entries: the itinerary, possibly null, and the cancel type and
     * source, both non-null because the constructor and setters refuse null.
     */
    @Override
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
        __result.putSerializable("selected_itinerary", null);
      }
      if (arguments.containsKey("cancel_type")) {
        CancelType cancelType = (CancelType) arguments.get("cancel_type");
        if (Parcelable.class.isAssignableFrom(CancelType.class) || cancelType == null) {
          __result.putParcelable("cancel_type", (Parcelable) Parcelable.class.cast(cancelType));
        } else if (Serializable.class.isAssignableFrom(CancelType.class)) {
          __result.putSerializable("cancel_type", (Serializable) Serializable.class.cast(cancelType));
        } else {
          throw new UnsupportedOperationException(CancelType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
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

    @Nullable
    public ShowingItinerary getSelectedItinerary() {
      return (ShowingItinerary) arguments.get("selected_itinerary");
    }

    @NonNull
    public CancelType getCancelType() {
      return (CancelType) arguments.get("cancel_type");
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
      ActionShowingItinerariesFragmentToShowingCancelFragment that = (ActionShowingItinerariesFragmentToShowingCancelFragment) object;
      // Only the itinerary key can differ in presence here; the cancel type and source keys exist
      // from construction on.
      if (arguments.containsKey("selected_itinerary") != that.arguments.containsKey("selected_itinerary")) {
        return false;
      }
      if (getSelectedItinerary() != null ? !getSelectedItinerary().equals(that.getSelectedItinerary()) : that.getSelectedItinerary() != null) {
        return false;
      }
      if (arguments.containsKey("cancel_type") != that.arguments.containsKey("cancel_type")) {
        return false;
      }
      if (getCancelType() != null ? !getCancelType().equals(that.getCancelType()) : that.getCancelType() != null) {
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
      // Values are folded in the order itinerary, cancel type, source, then action id. Swapping
      // two of them changes the result because each earlier term is multiplied by 31 once more.
      int result = 1;
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      result = 31 * result + (getCancelType() != null ? getCancelType().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingItinerariesFragmentToShowingCancelFragment(actionId=" + getActionId() + "){"
          + "selectedItinerary=" + getSelectedItinerary()
          + ", cancelType=" + getCancelType()
          + ", source=" + getSource()
          + "}";
    }
  }
}
