/*
 * Gives typed access to the boarding host layout. Its one required child is an included loading
 * layout, which gets its own nested binding. bind finds that include by id and leaves the lookups
 * inside it to ContentLoadingBoardingBinding.bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;
import br.com.qualanix.boarding.databinding.ContentLoadingBoardingBinding;

/**
 * Binds the activity_boarding layout: the boarding screens' host and its loading indicator.
 */
public final class ActivityBoardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ContentLoadingBoardingBinding contentLoadingView;

  private ActivityBoardingBinding(@NonNull View rootView,
      @NonNull ContentLoadingBoardingBinding contentLoadingView) {
    this.rootView = rootView;
    this.contentLoadingView = contentLoadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_boarding, null, false));
  }

  @NonNull
  public static ActivityBoardingBinding bind(@NonNull View rootView) {
    View[] views = RequiredViews.find(rootView, R.id.contentLoadingView);
    // views[0] is the view with id contentLoadingView, the include's root, so the nested binding
    // searches from there and not from the activity root.
    return new ActivityBoardingBinding(rootView, ContentLoadingBoardingBinding.bind(views[0]));
  }
}
