/*
 * Holds the two required navigation arguments for the vendor favorites list, a VendorContact and
 * an MLSAccountRowViewData, in a map keyed "vendor_contact" and "mls_account". Instances come from
 * fromBundle, fromSavedStateHandle or Builder.build. Each of these paths rejects a missing or null
 * value with IllegalArgumentException, so every instance holds both keys with non-null values.
 * toBundle and toSavedStateHandle write the same keys back, storing each value as Parcelable or
 * Serializable by its class. equals and hashCode compare both values.
 */
package com.zenribex.vendor.clientfavorites;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenribex.explore.fragment.MLSAccountRowViewData;
import com.zenribex.vendor.contacts.VendorContact;

import java.io.Serializable;
import java.util.HashMap;

public class VendorFavoritesListFragmentArgs implements NavArgs {
  /**
   * Shared by the getters, the writers, equals and Builder; the keys are the argument names used
   * in the Bundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which fill both keys before returning or throw.
   */
  private VendorFavoritesListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VendorFavoritesListFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so Builder setter calls made after build() leave this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VendorFavoritesListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VendorFavoritesListFragmentArgs __result = new VendorFavoritesListFragmentArgs();
    // Lets bundle.get unmarshal the app's own Parcelable classes; without it the framework class
    // loader may not find VendorContact.
    bundle.setClassLoader(VendorFavoritesListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vendor_contact")) {
      // A runtime type check that throws only if VendorContact implements neither Parcelable nor
      // Serializable.
      if (!Parcelable.class.isAssignableFrom(VendorContact.class) && !Serializable.class.isAssignableFrom(VendorContact.class)) {
        throw new UnsupportedOperationException(VendorContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      VendorContact vendorContact = (VendorContact) bundle.get("vendor_contact");
      // The key is known to be present, so null here means a null was stored, and that is
      // rejected.
      if (vendorContact == null) {
        throw new IllegalArgumentException("Argument \"vendor_contact\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vendor_contact", vendorContact);
    } else {
      throw new IllegalArgumentException("Required argument \"vendor_contact\" is missing and does not have an android:defaultValue");
    }
    // Same steps for the second argument. Because vendor_contact is checked first, a bundle
    // missing both keys reports vendor_contact.
    if (bundle.containsKey("mls_account")) {
      if (!Parcelable.class.isAssignableFrom(MLSAccountRowViewData.class) && !Serializable.class.isAssignableFrom(MLSAccountRowViewData.class)) {
        throw new UnsupportedOperationException(MLSAccountRowViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MLSAccountRowViewData mlsAccount = (MLSAccountRowViewData) bundle.get("mls_account");
      if (mlsAccount == null) {
        throw new IllegalArgumentException("Argument \"mls_account\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mls_account", mlsAccount);
    } else {
      throw new IllegalArgumentException("Required argument \"mls_account\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VendorFavoritesListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VendorFavoritesListFragmentArgs __result = new VendorFavoritesListFragmentArgs();
    // Unlike fromBundle, this sets no class loader and does no type check; a stored value of the
    // wrong type fails with ClassCastException at the cast.
    if (savedStateHandle.contains("vendor_contact")) {
      VendorContact vendorContact = (VendorContact) savedStateHandle.get("vendor_contact");
      if (vendorContact == null) {
        throw new IllegalArgumentException("Argument \"vendor_contact\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vendor_contact", vendorContact);
    } else {
      throw new IllegalArgumentException("Required argument \"vendor_contact\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mls_account")) {
      MLSAccountRowViewData mlsAccount = (MLSAccountRowViewData) savedStateHandle.get("mls_account");
      if (mlsAccount == null) {
        throw new IllegalArgumentException("Argument \"mls_account\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mls_account", mlsAccount);
    } else {
      throw new IllegalArgumentException("Required argument \"mls_account\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null for any instance, since every creation path rejects null before storing.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public VendorContact getVendorContact() {
    return (VendorContact) arguments.get("vendor_contact");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MLSAccountRowViewData getMlsAccount() {
    return (MLSAccountRowViewData) arguments.get("mls_account");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This guard always holds for instances of this class, since every creation path stores both
    // keys.
    if (arguments.containsKey("vendor_contact")) {
      VendorContact vendorContact = (VendorContact) arguments.get("vendor_contact");
      // Parcelable is tested first, so a Parcelable VendorContact is put as Parcelable and a
      // Serializable-only one falls to the next branch. A null value also goes through
      // putParcelable, which stores null.
      if (Parcelable.class.isAssignableFrom(VendorContact.class) || vendorContact == null) {
        __result.putParcelable("vendor_contact", (Parcelable) Parcelable.class.cast(vendorContact));
      } else if (Serializable.class.isAssignableFrom(VendorContact.class)) {
        __result.putSerializable("vendor_contact", (Serializable) Serializable.class.cast(vendorContact));
      } else {
        throw new UnsupportedOperationException(VendorContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("mls_account")) {
      MLSAccountRowViewData mlsAccount = (MLSAccountRowViewData) arguments.get("mls_account");
      if (Parcelable.class.isAssignableFrom(MLSAccountRowViewData.class) || mlsAccount == null) {
        __result.putParcelable("mls_account", (Parcelable) Parcelable.class.cast(mlsAccount));
      } else if (Serializable.class.isAssignableFrom(MLSAccountRowViewData.class)) {
        __result.putSerializable("mls_account", (Serializable) Serializable.class.cast(mlsAccount));
      } else {
        throw new UnsupportedOperationException(MLSAccountRowViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores with set under the same keys, so fromSavedStateHandle can read
    // the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("vendor_contact")) {
      VendorContact vendorContact = (VendorContact) arguments.get("vendor_contact");
      if (Parcelable.class.isAssignableFrom(VendorContact.class) || vendorContact == null) {
        __result.set("vendor_contact", (Parcelable) Parcelable.class.cast(vendorContact));
      } else if (Serializable.class.isAssignableFrom(VendorContact.class)) {
        __result.set("vendor_contact", (Serializable) Serializable.class.cast(vendorContact));
      } else {
        throw new UnsupportedOperationException(VendorContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("mls_account")) {
      MLSAccountRowViewData mlsAccount = (MLSAccountRowViewData) arguments.get("mls_account");
      if (Parcelable.class.isAssignableFrom(MLSAccountRowViewData.class) || mlsAccount == null) {
        __result.set("mls_account", (Parcelable) Parcelable.class.cast(mlsAccount));
      } else if (Serializable.class.isAssignableFrom(MLSAccountRowViewData.class)) {
        __result.set("mls_account", (Serializable) Serializable.class.cast(mlsAccount));
      } else {
        throw new UnsupportedOperationException(MLSAccountRowViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VendorFavoritesListFragmentArgs that = (VendorFavoritesListFragmentArgs) object;
    // Key presence is compared before values, so a missing key and a stored null are told apart.
    if (arguments.containsKey("vendor_contact") != that.arguments.containsKey("vendor_contact")) {
      return false;
    }
    // Null-safe comparison: two nulls match, one null does not, and otherwise VendorContact.equals
    // decides.
    if (getVendorContact() != null ? !getVendorContact().equals(that.getVendorContact()) : that.getVendorContact() != null) {
      return false;
    }
    if (arguments.containsKey("mls_account") != that.arguments.containsKey("mls_account")) {
      return false;
    }
    if (getMlsAccount() != null ? !getMlsAccount().equals(that.getMlsAccount()) : that.getMlsAccount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines both values with the multiplier 31 in the same order as equals, with 0 for null.
    // For example, both null gives 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getVendorContact() != null ? getVendorContact().hashCode() : 0);
    result = 31 * result + (getMlsAccount() != null ? getMlsAccount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each value through its toString, or "null" if it is absent.
    return "VendorFavoritesListFragmentArgs{"
        + "vendorContact=" + getVendorContact()
        + ", mlsAccount=" + getMlsAccount()
        + "}";
  }

  /**
   * A mutable builder over its own map. build() copies that map, so one Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values so one argument can be changed and the result
     * rebuilt. The map entries are copied, but the value objects are shared references.
     */
    public Builder(VendorFavoritesListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VendorContact vendorContact, @NonNull MLSAccountRowViewData mlsAccount) {
      if (vendorContact == null) {
        throw new IllegalArgumentException("Argument \"vendor_contact\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor_contact", vendorContact);
      if (mlsAccount == null) {
        throw new IllegalArgumentException("Argument \"mls_account\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mls_account", mlsAccount);
    }

    @NonNull
    public VendorFavoritesListFragmentArgs build() {
      // Copies the map through the private constructor, so later setters on this Builder leave the
      // result unchanged.
      VendorFavoritesListFragmentArgs result = new VendorFavoritesListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVendorContact(@NonNull VendorContact vendorContact) {
      if (vendorContact == null) {
        throw new IllegalArgumentException("Argument \"vendor_contact\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor_contact", vendorContact);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMlsAccount(@NonNull MLSAccountRowViewData mlsAccount) {
      if (mlsAccount == null) {
        throw new IllegalArgumentException("Argument \"mls_account\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mls_account", mlsAccount);
      return this;
    }

    /**
     * Returns the Builder's current value, which the constructors guarantee is set and non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public VendorContact getVendorContact() {
      return (VendorContact) arguments.get("vendor_contact");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MLSAccountRowViewData getMlsAccount() {
      return (MLSAccountRowViewData) arguments.get("mls_account");
    }
  }
}
