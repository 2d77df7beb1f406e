/*
 * Event carrying the signed-in user's details, always keyed to SELF_USER_ID, with the
 * impersonateAs id kept alongside for listeners.
 */
package com.zenribex.user.api.event;

import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;

public class MyUserImpersonateResult extends AbstractUserDetailsEvent {

    Integer impersonateAs;

    public MyUserImpersonateResult(HsUserDetails user, Integer impersonateAs) {
        super(UserManager.SELF_USER_ID, user);
        this.impersonateAs = impersonateAs;
    }

    public Integer getImpersonateAs() {
        return impersonateAs;
    }

}
