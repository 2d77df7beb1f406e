/*
 * Binds the photo_session_view layout into an existing parent rather than giving it its own root:
 * inflate adds the layout's content to parent and then binds parent itself. The resulting object
 * exposes four TextViews for the appointment, photographer, full details and title. Its root is
 * the plain View passed in. There is no overload without a parent, and the binding's root is
 * always a container supplied by the caller.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class PhotoSessionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView appointment;

  @NonNull
  public final TextView photographer;

  @NonNull
  public final TextView sessionFullDetails;

  @NonNull
  public final TextView sessionTitle;

  private PhotoSessionViewBinding(@NonNull View rootView, @NonNull TextView appointment,
      @NonNull TextView photographer, @NonNull TextView sessionFullDetails,
      @NonNull TextView sessionTitle) {
    this.rootView = rootView;
    this.appointment = appointment;
    this.photographer = photographer;
    this.sessionFullDetails = sessionFullDetails;
    this.sessionTitle = sessionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflation, so a missing parent fails with a NullPointerException
    // naming parent instead of inflating detached content.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent, so the returned view is ignored
    // and the children are searched under parent.
    inflater.inflate(R.layout.photo_session_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PhotoSessionViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appointment;
      TextView appointment = ViewBindings.findChildViewById(rootView, id);
      if (appointment == null) {
        break missingId;
      }

      id = R.id.photographer;
      TextView photographer = ViewBindings.findChildViewById(rootView, id);
      if (photographer == null) {
        break missingId;
      }

      id = R.id.session_full_details;
      TextView sessionFullDetails = ViewBindings.findChildViewById(rootView, id);
      if (sessionFullDetails == null) {
        break missingId;
      }

      id = R.id.session_title;
      TextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root as long as the four
      // ids are found under it.
      return new PhotoSessionViewBinding(rootView, appointment, photographer, sessionFullDetails,
          sessionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
