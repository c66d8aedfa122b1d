/*
 * Binds the gift-cards layout to typed view references, so callers reach each child without doing
 * their own lookups. Both inflate overloads inflate R.layout.fragment_gift_cards and end in bind,
 * and a caller can also call bind on a view it inflated itself. bind checks every required child
 * in a fixed order and throws at the first one that is missing, so a returned binding never holds
 * a null field. The root CoordinatorLayout is held twice, privately for getRoot and publicly as
 * rootLayout, and the toolbar is wrapped in a nested binding of its own.
 */
package com.fenleren.hotelsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenleren.hotelsapp.R;
import com.fenleren.hotelsapp.common.view.components.CustomTextView;

public final class FragmentGiftCardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView cardListRecyclerView;

  @NonNull
  public final TextView cardListTitleTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RecyclerView giftCardsRecyclerView;

  @NonNull
  public final TextView legaleseDescriptionTextView;

  @NonNull
  public final LinearLayout legaleseLinksWrapper;

  @NonNull
  public final TextView legaleseTitleTextView;

  @NonNull
  public final ImageView readMoreDescriptionArrow;

  @NonNull
  public final LinearLayout readMoreDescriptionButton;

  @NonNull
  public final CustomTextView readMoreDescriptionText;

  /**
   * Same object as the private root that getRoot returns; bind takes it from the passed root view
   * itself rather than by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * A nested binding over the included toolbar, not a raw view, so its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final NestedScrollView wrapperScrollView;

  private FragmentGiftCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView cardListRecyclerView, @NonNull TextView cardListTitleTextView,
      @NonNull TextView descriptionTextView, @NonNull RecyclerView giftCardsRecyclerView,
      @NonNull TextView legaleseDescriptionTextView, @NonNull LinearLayout legaleseLinksWrapper,
      @NonNull TextView legaleseTitleTextView, @NonNull ImageView readMoreDescriptionArrow,
      @NonNull LinearLayout readMoreDescriptionButton,
      @NonNull CustomTextView readMoreDescriptionText, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView titleTextView, @NonNull ToolbarBinding toolbar,
      @NonNull NestedScrollView wrapperScrollView) {
    this.rootView = rootView;
    this.cardListRecyclerView = cardListRecyclerView;
    this.cardListTitleTextView = cardListTitleTextView;
    this.descriptionTextView = descriptionTextView;
    this.giftCardsRecyclerView = giftCardsRecyclerView;
    this.legaleseDescriptionTextView = legaleseDescriptionTextView;
    this.legaleseLinksWrapper = legaleseLinksWrapper;
    this.legaleseTitleTextView = legaleseTitleTextView;
    this.readMoreDescriptionArrow = readMoreDescriptionArrow;
    this.readMoreDescriptionButton = readMoreDescriptionButton;
    this.readMoreDescriptionText = readMoreDescriptionText;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.wrapperScrollView = wrapperScrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root wherever
    // it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the inflater from adding the view; any add happens just below.
    View root = inflater.inflate(R.layout.fragment_gift_cards, parent, false);
    // parent is dereferenced when attachToParent is true, so a caller must pass a non-null parent
    // with it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view, in lookup order, that the tree
   * lacks; a root that is not a CoordinatorLayout fails the casts with ClassCastException instead.
   */
  @NonNull
  public static FragmentGiftCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a null result breaks out of this
    // labeled block, id still names the view that was not found.
    missingId: {
      id = R.id.cardListRecyclerView;
      // findChildViewById searches below rootView, which is why the root itself is never fetched
      // this way and is cast directly further down.
      RecyclerView cardListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardListRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardListTitleTextView;
      TextView cardListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardListTitleTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.giftCardsRecyclerView;
      RecyclerView giftCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.legaleseDescriptionTextView;
      TextView legaleseDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (legaleseDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.legaleseLinksWrapper;
      LinearLayout legaleseLinksWrapper = ViewBindings.findChildViewById(rootView, id);
      if (legaleseLinksWrapper == null) {
        break missingId;
      }

      id = R.id.legaleseTitleTextView;
      TextView legaleseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (legaleseTitleTextView == null) {
        break missingId;
      }

      id = R.id.readMoreDescriptionArrow;
      ImageView readMoreDescriptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (readMoreDescriptionArrow == null) {
        break missingId;
      }

      id = R.id.readMoreDescriptionButton;
      LinearLayout readMoreDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreDescriptionButton == null) {
        break missingId;
      }

      id = R.id.readMoreDescriptionText;
      CustomTextView readMoreDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreDescriptionText == null) {
        break missingId;
      }

      // The root doubles as rootLayout; this cast needs no lookup and, coming before the remaining
      // checks, fails ahead of them if the root has another type.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the binding keeps only the wrapper built on the next
      // line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the scroll-view check, so the nested binding is already built even when this
      // bind later fails on wrapperScrollView.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.wrapperScrollView;
      NestedScrollView wrapperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperScrollView == null) {
        break missingId;
      }

      return new FragmentGiftCardsBinding((CoordinatorLayout) rootView, cardListRecyclerView,
          cardListTitleTextView, descriptionTextView, giftCardsRecyclerView,
          legaleseDescriptionTextView, legaleseLinksWrapper, legaleseTitleTextView,
          readMoreDescriptionArrow, readMoreDescriptionButton, readMoreDescriptionText, rootLayout,
          titleTextView, binding_toolbar, wrapperScrollView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message ends in something like id/titleTextView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
