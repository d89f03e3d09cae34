/*
 * Maps the button footer layout onto typed fields: a confirm button, the linear layout around the
 * buttons, a divider, an icon and three text views. The inflate overloads feed bind, which looks
 * up the seven children in a fixed order and builds the binding only when all of them are present.
 * The first absent id stops binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

/**
 * Holds only the views found at bind time. Each inflate or bind call yields a new instance over
 * whatever view tree it was given.
 */
public final class ButtonFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * The field name differs from the id it is looked up by, R.id.footer_divider, so searching the
   * layout for "divider" will not find this view.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final QualaNixFontTextView titleView;

  @NonNull
  public final QualaNixFontTextView subtitleView;

  @NonNull
  public final QualaNixFontTextView priceView;

  /**
   * Private, so bind is its only caller, and bind calls it only after every child has been found.
   */
  private ButtonFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull LinearLayout buttonsLayout, @NonNull View divider,
      @NonNull AppCompatImageView iconView, @NonNull QualaNixFontTextView titleView,
      @NonNull QualaNixFontTextView subtitleView, @NonNull QualaNixFontTextView priceView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.buttonsLayout = buttonsLayout;
    this.divider = divider;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching happens below and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.button_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. With confirm_button and price_view
      // both missing, id is still R.id.confirm_button at the break, so only that id is named.
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The icon must be an AppCompatImageView and the three text fields must be of the font text
      // view type. A child with the right id but another class throws ClassCastException at the
      // assignment rather than reaching the missing-view message.
      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      QualaNixFontTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      QualaNixFontTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.price_view;
      QualaNixFontTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ButtonFooterBinding((ConstraintLayout) rootView, confirmButton, buttonsLayout,
          divider, iconView, titleView, subtitleView, priceView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
