/*
 * Binds a tab screen layout rooted at a ConstraintLayout. Its children include an included header
 * bound through its own SingleLabelFrameBinding, content and bottom containers, a scroll view and
 * a tab strip with icons. The strip also holds two radio buttons, a horizontal scroller, four
 * labels and two divider views. inflate creates the layout detached, adds it to a parent only when
 * asked, and passes the root to bind. bind resolves seventeen child ids in a fixed order and
 * reports the first absent one in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class TabsScreenBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. Its root is the view found under the included header id,
   * and its own fields reach that header's children.
   */
  @NonNull
  public final SingleLabelFrameBinding includedHeader;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout tabsLayout;

  /**
   * divider and footerDivider are plain View fields; bind checks only that views with these ids
   * exist, not their class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final QualaNixFontTextView labelOne;

  @NonNull
  public final QualaNixFontTextView labelTwo;

  @NonNull
  public final QualaNixFontTextView labelThree;

  @NonNull
  public final QualaNixFontTextView labelFour;

  @NonNull
  public final View footerDivider;

  private TabsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleLabelFrameBinding includedHeader, @NonNull ConstraintLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout bottomLayout,
      @NonNull LinearLayout tabsLayout, @NonNull View divider, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree,
      @NonNull AppCompatRadioButton firstRadio, @NonNull AppCompatRadioButton secondRadio,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull QualaNixFontTextView labelOne,
      @NonNull QualaNixFontTextView labelTwo, @NonNull QualaNixFontTextView labelThree,
      @NonNull QualaNixFontTextView labelFour, @NonNull View footerDivider) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.tabsLayout = tabsLayout;
    this.divider = divider;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.horizontalScroll = horizontalScroll;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.footerDivider = footerDivider;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the screen comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new screen root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(AppResources.StringIds.tabsScreen, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsScreenBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = AppResources.IdIds.tabsIncludedHeader;
      // Declared outside the if so it is definitely assigned on the path that continues; the else
      // branch is the only place it is set.
      SingleLabelFrameBinding includedHeader;
      // The header is first looked up as a plain View so its presence can be checked with the same
      // id-reporting break as the other children.
      View includedHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (includedHeaderView == null) {
        break missingId;
      } else {
        // Only a null lookup breaks out to the missing-id message below. Any exception thrown
        // inside SingleLabelFrameBinding.bind propagates out of this method directly.
        includedHeader = SingleLabelFrameBinding.bind(includedHeaderView);
      }

      id = AppResources.IdIds.tabsContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsBottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // After the header come the containers, then the strip icons and radios, then the labels and
      // the footer divider. For example, a layout missing both tabsLayout and labelTwo reports
      // tabsLayout.
      id = AppResources.IdIds.tabsLayout;
      LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsIconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsIconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsIconThree;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsFirstRadio;
      AppCompatRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsSecondRadio;
      AppCompatRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsHorizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsLabelOne;
      QualaNixFontTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsLabelTwo;
      QualaNixFontTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsLabelThree;
      QualaNixFontTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsLabelFour;
      QualaNixFontTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = AppResources.IdIds.tabsFooterDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the screen root is not a ConstraintLayout, even though every
      // child was found.
      return new TabsScreenBinding((ConstraintLayout) rootView, includedHeader, contentLayout,
          scrollView, bottomLayout, tabsLayout, divider, iconOne, iconTwo, iconThree, firstRadio,
          secondRadio, horizontalScroll, labelOne, labelTwo, labelThree, labelFour, footerDivider);
    }
    // id holds whichever id was assigned just before the failed lookup. For example, a missing
    // second radio leaves tabsSecondRadio here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
