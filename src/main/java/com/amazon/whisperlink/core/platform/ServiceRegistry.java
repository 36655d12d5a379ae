/*
 * Keeps a set of system services keyed by service id and hosts them all on one
 * SystemServiceRouter, built with a given thread count and registrar. Lookups read only the map,
 * while start and stop pass straight through to the router.
 */
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.discovery2.DiscoveryService;
import com.amazon.whisperlink.services.ServiceHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

public class ServiceRegistry
{
  private ServiceHost server;
  private Map<String, CacheServiceBase> servicesByName;

  public ServiceRegistry(Map<String, CacheServiceBase> servicesByName, int threads, DiscoveryService.DiscoveryInterface registrar)
  {
    // The caller's map is kept by reference, not copied, so later changes to it show up in lookups
    // but not in the list of hosted services.
    this.servicesByName = servicesByName;
    initServer(threads, registrar);
  }

  public ServiceRegistry(CacheServiceBase[] services, int threads, DiscoveryService.DiscoveryInterface registrar)
  {
    this.servicesByName = new HashMap();
    for (CacheServiceBase service : services) {
      // Each service is keyed by the sid of a freshly created descriptor, so a later service with
      // the same sid replaces the earlier one.
      this.servicesByName.put(service.createDescriptor().getSid(), service);
    }

    initServer(threads, registrar);
  }

  protected void initServer(int threads, DiscoveryService.DiscoveryInterface registrar)
  {
    // The hosted list is taken from the map once, here, so services added to the map afterwards
    // are not hosted.
    List serviceList = new ArrayList(this.servicesByName.values());
    ServiceHost.Builder builder = new ServiceHost.Builder(serviceList).withThreads(threads).withName("SystemServices");

    this.server = new SystemServiceRouter(builder, registrar);
  }

  public boolean containsService(String sid)
  {
    return this.servicesByName.containsKey(sid);
  }

  public CacheServiceBase getService(String sid)
  {
    return this.servicesByName.get(sid);
  }

  public void start()
    throws TException
  {
    this.server.start();
  }

  public void stop()
  {
    this.server.stop();
  }
}
