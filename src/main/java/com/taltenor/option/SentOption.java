/*
 * Starts outside apps from the shared activity's UI thread, either to send an email that
 * recommends this app or to view a URL. The email's text comes from the static app field, so the
 * constructor must run before sendEmail. Otherwise app is null and the runnable fails.
 */
package com.taltenor.option;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.appidea.twoballgame.R;
import com.base.instance.BaseInstance;
import com.cyriria.Localization;

public class SentOption
{

    /**
     * Set only by the constructor and read by sendEmail for its subject and body strings.
     */
    protected static Activity app;

    public SentOption(Activity app)
    {
        this.app = app;
    }

    public static void sendEmail(final String emailName)
    {
        final Activity activity = BaseInstance.sharedInstance().app;
        activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // Limits the intent to the Gmail package, so the chooser offers only that client.
                sendIntent.setPackage("com.google.android.gm");
                sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                        new String[] { emailName });
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, app.getResources()
                        .getString(R.string.email_title));
                // Body is the email_text string, a newline, then the store link built from this
                // app's package name.
                String message = "";
                message += app.getResources().getString(R.string.email_text);
                message += "\n";
                message += "https://play.google.com/store/apps/details?id=";
                new Localization(BaseInstance.sharedInstance().app);
                message += Localization.getpackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                // The message/rfc822 type asks for email-capable handlers.
                sendIntent.setType("message/rfc822");
                BaseInstance.sharedInstance().app.startActivity(Intent
                        .createChooser(sendIntent, "Choose an Email client :"));
            }
        });
    }

    /**
     * Logs the URL, then opens it with ACTION_VIEW on the UI thread; Uri.parse does not check that
     * the text is a valid URL.
     */
    public static void openUrl(final String url)
    {
        Log.d("OpenUrl Path = ", url);
        Activity activity = BaseInstance.sharedInstance().app;

        activity.runOnUiThread(new Runnable()
        {
            public void run()
            {

                Intent sendIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                BaseInstance.sharedInstance().app.startActivity(sendIntent);
            }
        });
    }

}
