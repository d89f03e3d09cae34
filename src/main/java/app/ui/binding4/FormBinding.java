/*
 * Binds the form layout's eleven child views and one included sub-layout for typed access. inflate
 * creates the hierarchy detached and optionally adds it to a parent. bind then resolves each id in
 * a fixed order and wraps the root_layout include in RootLayoutBinding. It either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. Field
 * names and resource ids often differ: submitButton comes from body_title and subtitleView from
 * link, so map fields by the id used in bind, not by their names.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.R;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.input_text.DesignSystemInputText;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.designsystem.title_view.DesignSystemTitleView;

import com.google.android.material.appbar.AppBarLayout;

public final class FormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DesignSystemButton submitButton;

  @NonNull
  public final DesignSystemInputText inputText;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final DesignSystemTextView subtitleView;

  @NonNull
  public final RootLayoutBinding contentBinding;

  @NonNull
  public final DesignSystemTextView textView;

  @NonNull
  public final DesignSystemTitleView titleView;

  @NonNull
  public final DesignSystemTitleView sectionTitleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DesignSystemButton footerButton;

  private FormBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DesignSystemButton submitButton, @NonNull DesignSystemInputText inputText,
      @NonNull DesignSystemHeader header, @NonNull DesignSystemTextView subtitleView,
      @NonNull RootLayoutBinding contentBinding, @NonNull DesignSystemTextView textView,
      @NonNull DesignSystemTitleView titleView,
      @NonNull DesignSystemTitleView sectionTitleView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout contentLayout, @NonNull DesignSystemButton footerButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.inputText = inputText;
    this.header = header;
    this.subtitleView = subtitleView;
    this.contentBinding = contentBinding;
    this.textView = textView;
    this.titleView = titleView;
    this.sectionTitleView = sectionTitleView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.footerButton = footerButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root stands alone.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root. Attaching is done
    // by addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and each break leaves the block with it still set. For
    // example, a layout without header reports the header id after app_bar, body_title and
    // edit_text_nmt_number have succeeded.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Resource id body_title is bound to a DesignSystemButton field named submitButton; the cast
      // throws ClassCastException if the view has another type.
      id = R.id.body_title;
      DesignSystemButton submitButton = (DesignSystemButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.edit_text_nmt_number;
      DesignSystemInputText inputText = (DesignSystemInputText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.header;
      DesignSystemHeader header = (DesignSystemHeader) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.link;
      DesignSystemTextView subtitleView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The include is fetched as a plain View and wrapped by RootLayoutBinding.bind before the
      // remaining lookups run.
      id = R.id.root_layout;
      View contentBinding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      RootLayoutBinding binding_contentBinding = RootLayoutBinding.bind(contentBinding);

      // subtitle feeds textView, while subtitleView came from link.
      id = R.id.subtitle;
      DesignSystemTextView textView = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      DesignSystemTitleView titleView = (DesignSystemTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title_step_1;
      DesignSystemTitleView sectionTitleView = (DesignSystemTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // footerButton is the last lookup, so this id is checked only after every earlier id has
      // been found.
      id = R.id.actions_button;
      DesignSystemButton footerButton = (DesignSystemButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups pass.
      return new FormBinding((ConstraintLayout) rootView, appBar, submitButton, inputText, header,
          subtitleView, binding_contentBinding, textView, titleView, sectionTitleView, scrollView,
          contentLayout, footerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
