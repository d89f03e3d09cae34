/*
 * Binds the screen content layout to typed fields. Its RelativeLayout root holds two buttons,
 * scroll and content containers, error and loading views, a quantity card, five text views, a
 * footer and three separators. The inflate overloads create the layout and pass its root to bind,
 * which looks the children up in a fixed order and stops at the first missing one. The footer is
 * not kept as a plain view: bind finds it by id and wraps it with ToolbarAppBarBinding.bind. A
 * complete binding is built only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ToolbarAppBarBinding;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.ui.shared.view.ProductQuantityCardView;

public final class ScreenContentBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ErrorSimpleView errorView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ProductQuantityCardView quantityCard;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  public final QualaNixFontTextView thirdText;

  @NonNull
  public final QualaNixFontTextView fourthText;

  @NonNull
  public final QualaNixFontTextView fifthText;

  /**
   * A nested binding built from the view found under the footer id, kept instead of that view
   * itself.
   */
  @NonNull
  public final ToolbarAppBarBinding footerBinding;

  /**
   * A plain View field with no widget type. bind only requires it to exist under its id.
   */
  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View separatorThree;

  /**
   * Takes every view already resolved by bind and does no lookups or checks of its own, so
   * instances come only through bind.
   */
  private ScreenContentBinding(@NonNull RelativeLayout rootView, @NonNull Button primaryButton,
      @NonNull FrameLayout contentFrame, @NonNull Button secondaryButton,
      @NonNull ScrollView scrollView, @NonNull LinearLayout contentLayout,
      @NonNull ErrorSimpleView errorView, @NonNull LoadingView loading,
      @NonNull ProductQuantityCardView quantityCard, @NonNull QualaNixFontTextView firstText,
      @NonNull QualaNixFontTextView secondText, @NonNull QualaNixFontTextView thirdText,
      @NonNull QualaNixFontTextView fourthText, @NonNull QualaNixFontTextView fifthText,
      @NonNull ToolbarAppBarBinding footerBinding, @NonNull View separatorOne,
      @NonNull View separatorTwo, @NonNull View separatorThree) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.contentFrame = contentFrame;
    this.secondaryButton = secondaryButton;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.loading = loading;
    this.quantityCard = quantityCard;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.footerBinding = footerBinding;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching is done only by the addView below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.screen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenContentBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block so that its id can be reported.
    int id;
    missingId: {
      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.screen_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.screen_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.screen_loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.quantityCard;
      ProductQuantityCardView quantityCard = ViewBindings.findChildViewById(rootView, id);
      if (quantityCard == null) {
        break missingId;
      }

      id = R.id.screen_first_text;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.screen_second_text;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.screen_third_text;
      QualaNixFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      QualaNixFontTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      QualaNixFontTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.footer;
      // Found as a plain View because only the nested binding below uses it.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Runs before the separator lookups, so anything ToolbarAppBarBinding.bind throws surfaces
      // ahead of a missing separator. If a separator is missing afterwards, this nested binding is
      // dropped with the break.
      ToolbarAppBarBinding footerBinding = ToolbarAppBarBinding.bind(footer);

      id = R.id.separatorOne;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.separatorTwo;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.separatorThree;
      View separatorThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorThree == null) {
        break missingId;
      }

      // All seventeen lookups have passed here. The cast to RelativeLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ScreenContentBinding((RelativeLayout) rootView, primaryButton, contentFrame,
          secondaryButton, scrollView, contentLayout, errorView, loading, quantityCard, firstText,
          secondText, thirdText, fourthText, fifthText, footerBinding, separatorOne, separatorTwo,
          separatorThree);
    }
    // id is the first id in lookup order that was not found. For example, it is separatorTwo when
    // everything before it, footer included, was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
