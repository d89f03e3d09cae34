/*
 * Opens an email app chooser with an ACTION_SEND intent addressed to the support address stored in
 * resources. The support and feedback methods differ only in the subject resource; both pass the
 * fixed string 7.2.1 into the subject. buildEmailBody fills the HTML body template with that
 * string, Build.MODEL and Build.VERSION.RELEASE, and adds the session id when one exists.
 */
package br.com.qualanix.qualanix.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;

public class SupportEmailSender {

  private final UserSessionManager user;

  public SupportEmailSender(UserSessionManager user) {
    this.user = user;
  }

  private Spanned buildEmailBody(Context context) {
    // A null user or an empty session id selects the template with one fewer format argument,
    // which leaves out the session line.
    if (user != null && StringUtils.isNotEmptyString(user.getSessionId())) {
      return Html.fromHtml(
          context.getString(AppResources.StyleIds.supportEmailBodyWithSession,
              "7.2.1", Build.MODEL, Build.VERSION.RELEASE,
              user.getSessionId()));
    } else {
      return Html.fromHtml(
          context.getString(AppResources.StyleIds.supportEmailBody,
              "7.2.1", Build.MODEL, Build.VERSION.RELEASE));
    }
  }

  public void sendSupportEmail(Context context) {
    String[] to = {context.getString(AppResources.StyleIds.supportEmailAddress)};
    Intent email = new Intent(Intent.ACTION_SEND);
    // The text/html type matches the body, which is a Spanned produced by Html.fromHtml and passed
    // as EXTRA_TEXT.
    email.setType("text/html");
    email.putExtra(Intent.EXTRA_EMAIL, to);
    email.putExtra(Intent.EXTRA_SUBJECT,
        context.getString(AppResources.StyleIds.supportEmailSubject, 
            "7.2.1"));
    email.putExtra(Intent.EXTRA_TEXT, buildEmailBody(context));
    email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(
        Intent.createChooser(email, context.getString(AppResources.StyleIds.emailChooserTitle)));
  }

  /**
   * This method builds the same intent as sendSupportEmail and changes only the subject resource,
   * so any change to the recipient, type or body must be made in both methods.
   */
  public void sendFeedbackEmail(Context context) {
    String[] to = {context.getString(AppResources.StyleIds.supportEmailAddress)};
    Intent email = new Intent(Intent.ACTION_SEND);
    email.setType("text/html");
    email.putExtra(Intent.EXTRA_EMAIL, to);
    email.putExtra(Intent.EXTRA_SUBJECT,
        context.getString(AppResources.StyleIds.feedbackEmailSubject,
            "7.2.1"));
    email.putExtra(Intent.EXTRA_TEXT, buildEmailBody(context));
    email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(
        Intent.createChooser(email, context.getString(AppResources.StyleIds.emailChooserTitle)));
  }
}
