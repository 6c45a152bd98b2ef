/*
 * Static helpers that read app data through the shared activity from BaseInstance: a string
 * resource looked up by name, the package name, and a re-encoded copy of a string. It also
 * resolves a Levels folder on external storage, creating it when absent. All methods are static,
 * so callers need no instance.
 */
package com.cyriria;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.base.instance.BaseInstance;

import java.io.File;
import java.io.UnsupportedEncodingException;

public class Localization
{

    /**
     * Shared by every instance, so each construction overwrites the value stored by the one
     * before.
     */
    protected static Context context;

    public Localization(Context context)
    {
        this.context = context;

    }
    
    /**
     * getIdentifier returns 0 when no string resource has this name, and getString(0) then throws
     * Resources.NotFoundException.
     */
    public static String getStringResourceByName(String aString) {
        String packName = BaseInstance.sharedInstance().app.getPackageName();
        int resID = BaseInstance.sharedInstance().app.getResources().getIdentifier(aString , "string", packName);
        return BaseInstance.sharedInstance().app.getString(resID);
    }
    
    /**
     * Encodes to UTF-8 bytes and decodes them as ISO-8859-1, one char per byte, so "é" (two bytes)
     * becomes a two-char string; returns null if an encoding is unsupported.
     */
    public static String convertToUTF8(String aString) {
        String _returnValue = null;
        try {
            byte[] utf8Bytes = aString.getBytes("UTF-8");
            _returnValue = new String(utf8Bytes, "ISO-8859-1");
        } catch (UnsupportedEncodingException ex) {
        }
        return _returnValue;
    }
    public static String getpackageName()
    {

        return BaseInstance.sharedInstance().app.getPackageName();
    }

    /**
     * Returns the path even if mkdir fails, and "" if any exception is thrown; mkdir creates only
     * the last folder level.
     */
    public static String getLevelPath() {
        String levelPath = "";
        try {
            File myNewFolder = new File(Environment.getExternalStorageDirectory()
                    + "/Levels");
            if (!myNewFolder.exists()) {
                if (myNewFolder.mkdir())
                    Log.d("File Name", myNewFolder.getPath()
                            + " directory created");
            }
            levelPath = myNewFolder.getPath();
        } catch (Exception e) {
        }
        return levelPath;
    }

}
