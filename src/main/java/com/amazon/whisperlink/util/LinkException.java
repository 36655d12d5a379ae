/*
 * Checked exception with an optional message and no extra state.
 */
package com.amazon.whisperlink.util;

public class LinkException extends Exception {

    public LinkException() {
        super();
    }

    public LinkException(String msg) {
        super(msg);
    }

}
