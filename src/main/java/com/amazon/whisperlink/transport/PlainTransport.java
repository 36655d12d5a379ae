package com.amazon.whisperlink.transport;

import org.apache.thrift.transport.TTransport;

/**
 * Kind of transport that carries calls as they are, so no WhisperLink headers are added to it.
 */
public abstract class PlainTransport extends TTransport {
}
