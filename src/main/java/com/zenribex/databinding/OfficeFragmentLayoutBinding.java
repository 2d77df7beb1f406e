/*
 * Binds office_fragment_layout, a NestedScrollView whose children include a loading indicator, a
 * content layout, agent contact and agent list sections, a production graph section and a reports
 * section. bind resolves twelve children by id in a fixed order. Three of them, header,
 * office_list_empty_view and reports, are wrapped by their own binding classes, so the result
 * exposes those sub-bindings rather than raw views. The first absent id stops binding with an
 * exception naming it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.agent.view.AgentContactView;
import com.zenribex.broker.view.ProductionGraphView;
import com.zenribex.core.view.HeaderSectionLayout;

public final class OfficeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AgentContactView agentContact;

  @NonNull
  public final HeaderSectionLayout agentContactSection;

  @NonNull
  public final HeaderSectionLayout agentListSection;

  @NonNull
  public final RecyclerView agentsList;

  /**
   * A sub-binding built from the view with id header, not the raw view.
   */
  @NonNull
  public final OfficeHeaderBinding header;

  @NonNull
  public final LinearLayout officeContent;

  /**
   * A sub-binding built with OfficeListViewFooterBinding from the view with id
   * office_list_empty_view.
   */
  @NonNull
  public final OfficeListViewFooterBinding officeListEmptyView;

  @NonNull
  public final ProgressBar officeLoading;

  @NonNull
  public final HeaderSectionLayout officeReportsSection;

  @NonNull
  public final ProductionGraphView productionGraph;

  @NonNull
  public final HeaderSectionLayout productionGraphSection;

  @NonNull
  public final OfficeReportsViewBinding reports;

  private OfficeFragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AgentContactView agentContact,
      @NonNull HeaderSectionLayout agentContactSection,
      @NonNull HeaderSectionLayout agentListSection, @NonNull RecyclerView agentsList,
      @NonNull OfficeHeaderBinding header, @NonNull LinearLayout officeContent,
      @NonNull OfficeListViewFooterBinding officeListEmptyView,
      @NonNull ProgressBar officeLoading, @NonNull HeaderSectionLayout officeReportsSection,
      @NonNull ProductionGraphView productionGraph,
      @NonNull HeaderSectionLayout productionGraphSection,
      @NonNull OfficeReportsViewBinding reports) {
    this.rootView = rootView;
    this.agentContact = agentContact;
    this.agentContactSection = agentContactSection;
    this.agentListSection = agentListSection;
    this.agentsList = agentsList;
    this.header = header;
    this.officeContent = officeContent;
    this.officeListEmptyView = officeListEmptyView;
    this.officeLoading = officeLoading;
    this.officeReportsSection = officeReportsSection;
    this.productionGraph = productionGraph;
    this.productionGraphSection = productionGraphSection;
    this.reports = reports;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; attachToParent
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.office_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports the first absent view in this order; for
    // example, if agents_list and reports are both missing, the message names agents_list.
    missingId: {
      id = R.id.agent_contact;
      AgentContactView agentContact = ViewBindings.findChildViewById(rootView, id);
      if (agentContact == null) {
        break missingId;
      }

      id = R.id.agent_contact_section;
      HeaderSectionLayout agentContactSection = ViewBindings.findChildViewById(rootView, id);
      if (agentContactSection == null) {
        break missingId;
      }

      id = R.id.agent_list_section;
      HeaderSectionLayout agentListSection = ViewBindings.findChildViewById(rootView, id);
      if (agentListSection == null) {
        break missingId;
      }

      id = R.id.agents_list;
      RecyclerView agentsList = ViewBindings.findChildViewById(rootView, id);
      if (agentsList == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because it is handed to OfficeHeaderBinding.bind, which builds the
      // nested binding from it. An exception thrown inside that call propagates as is and skips
      // the missing-id message below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      OfficeHeaderBinding headerBinding = OfficeHeaderBinding.bind(header);

      id = R.id.office_content;
      LinearLayout officeContent = ViewBindings.findChildViewById(rootView, id);
      if (officeContent == null) {
        break missingId;
      }

      id = R.id.office_list_empty_view;
      // Same pattern as header: the view is passed to OfficeListViewFooterBinding.bind, and any
      // failure there propagates directly.
      View officeListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (officeListEmptyView == null) {
        break missingId;
      }
      OfficeListViewFooterBinding officeListEmptyViewBinding = OfficeListViewFooterBinding.bind(officeListEmptyView);

      id = R.id.office_loading;
      ProgressBar officeLoading = ViewBindings.findChildViewById(rootView, id);
      if (officeLoading == null) {
        break missingId;
      }

      id = R.id.office_reports_section;
      HeaderSectionLayout officeReportsSection = ViewBindings.findChildViewById(rootView, id);
      if (officeReportsSection == null) {
        break missingId;
      }

      id = R.id.production_graph;
      ProductionGraphView productionGraph = ViewBindings.findChildViewById(rootView, id);
      if (productionGraph == null) {
        break missingId;
      }

      id = R.id.production_graph_section;
      HeaderSectionLayout productionGraphSection = ViewBindings.findChildViewById(rootView, id);
      if (productionGraphSection == null) {
        break missingId;
      }

      id = R.id.reports;
      // This is the last lookup, and its view becomes an OfficeReportsViewBinding, so all three
      // nested bindings exist before the outer one is built.
      View reports = ViewBindings.findChildViewById(rootView, id);
      if (reports == null) {
        break missingId;
      }
      OfficeReportsViewBinding reportsBinding = OfficeReportsViewBinding.bind(reports);

      // The root is cast to NestedScrollView only after every child and nested binding has
      // succeeded; a root of a different type throws ClassCastException.
      return new OfficeFragmentLayoutBinding((NestedScrollView) rootView, agentContact,
          agentContactSection, agentListSection, agentsList, headerBinding, officeContent,
          officeListEmptyViewBinding, officeLoading, officeReportsSection, productionGraph,
          productionGraphSection, reportsBinding);
    }
    // Reached only through a break, so id is the one whose lookup returned null; getResourceName
    // turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
