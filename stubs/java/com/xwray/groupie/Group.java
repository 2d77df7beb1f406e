// Stand-in for groupie (com.xwray:groupie), which Maven Central does not serve; only what the app calls.
package com.xwray.groupie;

/** Rows that show together in a GroupAdapter; tells its observer when its rows change. */
public interface Group {
    int getItemCount();

    Item<?> getItem(int position);

    void setObserver(Runnable onChanged);
}
