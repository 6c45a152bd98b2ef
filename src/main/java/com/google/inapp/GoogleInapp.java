/*
 * Maps three in-app product keys to fixed integer codes and back again.
 */
package com.google.inapp;

public enum GoogleInapp
{
    test1InappId(0),
    test2InappId(1),
    test3InappId(2);
    private int value;
    
    GoogleInapp(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Linear search over all constants; returns null when no constant has this code, for example
     * 3.
     */
    public static GoogleInapp fromValue(int value)
    {
        for(GoogleInapp googleInapp : GoogleInapp.values())
        {
            if (googleInapp.value == value) {
                    return googleInapp;
            }
        }
        return null;
    }
}
