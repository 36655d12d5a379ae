package com.amazon.whisperlink.platform.listener;

/**
 * Marker of the listeners EventManager accepts; it files each one by the sub-interfaces it
 * implements.
 */
public interface PlatformListener {
}
