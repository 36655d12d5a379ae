package com.amazon.whisperlink.services.call;

/**
 * Options of one service call that a resolver may weigh when it picks among candidates.
 */
public class ServiceCallOptions {
}
