package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.annotation.MethodParam;
import com.amazon.whisperlink.annotation.ParamMethod;
import com.amazon.whisperlink.discovery2.AccessLevel;
import com.amazon.whisperlink.discovery2.ConnectionInfo;
import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DescriptionFlags;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.Route;
import com.amazon.whisperlink.discovery2.DiscoveryService.DiscoveryClient;
import com.amazon.whisperlink.discovery2.DiscoveryService.DiscoveryInterface;
import com.amazon.whisperlink.platform.Platform;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.AssociationInfo;
import com.amazon.whisperlink.util.ObjectUtils;
import com.amazon.whisperlink.util.ProtocolUtils;
import com.amazon.whisperlink.util.ServiceLookup;
import com.amazon.whisperlink.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * This is the manager of all the communication transports for whisperlink. It is the place to obtain a
 * whisperlink specific transport to speak with devices. The manager will select the delegate
 * transport from the set available based on the routes obtained from WhisperLink discovery.
 */
public class TransportManager {

    /**
     * Hidden constructor to force access via getInstance()
     */
    TransportManager() {
    }

    /**
     * Returns the one shared instance; SingletonHolder creates it lazily on first call, and class
     * initialization makes that creation happen once even with concurrent callers.
     */
    public static TransportManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Obtain the internal transport factories that are currently in the transport chain. This is useful
     * to find out which delegate transports are available and whether they are options on the client side
     * to use to call the server.
     *
     * @return Array of internal transport factories. Null if none.
     */
    public InternalTransportFactory[] getInternalFactories() {
        // filterAvailable returns null rather than an empty list when the platform reports no
        // channels, so callers get null, not a zero-length array.
        ArrayList<TransportFactory> internal = filterAvailable(Platform.getInstance()
                .getInternalChannels());
        if (internal == null) {
            return null;
        }
        // The copy has exactly internal.size() slots. toArray throws ArrayStoreException if any
        // available factory is not an InternalTransportFactory.
        InternalTransportFactory[] factories = new InternalTransportFactory[internal.size()];
        internal.toArray(factories);
        return factories;
    }

    /**
     * Obtain the factories for the external protocols that transport manager can communicate to. These
     * are useful to indicate which protocols can be used to communicate to external devices.
     *
     * @return Array of external communication protocol factories. Null if none.
     */
    public ExternalTransportFactory[] getExternalFactories() {
        // Same null-on-no-candidates rule as getInternalFactories; an empty array only comes back
        // when channels exist but none is available.
        ArrayList<TransportFactory> external = filterAvailable(Platform.getInstance()
                .getExternalChannels());
        if (external == null) {
            return null;
        }

        // toArray into this typed array requires every available external factory to be an
        // ExternalTransportFactory.
        ExternalTransportFactory[] factories = new ExternalTransportFactory[external.size()];
        external.toArray(factories);
        return factories;
    }

    /**
     * Obtain the internal transport factory for the specified factory id. Used to verify that a
     * factory id is in the chain.
     *
     * @return Internal transport factory, null if no factory found
     */

    public InternalTransportFactory getInternalFactory(String channelId) {
        // Passes no description, so the lookup goes by channel id alone.
        return Platform.getInstance().getInternalChannel(null, channelId);
    }

    /**
     * Obtain the external transport factory for the specified factory id. Used to verify that a
     * factory id is in the chain.
     *
     * @return External transport factory, null if no factory found
     */
    public ExternalTransportFactory getExternalFactory(String channelId) {
        return Platform.getInstance().getExternalChannel(channelId);
    }

    /**
     * Get a transport for communicating from this process to a remote object matching the description
     * and located on the remote device. The system will try its best to obtain a transport that
     * connects to the remote object which will speak the protocol described in the description.
     *
     * @param device         Device on which remote object is running.
     * @param description    Object we want the transport for.
     * @param channelId      Identifier of the channel that caller prefers.
     * @param serviceId      Identifier of the service trying to establish an authenticated connection with other whisperlink enabled service
     * @param associationInfo The information about other whisperlink service which is trying to establish an authenticated connection to the target whisperlink enabled service
     * @param port           Port on which to connect. Only meaningful for external connections.
     * @param excluded       Set of transport factory channel id's to exclude in the search.
     * @return Transport that can speak to the remote object. Its transport is null if
     * one could not be found
     */
    public ChannelTransport createTransport(@ParamMethod Device device, @MethodParam Description description,
         @ParamMethod String channelId, @ParamMethod String serviceId, int port, @ParamMethod AssociationInfo associationInfo, @ParamMethod Set<String> excluded) throws TTransportException{
	 	// Defaults to API_LEVEL1, so discovery is asked through getConnectionInfo rather than
	 	// getConnectionInfo2.
	 	return createTransport(device, description, channelId, serviceId, port, associationInfo, excluded, ApiLevel.API_LEVEL1);
	}

