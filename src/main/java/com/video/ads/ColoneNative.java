/*
 * Declares a native hook that a JNI library must supply.
 */
package com.video.ads;

public class ColoneNative
{
    /**
     * Calling before a library defining it is loaded throws UnsatisfiedLinkError.
     */
    public static native void setColoneNative();
}
