/*
 * Binds a calendar page whose ConstraintLayout root holds a header, calendar, button, divider,
 * image, title and subtitle text, a content container, an empty state and a loading view. inflate
 * and inflateWithParent both inflate detached and pass the root to bind, which resolves the ten
 * children in order and builds the binding only when all are present. The first missing child
 * aborts the rest with a NullPointerException naming its resource, and a child whose view class
 * differs from its field fails at the cast. The root is not looked up by ID but taken as given and
 * cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.calendar.DesignSystemCalendar;
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState;
import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.loading.DesignSystemLoading;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarPageBinding implements ViewBinding {
  @NonNull
  public final DesignSystemButton button;

  @NonNull
  public final DesignSystemCalendar calendar;

  @NonNull
  public final DesignSystemDivisor divider;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DesignSystemTextView titleText;

  @NonNull
  public final DesignSystemTextView subtitleText;

  /**
   * Found among the root's children, so it is a nested container and a different object from
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DesignSystemEmptyState emptyState;

  @NonNull
  public final DesignSystemLoading loadingView;

  private CalendarPageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull DesignSystemButton button, @NonNull DesignSystemCalendar calendar,
      @NonNull DesignSystemDivisor divider, @NonNull DesignSystemHeader header,
      @NonNull ImageView imageView, @NonNull DesignSystemTextView titleText,
      @NonNull DesignSystemTextView subtitleText, @NonNull ConstraintLayout contentLayout,
      @NonNull DesignSystemEmptyState emptyState, @NonNull DesignSystemLoading loadingView) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.calendar = calendar;
    this.divider = divider;
    this.header = header;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.emptyState = emptyState;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public static CalendarPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateWithParent(inflater, null, false), so the root gets no parent-derived layout
    // params.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static CalendarPageBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate layout params for the root; attachment is
    // left to the explicit addView so the returned view is the new root, which bind needs.
    View root = inflater.inflate(AppResources.LayoutIds.calendar_page, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPageBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup; its value at the break is what the error message
    // reports.
    int id;
    missingId: {
      // Children are resolved in this order and the search stops at the first miss; e.g. with both
      // header and loading absent, the exception names header, since the loading lookup is never
      // reached.
      id = AppResources.IdIds.button;
      DesignSystemButton button = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = AppResources.IdIds.calendar;
      DesignSystemCalendar calendar = (DesignSystemCalendar) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = AppResources.IdIds.divider;
      DesignSystemDivisor divider = (DesignSystemDivisor) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdIds.header;
      DesignSystemHeader header = (DesignSystemHeader) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.IdIds.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.IdIds.title_text;
      DesignSystemTextView titleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.subtitle_text;
      DesignSystemTextView subtitleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = resources.ResourceIds.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = resources.ResourceIds.empty_state;
      DesignSystemEmptyState emptyState = (DesignSystemEmptyState) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = resources.ResourceIds.loading;
      DesignSystemLoading loadingView = (DesignSystemLoading) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found, so a wrong root type surfaces only
      // when the layout is otherwise complete.
      return new CalendarPageBinding((ConstraintLayout) rootView, button, calendar, divider, header, imageView, titleText, subtitleText, contentLayout, emptyState, loadingView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