     /**
     * Get a transport for communicating from this process to a remote object matching the description
     * and located on the remote device. The system will try its best to obtain a transport that
     * connects to the remote object which will speak the protocol described in the description.
     *
     * @param device         Device on which remote object is running.
     * @param description    Object we want the transport for.
     * @param channelId      Identifier of the channel that caller prefers.
     * @param serviceId      Identifier of the service trying to establish an authenticated connection with other whisperlink enabled service
     * @param associationInfo The information about other whisperlink service which is trying to establish an authenticated connection to the target whisperlink enabled service
     * @param port           Port on which to connect. Only meaningful for external connections.
     * @param excluded       Set of transport factory channel id's to exclude in the search.
     * @param apiLevel       APIs need to be used for communication
     * @return Transport that can speak to the remote object. Its transport is null if
     * one could not be found
     */
    public ChannelTransport createTransport(@ParamMethod Device device, @MethodParam Description description,
            @ParamMethod String channelId, @ParamMethod String serviceId, int port, @ParamMethod AssociationInfo associationInfo, @ParamMethod Set<String> excluded, ApiLevel apiLevel) throws TTransportException {
        TransportManager.ChannelTransport channelTransport;

        ConnectionInfo connectionInfo = null;
        Device targetDevice = device;
        // A null device counts as local. The connection info is then built here from the local
        // device for both ends, and discovery is not queried.
        if (device == null || ProtocolUtils.isLocalDevice(device)) {
            connectionInfo = new ConnectionInfo();
            connectionInfo.setLocalDevice(ProtocolUtils.getLocalDevice(true));
            connectionInfo.setDevice(connectionInfo.getLocalDevice());
        } else {
            ServiceLookup<DiscoveryInterface, DiscoveryClient> discoveryLookup = null;
            try {
                discoveryLookup = ProtocolUtils.getServiceLookup();
                // Any other apiLevel value leaves connectionInfo null, and the getDevice call
                // after the try block would then throw NullPointerException.
                if (apiLevel == ApiLevel.API_LEVEL1) {
                    connectionInfo = discoveryLookup.getInterface()
                                             .getConnectionInfo(device.getUuid());
                } else if (apiLevel == ApiLevel.API_LEVEL2) {
                    connectionInfo = discoveryLookup.getInterface()
                                             .getConnectionInfo2(device.getUuid());
                }
            } catch (TException te) {
                // Discovery failure is not fatal. It falls back to the caller's device with a
                // fresh local device, so a transport can still be attempted.
                AppLog.error(TAG,
                        "Exception when trying to get ConnectionInfo from Registrar. Using the default "
                                + "device passed in. Exception :" + te.getMessage());
                connectionInfo = new ConnectionInfo();
                connectionInfo.setLocalDevice(ProtocolUtils.getLocalDevice(true));
                connectionInfo.setDevice(device);
            } finally {
                // The lookup is released on both the success and the failure path; without this,
                // every failed query would keep it held.
                if (discoveryLookup != null) {
                    discoveryLookup.release();
                }
            }
            Device deviceFromConnectionInfo = connectionInfo.getDevice();
            // Discovery's copy of the device is used only when it has routes and, if a channel was
            // requested, a route for that channel. Otherwise the caller's device is kept, so an
            // explicit channel is never dropped.
            if (deviceFromConnectionInfo == null || deviceFromConnectionInfo.routesSize() == 0
                    || (!StringUtils.isNullOrEmpty(channelId) && !deviceFromConnectionInfo.getRoutes().containsKey(channelId))) {
                //The connnection info does not contain device or it does not have the requested route then we will go with the device passed in
                connectionInfo.setDevice(device);
            } else {
                targetDevice = deviceFromConnectionInfo;
            }
            // An association route overrides or adds the route under channelId. This writes into
            // the map returned by getRoutes(), and the key may be null when no channel was given.
            if (associationInfo != null && associationInfo.getRoute() != null) {
                connectionInfo.getDevice().getRoutes().put(channelId, associationInfo.getRoute());
            }
        }
        // Bridge requests skip connection info and route selection entirely; they always go
        // through an internal factory.
        if (isBridgeRequest(description)) {
            AppLog.debug(TAG, String.format("Get transport for bridge service %s",
                    description.getSid()));
            channelTransport = createBridgeTransport(targetDevice, description, port, excluded);
        } else {
            // The association port, when present, is passed as the flags argument. Without
            // association the port value doubles as flags.
            channelTransport = createConnectionTransport(connectionInfo, description, channelId,
                    serviceId, port, associationInfo == null ? port : associationInfo.getPort(), associationInfo, excluded);
        }
        return channelTransport;
    }

