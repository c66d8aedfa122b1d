/*
 * Binds the collapsible_textview layout by inflating it straight into a parent the caller
 * supplies, and that parent becomes the binding's root. It exposes the content TextView and the
 * read-more-or-less CustomTextView. Unlike the other bindings, it has no inflate without a parent
 * and never casts the root.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CollapsibleTextviewBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds the caller's parent, or any view passed to bind, not a
   * view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView collapsibleContent;

  @NonNull
  public final CustomTextView collapsibleReadMoreOrLessText;

  private CollapsibleTextviewBinding(@NonNull View rootView,
      @NonNull TextView collapsibleContent,
      @NonNull CustomTextView collapsibleReadMoreOrLessText) {
    this.rootView = rootView;
    this.collapsibleContent = collapsibleContent;
    this.collapsibleReadMoreOrLessText = collapsibleReadMoreOrLessText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are added to it directly; a null parent
    // stops here with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.collapsible_textview, parent);
    // The parent, not the inflated view, is bound, so the lookups search under the parent.
    return bind(parent);
  }

  @NonNull
  public static CollapsibleTextviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.collapsibleContent;
      TextView collapsibleContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleContent == null) {
        break missingId;
      }

      id = R.id.collapsibleReadMoreOrLessText;
      CustomTextView collapsibleReadMoreOrLessText = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleReadMoreOrLessText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new CollapsibleTextviewBinding(rootView, collapsibleContent,
          collapsibleReadMoreOrLessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
