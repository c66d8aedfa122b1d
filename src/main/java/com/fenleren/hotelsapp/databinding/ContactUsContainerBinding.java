/*
 * Gives typed access to the contact-us block: a label, a link text and an image inside a
 * ConstraintLayout root. Instances come from inflate, which builds the layout and passes it to
 * bind, or from bind called on an existing tree. bind resolves the three children in order and
 * throws a NullPointerException naming the first one that is absent. Only when all three exist
 * does it cast the root and build the object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ContactUsContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView contacUsLabelTextView;

  @NonNull
  public final CustomTextView contactUsLinkTextView;

  @NonNull
  public final AppCompatImageView optionalMessageImageView;

  private ContactUsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView contacUsLabelTextView, @NonNull CustomTextView contactUsLinkTextView,
      @NonNull AppCompatImageView optionalMessageImageView) {
    this.rootView = rootView;
    this.contacUsLabelTextView = contacUsLabelTextView;
    this.contactUsLinkTextView = contactUsLinkTextView;
    this.optionalMessageImageView = optionalMessageImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the view that is bound; attaching, when asked, is
    // done separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_us_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks to the error code after this block; a full run returns from inside
    // it.
    missingId: {
      // The id is stored before the lookup so the error path can name it.
      id = R.id.contacUsLabelTextView;
      CustomTextView contacUsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (contacUsLabelTextView == null) {
        break missingId;
      }

      id = R.id.contactUsLinkTextView;
      CustomTextView contactUsLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLinkTextView == null) {
        break missingId;
      }

      id = R.id.optionalMessageImageView;
      AppCompatImageView optionalMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionalMessageImageView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ContactUsContainerBinding((ConstraintLayout) rootView, contacUsLabelTextView,
          contactUsLinkTextView, optionalMessageImageView);
    }
    // For example, if both text views exist but optionalMessageImageView does not, id still holds
    // that view's id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
