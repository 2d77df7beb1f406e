/*
 * Lists agent search results for one MLS ID and search text, loading pages through the API facade
 * and receiving them on the event bus. setSearchText and refreshData clear the model and request
 * the first page with no existing results. requestMore sends the current model along with the next
 * request. Results arrive in onSearchAgentsByMLSIDEvent, which replaces the model with the event's
 * items.
 */
package com.zenribex.mls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.zenribex.R;
import com.zenribex.agent.view.AgentSearchResultRowView;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.api.APIFacade;
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResult;
import com.zenribex.mls.event.SearchAgentsByMLSIDEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class MLSSearchController extends InfiniteAdapter<HsSearchAgentsByMLSIDResult> {

	private String searchText;
	private APIFacade apiFacade;
	/**
	 * Must be non-null, because both refreshData and requestMore unbox it with intValue.
	 */
	private Long mlsid;

	public MLSSearchController(Context context, Bus eventBus, APIFacade apiFacade, Long mlsid) {
		super(context,true);
		this.apiFacade = apiFacade;
		this.mlsid = mlsid;
		this.searchText = null;
		
	}

	public boolean setSearchText(String text) {
		this.searchText = text;
		return refreshData();
	}

	@Subscribe
	public void onSearchAgentsByMLSIDEvent(SearchAgentsByMLSIDEvent event) {
		// Replaces the whole model with the event's items rather than merging them into the
		// current model.
		setModel(event.getItems());
	}

	@Override
	public boolean refreshData() {
		// The model is cleared before the request, so rows from the previous search are dropped
		// before the new results arrive.
		setModel(null);
		apiFacade.mlssSearchAgentsByMLSID(mlsid.intValue(), searchText,null,false);
		return true;
	}

	@Override
	public void requestMore() {
		apiFacade.mlssSearchAgentsByMLSID(mlsid.intValue(), searchText, getModel(),false);
	}

	@Override
	public View buildRowView(int position, View convertView, ViewGroup parent) {
		View row; 
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		if (convertView == null) {	
			// Rows are inflated without attaching to the parent. A recycled view is reused as is,
			// so it must be an AgentSearchResultRowView or the cast fails.
			row = (AgentSearchResultRowView)inflater.inflate(R.layout.agent_search_result_row_view, parent, false);
		} else {
			row = (AgentSearchResultRowView)convertView;
		}

		((AgentSearchResultRowView)row).setResult(getModel().getItem(position));
		return row;
	}

	@Override
	public AdapterView.OnItemClickListener buildItemClickListener() {
		return null;
	}

	@Override
	public int getNoResultsImageResId() {
		return com.zenribex.shared_res.R.drawable.transparent;
	}

	@Override
	public CharSequence getNoResultsText() {
		// Shown when a search returns nothing, suggesting a narrower query.
		return "Try searching by last name only";
	}

	@Override
	public CharSequence getNoResultsTextHeader() {
		return "No results found";
	}

	@Override
	public boolean hookUpNoResultsActionButton(Button button) {
		return false;
	}
}
