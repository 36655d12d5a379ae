package com.amazon.whisperlink.discovery;

/**
 * An entry an explorer is asked to announce or to switch on and off.
 */
public class ExplorerRecord {
}
