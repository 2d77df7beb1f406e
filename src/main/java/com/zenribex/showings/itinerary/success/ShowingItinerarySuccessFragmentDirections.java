/*
 * Defines the two navigation actions that leave the itinerary success screen, one to the itinerary
 * details screen and one to the create-itinerary screen. Each static factory returns a fresh
 * action object. A caller may attach a selected itinerary to it, and the navigation component then
 * reads getActionId and getArguments to carry out the move. The two action classes differ only in
 * their class name and the action id they return.
 */
package com.zenribex.showings.itinerary.success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.showings.itinerary.models.ShowingItinerary;

import java.io.Serializable;
import java.util.HashMap;

public class ShowingItinerarySuccessFragmentDirections {
  /**
   * Private so the class is used only through its static factory methods.
   */
  private ShowingItinerarySuccessFragmentDirections() {
  }

  @NonNull
  public static ActionShowingItinerarySuccessFragmentToItineraryDetailsFragment actionShowingItinerarySuccessFragmentToItineraryDetailsFragment(
      ) {
    // Returns a new action with no selected itinerary set, so getArguments writes the key with a
    // null value unless the caller sets one first.
    return new ActionShowingItinerarySuccessFragmentToItineraryDetailsFragment();
  }

  @NonNull
  public static ActionShowingItinerarySuccessFragmentToCreateItinerary actionShowingItinerarySuccessFragmentToCreateItinerary(
      ) {
    return new ActionShowingItinerarySuccessFragmentToCreateItinerary();
  }

  /**
   * Action to the itinerary details screen, with one optional argument held in a raw map under the
   * key selected_itinerary.
   */
  public static class ActionShowingItinerarySuccessFragmentToItineraryDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShowingItinerarySuccessFragmentToItineraryDetailsFragment() {
    }

    @NonNull
    public ActionShowingItinerarySuccessFragmentToItineraryDetailsFragment setSelectedItinerary(@Nullable ShowingItinerary selectedItinerary) {
      // Null is accepted and stored as a present key with a null value. Calls can be chained
      // because the method returns this.
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The two branches produce the same Bundle content for an explicit null and for a never-set
      // value. Both paths write the key, so the destination always finds it.
      if (arguments.containsKey("selected_itinerary")) {
        ShowingItinerary selectedItinerary = (ShowingItinerary) arguments.get("selected_itinerary");
        // Parcelable is preferred when the type supports it. A null value also passes through
        // putParcelable, because casting null does not throw.
        if (Parcelable.class.isAssignableFrom(ShowingItinerary.class) || selectedItinerary == null) {
          __result.putParcelable("selected_itinerary", (Parcelable) Parcelable.class.cast(selectedItinerary));
        } else if (Serializable.class.isAssignableFrom(ShowingItinerary.class)) {
          __result.putSerializable("selected_itinerary", (Serializable) Serializable.class.cast(selectedItinerary));
        } else {
          throw new UnsupportedOperationException(ShowingItinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the itinerary was never set, the key is still written with null, so the destination
        // reads a null selected itinerary instead of finding no key.
        __result.putSerializable("selected_itinerary", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id that names this action in the navigation graph. Navigation uses it together
      // with getArguments.
      return R.id.action_showingItinerarySuccessFragment_to_itineraryDetailsFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionShowingItinerarySuccessFragmentToItineraryDetailsFragment that = (ActionShowingItinerarySuccessFragmentToItineraryDetailsFragment) object;
      // Key presence is compared first, so an action given setSelectedItinerary(null) is not equal
      // to one never set, even though both produce the same Bundle.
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
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      // Adds the action id to the itinerary hash, using the same 31-multiplier scheme and the same
      // fields that equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingItinerarySuccessFragmentToItineraryDetailsFragment(actionId=" + getActionId() + "){"
          + "selectedItinerary=" + getSelectedItinerary()
          + "}";
    }
  }

  /**
   * Action to the create-itinerary screen. Its argument handling, equality and hashing match the
   * details action exactly; only the class name and action id differ.
   */
  public static class ActionShowingItinerarySuccessFragmentToCreateItinerary implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShowingItinerarySuccessFragmentToCreateItinerary() {
    }

    @NonNull
    public ActionShowingItinerarySuccessFragmentToCreateItinerary setSelectedItinerary(@Nullable ShowingItinerary selectedItinerary) {
      this.arguments.put("selected_itinerary", selectedItinerary);
      return this;
    }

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
        // The key is written with null when unset, for the same reason as in the details action.
        __result.putSerializable("selected_itinerary", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the create-itinerary action in the navigation graph.
      return R.id.action_showingItinerarySuccessFragment_to_createItinerary;
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionShowingItinerarySuccessFragmentToCreateItinerary that = (ActionShowingItinerarySuccessFragmentToCreateItinerary) object;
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
      result = 31 * result + (getSelectedItinerary() != null ? getSelectedItinerary().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowingItinerarySuccessFragmentToCreateItinerary(actionId=" + getActionId() + "){"
          + "selectedItinerary=" + getSelectedItinerary()
          + "}";
    }
  }
}
