/*
 * Gives typed access to the views of the dialog_add_device layout, whose root must be an
 * AutoLinearLayout. The inflate overloads build the tree and hand its root to bind. bind checks
 * seven required children in the order of its lookups and, only when all are present, casts the
 * root and creates the binding. Each reference is final, so the object is a fixed snapshot of one
 * inflated tree.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogAddDeviceBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * Typed only as View, so bind accepts any view class carrying the blank ID.
     */
    @NonNull
    public final View blank;

    /**
     * Found by ID among the root's descendants, so it is a separate view from the root even though
     * both have the AutoLinearLayout type.
     */
    @NonNull
    public final AutoLinearLayout llSendCommentDialogContent;

    @NonNull
    public final TextView tvLeftButton;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMidButton;

    @NonNull
    public final TextView tvRightButton;

    @NonNull
    public final TextView tvTitle;

    private DialogAddDeviceBinding(@NonNull AutoLinearLayout rootView, @NonNull View blank,
            @NonNull AutoLinearLayout llSendCommentDialogContent, @NonNull TextView tvLeftButton,
            @NonNull TextView tvMessage, @NonNull TextView tvMidButton, @NonNull TextView tvRightButton,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.blank = blank;
        this.llSendCommentDialogContent = llSendCommentDialogContent;
        this.tvLeftButton = tvLeftButton;
        this.tvMessage = tvMessage;
        this.tvMidButton = tvMidButton;
        this.tvRightButton = tvRightButton;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes declared on the layout's root are not resolved against
        // any container and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout attributes become LayoutParams.
        // attachToRoot stays false so inflate returns the layout root, and adding it to the parent
        // is left to the flag below.
        View root = inflater.inflate(R.layout.dialog_add_device, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddDeviceBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.blank;
            View blank = ViewBindings.findChildViewById(rootView, id);
            if (blank == null) {
                break missingId;
            }
            id = R.id.ll_send_comment_dialog_content;
            AutoLinearLayout llSendCommentDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (llSendCommentDialogContent == null) {
                break missingId;
            }
            id = R.id.tv_left_button;
            TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftButton == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tv_mid_button;
            TextView tvMidButton = ViewBindings.findChildViewById(rootView, id);
            if (tvMidButton == null) {
                break missingId;
            }
            id = R.id.tv_right_button;
            TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
            if (tvRightButton == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast is deferred until every child is found, so a missing child is reported
            // first. A root of another type fails with ClassCastException only after all seven
            // lookups pass.
            return new DialogAddDeviceBinding((AutoLinearLayout) rootView, blank, llSendCommentDialogContent,
                    tvLeftButton, tvMessage, tvMidButton, tvRightButton, tvTitle);
        }
        // id still holds the ID whose lookup returned null; getResourceName turns it into a
        // package, type and entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
