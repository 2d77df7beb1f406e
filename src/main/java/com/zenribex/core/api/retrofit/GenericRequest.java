/*
 * Free-form string key/value request body. GenericBuilder collects params into a map, build wraps
 * that map, and GenericRequestSerializer makes Gson write only the map's entries as a flat JSON
 * object.
 */
package com.zenribex.core.api.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.HashMap;

public class GenericRequest
{
	protected HashMap<String, String> request = new HashMap<>();

	protected GenericRequest()
	{
	}

	protected GenericRequest(HashMap<String, String> request)
	{
		this.request = request;
	}

	public static class GenericRequestSerializer implements JsonSerializer<GenericRequest>
	{
		@Override
		public JsonElement serialize(GenericRequest src, Type typeOfSrc, JsonSerializationContext context)
		{
			// Serializing the map as HashMap.class emits only the entries. For example,
			// addParam("a","1") yields {"a":"1"} rather than an object with a request field.
			return context.serialize(src.request, HashMap.class);
		}
	}

	public static class GenericBuilder
	{
		protected HashMap<String, String> request = new HashMap<>();

		public GenericBuilder addParam(String key, String value)
		{
			// A repeated key overwrites its earlier value.
			request.put(key, value);
			return this;
		}

		public GenericRequest build()
		{
			// The builder's own map is handed over, not a copy, so addParam calls after build also
			// change the built request.
			return new GenericRequest(request);
		}
	}
}
