/*
 * Binds the form layout: four text inputs, two radio buttons, a rating bar and three texts. Unlike
 * the card bindings, inflate puts the layout's views straight into the caller's parent and then
 * binds that parent. The binding's root is therefore the parent view, and getRoot returns it as a
 * plain View. bind searches for each of the ten children under the given root in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.radio_button.DesignSystemRadioButton;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class FormBinding implements ViewBinding {

  /**
   * Any View type is accepted here, because no cast is made. The root is whatever container the
   * views were inflated into, or the view passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText cityInput;

  @NonNull
  public final DesignSystemRadioButton radioOne;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final DesignSystemRadioButton radioTwo;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView footerText;

  private FormBinding(@NonNull View rootView, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText emailInput, @NonNull AppCompatEditText phoneInput,
      @NonNull AppCompatEditText cityInput, @NonNull DesignSystemRadioButton radioOne,
      @NonNull AppCompatRatingBar ratingBar, @NonNull DesignSystemRadioButton radioTwo,
      @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText,
      @NonNull QualaNixFontTextView footerText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.cityInput = cityInput;
    this.radioOne = radioOne;
    this.ratingBar = ratingBar;
    this.radioTwo = radioTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the inflated views are added to it rather than returned as a standalone
   * tree.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message parent before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is not
    // used. The lookups below then search the whole of parent.
    inflater.inflate(R.layout.form, parent);
    return bind(parent);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, with the four inputs present and radio_one
    // absent, the break leaves id as R.id.radio_one and that name reaches the message.
    int id;
    missingId: {
      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.city_input;
      AppCompatEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.radio_one;
      DesignSystemRadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.radio_two;
      DesignSystemRadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.form_title_text;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.form_subtitle_text;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.form_footer_text;
      QualaNixFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView is passed uncast, so bind works on any view that holds all ten children.
      return new FormBinding(rootView, nameInput, emailInput, phoneInput, cityInput, radioOne,
          ratingBar, radioTwo, titleText, subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
