/*
 * Supplies what PlatformCoreManager reads at initialization: the starting explorer map, a mode
 * string that sets the external pool size, extra system services keyed by service id, and an
 * activity privacy manager that may be null.
 */
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.discovery.ConnectionExplorer;
import com.amazon.whisperlink.discovery.privacy.ActivityPrivacyManager;
import com.amazon.whisperlink.platform.Initializer;
import com.amazon.whisperlink.platform.PlatformConfig;

import java.util.Map;

public abstract interface PlatformInitializer<T extends PlatformConfig<?>> extends Initializer<T>
{
  public abstract Map<String, ConnectionExplorer> getExplorers();

  public abstract String getMode();

  public abstract Map<String, CacheServiceBase> getSystemServices();

  public abstract ActivityPrivacyManager getActivityPrivacy();
}
