/*
 * Holds typed references to the fragment_cma_personalize layout: an HsScrollView root, a create
 * button, two text input layouts, and recipient and message edit texts. inflate builds the tree
 * and passes it to bind. bind resolves each required view by id and returns a binding only when
 * all are present; otherwise it throws, naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenribex.R;
import com.zenribex.core.view.HsScrollView;

public final class FragmentCmaPersonalizeBinding implements ViewBinding {
  @NonNull
  private final HsScrollView rootView;

  @NonNull
  public final MaterialButton fragmentCmaPersonalizeButtonCreate;

  @NonNull
  public final TextInputEditText fragmentCmaPersonalizeEditTextMessage;

  @NonNull
  public final TextInputEditText fragmentCmaPersonalizeEditTextRecipient;

  /**
   * Filled from the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final HsScrollView mainScroll;

  /**
   * These two fields come from the snake_case ids til_personalized_message and til_recipient,
   * unlike the camel-case ids of the other views; the layout must use those exact ids.
   */
  @NonNull
  public final TextInputLayout tilPersonalizedMessage;

  @NonNull
  public final TextInputLayout tilRecipient;

  /**
   * Called only from bind, once every view has been found.
   */
  private FragmentCmaPersonalizeBinding(@NonNull HsScrollView rootView,
      @NonNull MaterialButton fragmentCmaPersonalizeButtonCreate,
      @NonNull TextInputEditText fragmentCmaPersonalizeEditTextMessage,
      @NonNull TextInputEditText fragmentCmaPersonalizeEditTextRecipient,
      @NonNull HsScrollView mainScroll, @NonNull TextInputLayout tilPersonalizedMessage,
      @NonNull TextInputLayout tilRecipient) {
    this.rootView = rootView;
    this.fragmentCmaPersonalizeButtonCreate = fragmentCmaPersonalizeButtonCreate;
    this.fragmentCmaPersonalizeEditTextMessage = fragmentCmaPersonalizeEditTextMessage;
    this.fragmentCmaPersonalizeEditTextRecipient = fragmentCmaPersonalizeEditTextRecipient;
    this.mainScroll = mainScroll;
    this.tilPersonalizedMessage = tilPersonalizedMessage;
    this.tilRecipient = tilRecipient;
  }

  @Override
  @NonNull
  public HsScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmaPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmaPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done next when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cma_personalize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmaPersonalizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragmentCmaPersonalizeButtonCreate;
      MaterialButton fragmentCmaPersonalizeButtonCreate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaPersonalizeButtonCreate == null) {
        break missingId;
      }

      id = R.id.fragmentCmaPersonalizeEditTextMessage;
      TextInputEditText fragmentCmaPersonalizeEditTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaPersonalizeEditTextMessage == null) {
        break missingId;
      }

      id = R.id.fragmentCmaPersonalizeEditTextRecipient;
      TextInputEditText fragmentCmaPersonalizeEditTextRecipient = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCmaPersonalizeEditTextRecipient == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not an HsScrollView
      // throws ClassCastException only after the first three views were found, and before the text
      // input layouts are checked.
      HsScrollView mainScroll = (HsScrollView) rootView;

      // If the message text field exists but the til_personalized_message view does not, the break
      // happens here and the exception names that id.
      id = R.id.til_personalized_message;
      TextInputLayout tilPersonalizedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilPersonalizedMessage == null) {
        break missingId;
      }

      id = R.id.til_recipient;
      TextInputLayout tilRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tilRecipient == null) {
        break missingId;
      }

      return new FragmentCmaPersonalizeBinding((HsScrollView) rootView,
          fragmentCmaPersonalizeButtonCreate, fragmentCmaPersonalizeEditTextMessage,
          fragmentCmaPersonalizeEditTextRecipient, mainScroll, tilPersonalizedMessage, tilRecipient);
    }
    // id still holds the last id tried, which is the one that was not found; getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
