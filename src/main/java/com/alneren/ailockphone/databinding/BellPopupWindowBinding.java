/*
 * Gives typed access to the views of the bell_popup_window layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind casts that root to RelativeLayout, finds four
 * required children by ID and keeps them with the root in final fields. After construction nothing
 * changes: every field stays fixed, and getRoot returns the view bind received.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;

public final class BellPopupWindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up by ID: bind stores the root view itself here, so this is the same object
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout autoRlBell;

    @NonNull
    public final ImageView ivBell;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvBell;

    @NonNull
    public final TextView tvLockName;

    private BellPopupWindowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout autoRlBell,
            @NonNull ImageView ivBell, @NonNull ImageView ivLogo, @NonNull TextView tvBell,
            @NonNull TextView tvLockName) {
        this.rootView = rootView;
        this.autoRlBell = autoRlBell;
        this.ivBell = ivBell;
        this.ivLogo = ivLogo;
        this.tvBell = tvBell;
        this.tvLockName = tvLockName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BellPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BellPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters and the
        // inflated root, not the parent, is what gets bound. Attaching happens next and needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.bell_popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BellPopupWindowBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException rather than the missing-view message.
            RelativeLayout autoRlBell = (RelativeLayout) rootView;
            id = R.id.iv_bell;
            ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
            if (ivBell == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.tv_bell;
            TextView tvBell = ViewBindings.findChildViewById(rootView, id);
            if (tvBell == null) {
                break missingId;
            }
            id = R.id.tv_lock_name;
            TextView tvLockName = ViewBindings.findChildViewById(rootView, id);
            if (tvLockName == null) {
                break missingId;
            }
            return new BellPopupWindowBinding((RelativeLayout) rootView, autoRlBell, ivBell, ivLogo, tvBell,
                    tvLockName);
        }
        // Only reached by a break, so id still holds the ID whose lookup failed; getResourceName
        // makes it readable for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
