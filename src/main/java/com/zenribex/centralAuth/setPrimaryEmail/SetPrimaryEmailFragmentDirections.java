/*
 * Builds the navigation action from the set-primary-email screen to the success screen, carrying
 * non-null user details and an is-pro flag. navigateToSuccessScreen returns a
 * NavigateToSuccessScreen whose getArguments writes the "user_details" and "is_pro" keys that
 * RegistrationSuccessFragmentArgs reads. Its getActionId names the action used for navigation, and
 * its setters can change either value before navigating.
 */
package com.zenribex.centralAuth.setPrimaryEmail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenribex.R;
import com.zenribex.user.api.model.HsUserDetails;

import java.io.Serializable;
import java.util.HashMap;

public class SetPrimaryEmailFragmentDirections {
    private SetPrimaryEmailFragmentDirections() {
    }

    public static NavigateToSuccessScreen navigateToSuccessScreen(HsUserDetails userDetails, boolean isPro) {
        return new NavigateToSuccessScreen(userDetails, isPro);
    }

    /**
     * Raw argument map: the private constructor fills both keys and setUserDetails rejects null,
     * so getArguments always finds both keys to write.
     */
    public static class NavigateToSuccessScreen implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToSuccessScreen(HsUserDetails userDetails, boolean isPro) {
            if (userDetails == null) {
                throw new IllegalArgumentException("Argument \"user_details\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_details", userDetails);
            this.arguments.put("is_pro", isPro);
        }

        public NavigateToSuccessScreen setUserDetails(HsUserDetails userDetails) {
            if (userDetails == null) {
                throw new IllegalArgumentException("Argument \"user_details\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_details", userDetails);
            return this;
        }

        public NavigateToSuccessScreen setIsPro(boolean isPro) {
            this.arguments.put("is_pro", isPro);
            return this;
        }

        /**
         * Builds a fresh Bundle on each call. User details go in as Parcelable when HsUserDetails
         * implements Parcelable, otherwise as Serializable, and a type that is neither ends in
         * UnsupportedOperationException.
         */
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("user_details")) {
                HsUserDetails userDetails = (HsUserDetails) this.arguments.get("user_details");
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

        public HsUserDetails getUserDetails() {
            return (HsUserDetails) this.arguments.get("user_details");
        }

        public boolean getIsPro() {
            return (boolean) this.arguments.get("is_pro");
        }

        /**
         * Equal only when both objects hold the same keys, equal user details, the same flag and
         * the same action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToSuccessScreen that = (NavigateToSuccessScreen) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier fold as the args class, with the action id added as a
            // third step. Example: user details hashing to 5 with isPro false gives 36, then 1116,
            // then 1116*31 plus the action id.
            int result = 1;
            result = 31 * result + (getUserDetails() != null ? getUserDetails().hashCode() : 0);
            result = 31 * result + (getIsPro() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToSuccessScreen(actionId=" + getActionId() + "){" +
                    "userDetails=" + getUserDetails() +
                    ", isPro=" + getIsPro() +
                    "}";
        }

        /**
         * Returns one fixed resource id for every instance; equals, hashCode and toString also use
         * it.
         */
        @Override
        public int getActionId() {
            return R.id.navigate_to_success_screen;
        }
    }
}
