/*
 * Gives typed access to a login button and its frame container inside a layout whose root must be
 * a LinearLayout. Both inflate overloads inflate facebook_login without attaching it, optionally
 * add it to the parent, and hand it to bind. bind looks up the two children and fails with the
 * missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;

import com.facebook.login.widget.LoginButton;

public final class FacebookLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final FrameLayout buttonContainer;

  private FacebookLoginBinding(@NonNull LinearLayout rootView, @NonNull LoginButton loginButton,
      @NonNull FrameLayout buttonContainer) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.buttonContainer = buttonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving the adding to the step below. Calling with attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.facebook_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookLoginBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block on the first missing one.
    int id;
    missingId: {
      id = R.id.facebook_login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException, even when both children are present.
      return new FacebookLoginBinding((LinearLayout) rootView, loginButton, buttonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
