package com.zenribex.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenribex.shared_res.R;

import java.util.regex.Pattern;

public class FormUtil {

  public static final int VALID_PASSWORD_LENGTH_MINIMUM = 5;

  /**
   * Validates that the required field is present. Sets error on view if error is present.
   *
   * @param view The view that should be required.
   * @param string The string to use. If null the view string is used.
   * @return true if required field, false otherwise.
   */
  public static boolean isRequiredFieldProvidedAndSetError(EditText view, String string, Resources resources) {

    if (string == null) {
      string = view.getEditableText().toString();
    }

    boolean isRequiredFieldProvided = !TextUtils.isEmpty(string);

    if (!isRequiredFieldProvided) {
      view.setError(resources.getString(R.string.error_field_required));
    }

    return isRequiredFieldProvided;
  }

  /**
   * Checks for valid password and sets error on view if necessary.
   *
   * @param view View which corresponds to the password.
   * @param string The string of the password.
   */
  public static boolean isValidPasswordAndSetError(EditText view, String string, Resources resources) {

    boolean isValidPassword = isValidLength(string, VALID_PASSWORD_LENGTH_MINIMUM);

    if (!isValidPassword) {
      view.setError(resources.getString(R.string.error_invalid_password, VALID_PASSWORD_LENGTH_MINIMUM));
    }

    return isValidPassword;
  }

  /**
   * Checks for valid email and sets error on view if necessary.
   *
   * @param view View which corresponds to the email.
   * @param string The string of the email.
   */
  public static boolean isValidEmailAndSetError(EditText view, String string, Resources resources) {

    boolean isValidEmail = isValidEmail(string);

    if (!isValidEmail) {
      view.setError(resources.getString(R.string.error_invalid_email));
    }

    return isValidEmail;
  }

  /**
   * Validates a String's length.
   *
   * @param minLength
   *            minimum valid length
   * @return True if the string is non-null and at least minLength characters long
   */
  public static boolean isValidLength(String string, int minLength) {

    if (string != null && string.length() >= minLength) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Check that an entered string is a valid email.
   * @param email
   *            string entered
   * @return True if valid email and false otherwise;
   */
  public static boolean isValidEmail(String email) {
    final Pattern emailPattern = Patterns.EMAIL_ADDRESS; // API level 8+
    return emailPattern.matcher(email).matches();
  }

  /**
   * Checks for valid phone number and sets error on view if necessary.
   *
   * @param view View which corresponds to the phone number.
   * @param string The string of the phone number.
   * @param resources ZenriBex apps resources ref.
   */
  public static boolean isValidPhoneNumberAndSetError(EditText view, String string, Resources resources) {

    boolean isValidPhoneNumber = isValidPhoneNumber(string);

    if (!isValidPhoneNumber) {
      view.setError(resources.getString(R.string.error_invalid_phone));
    }

    return isValidPhoneNumber;
  }

  /**
   * Checks if string is valid phone number. Strips out all non integers and validates length.
   *
   * @param string Maybe phone number.
   * @return false is string is null or invalid, true o/w
   */
  public static boolean isValidPhoneNumber(String string) {

    if (string == null) {
      return false;
    }

    String cleanedString = stripNonIntegersFromString(string);

    // basic string validation: check length
    return (cleanedString.length() > 9);
  }

  public static boolean isValidPasswordConfirmationAndSetError(EditText view, String password, String string, Resources resources) {

    boolean isValidPasswordConfirmation = (string != null && string.equals(password));

    if (!isValidPasswordConfirmation) {
      view.setError(resources.getString(R.string.error_invalid_password_confirmation));
    }

    return isValidPasswordConfirmation;
  }

  public static String stripNonIntegersFromString(String string) {

    if (string == null) {
      return null;
    }
    return string.replaceAll("[^\\d]", "");
  }

  public static boolean isAgreementsSetError(CheckBox checkbox, TextView termsOfService, Resources res) {
    if (!checkbox.isChecked()) {
      termsOfService.setError(res.getText(R.string.error_field_required));

      return false;
    }

    return true;
  }
}
