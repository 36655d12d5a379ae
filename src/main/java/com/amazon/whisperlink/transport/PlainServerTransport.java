package com.amazon.whisperlink.transport;

import org.apache.thrift.transport.TServerTransport;

/**
 * Kind of server transport whose connections are served as they are, without a channel wrapper.
 */
public abstract class PlainServerTransport extends TServerTransport {
}
