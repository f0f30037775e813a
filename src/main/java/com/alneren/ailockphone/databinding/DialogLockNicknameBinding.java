/*
 * Gives typed access to the dialog_lock_nickname views under a LinearLayout root: two buttons, an
 * EditText and an inner LinearLayout. The inflate overloads create the tree and call bind. bind
 * resolves the four children in a fixed order and constructs the binding only when none is
 * missing. The same child IDs and types appear in DialogTwoEditBinding, which adds a second
 * EditText.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;

public final class DialogLockNicknameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btAdd;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final EditText etOne;

    /**
     * Found by ID beneath the root, so it is a different LinearLayout from the one getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llSendCommentDialogContent;

    private DialogLockNicknameBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd, @NonNull Button btCancel,
            @NonNull EditText etOne, @NonNull LinearLayout llSendCommentDialogContent) {
        this.rootView = rootView;
        this.btAdd = btAdd;
        this.btCancel = btCancel;
        this.etOne = etOne;
        this.llSendCommentDialogContent = llSendCommentDialogContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLockNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLockNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeps attachToRoot false so the returned view is the layout's own root; a non-null
        // parent still provides layout parameters for it.
        View root = inflater.inflate(R.layout.dialog_lock_nickname, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLockNicknameBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.bt_add;
            Button btAdd = ViewBindings.findChildViewById(rootView, id);
            if (btAdd == null) {
                break missingId;
            }
            id = R.id.bt_cancel;
            Button btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }
            id = R.id.et_one;
            EditText etOne = ViewBindings.findChildViewById(rootView, id);
            if (etOne == null) {
                break missingId;
            }
            id = R.id.ll_send_comment_dialog_content;
            LinearLayout llSendCommentDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (llSendCommentDialogContent == null) {
                break missingId;
            }
            // The root cast waits until all four lookups pass, so a missing child is reported even
            // when the root also has the wrong type.
            return new DialogLockNicknameBinding((LinearLayout) rootView, btAdd, btCancel, etOne,
                    llSendCommentDialogContent);
        }
        // id keeps the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
