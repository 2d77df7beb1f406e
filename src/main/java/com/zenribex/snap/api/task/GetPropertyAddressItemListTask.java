/*
 * Paged list request for property address items built on SkipTakeTask. The response text is parsed
 * into a PropertyAddressListWrapper, and each subclass wraps the parsed items into its own event
 * object through wrapResult. The two-argument constructor passes refresh as false.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.ArrayList;

public abstract class GetPropertyAddressItemListTask extends SkipTakeTask<HsPropertyAddressItem> {
    private static final long serialVersionUID = -1228670345179258111L;

    public GetPropertyAddressItemListTask(UrlBuilder urlBuilder, HasItems<HsPropertyAddressItem> oldItems) {
        this(urlBuilder, oldItems, false);
    }

    public GetPropertyAddressItemListTask(UrlBuilder urlBuilder,
                    HasItems<HsPropertyAddressItem> oldItems, boolean refresh) {
        super(urlBuilder, oldItems, refresh);
    }

    @Override
    protected HasItems<HsPropertyAddressItem> parseNewItems(String result) {
        // A new parser is created on each call, so parsing keeps no state between pages.
        GenericParser<PropertyAddressListWrapper> parser = new GenericParser<PropertyAddressListWrapper>();
        parser.parse(result, PropertyAddressListWrapper.class);
        return parser.getResult();
    }

    @Override
    protected Object createEvent(HasItems<HsPropertyAddressItem> newItems) {
        // create a wrapper which will insure the type information is preserved
        return wrapResult(newItems);
    }

    /**
     * Subclasses return the concrete event object; whatever they return becomes the result of
     * createEvent unchanged.
     */
    protected abstract Object wrapResult(HasItems<HsPropertyAddressItem> newItems);

    public static class PropertyAddressList extends ArrayList<HsPropertyAddressItem> {
    }

    /**
     * The concrete subclass gives the parser a class whose element type, HsPropertyAddressItem,
     * survives erasure; a class literal of the generic SimpleHasItems could not carry it.
     */
    public static class PropertyAddressListWrapper extends SimpleHasItems<HsPropertyAddressItem> {
    }

}
