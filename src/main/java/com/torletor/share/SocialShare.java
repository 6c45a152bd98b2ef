/*
 * Shares the app's store link on Facebook or Google+. The constructor stores the activity, builds
 * a FacebookService and a login listener. On a successful login the listener posts the store link
 * with the app name and then shows a toast. shareFacebook and loginFacebook use these static
 * fields, so the constructor must run first.
 */
package com.torletor.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.appidea.twoballgame.R;
import com.base.instance.BaseInstance;
import com.facebook.FacebookService;
import com.google.android.gms.plus.PlusShare;
import com.cyriria.Localization;

public class SocialShare {

    protected static Activity app;
    protected static FacebookService facebook;
    /**
     * Callback handed to every login; only the success path does any work.
     */
    protected static FacebookService.FacebookLoginListener listener;

    public SocialShare(Activity app) {
        this.app = app;
        facebook = new FacebookService(this.app);

        listener = new FacebookService.FacebookLoginListener() {
            public void onFacebookLoginSucceeded(String userId) {
                new Localization(BaseInstance.sharedInstance().app);
                String shareUrl = "https://play.google.com/store/apps/details?id="
                        + Localization.getpackageName();
                facebook.publishMessage(shareUrl,
                        BaseInstance.sharedInstance().app
                                .getString(R.string.app_name),
                        new FacebookService.FacebookRequestResultListener() {

                            // The toast is shown for either value of success.
                            @Override
                            public void onRequestFinished(boolean success) {
                                Toast.makeText(SocialShare.app,
                                        "Share on your facebook  wall success",
                                        Toast.LENGTH_LONG).show();
                            }
                        });
            }

            // Failed and cancelled logins are silently ignored.
            public void onFacebookLoginFailed() {
            }

            public void onFacebookLoginCancelled() {
            }
        };
    }

    /**
     * Builds a text/plain Google+ share with the app name as text and the store link as content
     * URL, then starts it for a result with request code 0.
     */
    public static void shareGooglePlus() {
        Activity activity = BaseInstance.sharedInstance().app;

        activity.runOnUiThread(new Runnable() {
            public void run() {
                PlusShare.Builder builder = new PlusShare.Builder(BaseInstance
                        .sharedInstance().app).setType("text/plain").setText(
                        BaseInstance.sharedInstance().app
                                .getString(R.string.app_name));

                new Localization(BaseInstance.sharedInstance().app);
                builder.setContentUrl(Uri
                        .parse("https://play.google.com/store/apps/details?id="
                                + Localization.getpackageName()));

                Intent shareIntent = builder.getIntent();
                BaseInstance.sharedInstance().app.startActivityForResult(
                        shareIntent, 0);
            }
        });

    }

    /**
     * Runs the Facebook login on the UI thread; sharing continues in the listener's success
     * callback.
     */
    public static void shareFacebook() {
        Activity activity = BaseInstance.sharedInstance().app;

        activity.runOnUiThread(new Runnable() {
            public void run() {
                loginFacebook();
            }
        });
    }

    public static void loginFacebook() {
        facebook.login(BaseInstance.sharedInstance().app, listener);
    }
}
