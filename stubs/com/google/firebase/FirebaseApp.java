package com.google.firebase;

/**
 * Stand-in for Firebase's app object (not served): only whether data collection is on by default.
 */
public class FirebaseApp {
    private final boolean dataCollectionDefaultEnabled;

    public FirebaseApp(boolean dataCollectionDefaultEnabled) {
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    public boolean isDataCollectionDefaultEnabled() {
        return dataCollectionDefaultEnabled;
    }
}
