/*
 * Gives typed access to the image, title, description and button container in the
 * item_gift_card_list layout, whose root is a LinearLayout. Both inflate overloads end in bind,
 * which looks up each child by id and only then calls the private constructor, so a built instance
 * has no null fields.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

/**
 * <p>Wrapper class for the gift card list item view.</p>
 * <ul>
 *     <li>Gift card image</li>
 *     <li>Gift card title</li>
 *     <li>Gift card description</li>
 *     <li>Gift card buttons</li>
 * </ul>
 */
public final class ItemGiftCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AppCompatImageView imageImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout wrapperButtons;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemGiftCardListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull AppCompatImageView imageImageView,
      @NonNull TextView titleTextView, @NonNull LinearLayout wrapperButtons) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageImageView = imageImageView;
    this.titleTextView = titleTextView;
    this.wrapperButtons = wrapperButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters suited
    // to that parent without attaching the view. If attachToParent is true, the view is added on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block. At that point id still holds the id
    // that was not found, so the exception below names the first absent view in the order
    // description, image, title, buttons.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageImageView;
      AppCompatImageView imageImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wrapperButtons;
      LinearLayout wrapperButtons = ViewBindings.findChildViewById(rootView, id);
      if (wrapperButtons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // children were found.
      return new ItemGiftCardListBinding((LinearLayout) rootView, descriptionTextView,
          imageImageView, titleTextView, wrapperButtons);
    }
    // For example, if only titleTextView is absent, id still holds R.id.titleTextView, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
