package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DescriptionFilter;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.DiscoveryService;
import com.amazon.whisperlink.discovery2.Route;
import com.amazon.whisperlink.exception.AuthException;
import com.amazon.whisperlink.exception.WhisperLinkException;
import com.amazon.whisperlink.platform.Platform;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.DeviceUtils;
import com.amazon.whisperlink.util.ProtocolUtils;
import com.amazon.whisperlink.util.ServiceLookup;
import com.amazon.whisperlink.util.StringUtils;

import com.amazon.whisperplay.exception.MarshalException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class WhisperLinkTransport extends TransportWrapper {
    public static final String ACCOUNT_HINT_HEADER = "x-amzn-account-hint";
    public static final String AMZN_DEV_TYPE_HEADER = "x-amzn-amzn-dev-type";
    public static final String APP_CONN_HEADER = "x-amzn-app-conn";
    public static final String APP_CONN_INFO_HEADER = "x-amzn-app-conn-info";
    public static final String ASSOC_TRANS_ID_HEADER = "x-amzn-assoc-trans-id";
    public static final String ASSOC_TRANS_PORT_HEADER = "x-amzn-assoc-trans-port";
    public static final String AVAIL_PROTOCOLS_HEADER = "x-amzn-avail-prots";
    public static final String CHANNEL_HEADER = "x-amzn-channel";
    public static final String CLI_APP_ID_HEADER = "x-amzn-cli-app-id";
    protected static final String CONNECTION_ID_HEADER = "x-amzn-connection-id";
    public static final String CONNECTION_METADATA_HEADER = "x-amzn-connection-metadata";
    public static final String CONNECTION_VERSION_HEADER = "x-amzn-connection-version";
    public static final String DEV_NAME_HEADER = "x-amzn-dev-name";
    public static final String DEV_TYPE_HEADER = "x-amzn-dev-type";
    public static final String DEV_UUID_HEADER = "x-amzn-dev-uuid";
    public static final String DEV_VERSION_HEADER = "x-amzn-dev-version";
    protected static final int HEADER_MAP_CAPACITY = 10;
    public static final String HTTP_PREFIX = "HTTP/";
    public static final String HTTP_VERSION = "HTTP/1.0";
    public static final String HTTP_VERSION_NUMBER = "1.0";
    public static final String LOC_PUB_KEY_HEADER = "x-amzn-loc-pub-key";
    public static final String PROTOCOL_HEADER = "x-amzn-protocol";
    public static final String REM_PUB_KEY_HEADER = "x-amzn-rem-pub-key";
    public static final String REQUEST_LINE_PREFIX = "POST /whisperlink ";
    public static final String SVC_HASH_HEADER = "x-amzn-svc-hash";
    public static final String SVC_UUID_HEADER = "x-amzn-svc-uuid";
    public static final String SVC_VERSION_HEADER = "x-amzn-svc-version";
    public static final int STATUS_BAD_REQUEST = 400;
    public static final int STATUS_DIRECT_CONN_FAILED = 506;
    public static final int STATUS_DIRECT_CONN_UNAVAILABLE = 507;
    public static final int STATUS_GATEWAY_TIMEOUT = 504;
    public static final int STATUS_NOT_FOUND = 404;
    public static final int STATUS_NOT_IMPLEMENTED = 501;
    public static final int STATUS_OK = 200;
    public static final int STATUS_SERVER_ERROR = 500;
    public static final int STATUS_UNAUTHORIZED = 401;
    public static final int STATUS_UNAVAILABLE = 503;
    public static final int STATUS_URI_TOO_LONG = 414;
    public static final int STATUS_NO_CALLER_DEVICE = 505;
    public static final int UNSET_STATUS = -1;
    public static final String UNKNOWN_PROTOCOL = "UNKNOWN-PROTOCOL";
    private static final int CONNECTION_ID_BOUND = 8192;
    private static final int MAX_PACKET_SIZE = 1470;
    private static final int STATE_LINE_END = 4;
    private static final int STATE_NAME = 1;
    private static final int STATE_START = 0;
    private static final int STATE_VALUE = 3;
    private static final int STATE_VALUE_START = 2;
    private static final String TRANSPORT_LOG_TAG = "TWhisperLinkTransport";
    protected static final short UNSET_VERSION = (short) -1;
    private static Random random = new Random();
    protected TProtocol protocol;
    protected String protocolName;
    protected String accountHint;
    protected AccessChecker accessChecker;
    protected String amznDevType;
    protected boolean appConnEnabled;
    protected String appConnInfo;
    protected String appId;
    protected Device assembledDevice;
    protected String assocTransId;
    protected TTransport assocTransport;
    protected int authResult;
    protected Object authToken;
    protected String channel;
    protected boolean client;
    protected String connectionId;
    protected String connectionMetadata;
    protected int connectionVersion;
    protected Device device;
    protected String fieldValue;
    protected boolean firstRead;
    protected String localPubKey;
    protected AtomicBoolean opened;
    protected ConnectionListener openListener;
    protected Device peerDevice;
    protected String remotePubKey;
    protected StringBuilder requestBuffer;
    protected Map<String, String> responseHeaders;
    protected boolean responsePending;
    protected boolean serverSide;
    protected Description serviceDescription;
    protected int statusCode;
    protected String svcHash;
    protected byte[] writeBuffer;
    protected int writeBufferLen;
    private final Object writeLock;

    public WhisperLinkTransport(TTransport transport, String location, Description desc, Device device, Device peer, boolean client, AccessChecker checker, ConnectionListener openListener, String channel, String scheme, boolean serverSide, String svcHash, int connectionVersion, String connectionMetadata, String accountHint, String amznDevType) {
        super(transport);
        this.opened = new AtomicBoolean();
        this.writeLock = new Object();
        this.assocTransId = location;
        this.serviceDescription = desc;
        if (desc == null) {
            this.serviceDescription = new Description(null, null, 0, 0, 0, UNSET_VERSION);
        }
        this.protocolName = scheme;
        this.protocol = null;
        this.device = device;
        if (device == null) {
            this.device = new Device();
        }
        if (client) {
            this.appId = Platform.getInstance().getAppId();
        }
        this.peerDevice = peer;
        this.delegate = transport;
        this.client = client;
        this.accessChecker = checker;
        this.openListener = openListener;
        this.channel = channel;
        this.firstRead = true;
        this.responsePending = true;
        this.responseHeaders = null;
        this.requestBuffer = null;
        this.opened.set(false);
        this.statusCode = -1;
        this.serverSide = serverSide;
        this.writeBuffer = new byte[1470];
        this.writeBufferLen = 0;
        this.connectionId = Integer.toString(random.nextInt(8192));
        this.svcHash = svcHash;
        this.connectionVersion = connectionVersion;
        this.connectionMetadata = connectionMetadata;
        this.accountHint = accountHint;
        this.amznDevType = amznDevType;
        this.authResult = 0;
        this.assembledDevice = null;
        if (!serverSide && Platform.getInstance().hasFeature(AuthTokenProvider.class)) {
            AuthTokenProvider authTokenProvider = Platform.getInstance().getFeature(AuthTokenProvider.class);
            try {
                this.authToken = authTokenProvider.createToken(peer, this.serviceDescription, transport);
            } catch (TTransportException e) {
                AppLog.error(TRANSPORT_LOG_TAG, "Error getting authToken", e);
            }
        }
        boolean hasToken = this.authToken != null;
        AppLog.debug(TRANSPORT_LOG_TAG, "Created TWhisperLinkTransport.  Token?" + Boolean.toString(hasToken));
    }

    public WhisperLinkTransport(TTransport transport, String location, Description svc, Device caller, Device target, String channel, String protocol, String svcHash, int connectionVersion, String connectionMetadata, String accountHint, String amznDevType) {
        this(transport, location, svc, caller, target, true, null, null, channel, protocol, false, svcHash, connectionVersion, connectionMetadata, accountHint, amznDevType);
    }

    public WhisperLinkTransport(TTransport transport, AccessChecker checker, String channel, boolean serverSide) {
        this(transport, null, null, null, null, false, checker, null, channel, null, serverSide, null, 0, null, null, null);
    }

    public WhisperLinkTransport(TTransport transport, Description svc, Device caller, boolean client, AccessChecker accessChecker, ConnectionListener openListener, String channel, String scheme, boolean serverSide) {
        this(transport, null, svc, caller, null, client, accessChecker, openListener, channel, scheme, serverSide, null, 0, null, null, null);
    }

    protected void appendHeader(StringBuilder builder, String header, String value) {
        if (value != null) {
            int index = value.indexOf(13);
            if (index != -1 && index < value.length() - 1 && value.charAt(index + 1) == '\n') {
                AppLog.error(TRANSPORT_LOG_TAG, "Attempted inserting invalid header (contains CRLF)- " + header + ":" + value);
                return;
            }
            builder.append(header);
            builder.append(':');
            builder.append(value);
            builder.append('\r');
            builder.append('\n');
        }
    }

    private void writeRequestHeaders() {
        this.requestBuffer = new StringBuilder();
        this.requestBuffer.append(REQUEST_LINE_PREFIX);
        this.requestBuffer.append(HTTP_VERSION);
        this.requestBuffer.append('\r');
        this.requestBuffer.append('\n');
        StringBuilder stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, DEV_UUID_HEADER, this.device.getUuid());
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, DEV_NAME_HEADER, this.device.getFriendlyName());
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, DEV_TYPE_HEADER, String.valueOf(this.device.getDeviceType()));
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, DEV_VERSION_HEADER, String.valueOf(this.device.getExtProtocolVersion()));
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, CLI_APP_ID_HEADER, this.appId);
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, SVC_UUID_HEADER, this.serviceDescription.getSid());
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, SVC_VERSION_HEADER, Short.toString(this.serviceDescription.getVersion()));
        if (!(this.protocolName == null || "bp".equals(this.protocolName))) {
            stringBuilder = this.requestBuffer;
            appendHeader(stringBuilder, PROTOCOL_HEADER, this.protocolName);
        }
        if (this.authToken != null && Platform.getInstance().hasFeature(AuthTokenProvider.class)) {
            String headers = Platform.getInstance().getFeature(AuthTokenProvider.class).getTokenHeaders(this.authToken);
            AppLog.debug(TRANSPORT_LOG_TAG, "Extra Headers added");
            this.requestBuffer.append(headers);
        }
        if (!(StringUtils.isEmpty(this.localPubKey) || StringUtils.isEmpty(this.remotePubKey))) {
            stringBuilder = this.requestBuffer;
            appendHeader(stringBuilder, LOC_PUB_KEY_HEADER, this.localPubKey);
            stringBuilder = this.requestBuffer;
            appendHeader(stringBuilder, REM_PUB_KEY_HEADER, this.remotePubKey);
        }
        if (this.channel != null) {
            stringBuilder = this.requestBuffer;
            appendHeader(stringBuilder, CHANNEL_HEADER, this.channel);
        }
        if (this.assocTransId != null) {
            stringBuilder = this.requestBuffer;
            appendHeader(stringBuilder, ASSOC_TRANS_ID_HEADER, this.assocTransId);
        }
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, CONNECTION_ID_HEADER, this.connectionId);
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, CONNECTION_VERSION_HEADER, String.valueOf(this.connectionVersion));
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, CONNECTION_METADATA_HEADER, this.connectionMetadata);
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, SVC_HASH_HEADER, this.svcHash);
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, ACCOUNT_HINT_HEADER, this.accountHint);
        stringBuilder = this.requestBuffer;
        appendHeader(stringBuilder, AMZN_DEV_TYPE_HEADER, this.amznDevType);
        if (this.appConnEnabled) {
            stringBuilder = this.requestBuffer;
            appendHeader(stringBuilder, APP_CONN_HEADER, new Boolean(true).toString());
        }
        AppLog.info(TRANSPORT_LOG_TAG, String.format("Initiating connection to Service: %s Connection Id: %s Channel: %s on Device: %s", new Object[]{this.serviceDescription.getSid(), this.connectionId, this.channel, this.peerDevice == null ? "null" : this.peerDevice.getUuid()}));
        this.requestBuffer.append('\r');
        this.requestBuffer.append('\n');
    }

    public String getLocalPubKey() {
        return this.localPubKey;
    }

    public String getRemotePubKey() {
        return this.remotePubKey;
    }

    public String getServiceId() {
        return this.serviceDescription.getSid();
    }

    public String getDeviceUuid() {
        return this.device.getUuid();
    }

    public String getAccountHint() {
        return this.accountHint;
    }

    public String getDeviceName() {
        return this.device.getFriendlyName();
    }

    public int getDeviceType() {
        return this.device.getDeviceType();
    }

    public String getChannel() {
        return this.channel;
    }

    public TProtocol getProtocol() {
        if (this.protocol == null) {
            this.protocol = getProtocolForTransport(this);
        }
        return this.protocol;
    }

    private TProtocol getProtocolForTransport(TTransport transport) {
        if (this.protocolName == null || "bp".equals(this.protocolName)) {
            return ProtocolUtils.createDefaultProtocol(transport);
        }
        return ProtocolUtils.createProtocol(this.protocolName, transport);
    }

    public String getConnectionId() {
        return this.connectionId;
    }

    public String getAppId() {
        return this.appId;
    }

    // Hook for subclasses; adds nothing by default.
    protected void appendExtraHeaders(StringBuilder aggregation) {
    }

    protected int validateHeaders(HashMap<String, String> fields) throws MarshalException {
        if (fields.get(SVC_UUID_HEADER) == null) {
            throw new WhisperLinkException(602, "Invalid ServiceID in header");
        } else if (fields.get(DEV_UUID_HEADER) == null) {
            throw new WhisperLinkException(603, "Invalid Device UUID in header");
        } else {
            if (fields.containsKey(SVC_VERSION_HEADER)) {
                try {
                    Short.valueOf(fields.get(SVC_VERSION_HEADER));
                } catch (NumberFormatException e) {
                    throw new WhisperLinkException(601, "Invalid version in header");
                }
            }
            String headerChannel = fields.get(CHANNEL_HEADER);
            if (!(StringUtils.isEmpty(headerChannel) || !this.serverSide)) {
                this.channel = headerChannel;
            }
            AppLog.debug(TRANSPORT_LOG_TAG, "validateHeaders channel:" + this.channel + ";delegate:" + this.delegate);
            int resultCode;
            if (Platform.getInstance().hasFeature(AuthTokenProvider.class)) {
                if (this.authToken == null || !this.serverSide) {
                    AuthTokenProvider authTokenProvider = Platform.getInstance().getFeature(AuthTokenProvider.class);
                    Object childAuth = authTokenProvider.parseToken(fields);
                    if (childAuth == null) {
                        childAuth = this.authToken;
                    }
                    AuthTransport.ValidationResult result = authTokenProvider.validateToken(this.delegate, childAuth, this.channel, fields);
                    checkToken(result);
                    if (childAuth != null) {
                        this.authToken = childAuth;
                    }
                    resultCode = result.code;
                } else {
                    resultCode = this.authResult;
                }
            } else {
                resultCode = 0;
            }
            return resultCode;
        }
    }

    void checkToken(AuthTransport.ValidationResult result) throws TTransportException, AuthException {
        if (result == null) {
            AppLog.recordPerf(null, "TOKEN_VALIDATION_RESULT_NULL", AppLog.LogHandler.PerfOperation.COUNTER, 1.0d);
            AppLog.warning(TRANSPORT_LOG_TAG, "checkToken returned null result. Responding back with UNAUTHORIZED failure.");
            throw new AuthException("checkToken returns null result");
        } else if (!AuthTransport.ValidationStatus.SUCCESS.equals(result.status)) {
            int error = 0;
            int responseStatus;
            if (AuthTransport.ValidationStatus.INVALID_AUTHORIZATION_RECORD.equals(result.status)) {
                AppLog.warning(TRANSPORT_LOG_TAG, "Request used invalid token. Responding back with UNAUTHORIZED failure.");
                error = 1;
                responseStatus = 401;
            } else if (AuthTransport.ValidationStatus.NO_AUTHORIZATION_RECORD.equals(result.status)) {
                AppLog.warning(TRANSPORT_LOG_TAG, "Request expected local device to have a record, it did not. Responding back with UNAUTHORIZED failure.");
                error = 1;
                responseStatus = 401;
            } else if (AuthTransport.ValidationStatus.NOT_AUTHORIZED.equals(result.status)) {
                AppLog.warning(TRANSPORT_LOG_TAG, "Requesting device access level too low. Responding back with UNAUTHORIZED failure.");
                error = 1;
                responseStatus = 401;
            } else if (AuthTransport.ValidationStatus.INVALID_NONCE.equals(result.status)) {
                AppLog.warning(TRANSPORT_LOG_TAG, "Requesting device has invalid nonce. Responding back with UNAUTHORIZED failure.");
                error = 1;
                responseStatus = 401;
            } else if (AuthTransport.ValidationStatus.UNKNOWN_DEVICE.equals(result.status)) {
                AppLog.warning(TRANSPORT_LOG_TAG, "Requesting device is not known. Responding back with HTTP_NO_CALLER_DEVICE failure.");
                error = 1;
                responseStatus = 505;
            } else {
                responseStatus = 0;
            }
            AppLog.recordPerf(null, "TOKEN_VALIDATION_RESULT_" + (result.status == null ? "null" : Integer.valueOf(result.status.ordinal())), AppLog.LogHandler.PerfOperation.COUNTER, 1.0d);
            if (error != 0) {
                this.statusCode = responseStatus;
                sendResponseHeaders();
            }
            throw new AuthException("Token invalid, error: " + (result.status == null ? "null" : Integer.valueOf(result.status.ordinal())));
        }
    }

    // Parses "name: value" lines separated by CRLF, starting at startIdx, into fields.
    protected void parseHeaders(Map<String, String> fields, int startIdx, String headers) {
        int state = 0;
        String fieldName = null;
        int fieldValueStart = -1;
        char lastChar = '\u0000';
        int i = startIdx;
        while (i < headers.length()) {
            char curChar = headers.charAt(i);
            int state2;
            switch (state) {
                case STATE_START:
                    if (curChar != ' ') {
                        state2 = STATE_NAME;
                        fieldValueStart = i;
                    } else {
                        state2 = state;
                    }
                    break;
                case STATE_NAME:
                    if (curChar == ':') {
                        fieldName = headers.substring(fieldValueStart, i);
                        state2 = STATE_VALUE_START;
                        fieldValueStart = -1;
                        break;
                    }
                    state2 = state;
                    break;
                case STATE_VALUE_START:
                    if (curChar == '\r') {
                        fields.put(fieldName, "");
                        state2 = STATE_LINE_END;
                    } else if (curChar == ' ') {
                        state2 = state;
                    } else {
                        state2 = STATE_VALUE;
                        fieldValueStart = i;
                    }
                    break;
                case STATE_VALUE:
                    if (curChar == '\r') {
                        fields.put(fieldName, headers.substring(fieldValueStart, i));
                        state2 = STATE_LINE_END;
                        break;
                    }
                    state2 = state;
                    break;
                case STATE_LINE_END:
                    if (curChar == '\n' && lastChar == '\r') {
                        state2 = STATE_START;
                        fieldValueStart = -1;
                        break;
                    }
                    state2 = state;
                    break;
                default:
                    state2 = state;
                    break;
            }
            lastChar = curChar;
            state = state2;
            i++;
        }
    }

    protected String readLine() throws MarshalException {
        return ProtocolUtils.getRequestProtocol(this.delegate).readString();
    }

    private String readResponseLine() throws MarshalException {
        return ProtocolUtils.getResponseProtocol(this.delegate).readString();
    }

    protected void readRequest() throws MarshalException {
        HashMap<String, String> fields = new HashMap<>(10);
        String firstLine;
        try {
            firstLine = readLine();
            this.firstRead = false;
        } catch (TypedProtocolException exception) {
            this.statusCode = 400;
            sendResponseHeaders();
            throw new TTransportException(exception);
        } catch (TTransportException e4) {
            if (e4.getType() == 5) {
                throw new WhisperLinkException(699, "Remote side has terminated connection prematurely");
            }
            throw new TTransportException(e4);
        } catch (MarshalException exception2) {
            throw new TTransportException(exception2);
        }
        int idx = firstLine.indexOf(REQUEST_LINE_PREFIX);
        String svcUuid = null;
        String devUuid = null;
        String devName = null;
        String devType = null;
        String version = null;
        String channel = null;
        String localPubKey = null;
        String remotePubKey = null;
        String protocol = null;
        String assocTransId = null;
        String appConn = null;
        if (idx != -1) {
            idx += REQUEST_LINE_PREFIX.length();
            int endName = firstLine.indexOf("\r\n", idx);
            if (endName == -1) {
                throw new WhisperLinkException(604, "Invalid header format.");
            }
            parseHeaders(fields, endName + 2, firstLine);
            this.connectionId = fields.get(CONNECTION_ID_HEADER);
            AppLog.info(TRANSPORT_LOG_TAG, String.format("Incoming connection from Device: %s to Service: %s  Connection Id: %s Channel: %s", new Object[]{fields.get(DEV_UUID_HEADER), fields.get(SVC_UUID_HEADER), this.connectionId, fields.get(CHANNEL_HEADER)}));
            try {
                this.authResult = validateHeaders(fields);
            } catch (Exception e) {
                AppLog.warning(TRANSPORT_LOG_TAG, "Exception validating headers:", e);
                this.statusCode = 401;
                sendResponseHeaders();
                throw e;
            }
            svcUuid = fields.get(SVC_UUID_HEADER);
            devName = fields.get(DEV_NAME_HEADER);
            devUuid = fields.get(DEV_UUID_HEADER);
            devType = fields.get(DEV_TYPE_HEADER);
            version = fields.get(DEV_VERSION_HEADER);
            this.appId = fields.get(CLI_APP_ID_HEADER);
            channel = fields.get(CHANNEL_HEADER);
            localPubKey = fields.get(LOC_PUB_KEY_HEADER);
            remotePubKey = fields.get(REM_PUB_KEY_HEADER);
            protocol = fields.get(PROTOCOL_HEADER);
            assocTransId = fields.get(ASSOC_TRANS_ID_HEADER);
            this.svcHash = fields.get(SVC_HASH_HEADER);
            this.connectionMetadata = fields.get(CONNECTION_METADATA_HEADER);
            this.accountHint = fields.get(ACCOUNT_HINT_HEADER);
            this.amznDevType = fields.get(AMZN_DEV_TYPE_HEADER);
            appConn = fields.get(APP_CONN_HEADER);
            String connectionVersionString = fields.get(CONNECTION_VERSION_HEADER);
            if (connectionVersionString != null) {
                try {
                    this.connectionVersion = Integer.valueOf(connectionVersionString).intValue();
                } catch (NumberFormatException e2) {
                    AppLog.error(TRANSPORT_LOG_TAG, "Could not parse Connection Info Version. Info from this connection will not be used :" + e2.getMessage());
                    this.svcHash = null;
                    this.connectionMetadata = null;
                    this.accountHint = null;
                    this.amznDevType = null;
                }
            }
        }
        if (svcUuid == null || devName == null || devUuid == null || devType == null) {
            this.statusCode = 400;
            sendResponseHeaders();
            throw new WhisperLinkException(650, String.format("Bad request for Connection Id: %s", new Object[]{this.connectionId}));
        }
        AppLog.info(TRANSPORT_LOG_TAG, "Connection accepted for: sid: " + svcUuid + " UUID: " + devUuid + " APPID: " + this.appId + " Device Type: " + devType + " Connection Id: " + this.connectionId + " Channel: " + channel);
        int errorStatus = 200;
        if (this.accessChecker != null) {
            errorStatus = this.accessChecker.checkAccess(svcUuid, devUuid, devName, devType);
        }
        if (errorStatus == 200) {
            try {
                verifyService(svcUuid, devUuid);
            } catch (Exception e3) {
                this.statusCode = 401;
                sendResponseHeaders();
                throw e3;
            }
        }
        if (errorStatus != 200) {
            this.statusCode = 400;
            sendResponseHeaders();
            throw new TTransportException(String.format("Request failed: %d for Connection Id: %s", new Object[]{Integer.valueOf(errorStatus), this.connectionId}));
        }
        this.statusCode = 200;
        this.serviceDescription.setSid(svcUuid);
        this.device.setUuid(devUuid);
        this.device.setFriendlyName(devName);
        if (devType != null) {
            this.device.setDeviceType(Integer.parseInt(devType));
        }
        if (version != null) {
            this.device.setExtProtocolVersion(Integer.parseInt(version));
        }
        this.assocTransId = assocTransId;
        if (this.assocTransId != null) {
            TransportManager.ChannelTransport channelTransport = TransportManager.getInstance().openChannel(assocTransId);
            this.assocTransport = channelTransport.transport;
            AppLog.info(TRANSPORT_LOG_TAG, "Associated transport requested :" + assocTransId + ". Associated transport :" + this.assocTransport + ": string :" + channelTransport.connectionInfo);
            if (!StringUtils.isEmpty(channelTransport.connectionInfo)) {
                setHeader(ASSOC_TRANS_PORT_HEADER, channelTransport.connectionInfo);
            }
        }
        if (protocol != null) {
            this.protocolName = protocol;
            this.protocol = ProtocolUtils.createProtocol(protocol, this);
            if (this.protocol == null) {
                this.statusCode = 501;
                sendResponseHeaders();
                throw new WhisperLinkException(605, "Unsupported Protocol: " + this.protocolName);
            }
        }
        if (this.serverSide) {
            if (!StringUtils.isEmpty(channel)) {
                this.channel = channel;
            }
            if (!(StringUtils.isEmpty(localPubKey) || StringUtils.isEmpty(remotePubKey))) {
                this.localPubKey = localPubKey;
                this.remotePubKey = remotePubKey;
            }
        }
        if (appConn != null) {
            setAppConnEnabled(Boolean.parseBoolean(appConn));
        }
    }

    private void verifyNotEncrypted(Description service) throws MarshalException {
        if (ProtocolUtils.requiresEncryption(service.getSecurity())) {
            throw new TTransportException("Cannot allow service requiring encryption over unsecure port.  Service:" + service.getSid());
        }
    }

    protected void verifyServiceSecurity(Description service, Device caller) throws MarshalException {
        verifyNotEncrypted(service);
    }

    protected void verifyService(String sid, String devUuid) throws MarshalException {
        ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient> lookup = ProtocolUtils.getDiscoveryLookup();
        try {
            for (Description service : lookup.getClient().getServicesByDevice(ProtocolUtils.getLocalDevice(false))) {
                if (sid.equals(service.getSid())) {
                    verifyNotEncrypted(service);
                    return;
                }
            }
            throw new TTransportException("Verification failed.  Service not found:" + sid);
        } finally {
            if (lookup != null) {
                lookup.close();
            }
        }
    }

    public TTransport getAssociatedTransport() {
        return this.assocTransport;
    }

    public boolean hasAssociatedTransport() {
        return this.assocTransport != null;
    }

    public TProtocol getAssociatedProtocol() {
        if (this.assocTransport == null) {
            return null;
        }
        return getProtocolForTransport(this.assocTransport);
    }

    protected void writeRequest() throws UnsupportedEncodingException, MarshalException {
        writeRequestHeaders();
        verifyServiceSecurity(this.serviceDescription, this.peerDevice);
        ProtocolUtils.getRequestProtocol(this.delegate).writeString(this.requestBuffer.toString());
        this.delegate.flush();
        AppLog.debug(TRANSPORT_LOG_TAG, "headers written");
    }

    private int readResponseHeaders(Map<String, String> fields) throws TTransportException {
        int status = 400;
        String resp;
        try {
            resp = readResponseLine();
        } catch (TypedProtocolException exception) {
            AppLog.error(TRANSPORT_LOG_TAG, "Failed reading response header in HTTP. First byte: " + (int) exception.type);
            throw new TTransportException(exception);
        } catch (WhisperLinkException e2) {
            throw e2;
        } catch (TTransportException e22) {
            throw e22;
        } catch (MarshalException e3) {
            throw new TTransportException(e3);
        }
        if (resp.startsWith(HTTP_PREFIX)) {
            int responseCodeStart = resp.indexOf(32, HTTP_PREFIX.length());
            if (responseCodeStart != -1) {
                responseCodeStart++;
                int responseCodeEnd = responseCodeStart;
                while (responseCodeEnd < resp.length()) {
                    char c = resp.charAt(responseCodeEnd);
                    if (c == ' ' || c == '\r' || c == '\n') {
                        try {
                            int result = Integer.parseInt(resp.substring(responseCodeStart, responseCodeEnd));
                            if (result == -1) {
                                AppLog.error(TRANSPORT_LOG_TAG, "Invalid response code in response header.");
                                status = 400;
                            } else {
                                status = result;
                            }
                        } catch (NumberFormatException e) {
                            AppLog.error(TRANSPORT_LOG_TAG, "Failed to parse int!! :" + resp.substring(responseCodeStart, responseCodeEnd));
                            return 400;
                        }
                        break;
                    } else {
                        responseCodeEnd++;
                    }
                }
                int endName = resp.indexOf("\r\n", responseCodeStart);
                if (endName == -1) {
                    throw new WhisperLinkException(604, "Invalid header format.");
                }
                parseHeaders(fields, endName + 2, resp);
                return status;
            }
        }
        return 400;
    }

    public void setStatusCode(int code) {
        this.statusCode = code;
    }

    public void setHeader(String key, String value) {
        if (this.responseHeaders == null) {
            this.responseHeaders = new HashMap<>(1);
        }
        this.responseHeaders.put(key, value);
    }

    public String getHeader(String key) {
        return this.responseHeaders == null ? null : this.responseHeaders.get(key);
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        if (!isOpen()) {
            AppLog.info(TRANSPORT_LOG_TAG, "Transport not open, and writing");
        }
        if (sendResponseHeaders()) {
            synchronized (this.writeLock) {
                if (len > MAX_PACKET_SIZE) {
                    flushWriteBuffer();
                    this.delegate.write(buf, off, len);
                    return;
                }
                if (this.writeBufferLen + len > MAX_PACKET_SIZE) {
                    flushWriteBuffer();
                }
                System.arraycopy(buf, off, this.writeBuffer, this.writeBufferLen, len);
                this.writeBufferLen += len;
            }
        }
    }

    private void flushWriteBuffer() throws TTransportException {
        synchronized (this.writeLock) {
            if (this.writeBufferLen <= 0) {
                return;
            }
            this.delegate.write(this.writeBuffer, 0, this.writeBufferLen);
            this.writeBuffer = new byte[MAX_PACKET_SIZE];
            this.writeBufferLen = 0;
        }
    }

    @Override
    public void flush() throws TTransportException {
        if (sendResponseHeaders()) {
            flushWriteBuffer();
            if (this.delegate.isOpen()) {
                try {
                    this.delegate.flush();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void close() {
        if (isOpen()) {
            try {
                try {
                    flush();
                } catch (TTransportException e) {
                    AppLog.error(TRANSPORT_LOG_TAG, "Exception when flushing", e);
                }
            } catch (Throwable th) {
                if (this.assocTransport != null) {
                    this.assocTransport.close();
                }
                this.delegate.close();
                throw th;
            }
            if (this.assocTransport != null) {
                this.assocTransport.close();
            }
            this.delegate.close();
            AppLog.info(TRANSPORT_LOG_TAG, String.format("Closing connection for Service: %s on Device %s isClient: %s Connection Id: %s Channel: %s", new Object[]{this.serviceDescription.getSid(), this.peerDevice == null ? "null" : this.peerDevice.getUuid(), Boolean.valueOf(this.client), this.connectionId, this.channel}));
        }
    }

    public void openConnection(boolean dependent) throws TTransportException {
        if (!this.delegate.isOpen()) {
            this.delegate.open();
        }
        if (!this.opened.get()) {
            if (this.client) {
                try {
                    writeRequest();
                } catch (UnsupportedEncodingException e) {
                    throw new TTransportException(e);
                } catch (WhisperLinkException e2) {
                    throw e2;
                } catch (MarshalException e3) {
                    AppLog.warning(TRANSPORT_LOG_TAG, "Open Failure", e3);
                    throw new TTransportException(e3);
                }
            } else {
                try {
                    readRequest();
                } catch (WhisperLinkException e4) {
                    throw e4;
                } catch (MarshalException e5) {
                    AppLog.error(TRANSPORT_LOG_TAG, "Server open error", e5);
                    throw new TTransportException(e5);
                }
            }
            this.opened.set(true);
            if (this.client) {
                ensureHeadersRead();
                if (this.assocTransport != null) {
                    this.assocTransport.open();
                }
            }
            if (this.openListener != null) {
                this.openListener.onOpened(this.delegate);
            }
        }
    }

    private void assembleDevice() {
        if (this.device.getUuid() == null) {
            throw new IllegalStateException("Cannot assemble device with a null UUID");
        }
        this.assembledDevice = new Device();
        this.assembledDevice.setUuid(this.device.getUuid());
        this.assembledDevice.setAccountHint(this.accountHint);
        this.assembledDevice.setFriendlyName(this.device.getFriendlyName());
        this.assembledDevice.setExtProtocolVersion(this.device.getExtProtocolVersion());
        if (StringUtils.isEmpty(this.svcHash)) {
            AppLog.debug(TRANSPORT_LOG_TAG, "Connection from an older device. Cannot assemble device from header");
            return;
        }
        ServiceResolver resolver = Platform.getInstance().getServiceResolver(this.channel);
        if (resolver != null) {
            Route route = resolver.resolveRoute(this.connectionMetadata, this.delegate);
            Map<String, Route> routes = new HashMap<>();
            if (route != null) {
                routes.put(this.channel, route);
            }
            this.assembledDevice.setRoutes(routes);
        }
        this.assembledDevice.setDeviceType(getDeviceType());
        DeviceUtils.putExtendedInfo(this.assembledDevice, "dev.amazon.device.type", this.amznDevType);
    }

    public Device getAssembledDevice() {
        if (this.assembledDevice == null) {
            assembleDevice();
        }
        return this.assembledDevice;
    }

    public String getSvcHash() {
        return this.svcHash;
    }

    @Override
    public void open() throws TTransportException {
        openConnection(false);
    }

    @Override
    public boolean isOpen() {
        return this.opened.get() && this.delegate.isOpen();
    }

    private void ensureHeadersRead() throws TTransportException {
        if (!isOpen()) {
            throw new TTransportException(1);
        } else if (this.firstRead) {
            this.firstRead = false;
            if (this.client) {
                this.responseHeaders = new HashMap<>();
                this.statusCode = readResponseHeaders(this.responseHeaders);
                AppLog.debug(TRANSPORT_LOG_TAG, "First read of Client. Resp=" + this.statusCode + ", remote?" + (this.delegate instanceof TSocket));
                if (this.statusCode != 200) {
                    throw statusToException(this.statusCode);
                }
                String info;
                if (this.assocTransId != null) {
                    info = this.responseHeaders.get(ASSOC_TRANS_PORT_HEADER);
                    if (!StringUtils.isEmpty(info)) {
                        this.assocTransport = TransportManager.getInstance().createChannelTransport(this.assocTransId, info);
                        AppLog.info(TRANSPORT_LOG_TAG, "Response associated transport info :" + info + ". Associated transport :" + this.assocTransport);
                    }
                }
                if (this.appConnEnabled) {
                    info = this.responseHeaders.get(APP_CONN_INFO_HEADER);
                    if (!StringUtils.isEmpty(info)) {
                        this.appConnInfo = info;
                        AppLog.info(TRANSPORT_LOG_TAG, "Response got for the direct application connection: " + this.appConnInfo);
                    }
                }
            }
        }
    }

    public static WhisperLinkException statusToException(int status) {
        int rt = -1;
        String desc = "Unknown error returned from server";
        if (status == 400) {
            rt = 650;
            desc = "Sever unable to parse connection request";
        } else if (status == STATUS_NOT_IMPLEMENTED) {
            rt = 605;
            desc = "Server unable to use specified connection protocols";
        } else if (status == STATUS_UNAVAILABLE) {
            rt = 1002;
            desc = "Server busy. Doesn't accept new connections";
        } else if (status == STATUS_GATEWAY_TIMEOUT) {
            rt = 1001;
            desc = "WP Core busy. Doesn't accept new connections";
        } else if (status == STATUS_NOT_FOUND) {
            rt = 1003;
            desc = "Remote service can't be found or started.";
        } else if (status == STATUS_SERVER_ERROR) {
            rt = 1004;
            desc = "Remote service internal error";
        } else if (status == STATUS_UNAUTHORIZED) {
            rt = 1005;
            desc = "Remote device authentication error";
        } else if (status == STATUS_NO_CALLER_DEVICE) {
            rt = 1008;
            desc = "Caller device can't be found on remote device";
        } else if (status == STATUS_DIRECT_CONN_FAILED || status == STATUS_DIRECT_CONN_UNAVAILABLE) {
            rt = 1013;
            desc = "Failed to get direct application connection";
        }
        return new WhisperLinkException(rt, desc);
    }

    public synchronized boolean sendResponseHeaders() throws TTransportException {
        boolean sent = true;
        if (this.responsePending) {
            this.responsePending = false;
            if (!this.client) {
                if (this.statusCode == -1) {
                    this.statusCode = 200;
                }
                StringBuilder builder = new StringBuilder(256);
                builder.append(HTTP_PREFIX);
                builder.append(HTTP_VERSION_NUMBER);
                builder.append(' ');
                builder.append(this.statusCode);
                builder.append(' ');
                builder.append(this.statusCode == 200 ? "OK" : "Fail");
                builder.append('\r');
                builder.append('\n');
                if (!(this.responseHeaders == null || this.responseHeaders.size() == 0)) {
                    for (Map.Entry<String, String> entry : this.responseHeaders.entrySet()) {
                        builder.append(entry.getKey());
                        builder.append(':');
                        builder.append(entry.getValue());
                        builder.append('\r');
                        builder.append('\n');
                    }
                }
                builder.append('\r');
                builder.append('\n');
                try {
                    ProtocolUtils.getResponseProtocol(this.delegate).writeString(builder.toString());
                    this.delegate.flush();
                } catch (TTransportException e) {
                    if (e.getType() == 0 || e.getType() == 1) {
                        AppLog.debug(TRANSPORT_LOG_TAG, "Unable to write accept message back to client. This is a normal condition if client sent a one-way communication and dropped the connection.");
                        this.responsePending = true;
                        sent = false;
                    } else {
                        throw e;
                    }
                } catch (MarshalException e2) {
                    throw new TTransportException(e2);
                }
            }
        }
        return sent;
    }

    public int getStatusCode() throws TTransportException {
        ensureHeadersRead();
        return this.statusCode;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        ensureHeadersRead();
        return this.delegate.read(buf, off, len);
    }

    @Override
    public int readAll(byte[] buf, int off, int len) throws TTransportException {
        ensureHeadersRead();
        return this.delegate.readAll(buf, off, len);
    }

    public void copyHeadersFrom(WhisperLinkTransport other) {
        if (this.serverSide) {
            this.serviceDescription.setSid(other.serviceDescription.getSid());
            this.device.setUuid(other.device.getUuid());
            this.device.setFriendlyName(other.device.getFriendlyName());
            this.device.setDeviceType(other.device.getDeviceType());
            this.device.setExtProtocolVersion(other.device.getExtProtocolVersion());
            this.appId = other.appId;
            this.channel = other.channel;
            this.authResult = other.authResult;
            this.protocolName = other.protocolName;
            this.protocol = null;
            this.connectionId = other.connectionId;
            this.connectionVersion = other.connectionVersion;
            this.connectionMetadata = other.connectionMetadata;
            this.svcHash = other.svcHash;
            this.accountHint = other.accountHint;
            this.amznDevType = other.amznDevType;
            this.localPubKey = other.localPubKey;
            this.remotePubKey = other.remotePubKey;
            this.authToken = other.authToken;
            this.appConnInfo = other.appConnInfo;
            this.appConnEnabled = other.appConnEnabled;
            if (isAuthTransport(this.delegate) && this.authToken == null) {
                try {
                    Description desc = null;
                    try {
                        desc = ProtocolUtils.quickDescriptionLookup(new DescriptionFilter(this.serviceDescription.getSid(), ProtocolUtils.getLocalDevice(false)));
                    } catch (Exception e) {
                        AppLog.warning(TRANSPORT_LOG_TAG, "quickDescriptionLookup failed.", e);
                    }
                    if (desc == null) {
                        AppLog.error(TRANSPORT_LOG_TAG, "Skipping authToken. Failed to create Description during writeConnectionHeaders for service " + this.serviceDescription.getSid());
                    } else {
                        if (Platform.getInstance().hasFeature(AuthTokenProvider.class)) {
                            this.authToken = Platform.getInstance().getFeature(AuthTokenProvider.class).createInternalToken(this.serviceDescription);
                        }
                        AppLog.debug(TRANSPORT_LOG_TAG, "Set up internal route auth token");
                    }
                } catch (TTransportException e2) {
                    AppLog.warning(TRANSPORT_LOG_TAG, "cannot generate auth token for internal route", e2);
                }
            }
            return;
        }
        AppLog.error(TRANSPORT_LOG_TAG, "Attempting to change header values incorrectly.");
    }

    public void setAppConnInfoFrom(WhisperLinkTransport other) {
        if (this.appConnEnabled) {
            setAppConnInfo(other.getAppConnInfo());
        }
    }

    protected static boolean isAuthTransport(TTransport transport) {
        AppLog.debug(TRANSPORT_LOG_TAG, "isAuthenticationFeatureTransport - transport:" + transport);
        return (transport instanceof AuthTransport) && ((AuthTransport) transport).isAuthEnabled();
    }

    @Override
    public String getPeerAppId() {
        return this.delegate.getPeerAppId();
    }

    public void setAppConnEnabled(boolean value) {
        this.appConnEnabled = value;
    }

    public boolean isAppConnEnabled() {
        return this.appConnEnabled;
    }

    public void setAppConnInfo(String info) {
        setHeader(APP_CONN_INFO_HEADER, info);
    }

    public String getAppConnInfo() {
        return this.appConnInfo;
    }
}
