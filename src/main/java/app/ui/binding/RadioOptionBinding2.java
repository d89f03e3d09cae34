/*
 * Binds the radio_option layout, a LinearLayout root with an AppCompatRadioButton and a custom
 * font text view, to final fields reachable after inflate or bind. bind finds both children by id
 * and builds the instance only if both exist; otherwise it throws, naming the absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioOptionBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rdYes;

  @NonNull
  public final QualaNixFontTextView radioValue;

  private RadioOptionBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rdYes, @NonNull QualaNixFontTextView radioValue) {
    this.rootView = rootView;
    this.rdYes = rdYes;
    this.radioValue = radioValue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioOptionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only provides layout parameters here; attaching is done separately just below, so
    // root stays the LinearLayout.
    View root = inflater.inflate(R.layout.radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // rdYes is looked up first, so if both children are absent the error names radioOptionYes.
      id = R.id.radioOptionYes;
      AppCompatRadioButton rdYes = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdYes == null) {
        break missingId;
      }

      id = R.id.radioOptionValue;
      QualaNixFontTextView radioValue = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (radioValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new RadioOptionBinding2((LinearLayout) rootView, rdYes, radioValue);
    }
    // getResourceName gives the full resource name of the id for the message, such as one ending
    // in id/radioOptionValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
