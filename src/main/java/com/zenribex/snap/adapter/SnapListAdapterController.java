/*
 * Connects a SnapListManager list to adapter rows, thumbnails and click handling for one list type
 * and id. The constructor stores the list identity and loads the model at once through getData.
 * Later refresh and paging calls go back to the same manager with the same type and id. Rows are
 * built by the item's runtime class, and the click and long-press handlers turn the tapped item
 * into a PropertyAddressItemDelegate through castToDelegate. A confirmed delete removes the item
 * from the shared model list and redraws the adapter.
 */
package com.zenribex.snap.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.zenribex.R;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.listeners.OnItemDelegateSelectedListener;
import com.zenribex.debug.DebugManager;
import com.zenribex.snap.api.model.HsPropertyAddressFeedItem;
import com.zenribex.snap.api.model.HsPropertyAddressFeedItemDelegate;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.snap.model.HasSnapHeaderInfo;
import com.zenribex.snap.view.AddressHeaderSnippet;
import com.zenribex.snap.view.SnapImageView;
import com.zenribex.snap.view.SnapRowView;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;
import com.zenribex.util.NumberUtil;
import com.squareup.otto.Bus;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

/**
 * The model can hold items of mixed classes, so each builder checks the runtime class rather than
 * relying on T.
 */
public abstract class SnapListAdapterController<T> extends SnapItemController<T> {

    /**
     * Every load, refresh and paging request goes through this manager, and getData returns false
     * when it is null.
     */
    protected SnapListManager listManager;
    /**
     * Together with id, this selects the list the manager serves; it also forms the log tag and
     * decides whether long presses are handled.
     */
    protected SnapListManager.ListType type;
    /**
     * Converted with NumberUtil.toInteger before every manager call.
     */
    protected Long id;
    /**
     * Passed only on the normal load in getData, not on a forced refresh or when paging.
     */
    protected int conversationId;
    /**
     * Receives the delegate of a tapped item and is called without a null check whenever a
     * delegate is found.
     */
    private OnItemDelegateSelectedListener mOnItemDelegateSelectedListener;
    /**
     * Handed to each property cell and snap row.
     */
    private CompositeDisposable disposables;

    private String logTag;
    /**
     * Property cells use the square grid layout when this is true and the 16:9 layout otherwise.
     */
    private boolean isTablet = false;
    private boolean useViewPager = true;

    public SnapListAdapterController(Context context,
                                     APIFacade apiFacade,
                                     Bus bus,
                                     FragmentManager fragmentManager,
                                     SnapListManager listManager,
                                     SnapListManager.ListType type,
                                     Long id,
                                     int conversationId,
                                     OnItemDelegateSelectedListener listener,
                                     CompositeDisposable disposables) {
        super(context,
                apiFacade,
                bus,
                fragmentManager);
        this.listManager = listManager;
        this.type = type;
        this.id = id;
        this.conversationId = conversationId;
        mOnItemDelegateSelectedListener = listener;
        // Set before getData runs, so every row built afterwards sees the right layout choice.
        isTablet = context.getResources().getBoolean(R.bool.isTablet);
        this.disposables = disposables;
        // The model is loaded during construction with a normal, non-forced request, so the
        // adapter has data before first use if the manager returns any.
        getData(false);
    }

    /**
     * Returns false only when there is no list manager; otherwise it returns true whether or not
     * data came back.
     */
    public boolean getData(boolean pullToRefresh) {
        if (listManager == null) {
            Log.e(logTag(), "Null list manager");
            return false;
        }

        // A pull-to-refresh clears the model and asks the manager for a forced refresh, but sets
        // no new model itself. The normal branch replaces the model with the manager's list for
        // this type, id and conversation.
        if (pullToRefresh) {
            setModel(null);
            listManager.forceRefresh(type, NumberUtil.toInteger(id));
        } else {
            setModel((HasItems<T>) listManager.getData(type, NumberUtil.toInteger(id), conversationId));
        }
        return true;
    }

    @Override
    public boolean refreshData() {
        return getData(false);
    }

    @Override
    public void requestMore() {
        // Paging sends only type and id; conversationId is not passed.
        listManager.getMore(type, NumberUtil.toInteger(id));
    }

