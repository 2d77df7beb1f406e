/*
 * Holds a Context, a UrlBuilder and an otto Bus in static fields marked for injection, so code
 * without an injected instance can reach them. Each field stays null until injection or
 * setUrlBuilder assigns it.
 */
package com.zenribex.util;

import android.content.Context;

import com.zenribex.core.api.UrlBuilder;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class StaticInjections {

    @Inject
    public static Context context;

    @Inject
    protected static UrlBuilder urlBuilder;
    
    @Inject
    public static Bus bus;
    
    public static UrlBuilder urlBuilder() {
        return urlBuilder;
    }
    
    public static void setUrlBuilder(UrlBuilder newUrlBuilder) {
        urlBuilder = newUrlBuilder;
    }
    
}
