/*
 * Builds a user chooser whose list is driven by a ClientsController.
 */
package com.zenribex.friends.fragment;

import android.os.Bundle;

import com.zenribex.user.adapter.ClientsController;

public class ClientsChooserFragment extends AbstractUserChooserFragment {

	/**
	 * Null arguments leave the new fragment with no arguments bundle at all, rather than an empty
	 * one.
	 */
	public static ClientsChooserFragment newInstance(Bundle arguments) {
		final ClientsChooserFragment frag = new ClientsChooserFragment();
		if (arguments != null) {
			frag.setArguments(arguments);
		}
		return frag;
	}

	@Override
	protected ClientsController buildAdapter() {
		return new ClientsController(getActivity(), bus, apiFacade, userManager, 3, false);
	}

}
