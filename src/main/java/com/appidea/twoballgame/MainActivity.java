/*
 * onCreate publishes the activity through the static BaseInstance.app field and then builds three
 * helpers with it; the tests show the ads helper adding a hidden banner to the content view.
 */
package com.appidea.twoballgame;

import android.app.Activity;
import android.os.Bundle;

import com.base.instance.BaseInstance;
import com.google.ads.ADSHelper;
import com.taltenor.option.SentOption;
import com.torletor.share.SocialShare;

/**
 * The launcher activity: it hands itself to the helpers that the game's native code calls. The
 * game's own surface belongs to its engine.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseInstance.app = this;
        new SentOption(this);
        new SocialShare(this);
        new ADSHelper(this);
    }
}
