/*
 * Binds the fragment_users_chooser layout, a RelativeLayout holding a list, an included
 * empty-state layout and a permission-denied text view. inflate builds the tree and passes it to
 * bind, which finds all three views by id or throws naming the first one absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentUsersChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FinderViewEmptyListBinding empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView permissionDeniedText;

  private FragmentUsersChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull FinderViewEmptyListBinding empty, @NonNull ListView list,
      @NonNull TextView permissionDeniedText) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.permissionDeniedText = permissionDeniedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout attributes resolve against parent, but attaching happens below only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_users_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty-state and list ids come from the platform's android.R namespace, not the app's
      // R, so the layout must declare them as @android:id/empty and @android:id/list.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The empty-state view is wrapped in its own binding, so callers reach its children through
      // the empty field.
      FinderViewEmptyListBinding binding_empty = FinderViewEmptyListBinding.bind(empty);

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.permissionDeniedText;
      TextView permissionDeniedText = ViewBindings.findChildViewById(rootView, id);
      if (permissionDeniedText == null) {
        break missingId;
      }

      return new FragmentUsersChooserBinding((RelativeLayout) rootView, binding_empty, list,
          permissionDeniedText);
    }
    // For a missing platform id the reported name is in the android package, such as
    // android:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
