/*
 * Binds the benefit item layout, a ConstraintLayout root that serves both as the root and as the
 * benefitContainer field. Inside it, bind finds six children in a fixed order: description text,
 * icon image, indicator view, label container, label text and title text. It throws a
 * NullPointerException naming the first one missing, and all references are set once in the
 * private constructor. Both inflate overloads inflate the layout and end in bind.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

/**
 * benefitContainer and getRoot point to the same view, so changes through either affect the whole
 * item.
 */
public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout benefitContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * indicatorView is typed as a plain View, so the lookup for it accepts a child of any view
   * class.
   */
  @NonNull
  public final View indicatorView;

  /**
   * labelContainer and labelTextView are separate lookups, each searched across the whole tree
   * below the root.
   */
  @NonNull
  public final FrameLayout labelContainer;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout benefitContainer, @NonNull TextView descriptionTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull View indicatorView,
      @NonNull FrameLayout labelContainer, @NonNull TextView labelTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.benefitContainer = benefitContainer;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.indicatorView = indicatorView;
    this.labelContainer = labelContainer;
    this.labelTextView = labelTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can fit layout parameters to it; attaching is
    // decided below.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    // A null parent with attachToParent true throws, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The container is the root cast up front, so a root that is not a ConstraintLayout throws
      // ClassCastException before any of the six lookups, and id is always set on each break path.
      ConstraintLayout benefitContainer = (ConstraintLayout) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // If the view under labelContainer is not a FrameLayout, the assignment throws
      // ClassCastException instead of reaching the null check.
      id = R.id.labelContainer;
      FrameLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only with all six children found; the root is passed twice, as root and as
      // container.
      return new ItemBenefitBinding((ConstraintLayout) rootView, benefitContainer,
          descriptionTextView, iconImageView, indicatorView, labelContainer, labelTextView,
          titleTextView);
    }
    // For example, if the icon and the title are both absent, id was last set to iconImageView's
    // id before the break, so only the icon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
