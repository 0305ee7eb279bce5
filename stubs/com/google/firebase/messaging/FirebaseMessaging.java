package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Messaging (not served): the app it belongs to and its auto-init setting.
 */
public class FirebaseMessaging {
    public final FirebaseApp firebaseApp;
    public final AutoInit autoInit;

    public FirebaseMessaging(FirebaseApp firebaseApp, AutoInit autoInit) {
        this.firebaseApp = firebaseApp;
        this.autoInit = autoInit;
    }

    /**
     * The auto-init preference: after initialize, autoInitEnabled holds the saved choice, or null
     * when none was saved.
     */
    public static class AutoInit {
        static final String KEY = "auto_init";

        private final SharedPreferences preferences;
        private boolean initialized;
        public Boolean autoInitEnabled;

        public AutoInit(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public synchronized void initialize() {
            if (initialized) {
                return;
            }
            autoInitEnabled = preferences.contains(KEY) ? preferences.getBoolean(KEY, false) : null;
            initialized = true;
        }
    }
}
