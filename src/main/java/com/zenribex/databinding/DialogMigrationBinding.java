/*
 * Binds the dialog_migration layout, a ConstraintLayout holding two images, two buttons and two
 * text views, to typed fields. Both inflate methods inflate the layout detached, add it to parent
 * if asked, and pass it to bind. bind checks the six ids in order and throws a
 * NullPointerException naming the first missing one. Otherwise it casts the root and builds the
 * binding.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class DialogMigrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView rather than Button, so the view under close_prompt must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView closePrompt;

  @NonNull
  public final ImageView homesLogo;

  @NonNull
  public final Button homesMigrationButton;

  @NonNull
  public final Button zenribexSignInButton;

  @NonNull
  public final TextView migrationSubText;

  @NonNull
  public final TextView migrationText;

  /**
   * Private; bind is the only caller and passes the views in the order it finds them.
   */
  private DialogMigrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closePrompt, @NonNull ImageView homesLogo,
      @NonNull Button homesMigrationButton, @NonNull Button zenribexSignInButton,
      @NonNull TextView migrationSubText, @NonNull TextView migrationText) {
    this.rootView = rootView;
    this.closePrompt = closePrompt;
    this.homesLogo = homesLogo;
    this.homesMigrationButton = homesMigrationButton;
    this.zenribexSignInButton = zenribexSignInButton;
    this.migrationSubText = migrationSubText;
    this.migrationText = migrationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; the binding's root is the inflated
   * ConstraintLayout, not parent.
   */
  @NonNull
  public static DialogMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMigrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.close_prompt;
      ImageView closePrompt = ViewBindings.findChildViewById(rootView, id);
      if (closePrompt == null) {
        break missingId;
      }

      id = R.id.homes_logo;
      ImageView homesLogo = ViewBindings.findChildViewById(rootView, id);
      if (homesLogo == null) {
        break missingId;
      }

      id = R.id.homes_migration_button;
      Button homesMigrationButton = ViewBindings.findChildViewById(rootView, id);
      if (homesMigrationButton == null) {
        break missingId;
      }

      // Looked up after homes_migration_button; if both are absent, only homes_migration_button is
      // reported.
      id = R.id.zenribex_sign_in_button;
      Button zenribexSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (zenribexSignInButton == null) {
        break missingId;
      }

      // The text views are checked last, so a layout missing only migration_text passes five
      // lookups before failing.
      id = R.id.migration_sub_text;
      TextView migrationSubText = ViewBindings.findChildViewById(rootView, id);
      if (migrationSubText == null) {
        break missingId;
      }

      id = R.id.migration_text;
      TextView migrationText = ViewBindings.findChildViewById(rootView, id);
      if (migrationText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogMigrationBinding((ConstraintLayout) rootView, closePrompt, homesLogo,
          homesMigrationButton, zenribexSignInButton, migrationSubText, migrationText);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.migration_sub_text,
    // and getResourceName turns it into a name of the form package:id/migration_sub_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
