/*
 * Sends two integer bitmasks to the preferences service: one for the preferences to switch on and
 * one for those to switch off. It overrides the same three GenericHttpTask hooks as other tasks,
 * supplying the parameters, the path and a Gson parse into a Boolean wrapper.
 */
package com.zenribex.user.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.network.core.GenericWrapper;

import java.util.Map;

public class SetPreferencesTask extends GenericHttpTask {

    private static final long serialVersionUID = 6892110071114776580L;
    /**
     * For example, onBits 5 and offBits 2 are sent as preferencesOn and preferencesOff. A zero
     * mask is still passed, because both fields are primitive ints that cannot be left out.
     */
    private int onBits;
    private int offBits;

    public SetPreferencesTask(UrlBuilder urlBuilder, int onBits, int offBits) {
        super(urlBuilder);
        this.onBits = onBits;
        this.offBits = offBits;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> params) {
        trySetField(params, "preferencesOn", onBits);
        trySetField(params, "preferencesOff", offBits);
    }

    @Override
    protected Object parseJSONResponse(String json) {
        return GsonManager.getInstance().fromJson(json, SetPreferencesResult.class);
    }

    @Override
    protected String getEndPoint() {
        return "/service/users/SetPreferences";
    }

	/**
	 * Concrete subclass so that Gson keeps the Boolean type argument, which erasure would
	 * otherwise lose.
	 */
	public final static class SetPreferencesResult extends GenericWrapper<Boolean> {}
}
