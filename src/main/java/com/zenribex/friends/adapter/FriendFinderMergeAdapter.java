/*
 * Keeps a private, initially empty list of ListAdapter instances.
 */
package com.zenribex.friends.adapter;

import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendFinderMergeAdapter {

    private List<ListAdapter> adapters = new ArrayList<ListAdapter>();
    
}
