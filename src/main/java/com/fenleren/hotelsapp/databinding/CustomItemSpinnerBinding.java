/*
 * Gives typed access to a spinner, its title and its error text inside a LinearLayout-rooted item
 * layout. inflate creates the views and passes the root to bind. bind finds each of the three
 * children by id and either returns a complete binding or throws for the first one missing.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomSpinner;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSpinner itemSpinnerCustomSpinner;

  @NonNull
  public final CustomTextView itemSpinnerError;

  @NonNull
  public final CustomTextView itemSpinnerTitle;

  /**
   * Private, so callers always go through bind and never see a partly filled binding.
   */
  private CustomItemSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpinner itemSpinnerCustomSpinner, @NonNull CustomTextView itemSpinnerError,
      @NonNull CustomTextView itemSpinnerTitle) {
    this.rootView = rootView;
    this.itemSpinnerCustomSpinner = itemSpinnerCustomSpinner;
    this.itemSpinnerError = itemSpinnerError;
    this.itemSpinnerTitle = itemSpinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params until the
    // view is later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout root, which bind needs.
    // Attachment, if requested, happens separately below.
    View root = inflater.inflate(R.layout.custom_item_spinner, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a lookup fails and breaks out, the code after this
    // block knows which view was missing.
    missingId: {
      id = R.id.itemSpinnerCustomSpinner;
      // If a view has this id but is not a CustomSpinner, the assignment throws ClassCastException
      // instead of taking the missing-id path.
      CustomSpinner itemSpinnerCustomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerCustomSpinner == null) {
        break missingId;
      }

      id = R.id.itemSpinnerError;
      CustomTextView itemSpinnerError = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerError == null) {
        break missingId;
      }

      id = R.id.itemSpinnerTitle;
      CustomTextView itemSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. Two parameters share the CustomTextView
      // type, so swapping error and title here would compile but bind them the wrong way round.
      return new CustomItemSpinnerBinding((LinearLayout) rootView, itemSpinnerCustomSpinner,
          itemSpinnerError, itemSpinnerTitle);
    }
    // The reported name comes from the first failing lookup. A missing title gives a message
    // ending in id/itemSpinnerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
