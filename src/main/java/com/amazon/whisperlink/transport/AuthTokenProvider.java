/*
 * Sets the contract between the connection layer and the platform's authentication. Tokens are
 * opaque objects: getTokenHeaders writes them into headers, parseToken recovers them, and
 * validateToken checks them. wrapTransport adds authentication to server and client transports.
 */
package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.platform.PlatformComponent;

import java.util.HashMap;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * The platform feature that authenticates connections: it makes and reads the tokens carried in
 * connection headers, validates a peer's token, and wraps transports that must be authenticated.
 */
public interface AuthTokenProvider extends PlatformComponent {
    /**
     * Makes a token for a connection from this device to a service on peer, over the given
     * transport.
     */
    Object createToken(Device peer, Description service, TTransport transport) throws TTransportException;

    /**
     * Makes a token for a service reached without a peer device or transport.
     */
    Object createInternalToken(Description service) throws TTransportException;

    /** The header lines that carry the token. */
    String getTokenHeaders(Object token);

    /** The token found in received headers, or null. */
    Object parseToken(HashMap<String, String> headers);

    /**
     * A status of SUCCESS grants access at the result's code, and any other status names why the
     * token was refused.
     */
    AuthTransport.ValidationResult validateToken(TTransport transport, Object token, String channel, HashMap<String, String> headers);

    /** The server transport wrapped so that each accepted connection is authenticated. */
    WhisperLinkServerTransport wrapTransport(TServerTransport transport, String associatedId, String channel, boolean internal, boolean local)
            throws TTransportException;

    TTransport wrapTransport(TTransport transport, String associatedId, Description service, Device local, Device peer,
            String channel, String protocol, String svcHash, int connectionVersion, String connectionMetadata,
            String accountHint, String amznDevType) throws TTransportException;
}
