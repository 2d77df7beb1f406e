/*
 * Shows an endless-scrolling list of property address items, or a debug list, chosen from the
 * fragment arguments, with a vendor section above it that is fed by the view model's MLS contact
 * accounts. onCreate parses the arguments into adapterType, id, fromMessages and conversationId,
 * and buildController depends on them because it switches on adapterType. For most list types
 * buildController also registers a callback on the injected SnapListManager that turns
 * conversation message results into property addresses and puts them in the adapter; onDestroyView
 * removes that callback. Two disposable groups keep separate lifetimes: viewDisposables is cleared
 * with the view, and disposables is disposed with the fragment.
 */
package com.zenribex.snap.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenribex.R;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.fragment.HsInfiniteListFragment;
import com.zenribex.core.listeners.OnItemDelegateSelectedListener;
import com.zenribex.core.view.HeaderGridView;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.explore.fragment.MLSAccountRowViewData;
import com.zenribex.messaging.model.HsConversationMessageItem;
import com.zenribex.messaging.model.HsConversationMessagePropertyAddressItem;
import com.zenribex.snap.adapter.DebugController;
import com.zenribex.snap.adapter.DebugSnapHolder;
import com.zenribex.snap.adapter.PropertyAddressItemAdapterController;
import com.zenribex.snap.api.model.HsSchoolItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.vendor.clientfavorites.VendorClientActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SnapListFragment extends HsInfiniteListFragment {

    /**
     * Argument key for an int that SnapListManager.getTypeForInt maps to a list type; parseArgs
     * reads -1 when the key is absent.
     */
    public static final String LIST_TYPE_KEY = "adapter_type_key";
    /**
     * Argument key for the long area id, read only for STREAM lists, with -1 when absent.
     */
    public static final String AREA_ID_KEY = "area_id_key";

    /**
     * Stays null until parseArgs finds arguments that map to a type.
     */
    private SnapListManager.ListType adapterType = null;
    /**
     * USER and FAVORITES lists set this to a user id and STREAM lists set it to an area id; every
     * other type keeps 0. The value is passed to the property address controller.
     */
    private Long id = 0L;
    @Inject
    protected SnapListManager listManager;
    @Inject
    protected DebugSnapHolder debugSnapHolder;
    private PropertyAddressItemAdapterController adapter;
    /**
     * Not final because onCreate swaps in a new group when this one has already been disposed.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cleared rather than disposed in onDestroyView, so the same group accepts subscriptions again
     * when the view is created anew.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();
    private OnItemDelegateSelectedListener mOnItemDelegateSelectedListener;
    private boolean fromMessages;
    private int conversationId;
    @Inject
    SnapListViewModel.Factory factory;
    private View vendorSection;
    private TextView vendorText;
    /**
     * Null until the first emission from the view model, and until then clicks on the vendor
     * section do nothing.
     */
    private List<MLSAccountRowViewData> mlsAccounts = null;

    private SnapListViewModel viewModel;
    /**
     * Created lazily because the injected factory is needed to build it; the ViewModelProvider
     * scoped to this fragment returns the same instance on later calls.
     */
    private SnapListViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(SnapListViewModel.class);
        }
        return viewModel;
    }

    /**
     * With null args no arguments are set, so parseArgs later logs an error and every field keeps
     * its default.
     */
    public static SnapListFragment newInstance(Bundle args) {
        SnapListFragment snapListFragment = new SnapListFragment();
        if (args != null) {
            snapListFragment.setArguments(args);
        }
        return snapListFragment;
    }

    @Override
    public void inject(AggregatorEntryPoint daggerAggregatorEntryPoint) {
        daggerAggregatorEntryPoint.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArgs();
        // One listener per onCreate, shared by whichever controller buildController creates.
        mOnItemDelegateSelectedListener = getNewGeneralOnItemDelegateSelectedListenerInstance();
        // onDestroy disposes this group, and RxJava disposes anything added to a disposed
        // CompositeDisposable right away, so a fresh group is needed if this instance is created
        // again.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public OnItemDelegateSelectedListener getNewGeneralOnItemDelegateSelectedListenerInstance() {
        return new OnItemDelegateSelectedListener() {
            @Override
            public void onPropertyAddressItemDelegateSelected(PropertyAddressItemDelegate item) {
                // When opened from messages, the chosen item goes back to the caller in the result
                // intent under "propertyItem" with RESULT_CANCELED, and the activity finishes;
                // otherwise the item goes to launchActivityEndpoint.
                if (fromMessages) {
                    Intent toSend = new Intent();
                    toSend.putExtra("propertyItem", item);
                    getActivity().setResult(Activity.RESULT_CANCELED, toSend);
                    getActivity().finish();
                } else {
                    launchActivityEndpoint(item);
                }
            }

            @Override
            public void onHsSchoolItemSelected(HsSchoolItem schoolItem) {
                // since school item selected isn't implemented for this one, do nothing
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_snap_list, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getActivity().getApplicationContext();
        AbsListView absListView = view.findViewById(android.R.id.list);
        vendorSection = view.findViewById(R.id.vendor_client_favorites);
        vendorText = view.findViewById(R.id.vendor_client_text);
        // The click opens the vendor client screen with the latest account list, but only once an
        // emission has set mlsAccounts.
        vendorSection.setOnClickListener(clickedView -> {
            if (mlsAccounts != null) {
                startActivity(VendorClientActivity.getIntent(requireContext(),
                        (ArrayList<MLSAccountRowViewData>) mlsAccounts));
            }
        });
        // Each emission is a pair: the second value is the account list, and the first is the
        // argument formatted into the vendor text. An empty list hides the section. The
        // subscription lives in viewDisposables, so it ends with the view.
        viewDisposables.add(getViewModel().getMLSContactAccounts().subscribe(it -> {
            mlsAccounts = it.getSecond();
            if (mlsAccounts.isEmpty()) {
                vendorSection.setVisibility(View.GONE);
            } else {
                vendorSection.setVisibility(View.VISIBLE);
                vendorText.setText(getString(com.zenribex.shared_res.R.string.vendor_client_favorites_text,
                        it.getFirst()));
            }
        }));

        // An empty View is added as a header, and for a plain ListView also as a footer; other
        // AbsListView types get neither.
        View headerView = new View(context);
        if (absListView instanceof HeaderGridView) {
            ((HeaderGridView) absListView).addHeaderView(headerView);
        } else if (absListView instanceof ListView) {
            ((ListView) absListView).addHeaderView(headerView);
            ((ListView) absListView).addFooterView(new View(context));
        }

        super.onViewCreated(view, savedInstanceState);
    }

    private void parseArgs() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives -1, and getTypeForInt may leave adapterType null, in which case
            // id is not set.
            adapterType = SnapListManager.getTypeForInt(args
                    .getInt(LIST_TYPE_KEY, -1));
            // Missing keys read as false and 0.
            fromMessages = args.getBoolean("from_messages");
            conversationId = args.getInt("conversation_id");
            if (null != adapterType) {
                switch (adapterType) {
                    case USER:
                        //fall through
                    case FAVORITES:
                        // The user id is stored as an int and widened to long, so a missing key
                        // gives 0.
                        id = (long) args.getInt("arg_user_id", 0);
                        break;
                    case STREAM:
                        id = args.getLong(AREA_ID_KEY, -1L);
                        break;
                }
            }
        } else {
            // With no arguments, every field keeps its default value.
            Log.e(logTag(), "missing required args");
        }
    }

    @Nullable
    @Override
    protected InfiniteAdapter buildController() {
        FragmentActivity activity = getActivity();
        // The seven types from USER through MESSAGING register the message callback and then fall
        // through to the property address adapter. LISTINGS builds that adapter without the
        // callback, DEBUG builds a DebugController, and any other value is logged and returns
        // null.
        switch (adapterType) {
            case USER:
                //fall through
            case FAVORITES:
                //fall through
            case STREAM:
                //fall through
            case NEARBY:
                //fall through
            case ALL:
                //fall through
            case RECENTS:
                //fall through
            case MESSAGING:
                // The callback stays registered on listManager until onDestroyView sets it to
                // null.
                listManager.setCallback(new GenericTask.Callback<HasItems<HsConversationMessageItem>>() {
                    @Override
                    public void onSuccess(@Nullable HasItems<HsConversationMessageItem> messageItemList) {
                        if (messageItemList != null) {
                            HasItems hasPropertyAddressItemList;
                            List itemList;
                            // Only the first item's type is checked, and then every item is cast,
                            // so a non-empty list has to hold only
                            // HsConversationMessagePropertyAddressItem. For example, three such
                            // messages give a model of three property addresses, in the same
                            // order.
                            if (!messageItemList.getList().isEmpty()
                                    && messageItemList.getItem(0) instanceof HsConversationMessagePropertyAddressItem) {
                                itemList = new ArrayList<>();
                                for (int i = 0; i < messageItemList.getList().size(); i++) {
                                    itemList
                                            .add(((HsConversationMessagePropertyAddressItem) messageItemList.getItem(i)).getPropertyAddress());
                                }
                                hasPropertyAddressItemList = new SimpleHasItems<>(itemList, false);
                            } else {
                                // An empty list, or one whose first item is not a property address
                                // message, becomes an empty model marked as having no more items.
                                hasPropertyAddressItemList = new SimpleHasItems<>();
                                hasPropertyAddressItemList.setHasMore(false);
                            }
                            // adapter is the controller that buildPropertyAddressAdapter assigns
                            // in the same fall-through path.
                            adapter.setModel(hasPropertyAddressItemList);
                        } else {
                            HasItems message = new SimpleHasItems<>();
                            message.setHasMore(false);
                            adapter.setModel(message);
                        }
                        // After each success, whatever the result, the pending request for this
                        // list type and conversation is cleared from listManager.
                        listManager.clearRequest(adapterType, conversationId);
                    }

                    @Override
                    public void onFailure(@Nullable Object error) {
                        // nothing to do here
                    }
                });
                // fall through
            case LISTINGS:
                // The fragment-level disposables group is passed in, so the adapter's
                // subscriptions last until onDestroy, not just as long as the view.
                return buildPropertyAddressAdapter(id, disposables);
            case DEBUG:
                // DEBUG lists use the injected debugSnapHolder, and no listManager callback is set
                // for them.
                return new DebugController(activity, debugSnapHolder, mOnItemDelegateSelectedListener, disposables);
        }
        Log.e(logTag(), "Unknown adapter type: " + adapterType);
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is refreshed on every resume, not only the first time.
        refreshData();
    }

    @Override
    public void onDestroy() {
        // Disposing the group ends the subscriptions held by the adapter controllers.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clearing the callback stops listManager from calling into an adapter whose view is gone.
        listManager.setCallback(null);
        viewDisposables.clear();
        super.onDestroyView();
    }

    private InfiniteAdapter buildPropertyAddressAdapter(Long id, CompositeDisposable disposables) {
        FragmentActivity activity = getActivity();
        FragmentManager fm = getChildFragmentManager();
        // apiFacade and bus are fields inherited from the base fragments and filled in by
        // injection.
        adapter = new PropertyAddressItemAdapterController(activity, apiFacade, bus, fm,
                listManager, adapterType, id, conversationId, mOnItemDelegateSelectedListener, disposables);
        if (fromMessages) {
            // A list opened from messages turns off the view pager.
            adapter.setShouldUseViewPager(false);
        }
        return adapter;
    }
}
