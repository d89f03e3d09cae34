package br.com.qualanix.qualanix.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.AppResources;

import androidx.core.graphics.drawable.DrawableCompat;

import app.theme.CrashReporter;

public class UiUtils {

  public static int samplePixel(Bitmap bitmap) {
    // Samples (1,1), not the corner, so the bitmap must be at least 2x2 or getPixel throws.
    return bitmap.getPixel(1, 1);
  }

  public static void tintDrawable(Drawable drawable, int color) {
    DrawableCompat.setTint(drawable, color);
  }

  public static void tintDrawableFromResource(Drawable drawable, Context context,
      int color) {
    // color here is a color resource id, not an ARGB value.
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, color));
  }

  public static void tintImageView(AppCompatImageView view, int color) {
    Drawable drawable = view.getDrawable();
    // mutate() keeps the tint from spreading to other drawables that share the same constant
    // state. A view with no drawable throws here.
    drawable = drawable.mutate();
    tintDrawable(drawable, color);
    view.setImageDrawable(drawable);
  }

  public static int dpToPx(Resources res, int dp) {
    if (dp == 0) {
      return 0;
    }
    // The + 0.5f rounds positive values to nearest: 3dp at density 2.625 is 7.875, which becomes
    // 8. Negative values truncate toward zero.
    return (int) (dp * res.getDisplayMetrics().density + 0.5f);
  }

  public static float dpToPixelFloat(Resources res, int dp) {
    // Unrounded result. 3dp at density 2.625 stays 7.875.
    return TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
  }

  /**
   * Abre o teclado para um EditText.
   *
   * @param target Campo de texto que recebe o foco
   */
  public static void showKeyboard(View target) {
    try {
      InputMethodManager manager =
          (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      // SHOW_IMPLICIT lets the input method ignore the request. Failures are reported, never
      // thrown.
      manager.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
    } catch (Exception ex) {
      CrashReporter.report(ex);
    }
  }

  /**
   * Esconde o teclado do sistema para um EditText.
   *
   * @param target Campo de texto que tinha o foco
   */
  public static void hideKeyboard(View target) {
    try {
      InputMethodManager imm;
      Context ctx = target.getContext();
      if (ctx != null) {
        imm = (InputMethodManager) ctx.getSystemService(
            Context.INPUT_METHOD_SERVICE);
        // Hide the keyboard from view
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
      }
    } catch (Exception ex) {
      CrashReporter.report(ex);
    }
  }

  /**
   * Mostra um dialog simples com o WebView e um label de fechar.
   *
   * @param ctx context
   * @param htmlText html a ser exibido
   */
  public static void showHtmlDialog(Context ctx, final String htmlText) {
    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
    builder.setView(AppResources.StringIds.htmlDialogLayout);
    AlertDialog alertDialog = builder.show();
    WebView infoTextView = alertDialog.findViewById(AppResources.IdIds.htmlDialogWebView);
    if (infoTextView != null) {
      // The HTML is sent as Base64, so characters like '#' and '%' reach the WebView intact. On
      // Android, getBytes() uses UTF-8, which matches the declared charset.
      infoTextView.loadData(Base64
              .encodeToString(htmlText.getBytes(), Base64.NO_PADDING),
          "text/html; charset=utf-8", "base64");
    }
    View infoTextViewActionButton =
        alertDialog.findViewById(AppResources.IdIds.htmlDialogActionButton);
    if (infoTextViewActionButton != null) {
      // With the action button hidden, only the close button dismisses this dialog.
      infoTextViewActionButton.setVisibility(View.GONE);
    }
    View ok = alertDialog.findViewById(AppResources.IdIds.htmlDialogCloseButton);
    if (ok != null) {
      ok.setOnClickListener(view -> alertDialog.dismiss());
    }
  }

  /**
   * Mostra um dialog simples com o WebView, um label de fechar, e um botão de ação opcional.
   *
   * @param ctx context
   * @param htmlText html a ser exibido
   * @param showActionButton true para mostrar o botão
   * @param actionListener se o botão for exibido, este listener de ação será executado
   */
  public static void showHtmlDialogWithAction(Context ctx, final String htmlText,
      boolean showActionButton, View.OnClickListener actionListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
    builder.setView(AppResources.StringIds.htmlDialogLayout);
    AlertDialog alertDialog = builder.show();
    WebView infoTextView = alertDialog.findViewById(AppResources.IdIds.htmlDialogWebView);
    if (infoTextView != null) {
      infoTextView.loadData(Base64
              .encodeToString(htmlText.getBytes(), Base64.NO_PADDING),
          "text/html; charset=utf-8", "base64");
    }
    Button infoTextViewActionButton =
        alertDialog.findViewById(AppResources.IdIds.htmlDialogActionButton);
    if (infoTextViewActionButton != null) {
      if (showActionButton) {
        // Uses the resource-id overload of setText.
        infoTextViewActionButton.setText(AppResources.StyleIds.htmlDialogAction);
        infoTextViewActionButton.setOnClickListener(view -> {
          // The dialog is dismissed before the listener runs. A null listener just closes the
          // dialog.
          alertDialog.dismiss();
          if (actionListener != null) {
            actionListener.onClick(view);
          }
        });
      } else {
        infoTextViewActionButton.setVisibility(View.GONE);
      }
    }
    View ok = alertDialog.findViewById(AppResources.IdIds.htmlDialogCloseButton);
    if (ok != null) {
      ok.setOnClickListener(view -> alertDialog.dismiss());
    }
  }
  
  /**
   * messageId is a string resource shown as a short toast once the clip is set.
   */
  public static void copyToClipboard(Context context, String label, String content, int messageId){
    ClipboardManager clipboardManager =
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clipData = ClipData.newPlainText(label,content);
    clipboardManager.setPrimaryClip(clipData);

    Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
  }

  /**
   * Opens the address in the app that handles it, usually the browser.
   */
  public static void openUrl(Context context, String url) {
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
