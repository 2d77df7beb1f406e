/*
 * Describes the navigation action from the contact selector to the favorites list, identified by
 * R.id.action_open_favorites_list. actionOpenFavoritesList is the only public way to create an
 * ActionOpenFavoritesList, which demands a non-null VendorContact and MLSAccountRowViewData. The
 * setters can swap either value later under the same null rule. Navigation reads getActionId and
 * getArguments, and the latter turns the stored values into a Bundle keyed "vendor_contact" and
 * "mls_account". Equality and hashing cover both values and the action ID.
 */
package com.zenribex.vendor.contacts.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.explore.fragment.MLSAccountRowViewData;
import com.zenribex.vendor.contacts.VendorContact;

import java.io.Serializable;
import java.util.HashMap;

public class VendorContactSelectorFragmentDirections {
  /**
   * Private constructor: the class serves only as a holder for the static action factory.
   */
  private VendorContactSelectorFragmentDirections() {
  }

  public static ActionOpenFavoritesList actionOpenFavoritesList(
      VendorContact vendorContact, MLSAccountRowViewData mlsAccount) {
    return new ActionOpenFavoritesList(vendorContact, mlsAccount);
  }

  public static class ActionOpenFavoritesList implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both null checks run before the object is returned, so a constructed action never holds null
     * for either key.
     */
    private ActionOpenFavoritesList(VendorContact vendorContact,
        MLSAccountRowViewData mlsAccount) {
      if (vendorContact == null) {
        throw new IllegalArgumentException("Argument \"vendor_contact\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor_contact", vendorContact);
      if (mlsAccount == null) {
        throw new IllegalArgumentException("Argument \"mls_account\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mls_account", mlsAccount);
    }

    public ActionOpenFavoritesList setVendorContact(VendorContact vendorContact) {
      if (vendorContact == null) {
        throw new IllegalArgumentException("Argument \"vendor_contact\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor_contact", vendorContact);
      return this;
    }

    public ActionOpenFavoritesList setMlsAccount(MLSAccountRowViewData mlsAccount) {
      if (mlsAccount == null) {
        throw new IllegalArgumentException("Argument \"mls_account\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mls_account", mlsAccount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Each value is written as Parcelable when its class implements Parcelable, otherwise as
      // Serializable. A null value would also go through putParcelable, since Class.cast(null)
      // returns null.
      if (arguments.containsKey("vendor_contact")) {
        VendorContact vendorContact = (VendorContact) arguments.get("vendor_contact");
        if (Parcelable.class.isAssignableFrom(VendorContact.class) || vendorContact == null) {
          result.putParcelable("vendor_contact", (Parcelable) Parcelable.class.cast(vendorContact));
        } else if (Serializable.class.isAssignableFrom(VendorContact.class)) {
          result.putSerializable("vendor_contact", (Serializable) Serializable.class.cast(vendorContact));
        } else {
          throw new UnsupportedOperationException(VendorContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same conversion as for the contact, applied to the account.
      if (arguments.containsKey("mls_account")) {
        MLSAccountRowViewData mlsAccount = (MLSAccountRowViewData) arguments.get("mls_account");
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

    public VendorContact getVendorContact() {
      return (VendorContact) arguments.get("vendor_contact");
    }

    public MLSAccountRowViewData getMlsAccount() {
      return (MLSAccountRowViewData) arguments.get("mls_account");
    }

    @Override
    public int getActionId() {
      // The resource ID that navigation uses to find this action in the navigation graph.
      return R.id.action_open_favorites_list;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOpenFavoritesList that = (ActionOpenFavoritesList) object;
      // Each argument is compared first by key presence and then by value, with null-safe equals.
      if (arguments.containsKey("vendor_contact") != that.arguments.containsKey("vendor_contact")) {
        return false;
      }
      if (getVendorContact() != null ? !getVendorContact().equals(that.getVendorContact()) : that.getVendorContact() != null) {
        return false;
      }
      if (arguments.containsKey("mls_account") != that.arguments.containsKey("mls_account")) {
        return false;
      }
      if (getMlsAccount() != null ? !getMlsAccount().equals(that.getMlsAccount()) : that.getMlsAccount() != null) {
        return false;
      }
      // The action ID is part of equality, so two actions are equal only if the IDs and both
      // arguments match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With contact hash c, account hash m and action ID a, the result is ((31 + c) * 31 + m) *
      // 31 + a, wrapping on int overflow.
      result = 31 * result + (getVendorContact() != null ? getVendorContact().hashCode() : 0);
      result = 31 * result + (getMlsAccount() != null ? getMlsAccount().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOpenFavoritesList(actionId=" + getActionId() + "){"
          + "vendorContact=" + getVendorContact()
          + ", mlsAccount=" + getMlsAccount()
          + "}";
    }
  }
}