    /**
     * Helper Method to create ServerTransports on external channels
     */
    private TServerTransport getExternalServerTransport(String channelId, boolean isSecure) throws TTransportException {
        ExternalTransportFactory externalTransportFactory = getExternalFactory(channelId);
        if (externalTransportFactory == null) {
            throw new TTransportException("Failed to get external communication factory for channel: "
                    + channelId);
        }

        // Secure and plain server transports come from separate factory methods; the caller still
        // wraps the result.
        if (isSecure) {
            return externalTransportFactory.createSecureServerTransport();
        }
        return externalTransportFactory.createServerTransport();
    }

    /**
     * Creates a TServerTransport on the given external channel.
     *
     * @param id       Identifier of the external channel the ServerTransport is created on
     * @param isSecure whether the ServerTransport has to be secure
     * @return a TServerTransport for the given channel
     */
    public final TServerTransport createServerTransport(String id, boolean isSecure) throws TTransportException {
        TServerTransport delegate = getExternalServerTransport(id, isSecure);
        // getExternalServerTransport throws rather than return null when no factory exists, so
        // this else branch is reached only if the factory itself yields null.
        if (delegate != null) {
            if (isSecure) {
                // A secure external server transport requires an AuthTokenProvider; without one
                // this throws instead of falling back to plain.
                if(Platform.getInstance().hasService(AuthTokenProvider.class)) {
                    return Platform.getInstance().getService(AuthTokenProvider.class).wrapTransport(delegate, null, id, false, false);
                }
                throw new TTransportException("Failed to get the external server transport");
            }
            return new WhisperLinkServerTransport(delegate, id);
        } else {
            throw new TTransportException("Failed to get delegate external server transport for channel: " + id);
        }
    }

    /**
     * Creates a TServerTransport for the given service using an internal transport factory.
     *
     * @param description Service the ServerTransport is created for
     * @param factory     An InternalTransportFactory to create the ServerTransport with
     * @param port        Port to use, negative values are treated as 0
     * @return a TServerTransport for the given service, wrapped where needed
     */
    public TServerTransport createInternalServerTransport(Description description, InternalTransportFactory factory, int port)
            throws TTransportException {
        TServerTransport serverTransport;
        // Encrypted services get the factory's secure server transport. Only the unencrypted path
        // can be bridge-wrapped. Negative ports are clamped to 0.
        if (ProtocolUtils.isEncrypted(description.security)) {
            serverTransport = factory.createSecureServerTransport(description.sid, port < 0 ? 0 : port);
        } else {
            serverTransport = factory.createServerTransport(description.sid, port < 0 ? 0 : port);
            if (isBridgeRequest(description)) {
                serverTransport = new BridgeServerTransport(serverTransport);
            }
        }
        // Transports that are already wrappers, or are marked plain, are returned as they are, so
        // they are not wrapped twice.
        if (!(serverTransport instanceof ServerTransportWrapper) && !(serverTransport instanceof PlainServerTransport)) {
            // This checks isSecure, which is a separate check from isEncrypted above. An encrypted
            // transport can still be wrapped here by its secure flag.
            if (ProtocolUtils.isSecure(description.getSecurity())) {
                if (!Platform.getInstance().hasService(AuthTokenProvider.class)) {
                    throw new TTransportException("Secure Transport not supported");
                }
                serverTransport = Platform.getInstance().getService(AuthTokenProvider.class).wrapTransport(
                        serverTransport, null, factory.getId(), true, true);
            } else {
                serverTransport = new WhisperLinkServerTransport(serverTransport, factory.getId(), true, true);
            }
        }
        return serverTransport;
    }

