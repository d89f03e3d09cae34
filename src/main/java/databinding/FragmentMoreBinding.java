/*
 * Exposes two container views from its layout. bind finds both together through a single
 * RequiredViews.find call and reads them from the returned array by position.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;

import br.com.qualanix.qualanix.R;

/**
 * View binding for the fragment_more layout: the boarding and debug items of the More tab.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View containerBoarding;

  @NonNull
  public final View containerDebug;

  /**
   * views needs at least two entries, in the order the IDs were passed to RequiredViews.find:
   * index 0 is the boarding container and index 1 the debug one.
   */
  private FragmentMoreBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.containerBoarding = views[0];
    this.containerDebug = views[1];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // The order of the IDs here fixes which array slot each field reads in the constructor, so
    // swapping them would swap the fields.
    View[] views = RequiredViews.find(rootView, R.id.container_boarding, R.id.container_debug);
    return new FragmentMoreBinding(rootView, views);
  }
}
