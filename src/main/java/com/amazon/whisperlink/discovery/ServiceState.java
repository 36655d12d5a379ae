/*
 * Four life-cycle states; ordinals follow declaration order, STOPPED first.
 */
package com.amazon.whisperlink.discovery;

/**
 * Life-cycle state of a registered service as the registrar tracks it.
 */
public enum ServiceState {
    STOPPED,
    STARTING,
    STARTED,
    STOPPING
}
