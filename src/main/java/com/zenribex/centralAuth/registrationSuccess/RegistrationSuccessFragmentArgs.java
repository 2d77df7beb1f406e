/*
 * Carries the two navigation arguments of the registration-success screen in one private map: a
 * non-null HsUserDetails under "user_details" and a boolean under "is_pro". An instance is read
 * back from a Bundle with fromBundle or from a SavedStateHandle with fromSavedStateHandle. Each
 * reader throws IllegalArgumentException when a key is absent or the user details are null, so a
 * successfully read instance holds both keys. toBundle and toSavedStateHandle write the same key
 * strings back, so those strings must match across the readers, the writers and the Builder.
 */
package com.zenribex.centralAuth.registrationSuccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenribex.user.api.model.HsUserDetails;

import java.io.Serializable;
import java.util.HashMap;

public class RegistrationSuccessFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; values are HsUserDetails and boxed Boolean, and every getter
     * casts them back.
     */
    private final HashMap arguments = new HashMap();

    private RegistrationSuccessFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the Builder's map do not reach the built instance.
     */
    private RegistrationSuccessFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static RegistrationSuccessFragmentArgs fromBundle(Bundle bundle) {
        RegistrationSuccessFragmentArgs __result = new RegistrationSuccessFragmentArgs();
        // Sets the class loader so the bundle can rebuild the HsUserDetails object stored in it,
        // which needs the app's own classes.
        bundle.setClassLoader(RegistrationSuccessFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user_details")) {
            // Checks at run time that HsUserDetails can travel in a Bundle at all; if it cannot,
            // the else branch throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(HsUserDetails.class) || Serializable.class.isAssignableFrom(HsUserDetails.class)) {
                HsUserDetails userDetails = (HsUserDetails) bundle.get("user_details");
                if (userDetails == null) {
                    throw new IllegalArgumentException("Argument \"user_details\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("user_details", userDetails);
            } else {
                throw new UnsupportedOperationException(HsUserDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"user_details\" is missing and does not have an android:defaultValue");
        }
        // getBoolean would return false for a missing key, so presence is checked first; this
        // makes "is_pro" required instead of silently defaulting to false.
        if (bundle.containsKey("is_pro")) {
            boolean isPro = bundle.getBoolean("is_pro");
            __result.arguments.put("is_pro", isPro);
        } else {
            throw new IllegalArgumentException("Required argument \"is_pro\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Applies the same required-key and non-null rules as fromBundle. It reads values from the
     * handle as stored objects, so no class loader or type check is involved.
     */
    public static RegistrationSuccessFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RegistrationSuccessFragmentArgs __result = new RegistrationSuccessFragmentArgs();
        if (savedStateHandle.contains("user_details")) {
            HsUserDetails userDetails = (HsUserDetails) savedStateHandle.get("user_details");
            if (userDetails == null) {
                throw new IllegalArgumentException("Argument \"user_details\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("user_details", userDetails);
        } else {
            throw new IllegalArgumentException("Required argument \"user_details\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("is_pro")) {
            // Unboxes the stored value, which must be a Boolean; a value of another type fails the
            // cast.
            boolean isPro = (Boolean) savedStateHandle.get("is_pro");
            __result.arguments.put("is_pro", isPro);
        } else {
            throw new IllegalArgumentException("Required argument \"is_pro\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public HsUserDetails getUserDetails() {
        return (HsUserDetails) this.arguments.get("user_details");
    }

    public boolean getIsPro() {
        return (boolean) this.arguments.get("is_pro");
    }

    /**
     * Writes only the keys present in the map, and an instance from either reader or from a
     * Builder has both. For the user details, Parcelable is chosen first when HsUserDetails
     * implements it, Serializable next, and otherwise the method throws.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("user_details")) {
            HsUserDetails userDetails = (HsUserDetails) this.arguments.get("user_details");
            // A null value also takes the Parcelable branch, so it is stored as a null Parcelable
            // and never reaches the exception.
            if (Parcelable.class.isAssignableFrom(HsUserDetails.class) || userDetails == null) {
                __result.putParcelable("user_details", (Parcelable) Parcelable.class.cast(userDetails));
            } else if (Serializable.class.isAssignableFrom(HsUserDetails.class)) {
                __result.putSerializable("user_details", (Serializable) Serializable.class.cast(userDetails));
            } else {
                throw new UnsupportedOperationException(HsUserDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("is_pro")) {
            boolean isPro = (boolean) this.arguments.get("is_pro");
            __result.putBoolean("is_pro", isPro);
        }
        return __result;
    }

    /**
     * Mirrors toBundle but stores into a new SavedStateHandle with set, keeping the key names that
     * fromSavedStateHandle expects.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("user_details")) {
            HsUserDetails userDetails = (HsUserDetails) this.arguments.get("user_details");
            if (Parcelable.class.isAssignableFrom(HsUserDetails.class) || userDetails == null) {
                __result.set("user_details", (Parcelable) Parcelable.class.cast(userDetails));
            } else if (Serializable.class.isAssignableFrom(HsUserDetails.class)) {
                __result.set("user_details", (Serializable) Serializable.class.cast(userDetails));
            } else {
                throw new UnsupportedOperationException(HsUserDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("is_pro")) {
            boolean isPro = (boolean) this.arguments.get("is_pro");
            __result.set("is_pro", isPro);
        }
        return __result;
    }

    /**
     * Two instances are equal only when they hold the same keys, equal user details (null matching
     * null) and the same flag.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RegistrationSuccessFragmentArgs that = (RegistrationSuccessFragmentArgs) object;
        if (this.arguments.containsKey("user_details") != that.arguments.containsKey("user_details")) {
            return false;
        }
        if (getUserDetails() != null ? !getUserDetails().equals(that.getUserDetails()) : that.getUserDetails() != null) {
            return false;
        }
        if (this.arguments.containsKey("is_pro") != that.arguments.containsKey("is_pro")) {
            return false;
        }
        if (getIsPro() != that.getIsPro()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in the user details hash (0 when null) and then the flag as 1 or 0, multiplying by
        // 31 each step. Example: user details hashing to 5 with isPro true gives 31*1+5 = 36, then
        // 36*31+1 = 1117.
        int result = 1;
        result = 31 * result + (getUserDetails() != null ? getUserDetails().hashCode() : 0);
        result = 31 * result + (getIsPro() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegistrationSuccessFragmentArgs{" +
                "userDetails=" + getUserDetails() +
                ", isPro=" + getIsPro() +
                "}";
    }

    /**
     * Holds its own map. The two-argument constructor sets both required keys, and the copy
     * constructor starts from the entries of an existing instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(RegistrationSuccessFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(HsUserDetails userDetails, boolean isPro) {
            if (userDetails == null) {
                throw new IllegalArgumentException("Argument \"user_details\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_details", userDetails);
            this.arguments.put("is_pro", isPro);
        }

        /**
         * Each call builds a new instance from a copy of the current map, so the Builder stays
         * usable after building.
         */
        public RegistrationSuccessFragmentArgs build() {
            RegistrationSuccessFragmentArgs result = new RegistrationSuccessFragmentArgs(arguments);
            return result;
        }

        /**
         * Rejects null user details just as the constructor does, and returns this so calls can be
         * chained.
         */
        public Builder setUserDetails(HsUserDetails userDetails) {
            if (userDetails == null) {
                throw new IllegalArgumentException("Argument \"user_details\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_details", userDetails);
            return this;
        }

        public Builder setIsPro(boolean isPro) {
            this.arguments.put("is_pro", isPro);
            return this;
        }

        public HsUserDetails getUserDetails() {
            return (HsUserDetails) arguments.get("user_details");
        }

        public boolean getIsPro() {
            return (boolean) arguments.get("is_pro");
        }
    }
}
