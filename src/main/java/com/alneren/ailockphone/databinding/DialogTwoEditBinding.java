/*
 * Gives typed access to the dialog_two_edit views under a LinearLayout root: two buttons, two
 * EditTexts and an inner LinearLayout. inflate builds the tree and hands it to bind. bind looks up
 * the five children in order, stops at the first absent one, and otherwise wraps them with the
 * root in final fields. It shares the child IDs of DialogLockNicknameBinding and adds et_two.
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

public final class DialogTwoEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btAdd;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final EditText etOne;

    /**
     * Must be an EditText under the et_two ID; another view class there makes the assignment in
     * bind throw ClassCastException.
     */
    @NonNull
    public final EditText etTwo;

    @NonNull
    public final LinearLayout llSendCommentDialogContent;

    private DialogTwoEditBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd, @NonNull Button btCancel,
            @NonNull EditText etOne, @NonNull EditText etTwo,
            @NonNull LinearLayout llSendCommentDialogContent) {
        this.rootView = rootView;
        this.btAdd = btAdd;
        this.btCancel = btCancel;
        this.etOne = etOne;
        this.etTwo = etTwo;
        this.llSendCommentDialogContent = llSendCommentDialogContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTwoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTwoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters; attachToRoot stays false so bind
        // receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_two_edit, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTwoEditBinding bind(@NonNull View rootView) {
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
            id = R.id.et_two;
            EditText etTwo = ViewBindings.findChildViewById(rootView, id);
            if (etTwo == null) {
                // Example: if et_one exists but et_two does not, the first three lookups pass.
                // This break then leaves id as R.id.et_two, and ll_send_comment_dialog_content is
                // never searched.
                break missingId;
            }
            id = R.id.ll_send_comment_dialog_content;
            LinearLayout llSendCommentDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (llSendCommentDialogContent == null) {
                break missingId;
            }
            // All five children are non-null at this point, which the @NonNull fields rely on; the
            // root cast happens only now.
            return new DialogTwoEditBinding((LinearLayout) rootView, btAdd, btCancel, etOne, etTwo,
                    llSendCommentDialogContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
