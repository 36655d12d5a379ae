package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's description of a scheduled job (not served here).
 */
public interface JobParameters {
}
