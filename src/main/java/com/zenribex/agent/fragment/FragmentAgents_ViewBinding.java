/*
 * Binds the fragment's @BindView fields to views inside an inflated layout and clears them again.
 * The constructor looks up each id under source and assigns it to the matching field; the quoted
 * field names are used in the error raised when a view is missing or has the wrong type. unbind()
 * sets every bound field to null and can succeed only once per binding, because target is cleared
 * on the first call.
 */
package com.zenribex.agent.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenribex.R;
import com.zenribex.core.view.ClearableEditText;

public class FragmentAgents_ViewBinding implements Unbinder {
  private FragmentAgents target;

  /**
   * ButterKnife.bind(this, layout) in onCreateView ends up calling this constructor, so every id
   * below must exist in fragment_agents.
   */
  public FragmentAgents_ViewBinding(FragmentAgents target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.agentsToolbar, "field 'toolbar'", Toolbar.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'searchBox'", ClearableEditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Fields declared as plain View use findRequiredView, which checks only that the view exists
    // and does no type cast.
    target.resultsEmptyView = Utils.findRequiredView(source, R.id.empty_search_results, "field 'resultsEmptyView'");
    target.noResultsText = Utils.findRequiredViewAsType(source, R.id.no_search_results, "field 'noResultsText'", TextView.class);
    target.resultsHeader = Utils.findRequiredViewAsType(source, R.id.results_header, "field 'resultsHeader'", LinearLayout.class);
    target.recentAgentsHeader = Utils.findRequiredViewAsType(source, R.id.recent_agents_header, "field 'recentAgentsHeader'", LinearLayout.class);
    target.searchAgentsSection = Utils.findRequiredViewAsType(source, R.id.search_results, "field 'searchAgentsSection'", LinearLayout.class);
    target.favoriteAgentsView = Utils.findRequiredViewAsType(source, R.id.favorite_agents, "field 'favoriteAgentsView'", LinearLayout.class);
    target.officeView = Utils.findRequiredViewAsType(source, R.id.office, "field 'officeView'", LinearLayout.class);
    target.brokerageView = Utils.findRequiredViewAsType(source, R.id.broker_metrics, "field 'brokerageView'", LinearLayout.class);
    target.brokerDivider = Utils.findRequiredView(source, R.id.broker_divider, "field 'brokerDivider'");
    target.officeDivider = Utils.findRequiredView(source, R.id.office_divider, "field 'officeDivider'");
    target.recentAgentsSection = Utils.findRequiredViewAsType(source, R.id.recent_agents_section, "field 'recentAgentsSection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentAgents target = this.target;
    // A second call fails, so FragmentAgents must call unbind once per bind; its onDestroyView
    // does this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the fragment and
    // a repeated call hits the check above.
    this.target = null;

    target.toolbar = null;
    target.searchBox = null;
    target.progress = null;
    target.resultsEmptyView = null;
    target.noResultsText = null;
    target.resultsHeader = null;
    target.recentAgentsHeader = null;
    target.searchAgentsSection = null;
    target.favoriteAgentsView = null;
    target.officeView = null;
    target.brokerageView = null;
    target.brokerDivider = null;
    target.officeDivider = null;
    target.recentAgentsSection = null;
  }
}
