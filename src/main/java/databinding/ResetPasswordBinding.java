/*
 * Gathers the twenty views of the password reset form. They cover an email part, with its field,
 * errors and send and resend buttons, and a new password part, with the password and confirmation
 * fields, their error texts and a confirm button. bind hands all twenty ids to one lookup and
 * passes the array to the constructor, which assigns each entry by index. inflate builds the
 * layout with no parent and binds the result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;

import br.com.qualanix.qualanix.R;

/**
 * View binding for the reset_password layout: the email step and the new-password step.
 */
public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull public final LinearLayout layoutForm;
  @NonNull public final TextView textTitle;
  @NonNull public final TextView textDescription;
  @NonNull public final View layoutEmail;
  @NonNull public final AppCompatEditText editEmail;
  @NonNull public final TextView textEmailError;
  @NonNull public final TextView textNewPasswordError;
  @NonNull public final Button buttonSend;
  @NonNull public final AppCompatImageView imageIcon;
  @NonNull public final TextView textLink;
  @NonNull public final Button buttonResend;
  @NonNull public final View layoutContent;
  @NonNull public final AppCompatEditText editPassword;
  @NonNull public final TextView textPasswordError;
  @NonNull public final TextView textConfirmPasswordError;
  @NonNull public final View layoutNewPassword;
  @NonNull public final AppCompatEditText editConfirmPassword;
  @NonNull public final TextView textTokenError;
  @NonNull public final TextView textRepeatError;
  @NonNull public final Button buttonConfirm;

  /**
   * Each index here must match the position of its id in bind: 0 is the form layout, 7 the send
   * button and 19 the confirm button. Inserting or removing one id shifts every later field.
   */
  private ResetPasswordBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.layoutForm = (LinearLayout) views[0];
    this.textTitle = (TextView) views[1];
    this.textDescription = (TextView) views[2];
    // The three containers at indices 3, 11 and 15 are kept as plain View, so any view class under
    // those ids is accepted. Every other entry is cast and throws ClassCastException on a class
    // mismatch.
    this.layoutEmail = views[3];
    this.editEmail = (AppCompatEditText) views[4];
    this.textEmailError = (TextView) views[5];
    this.textNewPasswordError = (TextView) views[6];
    this.buttonSend = (Button) views[7];
    this.imageIcon = (AppCompatImageView) views[8];
    this.textLink = (TextView) views[9];
    this.buttonResend = (Button) views[10];
    this.layoutContent = views[11];
    this.editPassword = (AppCompatEditText) views[12];
    this.textPasswordError = (TextView) views[13];
    this.textConfirmPasswordError = (TextView) views[14];
    this.layoutNewPassword = views[15];
    this.editConfirmPassword = (AppCompatEditText) views[16];
    this.textTokenError = (TextView) views[17];
    this.textRepeatError = (TextView) views[18];
    this.buttonConfirm = (Button) views[19];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout parameters from a container and is not
    // attached; the caller places the returned root.
    return bind(inflater.inflate(R.layout.reset_password, null, false));
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Ids sit four per row, so row n, counted from 0, holds indices 4n to 4n+3. For example,
    // button_resend is third in row 2, which makes it index 10, the index the constructor reads
    // for buttonResend.
    View[] views = RequiredViews.find(rootView,
        R.id.layout_form, R.id.text_title, R.id.text_description, R.id.layout_email,
        R.id.edit_email, R.id.text_email_error, R.id.text_new_password_error, R.id.button_send,
        R.id.image_icon, R.id.text_link, R.id.button_resend, R.id.layout_content,
        R.id.edit_password, R.id.text_password_error, R.id.text_confirm_password_error, R.id.layout_new_password,
        R.id.edit_confirm_password, R.id.text_token_error, R.id.text_repeat_error, R.id.button_confirm);
    return new ResetPasswordBinding(rootView, views);
  }
}
