/*
 * Binds the notification card layout, whose root view is itself the card, so there are no child
 * lookups. inflate creates the view, optionally adds it to the parent, and passes it to bind,
 * which only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.ui.notifications.presentation.view.NotificationsCardView;

public final class NotificationCardBinding implements ViewBinding {
  @NonNull
  private final NotificationsCardView rootView;

  @NonNull
  public final NotificationsCardView card;

  private NotificationCardBinding(@NonNull NotificationsCardView rootView,
      @NonNull NotificationsCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public NotificationsCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCardBinding bind(@NonNull View rootView) {
    // A null view fails with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // card and rootView end up as the same object. A root that is not a NotificationsCardView
    // throws ClassCastException here.
    NotificationsCardView card = (NotificationsCardView) rootView;

    return new NotificationCardBinding((NotificationsCardView) rootView, card);
  }
}
