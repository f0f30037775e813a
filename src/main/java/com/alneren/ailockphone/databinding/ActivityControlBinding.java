/*
 * View binding for the activity_control layout. inflate builds the view tree unattached, adds it
 * to a parent only when asked, then hands the root to bind. bind looks up the three
 * AutoRelativeLayout containers and the NormalTitleBar by ID and stores them as final fields. The
 * root given to bind must itself be an AutoRelativeLayout because it is cast to that type. Lookups
 * run in a fixed order, and the first absent ID stops construction with an exception.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityControlBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final AutoRelativeLayout autoRlNtb;

    @NonNull
    public final AutoRelativeLayout autoRlRb;

    @NonNull
    public final AutoRelativeLayout autoRlTop;

    @NonNull
    public final NormalTitleBar ntb;

    private ActivityControlBinding(@NonNull AutoRelativeLayout rootView,
                                   @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlRb,
                                   @NonNull AutoRelativeLayout autoRlTop, @NonNull NormalTitleBar ntb) {
        this.rootView = rootView;
        this.autoRlNtb = autoRlNtb;
        this.autoRlRb = autoRlRb;
        this.autoRlTop = autoRlTop;
        this.ntb = ntb;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView lets the parent still shape layout
        // params. attachToParent true with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityControlBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding the ID that was
        // not found. For example, if autoRl_rb is absent, the error names autoRl_rb even though
        // autoRl_ntb was found.
        missingId: {
            id = R.id.autoRl_ntb;
            AutoRelativeLayout autoRlNtb = rootView.findViewById(id);
            if (autoRlNtb == null) {
                break missingId;
            }

            id = R.id.autoRl_rb;
            AutoRelativeLayout autoRlRb = rootView.findViewById(id);
            if (autoRlRb == null) {
                break missingId;
            }

            id = R.id.autoRl_top;
            AutoRelativeLayout autoRlTop = rootView.findViewById(id);
            if (autoRlTop == null) {
                break missingId;
            }

            id = R.id.ntb;
            NormalTitleBar ntb = rootView.findViewById(id);
            if (ntb == null) {
                break missingId;
            }

            return new ActivityControlBinding((AutoRelativeLayout) rootView, autoRlNtb, autoRlRb,
                    autoRlTop, ntb);
        }
        // getResourceName turns the integer ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
