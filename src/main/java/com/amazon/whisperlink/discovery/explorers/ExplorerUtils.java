/*
 * One shared shutdown step: stop the explorer's running work when it is an AbstractExplorer, then
 * clear its endpoints in every case.
 */
package com.amazon.whisperlink.discovery.explorers;

import com.amazon.whisperlink.discovery.AbstractExplorer;
import com.amazon.whisperlink.discovery.ConnectionExplorer;
import com.amazon.whisperlink.discovery.ExplorerContext;
import com.amazon.whisperlink.discovery2.DiscoveryService;

/**
 * Steps explorers share.
 */
public class ExplorerUtils {
    /**
     * Takes an explorer out of service: it no longer runs and its local endpoints are dropped, so
     * a later start announces afresh.
     */
    public static void stop(ConnectionExplorer explorer, ExplorerContext context, DiscoveryService.DiscoveryInterface parent) {
        // Only AbstractExplorer has stopRunning; other ConnectionExplorer types go straight to
        // clearing endpoints.
        if (explorer instanceof AbstractExplorer) {
            ((AbstractExplorer) explorer).stopRunning();
        }
        explorer.clearEndpoints();
    }
}
