package com.zenribex.agent.task;

import com.google.gson.Gson;
import com.zenribex.agent.api.AgentsRequest2;
import com.zenribex.agent.api.model.HsAgentRequestResult;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

public class AgentsRequestTask extends GenericHttpTask
{
    private static final long serialVersionUID = -5133802185363637061L;

    private AgentsRequest2 request;

    public AgentsRequestTask(UrlBuilder urlBuilder, AgentsRequest2 request)
    {
        super(urlBuilder);
        this.request = request;
    }

    /**
     * No form fields are sent; the whole request is serialized
     * as a complete JSON body instead.
     */
    @Override
    protected void fillInRequestBody(Map<String, String> fields) {
    
    }
    
    /**
     * Returning true makes createCompleteJsonRequest supply the body, which is why
     * fillInRequestBody adds no fields.
     */
    @Override
    protected boolean canCreateCompleteJsonRequest() {
    	return true;
    }
    
    @Override
    protected String createCompleteJsonRequest() {
    	Gson gson = GsonManager.getInstance();
        // Gson uses AgentsRequest2's field names as JSON keys unless they are annotated. Renaming
        // a field therefore changes what the endpoint receives.
        return gson.toJson(request);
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
        return "/service/agents/Request_2";
    }

    /**
     * A concrete subclass keeps HsAgentRequestResult as the type argument. A class literal cannot
     * carry a generic parameter, so Wrapper.class is passed to the parser.
     */
    private static class Wrapper extends GenericWrapper<HsAgentRequestResult> {}
}
