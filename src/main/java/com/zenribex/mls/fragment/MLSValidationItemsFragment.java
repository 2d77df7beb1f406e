/*
 * Runs a screen where an agent picks a way to prove an MLS identity and then submits it. The
 * controller from buildController calls back through the ValidationCallback methods, which show
 * the item list (success), a single claim button (validationNotRequired) or a sign-in prompt
 * (emailAlreadyExists). Picking an item either submits it at once or first opens a dialog for
 * typed text. validate disables the list, remembers the item and hands it to the use case, whose
 * result reaches onCreateValidationItemResultEvent. PENDING or SUCCESS opens the confirmation
 * activity, and rejected text reopens the dialog with an error.
 */
package com.zenribex.mls.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.zenribex.R;
import com.zenribex.centralAuth.CreateMlsValidationUseCase;
import com.zenribex.centralAuth.ValidateAccountInfoActivity;
import com.zenribex.centralAuth.completeProfile.UserProfileUseCase;
import com.zenribex.centralAuth.utils.CentralAuthNavigationItem;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.mls.activity.ContactCustomerServiceActivity;
import com.zenribex.mls.adapter.ValidationItemController;
import com.zenribex.mls.api.model.HsCreateValidationItemResultDelegate;
import com.zenribex.mls.api.model.HsMlsGetValidationItemsForAgentResult;
import com.zenribex.mls.api.model.HsUserValidationItem;
import com.zenribex.mls.api.model.HsUserValidationItemDelegate;
import com.zenribex.mls.event.CreateValidationItemResultEvent;
import com.zenribex.mls.view.ValidationItemRowView;
import com.zenribex.user.LoggedOutActivity;
import com.zenribex.user.SignUpChooserActivity;
import com.zenribex.user.api.UsersService;
import com.zenribex.user.api.model.HsUserDetails;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class MLSValidationItemsFragment extends Hilt_MLSValidationItemsFragment<HsMlsGetValidationItemsForAgentResult> implements ValidationItemController.ValidationCallback {

    private static final String LOG_TAG = MLSValidationItemsFragment.class.getSimpleName();

    @Inject CreateMlsValidationUseCase createMlsValidationUseCase;
    @Inject UsersService usersService;
    @Inject UserProfileUseCase userProfileUseCase;

    private HeaderSectionLayout validationSection;
    private TextView validationDescription;
    /**
     * Read from the "is claimed" argument; its only use is choosing which description
     * emailAlreadyExists shows.
     */
    private boolean isClaimed;
    /**
     * Bundle.getByte and getInt return 0 when their key is missing, so these are non-null once
     * arguments exist and stay null only when there are no arguments at all.
     */
    private Byte entityType;
    private Integer entityID;
    /**
     * Item handed over by validationNotRequired and submitted by the claim button; null until that
     * callback runs.
     */
    private HsUserValidationItem item;
    /**
     * Root view kept from onViewCreated so the callbacks can find views that have no field of
     * their own, such as the log_in button and the list.
     */
    private View view;
    private Button button;
    /**
     * Set once a callback has replaced the list with a button, so onStart removes the empty view
     * again each time the screen comes back.
     */
    private boolean hideEmptyView;
    /**
     * Item of the latest submission, kept so a rejected typed-text result can reopen the dialog
     * for the same item.
     */
    private HsUserValidationItem lastSelectedItem;

    /**
     * The bundle should carry the keys that parseArgs reads; missing keys fall back to 0 or false.
     */
    public static MLSValidationItemsFragment newInstance(Bundle args) {
        MLSValidationItemsFragment fragment = new MLSValidationItemsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are parsed in onCreate, which runs before onCreateView, so entityType and
        // entityID are set before any view work starts.
        parseArgs();
    }

    @Override
    public void onStart() {
        super.onStart();
        // validate disables the list while a request is out, so it is enabled again whenever the
        // screen is shown, for example after returning from the confirmation activity.
        setInputViewsEnabled(true);
        if (hideEmptyView) {
            removeEmptyView();
        }
    }

    private void parseArgs() {
        // logTag belongs to the superclass.
        logTag = LOG_TAG;
        final Bundle args = getArguments();
        if (args != null) {
            final Class<?> callbackActivity = (Class<?>) args.getSerializable("onboarding_callback_activity");
            final Bundle callbackArgs = args.getBundle("onboarding_callback_args");
            entityType = args.getByte("onboarding_entity_type");
            entityID = args.getInt("onboarding_entity_id");
            isClaimed = args.getBoolean("is claimed");
            // The cast throws ClassCastException if the host is not an AppCompatActivity; without
            // a support action bar the title goes to the activity itself.
            final ActionBar bar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            if (bar != null) {
                bar.setTitle(getString(R.string.verify_your_identity));
            } else {
                requireActivity().setTitle(getString(R.string.verify_your_identity));
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.new_list_validation, container, false);
        validationDescription = view.findViewById(R.id.validation_description);
        validationSection = view.findViewById(R.id.validation_section);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Stored before super.onViewCreated runs, so the field is already set during that call.
        this.view = view;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected InfiniteAdapter<HsMlsGetValidationItemsForAgentResult> buildController() {
        // The fragment is passed in as the ValidationCallback, so the controller's results come
        // back through success, validationNotRequired and emailAlreadyExists.
        final ValidationItemController adapter = new ValidationItemController(this, getActivity(), apiFacade, entityType, entityID);
        // Registering on the Otto bus lets the controller's @Subscribe methods receive posted
        // events.
        bus.register(adapter);
        return adapter;
    }

    private void setInputViewsEnabled(final boolean enabled) {
        // Does nothing when getListView() returns null.
        if (getListView() != null) {
            getListView().setEnabled(enabled);
        }
    }

    private void startValidateAccountInfoActivity(HsCreateValidationItemResultDelegate validationResult) {
        // The typed or chosen text goes into the user details by kind: email items set the email,
        // SMS or call items set the phone, and any other kind leaves both as they were.
        final HsUserDetails userDetails = userManager.getMyUserDetails();
        final HsUserValidationItem validationItem = validationResult.getValidationItem();
        if (validationItem.delegate().isEmail()) {
            userDetails.setEmail(validationItem.getText());
        } else if (validationItem.delegate().isPhoneForSMS() || validationItem.delegate().isPhoneToCall()) {
            userDetails.setPhone(validationItem.getText());
        }
        navigateToValidationScreen(validationResult, userDetails);
    }

    private void navigateToValidationScreen(HsCreateValidationItemResultDelegate validationResult, HsUserDetails userDetails) {
        // These extras carry the delivery method, the updated details, the item ID and the
        // confirmation navigation step to ValidateAccountInfoActivity.
        final Intent validateAccountInfo = new Intent(getActivity(), ValidateAccountInfoActivity.class)
                .putExtra("delivery_method", validationResult.getValidationItem().delegate().getDeliveryMethod())
                .putExtra("user_details", userDetails)
                .putExtra("validation_item_id", validationResult.getValidationItem().getID())
                .putExtra("ca_navigation_item", CentralAuthNavigationItem.ConfirmYourAccountScreen.INSTANCE);
        startActivity(validateAccountInfo);
    }


    @Subscribe
    public void onCreateValidationItemResultEvent(CreateValidationItemResultEvent event) {
        if (event.getResult() == null) {
            // the call failed: nothing was sent
            Toast.makeText(requireContext(), com.zenribex.shared_res.R.string.error_message, Toast.LENGTH_LONG).show();
            setInputViewsEnabled(true);
            return;
        }
        HsCreateValidationItemResultDelegate delegate = event.getResult().delegate();
        switch (delegate.getReturnEnum()) {
            // PENDING and SUCCESS both continue to confirmation; the list stays disabled until
            // onStart enables it again on return.
            case PENDING:
            case SUCCESS:
                startValidateAccountInfoActivity(delegate);
                break;
            case INVALID_DEOBFUSCATED_TEXT:
                // The same item goes back through onItemClicked with isError true, so its dialog
                // reopens showing the invalid-text error.
                onItemClicked(lastSelectedItem, true);
                break;
            case INVALID_ITEM:
                Toast.makeText(requireContext(), "Oh snap, this item is invalid. Please try another way", Toast.LENGTH_LONG).show();
                setInputViewsEnabled(true);
                break;
        }
    }

    private void validate(HsUserValidationItem item, String deobfuscatedText) {
        // The list is disabled first so a tap on another item cannot start a second submission
        // while this one is pending.
        setInputViewsEnabled(false);
        lastSelectedItem = item;
        // The callback sends the result through the same handler as bus events; it returns null
        // because its interface expects a return value.
        createMlsValidationUseCase.invoke(item, deobfuscatedText, (result) -> {
            onCreateValidationItemResultEvent(result);
            return null;
        });
    }

    /**
     * isError is true only when the dialog reopens after the server rejected the typed text.
     */
    private void onItemClicked(final HsUserValidationItem item, Boolean isError) {
        final HsUserValidationItemDelegate delegate = item.delegate();
        // Agent details are requested for the item's entity on every click, before either branch;
        // a null entity ID stays null and any other value is narrowed to int.
        apiFacade.agentGetDetails(0, delegate.getEntityType(), delegate.getEntityID() == null ? null : delegate.getEntityID().intValue());
        if (delegate.requiresDeobfuscation()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), com.zenribex.shared_res.R.style.AppTheme_AlertDialogTheme_Default);
            final CoordinatorLayout view = (CoordinatorLayout) LayoutInflater.from(getContext()).inflate(R.layout.validation_deobfuscation_popup, null);
            final TextView instructions = view.findViewById(R.id.instructions);
            final TextView title = view.findViewById(R.id.title);
            final EditText input = view.findViewById(R.id.enter_text);
            final TextInputLayout inputLayout = view.findViewById(R.id.enter_text_layout);

            // In the error case the field takes focus, and the error is shown in the error colour
            // with its icon removed (resource 0).
            if (isError) {
                input.requestFocus();
                inputLayout.setError(getString(com.zenribex.shared_res.R.string.userValidationsInvalidDeobfuscatedEmail));
                inputLayout.setErrorIconDrawable(0);
                inputLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), com.zenribex.shared_res.R.color.color_error)));
            } else {
                inputLayout.setError(null);
            }

            // Email items get an email keyboard; every other item is treated as a phone number.
            if (delegate.isEmail()) {
                input.setHint(R.string.full_email_address_hint);
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            } else {
                input.setHint(R.string.full_phone_number_hint);
                input.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            instructions.setText(delegate.getText());
            title.setText(R.string.verify_your_identity);
            builder.setView(view);
            // The dialog can't be dismissed from outside, so it closes only through Cancel, which
            // re-enables the list, or Submit, which starts validation.
            builder.setCancelable(false);
            builder.setNegativeButton(getString(com.zenribex.shared_res.R.string.cancel).toUpperCase(), (dialog, which) -> setInputViewsEnabled(true));
            builder.setPositiveButton(getString(com.zenribex.shared_res.R.string.submit).toUpperCase(), new OnValidationSubmitClickListener(item, input));
            final AlertDialog dialog = builder.create();
            // The window resizes for the soft keyboard so the field and the buttons stay in view.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.show();
        } else {
            // Items that need no typed text are submitted at once with null text.
            validate(item, null);
        }
    }

    @Override
    public void validationNotRequired(HsUserValidationItem item) {
        this.item = item;
        validationSection.setTitle(getString(R.string.claim_your_mls_identity));
        validationDescription.setText(R.string.almost_done_claim_mls_identity);
        button = view.findViewById(R.id.log_in);
        button.setText(R.string.claim_my_identity);
        button.setOnClickListener(new ValidateClickListener());
        button.setVisibility(View.VISIBLE);
        removeEmptyView();
        hideEmptyView = true;
    }

    @Override
    public void emailAlreadyExists() {
        button = view.findViewById(R.id.log_in);
        button.setOnClickListener(new LogInOnClickListener());
        button.setVisibility(View.VISIBLE);
        validationSection.setTitle(getString(R.string.sign_in_required));
        if (!isClaimed) {
            validationDescription.setText(com.zenribex.shared_res.R.string.claim_mls_identity_instructions);
        } else {
            validationDescription.setText(com.zenribex.shared_res.R.string.mls_identity_already_associated);
        }
        removeEmptyView();
        hideEmptyView = true;
    }

    @Override
    public void callZenribex() {
        final Intent helpIntent = new Intent(requireContext(), ContactCustomerServiceActivity.class);
        requireContext().startActivity(helpIntent);
    }

    @Override
    public void success() {
        final ListView list = view.findViewById(android.R.id.list);
        list.setOnItemClickListener(new OnValidationItemClickListener());
        list.setVisibility(View.VISIBLE);
        list.setSelector(android.R.color.transparent);

        final TextView help = view.findViewById(R.id.validation_text);
        help.setOnClickListener(new OnHelpClickListener());
        help.setVisibility(View.VISIBLE);
    }

    private class ValidateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Submits the item stored by validationNotRequired, with no typed text.
            validate(item, null);
        }
    }

    private class OnHelpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            final Intent helpIntent = new Intent(requireContext(), ContactCustomerServiceActivity.class);
            requireContext().startActivity(helpIntent);
        }
    }

    /**
     * Holds the item and the input field; the text is read when Submit is tapped, not when the
     * dialog is built.
     */
    private class OnValidationSubmitClickListener implements DialogInterface.OnClickListener {
        private final HsUserValidationItem item;
        private final EditText input;

        OnValidationSubmitClickListener(HsUserValidationItem item, EditText input) {
            this.item = item;
            this.input = input;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            validate(item, input.getText().toString());
        }
    }

    private class LogInOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // With CLEAR_TOP, if LoggedOutActivity is already in the task, the activities above it
            // are finished; SignUpChooserActivity then starts on top of it.
            startActivity(LoggedOutActivity.getIntent(requireContext()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            startActivity(SignUpChooserActivity.getIntent(requireContext()));
        }
    }

    private class OnValidationItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
            // Only rows that are ValidationItemRowView react; any other view in the list is
            // ignored.
            if (view instanceof ValidationItemRowView) {
                onItemClicked(((ValidationItemRowView) view).getItem(), false);
            }
        }
    }
}
