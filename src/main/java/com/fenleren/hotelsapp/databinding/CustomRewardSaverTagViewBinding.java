/*
 * Binds the one-label reward saver tag layout: inflate builds
 * R.layout.custom_reward_saver_tag_view, and bind finds its single CustomTextView and fails if it
 * is absent.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomRewardSaverTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding tracks; callers set its text, and this class never writes to it.
   */
  @NonNull
  public final CustomTextView rateRewardSaverLabel;

  private CustomRewardSaverTagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView rateRewardSaverLabel) {
    this.rootView = rootView;
    this.rateRewardSaverLabel = rateRewardSaverLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRewardSaverTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRewardSaverTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_reward_saver_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRewardSaverTagViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rateRewardSaverLabel;
      CustomTextView rateRewardSaverLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateRewardSaverLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException.
      return new CustomRewardSaverTagViewBinding((ConstraintLayout) rootView, rateRewardSaverLabel);
    }
    // With a single lookup, the only id that can reach here is R.id.rateRewardSaverLabel, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
