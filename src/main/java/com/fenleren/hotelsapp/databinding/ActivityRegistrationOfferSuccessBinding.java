/*
 * Binds the registration-offer success layout, whose root is a ScrollView, to typed fields for its
 * text views, image, containers, an inner CoordinatorLayout and a nested toolbar binding. Both
 * inflate methods funnel into bind. bind finds 12 views by ID in order and throws on the first one
 * missing. The toolbar entry is different from the others: it is found as a plain View and wrapped
 * in a ToolbarBinding, and that wrapper is stored instead of the view.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class ActivityRegistrationOfferSuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is typed ScrollView because bind casts the root it receives to
   * that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout customerDetailsContainer;

  @NonNull
  public final LinearLayout headingContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final AppCompatImageView offerImage;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView registeredDescription;

  @NonNull
  public final CustomTextView registeredTitle;

  @NonNull
  public final TextView registrationDate;

  @NonNull
  public final TextView rewardsNumber;

  /**
   * A CoordinatorLayout found by ID inside the ScrollView, so unlike rootView it is a descendant
   * that bind must locate.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * This is a binding object, not a view. Reach the toolbar's own children through it, and its
   * root through its own accessor.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivityRegistrationOfferSuccessBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout customerDetailsContainer, @NonNull LinearLayout headingContainer,
      @NonNull TextView name, @NonNull TextView offerDescription,
      @NonNull AppCompatImageView offerImage, @NonNull TextView offerTitle,
      @NonNull TextView registeredDescription, @NonNull CustomTextView registeredTitle,
      @NonNull TextView registrationDate, @NonNull TextView rewardsNumber,
      @NonNull CoordinatorLayout rootLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.customerDetailsContainer = customerDetailsContainer;
    this.headingContainer = headingContainer;
    this.name = name;
    this.offerDescription = offerDescription;
    this.offerImage = offerImage;
    this.offerTitle = offerTitle;
    this.registeredDescription = registeredDescription;
    this.registeredTitle = registeredTitle;
    this.registrationDate = registrationDate;
    this.rewardsNumber = rewardsNumber;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationOfferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationOfferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching is done separately
    // below. attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_registration_offer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationOfferSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the 12 lookups, so after a break it names the first view that
    // was not found and the rest are not searched.
    missingId: {
      id = R.id.customerDetailsContainer;
      LinearLayout customerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsContainer == null) {
        break missingId;
      }

      id = R.id.headingContainer;
      LinearLayout headingContainer = ViewBindings.findChildViewById(rootView, id);
      if (headingContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offerDescription;
      TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerImage;
      AppCompatImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.registeredDescription;
      TextView registeredDescription = ViewBindings.findChildViewById(rootView, id);
      if (registeredDescription == null) {
        break missingId;
      }

      id = R.id.registeredTitle;
      CustomTextView registeredTitle = ViewBindings.findChildViewById(rootView, id);
      if (registeredTitle == null) {
        break missingId;
      }

      id = R.id.registrationDate;
      TextView registrationDate = ViewBindings.findChildViewById(rootView, id);
      if (registrationDate == null) {
        break missingId;
      }

      id = R.id.rewardsNumber;
      TextView rewardsNumber = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNumber == null) {
        break missingId;
      }

      // The layout ID root_layout maps to the camelCase field rootLayout.
      id = R.id.root_layout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the root of the toolbar layout is needed to build
      // the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above. Whatever this nested binding requires of the
      // toolbar's children is handled inside ToolbarBinding.bind, not in this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if rootView is not a ScrollView, for example when a
      // descendant is passed instead of the layout root.
      return new ActivityRegistrationOfferSuccessBinding((ScrollView) rootView,
          customerDetailsContainer, headingContainer, name, offerDescription, offerImage, offerTitle,
          registeredDescription, registeredTitle, registrationDate, rewardsNumber, rootLayout,
          binding_toolbar);
    }
    // The message uses the package:id/entry form, so a missing toolbar reads "Missing required
    // view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
