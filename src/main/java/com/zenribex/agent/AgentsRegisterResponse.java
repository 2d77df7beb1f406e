package com.zenribex.agent;

import com.zenribex.core.api.producer.CanBuildEvent;

public class AgentsRegisterResponse implements CanBuildEvent {

    // Named after the key of the deserialized response
    private int d;

    @Override
    public Object buildEvent() {
        return new AgentsRegisterEvent(getResponseInt());
    }

    private int getResponseInt() {
        return d;
    }

}
