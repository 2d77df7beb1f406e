/*
 * Holds typed references to the endpoint_related_person_info layout, whose root is a
 * RelatedPersonInfoRow holding a name TextView and a role TextView. The inflate overloads create
 * the views and hand the root to bind. bind finds both text views by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.people.view.RelatedPersonInfoRow;

public final class EndpointRelatedPersonInfoBinding implements ViewBinding {
  @NonNull
  private final RelatedPersonInfoRow rootView;

  @NonNull
  public final TextView relatedPersonNameText;

  @NonNull
  public final TextView relatedPersonRoleText;

  private EndpointRelatedPersonInfoBinding(@NonNull RelatedPersonInfoRow rootView,
      @NonNull TextView relatedPersonNameText, @NonNull TextView relatedPersonRoleText) {
    this.rootView = rootView;
    this.relatedPersonNameText = relatedPersonNameText;
    this.relatedPersonRoleText = relatedPersonRoleText;
  }

  @Override
  @NonNull
  public RelatedPersonInfoRow getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointRelatedPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointRelatedPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so that bind gets it rather than parent; addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.endpoint_related_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointRelatedPersonInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is name then role, so if both are absent the exception names
    // related_person_name_text.
    missingId: {
      id = R.id.related_person_name_text;
      TextView relatedPersonNameText = ViewBindings.findChildViewById(rootView, id);
      if (relatedPersonNameText == null) {
        break missingId;
      }

      id = R.id.related_person_role_text;
      TextView relatedPersonRoleText = ViewBindings.findChildViewById(rootView, id);
      if (relatedPersonRoleText == null) {
        break missingId;
      }

      // A root that is not a RelatedPersonInfoRow passes the lookups and fails here with
      // ClassCastException.
      return new EndpointRelatedPersonInfoBinding((RelatedPersonInfoRow) rootView,
          relatedPersonNameText, relatedPersonRoleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
