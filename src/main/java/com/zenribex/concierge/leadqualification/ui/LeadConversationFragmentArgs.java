/*
 * Holds three navigation arguments in a private map keyed by their argument names: a non-null
 * LeadDetails, a non-null source string and a boolean. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build, and each of those paths either stores all three keys or
 * throws, so every instance carries all three. toBundle and toSavedStateHandle write the same keys
 * back out, so their results can be read again by the two factory methods. equals, hashCode and
 * toString all read through the typed getters.
 */
package com.zenribex.concierge.leadqualification.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenribex.concierge.leadcenter.LeadDetails;

import java.io.Serializable;
import java.util.HashMap;

public class LeadConversationFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factory methods, which fill the map themselves before returning.
   */
  private LeadConversationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LeadConversationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LeadConversationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LeadConversationFragmentArgs __result = new LeadConversationFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel the app's LeadDetails
    // class, which the default loader may not find.
    bundle.setClassLoader(LeadConversationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("lead_details")) {
      // Runtime check that LeadDetails can live in a Bundle at all; if it were neither Parcelable
      // nor Serializable, reading fails with UnsupportedOperationException even though the key is
      // present.
      if (Parcelable.class.isAssignableFrom(LeadDetails.class) || Serializable.class.isAssignableFrom(LeadDetails.class)) {
        LeadDetails leadDetails = (LeadDetails) bundle.get("lead_details");
        if (leadDetails == null) {
          throw new IllegalArgumentException("Argument \"lead_details\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("lead_details", leadDetails);
      } else {
        throw new UnsupportedOperationException(LeadDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"lead_details\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    // The boolean has no default: a missing key throws like the others, even though getBoolean
    // alone would quietly return false.
    if (bundle.containsKey("is_utm_promo_params")) {
      boolean isUtmPromoParams;
      isUtmPromoParams = bundle.getBoolean("is_utm_promo_params");
      __result.arguments.put("is_utm_promo_params", isUtmPromoParams);
    } else {
      throw new IllegalArgumentException("Required argument \"is_utm_promo_params\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LeadConversationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LeadConversationFragmentArgs __result = new LeadConversationFragmentArgs();
    if (savedStateHandle.contains("lead_details")) {
      LeadDetails leadDetails;
      leadDetails = savedStateHandle.get("lead_details");
      if (leadDetails == null) {
        throw new IllegalArgumentException("Argument \"lead_details\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lead_details", leadDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"lead_details\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_utm_promo_params")) {
      boolean isUtmPromoParams;
      // The stored Boolean is unboxed on assignment, so a key present with a null value fails with
      // NullPointerException instead of the IllegalArgumentException used for the other two
      // arguments.
      isUtmPromoParams = savedStateHandle.get("is_utm_promo_params");
      __result.arguments.put("is_utm_promo_params", isUtmPromoParams);
    } else {
      throw new IllegalArgumentException("Required argument \"is_utm_promo_params\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LeadDetails getLeadDetails() {
    return (LeadDetails) arguments.get("lead_details");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsUtmPromoParams() {
    // Unboxing cannot meet a missing key, because every construction path stores this key.
    return (boolean) arguments.get("is_utm_promo_params");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For objects of this class these containsKey guards never skip, since all three keys are
    // always present.
    if (arguments.containsKey("lead_details")) {
      LeadDetails leadDetails = (LeadDetails) arguments.get("lead_details");
      // Parcelable is tried first, so a class implementing both interfaces is written with
      // putParcelable; a null value also takes this branch, where the cast of null succeeds.
      if (Parcelable.class.isAssignableFrom(LeadDetails.class) || leadDetails == null) {
        __result.putParcelable("lead_details", (Parcelable) Parcelable.class.cast(leadDetails));
      } else if (Serializable.class.isAssignableFrom(LeadDetails.class)) {
        __result.putSerializable("lead_details", (Serializable) Serializable.class.cast(leadDetails));
      } else {
        throw new UnsupportedOperationException(LeadDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    }
    if (arguments.containsKey("is_utm_promo_params")) {
      boolean isUtmPromoParams = (boolean) arguments.get("is_utm_promo_params");
      __result.putBoolean("is_utm_promo_params", isUtmPromoParams);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, storing each value under the same key so fromSavedStateHandle can read the
    // result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("lead_details")) {
      LeadDetails leadDetails = (LeadDetails) arguments.get("lead_details");
      if (Parcelable.class.isAssignableFrom(LeadDetails.class) || leadDetails == null) {
        __result.set("lead_details", (Parcelable) Parcelable.class.cast(leadDetails));
      } else if (Serializable.class.isAssignableFrom(LeadDetails.class)) {
        __result.set("lead_details", (Serializable) Serializable.class.cast(leadDetails));
      } else {
        throw new UnsupportedOperationException(LeadDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    }
    if (arguments.containsKey("is_utm_promo_params")) {
      boolean isUtmPromoParams = (boolean) arguments.get("is_utm_promo_params");
      __result.set("is_utm_promo_params", isUtmPromoParams);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LeadConversationFragmentArgs that = (LeadConversationFragmentArgs) object;
    // For each argument, key presence is compared before the value, so two objects differ when
    // only one holds a key even if both getters would return null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with leadDetails hash a, source hash s and the flag true, the result is
    // 31*(31*(31*1+a)+s)+1 = 29792 + 961a + 31s, wrapping on int overflow; it uses the same three
    // values as equals, so equal objects hash alike.
    result = 31 * result + (getLeadDetails() != null ? getLeadDetails().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getIsUtmPromoParams() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LeadConversationFragmentArgs{"
        + "leadDetails=" + getLeadDetails()
        + ", source=" + getSource()
        + ", isUtmPromoParams=" + getIsUtmPromoParams()
        + "}";
  }

  /**
   * Collects the arguments in its own map; build() copies that map each time, so one Builder can
   * produce several independent args objects.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Enforces the same non-null rules as fromBundle and stores all three keys, so build() from
     * here always yields a complete set.
     */
    public Builder(@NonNull LeadDetails leadDetails, @NonNull String source,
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
     * Copies the original's entries, so setters on this Builder leave the original untouched.
     */
    public Builder(@NonNull LeadConversationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LeadConversationFragmentArgs build() {
      LeadConversationFragmentArgs result = new LeadConversationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLeadDetails(@NonNull LeadDetails leadDetails) {
      // Rejecting null here keeps the rule that getLeadDetails never returns null on a built
      // object.
      if (leadDetails == null) {
        throw new IllegalArgumentException("Argument \"lead_details\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lead_details", leadDetails);
      return this;
    }

    @NonNull
    public Builder setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public Builder setIsUtmPromoParams(boolean isUtmPromoParams) {
      this.arguments.put("is_utm_promo_params", isUtmPromoParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LeadDetails getLeadDetails() {
      return (LeadDetails) arguments.get("lead_details");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUtmPromoParams() {
      return (boolean) arguments.get("is_utm_promo_params");
    }
  }
}
