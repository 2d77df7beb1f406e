/*
 * Holds the user on a validation screen until their pending email or phone items are confirmed, or
 * shows an informational variant of it. Each resume refreshes user data, and when the bus delivers
 * UserManagerMyUserDetailsUpdatedResult, the handler either fills the views through loadItems or
 * leaves through startNextActivity. Done and resend taps send requests through APIFacade, and
 * onIntegerResultEvent turns an integer result code into re-enabled input, an error toast or the
 * next screen. The item IDs, hasPinCode and resent are written by loadItems and the click handlers
 * and read back when results arrive, while back, home and Skip open a confirmation dialog that
 * sets UserManager.skipBlocker.
 */
package com.zenribex.mls.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zenribex.R;
import com.zenribex.agent.OnboardingManager;
import com.zenribex.common.DivergentTargetLogic;
import com.zenribex.core.MainActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.event.IntegerResultEvent;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.core.initialization.InitializationActivity;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.core.view.InfiniteListEmptyView;
import com.zenribex.databinding.LayoutDialogMessageBinding;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.explore.ActivitySettings;
import com.zenribex.mls.api.model.HsCreateValidationItemResult;
import com.zenribex.mls.api.model.HsUserValidationItem;
import com.zenribex.mls.api.model.HsUserValidationItemDelegate;
import com.zenribex.user.LoggedOutActivity;
import com.zenribex.user.UserManager;
import com.zenribex.user.userupdate.UserUpdateActivity;
import com.zenribex.user.api.event.UserManagerMyUserDetailsUpdatedResult;
import com.zenribex.user.api.model.HsUserCurrentDetails;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ValidationBlockerFragment extends HsFragment {

    private static final String LOG_TAG = "ValidationBlockerFragment";

    @Inject
    public APIFacade apiFacade;
    @Inject
    public UserManager userManager;
    private Button doneButton;
    private InfiniteListEmptyView emptyView;
    private TextView resendEmail;
    private TextView resendPhone;
    private TextView startOverView;
    /**
     * ID of the first pending validation item; null until loadItems runs.
     */
    private Integer validationItemID;
    /**
     * ID of the second pending item, which is shown in the phone section; stays null when only one
     * item is pending.
     */
    private Integer validationItem2ID;
    private String validationItemText;
    private LinearLayout content;
    private LinearLayout phoneWrapper;
    /**
     * Set true when either loaded item's status has bit 4 set; nothing in this class clears it
     * again, so a later reload cannot switch PIN mode off.
     */
    private boolean hasPinCode;
    private String validationItemText2;
    private EditText pin;
    private HeaderSectionLayout pinContainer;
    /**
     * Raised just before a resend request so the next IntegerResultEvent is swallowed instead of
     * being treated as a confirmation result.
     */
    private boolean resent;
    /**
     * Read from the arguments with a default of false, so the informational view is possible only
     * when the caller opts in.
     */
    private boolean allowValidationConfirmation;
    private static final String PHONE = "phone";
    private static final String EMAIL = "email";

    /**
     * Activity to open once validation is done; stays null when the arguments carry no class,
     * which sends startNextActivity down its other routes.
     */
    private Class<? extends Activity> callbackActivity = null;
    private Bundle callbackArgs = null;

    public ValidationBlockerFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle should use the "onboarding_*" keys read in parseArgs; any missing key leaves that
     * field at its default.
     */
    public static ValidationBlockerFragment newInstance(final Bundle bundle) {
        final ValidationBlockerFragment fragment = new ValidationBlockerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(AggregatorEntryPoint entryPoint) {
        entryPoint.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the options menu is built, because onCreateOptionsMenu calls
        // isInformationalView, which reads allowValidationConfirmation.
        parseArgs();
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        emptyView = root.findViewById(R.id.empty_spinner);
        content = root.findViewById(R.id.content);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests user data on every resume; the views are filled only by
        // onUserManagerMyUserDetailsUpdatedResult, never here.
        userManager.refreshData();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The skip menu appears in blocking mode, and for the Citysnap target in every mode.
        if (!isInformationalView() || DivergentTargetLogic.isCitysnap()) {
            inflater.inflate(com.zenribex.shared_res.R.menu.activity_blocker_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            if (isInformationalView()) {
                return super.onOptionsItemSelected(item);
            } else {
                // The flag is set before the dialog opens and the Cancel button has no listener,
                // so it stays true even when the user cancels.
                UserManager.skipBlocker = true;
                buildSkipBlockerDialog().show();
                return true;
            }
        } else if (itemId == com.zenribex.shared_res.R.id.menuSkip) {
            UserManager.skipBlocker = true;
            buildSkipBlockerDialog().show();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds the "are you sure" dialog used by home, Skip and back. The message names the blocker
     * reason when UserManager.blockerReason is set, and otherwise uses the generic
     * incomplete-registration text. "Later" finishes the host activity after opening either
     * MainActivity with the task cleared (shouldShowSkip false) or LoggedOutActivity with
     * CLEAR_TOP (shouldShowSkip true).
     */
    private AlertDialog buildSkipBlockerDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                getContext(), com.zenribex.shared_res.R.style.AppTheme_AlertDialogTheme_Default
        );

        final LayoutDialogMessageBinding binding = LayoutDialogMessageBinding.inflate(
                LayoutInflater.from(getContext())
        );
        binding.tvDialogMessageTitle.setText(getText(com.zenribex.shared_res.R.string.are_you_sure));
        if (UserManager.blockerReason != null) {
            binding.tvDialogMessage.setText(
                    getResources().getString(
                            com.zenribex.shared_res.R.string.skip_verification_message,
                            getString(UserManager.blockerReason.getSkipStringResId())
                    )
            );
        } else {
            binding.tvDialogMessage.setText(
                    getText(com.zenribex.shared_res.R.string.registration_incomplete_without_confirmation)
            );
        }

        dialogBuilder.setView(binding.getRoot());
        dialogBuilder.setNegativeButton("Cancel", null);
        dialogBuilder.setPositiveButton("Later",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!UserManager.shouldShowSkip) {
                            final Intent intent = MainActivity.getIntent(
                                    requireActivity(),
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            );
                            startActivity(intent);
                        } else {
                            final Intent intent = new Intent(
                                    getActivity(),
                                    LoggedOutActivity.class
                            );
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                        getActivity().finish();
                    }
                });

        final AlertDialog alertDialog = dialogBuilder.create();
        // The button colors are applied in the show listener because AlertDialog.getButton returns
        // the buttons only once the dialog has been created and shown; this styling runs only for
        // the Zenribex target.
        DivergentTargetLogic.executeForZenribexOnly(() -> {
            alertDialog.setOnShowListener(dialog -> {
                Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnPositive.setTextColor(
                        ContextCompat.getColor(
                                getContext(), com.zenribex.shared_res.R.color.redPercentDown
                        )
                );

                Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnNegative.setTextColor(
                        ContextCompat.getColor(
                                getContext(), com.zenribex.shared_res.R.color.Black
                        )
                );
            });
            return null;
        });


        return alertDialog;
    }

    /**
     * Always returns true, so back is consumed in both modes; in informational mode it does
     * nothing at all.
     */
    @Override
    public boolean onBackPressed() {
        if (!isInformationalView()) {
            UserManager.skipBlocker = true;
            buildSkipBlockerDialog().show();
        }
        return true;
    }

    private void parseArgs() {
        logTag = LOG_TAG;
        final Bundle args = getArguments();
        if (args != null) {
            // getSerializable returns null for a missing key, which leaves callbackActivity null;
            // the cast is unchecked, so a value of another type fails only when it is used.
            callbackActivity = (Class<? extends Activity>) args.getSerializable(
                    "onboarding_callback_activity");
            callbackArgs = args.getBundle("onboarding_callback_args");
            allowValidationConfirmation = args.getBoolean(
                    "onboarding_allow_validation_confirmation",
                    false
            );
        }
    }

    /**
     * Determines if this blocker view is being shown for informational reasons only and no longer
     * contains actual blocker validation logic.
     *
     * @return {@code true} if no blocker validation view should be shown and {@code false} if it
     * should
     */
    private boolean isInformationalView() {
        final HsUserDetailsDelegate myUserDetails = userManager.getMyUserDetails().delegate();
        return (allowValidationConfirmation &&
                OnboardingManager.shouldShowValidationConfirmationView(myUserDetails));
    }

    /**
     * Disables Done and, if shown, the start-over link so a second tap cannot send another request
     * while one is pending; onIntegerResultEvent turns them back on for PENDING and error codes.
     * In PIN mode only the typed PIN is sent, otherwise both item IDs are checked.
     */
    private void onDoneClick() {
        doneButton.setEnabled(false);
        if (startOverView != null && startOverView.getVisibility() == View.VISIBLE) {
            startOverView.setEnabled(false);
        }
        showSpinner();
        if (hasPinCode) {
            apiFacade.viValidateByPinCode(pin.getText().toString());
        } else {
            validateAgent(validationItemID, validationItem2ID, false);
        }
    }

    /**
     * Each resend link is greyed out and detached after its first tap, so it works once per loaded
     * view. The toast appears before any reply, and the resent flag makes onIntegerResultEvent
     * ignore the reply.
     */
    private void onResendClick(View v) {
        setInputViewsEnabled(false, v.getId());
        Toast.makeText(getActivity(), com.zenribex.shared_res.R.string.userValidationsBlockerResent,
                Toast.LENGTH_LONG).show();
        resent = true;
        int id = v.getId();
        if (id == R.id.resend_email) {
            validateAgent(validationItemID, null, true);
        } else if (id == R.id.resend_phone) {
            validateAgent(null, validationItem2ID, true);
        }
    }

    /**
     * Opens the callback activity with its arguments and reports whether it did; unlike
     * startNextActivity, it neither refreshes user data nor finishes the host activity.
     */
    public boolean startCallbackActivity() {
        if (callbackActivity != null) {
            Context context = getActivity();
            Intent next = new Intent(context, callbackActivity);
            if (callbackArgs != null) {
                next.putExtras(callbackArgs);
            }
            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(next);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resets and refreshes the cached user before leaving, then picks one of three routes and
     * always finishes the host activity.
     */
    private void startNextActivity() {
        userManager.resetMyUserInfo();
        userManager.refreshData();

        Context context = getActivity();
        Intent intent = null;

        if (callbackActivity != null) {
            Timber.d("startNextActivity(" + callbackActivity.getName() + ")");
            intent = new Intent(context, callbackActivity);
            if (callbackArgs != null) {
                intent.putExtras(callbackArgs);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // For a logged-in user, the callback intent built above is replaced by a
            // profile-update intent, flagged as a plain user when the account is not an agent.
            if (userManager.getMyUserDetails().isLoggedIn()) {
                intent = new Intent(context, UserUpdateActivity.class);
                intent.putExtra(UserUpdateActivity.UPDATE_PROFILE, true);
                if (!userManager.getMyUserDetails().delegate().isAgent()) {
                    intent.putExtra(UserUpdateActivity.IS_USER, true);
                }
            }
        } else if (OnboardingManager.shouldShowZipCodes(userManager)) {
            // The zip-code screen is opened by OnboardingManager, so intent stays null here and
            // only the finish below runs.
            OnboardingManager.showZipCode(getActivity());
        } else {
            Timber.d("startNextActivity(default)");
            intent = new Intent(getActivity(), InitializationActivity.class);
        }
        if (intent != null) {
            context.startActivity(intent);
        }
        getActivity().finish();
    }

    private void hideSpinner() {
        emptyView.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    private void showSpinner() {
        emptyView.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
    }

    /**
     * sms stays true only when every item is a phone-for-SMS item. For example, an email item plus
     * a phone item gives false, which picks EMAIL. The chosen word fills the format argument of
     * whichever string resource wins.
     */
    private String getInstructionsText(List<HsUserValidationItem> validationItems) {
        boolean sms = true;
        for (HsUserValidationItem validationItem : validationItems) {
            sms = sms && validationItem.delegate().isPhoneForSMS();
        }
        final String which = sms ? PHONE : EMAIL;

        int instructionId = isInformationalView()
                ? com.zenribex.shared_res.R.string.user_validations_non_blocker_instructions
                : com.zenribex.shared_res.R.string.user_validations_blocker_instructions_email;
        // The PIN-specific instructions replace the defaults only in blocking mode; the
        // informational view keeps its own text even when a PIN is pending.
        if (hasPinCode && !isInformationalView()) {
            if (sms) {
                instructionId = com.zenribex.shared_res.R.string.userValidationsBlockerInstructionsPhonePin;
            } else {
                instructionId = com.zenribex.shared_res.R.string.userValidationsBlockerInstructionsEmailPin;
            }
        }

        return getResources().getString(instructionId, which);

    }

    /**
     * Copies the first one or two pending items into the fields and views, then wires the buttons
     * and links. An empty or null list means nothing is left to confirm, so the user is moved on
     * straight away. getView must be non-null here, which holds once onViewCreated has run.
     */
    private void loadItems(final List<HsUserValidationItem> validationItems) {
        if (validationItems == null || validationItems.isEmpty()) {
            Timber.d("Skipping validation blocker - no pending validation items");
            startNextActivity();
            return;
        }

        final View root = getView();

        // Only the first two items are used, and any further items are ignored apart from the SMS
        // check in getInstructionsText.
        if (validationItems.size() > 1) {
            phoneWrapper = root.findViewById(R.id.phone_wrapper);
            phoneWrapper.setVisibility(View.VISIBLE);
            final HsUserValidationItemDelegate secondItem = validationItems.get(1).delegate();
            validationItem2ID = secondItem.getID();
            validationItemText2 = secondItem.getText();
            final int secondItemStatus = secondItem.getStatus();
            // status bit 4 marks an item that is confirmed with a PIN code
            if ((secondItemStatus & 4) != 0) {
                hasPinCode = true;
            }
            TextView phone = root.findViewById(R.id.deobfuscated_phone);
            if (validationItemText2 != null) {
                phone.setText(validationItemText2);
            }
        }

        HsUserValidationItemDelegate validationItem1 = validationItems.get(0).delegate();
        int firstItemStatus = validationItem1.getStatus();
        // Same PIN test as for the second item, so either item alone can switch on PIN mode.
        if ((firstItemStatus & 4) != 0) {
            hasPinCode = true;
        }

        validationItemID = validationItem1.getID();
        validationItemText = validationItem1.getText();

        final TextView textView = root.findViewById(R.id.deobfuscated_text);

        final TextView instructionsView = root.findViewById(R.id.instructions);
        // The instructions are computed before setUpButtons, but both read hasPinCode only after
        // both items have been examined above.
        instructionsView.setText(getInstructionsText(validationItems));

        // With null text, the layout's own text is kept rather than being cleared.
        if (validationItemText != null) {
            textView.setText(validationItemText);
        }
        // setUpButtons needs the final hasPinCode to decide whether the PIN field is shown and how
        // Done is labelled.
        setUpButtons(root);
        setUpLinks(root);
    }

    @Subscribe
    public void onUserManagerMyUserDetailsUpdatedResult(UserManagerMyUserDetailsUpdatedResult e) {
        // Success is only logged; the handler acts on whatever details the manager holds. With
        // null details nothing happens and the spinner state is left as it was.
        Timber.d("onUserManagerMyUserDetailsUpdatedResult(" + e.wasSuccessful() + ")");
        HsUserDetails userDetails = userManager.getMyUserDetails();
        if (userDetails != null) {
            HsUserCurrentDetails details = userDetails.getCurrentDetails();
            if (details != null) {
                // The items are shown while the view is informational or the user is not yet
                // registered and verified; otherwise validation is already complete and the screen
                // is skipped.
                if (isInformationalView()
                        || !userDetails.delegate().hasRegisteredAndVerified()) {
                    hideSpinner();
                    loadItems(details.getPendingValidationItems());
                } else {
                    startNextActivity();
                }
            }
        }
    }

    @Subscribe
    public void onIntegerResultEvent(IntegerResultEvent event) {
        // The spinner is hidden before the resent check, so a reply to a resend request also
        // restores the content.
        hideSpinner();
        HsCreateValidationItemResult.ReturnEnum rc =
                HsCreateValidationItemResult.ReturnEnum.fromReturnCode((Integer) event.getResult());
        if (resent) {
            resent = false;
            return;
        }
        Timber.d("mlssCheckByIDs result: %s", rc);
        switch (rc) {
            // PENDING means the items are still unconfirmed: input is re-enabled and the user is
            // told so.
            case PENDING:
                setInputViewsEnabled(true, 0);
                if (startOverView != null && startOverView.getVisibility() == View.VISIBLE) {
                    startOverView.setEnabled(true);
                }
                doneButton.setEnabled(true);
                Toast.makeText(getActivity(), com.zenribex.shared_res.R.string.userValidationsBlockerNotConfirmed,
                        Toast.LENGTH_LONG).show();
                break;
            case ITEM_ALREADY_VALIDATED:
            case SUCCESS:
                startNextActivity();
                break;
            // Every other code counts as a wrong code; Done and start-over are re-enabled so the
            // user can try again.
            default:
                Toast.makeText(getActivity(), com.zenribex.shared_res.R.string.incorrectValidationCode,
                        Toast.LENGTH_SHORT).show();
                doneButton.setEnabled(true);
                if (startOverView != null && startOverView.getVisibility() == View.VISIBLE) {
                    startOverView.setEnabled(true);
                }
                break;
        }
    }

    private void validateAgent(
            final Integer validationItemID,
            final Integer validationItem2ID,
            final boolean resend) {
        setInputViewsEnabled(false, 0);
        final Integer[] ids;
        if (resend) {
            // A resend sends one ID, the first if present, otherwise the second; for example,
            // resending the phone item calls this with (null, 42, true) and sends {42}. A normal
            // check sends both IDs when both exist, otherwise whichever one is set.
            ids = new Integer[]{(validationItemID == null) ? validationItem2ID : validationItemID};
        } else if ((validationItemID != null) && (validationItem2ID != null)) {
            ids = new Integer[]{validationItemID, validationItem2ID};
        } else if (validationItemID != null) {
            ids = new Integer[]{validationItemID};
        } else {
            ids = new Integer[]{validationItem2ID};
        }
        apiFacade.viCheckByIDs(ids, resend);
    }

    private void setUpButtons(View root) {
        doneButton = root.findViewById(R.id.done_button);
        doneButton.setOnClickListener(v -> {
            // In PIN mode Done requires exactly four characters; for example, "123" shows the
            // centered toast and "1234" submits.
            if (!hasPinCode || pin.getText().toString().length() == 4) {
                onDoneClick();
            } else {
                Toast toast = Toast.makeText(getActivity(), "Please enter a 4-digit pin",
                        Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            }
        });

        // One listener serves both resend links; onResendClick tells them apart by view id.
        View.OnClickListener onClickListener = this::onResendClick;

        resendEmail = root.findViewById(R.id.resend_email);
        resendEmail.setOnClickListener(onClickListener);
        resendPhone = root.findViewById(R.id.resend_phone);
        resendPhone.setOnClickListener(onClickListener);

        final HeaderSectionLayout headerLayout = root.findViewById(R.id.pin_container);
        headerLayout.setTitle("Verification Code");
        pin = root.findViewById(R.id.pin);

        // This looks up the same pin_container view as headerLayout above; it is stored in a
        // field, while headerLayout is used only to set the title.
        pinContainer = root.findViewById(R.id.pin_container);
        pinContainer.setVisibility(hasPinCode ? View.VISIBLE : View.GONE);
        // Without a PIN, Done is relabelled to say the items are already confirmed and sends an ID
        // check instead.
        if (!hasPinCode) {
            doneButton.setText(getString(com.zenribex.shared_res.R.string.alreadyConfirmed));
        }
    }

    private void setUpLinks(View root) {
        // The delegate is taken once here and is also read later by the confirm-later click
        // handler.
        final HsUserDetailsDelegate myUserDetails = userManager.getMyUserDetails().delegate();
        if (myUserDetails.isRegisteredAndNotVerified()) {
            final TextView fixEmailView = root.findViewById(R.id.wrong_email);
            fixEmailView.setVisibility(View.VISIBLE);
            fixEmailView.setOnClickListener(v -> startActivity(
                    new Intent(getActivity(), UserUpdateActivity.class)));
        }

        startOverView = root.findViewById(R.id.start_over);
        // Start over relaunches MainActivity with the logout extra and finishes this activity; the
        // null check covers a click after the fragment is detached.
        if (myUserDetails.hasNotRegistered() || myUserDetails.hasNotVerified()) {
            startOverView.setVisibility(View.VISIBLE);
            startOverView.setOnClickListener(v -> {
                final Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra(MainActivity.LOGOUT_TAG, true);
                startActivity(intent);
                if (getActivity() != null) getActivity().finish();
            });
        }

        // Confirm later is offered only when the user is registered and verified but the view is
        // informational.
        if (myUserDetails.hasRegisteredAndVerified() && isInformationalView()) {
            final TextView confirmLaterView = root.findViewById(
                    R.id.confirm_later);
            confirmLaterView.setVisibility(View.VISIBLE);
            confirmLaterView.setOnClickListener(v -> {
                final Activity activity = getActivity();
                final Intent intent;
                // Users without agent details go to settings, reordered to the front; verified
                // agents restart initialization; in any other case the click is only logged and
                // the activity stays open.
                if (myUserDetails.getAgentDetails() == null) {
                    Timber.d("Confirm later - open user profile");
                    intent = new Intent(activity, ActivitySettings.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                } else if (myUserDetails.hasRegisteredAndVerified()) {
                    Timber.d("Confirm later - open initialization activity");
                    intent = InitializationActivity.getIntent(requireActivity(), 0);
                } else {
                    Timber.w("Confirm later - attempting to close validation blocker in a bad state");
                    intent = null;
                }

                if (intent != null) {
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_validation_blocker, container, false);
    }

    /**
     * Greys out and detaches only the resend link whose id matches clickedViewId; any other id,
     * such as 0, changes no view.
     */
    private void setInputViewsEnabled(boolean enabled, int clickedViewId) {
        if (enabled) return;
        if (clickedViewId == R.id.resend_email) {
            resendEmail.setOnClickListener(null);
            resendEmail.setTextColor(Color.LTGRAY);
            resendEmail.setText("Resent");
        } else if (clickedViewId == R.id.resend_phone) {
            resendPhone.setOnClickListener(null);
            resendPhone.setTextColor(Color.LTGRAY);
            resendPhone.setText("Resent");
        }
    }
}
