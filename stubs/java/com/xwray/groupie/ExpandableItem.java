// Stand-in for groupie (com.xwray:groupie), which Maven Central does not serve; only what the app calls.
package com.xwray.groupie;

/** A header that an ExpandableGroup hands itself to, so the header can toggle it. */
public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
