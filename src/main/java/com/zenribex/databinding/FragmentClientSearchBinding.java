/*
 * Holds typed references to the two child views of the fragment_client_search layout, an EditText
 * and a TextView, under a LinearLayout root. bind looks up friend_search_edit_text and then
 * textView1 below the root. It throws a NullPointerException naming the first id not found, and
 * otherwise casts the root and stores both views.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentClientSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText friendSearchEditText;

  @NonNull
  public final TextView textView1;

  private FragmentClientSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText friendSearchEditText, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.friendSearchEditText = friendSearchEditText;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the optional attach afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.friend_search_edit_text;
      EditText friendSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (friendSearchEditText == null) {
        break missingId;
      }

      // Reached only when friend_search_edit_text was found, so a failure here puts textView1 in
      // the message.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups pass.
      return new FragmentClientSearchBinding((LinearLayout) rootView, friendSearchEditText,
          textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
