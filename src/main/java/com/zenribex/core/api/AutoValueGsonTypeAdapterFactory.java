package com.zenribex.core.api;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson TypeAdapterFactory for the AutoValue model classes. Register it with the Gson builder you use.
 */
public abstract class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {
	/** Use this method when registering this TypeAdapter */
	public static TypeAdapterFactory create() {
		return new AutoValueGson_AutoValueGsonTypeAdapterFactory();
	}
}
