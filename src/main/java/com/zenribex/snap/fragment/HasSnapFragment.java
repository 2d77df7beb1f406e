/*
 * Base for fragments that act on one property snap, described by an ActionablePropertyContext
 * carried in the fragment arguments. The static argsFor methods write a Bundle and
 * parsePropertyContext reads it back, preferring the full item JSON and falling back to bare ids.
 * onCreate parses the arguments and either keeps a full item or, when only ids are known, asks
 * apiFacade for the snap instance. Either way the subclass's itemUpdated() is then called.
 * busDriver stays registered only between onResume and onPause.
 */
package com.zenribex.snap.fragment;

import android.os.Bundle;
import android.util.Log;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.HsPropertySnapInstanceComment;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.model.ActionablePropertyContext;
import com.zenribex.snap.model.SimplePropertyContext;
import com.zenribex.util.BusDriver;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class HasSnapFragment extends HsFragment {
    private static final String LOG_TAG = "HasSnapFragment";
    private static final String COMMENTS = "comments";
    private static final String IS_FOR_CYCLE_KEY = "is_for_cycle";

    public static final String INSTANCE_ID_KEY = "instance_id";
    public static final String SNAP_ID_KEY = "snap_id";
    public final static String ADDRESS_ID_KEY = "address_id";
    public static final String PROPERTY_ID_KEY = "property_id";

    /**
     * No argsFor method writes IMAGE_UUID_KEY, so a caller that needs an image uuid puts it into
     * the Bundle itself.
     */
    public final static String IMAGE_UUID_KEY = "image_uuid_key";
    public final static String ITEM_JSON_KEY = "item_json_key";

    /**
     * Returns null for a null item. Otherwise it stores the four ids plus the item's JSON, and
     * parsePropertyContext uses the JSON in preference to the ids.
     */
    public static Bundle argsFor(ActionablePropertyContext item) {
        if (item == null) return null;
        Bundle args = argsFor(
                item.getSnapId(),
                item.getSnapInstanceId(),
                item.getPropertyAddressId(),
                item.getPropertyId(),
                null);
        args.putString(ITEM_JSON_KEY, item.toJson());
        return args;
    }

    /**
     * Null ids become zero, so argsFor(5L, null, null, null, null) stores snap 5 and zero for the
     * instance, address and property ids. Comments are stored as given, including null.
     */
    public static Bundle argsFor(Long snapId, Integer snapInstanceId,
                                 Long propertyAddressId, Long propertyId,
                                 ArrayList<HsPropertySnapInstanceComment> comments) {
        Bundle args = new Bundle();
        snapId = snapId != null ? snapId : 0L;
        snapInstanceId = snapInstanceId != null ? snapInstanceId : 0;
        propertyAddressId = propertyAddressId != null ? propertyAddressId : 0L;
        propertyId = propertyId != null ? propertyId : 0L;
        args.putLong(SNAP_ID_KEY, snapId);
        args.putInt(INSTANCE_ID_KEY, snapInstanceId);
        args.putLong(ADDRESS_ID_KEY, propertyAddressId);
        args.putLong(PROPERTY_ID_KEY, propertyId);
        args.putSerializable(COMMENTS, comments);
        return args;
    }

    public static Bundle argsFor(Long snapId, Integer snapInstanceId) {
        return argsFor(snapId, snapInstanceId, 0L, 0L, null);
    }

    /**
     * The Item in whose context this fragment is created.
     */
    protected PropertyAddressItemDelegate item;
    /**
     * Holds the parsed context. It is the same object as item when it is a
     * PropertyAddressItemDelegate; otherwise it carries ids only and item is null.
     */
    protected ActionablePropertyContext propertyContext;
    protected String imageUuid;
    protected boolean isForCycle = false;

    @Inject
    protected BusDriver busDriver;

    @Inject
    protected APIFacade apiFacade;

    @Inject
    protected UrlBuilder urlBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsing happens here and may start a snap instance request, so the injected fields,
        // apiFacade included, must be set before onCreate.
        parseArgs();
    }

    @Override
    public void onResume() {
        super.onResume();
        busDriver.register();
    }

    protected void refreshInstance() {
        apiFacade.retrieveSnapInstance(propertyContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        busDriver.unregister();
    }

    public void parseArgs() {
        Bundle args = getArguments();
        // These fields are cleared first so a second call does not keep values from earlier
        // arguments. propertyContext is not cleared and keeps its old value when there are no
        // arguments.
        imageUuid = null;
        item = null;
        isForCycle = false;

        if (args != null) {
            imageUuid = args.getString(IMAGE_UUID_KEY);
            isForCycle = args.getBoolean(IS_FOR_CYCLE_KEY, false);
            itemUpdated(parsePropertyContext(args));
        } else {
            itemUpdated();
        }
    }

    public static ActionablePropertyContext parsePropertyContext(Bundle args) {
        if (args == null) return null;

        // A JSON string wins over any ids that are also in the Bundle.
        String itemJson = args.getString(ITEM_JSON_KEY);
        if (itemJson != null) {
            if (LOG_ENABLED) Log.v(LOG_TAG, "Parsing: " + itemJson);
            return PropertyAddressItemDelegate.newInstance(itemJson);
        }
        long snapId = args.getLong(SNAP_ID_KEY, 0);
        int snapInstanceId = args.getInt(INSTANCE_ID_KEY, 0);
        long propertyAddressId = args.getLong(ADDRESS_ID_KEY, 0);
        long propertyId = args.getLong(PROPERTY_ID_KEY, 0);

        Log.w(LOG_TAG, String.format("Null snap item: %d %d %d %d",
                snapId, snapInstanceId, propertyAddressId, propertyId));
        // Returns a context whenever args is non-null, even if every id is zero, and the warning
        // above logs the ids used.
        return new SimplePropertyContext(snapId, snapInstanceId, propertyAddressId, propertyId);
    }

    private void itemUpdated(ActionablePropertyContext context) {
        propertyContext = context;

        // Only a full item skips the request. A context with ids only triggers refreshInstance,
        // whose result is not stored here.
        if (propertyContext instanceof PropertyAddressItemDelegate) {
            item = (PropertyAddressItemDelegate) propertyContext;
        } else {
            item = null;
            refreshInstance();
        }

        itemUpdated();
    }

    /**
     * Wraps a full item. A non-null result is a PropertyAddressItemDelegate, so no snap instance
     * request is made.
     */
    public void itemUpdated(HsPropertyAddressItem item) {
        itemUpdated(PropertyAddressItemDelegate.newInstance(item));
    }

    public abstract void itemUpdated();

    public PropertyAddressItemDelegate getItem() {
        return item;
    }
}
