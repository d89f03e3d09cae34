/*
 * Binds the constraint_button layout: a ConstraintLayout root with a button, a divider, a
 * horizontal scroll view, a linear items layout and three font text views. Each inflate overload
 * builds the tree and hands its root to bind. bind resolves six children in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException with that id's resource
 * name. The resulting object only holds view references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ConstraintButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  public final QualaNixFontTextView thirdText;

  private ConstraintButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout contentLayout,
      @NonNull View dividerView, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout itemsLayout, @NonNull QualaNixFontTextView firstText,
      @NonNull QualaNixFontTextView secondText, @NonNull QualaNixFontTextView thirdText) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.scrollView = scrollView;
    this.itemsLayout = itemsLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than
    // parent, which bind needs for its lookups and cast.
    View root = inflater.inflate(AppResources.LayoutIds.constraint_button, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = AppResources.IdIds.constraint_button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // contentLayout is not looked up: it is the root itself cast to ConstraintLayout, so
      // getRoot() and contentLayout return the same object. A root of any other type throws
      // ClassCastException here, after the button lookup and before the remaining ones.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported: if both the divider and the first text are
      // missing, the message names constraint_divider because the break happens at the first null.
      id = AppResources.IdIds.constraint_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.IdIds.constraint_scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.IdIds.items_layout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.constraint_first_text;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.IdIds.constraint_second_text;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.IdIds.constraint_third_text;
      QualaNixFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as the public
      // contentLayout.
      return new ConstraintButtonBinding(contentLayout, button, contentLayout, dividerView,
          scrollView, itemsLayout, firstText, secondText, thirdText);
    }
    // getResourceName turns the numeric id back into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
