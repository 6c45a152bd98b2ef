/*
 * Robolectric tests of the email, URL and social share helpers, read back through the activity
 * shadow's started intents, the FacebookService log tag and the latest toast. The store link is
 * the Play Store page for this app's package, and each share puts it on its own line after the
 * text.
 */
package com.appidea.twoballgame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.taltenor.option.SentOption;
import com.torletor.share.SocialShare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.appidea.twoballgame";

    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void emailGoesThroughAChooserToGmail() {
        SentOption.sendEmail("friend@example.com");
        // sendEmail starts a chooser, so the send intent is read from the chooser's EXTRA_INTENT
        // rather than from the started intent itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // With a package set, only that app can receive the send intent.
        assertEquals("com.google.android.gm", send.getPackage());
        assertEquals("message/rfc822", send.getType());
        assertArrayEquals(new String[] {"friend@example.com"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.email_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.email_text) + "\n" + STORE_LINK,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void openUrlViewsIt() {
        SentOption.openUrl("https://example.com/page");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/page"), view.getData());
    }

    @Test
    public void googlePlusSharesNameAndLinkForResult() {
        SocialShare.shareGooglePlus();
        // The share is started for a result with request code 0, and the PlusShare stub builds its
        // text as the app name, a newline, then the store link.
        IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(0, share.requestCode);
        assertEquals(activity.getString(R.string.app_name) + "\n" + STORE_LINK,
                share.intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void facebookPostsLinkWithNameAndToasts() {
        SocialShare.shareFacebook();
        // The stub logs each post under FacebookService, so the first line holds the text that
        // would have been posted.
        String post = ShadowLog.getLogsForTag("FacebookService").get(0).msg;
        assertTrue(post, post.contains(activity.getString(R.string.app_name)) && post.contains(STORE_LINK));
        // The expected toast has two spaces before "wall", and the comparison is exact.
        assertEquals("Share on your facebook  wall success", ShadowToast.getTextOfLatestToast());
    }
}