    @Override
    public String logTag() {
        // The tag is cached on first use, so type must be set by then, and later changes to type
        // do not change it.
        if (logTag == null) {
            logTag = type.toString() + "-SnapListAdapterController";
        }
        return logTag;
    }

    public void setShouldUseViewPager(boolean useViewPager) {
        this.useViewPager = useViewPager;
    }

    /**
     * Property address items get a freshly inflated property cell on every call, feed items reuse
     * a recycled SnapRowView, and any other item falls back to a header row.
     */
    @Override
    public View buildRowView(final int position, View view, ViewGroup parent) {
        T item = model.getItem(position);
        if (item instanceof HsPropertyAddressItem) {
            HsPropertyAddressItem hsItem = ((HsPropertyAddressItem) item);
            final PropertyAddressItemDelegate delegate = hsItem.delegate();

            switch (type) {
                default:
                    break;
            }

            view = LayoutInflater.from(context).inflate(isTablet ? R.layout.view_property_cell_1_1_gridview : R.layout.view_property_cell_16_9,  parent, false);
            ((ViewPropertyCell)view).setModel(PropertyAddressItemDelegate.newInstance(hsItem), disposables);
            ((ViewPropertyCell)view).setLongClickListener(v -> {
                // Returning false leaves the long press unconsumed when the delegate offers no
                // negative action.
                final SnapItemController.NegativeActionType actionType = delegate.getNegativeActionType();
                if (NegativeActionType.NONE.equals(actionType)) {
                    return false;
                }

                // Index 0 is the action's label and index 1 is Cancel; the dialog callback
                // switches on this order.
                CharSequence[] colors = new CharSequence[] {actionType.getShortString(), "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(delegate.getFullStreetAddress());

                builder.setInverseBackgroundForced(true);
                builder.setItems(colors, (dialog, which) -> {
                    switch(which) {
                        case 0:
                            switch (actionType) {
                                case DELETE:
                                    deleteSnap(delegate);
                                    // Removes the captured position from the model's backing list
                                    // and notifies the adapter, so the row disappears without a
                                    // reload.
                                    getModel().getList().remove(position);
                                    notifyDataSetChanged();
                                    break;
                                case NONE:
                                    dialog.dismiss();
                                    break;
                            }
                            break;
                        case 1:
                            // do nothing
                            break;
                        // Any index other than 0 or 1 is logged and returns early, skipping the
                        // dismiss below.
                        default:
                            Timber.w("Unknown: %s", which);
                            return;
                    }
                    // Reached for both the action and Cancel, so either choice closes the dialog.
                    dialog.dismiss();
                });
                builder.create().show();
                return true;
            });
        } else if (item instanceof HsPropertyAddressFeedItem) {
            HsPropertyAddressFeedItem hsItem = ((HsPropertyAddressFeedItem) item);
            PropertyAddressItemDelegate delegate = hsItem.delegate();

            view = buildSnapRow(view, parent, delegate);

            // The overview image is set only when the delegate has one, because buildSnapRow has
            // already cleared any image left on a recycled row.
            if (delegate.getImageUuid() != null) {
                ((SnapRowView)view).getOverviewView().setImageUuid(delegate.getImageUuid());
            }
            ((SnapRowView)view).setUserInfo(((HsPropertyAddressFeedItem) item).getUser());
        } else {
            view = buildUnknownRow(view, parent, item);
        }
        return view;
    }

    /**
     * Reuses the given view when it is a ViewGroup and otherwise inflates a grid thumbnail. Only
     * property address items fill in the medium-size image and the city and state text; other
     * types get the view back unchanged.
     */
    @Override
    public View buildThumbView(final int position, View view, ViewGroup parent) {
        ViewGroup viewGroup;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.snap_view_grid_thumb, parent, false);
        }
        T item = model.getItem(position);
        if (item instanceof HsPropertyAddressItem) {
            HsPropertyAddressItem hsItem = ((HsPropertyAddressItem) item);
            PropertyAddressItemDelegate delegate = hsItem.delegate();

            ((SnapImageView) viewGroup.findViewById(R.id.snap_view_grid_thumb_image)).setModel(delegate, null, ImageSize.MEDIUM);
            ((TextView) viewGroup.findViewById(R.id.snap_view_grid_thumb_text)).setText(delegate.getCityState());
        }
        return viewGroup;
    }

    /**
     * A recycled SnapRowView has its overview image cleared first, so a new delegate without an
     * image does not keep the previous one. Otherwise a new row is inflated with this controller.
     */
    private SnapRowView buildSnapRow(View view, ViewGroup parent, PropertyAddressItemDelegate delegate) {
        if (view instanceof SnapRowView) {
            view = (SnapRowView) view;
            ((SnapRowView)view).getOverviewView().setImageUuid(null);
        } else {
            view = SnapRowView.inflateFromContext(context, parent, this);
        }
        ((SnapRowView)view).setSnapItem(delegate, disposables);
        return (SnapRowView) view;
    }

    /**
     * Always inflates a new header row and ignores the recycled view. Items with header info fill
     * it in; for null or other items the problem is logged and the row is returned without a
     * model.
     */
    private View buildUnknownRow(View view, ViewGroup parent, T item) {
        view = LayoutInflater.from(context).inflate(R.layout.snap_view_overview_row_header, parent, false);
        if (item instanceof HasSnapHeaderInfo) {
            ((AddressHeaderSnippet)view).setModel((HasSnapHeaderInfo)item);
        } else {
            if (item == null) {
                Log.e(logTag(), "Null item");
            } else {
                Log.e(logTag(), "Unknown type: " + String.valueOf(item.getClass()));
            }
        }
        return view;
    }

    @Override
    public AdapterView.OnItemClickListener buildItemClickListener() {
        return new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                // Adapter positions count header views, so headerViewCount is subtracted; with one
                // header, a tap at position 3 reads item 2.
                T item = getModel().getItem(position - headerViewCount);

                PropertyAddressItemDelegate delegate = castToDelegate(item);

                if (delegate != null) {
                    mOnItemDelegateSelectedListener.onPropertyAddressItemDelegateSelected(delegate);
                }
            }
        };
    }

    /**
     * Checks for null first, then tests the wrapper and delegate classes in turn, returning the
     * item itself when it already is a delegate. An unhandled class is logged and, like null,
     * gives null.
     */
    private PropertyAddressItemDelegate castToDelegate(T item) {
        if (item == null) {
            Log.e(logTag(), "null item");
            return null;
        } else if (item instanceof HsPropertyAddressItem) {
            return ((HsPropertyAddressItem) item).delegate();
        } else if (item instanceof PropertyAddressItemDelegate) {
            return (PropertyAddressItemDelegate) item;
        } else if (item instanceof HsPropertyAddressFeedItem) {
            return ((HsPropertyAddressFeedItem) item).delegate();
        } else if (item instanceof HsPropertyAddressFeedItemDelegate) {
            return (HsPropertyAddressFeedItemDelegate) item;
        } else {
            Log.e(logTag(), "Cannot handle item type: " + item.getClass().getSimpleName());
        }
        return null;
    }

    @Override
    public AdapterView.OnItemLongClickListener buildItemLongClickListener() {

        // Only USER lists get a long-press handler; every other type gets null from here.
        if (!type.equals(SnapListManager.ListType.USER)) {
            return null;
        }

        return new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                // Uses the same header offset as the click handler, and a null delegate leaves the
                // press unconsumed.
                final PropertyAddressItemDelegate item = castToDelegate(getModel().getItem(position - headerViewCount));

                if (item == null) {
                    return false;
                }

                final SnapItemController.NegativeActionType negativeAction = item.getNegativeActionType();
                if (NegativeActionType.NONE.equals(negativeAction)) {
                    return false;
                }

                CharSequence[] colors = new CharSequence[] {negativeAction.getShortString(), "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(item.getFullStreetAddress());

                builder.setInverseBackgroundForced(true);
                builder.setItems(colors, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch(which) {
                            case 0:
                                switch (negativeAction) {
                                    case DELETE:
                                        deleteSnap(item);
                                        // Removes the item at the header-adjusted index, which
                                        // matches the index used to read it, and then redraws.
                                        getModel().getList().remove(position - headerViewCount);
                                        notifyDataSetChanged();
                                        break;
                                    case NONE:
                                    default:
                                        dialog.dismiss();
                                        break;
                                }
                                break;
                            case 1:
                                // do nothing
                                break;
                            // Unexpected indexes are logged through DebugManager and return before
                            // the dismiss below.
                            default:
                                DebugManager.w(logTag(), "Unknown: " + which);
                                return;
                        }
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                return true;
            }
        };
    }
}
