/*
 * Shows a profile form for the signed-in user, fills it from the user manager's cached details and
 * sends edits to the server through the API facade. onCreate reads the fragment arguments,
 * onViewCreated wires the listeners, and each onResume requests fresh user info. The resulting
 * MyUserDetailsResult event either fills the form through loadMyInfo or, after a successful
 * update, routes onward through showNextScreen. Submitting runs confirm, which validates input,
 * builds a UsersUpdateRequest and maps the result code to field errors or success. The
 * isExpectingUserUpdate, isInfoSet, cannotEditName and cannotEditBrokerage flags carry state
 * between these steps.
 */
package com.zenribex.user.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;
import com.zenribex.agent.OnboardingManager;
import com.zenribex.agent.view.IntentFactory;
import com.zenribex.core.MainActivity;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.extensions.ContextExtensions;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.mls.activity.ValidationBlockerActivity;
import com.zenribex.user.UserManager;
import com.zenribex.user.userupdate.UserUpdateActivity;
import com.zenribex.user.api.event.MyUserDetailsResult;
import com.zenribex.user.api.model.HsUserAgentDetails;
import com.zenribex.user.api.model.HsUserAgentDetailsDelegate;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.api.model.HsUserUpdateResult;
import com.zenribex.user.api.request.UsersUpdateRequest;
import com.zenribex.user.event.UpdateUserProfileImageEvent;
import com.zenribex.util.FormUtil;
import com.zenribex.util.HsUtil;
import com.zenribex.util.StringUtil;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class UserUpdateFragment extends Hilt_UserUpdateFragment {
    private static final String LOG_TAG = "UserUpdateFragment";

    /**
     * Used both to fetch the user's own details (getMyUserInfo) and to submit profile changes
     * (usersUpdate).
     */
    @Inject
    APIFacade apiFacade;

    @BindView(R.id.text_last_name)
    EditText lastName;
    @BindView(R.id.text_first_name)
    EditText firstName;
    @BindView(R.id.text_password)
    EditText password;
    @BindView(R.id.text_email)
    EditText email;
    @BindView(R.id.user_image_view)
    HsUserIconView headerImage;
    @BindView(R.id.content)
    ScrollView content;
    @BindView(R.id.button_register)
    MaterialButton registerButton;
    @BindView(R.id.text_phone)
    EditText phone;
    @BindView(R.id.text_broker)
    EditText broker;
    @BindView(R.id.empty_spinner)
    View emptySpinner;
    @BindView(R.id.image_section)
    View imageSection;
    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.new_password_confirm)
    EditText confirmPassword;
    @BindView(R.id.update_password_section)
    View updatePasswordSection;
    @BindView(R.id.image_add_photo_text)
    TextView imageText;
    @BindView(R.id.terms_and_conditions)
    TextView termsOfService;
    @BindView(R.id.checkbox_terms)
    CheckBox termsAgree;
    @BindView(R.id.view_privacy_tos_button_tos)
    Button viewPrivacyTosButtonTos;
    @BindView(R.id.view_privacy_tos_button_privacy)
    Button viewPrivacyTosButtonPrivacy;

    @BindView(R.id.terms_and_conditions_parent)
    LinearLayout termsAndConditionsContainer;

    /**
     * Comes from the onboarding arguments, or else from the cached agent details. A non-null value
     * makes isAgentScreen true even when the user has no agent record yet.
     */
    private Long mlsid = null;
    /**
     * Snapshot of the five text fields, keyed by view id. restoreFieldState reapplies it at the
     * end of loadMyInfo, so values the user typed win over freshly loaded server data.
     */
    private HashMap<Integer, String> fieldState = null;
    private Unbinder unbinder;
    /**
     * Mirrors the terms checkbox on each click. loadMyInfo forces it to true on the non-agent
     * path.
     */
    private boolean termsChecked = true;
    private ProgressDialog progressDialog;
    /**
     * Set by userUpdateSuccess just before it refetches user info. The next MyUserDetailsResult
     * consumes it and routes to the next screen instead of refilling the form.
     */
    private volatile boolean isExpectingUserUpdate = false;
    /**
     * True when editing an existing profile rather than onboarding. It relabels the button, keeps
     * the fields enabled during submit, finishes the activity on success, and stops the
     * post-update details event from routing onward.
     */
    private boolean isUpdateInfo;
    /**
     * Set after the first full load. On the agent path, later loads refresh only the image and
     * return before any field is overwritten.
     */
    private boolean isInfoSet;
    /**
     * When true, the image, broker and terms sections stay hidden, the MLS id and broker are left
     * out of the request, and the phone is never validated.
     */
    private boolean isUser;

    /**
     * Read from the server details in loadMyInfo. setInputFieldsEnabled leaves locked fields
     * untouched so taps still reach cannotEditListener.
     */
    private boolean cannotEditName;
    private boolean cannotEditBrokerage;

    /**
     * The Bundle may carry the onboarding MLS id plus the UPDATE_PROFILE and IS_USER flags that
     * parseArgs reads.
     */
    public static UserUpdateFragment newInstance(Bundle args) {
        UserUpdateFragment fragment = new UserUpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArgs();
    }

    /**
     * Runs in onCreate, before any view exists, so the mode flags are ready when loadMyInfo and
     * validateInput consult them.
     */
    private void parseArgs() {
        logTag = LOG_TAG;
        Bundle args = getArguments();
        if (args != null) {
            // containsKey is checked because Bundle.getLong returns 0 for a missing key, and null
            // is needed here to mean "no MLS id". For example, absent arguments leave mlsid null
            // rather than 0.
            mlsid = args.containsKey("onboarding_mlsid") ? args.getLong("onboarding_mlsid") : null;
            isUpdateInfo = args.getBoolean(UserUpdateActivity.UPDATE_PROFILE, false);
            isUser = args.getBoolean(UserUpdateActivity.IS_USER, false);
        }

        // try and read mlsid from previous details
        if (mlsid == null) {
            // This fallback runs even when there are no arguments. If the cached details have no
            // agent part, mlsid stays null.
            HsUserAgentDetails agentDetails = userManager.getMyUserDetails().getDetailsAsAnAgent();
            if (agentDetails != null) {
                mlsid = agentDetails.getMLSID();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // unbind releases the views bound in onCreateView. The null check covers a fragment whose
        // view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Timber.d("onSaveInstanceState");
        super.onSaveInstanceState(outState);
        // Captured from the live EditTexts, so this relies on the bound views still being present
        // when state is saved.
        fieldState = getFieldState();
    }

    private HashMap<Integer, String> getFieldState() {
        // Initial capacity five matches the five fields stored. Keys are view ids so restore can
        // find each field again with findViewById.
        HashMap<Integer, String> state = new HashMap<>(5);
        state.put(this.firstName.getId(), this.firstName.getText().toString());
        state.put(this.lastName.getId(), this.lastName.getText().toString());
        state.put(this.broker.getId(), this.broker.getText().toString());
        state.put(this.email.getId(), this.email.getText().toString());
        state.put(this.phone.getId(), this.phone.getText().toString());
        return state;
    }

    private void restoreFieldState() {
        restoreFieldState(this.fieldState);
    }

    /**
     * Does nothing when no snapshot exists or the fragment has no view. Every key is expected to
     * be an EditText id put there by getFieldState.
     */
    private void restoreFieldState(Map<Integer, String> state) {
        Timber.d("restoreFieldState");
        if (state != null) {
            View view = getView();
            if (view != null) {
                for (Map.Entry<Integer, String> entry : state.entrySet()) {
                    EditText editText = (EditText) view.findViewById(entry.getKey());
                    editText.setText(entry.getValue());
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Every resume asks for fresh details, which arrive as MyUserDetailsResult and drive
        // loadMyInfo. Re-enabling the inputs here unlocks a form that confirm disabled before the
        // user left the screen.
        super.onResume();

        apiFacade.getMyUserInfo();
        setInputFieldsEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding all @BindView fields here is why the view fields can be used from onViewCreated
        // onward.
        View v = inflater.inflate(R.layout.fragment_user_update_agent, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Subscribe
    public void onImagePathBitmapEvent(UpdateUserProfileImageEvent e) {
        if (e == null) {
            Timber.d("Event is null");
            return;
        }

        // set the view
        headerImage.loadImageWithPath(e.getPath(), e.getBitmap());
    }

    /**
     * Decides which sections and password fields appear, based on the cached user details, and
     * fills the text fields. On the agent path the image refreshes on every call. On the non-agent
     * path the fields are rewritten each time, after which restoreFieldState reapplies any saved
     * snapshot.
     */
    private void loadMyInfo() {
        Timber.d("loadMyInfo");
        HsUserDetails myUserInfo = userManager.getMyUserDetails();
        HsUserDetailsDelegate udd = myUserInfo.delegate();
        HsUserAgentDetails uad = udd.getAgentDetails();
        HsUserAgentDetailsDelegate uadd = uad == null ? null : HsUserAgentDetailsDelegate.newInstance(uad);

        boolean isAgentScreen = isAgentScreen(udd);
        cannotEditName = udd.cannotUpdateName();
        if (isAgentScreen && !isUser) {
            // Default and agent views
            this.imageSection.setVisibility(View.VISIBLE);
            this.headerImage.setVisibility(View.VISIBLE);

            // --- Image logic. agent ---
            if (userManager.getUserImage() != null
                    || UserManager.getUserImagePath() != null) {
                this.headerImage.loadImageWithPath(UserManager.getUserImagePath(), userManager.getUserImage());
            } else {
                this.headerImage.setHsUserItemDelegateWithPicasso(udd, ImageSize.LARGE);
            }

            if (isInfoSet) {
                return;
            }

            // --- Broker checks. for agent ---
            if (uadd != null) {
                this.broker.setText(uadd.getBrokerage());
                cannotEditBrokerage = uadd.cannotUpdateBrokerage();
            }
            this.broker.setVisibility(View.VISIBLE);
            // Inserts the now-visible broker field into the keyboard focus chain right after the
            // last name.
            this.lastName.setNextFocusDownId(R.id.text_broker);

            this.termsAndConditionsContainer.setVisibility(View.VISIBLE);
        } else {
            // --- Check the terms on the user side ---
            this.termsChecked = true;
        }

        this.firstName.setText(udd.getFirstName());
        this.lastName.setText(udd.getLastName());
        this.email.setText(udd.getEmail());
        this.phone.setText(udd.getPhoneNumber());

        // Disable name fields if they cannot be updated
        if (cannotEditName) {
            this.firstName.setFocusable(false);
            this.lastName.setFocusable(false);
            this.firstName.setTextColor(getResources().getColor(com.zenribex.shared_res.R.color.LightGrey));
            this.lastName.setTextColor(getResources().getColor(com.zenribex.shared_res.R.color.LightGrey));
            this.firstName.setOnClickListener(cannotEditListener);
            this.lastName.setOnClickListener(cannotEditListener);
        } else {
            this.firstName.requestFocus();
        }

        // Disable brokerage fields if they cannot be updated
        if (cannotEditBrokerage) {
            this.broker.setFocusable(false);
            this.broker.setTextColor(getResources().getColor(com.zenribex.shared_res.R.color.LightGrey));
            this.broker.setOnClickListener(cannotEditListener);
        }

        // --- Validations ---
        boolean isUserRegistered = udd.isRegistered();
        boolean isValidated = udd.hasRegisteredAndVerified();
        boolean isConfirmed = !udd.hasNotConfirmedAccount();
        boolean hasAutogeneratedPassword = udd.hasAutogeneratedPassword();
        boolean canSetImplicitPassword = !isUserRegistered || (!isConfirmed && hasAutogeneratedPassword);

        if (!isUserRegistered || !isConfirmed) {
            if (canSetImplicitPassword) {
                // --- Not registered, or has not confirmed the account. Missing password. ---
                this.password.setVisibility(View.VISIBLE);
                this.phone.setNextFocusDownId(R.id.text_password);
            }
        }

        if ((isUserRegistered && isConfirmed) || !canSetImplicitPassword) {
            if (isValidated) {
                // TODO: what if user has forgotten old password but a valid or existing pair of session tokens exist?
                this.updatePasswordSection.setVisibility(View.VISIBLE);
                this.newPassword.setVisibility(View.VISIBLE);
                this.confirmPassword.setVisibility(View.VISIBLE);

                if (hasAutogeneratedPassword) {
                    this.oldPassword.setVisibility(View.GONE);
                    this.phone.setNextFocusDownId(R.id.new_password);
                } else {
                    this.oldPassword.setVisibility(View.VISIBLE);
                    this.phone.setNextFocusDownId(R.id.old_password);
                }
            } else {
                this.password.setVisibility(View.VISIBLE);
                this.updatePasswordSection.setVisibility(View.GONE);
                this.phone.setNextFocusDownId(R.id.text_password);
            }
        }

        // Restoring after the fields are filled lets the saved edits override server values.
        // isInfoSet then marks the form as loaded.
        restoreFieldState();
        isInfoSet = true;
    }

    /**
     * Returns true when agent details produce a delegate or an MLS id is known. An onboarding
     * agent with an mlsid but no agent record therefore still counts as an agent.
     */
    private boolean isAgentScreen(HsUserDetailsDelegate udd) {
        HsUserAgentDetails uad = udd.getAgentDetails();
        HsUserAgentDetailsDelegate uadd = uad == null ? null : HsUserAgentDetailsDelegate.newInstance(uad);
        return uadd != null || mlsid != null;
    }

    /**
     * The first matching branch wins. A verified agent-screen user with no agent record yet goes
     * to the validation blocker. Then users OnboardingManager says must be blocked go there, then
     * users not yet asked for preferred areas go to the zip code screen, and everyone else goes
     * home.
     */
    private void showNextScreen() {
        HsUserDetailsDelegate udd = userManager.getMyUserDetails().delegate();

        if (isAgentScreen(udd) && udd.hasRegisteredAndVerified()
                && udd.getAgentDetails() == null) {
            showValidationBlocker(MainActivity.class);

        } else if (OnboardingManager.mustBlockOnValidation(udd)) {
            showValidationBlocker(null);

        } else if (udd.hasNotBeenAskedForPreferredAreas()) {
            OnboardingManager.showZipCode(this.getActivity());

        } else {
            showHomeScreen();
        }
    }

    /**
     * Does nothing when the fragment is detached. CLEAR_TOP drops activities above an existing
     * blocker instance, and the callback extra is added only when a non-null class is passed.
     */
    private void showValidationBlocker(Class<? extends Activity> callbackActivity) {
        Context context = getActivity();
        if (context != null) {
            Intent intent = new Intent(context, ValidationBlockerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("onboarding_allow_validation_confirmation", true);
            if (callbackActivity != null) {
                intent.putExtra("onboarding_callback_activity", MainActivity.class);
            }
            context.startActivity(intent);
        }
    }

    private void showHomeScreen() {
        Timber.d("showHomeScreen");
        // Starts the initialization activity in a new task to leave the form behind.
        initializationManager.startInitializationActivity(this.getActivity(), Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Subscribe
    public void onMyUserDetailsResult(MyUserDetailsResult result) {
        Timber.d("onMyUserDetailsResult");

        Timber.d("isExpectingUserUpdate: %s", isExpectingUserUpdate);
        if (this.isExpectingUserUpdate && !isUpdateInfo) {
            this.isExpectingUserUpdate = false;
            showNextScreen();
        } else {
            HsUserDetails data = result.getDetails();
            // The label switches to the update wording, in the theme's secondary colour, when it
            // is not yet clickable or the server already has a large image URL.
            if (!imageText.isClickable() || (data != null && !StringUtil.isNullOrEmpty(data.delegate().getImageUrl(ImageSize.LARGE)))) {
                imageText.setText(com.zenribex.shared_res.R.string.update_photo);
                imageText.setTextColor(requireContext().getColor(ContextExtensions.getThemedAttribute(requireContext(), com.stripe.android.R.attr.colorSecondary)));
                imageText.setClickable(true);
            }
            loadMyInfo();
            hideSpinner();
        }
    }

    private void userUpdateSuccess() {
        // The flag is set before the fetch so the details event that the fetch produces sees it.
        isExpectingUserUpdate = true;
        apiFacade.getMyUserInfo();
    }

    private void onHsUserUpdateResultEvent(HsUserUpdateResult data) {
        Timber.d("onHsUserUpdateResultEvent");
        // Codes that fromErrorCode cannot map give null, and the method returns without touching
        // the form.
        HsUserUpdateResult.ErrorCodeEnum error = HsUserUpdateResult.ErrorCodeEnum.fromErrorCode(data.getErrorCode());
        if (error == null) {
            return;
        }
        switch (error) {
            case SUCCESS:
                userUpdateSuccess();

                // In update mode, success also clears the password fields, shows a centred toast
                // and closes the activity. The earlier userUpdateSuccess refetch then refreshes
                // rather than routes.
                if (isUpdateInfo) {
                    clearPassword();
                    if (getActivity() != null) {
                        Toast toast = Toast.makeText(getActivity(), "Profile updated!", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        getActivity().finish();
                    }
                }
                break;
            case OLD_PASSWORD_INVALID:
                // The error goes to whichever password field the user actually saw: the
                // old-password field when it is visible, otherwise the plain password field.
                if (this.oldPassword != null && this.oldPassword.getVisibility() == View.VISIBLE) {
                    this.oldPassword.setError(getResources().getString(com.zenribex.shared_res.R.string.error_incorrect_password));
                    this.oldPassword.requestFocus();
                } else {
                    this.password.setError(getResources().getString(com.zenribex.shared_res.R.string.error_incorrect_password));
                    this.password.requestFocus();
                }
                setInputFieldsEnabled(true);
                break;
            case PHONE_NUMBER_EXISTS:
                this.phone.setError(getResources().getString(com.zenribex.shared_res.R.string.phoneNumberClaimed));
                this.phone.requestFocus();
                setInputFieldsEnabled(true);
                break;
            case EMAIL_ADDRESS_EXISTS:
                this.email.setError("Email address is already in use");
                this.email.requestFocus();
                setInputFieldsEnabled(true);
                break;
            default:
                Toast.makeText(requireContext(), "Unknown error, please try to register again.", Toast.LENGTH_LONG).show();
                setInputFieldsEnabled(true);
                break;
        }
    }

    /**
     * The progress dialog appears before validation and is dismissed if validation fails. In
     * onboarding mode the inputs stay disabled until an error result, a failure or the next
     * onResume re-enables them.
     */
    private void confirm() {
        progressDialog = ProgressDialog.show(getContext(), "Updating", "");

        if (!validateInput()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            return;
        }

        if (isUpdateInfo) {
            setInputFieldsEnabled(true);
        } else {
            setInputFieldsEnabled(false);
        }


        UsersUpdateRequest params = new UsersUpdateRequest();
        params.setEmail(email.getText().toString());
        params.setPhone(phone.getText().toString());
        params.setFirstName(firstName.getText().toString());
        params.setLastName(lastName.getText().toString());

        // Agent-only values. mlsid is passed as an int when known, or null.
        if (!isUser) {
            params.setMlsID(mlsid == null ? null : mlsid.intValue());
            params.setBrokerName(broker.getText().toString());
        }

        if (this.updatePasswordSection.getVisibility() == View.VISIBLE) {
            params.setPassword(this.newPassword.getText().toString());
            params.setOldPassword(this.oldPassword.getText().toString());
        } else {
            params.setPassword(this.password.getText().toString());
        }

        // Both callbacks dismiss the dialog first. The failure toast is shown only while the
        // fragment still has a context.
        apiFacade.usersUpdate(params, new GenericTask.Callback<HsUserUpdateResult>() {
            @Override
            public void onSuccess(HsUserUpdateResult data) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                onHsUserUpdateResultEvent(data);
            }

            @Override
            public void onFailure(Object errorResult) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Unknown error, please try to register again.", Toast.LENGTH_LONG).show();
                }
                setInputFieldsEnabled(true);
            }
        });
    }

    /**
     * Called after a successful profile update so typed passwords do not stay in the form.
     */
    private void clearPassword() {
        this.password.setText("");
        this.oldPassword.setText("");
        this.newPassword.setText("");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs each time the view is created. The fetch in onResume then supplies the details that
        // fill the form.
        userManager.resetMyUserInfo();

        HsUtil.fixPasswordEditText(this.password);
        HsUtil.fixPasswordEditText(this.oldPassword);
        HsUtil.fixPasswordEditText(this.newPassword);
        HsUtil.fixPasswordEditText(this.confirmPassword);

        // Image picking works only when the host is an HsActivity. Any earlier missing-image error
        // is cleared first so it does not linger over the new choice.
        final View.OnClickListener editImageClick = view1 -> {
            // Clear possible errors prior to image selection.
            imageText.setError(null);

            if (getActivity() instanceof HsActivity) {
                ((HsActivity) getActivity()).selectImage(userManager.getMyUserDetails().delegate());
            }
        };

        this.headerImage.setOnClickListener(editImageClick);
        this.imageText.setOnClickListener(editImageClick);

        if (isUpdateInfo) {
            registerButton.setText(com.zenribex.shared_res.R.string.update);
        }
        // The button always submits through confirm. Only its label changes in update mode.
        this.registerButton.setOnClickListener(view12 -> confirm());
        this.viewPrivacyTosButtonTos.setOnClickListener(view13 -> IntentFactory.launchUrl(requireActivity(), getResources().getString(com.zenribex.shared_res.R.string.urlTermsOfService)));

        this.viewPrivacyTosButtonPrivacy.setOnClickListener(view14 -> IntentFactory.launchUrl(requireActivity(), getResources().getString(com.zenribex.shared_res.R.string.urlPrivacyPolicy)));

        this.password.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // IME_NULL is the action id for the Enter key and for editor actions without a
            // specific IME action, so pressing it in the password field submits the form.
            if (actionId == EditorInfo.IME_NULL) {
                confirm();
                return true;
            }
            return false;
        });

        this.termsAgree.setOnClickListener(view15 -> {
            CheckBox checkBox = (CheckBox) view15;
            // Checking the box clears the error that validateInput may have set through
            // FormUtil.isAgreementsSetError.
            termsChecked = checkBox.isChecked();
            if (termsChecked) {
                checkBox.setError(null, null);
            }
        });
    }

    /**
     * Swaps the loading spinner for the form once user details have arrived.
     */
    private void hideSpinner() {
        content.setVisibility(View.VISIBLE);
        emptySpinner.setVisibility(View.GONE);
    }

    /**
     * Locked name and brokerage fields are skipped so they keep the state loadMyInfo gave them,
     * and taps still show their explanation toast.
     */
    private void setInputFieldsEnabled(boolean enabled) {
        if (!cannotEditName) {
            this.firstName.setEnabled(enabled);
            this.lastName.setEnabled(enabled);
        }

        if (!cannotEditBrokerage) {
            this.broker.setEnabled(enabled);
        }
        this.email.setEnabled(enabled);
        this.phone.setEnabled(enabled);
        this.password.setEnabled(enabled);
        this.oldPassword.setEnabled(enabled);
        this.newPassword.setEnabled(enabled);
        this.confirmPassword.setEnabled(enabled);
        this.registerButton.setEnabled(enabled);
        this.viewPrivacyTosButtonTos.setEnabled(enabled);
        this.viewPrivacyTosButtonPrivacy.setEnabled(enabled);
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // A focused view is needed for its window token. Without one, there is no keyboard to hide
        // and the method returns.
        View focusedView = requireActivity().getCurrentFocus();
        if (focusedView == null) {
            return;
        }

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Clears all errors, then checks every field without stopping early so all problems show at
     * once. The first failing field in check order, starting with the image, receives focus.
     * Returns true only when nothing failed.
     */
    private boolean validateInput() {
        // Clear errors
        this.firstName.setError(null);
        this.lastName.setError(null);
        this.broker.setError(null);
        this.email.setError(null);
        this.phone.setError(null);
        this.password.setError(null);
        this.oldPassword.setError(null);
        this.newPassword.setError(null);
        this.confirmPassword.setError(null);
        this.imageText.setError(null);
        this.termsOfService.setError(null);

        // obtain and preprocess all required data.
        String firstName = this.firstName.getText().toString();
        String lastName = this.lastName.getText().toString();
        String broker = this.broker.getText().toString();
        String email = this.email.getText().toString();
        String phone = this.phone.getText().toString();
        // Removes non-digits before validation, so "(555) 123-4567" is checked as "5551234567".
        // confirm reads the field text again when it builds the request.
        phone = FormUtil.stripNonIntegersFromString(phone);
        String password = this.password.getText().toString();
        String oldPassword = this.oldPassword.getText().toString();
        String newPassword = this.newPassword.getText().toString();
        String confirmNewPassword = this.confirmPassword.getText().toString();
        // A non-empty new password triggers the old-password, new-password and confirmation
        // checks. Leaving it empty means keeping the current password.
        boolean requestedChangePassword = !newPassword.isEmpty();

        HsUserDetailsDelegate udd = userManager.getMyUserDetails().delegate();
        boolean isAgentScreen = isAgentScreen(udd);
        Resources resources = getResources();
        View viewInFocus = null;
        boolean foundInvalidInput = false;

        // validate fields.

        if (this.imageSection.getVisibility() == View.VISIBLE) {
            // A picture counts as present if the server has a medium image URL or the header view
            // holds one.
            if (StringUtil.isNullOrEmpty(udd.getImageUrl(ImageSize.MEDIUM)) && !this.headerImage.hasImage()) {
                this.imageText.setError(getResources().getString(com.zenribex.shared_res.R.string.error_missing_image));
                viewInFocus = this.imageText;
                foundInvalidInput = true;
            }
        }

        if (!FormUtil.isRequiredFieldProvidedAndSetError(this.firstName, firstName, resources)) {
            foundInvalidInput = true;
            if (viewInFocus == null) {
                viewInFocus = this.firstName;
            }
        }

        if (!FormUtil.isRequiredFieldProvidedAndSetError(this.lastName, lastName, resources)) {
            foundInvalidInput = true;
            if (viewInFocus == null) {
                viewInFocus = this.lastName;
            }
        }

        // Email must be present first, and only then is its format checked, so each failure sets a
        // single error.
        if (FormUtil.isRequiredFieldProvidedAndSetError(this.email, email, resources)) {
            if (!FormUtil.isValidEmailAndSetError(this.email, email, resources)) {
                foundInvalidInput = true;
                if (viewInFocus == null) {
                    viewInFocus = this.email;
                }
            }
        } else {
            foundInvalidInput = true;
            if (viewInFocus == null) {
                viewInFocus = this.email;
            }
        }

        if (this.broker.getVisibility() == View.VISIBLE) {
            if (!FormUtil.isRequiredFieldProvidedAndSetError(this.broker, broker, resources)) {
                foundInvalidInput = true;
                if (viewInFocus == null) {
                    viewInFocus = this.broker;
                }
            }
        }

        boolean hasPhone = phone != null && !phone.isEmpty();
        // Phone is checked on agent screens or when digits were typed, never when isUser is set.
        // For example, a non-agent with an empty phone skips the check, while "123" is validated.
        if (isAgentScreen || hasPhone) {
            if (!isUser) {
                if (FormUtil.isRequiredFieldProvidedAndSetError(this.phone, phone, resources)) {
                    if (!FormUtil.isValidPhoneNumberAndSetError(this.phone, phone, resources)) {
                        foundInvalidInput = true;
                        if (viewInFocus == null) {
                            viewInFocus = this.phone;
                        }
                    }
                } else {
                    foundInvalidInput = true;
                    if (viewInFocus == null) {
                        viewInFocus = this.phone;
                    }
                }
            }
        }

        // The plain password field is required and must pass the password rules whenever it is
        // shown.
        if (this.password.getVisibility() == View.VISIBLE) {
            if (FormUtil.isRequiredFieldProvidedAndSetError(this.password, password, resources)) {
                if (!FormUtil.isValidPasswordAndSetError(this.password, password, resources)) {
                    foundInvalidInput = true;
                    if (viewInFocus == null) {
                        viewInFocus = this.password;
                    }
                }
            } else {
                foundInvalidInput = true;
                if (viewInFocus == null) {
                    viewInFocus = this.password;
                }
            }
        }

        // The old password is required only when its field is visible and a new password was
        // entered.
        if (this.oldPassword.getVisibility() == View.VISIBLE && requestedChangePassword) {
            if (!FormUtil.isRequiredFieldProvidedAndSetError(this.oldPassword, oldPassword, resources)) {
                foundInvalidInput = true;
                if (viewInFocus == null) {
                    viewInFocus = this.oldPassword;
                }
            }
        }

        if (requestedChangePassword) {
            if (!FormUtil.isValidPasswordAndSetError(this.newPassword, newPassword, resources)) {
                foundInvalidInput = true;
                if (viewInFocus == null) {
                    viewInFocus = this.newPassword;
                }
            }
        }

        if (this.confirmPassword.getVisibility() == View.VISIBLE && requestedChangePassword) {
            // The confirmation must match the new password. The check runs only when a change was
            // requested.
            if (!FormUtil.isValidPasswordConfirmationAndSetError(this.confirmPassword, newPassword, confirmNewPassword, resources)) {
                foundInvalidInput = true;
                if (viewInFocus == null) {
                    viewInFocus = this.confirmPassword;
                }
            }
        }

        if (this.termsAndConditionsContainer.getVisibility() == View.VISIBLE) {
            // Agreement is required only where the terms block is shown, which loadMyInfo does on
            // the agent path.
            if (!FormUtil.isAgreementsSetError(this.termsAgree, this.termsOfService, resources)) {
                foundInvalidInput = true;
                if (viewInFocus == null) {
                    viewInFocus = this.termsOfService;
                }
            }
        }

        // report back.
        if (viewInFocus != null) {
            if (viewInFocus == this.imageText) {
                // If the image is missing, scroll up so the missing image indication is visible.
                this.content.fullScroll(View.FOCUS_UP);
            }
            // Focus moves to the first failing field and the soft keyboard is then hidden.
            viewInFocus.requestFocus();
            hideKeyboard();
        }

        return !foundInvalidInput;
    }

    /**
     * Gives outside callers access to the photo label, the same view the validation marks when the
     * image is missing.
     */
    public TextView getImageText() {
        return imageText;
    }
    private final View.OnClickListener cannotEditListener = view -> {
        // The broker field gets the brokerage message. Any other view this listener is attached
        // to, namely the first and last name fields, gets the name message.
        int messageRes = view.getId() == R.id.text_broker ?
                com.zenribex.shared_res.R.string.cannotEditBroker : com.zenribex.shared_res.R.string.cannot_edit_name;
        Toast notAllowedMessage = Toast.makeText(getActivity(), messageRes, Toast.LENGTH_SHORT);
        notAllowedMessage.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        notAllowedMessage.show();
    };
}
