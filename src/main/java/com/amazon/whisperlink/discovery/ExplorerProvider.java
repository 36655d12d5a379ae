/*
 * Supplies an array of ConnectionExplorer instances through getExplorers.
 */
package com.amazon.whisperlink.discovery;

public interface ExplorerProvider {
    public ConnectionExplorer[] getExplorers();
}
