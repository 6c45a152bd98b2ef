/*
 * A static holder: app is a public field that MainActivity.onCreate sets, and sharedInstance
 * returns one eagerly created instance.
 */
package com.base.instance;

import android.app.Activity;

/**
 * Holds the game's activity for the helpers that the native code calls.
 */
public class BaseInstance {

    public static Activity app;

    private static final BaseInstance instance = new BaseInstance();

    public static BaseInstance sharedInstance() {
        return instance;
    }
}