    /**
     * Opens a channel with remote device using the provided factory which can then be used by the
     * other side to create a transport with the channel
     */
    public ChannelTransport openChannel(String channelId) throws TTransportException {
        ExternalTransportFactory externalFactory =  Platform.getInstance().getExternalChannel(channelId);
        if(externalFactory == null) {
            throw new TTransportException("Could not find factory for channel :"+channelId);
        }
        // Port and flags are fixed at 0. The transport must be open before the factory can report
        // connection info for it.
        TTransport newTransport = externalFactory.createTransport(new TransportOptions.Builder()
                .setPort(0).setFlags(0).build());
        if (newTransport == null) {
            throw new TTransportException("Could not create transport for channel :"+channelId);
        }
        newTransport.open();
        // A null connection info fails the call after open(); the opened transport is not closed
        // on this path.
        String connectionInfo = externalFactory.getConnectionInfo(newTransport);
        if (connectionInfo == null) {
            throw new TTransportException("Could not create connection info for channel :"+channelId);
        }
        return new ChannelTransport(newTransport, channelId, connectionInfo);
    }

    /**
     * Builds an unopened transport toward a route that the factory parses from routeInfo; opening
     * it is left to the caller.
     */
    public TTransport createChannelTransport(String channelId, String routeInfo) throws TTransportException {
        ExternalTransportFactory externalFactory =  Platform.getInstance().getExternalChannel(channelId);
        if(externalFactory == null) {
            throw new TTransportException("Could not find factory for channel :"+channelId);
        }
        Route route = externalFactory.getRoute(routeInfo);
        AppLog.debug(TAG, "Route obtained from channel :"+channelId+ " is :"+route);
        // The route is passed even if getRoute returned null; how that is handled depends on the
        // factory.
        TTransport newTransport = externalFactory.createTransport(new TransportOptions.Builder()
                .setRoute(route).setPort(0).setFlags(0).build());
        if (newTransport == null) {
            throw new TTransportException("Could not create transport for channel :"+channelId);
        }
        return newTransport;
    }

    /**
     * Helper to filter out transports that are not available from the set of candidate transports based
     * on whether they would be able to communicate
     *
     * @param candidates List of candidates to filter including any type of factory
     * @return List of available factories from original candidate list, null if there were no candidates
     */
    private ArrayList<TransportFactory> filterAvailable(Collection<?> candidates) {
        // Returns null, not an empty list, when there are no candidates. A non-empty input whose
        // factories are all unavailable yields an empty list.
        ArrayList<TransportFactory> available = new ArrayList<TransportFactory>(candidates.size());
        if (candidates.size() > 0) {
            // Unchecked cast: every element must be a TransportFactory, or the loop throws
            // ClassCastException.
            for (TransportFactory candidate : (Collection<TransportFactory>) candidates) {
                if (candidate.isAvailable()) {
                    available.add(candidate);
                }
            }
        } else {
            available = null;
        }
        return available;
    }

    /**
     * Get a ChannelTransport instance referring to an external transport to the given device on the given
     * channel and the configuration parameters
     *
     * @param device  Device to which transport should be created
     * @param channel channel to which transport should be created
     * @param port    port to which transport should be created
     * @param flags   flags for configuring the transport
     * @param secure  bit to indicate whether secure transport is required
     * @param excluded set of channels to be excluded
     * @return ChannelTransport corresponding to the external channel
     */
    protected ChannelTransport createExternalTransport(Device device, String channel, int port, int flags, boolean secure, Set<String> excluded)
            throws TTransportException {
        ChannelTransport channelTransport = null;
        // Every failure path here logs and returns null rather than throwing; callers treat null
        // as "no transport".
        if (device == null || device.routesSize() == 0) {
            AppLog.error(TAG, "Unable to get external transport, device or routes is null, channel=" + channel);
            return channelTransport;
        }
        // With a channel given, only that channel is tried and excluded is ignored. Otherwise the
        // first available factory in TreeSet order is chosen.
        ExternalTransportFactory externalTransportFactory = findExternalFactory(device, channel, excluded);
        if (externalTransportFactory == null) {
            AppLog.error(TAG, "Unable to get external transport, channel factory is null, channel=" + channel);
            return channelTransport;
        }
        // The route is keyed by the chosen factory's id, which can differ from the requested
        // channel when no channel was given.
        Route route = device.getRoutes().get(externalTransportFactory.getId());
        if (route == null) {
            AppLog.error(TAG, "Unable to get external transport, route info null, channel=" + channel);
            return channelTransport;
        }
        TTransport newTransport = null;
        if (secure) {
            // Negative port and flags are clamped to 0, e.g. port -1 becomes 0.
            newTransport = externalTransportFactory.createSecureTransport(new TransportOptions.Builder().setRoute(route).setPort(port >= 0 ? port : 0).setFlags(flags >= 0 ? flags : 0).build());
        } else {
            newTransport = externalTransportFactory.createTransport(new TransportOptions.Builder().setRoute(route).setPort(port < 0 ? 0 : port).setFlags(flags >= 0 ? flags : 0).build());
        }
        // A null transport from the factory is still wrapped here, so callers must check transport
        // as well as the ChannelTransport.
        channelTransport = new ChannelTransport(newTransport, externalTransportFactory.getId());
        return channelTransport;
    }

