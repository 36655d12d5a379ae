/*
 * Serializable network settings: the ip, mask and gate address fields, two DNS servers with a
 * dns_dhcp switch, an ssid with its security mode, algorithm and passphrase, and the bind
 * credentials.
 */
package vv.tool.gsonclass;

import java.io.Serializable;

public class item_netif implements Serializable
{
    private static final long serialVersionUID = 7232792436197106745L;
    public String ip;
    public String mask;
    public String gate;
    public String ssid;
    public int mode;
    public String lang;
    public String dns1;
    public String dns2;
    public int dns_dhcp;
    public String bind_pass;
    public String bind_user;
    /**
     * net_type, mode, secu_mode and secu_algo are plain ints with no range enforced here.
     */
    public int net_type;
    public String token;
    public int secu_mode;
    public int secu_algo;
    public String secu_psk_pass;
}
