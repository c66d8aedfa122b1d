/*
 * Binds a language list row, a ConstraintLayout holding a language TextView and an
 * AppCompatImageView used as a check icon. inflate builds the row and calls bind, which resolves
 * the check icon first, then the text. It builds the binding only when both are present and
 * otherwise throws naming the missing id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView; the child with this id must be that class or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final AppCompatImageView languageCheckedImageView;

  @NonNull
  public final TextView languageTextView;

  private ItemLanguageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView languageCheckedImageView, @NonNull TextView languageTextView) {
    this.rootView = rootView;
    this.languageCheckedImageView = languageCheckedImageView;
    this.languageTextView = languageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching sizes the row for parent but returns the row itself.
    View root = inflater.inflate(R.layout.item_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.languageCheckedImageView;
      // The icon is checked first, so a row lacking both children reports
      // languageCheckedImageView.
      AppCompatImageView languageCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageCheckedImageView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      return new ItemLanguageListBinding((ConstraintLayout) rootView, languageCheckedImageView,
          languageTextView);
    }
    // e.g. with the icon found but no text view, id holds languageTextView and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
