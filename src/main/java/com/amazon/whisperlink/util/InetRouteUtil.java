/*
 * Converts an internet route to and from a colon-separated URI string, and can pull just the SSID
 * out of one. The string is a fixed prefix followed by key and value pairs, with every part split
 * by ':'. escape doubles backslashes and puts a backslash before colons inside values, and
 * readToken skips any escaped character so such colons do not end a part. createUri writes the
 * pairs in a fixed order, while parseUri and extractSsid accept them in any order and skip unknown
 * keys.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.discovery2.Route;

public class InetRouteUtil {

    private static final String LOG_TAG = "RouteUtil";

    private static final String INET_URI_PREFIX = "uri:urn:inet-endpoint";

    private static final char SEPARATOR = ':';
    private static final String SSID_KEY = "ssid";
    private static final String MAC_KEY = "mac";
    private static final String IPV4_KEY = "ipv4";
    private static final String UNSECURED_KEY = "unsec";
    private static final String SECURED_KEY = "sec";

    /**
     * Walks the pairs after the prefix and returns the unescaped value of the first "ssid" key, or
     * null if the prefix is wrong or no such key appears.
     */
    public static String extractSsid(String inetUri) {
        if ((inetUri == null) || !inetUri.startsWith(INET_URI_PREFIX)) {
            AppLog.debug(LOG_TAG, "Inet uri is null or has invalid prefix");
            return null;
        }
        // skip the prefix and the separator after it
        int offset = INET_URI_PREFIX.length() + 1;
        while (offset < inetUri.length()) {
            String token = readToken(inetUri, offset);
            offset = offset + token.length() + 1;

            String value = readToken(inetUri, offset);
            offset = offset + value.length() + 1;
            if (token.equals(SSID_KEY)) {
                return unescape(value);
            }
        }
        return null;
    }

    public static String createUri(Route route, String localSsid) {
        if ((route == null) || (!route.isSetIpv4()) || (((!route.isSetUnsecurePort()) || (route.getUnsecurePort() < 0)) && ((!route.isSetSecurePort()) || (route.getSecurePort() < 0)))) {
            AppLog.info(LOG_TAG, "Incomplete or null inet route");
            return null;
        }
        String ssid = escape(localSsid);
        if (StringUtils.isEmpty(ssid)) {
            AppLog.info(LOG_TAG, "Invalid local SSID");
            return null;
        }
        String mac = escape(route.getHardwareAddr());
        String ipv4 = route.getIpv4();
        int unsecuredPort = route.getUnsecurePort();
        int securedPort = route.getSecurePort();

        AppLog.debug(LOG_TAG, "Created uri for local inet route");
        return INET_URI_PREFIX + SEPARATOR + SSID_KEY + SEPARATOR + ssid + SEPARATOR + MAC_KEY + SEPARATOR + mac + SEPARATOR + IPV4_KEY + SEPARATOR + ipv4 + SEPARATOR + UNSECURED_KEY + SEPARATOR + unsecuredPort + SEPARATOR + SECURED_KEY + SEPARATOR + securedPort;
    }

    /**
     * The SSID is only checked for presence and is not stored on the route; the full input is kept
     * as the route URI. Ports of zero or below are left unset, so in the createUri example
     * "sec:-1" sets no secure port, and the route is still returned because port 4000 is set. A
     * non-numeric port makes Integer.valueOf throw NumberFormatException.
     */
    public static Route parseUri(String uri) {
        if ((uri == null) || !uri.startsWith(INET_URI_PREFIX)) {
            AppLog.debug(LOG_TAG, "Inet uri is null or has invalid prefix");
            return null;
        }

        Route route = new Route();
        route.setUri(uri);
        boolean ssidSet = false;
        // skip the prefix and the separator after it
        int offset = INET_URI_PREFIX.length() + 1;
        while (offset < uri.length()) {
            String token = readToken(uri, offset);
            offset = offset + token.length() + 1;

            String value = readToken(uri, offset);
            offset = offset + value.length() + 1;

            if (token.equals(SSID_KEY)) {
                ssidSet = true;
            } else if (token.equals(MAC_KEY)) {
                String mac = unescape(value);
                route.setHardwareAddr(mac);
            } else if (token.equals(IPV4_KEY)) {
                route.setIpv4(value);
            } else if (token.equals(UNSECURED_KEY)) {
                int unsecuredPort = Integer.valueOf(value);
                if (unsecuredPort > 0) {
                    route.setUnsecurePort(unsecuredPort);
                }
            } else if (token.equals(SECURED_KEY)) {
                int securedPort = Integer.valueOf(value);
                if (securedPort > 0) {
                    route.setSecurePort(securedPort);
                }
            } else {
                // Ignore
                AppLog.debug(LOG_TAG, "Unknown field");
            }
        }

        // A route needs a hardware address, an IPv4 address, an ssid key and at least one positive
        // port; any gap gives null rather than a partial route.
        if ((!route.isSetHardwareAddr()) || (!route.isSetIpv4()) || (!ssidSet) || (!(route.isSetUnsecurePort() || route.isSetSecurePort()))) {
            AppLog.debug(LOG_TAG, "Incomplete inet route");
            return null;
        }
        return route;
    }

    /**
     * Backslashes are doubled before colons are escaped, so the backslash added in front of a
     * colon is not doubled again; "a:b\c" becomes "a\:b\\c".
     */
    private static String escape(String s) {
        if (s == null) {
            return null;
        }
        return s.replaceAll("\\\\", "\\\\\\\\").replaceAll(":", "\\\\:");
    }

    /**
     * Reverses escape for values read by readToken; null input gives null.
     */
    private static String unescape(String s) {
        if (s == null) {
            return null;
        }
        return s.replaceAll("\\\\\\\\", "\\\\").replaceAll("\\\\:", ":");
    }

    /**
     * Returns the text from offset up to the next unescaped ':' or the end of the string, or null
     * when offset is already at or past the end. A backslash makes the scan jump two characters,
     * so the escaped character stays inside the token.
     */
    private static String readToken(String s, int offset) {
        if ((s == null) || offset >= s.length()) {
            return null;
        }
        int i = offset;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == SEPARATOR) {
                break;
            } else if (c == '\\') {
                i += 2;
            } else {
                i++;
            }
        }
        return s.substring(offset, i);
    }

}
