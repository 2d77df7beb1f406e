package com.zenribex.core.api.model;

import com.google.gson.Gson;
import com.zenribex.core.data.GsonManager;

/**
 * Parses a service response into the wrapper class the caller names and keeps it for getResult.
 */
public class GenericParser<T> {

    private T result;

    public static Gson defaultGson() {
        return GsonManager.getInstance();
    }

    public void parse(String json, Class<T> clazz) {
        result = defaultGson().fromJson(json, clazz);
    }

    public T getResult() {
        return result;
    }
}
