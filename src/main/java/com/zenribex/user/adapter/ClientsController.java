/*
 * Lists an agent's clients: it fetches them through the API facade and draws each row as a
 * ClientRowView. The constructor stores the host callback and calls refreshData right away. In the
 * base class, refreshData clears the model and calls refreshNetworkList. When the fetch returns,
 * the shared mCallback stores the result in mNetworkList, rebuilds the rows through buildUsersList
 * and applies any active filter again. requestMore loads further pages by passing the current list
 * back to the facade with the same callback. The callback interface tells the host when a load has
 * ended, whether it worked or not.
 */
package com.zenribex.user.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.friends.event.AgentClientsAvailableEvent;
import com.zenribex.friends.view.ClientListEmptyView;
import com.zenribex.shared_res.R;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.view.ClientRowView;
import com.zenribex.util.StringUtil;
import com.squareup.otto.Bus;

public class ClientsController extends UserNetworkController {

	private static final String LOG_TAG = ClientsController.class.getSimpleName();
	/**
	 * May be null, for example when the short constructor is used, so every use is null-checked.
	 */
	private        ClientsControllerCallback callback;

	/**
	 * Serves both the first load and paging; a null success result leaves mNetworkList as it was
	 * and does not notify the host.
	 */
	private final GenericTask.Callback<AgentClientsAvailableEvent> mCallback =
			new GenericTask.Callback<AgentClientsAvailableEvent>() {
		@Override
		public void onSuccess(final AgentClientsAvailableEvent result) {
			if (result != null) {
				mNetworkList = result.getResult();
				if( ClientsController.this.callback != null){
					ClientsController.this.callback.clientDetailsSet();
				}
			}

			// Runs even when the result was null, so the model is rebuilt from whatever
			// mNetworkList currently holds.
			buildUsersList();
			// buildUsersList replaces the model, so an active filter must be applied again or the
			// rows would show unfiltered.
			if (!StringUtil.isNullOrEmpty(filterString)) {
				getFilter().filter(filterString);
			}
		}

		@Override
		public void onFailure(Object source) {
			Log.e(LOG_TAG, "Unable to retrieve agent available clients.");
			// On failure the host is notified but buildUsersList is not called, so the model is
			// not rebuilt here.
			mNetworkList = null;
			if( ClientsController.this.callback != null){
				ClientsController.this.callback.clientDetailsSet();
			}
		}
	};
	public ClientsController(Context context, Bus bus, APIFacade apiFacade, UserManager userManager,
							 int relationStateFilter, HsUserDetailsDelegate.SelectionListener listener,
							 ClientsControllerCallback callback, boolean enableContactsList,
							 ProgressBar progressBar, boolean fromMessages) {
		super(context, bus, apiFacade, userManager, 0, listener,
				relationStateFilter, fromMessages, enableContactsList, progressBar);

		this.callback = callback;
		// The callback is assigned before this call so that a finished load can notify the host.
		refreshData();
	}

	public ClientsController(Context context, Bus bus, APIFacade apiFacade, UserManager userManager,
							 int relationStateFilter, boolean fromMessages) {
		// Builds a controller with no selection listener, no host callback, no contacts list and
		// no progress bar.
		this(context, bus, apiFacade, userManager, relationStateFilter,null,
				null, false, null, fromMessages);
	}

	@Override
	public View buildRowView(final int position, final View convertView,
							 final ViewGroup parent) {
		final ClientRowView crv;
		// Only a ClientRowView is reused; any other recycled view is replaced with a new
		// ClientRowView.
		if (convertView instanceof ClientRowView) {
			crv = (ClientRowView) convertView;
		} else {
			crv = new ClientRowView(getContext());
		}

		HsUserDetails details = (HsUserDetails) getModel().getItem(position);
		crv.setUserDetails(details.delegate(), this);

		return crv;
	}

	@Override
	public void requestMore(){
		getMoreClients();
	}

	@Override
	public String getNetworkListTitle() {
		// The title depends only on whether the fetched list is empty.
		if (mNetworkList.getList().isEmpty()){
			return context.getString(R.string.title_non_app_name_users_contacts);
		}else{
			return context.getString(R.string.clients);
		}
	}

	@Override
	protected void refreshNetworkList() {
		apiFacade.getAgentClientList(mRelationStateFilter, mCallback);
	}

	protected void getMoreClients() {
		// Passing the current mNetworkList lets the facade continue from the rows already loaded,
		// and the result arrives through the same mCallback.
		apiFacade.getAgentClientList(mRelationStateFilter, mNetworkList, mCallback, false);
	}

	@Override
	public View getCustomNoResultsView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(com.zenribex.R.layout.empty_set_clients, container, false);
	}

	/**
	 * The view must be a ClientListEmptyView, or the cast throws ClassCastException.
	 */
	@Override
	public void updateCustomNoResultsView(View view) {
		((ClientListEmptyView)view).assignRelationStateFilter(mRelationStateFilter);
	}

	@Override
	public CharSequence getNoResultsText() {
		return "Tap the button below to add clients";
	}

	@Override
	public CharSequence getNoResultsTextHeader() {
		return "No clients";
	}

	public interface ClientsControllerCallback{
		public void clientDetailsSet();
	}

}
