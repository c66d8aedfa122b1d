/*
 * Binds views that the custom_html_read_more_view layout inflates directly into a caller-supplied
 * parent. The parent, not a new root, becomes the binding's root. inflate adds the layout's views
 * to that parent and then calls bind on the parent, so the five required views are looked up among
 * the parent's descendants. As in the other bindings, a missing view ends in NullPointerException
 * naming its id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomHtmlReadMoreViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. When created through inflate this is the parent ViewGroup,
   * and it is typed only as View because bind does not cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView collapsibleReadMoreOrLessText;

  @NonNull
  public final TextView explainTextMultiOfferTextView;

  @NonNull
  public final TextView explainTextMultiOfferTextViewShort;

  @NonNull
  public final ImageView readMoreExplainTextArrow;

  @NonNull
  public final LinearLayout readMoreExplainTextButton;

  private CustomHtmlReadMoreViewBinding(@NonNull View rootView,
      @NonNull CustomTextView collapsibleReadMoreOrLessText,
      @NonNull TextView explainTextMultiOfferTextView,
      @NonNull TextView explainTextMultiOfferTextViewShort,
      @NonNull ImageView readMoreExplainTextArrow,
      @NonNull LinearLayout readMoreExplainTextButton) {
    this.rootView = rootView;
    this.collapsibleReadMoreOrLessText = collapsibleReadMoreOrLessText;
    this.explainTextMultiOfferTextView = explainTextMultiOfferTextView;
    this.explainTextMultiOfferTextViewShort = explainTextMultiOfferTextViewShort;
    this.readMoreExplainTextArrow = readMoreExplainTextArrow;
    this.readMoreExplainTextButton = readMoreExplainTextButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the views need an existing ViewGroup to be
   * placed into.
   */
  @NonNull
  public static CustomHtmlReadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front. Without this check, the inflater would return a detached
    // view, and bind on a null parent would fail with a less clear error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent whenever parent is
    // non-null, which is why no addView call follows. Its return value is the parent itself, so it
    // is ignored.
    inflater.inflate(R.layout.custom_html_read_more_view, parent);
    // Binding the parent means any earlier children of the parent are searched too. If one of them
    // shares an id with a view in this layout, the lookup may return that child instead of the
    // newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static CustomHtmlReadMoreViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup stores its id in id and breaks out to the throw after this block. The
    // success path returns from inside.
    missingId: {
      id = R.id.collapsibleReadMoreOrLessText;
      CustomTextView collapsibleReadMoreOrLessText = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleReadMoreOrLessText == null) {
        break missingId;
      }

      id = R.id.explainTextMultiOfferTextView;
      TextView explainTextMultiOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainTextMultiOfferTextView == null) {
        break missingId;
      }

      id = R.id.explainTextMultiOfferTextViewShort;
      TextView explainTextMultiOfferTextViewShort = ViewBindings.findChildViewById(rootView, id);
      if (explainTextMultiOfferTextViewShort == null) {
        break missingId;
      }

      id = R.id.readMoreExplainTextArrow;
      ImageView readMoreExplainTextArrow = ViewBindings.findChildViewById(rootView, id);
      if (readMoreExplainTextArrow == null) {
        break missingId;
      }

      id = R.id.readMoreExplainTextButton;
      LinearLayout readMoreExplainTextButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreExplainTextButton == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind accepts any view type as root. Only the five
      // children must exist with matching types.
      return new CustomHtmlReadMoreViewBinding(rootView, collapsibleReadMoreOrLessText,
          explainTextMultiOfferTextView, explainTextMultiOfferTextViewShort, readMoreExplainTextArrow,
          readMoreExplainTextButton);
    }
    // Names the first id that was not found. For example, a missing arrow icon gives a message
    // ending in id/readMoreExplainTextArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