    /**
     * Get a ChannelTransport instance referring to an internal transport to the given device on the given
     * channel and the configuration parameters
     *
     * @param description Device description of the device to which transport should be created
     * @param channel     channel to which transport should be created
     * @param port        port to which transport should be created
     * @param excluded    set of channels to be excluded
     * @return ChannelTransport corresponding to the internal channel
     */
    protected ChannelTransport createInternalTransport(Description description, String channel, int port, Set<String> excluded)
            throws TTransportException {
        ChannelTransport channelTransport = null;
        // The factory for the requested or default channel takes precedence over the excluded set,
        // so an excluded channel can still be chosen.
        InternalTransportFactory internalFactory = findInternalFactory(description, channel, excluded);
        if (internalFactory == null) {
            AppLog.error(TAG, "Unable to get internal transport, channel factory is null");
            return channelTransport;
        }
        TTransport newTransport = null;
        // Encryption decides secure versus plain here; the wrapping decision is made elsewhere
        // with isSecure.
        if (ProtocolUtils.isEncrypted(description.getSecurity())) {
            // If requested for secure connection with service, send a secure transport.
            newTransport = internalFactory.createSecureTransport(description.getSid(), port < 0 ? 0 : port);
        } else {
            newTransport = internalFactory.createTransport(description.getSid(), port < 0 ? 0 : port);
        }

        channelTransport = new ChannelTransport(newTransport, internalFactory.getId());
        return channelTransport;
    }

    private boolean isBridgeRequest(@MethodParam final Description description) {
        // Both the flags and the access level must equal BRIDGE; either one alone is not a bridge
        // request.
        return ObjectUtils.isEqual(description.getFlags(), DescriptionFlags.BRIDGE) &&
                ObjectUtils.isEqual(description.getAccessLevel(), AccessLevel.BRIDGE);
    }

    private ChannelTransport createBridgeTransport(final Device device, final Description desc, final int port, final Set<String> excluded)
            throws TTransportException {
        // No channel is passed, so the default channel is tried first. On failure this returns a
        // ChannelTransport with null transport and null channel instead of null.
        ChannelTransport tmp = createInternalTransport(desc, null, port, excluded);
        if (tmp != null) {
            return new ChannelTransport(new BridgeTransport(tmp.transport, device), tmp.channelId);
        }
        return new ChannelTransport(null, null);
    }

    /**
     * Transport object together with the id of the channel it was created on
     */
    public static class ChannelTransport {
        /**
         * Immutable pairing of a transport with the channel that made it. connectionInfo is set
         * only by openChannel.
         */
        public final TTransport transport;
        public final String channelId;
        public final String connectionInfo;

        public ChannelTransport(@MethodParam TTransport transport, @ParamMethod String channelId, @ParamMethod String connectionInfo) {
            this.transport = transport;
            this.channelId = channelId;
            this.connectionInfo = connectionInfo;
        }

        public ChannelTransport(@MethodParam TTransport transport, @ParamMethod String channelId) {
            this(transport, channelId, null);
        }

        public String getChannelId() {
            return channelId;
        }
    }

