package com.zenribex.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.databinding.LayoutDialogMessageBinding;
import com.zenribex.friends.adapter.AbstractFriendFinderController;
import com.zenribex.friends.view.FinderListEmptyView;
import com.zenribex.user.UserManager;
import com.zenribex.user.adapter.AbstractUserDetailsController;

import javax.inject.Inject;

public abstract class AbstractFriendFinderFragment extends HsFragment {
    protected boolean findClientsMode;
    protected AbstractUserDetailsController controller;
    protected TextView permissionDeniedText;

    @Inject
    APIFacade apiFacade;

    @Inject
    UserManager userManager;

    @Inject
    PermissionsManager permissionsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArgs();
    }

    protected void parseArgs() {
        // If a bundle was passed in, check whether or not we were in finding clients mode.
        Bundle arguments = getArguments();
        findClientsMode = false;
        if (arguments != null) {
            findClientsMode = arguments.getBoolean("find_clients_mode", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.finder_frag_infinite_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        controller = buildController();
        if(controller instanceof AbstractFriendFinderController) {
            ((AbstractFriendFinderController)controller).setFindClientsMode(findClientsMode);
        }

        final ListView listView = (ListView) view.findViewById(android.R.id.list);
        listView.setAdapter(controller);

        // The empty view will display instead of the listview when the adapter is empty!
        FinderListEmptyView emptyView = (FinderListEmptyView) view.findViewById(android.R.id.empty);
        emptyView.setAdapter(controller);
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (refreshControllerWithLifecycle()) {
            tryRefreshControllerData();
        }
    }

    private void tryRefreshControllerData() {
        if (permissionsManager.isReadContactsGranted()) {
            refreshControllerData();
        } else if (permissionsManager.hasBeenPreviouslyAskedForReadContacts()) {
            // If we failed but still have a chance to ask the user again.
            if (permissionsManager.neverAskForReadContacts(this)) {
                permissionDenied();
            } else {
                // Create a dialog to display the rationale of needing the permission, then the user can try to do it again when they press out of the dialog.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), com.zenribex.shared_res.R.style.AppTheme_AlertDialogTheme_Default);
                LayoutDialogMessageBinding binding = LayoutDialogMessageBinding.inflate(LayoutInflater.from(getContext()));
                binding.tvDialogMessageTitle.setText(getString(com.zenribex.shared_res.R.string.contacts));
                binding.tvDialogMessage.setText(getString(com.zenribex.shared_res.R.string.permissions_read_contacts_rationale));

                alertDialogBuilder.setView(binding.getRoot())
                        .setPositiveButton(getString(com.zenribex.shared_res.R.string.retry), (dialog, which) -> {
                            permissionsManager.requestReadContactsPermission(this);
                        }).setNegativeButton(getString(com.zenribex.shared_res.R.string.cancel), (dialog, which) -> {
                            // Triggered when cancel pressed
                            permissionDenied();
                        });

                alertDialogBuilder.show();
            }
        } else {
            // Ask for the permission.
            permissionsManager.requestReadContactsPermission(this);
        }
    }

    private void refreshControllerData() {
        // There could be an indicator on the UI that displays when permission is denied, hide it if we can.
        if (permissionDeniedText != null) {
            permissionDeniedText.setVisibility(View.GONE);
        }

        // Start refreshing the data that the controller will present to the listview.
        controller.refreshData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionsManager.REQUEST_CONTACTS_PERMISSION) {
            tryRefreshControllerData();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stop any pending data loading.
        controller.cancelRefreshData();
    }

    protected abstract AbstractUserDetailsController buildController();

    protected boolean refreshControllerWithLifecycle() {
        return false;
    }

    /**
     * Updates the UI of the fragment to reflect that we do not have permission to access the users contacts.
     * Appropriate handling should occur in your implementation of this method.
     */
    protected abstract void permissionDenied();
}
