/*
 * Offers to invite the user's whole device address book, or to skip ahead through the menu to
 * UsersChooserFragment. The invite-all button asks for confirmation, then tryGetDeviceContacts
 * works through the contacts permission states, and onRequestPermissionsResult re-enters it after
 * the system prompt. Once permission is granted, getDeviceContacts records an analytics event,
 * enqueues a one-time background worker carrying the user's relationship type, and replaces this
 * fragment with BoostYourBrandFragment. The host must be HsFriendFinderActivity, checked in
 * onAttach, because navigation casts to it.
 */
package com.zenribex.friends.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.databinding.BroadcastYourBrandFragmentBinding;
import com.zenribex.databinding.LayoutDialogMessageBinding;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.friends.UsersChooserFragment;
import com.zenribex.friends.background.InviteAllUsersWorker;
import com.zenribex.friends.background.InviteAllUsersWorkerKt;
import com.zenribex.shared_res.R;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BroadcastYourBrandFragment extends Hilt_BroadcastYourBrandFragment {

    @Inject
    PermissionsManager permissionsManager;
    @Inject
    APIFacade apiFacade;

    /**
     * View binding set in onCreateView; onViewCreated uses it to wire the invite-all button.
     */
    BroadcastYourBrandFragmentBinding binding;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // Checked early because both the menu handler and setMainFragmentAfterSavedInstanceState
        // cast the activity to this type.
        if (!(activity instanceof HsFriendFinderActivity)) {
            throw new IllegalStateException("Parent must be an instance of " + HsFriendFinderActivity.class.getName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BroadcastYourBrandFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupMenuOptions();
        setTitle(getString(R.string.banner_invite_agent_title));

        if (binding != null) {
            binding.inviteAll.setOnClickListener((v) -> showInviteAllConfirmation());
        }
    }

    private void showInviteAllConfirmation() {
        // The dialog uses a custom title and message layout; only Confirm starts the contacts
        // flow, while Cancel just dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialogTheme_Default);
        LayoutDialogMessageBinding dialogBinding = LayoutDialogMessageBinding.inflate(LayoutInflater.from(getContext()));

        dialogBinding.tvDialogMessageTitle.setText(getString(R.string.invite_all_confirm_title));
        dialogBinding.tvDialogMessage.setText(getString(R.string.invite_all_confirm_desc));

        builder.setView(dialogBinding.getRoot());

        builder.setPositiveButton(R.string.confirm, (d, i) -> tryGetDeviceContacts());
        builder.setNegativeButton(R.string.cancel, null);

        builder.show();
    }

    private void tryGetDeviceContacts() {
        // Three cases: already granted proceeds; asked before shows a toast when
        // neverAskForReadContacts is true and a retry dialog otherwise; never asked requests the
        // permission directly.
        if (permissionsManager.isReadContactsGranted()) {
            getDeviceContacts();
        } else if (permissionsManager.hasBeenPreviouslyAskedForReadContacts()) {
            if (permissionsManager.neverAskForReadContacts(this)) {
                Toast.makeText(getActivity(), "We need access to contacts", Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setMessage("We need access to contacts")
                        .setPositiveButton(getString(R.string.retry), (dialog, id) -> {
                            permissionsManager.requestReadContactsPermission(BroadcastYourBrandFragment.this);
                        })
                        .setNegativeButton(getString(R.string.cancel), null);
                builder.show();
            }
        } else {
            permissionsManager.requestReadContactsPermission(this);
        }
    }

    private void getDeviceContacts() {
        apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.AddressBookInvitedAll.getValue());

        // The worker receives AGENT's status code when the user is an agent and CLIENT's
        // otherwise.
        int invitingType = userManager.getMyUserDetails().delegate().isAgent() ? HsUserDetailsDelegate.RelationshipType.AGENT.getStatusCode() : HsUserDetailsDelegate.RelationshipType.CLIENT.getStatusCode();

        Data inputData = new Data.Builder()
                .putInt(InviteAllUsersWorkerKt.getINVITE_RELATION_TYPE(), invitingType)
                .build();

        // Retries back off exponentially starting at 10000 ms, and when expedited quota runs out
        // the request still runs as regular work; the tag lets other code look up these requests.
        WorkRequest workerRequest = new OneTimeWorkRequest.Builder(InviteAllUsersWorker.class)
                .setInputData(inputData)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .addTag("invite-all-users")
                .build();

        // Not unique work, so each confirmation enqueues a separate request.
        WorkManager.getInstance(requireContext())
                .enqueue(workerRequest);

        Fragment frag = new BoostYourBrandFragment();
        frag.setArguments(getArguments());
        setMainFragmentAfterSavedInstanceState(frag);
    }

    private void setMainFragmentAfterSavedInstanceState(Fragment fragment) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        ((HsFriendFinderActivity) requireActivity()).setMainFragment(transaction, fragment, true);
        // commitAllowingStateLoss avoids an IllegalStateException when this runs from a dialog or
        // permission callback after the activity saved its state, at the cost of the transaction
        // possibly being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Re-runs the whole decision instead of reading grantResults, so permissionsManager judges
        // again whether access was granted.
        if (requestCode == PermissionsManager.REQUEST_CONTACTS_PERMISSION) {
            tryGetDeviceContacts();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void setupMenuOptions() {
        // Bound to the view lifecycle and active only while RESUMED, so the menu is removed
        // together with the view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.wizard_friend_finder, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Next skips the invite-all step and moves to UsersChooserFragment, passing the
                // same arguments.
                if (menuItem.getItemId() == R.id.menu_wizard_next) {
                    Fragment frag = new UsersChooserFragment();
                    frag.setArguments(getArguments());
                    ((HsFriendFinderActivity) requireActivity()).setMainFragment(frag);
                    return true;
                }

                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }
}
