/*
 * Binds the scroll_number_picker layout: a ScrollView root with one CustomNumberPicker, ten font
 * text views and three divider views. The inflate overloads create the tree and call bind. bind
 * checks fourteen children in a fixed order: the picker, then texts 1 to 10, then dividers 1 to 3.
 * The first lookup that returns null ends the search and its id is reported in a
 * NullPointerException. The binding is built only when all fourteen are present, and it holds
 * direct view references with no further state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.ui.shared.view.CustomNumberPicker;

public final class ScrollNumberPickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomNumberPicker numberPicker;

  /**
   * textView1 to textView10 map to scroll_text_1 to scroll_text_10, so each field number equals
   * its id suffix.
   */
  @NonNull
  public final QualaNixFontTextView textView1;

  @NonNull
  public final QualaNixFontTextView textView2;

  @NonNull
  public final QualaNixFontTextView textView3;

  @NonNull
  public final QualaNixFontTextView textView4;

  @NonNull
  public final QualaNixFontTextView textView5;

  @NonNull
  public final QualaNixFontTextView textView6;

  @NonNull
  public final QualaNixFontTextView textView7;

  @NonNull
  public final QualaNixFontTextView textView8;

  @NonNull
  public final QualaNixFontTextView textView9;

  @NonNull
  public final QualaNixFontTextView textView10;

  /**
   * dividerView1 to dividerView3 are plain View references bound to scroll_divider_1 to
   * scroll_divider_3.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  /**
   * Argument order must match the call in bind: the picker, the ten texts in ascending order, then
   * the three dividers. All texts share one type, so swapped arguments would still compile but
   * bind the wrong views.
   */
  private ScrollNumberPickerBinding(@NonNull ScrollView rootView,
      @NonNull CustomNumberPicker numberPicker, @NonNull QualaNixFontTextView textView1,
      @NonNull QualaNixFontTextView textView2, @NonNull QualaNixFontTextView textView3,
      @NonNull QualaNixFontTextView textView4, @NonNull QualaNixFontTextView textView5,
      @NonNull QualaNixFontTextView textView6, @NonNull QualaNixFontTextView textView7,
      @NonNull QualaNixFontTextView textView8, @NonNull QualaNixFontTextView textView9,
      @NonNull QualaNixFontTextView textView10, @NonNull View dividerView1,
      @NonNull View dividerView2, @NonNull View dividerView3) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView root rather than parent, which bind
    // casts.
    View root = inflater.inflate(AppResources.LayoutIds.scroll_number_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollNumberPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = AppResources.IdIds.scroll_number_picker;
      CustomNumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // Texts are checked in ascending order, so with scroll_text_3 and scroll_text_7 both
      // missing, the message names scroll_text_3.
      id = AppResources.IdIds.scroll_text_1;
      QualaNixFontTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = AppResources.IdIds.scroll_text_2;
      QualaNixFontTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = AppResources.IdIds.scroll_text_3;
      QualaNixFontTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = AppResources.IdIds.scroll_text_4;
      QualaNixFontTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = AppResources.IdIds.scroll_text_5;
      QualaNixFontTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = AppResources.IdIds.scroll_text_6;
      QualaNixFontTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = AppResources.IdIds.scroll_text_7;
      QualaNixFontTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = AppResources.IdIds.scroll_text_8;
      QualaNixFontTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = AppResources.IdIds.scroll_text_9;
      QualaNixFontTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = AppResources.IdIds.scroll_text_10;
      QualaNixFontTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Dividers are checked only after all ten texts are found, so a missing divider is reported
      // only when no text is missing.
      id = AppResources.IdIds.scroll_divider_1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = AppResources.IdIds.scroll_divider_2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = AppResources.IdIds.scroll_divider_3;
      View dividerView3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView3 == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every child lookup succeeds, so a missing child is
      // reported before a wrong root type.
      return new ScrollNumberPickerBinding((ScrollView) rootView, numberPicker, textView1,
          textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9,
          textView10, dividerView1, dividerView2, dividerView3);
    }
    // id holds the last value assigned before the break, and getResourceName converts it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
