/*
 * Gives typed access to the three views inside the text_link_view layout, whose root is a
 * CardView. inflate builds the tree and passes its root to bind. bind finds the icon, link and
 * message views by ID in that order, then either returns a binding holding all three or throws
 * naming the first one not found.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class TextLinkViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView infoIconIv;

  @NonNull
  public final CustomTextView linkTv;

  @NonNull
  public final CustomTextView messageTv;

  /**
   * Only bind calls this, after confirming that none of the three views is null.
   */
  private TextLinkViewBinding(@NonNull CardView rootView, @NonNull ImageView infoIconIv,
      @NonNull CustomTextView linkTv, @NonNull CustomTextView messageTv) {
    this.rootView = rootView;
    this.infoIconIv = infoIconIv;
    this.linkTv = linkTv;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_link_view, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, with the inflater's attach flag off, so the binding
      // always wraps the CardView itself and never the parent it was added to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLinkViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoIconIv;
      ImageView infoIconIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIconIv == null) {
        break missingId;
      }

      id = R.id.linkTv;
      CustomTextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        // Example: a layout that has infoIconIv but lacks linkTv stops here with id set to
        // R.id.linkTv, so messageTv is never looked up.
        break missingId;
      }

      id = R.id.messageTv;
      CustomTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView; any other root type fails at this
      // point.
      return new TextLinkViewBinding((CardView) rootView, infoIconIv, linkTv, messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
