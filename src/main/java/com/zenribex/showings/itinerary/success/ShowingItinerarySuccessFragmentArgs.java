/*
 * Carries the four required arguments of the itinerary success screen: the itinerary, the saved
 * itinerary item, a flag for whether the itinerary is new, and the booking type. All values live
 * in one untyped map whose keys are the same strings used in the Bundle and SavedStateHandle. The
 * two static readers fill that map, the getters cast values back out, and the two writers copy
 * them into a fresh container. Both readers reject a missing key or a null object value, and the
 * Builder rejects nulls as values are set, so every instance built through these paths holds all
 * four keys. Builder keeps its own map, and build copies it into a new instance.
 */
package com.zenribex.showings.itinerary.success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenribex.showings.itinerary.models.BookingType;
import com.zenribex.showings.itinerary.models.ShowingItinerary;
import com.zenribex.showings.itinerary.models.ShowingItineraryItem;

import java.io.Serializable;
import java.util.HashMap;

public class ShowingItinerarySuccessFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to boxed value. The key strings must match exactly across readers,
   * writers, getters and Builder, because a mismatched key makes get return null and the getters
   * then cast or unbox that null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map themselves before returning.
   */
  private ShowingItinerarySuccessFragmentArgs() {
  }

  private ShowingItinerarySuccessFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so later Builder setter calls do
    // not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShowingItinerarySuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShowingItinerarySuccessFragmentArgs __result = new ShowingItinerarySuccessFragmentArgs();
    // Sets the class loader before any get call, so the app's own Parcelable or Serializable types
    // can be read back from the bundle.
    bundle.setClassLoader(ShowingItinerarySuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("itinerary")) {
      // Runtime check on the declared type: if ShowingItinerary were neither Parcelable nor
      // Serializable, it could not have been stored in a Bundle, so the else branch throws instead
      // of casting.
      if (Parcelable.class.isAssignableFrom(ShowingItinerary.class) || Serializable.class.isAssignableFrom(ShowingItinerary.class)) {
        ShowingItinerary itinerary = (ShowingItinerary) bundle.get("itinerary");
        // A key that is present but holds null counts as an error, not as a default value.
        if (itinerary == null) {
          throw new IllegalArgumentException("Argument \"itinerary\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("itinerary", itinerary);
      } else {
        throw new UnsupportedOperationException(ShowingItinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no fallback value, so a missing key stops parsing here and none of the later
      // arguments are read.
      throw new IllegalArgumentException("Required argument \"itinerary\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("saved_itinerary_item")) {
      if (Parcelable.class.isAssignableFrom(ShowingItineraryItem.class) || Serializable.class.isAssignableFrom(ShowingItineraryItem.class)) {
        ShowingItineraryItem savedItineraryItem = (ShowingItineraryItem) bundle.get("saved_itinerary_item");
        if (savedItineraryItem == null) {
          throw new IllegalArgumentException("Argument \"saved_itinerary_item\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("saved_itinerary_item", savedItineraryItem);
      } else {
        throw new UnsupportedOperationException(ShowingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"saved_itinerary_item\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("is_new_itinerary")) {
      // getBoolean returns false for an absent key, so it is the containsKey check above, not this
      // call, that makes the flag required.
      boolean isNewItinerary = bundle.getBoolean("is_new_itinerary");
      __result.arguments.put("is_new_itinerary", isNewItinerary);
    } else {
      throw new IllegalArgumentException("Required argument \"is_new_itinerary\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("booking_type")) {
      if (Parcelable.class.isAssignableFrom(BookingType.class) || Serializable.class.isAssignableFrom(BookingType.class)) {
        BookingType bookingType = (BookingType) bundle.get("booking_type");
        if (bookingType == null) {
          throw new IllegalArgumentException("Argument \"booking_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("booking_type", bookingType);
      } else {
        throw new UnsupportedOperationException(BookingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"booking_type\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all four keys hold values and the three object values are non-null.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShowingItinerarySuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, this reader sets no class loader and does no Parcelable or Serializable
    // check, because the handle returns stored objects directly.
    ShowingItinerarySuccessFragmentArgs __result = new ShowingItinerarySuccessFragmentArgs();
    if (savedStateHandle.contains("itinerary")) {
      ShowingItinerary itinerary = (ShowingItinerary) savedStateHandle.get("itinerary");
      if (itinerary == null) {
        throw new IllegalArgumentException("Argument \"itinerary\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("itinerary", itinerary);
    } else {
      throw new IllegalArgumentException("Required argument \"itinerary\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("saved_itinerary_item")) {
      ShowingItineraryItem savedItineraryItem = (ShowingItineraryItem) savedStateHandle.get("saved_itinerary_item");
      if (savedItineraryItem == null) {
        throw new IllegalArgumentException("Argument \"saved_itinerary_item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("saved_itinerary_item", savedItineraryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"saved_itinerary_item\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_new_itinerary")) {
      // The cast unboxes a Boolean, so a key that is present but holds null throws
      // NullPointerException here rather than the IllegalArgumentException used for the other
      // arguments.
      boolean isNewItinerary = (boolean) savedStateHandle.get("is_new_itinerary");
      __result.arguments.put("is_new_itinerary", isNewItinerary);
    } else {
      throw new IllegalArgumentException("Required argument \"is_new_itinerary\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("booking_type")) {
      BookingType bookingType = (BookingType) savedStateHandle.get("booking_type");
      if (bookingType == null) {
        throw new IllegalArgumentException("Argument \"booking_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("booking_type", bookingType);
    } else {
      throw new IllegalArgumentException("Required argument \"booking_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ShowingItinerary getItinerary() {
    // Every construction path stores this key with a non-null value, so the cast yields the stored
    // itinerary.
    return (ShowingItinerary) arguments.get("itinerary");
  }

  @NonNull
  public ShowingItineraryItem getSavedItineraryItem() {
    return (ShowingItineraryItem) arguments.get("saved_itinerary_item");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsNewItinerary() {
    // Unboxes the stored Boolean; this relies on the key always being present, which every
    // construction path ensures.
    return (boolean) arguments.get("is_new_itinerary");
  }

  @NonNull
  public BookingType getBookingType() {
    return (BookingType) arguments.get("booking_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes back only the keys present in the map, using the same key strings that fromBundle
    // reads, so fromBundle(toBundle()) gives an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("itinerary")) {
      ShowingItinerary itinerary = (ShowingItinerary) arguments.get("itinerary");
      // Parcelable is checked first, so a type implementing both interfaces is written with
      // putParcelable. A null value also takes this branch, because Parcelable.class.cast(null)
      // returns null without throwing.
      if (Parcelable.class.isAssignableFrom(ShowingItinerary.class) || itinerary == null) {
        __result.putParcelable("itinerary", (Parcelable) Parcelable.class.cast(itinerary));
      } else if (Serializable.class.isAssignableFrom(ShowingItinerary.class)) {
        __result.putSerializable("itinerary", (Serializable) Serializable.class.cast(itinerary));
      } else {
        throw new UnsupportedOperationException(ShowingItinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("saved_itinerary_item")) {
      ShowingItineraryItem savedItineraryItem = (ShowingItineraryItem) arguments.get("saved_itinerary_item");
      if (Parcelable.class.isAssignableFrom(ShowingItineraryItem.class) || savedItineraryItem == null) {
        __result.putParcelable("saved_itinerary_item", (Parcelable) Parcelable.class.cast(savedItineraryItem));
      } else if (Serializable.class.isAssignableFrom(ShowingItineraryItem.class)) {
        __result.putSerializable("saved_itinerary_item", (Serializable) Serializable.class.cast(savedItineraryItem));
      } else {
        throw new UnsupportedOperationException(ShowingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("is_new_itinerary")) {
      boolean isNewItinerary = (boolean) arguments.get("is_new_itinerary");
      // Primitive values need no type check and are written with the typed boolean put.
      __result.putBoolean("is_new_itinerary", isNewItinerary);
    }
    if (arguments.containsKey("booking_type")) {
      BookingType bookingType = (BookingType) arguments.get("booking_type");
      if (Parcelable.class.isAssignableFrom(BookingType.class) || bookingType == null) {
        __result.putParcelable("booking_type", (Parcelable) Parcelable.class.cast(bookingType));
      } else if (Serializable.class.isAssignableFrom(BookingType.class)) {
        __result.putSerializable("booking_type", (Serializable) Serializable.class.cast(bookingType));
      } else {
        throw new UnsupportedOperationException(BookingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same order and branch rules as toBundle, but each value goes into the handle
    // with set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("itinerary")) {
      ShowingItinerary itinerary = (ShowingItinerary) arguments.get("itinerary");
      if (Parcelable.class.isAssignableFrom(ShowingItinerary.class) || itinerary == null) {
        __result.set("itinerary", (Parcelable) Parcelable.class.cast(itinerary));
      } else if (Serializable.class.isAssignableFrom(ShowingItinerary.class)) {
        __result.set("itinerary", (Serializable) Serializable.class.cast(itinerary));
      } else {
        throw new UnsupportedOperationException(ShowingItinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("saved_itinerary_item")) {
      ShowingItineraryItem savedItineraryItem = (ShowingItineraryItem) arguments.get("saved_itinerary_item");
      if (Parcelable.class.isAssignableFrom(ShowingItineraryItem.class) || savedItineraryItem == null) {
        __result.set("saved_itinerary_item", (Parcelable) Parcelable.class.cast(savedItineraryItem));
      } else if (Serializable.class.isAssignableFrom(ShowingItineraryItem.class)) {
        __result.set("saved_itinerary_item", (Serializable) Serializable.class.cast(savedItineraryItem));
      } else {
        throw new UnsupportedOperationException(ShowingItineraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("is_new_itinerary")) {
      boolean isNewItinerary = (boolean) arguments.get("is_new_itinerary");
      // The boolean is boxed when passed to set, so fromSavedStateHandle can later unbox it.
      __result.set("is_new_itinerary", isNewItinerary);
    }
    if (arguments.containsKey("booking_type")) {
      BookingType bookingType = (BookingType) arguments.get("booking_type");
      if (Parcelable.class.isAssignableFrom(BookingType.class) || bookingType == null) {
        __result.set("booking_type", (Parcelable) Parcelable.class.cast(bookingType));
      } else if (Serializable.class.isAssignableFrom(BookingType.class)) {
        __result.set("booking_type", (Serializable) Serializable.class.cast(bookingType));
      } else {
        throw new UnsupportedOperationException(BookingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ShowingItinerarySuccessFragmentArgs that = (ShowingItinerarySuccessFragmentArgs) object;
    // Key presence is compared before values, so an instance missing a key is unequal to one
    // holding that key, even when both getters would return null.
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
    // Compares unboxed primitives; both instances must hold the key, which the presence check just
    // above has confirmed.
    if (getIsNewItinerary() != that.getIsNewItinerary()) {
      return false;
    }
    if (arguments.containsKey("booking_type") != that.arguments.containsKey("booking_type")) {
      return false;
    }
    if (getBookingType() != null ? !getBookingType().equals(that.getBookingType()) : that.getBookingType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines fields with multiplier 31 in the same order equals checks them, so equal instances
    // hash the same. Worked example with three zero field hashes and the flag true: 1*31+0=31,
    // 31*31+0=961, 961*31+1=29792, 29792*31+0=923552. Larger hashes overflow int and wrap around
    // silently.
    int result = 1;
    result = 31 * result + (getItinerary() != null ? getItinerary().hashCode() : 0);
    result = 31 * result + (getSavedItineraryItem() != null ? getSavedItineraryItem().hashCode() : 0);
    // The flag adds 1 when true and 0 when false.
    result = 31 * result + (getIsNewItinerary() ? 1 : 0);
    result = 31 * result + (getBookingType() != null ? getBookingType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text from the getters, so each field appears through its value's own toString.
    return "ShowingItinerarySuccessFragmentArgs{"
        + "itinerary=" + getItinerary()
        + ", savedItineraryItem=" + getSavedItineraryItem()
        + ", isNewItinerary=" + getIsNewItinerary()
        + ", bookingType=" + getBookingType()
        + "}";
  }

  /**
   * Mutable holder for the four arguments. The first constructor requires all of them, the second
   * starts from an existing instance, and each setter replaces one value and returns this so calls
   * can be chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ShowingItinerary itinerary,
        @NonNull ShowingItineraryItem savedItineraryItem, boolean isNewItinerary,
        @NonNull BookingType bookingType) {
      // Each object argument is checked before it is stored, so a null aborts construction and no
      // Builder is returned.
      if (itinerary == null) {
        throw new IllegalArgumentException("Argument \"itinerary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itinerary", itinerary);
      if (savedItineraryItem == null) {
        throw new IllegalArgumentException("Argument \"saved_itinerary_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saved_itinerary_item", savedItineraryItem);
      // The boolean is autoboxed into the map, and a primitive needs no null check.
      this.arguments.put("is_new_itinerary", isNewItinerary);
      if (bookingType == null) {
        throw new IllegalArgumentException("Argument \"booking_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("booking_type", bookingType);
    }

    public Builder(@NonNull ShowingItinerarySuccessFragmentArgs original) {
      // Copies the original's entries into this Builder's own map, so setters called afterwards do
      // not change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ShowingItinerarySuccessFragmentArgs build() {
      // The constructor copies this map, so the Builder can be changed and built again without
      // affecting instances it has already returned.
      ShowingItinerarySuccessFragmentArgs result = new ShowingItinerarySuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItinerary(@NonNull ShowingItinerary itinerary) {
      // Setters keep the same non-null rule as the constructor, so a Builder never holds a null
      // object value.
      if (itinerary == null) {
        throw new IllegalArgumentException("Argument \"itinerary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itinerary", itinerary);
      return this;
    }

    @NonNull
    public Builder setSavedItineraryItem(@NonNull ShowingItineraryItem savedItineraryItem) {
      if (savedItineraryItem == null) {
        throw new IllegalArgumentException("Argument \"saved_itinerary_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saved_itinerary_item", savedItineraryItem);
      return this;
    }

    @NonNull
    public Builder setIsNewItinerary(boolean isNewItinerary) {
      // Overwrites the previous flag. With a primitive parameter there is no null case to reject.
      this.arguments.put("is_new_itinerary", isNewItinerary);
      return this;
    }

    @NonNull
    public Builder setBookingType(@NonNull BookingType bookingType) {
      if (bookingType == null) {
        throw new IllegalArgumentException("Argument \"booking_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("booking_type", bookingType);
      return this;
    }

    /**
     * The Builder's getters return current values, including those changed by setters since
     * construction.
     */
    @NonNull
    public ShowingItinerary getItinerary() {
      return (ShowingItinerary) arguments.get("itinerary");
    }

    @NonNull
    public ShowingItineraryItem getSavedItineraryItem() {
      return (ShowingItineraryItem) arguments.get("saved_itinerary_item");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNewItinerary() {
      // Unboxes the stored Boolean. Both constructors put this key, so it is always present.
      return (boolean) arguments.get("is_new_itinerary");
    }

    @NonNull
    public BookingType getBookingType() {
      return (BookingType) arguments.get("booking_type");
    }
  }
}
