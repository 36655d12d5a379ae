/*
 * Minimal explorer contract: start it, and report its type and name.
 */
package com.amazon.whisperlink.discovery;

public interface ExplorerBase {

    void start();

    String getType();

    String getName();

}
