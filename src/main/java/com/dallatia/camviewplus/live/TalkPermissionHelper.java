/*
 * Gates LiveFragment's talk on RECORD_AUDIO. startTalkWithPermission either talks at once or asks
 * through the fragment. The fragment must pass its permission result on to
 * handleTalkPermissionResult, which then talks or falls back to doWithoutRecord.
 */
package com.dallatia.camviewplus.live;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

/**
 * Asks for the microphone before a talk starts: talks at once when it is granted, else asks the
 * user and goes on from the answer.
 */
final class TalkPermissionHelper {
    private static final int REQUEST_DOTALK = 5;
    private static final String[] PERMISSION_DOTALK = {Manifest.permission.RECORD_AUDIO};

    private TalkPermissionHelper() {
    }

    static void startTalkWithPermission(LiveFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_DOTALK)) {
            target.doTalk();
        } else {
            target.requestPermissions(PERMISSION_DOTALK, REQUEST_DOTALK);
        }
    }

    /**
     * Results with any other request code are ignored, so the fragment's other permission results
     * can pass through here untouched.
     */
    static void handleTalkPermissionResult(LiveFragment target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_DOTALK) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.doTalk();
            } else {
                target.doWithoutRecord();
            }
        }
    }
}