    /**
     * Get a ChannelTransport instance referring to the transport over the given device using the channel
     * and configuration parameters.
     *
     * @param connectionInfo Complete description of the route to connect to the device
     * @param description    Service to which transport should be created
     * @param channel        channel to which transport should be created
     * @param serviceId      To set an AppId in each outgoing thrift message.
     * @param port           port to which transport should be created
     * @param flags          flags for configuring the transport
     * @param associationInfo The information about other whisperlink service which is trying to establish an authenticated connection to the target whisperlink enabled service
     * @param excluded       set of channels to be excluded
     * @return ChannelTransport corresponding to the route
     */
    @ParamMethod
    private ChannelTransport createConnectionTransport(@ParamMethod ConnectionInfo connectionInfo, @MethodParam Description description, @ParamMethod String channel, @ParamMethod String serviceId,
            int port, int flags, @ParamMethod AssociationInfo associationInfo, @ParamMethod Set<String> excluded)
            throws TTransportException {
        // Only remote devices have an association id and a secure flag; local transports are
        // always built with secure false.
        ChannelTransport channelTransport = null;
        TTransport newTransport = null;

        Device device = connectionInfo.getDevice();
        String associatedTransportId = null;
        boolean secure = false;
        if (isLocalDevice(device)) {
            AppLog.debug(TAG, String.format("Get transport for local device %s", description.getSid()));
            channelTransport = createInternalTransport(description, channel, port, excluded);
        } else {
            AppLog.debug(TAG, String.format("Get transport for remote device %s", description.getSid() + "; channel:" + channel));
            secure = ProtocolUtils.isSecure(description.getSecurity());

            channelTransport = createExternalTransport(device, channel, port, flags, secure, excluded);

            if (channelTransport != null) {
                associatedTransportId = getAssociatedId(associationInfo);
            }
        }
        // No transport still yields a non-null result, with a null transport and the requested
        // channel.
        if (channelTransport == null) {
            return new ChannelTransport(null, channel);
        }
        newTransport = channelTransport.transport;

        // Local route info is supplied only when the local device has a route on the channel
        // actually used, which may differ from the one requested.
        ExternalTransportFactory externalTransportFactory = getPlatformManager().getExternalChannel(channelTransport.channelId);
        String localRouteInfo = null;
        Device localDevice = connectionInfo.getLocalDevice();
        if (externalTransportFactory != null && localDevice != null && localDevice.routesSize() > 0 && localDevice.getRoutes().containsKey(channelTransport.channelId)) {
            Route localRoute = localDevice.getRoutes().get(channelTransport.channelId);
            localRouteInfo = externalTransportFactory.getConnectionInfo(localRoute);
        }

        // A plain WhisperLinkTransport is used when the transport is not secure or no
        // AuthTokenProvider exists. localDevice is dereferenced here for the account hint, so it
        // must not be null.
        if (needsWrapper(newTransport)) {
            if (Platform.getInstance().hasService(AuthTokenProvider.class) && secure) {
                newTransport = Platform.getInstance().getService(AuthTokenProvider.class).wrapTransport(
                        newTransport, associatedTransportId, description, localDevice, device, channelTransport.channelId,
                         serviceId, connectionInfo.getProtocol(), connectionInfo.getConnectionId(), localRouteInfo, localDevice.getAccountHint(), ProtocolUtils.getSupportedProtocol(localDevice));
            } else {
                newTransport = new WhisperLinkTransport(newTransport, associatedTransportId, description,
                    localDevice, device, channelTransport.channelId, serviceId,
                     connectionInfo.getProtocol(), connectionInfo.getConnectionId(), localRouteInfo, localDevice.getAccountHint(), ProtocolUtils.getSupportedProtocol(localDevice));
            }
            // This cast assumes the wrapped transport is a WhisperLinkTransport. A
            // provider-wrapped transport of another type would throw ClassCastException.
            if (associationInfo != null && associationInfo.isBridge()) {
                //Update the AppConnEnable flag
                WhisperLinkTransport whisperlinkTransport = (WhisperLinkTransport) newTransport;
                whisperlinkTransport.setAppConnEnabled(true);
            }
        }
        return new ChannelTransport(newTransport, channelTransport.channelId);
    }

    /**
     * Util function to configure a transport
     */
    public void configureTransport(TTransport transport, String channel, TransportOptions options) {
        // Wrapped transports are unwrapped so the factory configures the underlying transport. An
        // unknown channel makes getExternalFactory return null, which throws NullPointerException.
        if (transport instanceof TransportWrapper) {
            TransportWrapper wrapper = (TransportWrapper) transport;
            getExternalFactory(channel).configure(wrapper.getWrapped(), options);
        } else {
            // TODO how to handle internal transport
            getExternalFactory(channel).configure(transport, options);
        }
    }

    /**
     * Is the given Transport an authenticated transport.
     */
    protected static boolean isAuthenticationTransport(final TTransport transport) {
        AppLog.debug(TAG, "isAuthenticationFeatureTransport - transport:" + transport);
        // Requires both the AuthTransport type and a completed authentication.
        return transport instanceof AuthTransport && ((AuthTransport) transport).isAuthenticated();
    }

    /**
     * Is this device a local device
     */
    private boolean isLocalDevice(@ParamMethod Device device) {
        return device == null ||
                ProtocolUtils.isLocalDevice(device);
    }

