/* Stand-in for the game's native library (its engine and C++ code are not part of this project).
 * It implements the three video-ad callbacks, each reporting through android.util.Log which
 * network's video ad finished, as the game's native code logs. */
#include <jni.h>

static void report(JNIEnv *env, const char *message) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "GameNative"),
                                (*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_video_ads_ColoneNative_setColoneNative(JNIEnv *env, jclass cls) {
    report(env, "AdColony video ad finished");
}

JNIEXPORT void JNICALL Java_com_video_ads_UnityNative_setUnityNative(JNIEnv *env, jclass cls) {
    report(env, "Unity Ads video ad finished");
}

JNIEXPORT void JNICALL Java_com_video_ads_VungleNative_setVungleNative(JNIEnv *env, jclass cls) {
    report(env, "Vungle video ad finished");
}
