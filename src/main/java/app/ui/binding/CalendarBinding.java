/*
 * Holds typed references to the views of the calendar card layout, so callers find each view once
 * instead of on every use. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when all eight are found. The first missing child stops the search and raises
 * NullPointerException naming that ID. getRoot and getRootView both return the stored
 * RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class CalendarBinding implements ViewBinding {

  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so a root of
   * another type fails there with ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialCalendarView calendar;

  @NonNull
  public final QualaNixFontTextView headerText;

  @NonNull
  public final QualaNixFontTextView dateText;

  @NonNull
  public final QualaNixFontTextView monthText;

  @NonNull
  public final QualaNixFontTextView dayText;

  @NonNull
  public final QualaNixFontTextView footerText;

  private CalendarBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView imageView, @NonNull MaterialCalendarView calendar,
      @NonNull QualaNixFontTextView headerText, @NonNull QualaNixFontTextView dateText,
      @NonNull QualaNixFontTextView monthText, @NonNull QualaNixFontTextView dayText,
      @NonNull QualaNixFontTextView footerText) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
    this.calendar = calendar;
    this.headerText = headerText;
    this.dateText = dateText;
    this.monthText = monthText;
    this.dayText = dayText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card root itself rather than the parent,
    // while the parent can still supply layout params. The root is added by hand only when
    // attachToParent is true, and parent must then be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.card_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup leaves this labelled block at its first null, and only the return at the end of
    // the block skips the throw below. For example, if calendar_layout and image_view are found
    // but calendar is not, id is R.id.calendar when the break happens, so the message names that
    // resource and the later lookups never run.
    missingId: {
      id = R.id.calendar_layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.calendar;
      MaterialCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.header_text;
      QualaNixFontTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.date_text;
      QualaNixFontTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.month_text;
      QualaNixFontTextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.day_text;
      QualaNixFontTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      QualaNixFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new CalendarBinding((RelativeLayout) rootView, layout, imageView, calendar, headerText,
          dateText, monthText, dayText, footerText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
