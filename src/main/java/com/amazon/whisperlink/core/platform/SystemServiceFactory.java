/*
 * Lets a loaded plug-in build its own registry of system services around the registrar it is
 * given.
 */
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.discovery2.DiscoveryService;

public abstract interface SystemServiceFactory
{
  public abstract ServiceRegistry createSystemService(DiscoveryService.DiscoveryInterface registrar);
}
