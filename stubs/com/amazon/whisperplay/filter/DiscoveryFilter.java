// Stand-in for the Amazon Fling SDK's DiscoveryFilter: which services a discovery subscription
// wants, read from the string map the subscription is made with. Keys: "sid" (the service),
// "account" ("same", "all" or "passiveAll"; none means this device's account or none),
// "explorers" and "activeExplorers" (comma lists of explorer ids) and "timedSearch" ("true").
package com.amazon.whisperplay.filter;

import com.amazon.whisperlink.discovery2.Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryFilter {
    public static final String SID = "sid";
    public static final String ACCOUNT = "account";
    public static final String EXPLORERS = "explorers";
    public static final String ACTIVE_EXPLORERS = "activeExplorers";
    public static final String TIMED_SEARCH = "timedSearch";
    public static final String SAME_ACCOUNT = "same";
    public static final String ALL_ACCOUNT = "all";
    public static final String PASSIVE_ALL_ACCOUNT = "passiveAll";

    private final Map<String, String> map;

    public DiscoveryFilter(Map<String, String> map) {
        this.map = new HashMap<String, String>(map);
    }

    public String getSid() {
        return map.get(SID);
    }

    public boolean isSameAccount() {
        return SAME_ACCOUNT.equals(map.get(ACCOUNT));
    }

    /** Devices of every account, passive or not. */
    public boolean isAllAccount() {
        return ALL_ACCOUNT.equals(map.get(ACCOUNT)) || isPassiveAllAccount();
    }

    /** Devices of every account, but only as found; no search is started for them. */
    public boolean isPassiveAllAccount() {
        return PASSIVE_ALL_ACCOUNT.equals(map.get(ACCOUNT));
    }

    public boolean isTimedSearch() {
        return Boolean.parseBoolean(map.get(TIMED_SEARCH));
    }

    /** The explorers the subscription may use, in order of preference; a new list each call. */
    public List<String> getExplorerIds() {
        return split(map.get(EXPLORERS));
    }

    /** The explorers to search actively; a new list each call. */
    public List<String> getActiveTransports() {
        return split(map.get(ACTIVE_EXPLORERS));
    }

    /** Same account: both devices carry one account hint. Otherwise: the device has no hint or this one's. */
    public boolean matches(Device device, Device localDevice) {
        String hint = device.getAccountHint();
        String localHint = localDevice == null ? null : localDevice.getAccountHint();
        if (isSameAccount()) {
            return hint != null && hint.equals(localHint);
        }
        return hint == null || localHint == null || hint.equals(localHint);
    }

    /** Any account: every device but this one. */
    public boolean matchesAllAccount(Device device, Device localDevice) {
        return localDevice == null || device.getUuid() == null || !device.getUuid().equals(localDevice.getUuid());
    }

    public Map<String, String> toMap() {
        return new HashMap<String, String>(map);
    }

    private static List<String> split(String list) {
        List<String> ids = new ArrayList<String>();
        if (list != null && !list.trim().isEmpty()) {
            for (String id : Arrays.asList(list.split(","))) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DiscoveryFilter && map.equals(((DiscoveryFilter) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
