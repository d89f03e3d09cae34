/*
 * Wraps the main activity layout and exposes only its bottom navigation view as a typed field.
 * inflate creates the view tree with no parent, and bind passes the root and a RequiredViews
 * lookup of several ids to the constructor, which reads position 0 as the BottomNavigationView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.ui.bottomnavigation.BottomNavigationView;

/**
 * View binding for the main_activity layout: the legacy host's tab container and bottom bar.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationView navigationView;

  private MainActivityBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    // Index 0 matches R.id.navigation_view, the first id passed in bind, so that id must stay
    // first.
    this.navigationView = (BottomNavigationView) views[0];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.main_activity, null, false));
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    View[] views = RequiredViews.find(rootView, R.id.navigation_view, R.id.container, R.id.view_shadow);
    return new MainActivityBinding(rootView, views);
  }
}
