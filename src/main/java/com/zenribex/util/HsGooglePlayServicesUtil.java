package com.zenribex.util;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Helpers for checking Google Play services availability.
 */
public class HsGooglePlayServicesUtil {

  /**
   * Checks whether Google Play services is available, showing an error dialog if it isn't.
   * @param activity {@link FragmentActivity} used to show the error dialog
   * @param resultCode request code used by the error dialog's resolution
   * @return true if Google Play services is available
   */
  public static boolean servicesConnected(FragmentActivity activity, int resultCode) {

    // Check that Google Play services is available
    int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);

    // If Google Play services is available or not
    if (ConnectionResult.SUCCESS == result) {

      return true;

    } else {

      // Show the error dialog provided by Google Play services, if any
      Dialog dialog = GooglePlayServicesUtil.getErrorDialog(result, activity, resultCode);

      if (dialog != null) {
        ErrorDialogFragment errorFragment = new ErrorDialogFragment();
        errorFragment.setDialog(dialog);
        errorFragment.show(activity.getSupportFragmentManager(), "Location Updates");
      }
      return false;
    }
  }

  /**
   * A DialogFragment that displays a given error dialog.
   */
  public static class ErrorDialogFragment extends DialogFragment {

    // Global field to contain the error dialog
    private Dialog mDialog;

    /**
     * Default constructor. Sets the dialog field to null
     */
    public ErrorDialogFragment() {
      super();
      mDialog = null;
    }

    /**
     * Set the dialog to display
     * @param dialog {@link Dialog}
     */
    public void setDialog(Dialog dialog) {
      mDialog = dialog;
    }

    /*
     * This method must return a Dialog to the DialogFragment.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return mDialog;
    }
  }
}
