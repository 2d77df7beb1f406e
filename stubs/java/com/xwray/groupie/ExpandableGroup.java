// Stand-in for groupie (com.xwray:groupie), which Maven Central does not serve; only what the app calls.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/** A header row whose added groups show only while the group is expanded. */
public class ExpandableGroup implements Group {
    private final Group header;
    private final List<Group> children = new ArrayList<>();
    private boolean expanded;
    private Runnable observer;

    public ExpandableGroup(Group header) {
        this.header = header;
        if (header instanceof ExpandableItem) ((ExpandableItem) header).setExpandableGroup(this);
    }

    public void add(Group group) {
        children.add(group);
        group.setObserver(this::notifyChanged);
        if (expanded) notifyChanged();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onToggleExpanded() {
        expanded = !expanded;
        notifyChanged();
    }

    @Override
    public int getItemCount() {
        int count = header.getItemCount();
        if (expanded) for (Group child : children) count += child.getItemCount();
        return count;
    }

    @Override
    public Item<?> getItem(int position) {
        if (position < header.getItemCount()) return header.getItem(position);
        position -= header.getItemCount();
        for (Group child : children) {
            if (position < child.getItemCount()) return child.getItem(position);
            position -= child.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public void setObserver(Runnable onChanged) {
        observer = onChanged;
    }

    private void notifyChanged() {
        if (observer != null) observer.run();
    }
}
