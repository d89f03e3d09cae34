/*
 * Binds an alert layout inflated straight into a caller-supplied parent: the parent becomes the
 * binding root and the alert child is found beneath it. inflateInto inflates and then calls bind,
 * which returns a binding or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.qualanix.designsystem.alert.DesignSystemAlert;
import br.com.qualanix.qualanix.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemAlert alert;

  private AlertBinding(@NonNull View rootView, @NonNull DesignSystemAlert alert) {
    this.rootView = rootView;
    this.alert = alert;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating, so a null parent never reaches the inflater.
    if (parent == null) { throw new NullPointerException("parent"); }
    inflater.inflate(AppResources.LayoutIds.alert, parent);
    // Binds the parent itself, so getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdIds.alert;
      DesignSystemAlert alert = (DesignSystemAlert) ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      return new AlertBinding(rootView, alert);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
