/*
 * Small helpers used across the transport code. Sub-service sids are built by appending a name,
 * and the local device always comes from createDevice as a copy of the running Platform's device.
 * Security masks are tested against EncryptionType bits, protocol names map to Thrift protocol
 * objects, and the registrar is reached through a new ServiceLookup built from REGISTRAR_SID.
 * quickDescriptionLookup opens and releases one connection to the registrar on each call.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DescriptionFilter;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.DiscoveryService;
import com.amazon.whisperlink.discovery2.EncryptionType;
import com.amazon.whisperlink.discovery2.Listener;
import com.amazon.whisperlink.platform.Platform;

import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;

/**
 * Helpers for naming services, describing devices and callbacks, reading security flags, choosing
 * the wire protocol of a connection and reaching this device's registrar.
 */
public class ProtocolUtils {
    private static final String NAME_SEPARATOR = ".";
    /** Service id of the registrar (the discovery service) on every device. */
    public static final String REGISTRAR_SID = "amzn.reg";
    /** Protocol names a connection header may carry: binary and compact. */
    public static final String BINARY_PROTOCOL = "bp";
    public static final String COMPACT_PROTOCOL = "cp";

    /** A sub-service's sid: the parent sid, a dot, then the name; an empty name leaves the sid. */
    public static String appendName(String sid, String name) {
        if (StringUtils.isEmpty(name)) {
            return sid;
        }
        // For example, sid "a" with name "b" gives "a.b".
        return sid + NAME_SEPARATOR + name;
    }

    /**
     * A copy of the platform's local device, with its routes only when asked for. Without a
     * running platform the device is empty.
     */
    public static Device createDevice(boolean withRoutes) {
        // A platform that is not running, or one with no local device, yields a new empty Device,
        // so the result is never null.
        Platform platform = Platform.getInstance();
        Device local = platform == null ? null : platform.getLocalDevice();
        if (local == null) {
            return new Device();
        }
        Device copy = new Device(local);
        if (!withRoutes) {
            // Routes are cleared on the copy only, never on the platform's own device object.
            copy.setRoutes(null);
        }
        return copy;
    }

    public static String describeDevice(Device device) {
        if (device == null) {
            return "null";
        }
        return device.getFriendlyName() + " [" + device.getUuid() + "]";
    }

    public static String describeListener(Listener listener) {
        if (listener == null) {
            return "null";
        }
        return listener.getSid() + " on " + describeDevice(listener.getDevice());
    }

    /**
     * Makes a callback usable: one without a device is taken to be on this device. One without a
     * service id names nothing and is refused.
     */
    public static void validate(Listener listener) {
        // Both a null listener and one with an empty sid throw IllegalArgumentException;
        // describeListener prints "null" for the former.
        if (listener == null || StringUtils.isEmpty(listener.getSid())) {
            throw new IllegalArgumentException("Callback has no service id: " + describeListener(listener));
        }
        if (listener.getDevice() == null) {
            // A missing device is filled with the local device without its routes, so the callback
            // points back at this device.
            listener.setDevice(createDevice(false));
        }
    }

    /** True when the device has this device's uuid. */
    public static boolean isLocalDevice(Device device) {
        Device local = createDevice(false);
        // Compares by uuid only; if the local device has no uuid, as when no platform is running,
        // every device counts as not local.
        return device != null && local.getUuid() != null && local.getUuid().equals(device.getUuid());
    }

    public static Device getLocalDevice(boolean withRoutes) {
        return createDevice(withRoutes);
    }

    /** Services on this device need encryption between them. */
    public static boolean isEncrypted(int security) {
        return (security & EncryptionType.INTERNAL_ENCRYPTION.getValue()) != 0;
    }

    /** Calls from other devices must be encrypted or authenticated. */
    public static boolean isSecure(int security) {
        // Either bit is enough: a mask with only AUTHENTICATED set counts as secure even though it
        // has no encryption bit.
        return (security & (EncryptionType.EXTERNAL_ENCRYPTION.getValue() | EncryptionType.AUTHENTICATED.getValue())) != 0;
    }

    /** The service may not be reached over an unencrypted connection. */
    public static boolean requiresEncryption(int security) {
        // Unlike isSecure, AUTHENTICATED alone does not count here; EXTERNAL_ENCRYPTION or
        // SERVICE_ENCRYPTION must be set.
        return (security & (EncryptionType.EXTERNAL_ENCRYPTION.getValue() | EncryptionType.SERVICE_ENCRYPTION.getValue())) != 0;
    }

    /** The protocols this device speaks, as the header lists them. */
    public static String getSupportedProtocol(Device device) {
        // The device argument is not consulted; every device gets the same comma-separated list,
        // with binary first.
        return BINARY_PROTOCOL + "," + COMPACT_PROTOCOL;
    }

    public static TProtocol createDefaultProtocol(TTransport transport) {
        return new TBinaryProtocol(transport);
    }

    /** The protocol of that name over the transport, or null for a name not spoken here. */
    public static TProtocol createProtocol(String name, TTransport transport) {
        // Matching is exact and case-sensitive, so a name such as "BP", or a null name, gives null
        // and the caller must handle it.
        if (BINARY_PROTOCOL.equals(name)) {
            return new TBinaryProtocol(transport);
        }
        if (COMPACT_PROTOCOL.equals(name)) {
            return new TCompactProtocol(transport);
        }
        return null;
    }

    /** Connection headers are written and read as binary-protocol strings. */
    public static TProtocol getRequestProtocol(TTransport transport) {
        return new TBinaryProtocol(transport);
    }

    public static TProtocol getResponseProtocol(TTransport transport) {
        return new TBinaryProtocol(transport);
    }

    public static Description getRegistrarDescriptor() {
        // Only the sid is set; ServiceLookup uses the service only in its error text, while the
        // device's routes decide where it connects.
        Description registrar = new Description();
        registrar.setSid(REGISTRAR_SID);
        return registrar;
    }

    /** A lookup of this device's registrar. */
    public static ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient> getDiscoveryLookup() {
        // With no device given, the lookup connects to the local device's first plain IPv4 route.
        return new ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient>(
                getRegistrarDescriptor(), new DiscoveryService.DiscoveryClient.DiscoveryClientFactory());
    }

    public static ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient> getServiceLookup() {
        return getDiscoveryLookup();
    }

    /** The first service the local registrar has that matches the filter, or null. */
    public static Description quickDescriptionLookup(DescriptionFilter filter) throws TException {
        ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient> lookup = getDiscoveryLookup();
        try {
            // getClient opens the connection here, and it throws before any call is made if no
            // route exists.
            List<Description> found = lookup.getClient().getFilteredServices(filter);
            // A null result and an empty result both give null; with several matches, only the
            // first in the registrar's order is returned.
            return found == null || found.isEmpty() ? null : found.get(0);
        } finally {
            // Runs even when the call throws, so a socket that getClient opened is always closed.
            lookup.release();
        }
    }
}
