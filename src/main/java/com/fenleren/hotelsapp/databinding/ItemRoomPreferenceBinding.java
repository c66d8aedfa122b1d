/*
 * Wraps the inflated item_room_preference layout, whose root is a LinearLayout, and hands out
 * typed references to its seven named children. One child is the root of an included comment form
 * and is wrapped in its own CheckoutCommentFormBinding. Both inflate overloads end in bind, which
 * resolves every child by id once, so callers read fields instead of repeating lookups. bind
 * either returns a fully populated object or throws a NullPointerException naming the first id it
 * could not find, so a partly bound object is never built.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomSpinner;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ItemRoomPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included comment form; that form's own views are reached through this
   * object, not by id lookups in this class.
   */
  @NonNull
  public final CheckoutCommentFormBinding checkoutCommentParent;

  @NonNull
  public final RecyclerView guestsRecyclerView;

  @NonNull
  public final ImageView roomAccesibleInfoImageView;

  @NonNull
  public final CustomTextView roomNumberTextView;

  @NonNull
  public final LinearLayout roomOptionSpinnerWrapper;

  @NonNull
  public final CustomTextView roomOptionsErrorTextView;

  @NonNull
  public final CustomSpinner roomOptionsSpinner;

  private ItemRoomPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckoutCommentFormBinding checkoutCommentParent,
      @NonNull RecyclerView guestsRecyclerView, @NonNull ImageView roomAccesibleInfoImageView,
      @NonNull CustomTextView roomNumberTextView, @NonNull LinearLayout roomOptionSpinnerWrapper,
      @NonNull CustomTextView roomOptionsErrorTextView, @NonNull CustomSpinner roomOptionsSpinner) {
    this.rootView = rootView;
    // Each field is final and set once here, so a binding always refers to the one view tree it
    // was built from.
    this.checkoutCommentParent = checkoutCommentParent;
    this.guestsRecyclerView = guestsRecyclerView;
    this.roomAccesibleInfoImageView = roomAccesibleInfoImageView;
    this.roomNumberTextView = roomNumberTextView;
    this.roomOptionSpinnerWrapper = roomOptionSpinnerWrapper;
    this.roomOptionsErrorTextView = roomOptionsErrorTextView;
    this.roomOptionsSpinner = roomOptionsSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind; no lookup or cast happens on this
    // call.
    return rootView;
  }

  @NonNull
  public static ItemRoomPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params,
    // so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // the parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_room_preference, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPreferenceBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so when the check after it breaks out, the message
      // below names exactly that id.
      id = R.id.checkoutCommentParent;
      View checkoutCommentParent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCommentParent == null) {
        break missingId;
      }
      // The found view is the included form's root; its own bind checks the form's children and
      // can throw before any later id in this method is checked.
      CheckoutCommentFormBinding binding_checkoutCommentParent = CheckoutCommentFormBinding.bind(checkoutCommentParent);

      id = R.id.guestsRecyclerView;
      RecyclerView guestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.roomAccesibleInfoImageView;
      ImageView roomAccesibleInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomAccesibleInfoImageView == null) {
        break missingId;
      }

      id = R.id.roomNumberTextView;
      CustomTextView roomNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberTextView == null) {
        break missingId;
      }

      id = R.id.roomOptionSpinnerWrapper;
      LinearLayout roomOptionSpinnerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (roomOptionSpinnerWrapper == null) {
        break missingId;
      }

      id = R.id.roomOptionsErrorTextView;
      CustomTextView roomOptionsErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomOptionsErrorTextView == null) {
        break missingId;
      }

      id = R.id.roomOptionsSpinner;
      CustomSpinner roomOptionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (roomOptionsSpinner == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the layout's root to be a LinearLayout,
      // otherwise a ClassCastException is thrown here.
      return new ItemRoomPreferenceBinding((LinearLayout) rootView, binding_checkoutCommentParent,
          guestsRecyclerView, roomAccesibleInfoImageView, roomNumberTextView,
          roomOptionSpinnerWrapper, roomOptionsErrorTextView, roomOptionsSpinner);
    }
    // Reached only through a break, with id still holding the last value assigned; if
    // guestsRecyclerView is missing, id is R.id.guestsRecyclerView and getResourceName turns it
    // into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
