/*
 * Binds a row layout rooted at a LinearLayout that holds five image icons and four plain divider
 * views. The inflate overloads create the row detached from any parent, optionally add it to a
 * given parent, and pass the root to bind. bind looks up all nine children in a fixed order: the
 * five icons first, then the four dividers. Lookup stops at the first absent child and throws a
 * NullPointerException naming its resource id. Callers therefore get either a binding with every
 * field set or no binding at all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;

public final class IconRowBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  /**
   * The dividers are typed only as View, so bind accepts any view class under these ids and checks
   * only that the view is present.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  private IconRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
      @NonNull AppCompatImageView fourthIcon, @NonNull AppCompatImageView fifthIcon,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull View fourthDivider) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false; the row is
    // returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done separately below so that
    // inflate returns the row root and not the parent.
    View root = inflater.inflate(AppResources.StringIds.iconRow, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconRowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = AppResources.IdIds.iconRowFirstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = AppResources.IdIds.iconRowSecondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = AppResources.IdIds.iconRowThirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = AppResources.IdIds.iconRowFourthIcon;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = AppResources.IdIds.iconRowFifthIcon;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      // Dividers are checked only after all five icons, so a layout missing both an icon and a
      // divider reports the icon.
      id = AppResources.IdIds.iconRowFirstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = AppResources.IdIds.iconRowSecondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = AppResources.IdIds.iconRowThirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = AppResources.IdIds.iconRowFourthDivider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new IconRowBinding((LinearLayout) rootView, firstIcon, secondIcon, thirdIcon,
          fourthIcon, fifthIcon, firstDivider, secondDivider, thirdDivider, fourthDivider);
    }
    // For a row that lacks its fourth icon, id still holds iconRowFourthIcon when the block is
    // left, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
