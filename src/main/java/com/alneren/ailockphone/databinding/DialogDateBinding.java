/*
 * Gives typed access to the views of the dialog_date layout under a LinearLayout root: a text
 * view, two buttons, two more text views and a RecyclerView. inflate produces the tree and defers
 * to bind, which fills the six fields in alphabetical order of their IDs. bind fails at the first
 * ID that cannot be found. The binding only holds references; it sets no text, listeners or
 * adapter on them.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;

public final class DialogDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final Button lastMonth;

    @NonNull
    public final TextView middleCancel;

    @NonNull
    public final TextView middleDetermine;

    @NonNull
    public final Button nextMonth;

    /**
     * Only the view is bound; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView recyclerSelectDate;

    private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText, @NonNull Button lastMonth,
            @NonNull TextView middleCancel, @NonNull TextView middleDetermine, @NonNull Button nextMonth,
            @NonNull RecyclerView recyclerSelectDate) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.lastMonth = lastMonth;
        this.middleCancel = middleCancel;
        this.middleDetermine = middleDetermine;
        this.nextMonth = nextMonth;
        this.recyclerSelectDate = recyclerSelectDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the layout's root are ignored and the returned view
        // is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Fixed false for attachToRoot so inflate returns the layout's own root. With true,
        // inflate would return the parent, and bind would receive the parent instead of the layout
        // root.
        View root = inflater.inflate(R.layout.dialog_date, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.last_month;
            Button lastMonth = ViewBindings.findChildViewById(rootView, id);
            if (lastMonth == null) {
                break missingId;
            }
            id = R.id.middle_cancel;
            TextView middleCancel = ViewBindings.findChildViewById(rootView, id);
            if (middleCancel == null) {
                break missingId;
            }
            id = R.id.middle_determine;
            TextView middleDetermine = ViewBindings.findChildViewById(rootView, id);
            if (middleDetermine == null) {
                break missingId;
            }
            id = R.id.next_month;
            Button nextMonth = ViewBindings.findChildViewById(rootView, id);
            if (nextMonth == null) {
                break missingId;
            }
            id = R.id.recycler_select_date;
            RecyclerView recyclerSelectDate = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout had every view but recycler_select_date, the five earlier
            // lookups succeed. This break then leaves id equal to R.id.recycler_select_date, and
            // the exception names that ID.
            if (recyclerSelectDate == null) {
                break missingId;
            }
            // The root is cast only here, after all six lookups, so a wrong root type surfaces as
            // ClassCastException only when no child is missing.
            return new DialogDateBinding((LinearLayout) rootView, dateText, lastMonth, middleCancel, middleDetermine,
                    nextMonth, recyclerSelectDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
