/*
 * Explorer for incoming connections, created only through forType for the "inet" or "cloud" type.
 * Each type maps to the channel name that getName returns. start stores the context and discovery
 * interface, and stop hands them to ExplorerUtils.stop. onNetworkChanged calls startSearch when
 * the snapshot reports wifi and otherwise stops without force.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.discovery.explorers.ExplorerUtils;
import com.amazon.whisperlink.discovery2.DiscoveryService;
import com.amazon.whisperlink.util.LinkException;
import com.amazon.whisperlink.util.NetworkStateSnapshot;

import java.util.HashMap;
import java.util.Map;

public class IncomingConnectionExplorer extends AbstractExplorer {
    private static final String logTag = "IncomingConnectionExplorer";
    /**
     * Fixed type-to-channel table filled once in the static block; only these keys produce an
     * instance.
     */
    private static final Map<String, String> typeToChannel = new HashMap<>();

    static {
        typeToChannel.put("inet", "icinet");
        typeToChannel.put("cloud", "ictcomm");
    }

    private final String type;
    private final String channel;
    private ExplorerContext listener;
    private DiscoveryService.DiscoveryInterface connectionInfo;

    /**
     * forType("inet") gives an explorer named "icinet", and any type other than the two keys
     * returns null.
     */
    public static IncomingConnectionExplorer forType(String type) {
        String channel = typeToChannel.get(type);
        if (channel != null) {
            return new IncomingConnectionExplorer(type, channel);
        }

        return null;
    }

    private IncomingConnectionExplorer(String type, String channel) {
        this.type = type;
        this.channel = channel;
    }

    @Override
    public void start(
            ExplorerContext listener,
            DiscoveryService.DiscoveryInterface connectionInfo,
            ExplorerRecord record) throws LinkException {
        // These are kept for stop, which may later run from onNetworkChanged.
        this.listener = listener;
        this.connectionInfo = connectionInfo;

        startSearch();
    }

    @Override
    public void stop(boolean force) {
        ExplorerUtils.stop(this, listener, connectionInfo);
    }

    private void startSearch() {
    }

    @Override
    public String getName() {
        return channel;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void onNetworkChanged(NetworkStateSnapshot snapshot) {
        // A snapshot without wifi calls stop(false), the same path as an explicit non-forced stop.
        if (snapshot.getWifi()) {
            startSearch();
        } else {
            stop(false);
        }
    }

}
