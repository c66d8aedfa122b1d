/*
 * Wraps item_edit_search, which holds check-in and check-out date texts with their from/to labels,
 * an edit icon, and the ConstraintLayout root that also serves as editSearchContainer. Instances
 * come from inflate, which builds the tree and delegates to bind, or from calling bind on an
 * existing view. bind looks up five child ids in order and throws a NullPointerException naming
 * the first one absent.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemEditSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkInDateTextView;

  @NonNull
  public final TextView checkOutDateTextView;

  @NonNull
  public final ImageView editImageView;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout editSearchContainer;

  @NonNull
  public final CustomTextView fromLabelTextView;

  @NonNull
  public final CustomTextView toLabelTextView;

  /**
   * Private, so callers must go through bind, which guarantees each argument was found before the
   * holder exists.
   */
  private ItemEditSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkInDateTextView, @NonNull TextView checkOutDateTextView,
      @NonNull ImageView editImageView, @NonNull ConstraintLayout editSearchContainer,
      @NonNull CustomTextView fromLabelTextView, @NonNull CustomTextView toLabelTextView) {
    this.rootView = rootView;
    this.checkInDateTextView = checkInDateTextView;
    this.checkOutDateTextView = checkOutDateTextView;
    this.editImageView = editImageView;
    this.editSearchContainer = editSearchContainer;
    this.fromLabelTextView = fromLabelTextView;
    this.toLabelTextView = toLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by the addView below when the
    // flag is set.
    View root = inflater.inflate(R.layout.item_edit_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is updated before each lookup. For example, if both date views are found but
    // editImageView is absent, the block breaks with id equal to R.id.editImageView and the two
    // label lookups are skipped.
    missingId: {
      id = R.id.checkInDateTextView;
      TextView checkInDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateTextView == null) {
        break missingId;
      }

      id = R.id.checkOutDateTextView;
      TextView checkOutDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDateTextView == null) {
        break missingId;
      }

      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      // The cast sits between lookups: it runs only after the two dates and the edit image are
      // found. A root of another class throws ClassCastException here rather than the missing-view
      // error.
      ConstraintLayout editSearchContainer = (ConstraintLayout) rootView;

      id = R.id.fromLabelTextView;
      CustomTextView fromLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromLabelTextView == null) {
        break missingId;
      }

      id = R.id.toLabelTextView;
      CustomTextView toLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (toLabelTextView == null) {
        break missingId;
      }

      return new ItemEditSearchBinding((ConstraintLayout) rootView, checkInDateTextView,
          checkOutDateTextView, editImageView, editSearchContainer, fromLabelTextView,
          toLabelTextView);
    }
    // The id reaching here is the one that failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
