/*
 * Binds the activity_pdf_view layout, whose root is a LinearLayout, to a holder that exposes its
 * single required PDFViewPager child. inflate builds the tree and hands it to bind, which throws
 * if the pager is absent.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFViewPager pdfViewPager;

  private ActivityPdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull PDFViewPager pdfViewPager) {
    this.rootView = rootView;
    this.pdfViewPager = pdfViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdfViewPager;
      PDFViewPager pdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      return new ActivityPdfViewBinding((LinearLayout) rootView, pdfViewPager);
    }
    // The break lands here with id still holding R.id.pdfViewPager. getResourceName turns that id
    // into a readable package:id/pdfViewPager form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
