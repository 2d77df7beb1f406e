/*
 * Public abstract saved-search type that declares the accessors, exposes the Gson adapter for
 * registration and formats the optional creation date with a format the caller supplies.
 */
package com.zenribex.blackknight.api.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Nullable;

public abstract class HsBlackKnightSavedSearch implements Parcelable
{
	public abstract Integer ID();
	public abstract String Name();

	@Nullable
	public abstract Date CreateDate();

	/**
	 * TypeAdapter
	 * */
	public static TypeAdapter<HsBlackKnightSavedSearch> typeAdapter(Gson gson) {
		return new $AutoValue_HsBlackKnightSavedSearch.GsonTypeAdapter(gson);
	}


	public String getFormattedDate(SimpleDateFormat sdf)
	{
		// Without a creation date the result is an empty string, never null.
		String date = "";
		if( CreateDate() != null )
		{
			date = sdf.format( CreateDate() );
		}

		return date;
	}
}
