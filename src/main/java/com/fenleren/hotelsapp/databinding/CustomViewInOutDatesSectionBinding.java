/*
 * Holds final references to the views of the custom_view_in_out_dates_section layout so callers
 * can use them without their own lookups. A binding is made by inflate, which builds the layout
 * and passes its root to bind, or by calling bind directly on a tree built elsewhere. bind fetches
 * each required child in a fixed order. It either returns an object whose every field is set or
 * throws on the first ID it cannot find. The root layout is reachable twice: through getRoot and
 * through wrapperCheck, which hold the same object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class CustomViewInOutDatesSectionBinding implements ViewBinding {
  /**
   * The view bind was given, kept as a ConstraintLayout because bind casts it; exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyCheckInTextView;

  @NonNull
  public final TextView bodyCheckInTimeTextView;

  @NonNull
  public final TextView bodyCheckOutTextView;

  @NonNull
  public final TextView bodyCheckOutTimeTextView;

  @NonNull
  public final AppCompatImageView dividerArrowCheckImageView;

  @NonNull
  public final View dividerCheckView;

  @NonNull
  public final LinearLayoutCompat foo22;

  @NonNull
  public final LinearLayoutCompat foo33;

  @NonNull
  public final AppCompatImageView iconCheckImageView;

  @NonNull
  public final CustomTextView labelYourStay;

  @NonNull
  public final CustomTextView titleCheckInLabel;

  @NonNull
  public final CustomTextView titleCheckOutTextView;

  /**
   * Assigned in bind from the cast root rather than by lookup, because child lookups never match
   * the root view itself.
   */
  @NonNull
  public final ConstraintLayout wrapperCheck;

  @NonNull
  public final TextView yourStayTextView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private CustomViewInOutDatesSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyCheckInTextView, @NonNull TextView bodyCheckInTimeTextView,
      @NonNull TextView bodyCheckOutTextView, @NonNull TextView bodyCheckOutTimeTextView,
      @NonNull AppCompatImageView dividerArrowCheckImageView, @NonNull View dividerCheckView,
      @NonNull LinearLayoutCompat foo22, @NonNull LinearLayoutCompat foo33,
      @NonNull AppCompatImageView iconCheckImageView, @NonNull CustomTextView labelYourStay,
      @NonNull CustomTextView titleCheckInLabel, @NonNull CustomTextView titleCheckOutTextView,
      @NonNull ConstraintLayout wrapperCheck, @NonNull TextView yourStayTextView) {
    this.rootView = rootView;
    this.bodyCheckInTextView = bodyCheckInTextView;
    this.bodyCheckInTimeTextView = bodyCheckInTimeTextView;
    this.bodyCheckOutTextView = bodyCheckOutTextView;
    this.bodyCheckOutTimeTextView = bodyCheckOutTimeTextView;
    this.dividerArrowCheckImageView = dividerArrowCheckImageView;
    this.dividerCheckView = dividerCheckView;
    this.foo22 = foo22;
    this.foo33 = foo33;
    this.iconCheckImageView = iconCheckImageView;
    this.labelYourStay = labelYourStay;
    this.titleCheckInLabel = titleCheckInLabel;
    this.titleCheckOutTextView = titleCheckOutTextView;
    this.wrapperCheck = wrapperCheck;
    this.yourStayTextView = yourStayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewInOutDatesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against, so the root
    // element's layout attributes are dropped and the view is left unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewInOutDatesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent;
    // parent, when given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_view_in_out_dates_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the view has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CustomViewInOutDatesSectionBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on failure, so after the block it names the first
    // view that was not found.
    int id;
    // Every null check breaks out of this labeled block to the error code below; the block itself
    // only ends by returning.
    missingId: {
      id = R.id.bodyCheckInTextView;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself; if
      // rootView is not a ViewGroup it returns null and this first check fails.
      TextView bodyCheckInTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckInTextView == null) {
        break missingId;
      }

      id = R.id.bodyCheckInTimeTextView;
      TextView bodyCheckInTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckInTimeTextView == null) {
        break missingId;
      }

      id = R.id.bodyCheckOutTextView;
      TextView bodyCheckOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckOutTextView == null) {
        break missingId;
      }

      id = R.id.bodyCheckOutTimeTextView;
      TextView bodyCheckOutTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckOutTimeTextView == null) {
        break missingId;
      }

      id = R.id.dividerArrowCheckImageView;
      AppCompatImageView dividerArrowCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (dividerArrowCheckImageView == null) {
        break missingId;
      }

      id = R.id.dividerCheckView;
      View dividerCheckView = ViewBindings.findChildViewById(rootView, id);
      if (dividerCheckView == null) {
        break missingId;
      }

      // foo22 and foo33 are required like the rest; a view of another class under either ID throws
      // ClassCastException at this assignment instead of the missing-view error.
      id = R.id.foo22;
      LinearLayoutCompat foo22 = ViewBindings.findChildViewById(rootView, id);
      if (foo22 == null) {
        break missingId;
      }

      id = R.id.foo33;
      LinearLayoutCompat foo33 = ViewBindings.findChildViewById(rootView, id);
      if (foo33 == null) {
        break missingId;
      }

      id = R.id.iconCheckImageView;
      AppCompatImageView iconCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckImageView == null) {
        break missingId;
      }

      id = R.id.labelYourStay;
      CustomTextView labelYourStay = ViewBindings.findChildViewById(rootView, id);
      if (labelYourStay == null) {
        break missingId;
      }

      id = R.id.titleCheckInLabel;
      CustomTextView titleCheckInLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckInLabel == null) {
        break missingId;
      }

      id = R.id.titleCheckOutTextView;
      CustomTextView titleCheckOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckOutTextView == null) {
        break missingId;
      }

      // The root has no lookup of its own; this cast throws ClassCastException when the layout
      // root is not a ConstraintLayout, and it does not change which ID a later failure reports.
      ConstraintLayout wrapperCheck = (ConstraintLayout) rootView;

      id = R.id.yourStayTextView;
      TextView yourStayTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourStayTextView == null) {
        break missingId;
      }

      return new CustomViewInOutDatesSectionBinding((ConstraintLayout) rootView, bodyCheckInTextView,
          bodyCheckInTimeTextView, bodyCheckOutTextView, bodyCheckOutTimeTextView,
          dividerArrowCheckImageView, dividerCheckView, foo22, foo33, iconCheckImageView,
          labelYourStay, titleCheckInLabel, titleCheckOutTextView, wrapperCheck, yourStayTextView);
    }
    // getResourceName gives the package:type/entry form, so a missing yourStayTextView is reported
    // with a name ending in id/yourStayTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
