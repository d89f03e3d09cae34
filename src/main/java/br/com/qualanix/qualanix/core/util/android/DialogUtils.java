/*
 * Builds and shows AlertDialogs in several styles: plain confirm dialogs that all go through
 * createFullDialog, a styled dialog with a primary-coloured title used by the info helpers, a list
 * of error texts, and a non-cancelable loading dialog. Each builder calls show() inside a try
 * block, so a failure while showing never reaches the caller. On such a failure the plain variants
 * return null, while the styled, list and loading variants return an unshown dialog from create();
 * the list and loading variants also report the exception. dismissSafely closes a dialog without
 * letting exceptions escape.
 */
package br.com.qualanix.qualanix.core.util.android;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.theme.CrashReporter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import res.ColorIds;
import res.DeepLinkStrings;
import res.IdRes;
import res.LayoutIds;

import java.util.ArrayList;

public class DialogUtils {

    /**
     * Dismisses only when the dialog exists, is showing and the activity is not finishing. Any
     * exception, including one caused by a null activity, is swallowed and leaves the dialog as it
     * was.
     */
    public static void dismissSafely(AlertDialog dialog, Activity activity) {
        try {
            if (dialog != null && dialog.isShowing()) {
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * All three strings are resolved with getString before createFullDialog runs, so an unknown id
     * throws to the caller instead of returning null. The dialog has no title, and its negative
     * button only closes it.
     */
    public static AlertDialog createDialogFromResIds(Context context,
                                                       int messageResId, int positiveButtonTextResId,
                                                       int negativeButtonTextResId,
                                                       OnClickListener positiveButtonClickListener) {
        return createFullDialog(context, null, context.getString(messageResId),
                context.getString(positiveButtonTextResId), context.getString(negativeButtonTextResId),
                positiveButtonClickListener, null);
    }

    public static AlertDialog createDialogFromResIdsWithNegativeListener(Context context,
                                                                  int messageResId,
                                                                  int positiveButtonTextResId,
                                                                  int negativeButtonTextResId,
                                                                  OnClickListener positiveButtonClickListener,
                                                                  OnClickListener negativeButtonClickListener) {
        return createFullDialog(context, null,
                context.getString(messageResId),
                context.getString(positiveButtonTextResId),
                context.getString(negativeButtonTextResId),
                positiveButtonClickListener, negativeButtonClickListener);
    }

    /**
     * The title is passed as text, and a null title gives a dialog without one.
     */
    public static AlertDialog createDialogWithTitleRes(Context context, String title,
                                                         int messageId, int positiveButtonTextId,
                                                         int negativeButtonTextId,
                                                         OnClickListener positiveButtonClickListener) {
        return createFullDialog(context, title, context.getString(messageId),
                context.getString(positiveButtonTextId), context.getString(negativeButtonTextId),
                positiveButtonClickListener, null);
    }

    /**
     * Single-button dialog whose button only closes it; returns null if show() throws.
     */
    public static AlertDialog createSimpleDialog(Context context,
                                                   String message, String positiveText) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, null);
        try {

            return builder.show();
        } catch (Exception ignored) {
            return null;
        }
    }

    public static AlertDialog createDialogWithoutTitle(Context context,
                                                         String message, String positiveButtonText,
                                                         String negativeButtonText,
                                                         OnClickListener positiveButtonClickListener) {
        return createFullDialog(context, null, message, positiveButtonText,
                negativeButtonText, positiveButtonClickListener, null);
    }

    /**
     * A null title still gives no title, because createFullDialog skips setTitle for null.
     */
    public static AlertDialog createDialogWithTitle(Context context, String title,
                                                      String message, String positiveButtonText,
                                                      String negativeButtonText,
                                                      OnClickListener positiveButtonClickListener) {
        return createFullDialog(context, title, message, positiveButtonText,
                negativeButtonText, positiveButtonClickListener, null);
    }

    /**
     * Both buttons are always set with whatever text is given; a null title is the only part that
     * is skipped.
     */
    public static AlertDialog createFullDialog(Context context, String title, String message,
                                                 String positiveButtonText, String negativeButtonText,
                                                 OnClickListener positiveButtonClickListener,
                                                 OnClickListener negativeButtonClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }

        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonText, positiveButtonClickListener);
        builder.setNegativeButton(negativeButtonText, negativeButtonClickListener);

