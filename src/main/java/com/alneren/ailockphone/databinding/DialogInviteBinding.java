/*
 * Gives typed access to the three views of the dialog_invite layout under a RelativeLayout root: a
 * SeparatedEditText and two text views. inflate builds the tree and passes its root to bind. bind
 * finds each child by ID, stops at the first one absent, and otherwise stores all of them with the
 * root in final fields.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.arcall.view.SeparatedEditText;

public final class DialogInviteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound with the SeparatedEditText type, so the view under et_user must be that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SeparatedEditText etUser;

    @NonNull
    public final TextView tvInviteCancel;

    @NonNull
    public final TextView tvInviteConfirm;

    private DialogInviteBinding(@NonNull RelativeLayout rootView, @NonNull SeparatedEditText etUser,
            @NonNull TextView tvInviteCancel, @NonNull TextView tvInviteConfirm) {
        this.rootView = rootView;
        this.etUser = etUser;
        this.tvInviteCancel = tvInviteCancel;
        this.tvInviteConfirm = tvInviteConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so inflate hands back this layout's root; the parent, if
        // any, only shapes its layout parameters.
        View root = inflater.inflate(R.layout.dialog_invite, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.et_user;
            SeparatedEditText etUser = ViewBindings.findChildViewById(rootView, id);
            if (etUser == null) {
                break missingId;
            }
            id = R.id.tv_invite_cancel;
            TextView tvInviteCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCancel == null) {
                break missingId;
            }
            id = R.id.tv_invite_confirm;
            TextView tvInviteConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteConfirm == null) {
                break missingId;
            }
            return new DialogInviteBinding((RelativeLayout) rootView, etUser, tvInviteCancel, tvInviteConfirm);
        }
        // Reached only by a break, so id names the failed lookup, for example
        // R.id.tv_invite_confirm when just the confirm view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
