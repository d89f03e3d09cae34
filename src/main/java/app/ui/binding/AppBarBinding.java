/*
 * Binds the app_bar layout. Both inflate overloads inflate R.layout.app_bar and hand the root to
 * bind, which looks up eight required children and is the only caller of the private constructor.
 * A finished instance therefore holds a non-null reference to each child plus the ConstraintLayout
 * root, fixed for its lifetime. If any child is absent, bind throws instead of returning a partial
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.tag.DesignSystemTag;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QualaNixMainAppBar mainAppBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final DesignSystemTag tagView;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  public final QualaNixFontTextView thirdText;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private AppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull QualaNixMainAppBar mainAppBar, @NonNull AppBarLayout appBarLayout,
      @NonNull QualaNixFontTextView titleText, @NonNull AppCompatImageView logoView,
      @NonNull DesignSystemTag tagView, @NonNull QualaNixFontTextView firstText,
      @NonNull QualaNixFontTextView secondText, @NonNull QualaNixFontTextView thirdText) {
    this.rootView = rootView;
    this.mainAppBar = mainAppBar;
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.logoView = logoView;
    this.tagView = tagView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without layout params from any parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Parent only supplies layout params, and attaching is done
    // below by hand, so root stays the layout's own view rather than parent.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each search, so after a break it still holds the child that was not
    // found. For example, if only app_bar_logo is absent, the first three lookups pass and the
    // message names app_bar_logo.
    missingId: {
      id = R.id.app_bar_main;
      QualaNixMainAppBar mainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_title;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.app_bar_logo;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.app_bar_tag;
      DesignSystemTag tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.app_bar_first_text;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.app_bar_second_text;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.app_bar_third_text;
      QualaNixFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new AppBarBinding((ConstraintLayout) rootView, mainAppBar, appBarLayout, titleText,
          logoView, tagView, firstText, secondText, thirdText);
    }
    // Runs only after a break, since success returns inside the block. getResourceName turns the
    // int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
