/*
 * Holds typed references to the views of the results-page list layout, whose root is a
 * NestedScrollView. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind on a root that is already inflated. bind
 * looks up nine required child views by id in a fixed order. It stops at the first one that is
 * absent and throws a NullPointerException naming it. Otherwise it fills every field once, and the
 * fields are never reassigned.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;
import com.fenleren.hotelsapp.resultspage.list.view.ResultsPageListSearchHeader;
import com.fenleren.hotelsapp.resultspage.list.view.ResultsPageListTooManyHotelsHeader;
import com.fenleren.hotelsapp.resultspage.list.view.WarningListMessageView;

public final class FragmentResultsPageListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object as nestedScrollView, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ResultsPageListSearchHeader editSearchContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView numberHotelsTextView;

  @NonNull
  public final WarningListMessageView resultsPageNoAvailWarning;

  @NonNull
  public final WarningListMessageView resultsPageNoHotelsNearWarning;

  @NonNull
  public final WarningListMessageView resultsPageSearchingOtherRegionWarning;

  @NonNull
  public final RecyclerView resultspageRecyclerView;

  @NonNull
  public final View separatorBar;

  @NonNull
  public final ResultsPageListTooManyHotelsHeader tooManyHotelsWarning;

  @NonNull
  public final CustomTextView vatIncludedTextView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * first and third arguments are the same view.
   */
  private FragmentResultsPageListBinding(@NonNull NestedScrollView rootView,
      @NonNull ResultsPageListSearchHeader editSearchContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView numberHotelsTextView,
      @NonNull WarningListMessageView resultsPageNoAvailWarning,
      @NonNull WarningListMessageView resultsPageNoHotelsNearWarning,
      @NonNull WarningListMessageView resultsPageSearchingOtherRegionWarning,
      @NonNull RecyclerView resultspageRecyclerView, @NonNull View separatorBar,
      @NonNull ResultsPageListTooManyHotelsHeader tooManyHotelsWarning,
      @NonNull CustomTextView vatIncludedTextView) {
    this.rootView = rootView;
    this.editSearchContainer = editSearchContainer;
    this.nestedScrollView = nestedScrollView;
    this.numberHotelsTextView = numberHotelsTextView;
    this.resultsPageNoAvailWarning = resultsPageNoAvailWarning;
    this.resultsPageNoHotelsNearWarning = resultsPageNoHotelsNearWarning;
    this.resultsPageSearchingOtherRegionWarning = resultsPageSearchingOtherRegionWarning;
    this.resultspageRecyclerView = resultspageRecyclerView;
    this.separatorBar = separatorBar;
    this.tooManyHotelsWarning = tooManyHotelsWarning;
    this.vatIncludedTextView = vatIncludedTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent, when given, only supplies layout params
    // for the root. With true, the inflater would return the parent instead, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_results_page_list, parent, false);
    // Passing true with a null parent reaches addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsPageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block on the first missing view, so the code after it runs only on
    // failure and id still holds that view's id. For example, if numberHotelsTextView is absent,
    // editSearchContainer was found and the cast below has run, and the message names
    // numberHotelsTextView.
    missingId: {
      id = R.id.editSearchContainer;
      ResultsPageListSearchHeader editSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (editSearchContainer == null) {
        break missingId;
      }

      // The scroll view is the root itself and is not looked up. A root of another type throws
      // ClassCastException here, but only after editSearchContainer has been found.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.numberHotelsTextView;
      TextView numberHotelsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberHotelsTextView == null) {
        break missingId;
      }

      id = R.id.resultsPageNoAvailWarning;
      WarningListMessageView resultsPageNoAvailWarning = ViewBindings.findChildViewById(rootView, id);
      if (resultsPageNoAvailWarning == null) {
        break missingId;
      }

      id = R.id.resultsPageNoHotelsNearWarning;
      WarningListMessageView resultsPageNoHotelsNearWarning = ViewBindings.findChildViewById(rootView, id);
      if (resultsPageNoHotelsNearWarning == null) {
        break missingId;
      }

      id = R.id.resultsPageSearchingOtherRegionWarning;
      WarningListMessageView resultsPageSearchingOtherRegionWarning = ViewBindings.findChildViewById(rootView, id);
      if (resultsPageSearchingOtherRegionWarning == null) {
        break missingId;
      }

      id = R.id.resultspageRecyclerView;
      RecyclerView resultspageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultspageRecyclerView == null) {
        break missingId;
      }

      id = R.id.separatorBar;
      View separatorBar = ViewBindings.findChildViewById(rootView, id);
      if (separatorBar == null) {
        break missingId;
      }

      id = R.id.tooManyHotelsWarning;
      ResultsPageListTooManyHotelsHeader tooManyHotelsWarning = ViewBindings.findChildViewById(rootView, id);
      if (tooManyHotelsWarning == null) {
        break missingId;
      }

      id = R.id.vatIncludedTextView;
      CustomTextView vatIncludedTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatIncludedTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast again for the private
      // rootView field.
      return new FragmentResultsPageListBinding((NestedScrollView) rootView, editSearchContainer,
          nestedScrollView, numberHotelsTextView, resultsPageNoAvailWarning,
          resultsPageNoHotelsNearWarning, resultsPageSearchingOtherRegionWarning,
          resultspageRecyclerView, separatorBar, tooManyHotelsWarning, vatIncludedTextView);
    }
    // getResourceName gives the full package:type/entry form, so the message reads as "Missing
    // required view with ID: <package>:id/vatIncludedTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
