package com.amazon.whisperlink.discovery;

/**
 * The discovery core as an explorer sees it: handed to each explorer when it starts.
 */
public interface ExplorerContext {
}
