/*
 * Base for system services hosted inside the platform. Each subclass supplies its own description,
 * which the constructor stores as the service descriptor. Calls arriving over the "cache"
 * transport get full access and all other calls get the default level. Service-list changes are
 * passed on to the registrar of the running platform manager.
 */
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DiscoveryService;
import com.amazon.whisperlink.services.ServiceBase;
import com.amazon.whisperlink.services.ServiceDescriptor;
import com.amazon.whisperlink.transport.CallContext;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.thrift.TException;

public abstract class CacheServiceBase extends ServiceBase
{
  /**
   * Ten seconds, or 10000 ms, returned as the call timeout for every such service.
   */
  private static final int timeoutMillis = (int)TimeUnit.SECONDS.toMillis(10L);

  protected CacheServiceBase()
  {
    super((Description) null);
    // This runs inside the base constructor, before any subclass field initializers, so
    // createDescriptor must not depend on subclass fields.
    this.descriptor = createDescriptor();
  }

  public abstract Description createDescriptor();

  @Override
  public ServiceDescriptor.AccessLevel getAccessLevel(CallContext context)
  {
    if (context.getTransportName().equals("cache")) {
      return ServiceDescriptor.AccessLevel.ALLOW;
    }
    return ServiceDescriptor.AccessLevel.DEFAULT;
  }

  public void handleObject(Object request)
  {
  }

  @Override
  public void onServicesChanged(DiscoveryService.DiscoveryInterface registrar, List<String> changedSids)
    throws TException
  {
    // This relies on a PlatformCoreManager instance already existing.
    PlatformCoreManager.getInstance().getRegistrar().updateServices(this.descriptor, changedSids);
  }

  @Override
  public int getTimeoutMillis()
  {
    return timeoutMillis;
  }
}
