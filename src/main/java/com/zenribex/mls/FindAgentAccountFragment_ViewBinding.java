/*
 * Uses Butterknife to bind views in a FindAgentAccountFragment's layout to that fragment's fields
 * and later to clear them. The constructor finds every view in the given source at once and keeps
 * a reference to the fragment. unbind nulls those same fields and drops the reference, so each
 * binding can be unbound only once.
 */
package com.zenribex.mls;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public class FindAgentAccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it was already
   * called.
   */
  private FindAgentAccountFragment target;

  public FindAgentAccountFragment_ViewBinding(FindAgentAccountFragment target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id or the view has the wrong
    // type; the quoted field name only appears in that error message.
    target.searchBoxSection = Utils.findRequiredViewAsType(source, R.id.search_box_section, "field 'searchBoxSection'", HeaderSectionLayout.class);
    target.agentSearchBox = Utils.findRequiredViewAsType(source, R.id.search_agents_field, "field 'agentSearchBox'", EditText.class);
    // This id comes from the Facebook SDK's R class, so the layout must use that library's
    // progress_bar id rather than one from com.zenribex.R.
    target.progressBar = Utils.findRequiredViewAsType(source, com.facebook.R.id.progress_bar, "field 'progressBar'", ContentLoadingProgressBar.class);
    // android.R.id.list is the platform's list id, so the RecyclerView in the layout must use that
    // id and not one from com.zenribex.R.
    target.agentList = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'agentList'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    // Bound as a plain View with no type check, so a view of any type with this id is accepted;
    // initialImage below works the same way.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyViewHeader = Utils.findRequiredViewAsType(source, R.id.empty_text_header, "field 'emptyViewHeader'", TextView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.initialImage = Utils.findRequiredView(source, R.id.arrow_image, "field 'initialImage'");
    target.findMyselfButton = Utils.findRequiredViewAsType(source, R.id.find_myself_button, "field 'findMyselfButton'", Button.class);
  }

  @Override
  public void unbind() {
    FindAgentAccountFragment target = this.target;
    // A second call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, so after unbind the fragment holds none of these
    // views.
    target.searchBoxSection = null;
    target.agentSearchBox = null;
    target.progressBar = null;
    target.agentList = null;
    target.nestedScrollView = null;
    target.emptyView = null;
    target.emptyViewHeader = null;
    target.emptyText = null;
    target.initialImage = null;
    target.findMyselfButton = null;
  }
}