    /**
     *
     *  Get the ID of transport factory associated with the given session info and transport.
     *
     * @param associationInfo Session between the client and server (usually the result of an open() call)
     * @return The ID of transport factory associated with the given session info and transport, null if
     * there is no such factory.
     */
    @ParamMethod
    private String getAssociatedId(@ParamMethod AssociationInfo associationInfo) {
        String associatedId = null;
        // An association without criteria, or with no matching factory, gives null, and the
        // transport is then created without an associated id.
        if (associationInfo != null && associationInfo.hasAssociation()) {
            TransportFilter.Criteria criteria = associationInfo.getCriteria();
            ExternalTransportFactory associatedFactory = findFactoryByFilter(criteria);

            AppLog.debug(TAG, "AssociatedFactory obtained :" + associatedFactory);

            if (associatedFactory != null) {
                associatedId = associatedFactory.getId();
            }

            AppLog.debug(TAG, "Associated Id obtained :" + associatedId);

        }
        return associatedId;
    }

    /**
     * Does the transport need to be wrapped
     *
     * @return Returns true if the transport needs to be wrapped, else false
     */
    private boolean needsWrapper(@MethodParam TTransport transport) {
        // Wrappers and plain transports are never wrapped again; everything else gets WhisperLink
        // framing.
        return !(transport instanceof TransportWrapper) && !(transport instanceof PlainTransport);
    }

    /**
     * Get a suitable internal delegate transport factory for communicating to this device. It first tries
     * the factory for the given channel (or the default channel if none is given), else it returns the first
     * available internal transport factory that has not been explicitly excluded.
     *
     * @param description Device description of the device to which transport should be created
     * @param excluded Set of transport factory names to exclude in the selection. Null if none to be excluded
     * @return Internal transport factory to use for communication, null if none found.
     */
    InternalTransportFactory findInternalFactory(Description description, String channelId, Set<String> excluded) {
        // Use the channel id to find the internal factory to use
        InternalTransportFactory selectedFactory = findInternalFactoryForChannel(description, channelId);
        if (selectedFactory != null) {
            return selectedFactory;
        }
        // We don't have a specific channel to use need to go by the precedence algorithm
        Set<InternalTransportFactory> available = getAvailableInternalFactories(excluded);

        // TreeSet order sets the precedence: the first factory by natural ordering wins. An empty
        // set gives null.
        Iterator<InternalTransportFactory> iter = available.iterator();
        if (iter.hasNext()) {
            selectedFactory = iter.next();
        }
        return selectedFactory;
    }

    InternalTransportFactory findInternalFactoryForChannel(Description description, String channelId) {
        // An empty or null channel falls back to the platform default channel.
        return getPlatformManager().getInternalChannel(description, (StringUtils.isNullOrEmpty(channelId)) ? getDefaultChannel() : channelId);
    }

    Set<InternalTransportFactory> getAvailableInternalFactories(Set<String> excluded) {
        // A TreeSet requires the factories to be Comparable, and two factories that compare as
        // equal collapse into one entry.
        Set<InternalTransportFactory> available = new TreeSet<InternalTransportFactory>();
        Set<InternalTransportFactory> internalFactories = getPlatformManager().getInternalChannels();
        for (InternalTransportFactory factory : internalFactories) {
            if (isAvailableInternal(factory, excluded)) {
                available.add(factory);
            }
        }
        return available;
    }

    private String getDefaultChannel() {
        return Platform.getInstance().getDefaultChannelId();
    }

    /**
     * Get a suitable external delegate transport factory for communicating to this device. It will return a external transport factory
     * - either based on the provided channel id if it is compatible on the remote device
     * - or a transport factory based the priorities and availability of channels. These can be overridden by the excluded factories
     *
     * @param device  Device description of the device to which transport should be created
     * @param channelId that should be used for creating the transport. Can be null
     * @param excluded Set of transport factory ids to exclude in the selection. Null if none to be excluded
     * @return External transport factory to use for communication.
     */
    ExternalTransportFactory findExternalFactory(Device device, String channelId, Set<String> excluded) {
        if (device == null) {
            return null;
        }
        // A given channel is honored only if the device has a route for it; there is no fallback
        // to other channels, and null is returned.
        if (!StringUtils.isNullOrEmpty(channelId)) {
            // Use the channel id to find the external factory to use
            return findExternalFactoryForChannel(device, channelId);
        }
        ExternalTransportFactory selectedFactory = null; // precedence algorithm chosen factory
        // We don't have a specific transport to use need to go by the precedence algorithm
        Set<ExternalTransportFactory> available = getAvailableExternalFactories(device, excluded);
        Iterator<ExternalTransportFactory> iter = available.iterator();
        if (iter.hasNext()) {
            selectedFactory = iter.next();
        }
        return selectedFactory;
    }

    ExternalTransportFactory findExternalFactoryForChannel(Device device, String channelId) {
        if (!StringUtils.isNullOrEmpty(channelId) && hasChannel(device, channelId)) {
            AppLog.debug(TAG, "Getting external transport for channel:"+channelId);
            return getPlatformManager().getExternalChannel(channelId);
        }
        return null;
    }

