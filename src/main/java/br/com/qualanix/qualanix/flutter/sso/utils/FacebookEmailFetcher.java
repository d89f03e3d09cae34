/*
 * Runs after a Facebook login and asks the Graph API for the user's id and email. It reports the
 * result through Callback: the email with the access token, or, when no email comes back, a
 * Facebook logout followed by onEmailUnavailable. requestEmail starts the asynchronous request,
 * and onEmailResponse handles the reply.
 */
package br.com.qualanix.qualanix.flutter.sso.utils;

import android.os.Bundle;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

public class FacebookEmailFetcher {

    private final Callback callback;

    public FacebookEmailFetcher(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onCredentialsReady(String email, String token);

        void onEmailUnavailable(boolean canRetry);
    }

    public void requestEmail(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                (object, response) -> onEmailResponse(loginResult, object, response));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void onEmailResponse(LoginResult loginResult, JSONObject object, GraphResponse response) {
        // A null object is treated as an empty email, so it also takes the logout branch.
        String email = object == null ? "" : object.optString("email");
        String token = loginResult.getAccessToken().getToken();

        if (StringUtils.isEmptyOrNullString(email)) {
            // NO EMAIL ON FACEBOOK, LOGOUT
            LoginManager.getInstance().logOut();
            // The logout happens before the callback, and canRetry is passed as true in every
            // case.
            callback.onEmailUnavailable(true);
        } else {
            callback.onCredentialsReady(email, token);
        }
    }

}
