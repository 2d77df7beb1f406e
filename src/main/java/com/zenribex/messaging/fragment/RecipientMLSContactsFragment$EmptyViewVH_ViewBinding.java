/*
 * Looks up the empty-state holder's text and image views by id inside a source view and assigns
 * them to the holder, and unbind sets both fields back to null so the holder stops referencing the
 * views.
 */
package com.zenribex.messaging.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;

public class RecipientMLSContactsFragment$EmptyViewVH_ViewBinding implements Unbinder {
  private RecipientMLSContactsFragment.EmptyViewVH target;

  @UiThread
  public RecipientMLSContactsFragment$EmptyViewVH_ViewBinding(RecipientMLSContactsFragment.EmptyViewVH target,
      View source) {
    this.target = target;

    target.emptyViewText = Utils.findRequiredViewAsType(source, R.id.empty_view_text, "field 'emptyViewText'", TextView.class);
    target.emptyViewImage = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'emptyViewImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipientMLSContactsFragment.EmptyViewVH target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyViewText = null;
    target.emptyViewImage = null;
  }
}
