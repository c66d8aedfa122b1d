/*
 * Binds the language list item layout, a ConstraintLayout root that contains an AppCompatImageView
 * and a TextView. bind looks them up in that order and throws a NullPointerException naming the
 * first one it cannot find. The inflate overloads inflate the layout and pass its root to bind.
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

/**
 * Both child references stay fixed after construction, so a bound row keeps pointing at the same
 * two views.
 */
public final class ItemAppLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView languageCheckedImageView;

  @NonNull
  public final TextView languageTextView;

  private ItemAppLanguageListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAppLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching is controlled by the flag
    // below.
    View root = inflater.inflate(R.layout.item_app_language_list, parent, false);
    // attachToParent true with a null parent throws, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLanguageListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Assigned before the search so that a failed lookup leaves this id for the error message.
      id = R.id.languageCheckedImageView;
      AppCompatImageView languageCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageCheckedImageView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would surface.
      return new ItemAppLanguageListBinding((ConstraintLayout) rootView, languageCheckedImageView,
          languageTextView);
    }
    // id is either languageCheckedImageView's or languageTextView's id; getResourceName expands it
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
