/*
 * Binds R.layout.item_offer_country_list_with_hotels to final references for seven child views,
 * among them a RecyclerView, plus its ConstraintLayout root. Inflating goes through inflate, which
 * hands the new tree to bind. bind resolves the children by id in a fixed order and throws a
 * NullPointerException naming the first missing id. The root is stored twice: privately as
 * rootView for getRoot and publicly as wrapperGroupRoomConstrainLayout, and both hold the same
 * object.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;

public final class ItemOfferCountryListWithHotelsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final CardView collapseCardView;

  /**
   * A child ConstraintLayout found by id, unlike wrapperGroupRoomConstrainLayout, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout collapseConstrainLayout;

  @NonNull
  public final TextView countryTextView;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  /**
   * Holds only the view reference; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView hotelsByCityRecyclerView;

  @NonNull
  public final ImageView loadingHotelsView;

  /**
   * Alias of rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout wrapperGroupRoomConstrainLayout;

  /**
   * Private, and reached only through bind with every reference non-null.
   */
  private ItemOfferCountryListWithHotelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull CardView collapseCardView,
      @NonNull ConstraintLayout collapseConstrainLayout, @NonNull TextView countryTextView,
      @NonNull View dividerView, @NonNull RecyclerView hotelsByCityRecyclerView,
      @NonNull ImageView loadingHotelsView,
      @NonNull ConstraintLayout wrapperGroupRoomConstrainLayout) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.collapseCardView = collapseCardView;
    this.collapseConstrainLayout = collapseConstrainLayout;
    this.countryTextView = countryTextView;
    this.dividerView = dividerView;
    this.hotelsByCityRecyclerView = hotelsByCityRecyclerView;
    this.loadingHotelsView = loadingHotelsView;
    this.wrapperGroupRoomConstrainLayout = wrapperGroupRoomConstrainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent layout params and stays detached.
   */
  @NonNull
  public static ItemOfferCountryListWithHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemOfferCountryListWithHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent supply the layout params, while attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.item_offer_country_list_with_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child can throw while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Each found view is cast to its field type, so a different class under the same id gives a
   * ClassCastException.
   */
  @NonNull
  public static ItemOfferCountryListWithHotelsBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so the error names the one that was null. With several
      // missing, the earliest in this order is reported.
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.collapseCardView;
      CardView collapseCardView = ViewBindings.findChildViewById(rootView, id);
      if (collapseCardView == null) {
        break missingId;
      }

      id = R.id.collapseConstrainLayout;
      ConstraintLayout collapseConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseConstrainLayout == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.hotelsByCityRecyclerView;
      RecyclerView hotelsByCityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotelsByCityRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingHotelsView;
      ImageView loadingHotelsView = ViewBindings.findChildViewById(rootView, id);
      if (loadingHotelsView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout fails with a
      // ClassCastException only once every child has been found.
      ConstraintLayout wrapperGroupRoomConstrainLayout = (ConstraintLayout) rootView;

      return new ItemOfferCountryListWithHotelsBinding((ConstraintLayout) rootView, arrowImageView,
          collapseCardView, collapseConstrainLayout, countryTextView, dividerView,
          hotelsByCityRecyclerView, loadingHotelsView, wrapperGroupRoomConstrainLayout);
    }
    // Full resource name, for example com.fenleren.hotelsapp:id/arrowImageView, appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
