/*
 * Holds the nine views of a second login form: a toolbar, email and password inputs each with a
 * helper text and an error text, a submit button and a forgot-password button. inflate creates the
 * layout with no parent, bind fetches the views through RequiredViews in one call, and the private
 * constructor casts each one by its index. The root itself is cast to LinearLayout, which getRoot
 * then returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the login_doghero layout: the DogHero login form.
 */
public final class LoginDogHeroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarLoginDoghero;

  @NonNull
  public final EditText inputLoginDogheroEmail;

  @NonNull
  public final TextView textLoginDogheroEmailHelper;

  @NonNull
  public final TextView textLoginDogheroEmailError;

  @NonNull
  public final EditText inputLoginDogheroPassword;

  @NonNull
  public final TextView textLoginDogheroPasswordHelper;

  @NonNull
  public final TextView textLoginDogheroPasswordError;

  @NonNull
  public final Button buttonLoginDoghero;

  @NonNull
  public final Button buttonLoginDogheroForgotPassword;

  /**
   * Index i of views corresponds to the i-th id passed in bind. Each cast assumes the layout
   * declares that id with that class; otherwise construction throws ClassCastException.
   */
  private LoginDogHeroBinding(@NonNull LinearLayout rootView, View[] views) {
    this.rootView = rootView;
    this.toolbarLoginDoghero = (Toolbar) views[0];
    this.inputLoginDogheroEmail = (EditText) views[1];
    this.textLoginDogheroEmailHelper = (TextView) views[2];
    this.textLoginDogheroEmailError = (TextView) views[3];
    this.inputLoginDogheroPassword = (EditText) views[4];
    this.textLoginDogheroPasswordHelper = (TextView) views[5];
    this.textLoginDogheroPasswordError = (TextView) views[6];
    this.buttonLoginDoghero = (Button) views[7];
    this.buttonLoginDogheroForgotPassword = (Button) views[8];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDogHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.login_doghero, null, false));
  }

  @NonNull
  public static LoginDogHeroBinding bind(@NonNull View rootView) {
    View[] views = RequiredViews.find(rootView, R.id.toolbar_login_doghero, R.id.input_login_doghero_email,
        R.id.text_login_doghero_email_helper, R.id.text_login_doghero_email_error, R.id.input_login_doghero_password,
        R.id.text_login_doghero_password_helper, R.id.text_login_doghero_password_error, R.id.button_login_doghero,
        R.id.button_login_doghero_forgot_password);
    // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout; this
    // cast runs after the views have been looked up.
    return new LoginDogHeroBinding((LinearLayout) rootView, views);
  }
}
