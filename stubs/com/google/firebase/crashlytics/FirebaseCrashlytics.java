// Stand-in for Firebase Crashlytics: not rebuilt; only its presence is checked.
package com.google.firebase.crashlytics;

/**
 * This class is empty, whereas Firebase's class has getInstance, log and recordException.
 */
public class FirebaseCrashlytics {
}
