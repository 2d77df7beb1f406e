/*
 * Binds the fragment_agent_registration layout, a ScrollView root, into typed fields. These are a
 * continue button, two spinners, two Material text inputs and a nested CardHeaderBinding for an
 * included card header. Both inflate overloads end in bind, which resolves six ids in order and
 * throws on the first missing one, so no instance exists with a null view. The included header is
 * the first lookup, and it is wrapped by CardHeaderBinding.bind before the other widgets are
 * looked up.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenribex.R;

public final class FragmentAgentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding built from the view whose id is activitySignUpViewGroupMlsMembership; that id
   * is camel case, unlike the other ids here.
   */
  @NonNull
  public final CardHeaderBinding activitySignUpViewGroupMlsMembership;

  @NonNull
  public final Button agentContinueButton;

  @NonNull
  public final Spinner agentDealsClosed;

  @NonNull
  public final Spinner agentSinceYear;

  @NonNull
  public final TextInputEditText textBrokerage;

  @NonNull
  public final TextInputEditText textTagline;

  private FragmentAgentRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull CardHeaderBinding activitySignUpViewGroupMlsMembership,
      @NonNull Button agentContinueButton, @NonNull Spinner agentDealsClosed,
      @NonNull Spinner agentSinceYear, @NonNull TextInputEditText textBrokerage,
      @NonNull TextInputEditText textTagline) {
    this.rootView = rootView;
    this.activitySignUpViewGroupMlsMembership = activitySignUpViewGroupMlsMembership;
    this.agentContinueButton = agentContinueButton;
    this.agentDealsClosed = agentDealsClosed;
    this.agentSinceYear = agentSinceYear;
    this.textBrokerage = textBrokerage;
    this.textTagline = textTagline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off in inflate so that it returns the ScrollView root for bind. The parent
    // still supplies layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_agent_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activitySignUpViewGroupMlsMembership;
      View activitySignUpViewGroupMlsMembership = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpViewGroupMlsMembership == null) {
        break missingId;
      }
      // Wrapping happens before the button, spinner and text input lookups, so if
      // CardHeaderBinding.bind throws, those ids are never checked.
      CardHeaderBinding binding_activitySignUpViewGroupMlsMembership = CardHeaderBinding.bind(activitySignUpViewGroupMlsMembership);

      id = R.id.agent_continue_button;
      Button agentContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (agentContinueButton == null) {
        break missingId;
      }

      id = R.id.agent_deals_closed;
      Spinner agentDealsClosed = ViewBindings.findChildViewById(rootView, id);
      if (agentDealsClosed == null) {
        break missingId;
      }

      id = R.id.agent_since_year;
      Spinner agentSinceYear = ViewBindings.findChildViewById(rootView, id);
      if (agentSinceYear == null) {
        break missingId;
      }

      id = R.id.text_brokerage;
      TextInputEditText textBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (textBrokerage == null) {
        break missingId;
      }

      id = R.id.text_tagline;
      TextInputEditText textTagline = ViewBindings.findChildViewById(rootView, id);
      if (textTagline == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ScrollView root; any other root type throws
      // ClassCastException.
      return new FragmentAgentRegistrationBinding((ScrollView) rootView,
          binding_activitySignUpViewGroupMlsMembership, agentContinueButton, agentDealsClosed,
          agentSinceYear, textBrokerage, textTagline);
    }
    // id holds the lookup that broke out, for example R.id.text_tagline when only the tagline
    // input is absent, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
