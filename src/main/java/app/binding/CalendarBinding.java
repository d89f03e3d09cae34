/*
 * Holds typed references to the views of one calendar layout, so callers don't have to look each
 * one up again. The static bind walks an already inflated tree and fetches eight required children
 * in a fixed order. It casts each child to its widget class, then wraps the root as a
 * LinearLayout. The first child it cannot find stops the walk and raises a NullPointerException
 * naming that id. Once built, the binding only hands out the stored views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import res.ResourceIds;

/**
 * The constructor is private and bind calls it only when no lookup returned null, so every
 * instance has all nine references filled in.
 */
public final class CalendarBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and read through getRoot, which returns it typed as LinearLayout instead of
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Comes from the MaterialCalendarView library; the cast in bind needs that class or a subclass
     * under the calendarView id.
     */
    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final ErrorSimpleView errorView;

    @NonNull
    public final QualaNixImageView imageView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    private CalendarBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button button,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialCalendarView calendarView,
            @NonNull ErrorSimpleView errorView,
            @NonNull QualaNixImageView imageView,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText) {
        this.rootView = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.calendarView = calendarView;
        this.errorView = errorView;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CalendarBinding bind(@NonNull View view) {
        // id always holds the id being searched, so when a lookup returns null and control drops
        // out of the nested ifs, id names the missing view.
        int id = ResourceIds.calendarButton;
        // A view that exists under the id but has another class fails this cast with
        // ClassCastException instead of reaching the missing-view message.
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.calendarContentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = ResourceIds.calendarView;
                MaterialCalendarView calendarView = (MaterialCalendarView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (calendarView != null) {
                    id = ResourceIds.calendarErrorView;
                    ErrorSimpleView errorView = (ErrorSimpleView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (errorView != null) {
                        id = ResourceIds.calendarImage;
                        QualaNixImageView imageView = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = ResourceIds.calendarBottomLayout;
                            ConstraintLayout bottomLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (bottomLayout != null) {
                                id = ResourceIds.calendarTitleText;
                                QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = ResourceIds.calendarSubtitleText;
                                    QualaNixFontTextView subtitleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (subtitleText != null) {
                                        // The root is cast to LinearLayout only after all children
                                        // are found, so a layout with another root type throws
                                        // ClassCastException here.
                                        return new CalendarBinding(
                                                (LinearLayout) view,
                                                button,
                                                contentLayout,
                                                calendarView,
                                                errorView,
                                                imageView,
                                                bottomLayout,
                                                titleText,
                                                subtitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if button, contentLayout and calendarView are found but errorView is not, id
        // still equals ResourceIds.calendarErrorView and the message names that entry; the last
        // four lookups never run.
        String resourceName = view.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
