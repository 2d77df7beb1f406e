/*
 * Describes the one navigation action from the unit-selection screen into the schedule-showing
 * graph. The action carries up to three optional arguments: a listing, a waypoint and an
 * itinerary. The static factory returns an action with nothing set, and chained setters fill a
 * private map. getArguments turns that map into the Bundle handed to the destination along with
 * getActionId. equals, hashCode and toString combine the three values with the action id.
 */
package com.zenribex.showings.itinerary.create;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.showings.itinerary.models.ShowingItinerary;
import com.zenribex.showings.itinerary.models.ShowingItineraryItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.io.Serializable;
import java.util.HashMap;

public class ShowingsSelectUnitFragmentDirections {
  private ShowingsSelectUnitFragmentDirections() {
  }

  /**
   * Each call returns a new action, so setters on one instance do not affect another.
   */
  @NonNull
  public static ActionShowingsSelectUnitFragmentToScheduleShowingGraph actionShowingsSelectUnitFragmentToScheduleShowingGraph(
      ) {
    return new ActionShowingsSelectUnitFragmentToScheduleShowingGraph();
  }

  public static class ActionShowingsSelectUnitFragmentToScheduleShowingGraph implements NavDirections {
    /**
     * A key appears here only after its setter runs, yet getArguments writes all three keys either
     * way.
     */
    private final HashMap arguments = new HashMap();

    private ActionShowingsSelectUnitFragmentToScheduleShowingGraph() {
    }

    @NonNull
    public ActionShowingsSelectUnitFragmentToScheduleShowingGraph setSelectedListing(
        @Nullable PropertyAddressItemDelegate selectedListing) {
      // Returns this for chaining. Setting null still records the key, which equals tells apart
      // from an unset key.
      this.arguments.put("selected_listing", selectedListing);
      return this;
    }

    @NonNull
    public ActionShowingsSelectUnitFragmentToScheduleShowingGraph setSelectedWaypoint(
        @Nullable ShowingItineraryItem selectedWaypoint) {
      this.arguments.put("selected_waypoint", selectedWaypoint);
      return this;
    }

    @NonNull
    public ActionShowingsSelectUnitFragmentToScheduleShowingGraph setSelectedItinerary(
        @Nullable ShowingItinerary selectedItinerary) {
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The bundle always gets all three keys: a set value is written as is, and an unset key is
      // written as null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selected_listing")) {
        PropertyAddressItemDelegate selectedListing = (PropertyAddressItemDelegate) arguments.get("selected_listing");
        // The branch depends on the declared type, and null is routed to putParcelable since
        // Class.cast returns null for it. A non-null value of a type that is neither Parcelable
        // nor Serializable throws UnsupportedOperationException.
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
      if (arguments.containsKey("selected_waypoint")) {
        ShowingItineraryItem selectedWaypoint = (ShowingItineraryItem) arguments.get("selected_waypoint");
        // Applies the same rule as the listing to ShowingItineraryItem. A null or unset waypoint
        // arrives as null.
        if (Parcelable.class.isAssignableFrom(ShowingItineraryItem.class) || selectedWaypoint == null) {
          __result.putParcelable("selected_waypoint", (Parcelable) Parcelable.class.cast(selectedWaypoint));
        } else if (Serializable.class.isAssignableFrom(ShowingItineraryItem.class)) {
          __result.putSerializable("selected_waypoint", (Serializable) Serializable.class.cast(selectedWaypoint));
        } else {
          throw new UnsupportedOperationException(ShowingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_waypoint", null);
      }
      if (arguments.containsKey("selected_itinerary")) {
        ShowingItinerary selectedItinerary = (ShowingItinerary) arguments.get("selected_itinerary");
        // Applies the same rule again for ShowingItinerary.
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

    @SuppressWarnings("unchecked")
    @Nullable
    public PropertyAddressItemDelegate getSelectedListing() {
      return (PropertyAddressItemDelegate) arguments.get("selected_listing");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ShowingItineraryItem getSelectedWaypoint() {
      return (ShowingItineraryItem) arguments.get("selected_waypoint");
    }

    @SuppressWarnings("unchecked")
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
      ActionShowingsSelectUnitFragmentToScheduleShowingGraph that = (ActionShowingsSelectUnitFragmentToScheduleShowingGraph) object;
      // For each argument, presence is checked before the value. An action where
      // setSelectedListing(null) was called is not equal to one where it never was, though both
      // getters return null.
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
      // Compared last. getActionId returns the same resource id for every instance of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the three values in order with multiplier 31, counting null as 0, then adds the
      // action id. With nothing set: 1 becomes 31, then 961, then 29791, and finally 31 * 29791 +
      // id = 923521 + id.
      result = 31 * result + (getSelectedListing() != null ? getSelectedListing().hashCode() : 0);
      result = 31 * result + (getSelectedWaypoint() != null ? getSelectedWaypoint().hashCode() : 0);
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then each argument. An unset argument and an explicit null both
      // print as null.
      return "ActionShowingsSelectUnitFragmentToScheduleShowingGraph(actionId=" + getActionId() + "){"
          + "selectedListing=" + getSelectedListing()
          + ", selectedWaypoint=" + getSelectedWaypoint()
          + ", selectedItinerary=" + getSelectedItinerary()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_showingsSelectUnitFragment_to_schedule_showing_graph;
    }
  }
}
