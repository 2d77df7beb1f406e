/*
 * Holds the current user's details wrapped in an HsUserDetailsDelegate. The constructor loads them
 * from userManager, and setUser wraps a new value in a fresh delegate.
 */
package com.zenribex.user.adapter;

import android.content.Context;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.DataManager;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.squareup.otto.Bus;

public class UserSettingsController {

	private HsUserDetailsDelegate user;

	private Context context;
	private Bus bus;

	private APIFacade apiFacade;
	private UserManager userManager;
	private DataManager dataManager;

	public UserSettingsController(Context context, APIFacade apiFacade, Bus bus,
								  UserManager userManager, DataManager dataManager){
		this.context = context;
		this.apiFacade = apiFacade;
		this.bus = bus;
		this.userManager = userManager;
		this.dataManager = dataManager;

		setUser(userManager.getMyUserDetails());
	}

	public HsUserDetailsDelegate getUser() {
		return user;
	}

	public void setUser(HsUserDetails user){
		// Each call creates a new delegate through HsUserDetailsDelegate.newInstance, so any
		// delegate returned earlier by getUser no longer reflects the current user.
		this.user = HsUserDetailsDelegate.newInstance(user);
	}
}
