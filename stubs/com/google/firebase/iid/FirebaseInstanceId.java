/*
 * Makes a random token once per process and keeps it only in memory, unlike Firebase, which keeps
 * one token per install.
 */
package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for the Firebase Instance ID service (old API, not served here): hands out this
 * install's registration token, made once per process the way the service issues one per install.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
