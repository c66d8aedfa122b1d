/*
 * Binds the start icon and title text of the custom_user_home_banner_item layout. inflate adds the
 * layout into the required parent and binds that parent, so the parent is the root. bind returns a
 * binding only when both ids resolve, and otherwise throws naming the one that failed.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

import java.util.Objects;

public final class CustomUserHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ubiStartIcon;

  @NonNull
  public final AppCompatTextView ubiTitleTv;

  /**
   * Private; bind is the only caller and passes two views it has already null-checked.
   */
  private CustomUserHomeBannerItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ubiStartIcon, @NonNull AppCompatTextView ubiTitleTv) {
    this.rootView = rootView;
    this.ubiStartIcon = ubiStartIcon;
    this.ubiTitleTv = ubiTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the views to parent and returns parent, so parent is what gets handed to bind.
    inflater.inflate(R.layout.custom_user_home_banner_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomUserHomeBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both views are missing, the icon is checked first, so the message names ubiStartIcon.
    missingId: {
      id = R.id.ubiStartIcon;
      AppCompatImageView ubiStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ubiStartIcon == null) {
        break missingId;
      }

      id = R.id.ubiTitleTv;
      AppCompatTextView ubiTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ubiTitleTv == null) {
        break missingId;
      }

      return new CustomUserHomeBannerItemBinding(rootView, ubiStartIcon, ubiTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
