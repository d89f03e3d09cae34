/*
 * Binds the five views of a PIN entry screen under a LinearLayout root: a toolbar, a description
 * text, the custom PinInputView, a resend text and a submit button. inflate inflates with no
 * parent and defers to bind, which gathers the views through RequiredViews and passes the array to
 * the constructor to be cast by position.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.refactor.ui.login.doghero.ui.PinInputView;

/**
 * Binds the login_doghero_pin_input layout: the DogHero login's PIN screen.
 */
public final class LoginDogHeroPinInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView description;

  @NonNull
  public final PinInputView pinInputView;

  @NonNull
  public final TextView resend;

  @NonNull
  public final Button submitButton;

  private LoginDogHeroPinInputBinding(@NonNull LinearLayout rootView, View[] views) {
    this.rootView = rootView;
    this.toolbar = (Toolbar) views[0];
    this.description = (TextView) views[1];
    this.pinInputView = (PinInputView) views[2];
    this.resend = (TextView) views[3];
    this.submitButton = (Button) views[4];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDogHeroPinInputBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.login_doghero_pin_input, null, false));
  }

  @NonNull
  public static LoginDogHeroPinInputBinding bind(@NonNull View rootView) {
    // These five ids are read back as views[0] to views[4]; R.id.pin_input_view must stay third so
    // that the PinInputView cast at index 2 holds.
    View[] views = RequiredViews.find(rootView, R.id.toolbar, R.id.description, R.id.pin_input_view, R.id.resend,
        R.id.submit_button);
    return new LoginDogHeroPinInputBinding((LinearLayout) rootView, views);
  }
}
