/*
 * Carries the one required navigation argument of the contact selector screen, an
 * MLSAccountRowViewData stored under the key "mls_account" in a HashMap. Instances come from
 * fromBundle or fromSavedStateHandle when the screen reads its arguments, or from Builder when a
 * caller prepares them. toBundle and toSavedStateHandle write the map back out. Each way of
 * building an instance rejects a missing or null account with IllegalArgumentException, and
 * equals, hashCode and toString depend only on that single value.
 */
package com.zenribex.vendor.contacts.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenribex.explore.fragment.MLSAccountRowViewData;

import java.io.Serializable;
import java.util.HashMap;

public class VendorContactSelectorFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; it holds at most the "mls_account" entry, and only after a
   * null check.
   */
  private final HashMap arguments = new HashMap();

  private VendorContactSelectorFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this object's own map, so later setter calls on the builder
   * do not change args already built.
   */
  private VendorContactSelectorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VendorContactSelectorFragmentArgs fromBundle(Bundle bundle) {
    VendorContactSelectorFragmentArgs result = new VendorContactSelectorFragmentArgs();
    // The bundle needs the app's class loader to unmarshal MLSAccountRowViewData when bundle.get
    // reads it.
    bundle.setClassLoader(VendorContactSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mls_account")) {
      // The test is on the class, not the value, so it gives the same answer on every call; the
      // UnsupportedOperationException branch is reached only if MLSAccountRowViewData is neither
      // Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(MLSAccountRowViewData.class) || Serializable.class.isAssignableFrom(MLSAccountRowViewData.class)) {
        MLSAccountRowViewData mlsAccount = (MLSAccountRowViewData) bundle.get("mls_account");
        // A key that is present but holds null is rejected just like a missing key.
        if (mlsAccount == null) {
          throw new IllegalArgumentException("Argument \"mls_account\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("mls_account", mlsAccount);
      } else {
        throw new UnsupportedOperationException(MLSAccountRowViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"mls_account\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public static VendorContactSelectorFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    VendorContactSelectorFragmentArgs result = new VendorContactSelectorFragmentArgs();
    // No class loader or type check is needed here; the stored object is read back and cast, so a
    // value of another type would fail with ClassCastException.
    if (savedStateHandle.contains("mls_account")) {
      MLSAccountRowViewData mlsAccount = (MLSAccountRowViewData) savedStateHandle.get("mls_account");
      if (mlsAccount == null) {
        throw new IllegalArgumentException("Argument \"mls_account\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("mls_account", mlsAccount);
    } else {
      throw new IllegalArgumentException("Required argument \"mls_account\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  /**
   * Non-null for every instance built through fromBundle, fromSavedStateHandle or Builder, since
   * each of them either stores a checked value or throws.
   */
  public MLSAccountRowViewData getMlsAccount() {
    return (MLSAccountRowViewData) arguments.get("mls_account");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle result = new Bundle();
    // An absent key yields an empty Bundle rather than an exception.
    if (arguments.containsKey("mls_account")) {
      MLSAccountRowViewData mlsAccount = (MLSAccountRowViewData) arguments.get("mls_account");
      // Parcelable is tested first, so a class implementing both interfaces is written with
      // putParcelable; a null value also takes this path, since Class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(MLSAccountRowViewData.class) || mlsAccount == null) {
        result.putParcelable("mls_account", (Parcelable) Parcelable.class.cast(mlsAccount));
      } else if (Serializable.class.isAssignableFrom(MLSAccountRowViewData.class)) {
        result.putSerializable("mls_account", (Serializable) Serializable.class.cast(mlsAccount));
      } else {
        throw new UnsupportedOperationException(MLSAccountRowViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle result = new SavedStateHandle();
    if (arguments.containsKey("mls_account")) {
      MLSAccountRowViewData mlsAccount = (MLSAccountRowViewData) arguments.get("mls_account");
      // Same choice as toBundle, but the value is set on a new SavedStateHandle instead of a
      // Bundle.
      if (Parcelable.class.isAssignableFrom(MLSAccountRowViewData.class) || mlsAccount == null) {
        result.set("mls_account", (Parcelable) Parcelable.class.cast(mlsAccount));
      } else if (Serializable.class.isAssignableFrom(MLSAccountRowViewData.class)) {
        result.set("mls_account", (Serializable) Serializable.class.cast(mlsAccount));
      } else {
        throw new UnsupportedOperationException(MLSAccountRowViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VendorContactSelectorFragmentArgs that = (VendorContactSelectorFragmentArgs) object;
    // Key presence is compared before the values, then the values are compared with a null-safe
    // equals.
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
    int result = 1;
    // With an account whose hashCode is h, result becomes 31 * 1 + h, that is 31 + h; with no
    // account it is 31.
    result = 31 * result + (getMlsAccount() != null ? getMlsAccount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VendorContactSelectorFragmentArgs{"
        + "mlsAccount=" + getMlsAccount()
        + "}";
  }

  /**
   * Collects the argument in a separate map so it can be changed before build() fixes the result.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MLSAccountRowViewData mlsAccount) {
      if (mlsAccount == null) {
        throw new IllegalArgumentException("Argument \"mls_account\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mls_account", mlsAccount);
    }

    /**
     * Starts from an existing args object's entries; the original is left untouched when setters
     * run here.
     */
    public Builder(VendorContactSelectorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each build() copies the current map, so one builder can produce several independent args
     * objects.
     */
    public VendorContactSelectorFragmentArgs build() {
      VendorContactSelectorFragmentArgs result = new VendorContactSelectorFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored account under the same null rule as the constructor, and returns the
     * builder for chaining.
     */
    public Builder setMlsAccount(MLSAccountRowViewData mlsAccount) {
      if (mlsAccount == null) {
        throw new IllegalArgumentException("Argument \"mls_account\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mls_account", mlsAccount);
      return this;
    }

    public MLSAccountRowViewData getMlsAccount() {
      return (MLSAccountRowViewData) arguments.get("mls_account");
    }
  }
}
