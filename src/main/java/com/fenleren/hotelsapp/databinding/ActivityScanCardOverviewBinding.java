/*
 * Binds the activity_scan_card_overview layout, whose root must be a RelativeLayout, to its one
 * required text view, going from inflate to bind and failing with a NullPointerException that
 * names the missing id.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ActivityScanCardOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView titleCardScan;

  private ActivityScanCardOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView titleCardScan) {
    this.rootView = rootView;
    this.titleCardScan = titleCardScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCardOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityScanCardOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_card_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one id is looked up, so the error can only name titleCardScan; the RelativeLayout cast
   * runs after that lookup succeeds.
   */
  @NonNull
  public static ActivityScanCardOverviewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.titleCardScan;
      CustomTextView titleCardScan = ViewBindings.findChildViewById(rootView, id);
      if (titleCardScan == null) {
        break missingId;
      }

      return new ActivityScanCardOverviewBinding((RelativeLayout) rootView, titleCardScan);
    }
    // Reached only through the break, so id still holds titleCardScan's id, and getResourceName
    // gives its full name, for example com.fenleren.hotelsapp:id/titleCardScan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
