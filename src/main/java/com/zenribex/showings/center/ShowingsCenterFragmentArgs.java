/*
 * Holds the arguments of the showings center screen: a required position and an optional source.
 * fromBundle and fromSavedStateHandle read the arguments in, and toBundle and toSavedStateHandle
 * write them out. Builder creates or edits a set of arguments. All of these share one raw map
 * keyed by the argument names. A missing or null position is rejected on the way in, while a
 * missing source is stored as an explicit null entry, which matters for equals.
 */
package com.zenribex.showings.center;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenribex.showings.analytics.ShowingsSourceType;

import java.io.Serializable;
import java.util.HashMap;

public class ShowingsCenterFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; whether a key is present, not only its value, affects
   * equals and what toBundle writes.
   */
  private final HashMap arguments = new HashMap();

  private ShowingsCenterFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the builder's entries into this object's own map, so
   * later builder changes do not reach it, though the value objects themselves are shared.
   */
  private ShowingsCenterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ShowingsCenterFragmentArgs fromBundle(Bundle bundle) {
    ShowingsCenterFragmentArgs __result = new ShowingsCenterFragmentArgs();
    // Sets the class loader before any value is read, so that app classes stored in the Bundle can
    // be resolved.
    bundle.setClassLoader(ShowingsCenterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showings_center_position")) {
      // This check is on the declared class and gives the same answer on every call, so it either
      // always passes or always throws.
      if (Parcelable.class.isAssignableFrom(ShowingsCenterPosition.class) || Serializable.class.isAssignableFrom(ShowingsCenterPosition.class)) {
        ShowingsCenterPosition showingsCenterPosition = (ShowingsCenterPosition) bundle.get("showings_center_position");
        if (showingsCenterPosition == null) {
          throw new IllegalArgumentException("Argument \"showings_center_position\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("showings_center_position", showingsCenterPosition);
      } else {
        throw new UnsupportedOperationException(ShowingsCenterPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"showings_center_position\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("source")) {
      if (Parcelable.class.isAssignableFrom(ShowingsSourceType.class) || Serializable.class.isAssignableFrom(ShowingsSourceType.class)) {
        ShowingsSourceType source = (ShowingsSourceType) bundle.get("source");
        __result.arguments.put("source", source);
      } else {
        throw new UnsupportedOperationException(ShowingsSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent source is stored as an explicit null, so objects from this method always contain
      // the source key.
      __result.arguments.put("source", null);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","varargs"})
  public static ShowingsCenterFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ShowingsCenterFragmentArgs __result = new ShowingsCenterFragmentArgs();
    // Applies the same rules as fromBundle, but reads values through the handle's generic get, so
    // a stored value of another type fails with ClassCastException rather than with a descriptive
    // message.
    if (savedStateHandle.contains("showings_center_position")) {
      ShowingsCenterPosition showingsCenterPosition = savedStateHandle.get("showings_center_position");
      if (showingsCenterPosition == null) {
        throw new IllegalArgumentException("Argument \"showings_center_position\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("showings_center_position", showingsCenterPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"showings_center_position\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("source")) {
      ShowingsSourceType source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ShowingsCenterPosition getShowingsCenterPosition() {
    return (ShowingsCenterPosition) arguments.get("showings_center_position");
  }

  @SuppressWarnings("unchecked")
  public ShowingsSourceType getSource() {
    return (ShowingsSourceType) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showings_center_position")) {
      ShowingsCenterPosition showingsCenterPosition = (ShowingsCenterPosition) arguments.get("showings_center_position");
      // Same declared-type choice as elsewhere: a Parcelable type or a null value goes to
      // putParcelable, otherwise a Serializable type goes to putSerializable, otherwise
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ShowingsCenterPosition.class) || showingsCenterPosition == null) {
        __result.putParcelable("showings_center_position", (Parcelable) Parcelable.class.cast(showingsCenterPosition));
      } else if (Serializable.class.isAssignableFrom(ShowingsCenterPosition.class)) {
        __result.putSerializable("showings_center_position", (Serializable) Serializable.class.cast(showingsCenterPosition));
      } else {
        throw new UnsupportedOperationException(ShowingsCenterPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    } else {
      // A missing source becomes a null entry, so a Bundle from this method always has the source
      // key, and fromBundle reads it back as null.
      __result.putSerializable("source", null);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","varargs"})
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("showings_center_position")) {
      ShowingsCenterPosition showingsCenterPosition = (ShowingsCenterPosition) arguments.get("showings_center_position");
      if (Parcelable.class.isAssignableFrom(ShowingsCenterPosition.class) || showingsCenterPosition == null) {
        __result.set("showings_center_position", (Parcelable) Parcelable.class.cast(showingsCenterPosition));
      } else if (Serializable.class.isAssignableFrom(ShowingsCenterPosition.class)) {
        __result.set("showings_center_position", (Serializable) Serializable.class.cast(showingsCenterPosition));
      } else {
        throw new UnsupportedOperationException(ShowingsCenterPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("source")) {
      ShowingsSourceType source = (ShowingsSourceType) arguments.get("source");
      if (Parcelable.class.isAssignableFrom(ShowingsSourceType.class) || source == null) {
        __result.set("source", (Parcelable) Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(ShowingsSourceType.class)) {
        __result.set("source", (Serializable) Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(ShowingsSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("source", null);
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
    ShowingsCenterFragmentArgs that = (ShowingsCenterFragmentArgs) object;
    // Key presence is compared before values. Args from Builder(position) with no setSource call
    // therefore differ from args that fromBundle built with a null source. This holds even though
    // getSource returns null for both and their hash codes agree.
    if (arguments.containsKey("showings_center_position") != that.arguments.containsKey("showings_center_position")) {
      return false;
    }
    if (getShowingsCenterPosition() != null ? !getShowingsCenterPosition().equals(that.getShowingsCenterPosition()) : that.getShowingsCenterPosition() != null) {
      return false;
    }
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null values count as 0 and key presence is ignored, so equal objects keep equal hashes; with
    // position hash p and source hash s the result is 961 + 31p + s.
    int result = 1;
    result = 31 * result + (getShowingsCenterPosition() != null ? getShowingsCenterPosition().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowingsCenterFragmentArgs{"
        + "showingsCenterPosition=" + getShowingsCenterPosition()
        + ", source=" + getSource()
        + "}";
  }

  /**
   * Mutable helper for building or editing arguments; build copies its map into a new
   * ShowingsCenterFragmentArgs, so one builder can produce several independent objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing set of arguments and keeps its key presence, including an explicit
     * null source.
     */
    public Builder(ShowingsCenterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The position is required up front and rejected if null, and its setter rejects null too, so
     * every object built from this constructor has a non-null position.
     */
    public Builder(ShowingsCenterPosition showingsCenterPosition) {
      if (showingsCenterPosition == null) {
        throw new IllegalArgumentException("Argument \"showings_center_position\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("showings_center_position", showingsCenterPosition);
    }

    public ShowingsCenterFragmentArgs build() {
      ShowingsCenterFragmentArgs result = new ShowingsCenterFragmentArgs(arguments);
      return result;
    }

    public Builder setShowingsCenterPosition(
        ShowingsCenterPosition showingsCenterPosition) {
      if (showingsCenterPosition == null) {
        throw new IllegalArgumentException("Argument \"showings_center_position\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("showings_center_position", showingsCenterPosition);
      return this;
    }

    /**
     * Accepts null and always creates the source key, so setSource(null) makes the result equal to
     * args that fromBundle read with no source.
     */
    public Builder setSource(ShowingsSourceType source) {
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ShowingsCenterPosition getShowingsCenterPosition() {
      return (ShowingsCenterPosition) arguments.get("showings_center_position");
    }

    @SuppressWarnings("unchecked")
    public ShowingsSourceType getSource() {
      return (ShowingsSourceType) arguments.get("source");
    }
  }
}
