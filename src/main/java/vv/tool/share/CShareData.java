/*
 * One lazily created instance holds the server addresses and keys. Its fields are public and
 * written and read directly, with no locking.
 */
package vv.tool.share;

/**
 * Settings shared by every request: set by PpviewClientInterface.SetAppInfo, read when each
 * request runs.
 */
public class CShareData {
	private static CShareData instance = null;

	/** Account server address the JSON requests are posted to. */
	public String webUrl;
	public String m_appkey;
	public String m_pass;
	public String boundUrl;
	public String eventUrl;
	public String str_p2p_svr;
	public int m_p2p_port;
	public String str_p2p_secret;

	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized CShareData getInstance() {
		if (instance == null) {
			instance = new CShareData();
		}
		return instance;
	}
}
