/*
 * Wraps the radio_button layout, whose root is itself a RadioButton, so the binding has no
 * children to look up. The root and the radioButton field point to one view; bind only checks for
 * null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.R;

public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootButton;

  @NonNull
  public final RadioButton radioButton;

  private RadioButtonBinding(@NonNull RadioButton rootButton, @NonNull RadioButton radioButton) {
    this.rootButton = rootButton;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootButton;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually afterwards so that bind receives the RadioButton rather than
    // the parent.
    View root = inflater.inflate(R.layout.radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, which would otherwise yield a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton throws ClassCastException here; the same object is passed
    // as both constructor arguments.
    RadioButton radioButton = (RadioButton) rootView;

    return new RadioButtonBinding((RadioButton) rootView, radioButton);
  }
}
