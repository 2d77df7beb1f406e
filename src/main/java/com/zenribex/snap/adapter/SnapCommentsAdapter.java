/*
 * Shows the comments on a snap in a ListView-style list, drawing each one as a CommentRow. The
 * list starts as null, and every accessor treats null as an empty list. setComments replaces the
 * whole list, while addComment appends one comment and creates the list if needed. Both call
 * notifyDataSetChanged, which redraws the rows.
 */
package com.zenribex.snap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenribex.R;
import com.zenribex.snap.api.model.HsPropertySnapInstanceComment;
import com.zenribex.snap.view.CommentRow;

import java.util.ArrayList;
import java.util.List;

public class SnapCommentsAdapter extends BaseAdapter {

    private List<HsPropertySnapInstanceComment> comments;
    private Context context;


    public SnapCommentsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called to update the comments of the model.
     *
     * @param newComments the new comment list
     */

    public void setComments(List<HsPropertySnapInstanceComment> newComments) {
        // Keeps the caller's list reference as is, so later changes the caller makes to that list
        // show up only after another notifyDataSetChanged.
        comments = newComments;
        notifyDataSetChanged();
    }
    public void addComment(HsPropertySnapInstanceComment newComment) {
        // A list is created on first add, so a comment can be added before setComments is ever
        // called.
        if(comments == null) {
            comments = new ArrayList<>();
        }
        // A null comment, or one whose getComment() is null, is dropped without any notification.
        if(newComment != null && newComment.getComment() != null) {
            comments.add(newComment);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public HsPropertySnapInstanceComment getItem(int i) {
        return comments == null ? null : comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns -1 when there is no list; otherwise the comment's own id is the row id.
        return comments == null ? -1 : comments.get(i).getId();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        CommentRow commentRow;
        // Only a recycled CommentRow is reused; any other convertView, or null, leads to inflating
        // a new snap_row_comment row.
        if(convertView instanceof  CommentRow) {
            commentRow = (CommentRow) convertView;
        }else {
            commentRow = (CommentRow)LayoutInflater.from(context).inflate(R.layout.snap_row_comment, parent, false);
        }
        HsPropertySnapInstanceComment comment = getItem(i);
        if(comment != null) {
            commentRow.setModel(comment);
        }else {
            // A null item only happens when there is no list; the row is then hidden instead of
            // being bound.
            commentRow.setVisibility(View.GONE);
        }
        return commentRow;
    }

    /**
     * Returns the internal list itself, so changes made through it are not followed by
     * notifyDataSetChanged.
     */
    public List<HsPropertySnapInstanceComment> getComments() {
        return comments;
    }
}
