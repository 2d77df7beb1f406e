/*
 * Fetches the app configuration from the misc GetConfig endpoint, sending the stored date stamp in
 * the request body and turning the JSON reply into a Config. The static parse method holds the
 * unwrapping, so other code can call it without a task, and parseJSONResponse just delegates to
 * it. Response headers are ignored.
 */
package com.zenribex.core.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.Config;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.List;
import java.util.Map;

public class GetConfigTask extends GenericHttpTask
{
    /**
     * Generated.
     */
    private static final long serialVersionUID = 6142345408244242488L;
    private String lastDateStamp;
    
    public static Config parse(String s)
    {
        GenericParser<Wrapper> parser =
                new GenericParser<Wrapper>();
        parser.parse(s, Wrapper.class);
        Config config =
                parser.getResult().getWrappedObject();
        return config;
    }
    
    public GetConfigTask(UrlBuilder urlBuilder, String lastDateStamp) {
        super(urlBuilder);
        this.lastDateStamp = lastDateStamp;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        // String.valueOf sends a null stamp as the text "null" rather than throwing.
        requestBody.put("date", String.valueOf(lastDateStamp));
    }   

    @Override
    protected void parseResponseHeaders(Map<String, List<String>> headers)
    {
        // Nothing.
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse)
    {
        return parse(jsonResponse);
    }

    @Override
    protected String getEndPoint() {
        return "/service/misc/GetConfig";
    }
    
    /**
     * A concrete subclass, so the parser sees Config as the wrapped type.
     */
    private static class Wrapper extends GenericWrapper<Config> {}
}
