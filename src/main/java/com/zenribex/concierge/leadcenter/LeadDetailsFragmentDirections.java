/*
 * Packages the arguments for the navigation action that opens a conversation from lead details: a
 * LeadDetails, a source string and a promo flag. The static actionOpenConversation builds an
 * ActionOpenConversation, which keeps the values in a map keyed by argument name. Chained setters
 * can replace them, and getArguments copies them into a Bundle under the same keys. getActionId
 * names the navigation action, and equals and hashCode compare every argument plus that id, so
 * equal directions carry equal payloads.
 */
package com.zenribex.concierge.leadcenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenribex.R;

import java.io.Serializable;
import java.util.HashMap;

public class LeadDetailsFragmentDirections {
  private LeadDetailsFragmentDirections() {
  }

  /**
   * Delegates to the private constructor, so a null leadDetails or source fails here with
   * IllegalArgumentException before any navigation is attempted.
   */
  public static ActionOpenConversation actionOpenConversation(LeadDetails leadDetails,
      String source, boolean isUtmPromoParams) {
    return new ActionOpenConversation(leadDetails, source, isUtmPromoParams);
  }

  public static class ActionOpenConversation implements NavDirections {
    /**
     * The raw keys "lead_details", "source" and "is_utm_promo_params" are shared by the getters,
     * getArguments and equals. The constructor stores all three, so every instance holds every key
     * and each containsKey check below is true.
     */
    private final HashMap arguments = new HashMap();

    private ActionOpenConversation(LeadDetails leadDetails, String source,
        boolean isUtmPromoParams) {
      if (leadDetails == null) {
        throw new IllegalArgumentException("Argument \"lead_details\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lead_details", leadDetails);
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      this.arguments.put("is_utm_promo_params", isUtmPromoParams);
    }

    /**
     * Setters return this for chaining and keep the constructor's non-null rule, so a stored value
     * can be replaced but never cleared.
     */
    public ActionOpenConversation setLeadDetails(LeadDetails leadDetails) {
      if (leadDetails == null) {
        throw new IllegalArgumentException("Argument \"lead_details\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lead_details", leadDetails);
      return this;
    }

    public ActionOpenConversation setSource(String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    public ActionOpenConversation setIsUtmPromoParams(boolean isUtmPromoParams) {
      this.arguments.put("is_utm_promo_params", isUtmPromoParams);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not change these directions.
      Bundle __result = new Bundle();
      if (arguments.containsKey("lead_details")) {
        LeadDetails leadDetails = (LeadDetails) arguments.get("lead_details");
        // The type check runs at run time. LeadDetails goes in as a Parcelable if it implements
        // that interface, otherwise as a Serializable. If it implements neither, building the
        // Bundle throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(LeadDetails.class) || leadDetails == null) {
          __result.putParcelable("lead_details", Parcelable.class.cast(leadDetails));
        } else if (Serializable.class.isAssignableFrom(LeadDetails.class)) {
          __result.putSerializable("lead_details", Serializable.class.cast(leadDetails));
        } else {
          throw new UnsupportedOperationException(LeadDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      if (arguments.containsKey("is_utm_promo_params")) {
        // Unboxing cannot fail here, because the constructor always stores a Boolean under this
        // key.
        boolean isUtmPromoParams = (boolean) arguments.get("is_utm_promo_params");
        __result.putBoolean("is_utm_promo_params", isUtmPromoParams);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public LeadDetails getLeadDetails() {
      return (LeadDetails) arguments.get("lead_details");
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
      return (String) arguments.get("source");
    }

    public boolean getIsUtmPromoParams() {
      return (boolean) arguments.get("is_utm_promo_params");
    }

    @Override
    public int getActionId() {
      return R.id.action_open_conversation;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOpenConversation that = (ActionOpenConversation) object;
      // The presence checks come before the value checks, so two instances with a different set of
      // keys are never equal, even when both getters would return null.
      if (arguments.containsKey("lead_details") != that.arguments.containsKey("lead_details")) {
        return false;
      }
      if (getLeadDetails() != null ? !getLeadDetails().equals(that.getLeadDetails()) : that.getLeadDetails() != null) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (arguments.containsKey("is_utm_promo_params") != that.arguments.containsKey("is_utm_promo_params")) {
        return false;
      }
      if (getIsUtmPromoParams() != that.getIsUtmPromoParams()) {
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
      // The fields are folded in equals order with the usual 31 multiplier. With lead hash h1,
      // source hash h2 and the flag true, the result is 923552 + 29791*h1 + 961*h2 + actionId. Int
      // overflow wraps silently.
      result = 31 * result + (getLeadDetails() != null ? getLeadDetails().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getIsUtmPromoParams() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOpenConversation(actionId=" + getActionId() + "){"
          + "leadDetails=" + getLeadDetails()
          + ", source=" + getSource()
          + ", isUtmPromoParams=" + getIsUtmPromoParams()
          + "}";
    }
  }
}
