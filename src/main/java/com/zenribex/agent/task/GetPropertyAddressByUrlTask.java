package com.zenribex.agent.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.PropertyAddressItem;

import java.util.Map;

public class GetPropertyAddressByUrlTask extends GenericHttpTask
{
    private static final long serialVersionUID = -6746622918426418477L;

    /**
     * The address to resolve. It is sent exactly as given, with no fallback for null.
     */
    private String url;

    public GetPropertyAddressByUrlTask(UrlBuilder urlBuilder, String url)
    {
        super(urlBuilder);
        this.url = url;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> fields)
    {
        // Unlike the id-based tasks, no toParam conversion or default value is applied here.
        fields.put("url", url);
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse)
    {
        GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);

        return parser.getResult().getWrappedObject();
    }

    @Override
    protected String getEndPoint()
    {
        return "/service/propertyAddresses/GetByUrl";
    }

    private static class Wrapper extends GenericWrapper<PropertyAddressItem> {}
}
