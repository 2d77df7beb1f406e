/*
 * Reads one resource value on first request and caches it, so later calls skip the Resources
 * lookup. The ResourceType fixed at construction picks the Resources getter and which accessors
 * may be used; any other accessor throws UnsupportedOperationException.
 */
package com.zenribex.util;

import android.content.Context;
import android.content.res.Resources;

public class LazyResourceLoader {
	public enum ResourceType {
		DIMEN, INTEGER, COLOR
	};

	private int intValue;
	private float floatValue;
	private int size;
	private int offset;
	private int resourceId;
	private ResourceType type;

	public LazyResourceLoader(ResourceType type, int resId) {
		this.type = type;
		this.resourceId = resId;
		// MIN_VALUE sentinels mark each cached value as not yet loaded.
		this.size = Integer.MIN_VALUE;
		this.offset = Integer.MIN_VALUE;
		this.intValue = Integer.MIN_VALUE;
		this.floatValue = Float.MIN_VALUE;
	}

	public int getIntValue(Resources res) {
		if (intValue == Integer.MIN_VALUE) {
			// INTEGER, COLOR and DIMEN each map to their own getter; a DIMEN read here is rounded
			// to whole pixels.
			switch (type) {
			case INTEGER:
				intValue = res.getInteger(resourceId);
				break;
			case COLOR:
				intValue = res.getColor(resourceId);
				break;
			case DIMEN:
				intValue = res.getDimensionPixelSize(resourceId);
				break;
			default:
				throw new UnsupportedOperationException(type + " not supported");
			}
		}
		return intValue;
	}

	public float getFloatValue(Resources res) {
		if (floatValue == Float.MIN_VALUE) {
			switch (type) {
			case DIMEN:
				floatValue = res.getDimension(resourceId);
				break;
			default:
				throw new UnsupportedOperationException(type + " not supported");
			}
		}
		return floatValue;
	}

	@Deprecated
	public int getSize(Context ctx) {
		return getSize(ctx.getResources());
	}

	public int getSize(Resources res) {
		if (type == ResourceType.DIMEN) {
			// A negative size counts as unloaded, so the first call fills it.
			if (size < 0) {
				size = res.getDimensionPixelSize(resourceId);
			}
			return size;
		} else
			throw new UnsupportedOperationException(type + " not supported");
	}

	public int getOffset(Resources res) {
		if (type == ResourceType.DIMEN) {
			if (offset < 0) {
				// Unlike getSize, the pixel offset truncates rather than rounds, e.g. 10.7px gives
				// 10 here and 11 from getSize.
				offset = res.getDimensionPixelOffset(resourceId);
			}
			return offset;
		} else
			throw new UnsupportedOperationException(type + " not supported");
	}
}
