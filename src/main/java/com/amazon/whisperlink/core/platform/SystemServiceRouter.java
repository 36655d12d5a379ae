/*
 * Service host for system services. It always uses the registrar given at construction instead of
 * looking one up, opens no discovery channel, and reports itself as always secure.
 */
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.discovery2.DiscoveryService;
import com.amazon.whisperlink.services.ServiceHost;
import com.amazon.whisperlink.util.ServiceLookup;

import org.apache.thrift.TException;

public class SystemServiceRouter extends ServiceHost
{
  private DiscoveryService.DiscoveryInterface registrar;

  public SystemServiceRouter(ServiceHost.Builder builder, DiscoveryService.DiscoveryInterface registrar)
  {
    super(builder);
    this.registrar = registrar;
  }

  @Override
  protected DiscoveryService.DiscoveryInterface getRegistrar(ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient> serviceLookup)
  {
    // The lookup argument is ignored, and the fixed registrar is returned.
    return this.registrar;
  }

  @Override
  protected ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient> createChannel()
    throws TException
  {
    // No channel is created here, which is why onChannelClosed has nothing to do.
    return null;
  }

  @Override
  protected void onChannelClosed(ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient> channel)
  {
  }

  @Override
  protected boolean isAlwaysSecure()
  {
    return true;
  }
}
