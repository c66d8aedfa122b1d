/*
 * Binds the fragment_benefits layout: a LinearLayout root with an image, two text views, a
 * RecyclerView, a GridView, a sign-in CustomButton and an included toolbar. The toolbar is not
 * kept as a raw view but wrapped in its own ToolbarBinding, so callers reach its children through
 * the toolbar field. Either inflate overload inflates the tree and calls bind, which checks the
 * seven views in declaration order and throws for the first one missing.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;

public final class FragmentBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView benefitCategoryImageView;

  @NonNull
  public final TextView benefitCategoryLabelTextView;

  @NonNull
  public final TextView benefitCategoryNameTextView;

  @NonNull
  public final RecyclerView benefitRecyclerView;

  @NonNull
  public final GridView categoryGridView;

  @NonNull
  public final CustomButton signInButton;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view found
   * under R.id.toolbar, rather than the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView benefitCategoryImageView,
      @NonNull TextView benefitCategoryLabelTextView,
      @NonNull TextView benefitCategoryNameTextView,
      @NonNull RecyclerView benefitRecyclerView, @NonNull GridView categoryGridView,
      @NonNull CustomButton signInButton, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.benefitCategoryImageView = benefitCategoryImageView;
    this.benefitCategoryLabelTextView = benefitCategoryLabelTextView;
    this.benefitCategoryNameTextView = benefitCategoryNameTextView;
    this.benefitRecyclerView = benefitRecyclerView;
    this.categoryGridView = categoryGridView;
    this.signInButton = signInButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off in this call, so the inflater returns the layout's own root rather than
    // the parent, and bind searches that tree; attachToParent is applied by the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.benefitCategoryImageView;
      ImageView benefitCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (benefitCategoryImageView == null) {
        break missingId;
      }

      id = R.id.benefitCategoryLabelTextView;
      TextView benefitCategoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitCategoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.benefitCategoryNameTextView;
      TextView benefitCategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitCategoryNameTextView == null) {
        break missingId;
      }

      id = R.id.benefitRecyclerView;
      RecyclerView benefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryGridView;
      GridView categoryGridView = ViewBindings.findChildViewById(rootView, id);
      if (categoryGridView == null) {
        break missingId;
      }

      id = R.id.signInButton;
      CustomButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because only its id is needed here; its own
      // children are bound in the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the null check, so ToolbarBinding.bind always receives the view found
      // under R.id.toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Arguments follow the constructor's parameter order. The two TextView arguments share a
      // type, so swapping them would still compile but would put the label and name views in the
      // wrong fields.
      return new FragmentBenefitsBinding((LinearLayout) rootView, benefitCategoryImageView,
          benefitCategoryLabelTextView, benefitCategoryNameTextView, benefitRecyclerView,
          categoryGridView, signInButton, binding_toolbar);
    }
    // Reached only through break, with id holding the last id tried. For example, if signInButton
    // is absent, the message names the signInButton id and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
