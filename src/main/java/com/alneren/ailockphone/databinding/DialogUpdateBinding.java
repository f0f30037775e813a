/*
 * Gives typed access to the dialog_update views under a LinearLayout root: a plain View, a
 * ProgressBar and two text views. The inflate overloads build the tree and pass its root to bind.
 * bind finds the four children by ID and builds the binding only if all exist. No progress value
 * or text is set here; callers work through the fields.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so any view class carrying the blank ID is accepted.
     */
    @NonNull
    public final View blank;

    @NonNull
    public final ProgressBar progressBarUpdate;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull View blank,
            @NonNull ProgressBar progressBarUpdate, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.blank = blank;
        this.progressBarUpdate = progressBarUpdate;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed false so the returned view is the layout root that bind expects;
        // the parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.blank;
            View blank = ViewBindings.findChildViewById(rootView, id);
            if (blank == null) {
                break missingId;
            }
            id = R.id.progress_bar_update;
            ProgressBar progressBarUpdate = ViewBindings.findChildViewById(rootView, id);
            if (progressBarUpdate == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The LinearLayout cast runs after every lookup, so a missing child is reported before
            // a wrong root type.
            return new DialogUpdateBinding((LinearLayout) rootView, blank, progressBarUpdate, tvMessage, tvTitle);
        }
        // getResourceName turns the failed integer ID into its resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
