/*
 * Shows one office's profile screen: a header, its agent roster, reports button, contact card with
 * map and production graph. parseArgs reads the office id (or a full office item) from the
 * arguments in onCreate. onViewCreated fills the header from that item and calls getOfficeDetails,
 * whose result drives loadOfficeDetail. The roster is loaded with agentsListByOffice and extended
 * by the infinite scroll listener. Every async callback checks binding first, because binding is
 * null after onDestroyView. The host activity must implement OnOfficeFragmentEventListener. Bus
 * events are received only between onResume and onPause.
 */
package com.zenribex.agent.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.MapsInitializer;
import com.zenribex.agent.AgentListActivity;
import com.zenribex.agent.adapter.ActiveAgentsAdapter;
import com.zenribex.agent.api.model.HsAgentOfficeDetail;
import com.zenribex.agent.api.model.HsAgentOfficeDetailDelegate;
import com.zenribex.agent.api.model.HsAgentOfficeItem;
import com.zenribex.agent.event.AgentsAvailableEvent;
import com.zenribex.agent.view.AgentRowView;
import com.zenribex.broker.ActivityReport;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.adapter.InfiniteListScrollListener;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.GenericTaskWebServiceSuccessEvent;
import com.zenribex.core.view.HsImageView;
import com.zenribex.databinding.OfficeFragmentLayoutBinding;
import com.zenribex.shared_res.R;
import com.zenribex.user.EmptyProductionActivity;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsBrand;
import com.zenribex.user.api.model.HsBrandDelegate;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class OfficeFragment extends Hilt_OfficeFragment {

	protected static final String LOG_TAG = OfficeFragment.class.getSimpleName();

	/**
	 * Page name passed to showAgentProfile when an agent row is clicked.
	 */
	private static final String OFFICE_PAGE = "officePage";

	@Inject APIFacade apiFacade;
	@Inject Bus bus;
	@Inject UserManager userManager;

	private OfficeFragmentLayoutBinding binding;
	private OnOfficeFragmentEventListener mOnOfficeFragmentEventListener;
	private Activity mActivity;
	/**
	 * Set by parseArgs and used by every office and roster request and by the "See all" intent
	 * extra.
	 */
	private Integer mlsOfficeID;
	/**
	 * Replaced with a fresh adapter each time loadOfficeDetail loads a roster; the scroll listener
	 * reads this field on each call, so pages go to the current adapter.
	 */
	private ActiveAgentsAdapter adapter = new ActiveAgentsAdapter();
	/**
	 * Office summary from the arguments; null when the fragment was opened with only an id.
	 */
	private HsAgentOfficeItem officeItem;

	/**
	 * Create a new instance of this Fragment; accepts a Bundle containing the office data.
	 */
	@SuppressWarnings("JavadocReference")
	public static OfficeFragment newInstance(Bundle args) {

		OfficeFragment newFragment = new OfficeFragment();

		// A null Bundle is replaced by an empty one, so parseArgs always finds arguments and the
		// office id falls back to 0.
		if (args!=null) {
			newFragment.setArguments(args);
		} else {
			newFragment.setArguments(new Bundle());
		}

		return newFragment;
	}

	/**
	 * Fragment Lifecycle Methods
	 */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// onAttach runs before onCreate, so mActivity is normally set here; the spinner is turned
		// off again at the end of loadOfficeDetail.
		if(mActivity !=null) {
		  mActivity.setProgressBarIndeterminateVisibility(true);
		}

		// Must run before onViewCreated, which needs mlsOfficeID and officeItem.
		parseArgs();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
		// Inflates the layout into the root view supplied by the superclass rather than returning
		// a separate root.
		binding = OfficeFragmentLayoutBinding.inflate(inflater, rootView, true);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Drawable tintDrawable = ExtensionsKt.getTintedDrawable(requireContext(), R.drawable.ic_signin_agentlist, R.color.grey_icon);
		binding.officeListEmptyView.noAgents.setCompoundDrawablesWithIntrinsicBounds(null, tintDrawable, null, null);
		binding.agentsList.setNestedScrollingEnabled(false);
		binding.agentsList.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.agentsList.setAdapter(adapter);
		// Requests more agents for this office when the list scrolls near its end and appends them
		// to the adapter; failures are ignored.
		binding.agentsList.addOnScrollListener(new InfiniteListScrollListener() {
			@Override
			public void loadMore(int skip) {
				apiFacade.agentsListByOffice(mlsOfficeID, (byte)2, (byte)1, new SimpleHasItems(adapter.getModel()), true, new GenericTask.Callback<AgentsAvailableEvent>() {
					@Override
					public void onSuccess(AgentsAvailableEvent successResult) {
						binding.agentListSection.setVisibility(View.VISIBLE);
						adapter.addAll(successResult.getResult().getList());
					}

					@Override
					public void onFailure(Object failure) {
        
					}
				});
			}
		});

		// Initialises Maps before loadOfficeDetail hands coordinates to the contact card's map.
		MapsInitializer.initialize(getContext());
		// Shows the summary from the arguments right away; loadOfficeDetail later overwrites name
		// and city/state with server data.
		loadOfficeItem(officeItem);
		getOfficeDetails();

		binding.productionGraph.setMoreInfoOnClickListener(v -> {
			Intent intent = new Intent(getContext(), EmptyProductionActivity.class);
			getContext().startActivity(intent);
		});
	}

	/**
	 * Fetches the full office detail, reports its name to the host listener and renders it; called
	 * on view creation, refresh and a subscription result.
	 */
	private void getOfficeDetails() {
	  apiFacade.agentGetOffice(mlsOfficeID, new GenericTask.Callback<HsAgentOfficeDetail>() {
      @Override
      public void onSuccess(HsAgentOfficeDetail successResult) {
        // The response can arrive after the view is destroyed; touching binding then would throw.
        if (binding == null) {
          return;
        }
        // A null detail closes the host activity instead of showing an empty screen.
        if (successResult == null) {
          getActivity().finish();
          return;
        }

        HsAgentOfficeDetailDelegate detailDelegate = HsAgentOfficeDetailDelegate.newInstance(successResult);

        if (mOnOfficeFragmentEventListener != null) {
          mOnOfficeFragmentEventListener.hasOfficeName(detailDelegate.getName());
        }

        loadOfficeDetail(detailDelegate);
      }

      @Override
      public void onFailure(Object failure) {
        if (binding == null) {
          return;
        }
        // On failure, hides only the loading indicator and swipe progress; content stays as it
        // was.
        binding.officeLoading.setVisibility(View.GONE);
        hideSwipeProgress();
      }
    });
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		// Fails fast with IllegalStateException if the host does not implement the listener
		// interface, since the office name is reported through it.
		if(context instanceof OnOfficeFragmentEventListener) {
			mActivity = (Activity) context;
			mOnOfficeFragmentEventListener = (OnOfficeFragmentEventListener) context;
		} else {
			throw new IllegalStateException("Activity that is attaching an instance of OfficeFragment must implement "+ OnOfficeFragmentEventListener.class.getName());
		}
	}

	@Override public void onDetach() {
		super.onDetach();
		// Cleared so late callbacks don't start activities or call a detached host.
		mActivity = null;
		mOnOfficeFragmentEventListener = null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	/**
	 * Any web-service success event carrying a null result finishes the host activity.
	 */
	@Subscribe public void onGenericTaskWebServiceSuccessEvent(GenericTaskWebServiceSuccessEvent event) {
    if(event.getSuccessResult() == null) {
      if (mActivity != null) {
        mActivity.finish();
      }
    }
  }

	/**
	 * Private Methods
	 */

	private void showBrand(HsBrand brand) {
		HsBrandDelegate brandDelegate = HsBrandDelegate.newInstance(brand);

		if(brandDelegate.hasPhoto()) {
			String brandImageUrl = brandDelegate.getPhotoURL(ImageSize.MEDIUM, false);

			if (brandImageUrl != null) {
				binding.header.brokerImage.setImageUrl(brandImageUrl, HsImageView.DefaultImage.HIDE);
				binding.header.brokerImage.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Joins city and state, adding ", " only when both exist: "Austin" and "TX" give "Austin, TX",
	 * only "Austin" gives "Austin", neither gives "".
	 */
	private static String getCityState(HsAgentOfficeItem person) {
		StringBuilder sb = new StringBuilder();

		String city = person.getCity();
		String state = person.getState();

		if (city != null) {
			sb.append(city);
		}

		if (city != null && state != null) {
			sb.append(", ");
		}

		if (state != null) {
			sb.append(state);
		}

		return sb.toString();
	}

	private void loadOfficeItem(HsAgentOfficeItem officeItem) {
		// Nothing to show when the fragment was opened by id only.
		if(officeItem == null) {
			return;
		}
		binding.header.name.setText(officeItem.getName());
		binding.header.cityState.setText(getCityState(officeItem));
		binding.header.officeId.setText(String.valueOf(officeItem.getMLSOfficeID()));
	}

	/**
	 * Shows the content area and each section whose data the detail reports as present; sections
	 * without data are left as the layout set them, except the roster, which is hidden.
	 */
	private void loadOfficeDetail(final HsAgentOfficeDetailDelegate officeDetail) {
		binding.officeContent.setVisibility(View.VISIBLE);
		binding.officeLoading.setVisibility(View.GONE);

		binding.header.name.setText(officeDetail.getName());
		binding.header.cityState.setText(officeDetail.getCityState());

		if (officeDetail.hasBrand()) {
			HsBrand brand = officeDetail.getBrand();
			showBrand(brand);
		}

		if (officeDetail.hasAgentRoster()) {
			// Returns before the reports, contact and production sections when detached, so those
			// stay unrendered.
			if(getActivity() == null) {
				return;
			}

			adapter = new ActiveAgentsAdapter();
			// Loads the first roster page; an empty list shows the empty view, otherwise agents
			// are shown and a "See all" header link opens the full office agent list.
			apiFacade.agentsListByOffice(mlsOfficeID, (byte) 2, (byte) 1, null, false, new GenericTask.Callback<AgentsAvailableEvent>() {
			    @Override
          public void onSuccess(AgentsAvailableEvent successResult) {
				if (binding == null) {
					return;
				}
				binding.agentListSection.setVisibility(View.VISIBLE);
				if (successResult.getResult().getList().isEmpty()) {
				  binding.agentsList.setVisibility(View.GONE);
				  binding.officeListEmptyView.getRoot().setVisibility(View.VISIBLE);
				} else {
				  binding.officeListEmptyView.getRoot().setVisibility(View.GONE);
				  adapter.addAll(successResult.getResult().getList());	
				  binding.agentListSection.setLinkText("See all");
          binding.agentListSection.setHeaderLinkListener(v -> {
            if (mActivity != null) {
              mActivity.startActivity(new Intent(mActivity, AgentListActivity.class)
                      .putExtra("agentListType", AgentListActivity.ARG_LIST_OFFICE_ALL)
                      .putExtra("mlsOfficeId", mlsOfficeID.intValue()));
            }
          });

				}
        }

        @Override
        public void onFailure(Object failure) {
				if (binding == null) {
					return;
				}
				binding.agentListSection.setVisibility(View.GONE);
        }
        
      });
			// Attached immediately so the list shows the new, empty adapter until the response
			// fills it.
			binding.agentsList.setAdapter(adapter);
		} else {
			binding.agentListSection.setVisibility(View.GONE);
		}

		if (officeDetail.hasActionRankAgents()) {
			binding.officeReportsSection.setVisibility(View.VISIBLE);

			binding.reports.reportButton.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), ActivityReport.class);
                // The report screen receives the office id from the detail, not mlsOfficeID.
                intent.putExtra("from_office", officeDetail.getMLSOfficeID());
                startActivity(intent);
            });
		}

		hideSwipeProgress();

		if(officeDetail.hasContactInfo()) {
			binding.agentContactSection.setVisibility(View.VISIBLE);
			binding.agentContact.addPhone(officeDetail.getPhone());
			binding.agentContact.addFaxNumber(officeDetail.getFax());
			binding.agentContact.setMapModel(officeDetail, officeDetail.getFullStreetAddress(), officeDetail.getCityStateZip(), officeDetail.getLatitude(), officeDetail.getLongitude());
		}

		// A production graph with data takes precedence; otherwise, an empty-production flag shows
		// an empty card under the same title.
		if (officeDetail.hasMLSDataProduction()) {
			binding.productionGraph.setProduction(officeDetail.getHsBrokerReportProduction());
			binding.productionGraph.setDetails();
			binding.productionGraphSection.setTitle(getString(R.string.office_production));
			binding.productionGraphSection.setVisibility(View.VISIBLE);
		} else if (officeDetail.hasMLSDataProductionEmpty()) {
			binding.productionGraph.showEmptyCard();
			binding.productionGraphSection.setTitle(getString(R.string.office_production));
			binding.productionGraphSection.setVisibility(View.VISIBLE);
		}

		if(mActivity !=null) {
			mActivity.setProgressBarIndeterminateVisibility(false);
		}
	}

	/**
	 * Prefers the office item's own id when an item is passed; otherwise reads
	 * "arg_hs_agent_office_id", defaulting to 0.
	 */
	private void parseArgs() {

		logTag = LOG_TAG;

		Bundle data = getArguments();

		if (data != null) {
			officeItem = (HsAgentOfficeItem) data.get("arg_hs_agent_office_item");

			if(officeItem == null) {
				mlsOfficeID = data.getInt("arg_hs_agent_office_id", 0);
			} else {
				mlsOfficeID = officeItem.getMLSOfficeID();
			}
		}
	}

	/**
	 * Opens the full agent list for this office, matching the "See all" header link built in
	 * loadOfficeDetail.
	 */
	private class OnViewAllClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (mActivity != null) {
				Intent intent = new Intent(mActivity, AgentListActivity.class)
						.putExtra("agentListType", AgentListActivity.ARG_LIST_OFFICE_ALL)
						.putExtra("mlsOfficeId", mlsOfficeID.intValue());
				mActivity.startActivity(intent);
			}
		}
	}

	/**
	 * Opens the profile of a clicked agent row, tagged with OFFICE_PAGE; rows that are not
	 * AgentRowView are ignored.
	 */
	private class OnAgentRowClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			if (view instanceof AgentRowView) {
				((AgentRowView) view).showAgentProfile(OFFICE_PAGE);
			}
		}
	}

	/**
	 * Public Interfaces
	 */

	public interface OnOfficeFragmentEventListener {
		void hasOfficeName(String name);
	}

	/**
	 * Refreshing reloads only the office detail, which in turn rebuilds the roster.
	 */
	@Override
	public void refresh() {
		getOfficeDetails();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registration is paired with unregistration in onPause, so the @Subscribe handler only
		// fires while the fragment is resumed.
		BusDriver.tryBusRegister("", bus, this);
	}

	@Override
	public void onPause() {
		super.onPause();
		BusDriver.tryBusUnregister("", bus, this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if(data == null) {
			return;
		}

		// Reloads the detail only when both codes are 2 and the returned extras mark isSubscribed
		// true.
		if(requestCode == 2 && resultCode == 2) {
			final boolean isSubscribed = data.getExtras().getBoolean("isSubscribed");

			if(isSubscribed) {
				getOfficeDetails();
			}
		}
	}
}
