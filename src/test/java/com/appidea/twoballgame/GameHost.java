/*
 * run passes each command to call, which first matches the whole text and then the first word,
 * with the rest as the argument. Results are read back through Robolectric: banners walks the
 * content view, interstitials counts InterstitialAd log lines, and started prints the next
 * activity started for a result, alongside the toast and vibrator shadows. All commands share one
 * activity, so banner and opt-out state carries from one command to the next.
 */
package com.appidea.twoballgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.cyriria.Localization;
import com.google.ads.ADSHelper;
import com.google.android.gms.ads.AdView;
import com.google.inapp.GoogleInapp;
import com.system.action.SystemAction;
import com.taltenor.option.SentOption;
import com.torletor.share.SocialShare;
import com.video.ads.ColoneNative;
import com.video.ads.UnityNative;
import com.video.ads.VungleNative;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the game engine's part: loads the game's native library, starts the launcher activity, then
 * makes the call for each ';'-separated command in -Dcommands and prints what came of it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {

    @Test
    public void run() {
        // Sends all Log output, including the lines the stubs log, to standard output so it
        // appears beside the command results.
        ShadowLog.stream = System.out;
        // The path is resolved against the working directory, so the run must start in the folder
        // that holds target/.
        System.load(new File("target/libgame.so").getAbsolutePath());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started: " + banners(activity));
        // With no commands property the split gives one empty command, which falls through to
        // "unknown command: ".
        for (String command : System.getProperty("commands", "").split(";")) {
            command = command.trim();
            System.out.println("> " + command);
            try {
                System.out.println(call(activity, command));
            } catch (Throwable e) {
                System.out.println("threw " + e);
            }
        }
    }

    private static String call(Activity activity, String command) {
        int space = command.indexOf(' ');
        String arg = space < 0 ? "" : command.substring(space + 1).trim();
        // Whole-text matches come first, so "banner on" is never read as the word "banner" with
        // the argument "on".
        switch (command) {
            case "banner on":
                ADSHelper.setVisibleAdmobJNI(true);
                return banners(activity);
            case "banner off":
                ADSHelper.setVisibleAdmobJNI(false);
                return banners(activity);
            case "interstitial":
                return interstitials(() -> ADSHelper.showIntertitialJNI());
            case "interstitial twice":
                return interstitials(() -> ADSHelper.showIntertitialSecondaryJNI());
            case "interstitial off":
                ADSHelper.optOutIntertitial();
                return "opted out of showing loaded interstitials";
            case "interstitial load":
                return interstitials(() -> ADSHelper.intertitialLoad());
            case "gplus":
                SocialShare.shareGooglePlus();
                return started(activity);
            case "facebook":
                SocialShare.shareFacebook();
                // This reads the latest toast of the whole run, so an earlier toast can show here
                // if sharing posted none.
                return "toast: " + ShadowToast.getTextOfLatestToast();
            case "vibrate":
                SystemAction.vibration();
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                // getMilliseconds gives the length of the last vibrate call, 200 ms per
                // DeviceTextTest.
                return "vibrated " + shadowOf(vibrator).getMilliseconds() + " ms";
            case "model":
                return SystemAction.getDeviceModel();
            case "levels":
                String path = Localization.getLevelPath();
                return path + (new File(path).isDirectory() ? " (exists)" : " (missing)");
            case "video colone":
                ColoneNative.setColoneNative();
                return "called";
            case "video unity":
                UnityNative.setUnityNative();
                return "called";
            case "video vungle":
                VungleNative.setVungleNative();
                return "called";
        }
        // Example: "inapp 1" matches nothing above and matches "inapp" here with arg "1".
        switch (space < 0 ? command : command.substring(0, space)) {
            case "email":
                SentOption.sendEmail(arg);
                return started(activity);
            case "url":
                SentOption.openUrl(arg);
                return started(activity);
            case "string":
                return Localization.getStringResourceByName(arg);
            case "utf8":
                String text = Localization.convertToUTF8(arg);
                return text + " (" + text.length() + " chars)";
            case "inapp":
                // An arg that is not a number throws NumberFormatException, which run prints as
                // the result.
                GoogleInapp inapp = GoogleInapp.fromValue(Integer.parseInt(arg));
                return inapp + (inapp == null ? "" : " = " + inapp.getValue());
        }
        return "unknown command: " + command;
    }

    /**
     * Counts only the lines this call adds, since the log keeps earlier shows from the same run.
     */
    private static String interstitials(Runnable call) {
        int before = ShadowLog.getLogsForTag("InterstitialAd").size();
        call.run();
        return "interstitials shown: " + (ShadowLog.getLogsForTag("InterstitialAd").size() - before);
    }

    private static String banners(Activity activity) {
        StringBuilder found = new StringBuilder();
        findBanners(activity.findViewById(android.R.id.content), found);
        // trim drops the leading space that each appended entry starts with.
        return found.length() == 0 ? "no banner in the content" : found.toString().trim();
    }

    /**
     * Searches depth-first through every group, so banners at any depth are reported in layout
     * order; an AdView's own contents are not searched.
     */
    private static void findBanners(View view, StringBuilder found) {
        if (view instanceof AdView) {
            found.append(view.getVisibility() == View.VISIBLE ? " banner visible" : " banner hidden");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findBanners(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static String started(Activity activity) {
        // Takes the oldest queued start and removes it, so each command reports one start.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) {
            return "no intent started";
        }
        Intent intent = started.intent;
        // A chooser wraps the real intent in EXTRA_INTENT, so its title and the inner intent are
        // printed instead of the chooser's own fields.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = inner == null ? describe(intent)
                : "chooser \"" + intent.getStringExtra(Intent.EXTRA_TITLE) + "\" over " + describe(inner);
        return text + "\n  request code " + started.requestCode;
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.getAction() + " package=" + intent.getPackage()
                + " type=" + intent.getType() + " data=" + intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                text.append("\n  ").append(key).append(" = ")
                        .append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
            }
        }
        return text.toString();
    }
}
