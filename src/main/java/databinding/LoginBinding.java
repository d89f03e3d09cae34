/*
 * Gives typed access to the thirteen views of the login layout: email and password fields with
 * their error texts, a credential error and a login error text, the login, forgot-password and
 * register controls, and the social sign-in buttons, including the Facebook SDK LoginButton.
 * inflate builds the layout with no parent and passes it to bind. bind asks RequiredViews for all
 * ids in one call, and the constructor assigns the results by array position.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;

import br.com.qualanix.qualanix.R;

import com.facebook.login.widget.LoginButton;

/**
 * View binding for the login layout: the email form and the social login buttons.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull public final AppCompatEditText editEmail;
  @NonNull public final TextView textEmailError;
  @NonNull public final AppCompatEditText editPassword;
  @NonNull public final TextView textPasswordError;
  @NonNull public final TextView textCredentialError;
  @NonNull public final TextView textLoginError;
  /**
   * Several controls are kept as plain View and take no cast, so any view class at those ids is
   * accepted and callers get only View methods such as click listeners.
   */
  @NonNull public final View buttonLogin;
  @NonNull public final View textForgotPassword;
  @NonNull public final View buttonRegister;
  @NonNull public final View buttonGoogle;
  @NonNull public final View buttonFacebook;
  @NonNull public final LoginButton buttonFacebookLogin;
  @NonNull public final View buttonDogHero;

  private LoginBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.editEmail = (AppCompatEditText) views[0];
    this.textEmailError = (TextView) views[1];
    this.editPassword = (AppCompatEditText) views[2];
    this.textPasswordError = (TextView) views[3];
    this.textCredentialError = (TextView) views[4];
    this.textLoginError = (TextView) views[5];
    this.buttonLogin = views[6];
    this.textForgotPassword = views[7];
    this.buttonRegister = views[8];
    this.buttonGoogle = views[9];
    this.buttonFacebook = views[10];
    this.buttonFacebookLogin = (LoginButton) views[11];
    this.buttonDogHero = views[12];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container; the caller must place getRoot in a container itself.
    return bind(inflater.inflate(R.layout.login, null, false));
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Array positions follow this id order. Inserting or moving an id shifts every later index the
    // constructor reads, e.g. a new id placed before R.id.button_login would make views[6] that
    // new view.
    View[] views = RequiredViews.find(rootView,
        R.id.edit_email, R.id.text_email_error, R.id.edit_password,
        R.id.text_password_error, R.id.text_credential_error, R.id.text_login_error,
        R.id.button_login, R.id.text_forgot_password, R.id.button_register,
        R.id.button_google, R.id.button_facebook, R.id.button_facebook_login,
        R.id.button_dog_hero);
    return new LoginBinding(rootView, views);
  }
}
