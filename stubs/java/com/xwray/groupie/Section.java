// Stand-in for groupie (com.xwray:groupie), which Maven Central does not serve; only what the app calls.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/** A header row followed by the rows of the groups added to it. */
public class Section implements Group {
    private final Group header;
    private final List<Group> children = new ArrayList<>();
    private Runnable observer;

    public Section(Group header) {
        this.header = header;
        header.setObserver(this::notifyChanged);
    }

    public void add(Group group) {
        children.add(group);
        group.setObserver(this::notifyChanged);
        notifyChanged();
    }

    @Override
    public int getItemCount() {
        int count = header.getItemCount();
        for (Group child : children) count += child.getItemCount();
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
