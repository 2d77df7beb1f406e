/*
 * Posts a comment about a snap instance or property address and returns a SnapInstanceUpdatedEvent
 * built from the server's AddCommentResult. The identifiers go to the base class, which also fills
 * the shared request fields. This class adds the comment text and supplies both a snap endpoint
 * and a property-address endpoint. The reply is unwrapped from its Wrapper envelope before the
 * event is made.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;
import com.zenribex.snap.api.model.AddCommentResult;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

public class CommentOnSnapTask extends AbstractPropertyAddressTask {

    private static final long serialVersionUID = -6050658325179571454L;
    private static final String COMMENT = "comment";


    private CharSequence comment;

    /**
     * Parses the reply into a Wrapper and returns the AddCommentResult it carries, not the
     * envelope itself.
     */
    protected static AddCommentResult parseResult(String jsonResponse) {
        final GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);
        return parser.getResult().getWrappedObject();
    }

    public CommentOnSnapTask(UrlBuilder urlBuilder, Long snapId, Integer snapInstanceId, Long propertyAddressId, Long propertyId, CharSequence comment) {
        super(urlBuilder, snapId, snapInstanceId, propertyAddressId, propertyId);
        this.comment = comment;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        super.fillInRequestBody(requestBody);
        trySetField(requestBody, COMMENT, comment);
    }

    @Override
    protected SnapInstanceUpdatedEvent parseJSONResponse(String jsonResponse) {
        return instanceUpdatedEventFor(parseResult(jsonResponse));
    }

    @Override
    protected String getSnapEndPoint() {
        return "/service/snaps/AddComment";
    }

    @Override
    protected String getPropertyAddressEndPoint() {
        return "/service/propertyAddresses/AddComment";
    }

    private static class Wrapper extends GenericWrapper<AddCommentResult> {
    }
}
