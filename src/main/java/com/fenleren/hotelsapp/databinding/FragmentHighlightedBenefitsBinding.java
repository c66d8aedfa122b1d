/*
 * Binds the highlighted-benefits layout, rooted in a ConstraintLayout, to typed references for its
 * nine required children. Both inflate overloads end in bind, which checks the children one by one
 * in a fixed order and throws at the first that is missing, so a returned binding has no null
 * fields.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomButton;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentHighlightedBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it; the same holds for
   * separator.
   */
  @NonNull
  public final View bottomMargin;

  @NonNull
  public final ImageView cardsBanner;

  @NonNull
  public final RecyclerView highlightedBenefitsRecyclerView;

  @NonNull
  public final ImageView rewardsImageView;

  @NonNull
  public final CustomTextView rewardsTitleTextView;

  @NonNull
  public final View separator;

  @NonNull
  public final CustomButton signInButton;

  @NonNull
  public final ImageView viewAllArrow;

  @NonNull
  public final LinearLayout viewAllBenefits;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private FragmentHighlightedBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMargin, @NonNull ImageView cardsBanner,
      @NonNull RecyclerView highlightedBenefitsRecyclerView, @NonNull ImageView rewardsImageView,
      @NonNull CustomTextView rewardsTitleTextView, @NonNull View separator,
      @NonNull CustomButton signInButton, @NonNull ImageView viewAllArrow,
      @NonNull LinearLayout viewAllBenefits) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.cardsBanner = cardsBanner;
    this.highlightedBenefitsRecyclerView = highlightedBenefitsRecyclerView;
    this.rewardsImageView = rewardsImageView;
    this.rewardsTitleTextView = rewardsTitleTextView;
    this.separator = separator;
    this.signInButton = signInButton;
    this.viewAllArrow = viewAllArrow;
    this.viewAllBenefits = viewAllBenefits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightedBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: there is no parent to supply layout params, and nothing is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightedBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it; attaching is always
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_highlighted_benefits, parent, false);
    // parent is dereferenced in this branch, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing child in lookup order; for example,
   * it names signInButton when every child from bottomMargin through separator is present.
   */
  @NonNull
  public static FragmentHighlightedBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so breaking out of this block leaves it holding the ID
    // that failed.
    missingId: {
      id = R.id.bottomMargin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.cardsBanner;
      ImageView cardsBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardsBanner == null) {
        break missingId;
      }

      id = R.id.highlightedBenefitsRecyclerView;
      RecyclerView highlightedBenefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (highlightedBenefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rewardsImageView;
      ImageView rewardsImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsImageView == null) {
        break missingId;
      }

      id = R.id.rewardsTitleTextView;
      CustomTextView rewardsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitleTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.signInButton;
      CustomButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.viewAllArrow;
      ImageView viewAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewAllArrow == null) {
        break missingId;
      }

      id = R.id.viewAllBenefits;
      LinearLayout viewAllBenefits = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBenefits == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type fails here with
      // ClassCastException, after all the children were found.
      return new FragmentHighlightedBenefitsBinding((ConstraintLayout) rootView, bottomMargin,
          cardsBanner, highlightedBenefitsRecyclerView, rewardsImageView, rewardsTitleTextView,
          separator, signInButton, viewAllArrow, viewAllBenefits);
    }
    // Converts the numeric ID to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
