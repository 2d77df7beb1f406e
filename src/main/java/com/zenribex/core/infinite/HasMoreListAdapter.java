/*
 * ListAdapter contract adding one call, more(), with no arguments and no result.
 */
package com.zenribex.core.infinite;

import android.widget.ListAdapter;

@Deprecated
public interface HasMoreListAdapter extends ListAdapter {
	void more();
}
