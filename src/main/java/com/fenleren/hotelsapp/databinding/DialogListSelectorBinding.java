/*
 * Binds the list-selector dialog layout: a title, a RecyclerView, an action button, a close
 * ImageView and two divider views under a LinearLayout root. inflate builds the tree from
 * R.layout.dialog_list_selector and gives the root to bind. bind finds the six children by id in a
 * fixed order, throwing with the first missing id's name, and otherwise builds the binding.
 * Nothing here sets the list adapter or click handling; callers do so through the public fields.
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
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class DialogListSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both dividers are held as plain View, so bind accepts a view of any class under their ids.
   */
  @NonNull
  public final View buttonDivider;

  /**
   * Typed as ImageView even though its id names a button, so any click handling is attached by the
   * caller.
   */
  @NonNull
  public final ImageView closeDialogButton;

  @NonNull
  public final CustomButton listSelectorAction;

  /**
   * Nothing in this class sets an adapter or layout manager, so the list stays empty until the
   * caller provides them.
   */
  @NonNull
  public final RecyclerView listSelectorRecyclerview;

  @NonNull
  public final CustomTextView listSelectorTitle;

  @NonNull
  public final View titleDivider;

  private DialogListSelectorBinding(@NonNull LinearLayout rootView, @NonNull View buttonDivider,
      @NonNull ImageView closeDialogButton, @NonNull CustomButton listSelectorAction,
      @NonNull RecyclerView listSelectorRecyclerview, @NonNull CustomTextView listSelectorTitle,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.closeDialogButton = closeDialogButton;
    this.listSelectorAction = listSelectorAction;
    this.listSelectorRecyclerview = listSelectorRecyclerview;
    this.listSelectorTitle = listSelectorTitle;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static DialogListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's LinearLayout and not parent; attaching,
    // when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_list_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListSelectorBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Example: if listSelectorRecyclerview is absent, the first three lookups succeed, id stays at
    // R.id.listSelectorRecyclerview, and neither listSelectorTitle nor titleDivider is searched
    // for.
    missingId: {
      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.closeDialogButton;
      ImageView closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.listSelectorAction;
      CustomButton listSelectorAction = ViewBindings.findChildViewById(rootView, id);
      if (listSelectorAction == null) {
        break missingId;
      }

      id = R.id.listSelectorRecyclerview;
      RecyclerView listSelectorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (listSelectorRecyclerview == null) {
        break missingId;
      }

      id = R.id.listSelectorTitle;
      CustomTextView listSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSelectorTitle == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Reached only when all six children are found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new DialogListSelectorBinding((LinearLayout) rootView, buttonDivider, closeDialogButton,
          listSelectorAction, listSelectorRecyclerview, listSelectorTitle, titleDivider);
    }
    // The saved id is turned into its resource name so the exception message shows which of the
    // six views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