    Set<ExternalTransportFactory> getAvailableExternalFactories(Device device, Set<String> excluded) {
        Set<ExternalTransportFactory> available = new TreeSet<ExternalTransportFactory>();
        if (device == null || device.routesSize() == 0) {
            return available;
        }
        Set<String> routes = device.getRoutes().keySet();
        // Only channels the device has routes for are considered; each one must also be connected
        // locally and not excluded.
        for (String channelId : routes) {
            // Get the factory associated with channel
            ExternalTransportFactory factory = getPlatformManager().getExternalChannel(channelId);
            AppLog.debug(TAG, "Getting external transport for channel:" + channelId + ": Channel connected? :" +
                    (factory == null ? false : factory.isConnected()) + ": ext channel :" + factory );

            if (isAvailableExternal(device, factory, excluded)) {
                available.add(factory);
            }
        }
        return available;
    }

    private boolean hasChannel(Device device, String channelId) {
        return device != null && device.routesSize() != 0 && device.getRoutes().containsKey(channelId);
    }

    private boolean isAvailableInternal(InternalTransportFactory factory, Set<String> excluded) {
        return factory != null && factory.isAvailable() && !isExcluded(factory, excluded);
    }

    private static boolean isExcluded(TransportFactory factory, Set<String> excluded) {
        // A null excluded set excludes nothing. Factories are matched by id.
        return excluded != null && excluded.contains(factory.getId());
    }

    private boolean isAvailableExternal(Device device, ExternalTransportFactory factory, Set<String> excluded) {
        return factory != null && factory.isConnected() && !isExcluded(factory, excluded) && hasRoute(device, factory);
    }

    private boolean hasRoute(Device device, ExternalTransportFactory factory) {
        // A route mapped to null counts as having no route.
        return factory != null && device.getRoutes().get(factory.getId()) != null;
    }

    /**
     * Find the first external transport factory whose filter matches the given criteria
     */
    private ExternalTransportFactory findFactoryByFilter(TransportFilter.Criteria filter) {
        if (filter == null) {
            AppLog.info3(TAG, "Filter is null");
            return null;
        }
        // All matching factories are sorted and the lowest by natural ordering is returned, so the
        // result does not depend on platform set order.
        Set<ExternalTransportFactory> orderedSet = new TreeSet<ExternalTransportFactory>();
        Set<ExternalTransportFactory> factorySet = Platform.getInstance().getExternalChannels();
        for (ExternalTransportFactory factory : factorySet) {
            AppLog.info3(TAG, "Looking at channel :" + (factory != null ? factory.getId() : "No id"));
            if (factory != null && factory.getFilter() != null &&
                    factory.getFilter().matches(filter)) {
                orderedSet.add(factory);
            }
        }
        AppLog.debug(TAG, "Associated channels size="+orderedSet.size());
        if (orderedSet.size() > 0) {
            // The first match is used
            return orderedSet.iterator().next();
        }
        return null;
    }

    Platform getPlatformManager() {
        return Platform.getInstance();
    }

    private static class SingletonHolder {
        private static final TransportManager INSTANCE = new TransportManager();

        public static TransportManager getInstance() {
            return INSTANCE;
        }
    }

    public enum ApiLevel {
        API_LEVEL1,
        API_LEVEL2
    }

    private static final String TAG = "TTransportManager";
    public static final String CHANNEL_BINDER = "binder";
    public static final String CHANNEL_MEMORY = "memory";
    public static final String CHANNEL_HTTP = "http";
    public static final String CHANNEL_INET = "inet";
    public static final String CHANNEL_BT = "bt";
    public static final String CHANNEL_PROX = "prox";
    public static final String CHANNEL_CLOUD = "cloud";
    public static final String CHANNEL_WFD = "wfd";
    public static final String CHANNEL_UDP = "udp";
    public static final String CHANNEL_DIAL = "dial";
    public static final String CHANNEL_SSDP = "ssdp";
    public static final String CHANNEL_MDNS = "mdns";

    public static final String CHANNEL_BT_LEGACY = "bt";
    public static final String CHANNEL_TCOMM = "tcomm";
    public static final String CHANNEL_TCLOCAL = "tclocal";
    public static final String CHANNEL_DIAL_LEGACY = "dial";
    public static final String CHANNEL_ICINET = "icinet";
    public static final String CHANNEL_ICTCOMM = "ictcomm";
    public static final String CHANNEL_SSDP_LEGACY = "ssdp";
}
