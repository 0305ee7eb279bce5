package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Messaging's token store (not served); the code only reads the shared one.
 */
public class Store {
}