        // If show() throws, the exception is dropped and null is returned, so callers must check
        // for null.
        try {
            return builder.show();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Inflates the error-list layout without a parent and fills its RecyclerView with an
     * ErrorsAdapter over the given strings. A RecyclerView needs both an adapter and a layout
     * manager before it can lay out rows.
     */
    public static AlertDialog createListDialog(Context context, ArrayList<String> errors) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutIds.dialogErrorList, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ErrorsAdapter adapter = new ErrorsAdapter(errors);
        RecyclerView errorsRecyclerView = (RecyclerView) view.findViewById(IdRes.errorsRecyclerView);
        builder.setView(view);
        // Back press or a touch outside may close this dialog, unlike the loading dialog.
        builder.setCancelable(true);
        errorsRecyclerView.setAdapter(adapter);
        errorsRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        try {
            return builder.show();
        } catch (Exception e) {
            // The exception is reported and an unshown dialog is returned, so callers get a
            // non-null result that they can show later.
            CrashReporter.report(e);
            return builder.create();
        }
    }

    /**
     * Info dialog with a single OK button that only closes it.
     */
    public static AlertDialog createInfoDialog(Context context,
                                                 String title, String message) {
        return createStyledDialog(context, title, message,
                DeepLinkStrings.ok, null, null, null);
    }

    /**
     * Like createInfoDialog, but the OK button also runs onClickListener.
     */
    public static AlertDialog createInfoDialogWithListener(Context context,
                                                             String title, String message,
                                                             OnClickListener onClickListener) {
        return createStyledDialog(context, title, message,
                DeepLinkStrings.ok, onClickListener, null, null);
    }

    /**
     * The button ids are boxed Integers, so a null positiveTextResId leaves the positive button
     * out.
     */
    public static AlertDialog createStyledDialog(Context context,
                                                   String title, String message,
                                                   Integer positiveTextResId,
                                                   OnClickListener positiveListener,
                                                   Integer negativeResId,
                                                   OnClickListener negativeListener) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);

        builder.setMessage(message);
        // A null or empty title gives no title. Otherwise a span over [0, length) colours the
        // whole title with the primary colour.
        if (StringUtils.isNotEmptyString(title)) {
            ForegroundColorSpan primaryForegroundSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(context, ColorIds.primary));

            Spannable builderTitle = new SpannableStringBuilder(title);
            builderTitle.setSpan(primaryForegroundSpan, 0, title.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setTitle(builderTitle);
        }

        if (positiveTextResId != null) {
            builder.setPositiveButton(positiveTextResId, positiveListener);
        }


        // The negative button depends on the listener, not on the id. A null listener leaves it
        // out even when negativeResId is given. A non-null listener needs a non-null
        // negativeResId, because unboxing null throws before show() is reached.
        if (negativeListener != null) {
            builder.setNegativeButton(negativeResId, negativeListener);
        }

        // Unlike createFullDialog, a failed show() here returns an unshown dialog instead of null,
        // and the exception is not reported.
        try {
            return builder.show();
        } catch (Exception ignored) {
            return builder.create();
        }
    }

    /**
     * Shows a dialog without a title and does not return it, so the caller cannot dismiss it
     * directly.
     */
    public static void showInfoDialog(Context context, String message) {
        createStyledDialog(context, null, message, DeepLinkStrings.ok,
                null, null, null);
    }

    public static AlertDialog createDefaultMessageDialog(Context context) {
        return createMessageResDialog(context, DeepLinkStrings.loadingMessage);
    }

    /**
     * The message is put into the loading layout's TextView before the dialog is built, so the
     * text is already set when the dialog appears.
     */
    public static AlertDialog createMessageResDialog(Context context, int messageRes) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(LayoutIds.dialogLoading, null, false);
        TextView messageTextView = (TextView) layout.findViewById(IdRes.loadingMessage);

        messageTextView.setText(messageRes);

        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);
        builder.setView(layout);
        // Not cancelable, so the user cannot close it; the caller must keep the returned dialog
        // and dismiss it, for example with dismissSafely.
        builder.setCancelable(false);
        try {
            return builder.show();
        } catch (Exception e) {
            CrashReporter.report(e);
            return builder.create();
        }
    }
}
