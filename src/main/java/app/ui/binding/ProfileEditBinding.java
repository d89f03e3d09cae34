/*
 * Binds a profile editing screen: an app bar with a toolbar, a content frame, a title, a subtitle,
 * an edit view and a divider, each exposed as a final field. The inflate methods create the tree
 * and pass it to bind. bind then checks seven ids in turn and either builds the binding or throws
 * for the first one it cannot find. The root is exposed twice, through getRoot and through
 * getRootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.ui.profile.ProfileEditView;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ProfileEditView profileEditView;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QualaNixFontTextView titleText;

  private ProfileEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout contentFrame, @NonNull View dividerView,
      @NonNull ProfileEditView profileEditView, @NonNull QualaNixFontTextView subtitleText,
      @NonNull Toolbar toolbar, @NonNull QualaNixFontTextView titleText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.dividerView = dividerView;
    this.profileEditView = profileEditView;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, so a caller can use either one.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // The order of the checks sets which id is reported: with toolbar and divider_view both
    // absent, the loop stops at toolbar, since it comes first, and names it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.profile_title;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.profile_subtitle;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The toolbar is looked up from the root rather than from appBarLayout, so it is found
      // wherever it sits in the tree below the root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.profile_edit_view;
      ProfileEditView profileEditView = ViewBindings.findChildViewById(rootView, id);
      if (profileEditView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // The divider is bound as a plain View, so any view type with this id passes the check.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the arguments follow the
      // constructor's parameter order, not the lookup order above.
      return new ProfileEditBinding((ConstraintLayout) rootView, appBarLayout, contentFrame,
          dividerView, profileEditView, subtitleText, toolbar, titleText);
    }
    // Only reached after a break, and id then names the failed view, turned into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
