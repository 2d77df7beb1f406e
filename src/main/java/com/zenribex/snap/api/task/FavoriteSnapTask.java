/*
 * Favorites or unfavorites a snap instance or property address, depending on the unfavorite flag
 * fixed at construction. The flag selects both the endpoint pair and the reply parser. Either
 * parsed result is then turned into a SnapInstanceUpdatedEvent by instanceUpdatedEventFor.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.HsFavorite;

public class FavoriteSnapTask extends AbstractPropertyAddressTask {

    private static final long serialVersionUID = -8574213978265291021L;
    private boolean unfavorite;

    /**
     * Favorite replies arrive inside a GenericWrapper envelope, so the HsFavorite is taken out of
     * it.
     */
    protected static HsFavorite parseFavoriteResult(String jsonResponse) {
        final GenericParser<FavoriteWrapper> parser = new GenericParser<FavoriteWrapper>();
        parser.parse(jsonResponse, FavoriteWrapper.class);
        return parser.getResult().getWrappedObject();
    }

    /**
     * Unfavorite replies are parsed directly as HsFavorite.UnfavoriteResult, with no envelope to
     * remove.
     */
    protected static HsFavorite.UnfavoriteResult parseUnfavoriteResult(String jsonResponse) {
        final GenericParser<HsFavorite.UnfavoriteResult> parser = new GenericParser<HsFavorite.UnfavoriteResult>();
        parser.parse(jsonResponse, HsFavorite.UnfavoriteResult.class);
        return parser.getResult();
    }

    public FavoriteSnapTask (UrlBuilder urlBuilder, Long snapId, Integer snapInstanceId, Long propertyAddressId, Long propertyId, boolean unfavorite) {
        super(urlBuilder, snapId, snapInstanceId, propertyAddressId, propertyId);
        this.unfavorite = unfavorite;
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
    	// With unfavorite true, the task uses parseUnfavoriteResult and the two Unfavorite paths.
    	// With false, it uses parseFavoriteResult and the two Favorite paths.
    	final SnapInstanceUpdatedEvent event = instanceUpdatedEventFor(unfavorite ? 
                parseUnfavoriteResult(jsonResponse) : parseFavoriteResult(jsonResponse));
        return event;
    }

    @Override
    protected String getPropertyAddressEndPoint() {
        return unfavorite ? "/service/propertyAddresses/Unfavorite" :
        	"/service/propertyAddresses/Favorite";
    }

    @Override
    protected String getSnapEndPoint() {
        return unfavorite ? "/service/snaps/Unfavorite" :
        	"/service/snaps/Favorite";
    }

    private static class FavoriteWrapper extends GenericWrapper<HsFavorite> {
    }
}
