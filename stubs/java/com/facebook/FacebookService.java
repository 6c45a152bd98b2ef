// Stand-in for the Facebook service: sign-in and posting are not part of this project. A stand-in
// user signs in at once, and posts are logged.
package com.facebook;

import android.app.Activity;
import android.util.Log;

public class FacebookService {

    public interface FacebookLoginListener {
        void onFacebookLoginSucceeded(String userId);

        void onFacebookLoginFailed();

        void onFacebookLoginCancelled();
    }

    public interface FacebookRequestResultListener {
        void onRequestFinished(boolean success);
    }

    public FacebookService(Activity activity) {
    }

    public void login(Activity activity, FacebookLoginListener listener) {
        listener.onFacebookLoginSucceeded("stand-in user");
    }

    public void publishMessage(String link, String message, FacebookRequestResultListener listener) {
        Log.i("FacebookService", "posted \"" + message + "\" with " + link);
        listener.onRequestFinished(true);
    }
}
