/*
 * Holds typed references to the views of the alert layout, so callers reach them without repeated
 * id lookups. inflateInto inflates that layout into a given parent and then binds the parent
 * itself. bind can also be called on any view that already contains those children. It looks up
 * each required child in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. Every field is final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.alert.DesignSystemAlert;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.R;

public final class AlertBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemAlert alert;

  @NonNull
  public final DesignSystemButton button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final DesignSystemTextView firstText;

  @NonNull
  public final DesignSystemTextView secondText;

  @NonNull
  public final DesignSystemTextView thirdText;

  private AlertBinding2(@NonNull View rootView, @NonNull DesignSystemAlert alert,
      @NonNull DesignSystemButton button, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatImageView icon, @NonNull DesignSystemTextView firstText,
      @NonNull DesignSystemTextView secondText, @NonNull DesignSystemTextView thirdText) {
    this.rootView = rootView;
    this.alert = alert;
    this.button = button;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBinding2 inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the two-argument inflate attaches the new views to parent, and
    // the binding then uses parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.alert, parent);
    // Binds the parent, so the lookups run over everything under parent, and getRoot later returns
    // parent.
    return bind(parent);
  }

  @NonNull
  public static AlertBinding2 bind(@NonNull View rootView) {
    // Each missing child view leaves the block so that its id can be reported.
    int id;
    missingId: {
      id = R.id.alert;
      DesignSystemAlert alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.alert_button;
      DesignSystemButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.alert_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.alert_first_text;
      DesignSystemTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.alert_second_text;
      DesignSystemTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      DesignSystemTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new AlertBinding2(rootView, alert, button, contentLayout, icon, firstText, secondText,
          thirdText);
    }
    // Reached only by a break, with id holding the first missing id in lookup order. For example,
    // if both alert_button and icon are absent, the message names alert_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
