/*
 * Binds the empty_view layout, shown when a screen has nothing to display. inflate builds the tree
 * and bind resolves an ImageView and two TextViews by ID into final fields that are never null
 * once construction succeeds. A root that lacks any of the three IDs causes a NullPointerException
 * naming the first one not found. The root view must be an AutoRelativeLayout because bind casts
 * it.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * <p>
 *     通用无数据界面
 * </p>
 */
public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvEmptyErrorMsg;

    @NonNull
    public final TextView tvEmptyTitleMsg;

    private EmptyViewBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView ivEmpty,
                             @NonNull TextView tvEmptyErrorMsg, @NonNull TextView tvEmptyTitleMsg) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvEmptyErrorMsg = tvEmptyErrorMsg;
        this.tvEmptyTitleMsg = tvEmptyTitleMsg;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller decides where it is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater use the parent's layout params
        // without adding the view twice when attachToParent is true.
        View root = inflater.inflate(R.layout.empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the failing lookup. If tv_empty_error_msg is absent, iv_empty
        // has already been found, but the exception names tv_empty_error_msg.
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty_error_msg;
            TextView tvEmptyErrorMsg = rootView.findViewById(id);
            if (tvEmptyErrorMsg == null) {
                break missingId;
            }

            id = R.id.tv_empty_title_msg;
            TextView tvEmptyTitleMsg = rootView.findViewById(id);
            if (tvEmptyTitleMsg == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the bound root is any other view
            // type.
            return new EmptyViewBinding((AutoRelativeLayout) rootView, ivEmpty, tvEmptyErrorMsg,
                    tvEmptyTitleMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
