/*
 * Runs the core platform. initialize builds a pool for external connections, hosts the system
 * services around a new Registrar, and gathers explorers from the initializer and from loaded
 * providers. It also builds up to two routers for each channel. start then starts the service
 * hosts and launches every router on the pool. sleep and wakeUp stop or restart only the channels
 * and routers that should sleep, and stop tears everything down. The started flag gates these
 * transitions and tells router tasks to stop retrying. Calls to system services are steered onto
 * the "cache" channel.
 */
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.annotation.Annotations;
import com.amazon.whisperlink.discovery.ConnectionExplorer;
import com.amazon.whisperlink.discovery.ExplorerProvider;
import com.amazon.whisperlink.discovery.ExternalRouter;
import com.amazon.whisperlink.discovery.Registrar;
import com.amazon.whisperlink.discovery.DeviceManagerService;
import com.amazon.whisperlink.discovery.EndpointDiscoveryService;
import com.amazon.whisperlink.discovery.privacy.ActivityPrivacyManager;
import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DescriptionFlags;
import com.amazon.whisperlink.platform.Initializer;
import com.amazon.whisperlink.platform.Platform;
import com.amazon.whisperlink.platform.PlatformConfig;
import com.amazon.whisperlink.transport.AuthTokenProvider;
import com.amazon.whisperlink.transport.CallContext;
import com.amazon.whisperlink.transport.ServiceResolver;
import com.amazon.whisperlink.transport.WhisperLinkServerTransport;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.AsyncRunner;
import com.amazon.whisperlink.util.FlagUtils;
import com.amazon.whisperlink.util.NetworkStateSnapshot;
import com.amazon.whisperlink.util.ProtocolUtils;
import com.amazon.whisperlink.util.StringUtils;
import com.amazon.whisperlink.util.ThreadPool;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransportException;

public class PlatformCoreManager extends Platform
{
  private static final String TAG = "PlatformCoreManager";
  private static final String POOL_NAME = "ExternalConnectionPool";
  /**
   * Matches the thread count given to the host of the core system services.
   */
  private static final int SYSTEM_SERVICE_THREADS = 30;
  private static final int EXTERNAL_THREADS = 100;
  /**
   * Matches the number of attempts createTransport makes to open a transport.
   */
  private static final int MAX_RETRIES = 3;
  /**
   * Matches the number of attempts each serveRouter task makes to start and serve a router.
   */
  private static final int MAX_RESTART_ATTEMPTS = 4;
  /**
   * When the initializer reports this mode value, the external pool grows from 100 to 300 threads.
   */
  private static final String HIGH_THREAD_MODE_ID = "77646f5a4f3166637627abe998e7a1470fe72d8b430f067dafa86263f1f23f94";
  /**
   * Hosts the Registrar, discovery, the device manager and the services supplied by the
   * initializer. It is null until loadSystemServices runs.
   */
  private ServiceRegistry systemServices;
  /**
   * Explorers keyed by name. removeExternalChannel disables and drops the entries whose type
   * matches the removed channel.
   */
  private Map<String, ConnectionExplorer> explorers;
  /**
   * True from start or wakeUp until sleep or stop. Router tasks on the pool read it through
   * isStarted before each attempt.
   */
  private volatile boolean started;
  @Annotations.NamedVariable(name = "this")
  private ArrayList<ExternalRouter> routers;
  /**
   * Registries built by SystemServiceFactory plug-ins. They are started before the core registry,
   * and stop also shuts them down before it.
   */
  private List<ServiceRegistry> factoryServices = new LinkedList();
  /**
   * Captured at sleep. When true, channels that are still connected, and their routers, stay up
   * while the platform sleeps.
   */
  private boolean connectableWhileSleeping;
  /**
   * Pool handed to every router, and used to run each router's serve loop.
   */
  private ThreadPool externalConnectionPool;
  private PlatformInitializer<?> initializer;

  @Override
  public synchronized <T extends PlatformConfig<?>> void initialize(Initializer<T> initializer)
  {
    // The cast fails with a ClassCastException unless a PlatformInitializer is passed, because
    // getMode, getExplorers and getSystemServices are needed below.
    this.initializer = ((PlatformInitializer)initializer);
    this.externalConnectionPool = new ThreadPool("ExternalConnectionPool");
    // The high-thread mode gives 300 threads; any other mode, including null, gives 100.
    if ("77646f5a4f3166637627abe998e7a1470fe72d8b430f067dafa86263f1f23f94".equals(this.initializer.getMode()))
    {
      AppLog.info3("PlatformCoreManager", "Creating externalConnectionPool with 300 threads.");
      this.externalConnectionPool.init(300, null, true);
    }
    else
    {
      this.externalConnectionPool.init(100, null, true);
    }

    super.initialize(initializer);
    // System services must exist before loadRouters, because createRouter obtains the Registrar
    // from them.
    loadSystemServices();
    // The initializer's own map is kept and then extended by loadExplorers, so a provider explorer
    // replaces an entry that has the same name.
    this.explorers = this.initializer.getExplorers();
    loadExplorers();
    loadRouters();
  }

  public static synchronized PlatformCoreManager create(PlatformInitializer<?> initializer)
    throws IllegalArgumentException
  {
    // Only one manager may exist per process. A second call fails even if the first instance was
    // stopped, and the InvalidParameterException thrown is a kind of IllegalArgumentException.
    if (instance != null) {
      throw new InvalidParameterException("Platform already initialized!!");
    }
    PlatformCoreManager p = new PlatformCoreManager();
    // The instance is published before initialize runs, so code on this thread that calls
    // getInstance during initialization already sees it.
    instance = p;
    p.initialize(initializer);
    return p;
  }

  public static synchronized PlatformCoreManager getInstance()
  {
    return currentInstance();
  }

  public static synchronized PlatformCoreManager currentInstance()
  {
    return (PlatformCoreManager)instance;
  }

  private void loadFactoryServices(Registrar registrar)
  {
    AppLog.info3("PlatformCoreManager", "Loading factory system services:");
    List factories = this.initializer.getServiceLoader().load(SystemServiceFactory.class);
    try
    {
      // A null result from the loader loads nothing, and a factory that returns null adds nothing.
      // An exception from any factory ends the loop but keeps the registries already added.
      if (factories != null)
        for (SystemServiceFactory factory : (List<SystemServiceFactory>) factories) {
          ServiceRegistry factoryServiceRegistry = factory.createSystemService(registrar);
          if (factoryServiceRegistry != null)
            this.factoryServices.add(factoryServiceRegistry);
        }
    }
    catch (Exception e)
    {
      AppLog.warning3("PlatformCoreManager", "Failed to load factory services", e);
    }
  }

  private void loadSystemServices()
  {
    AppLog.info3("PlatformCoreManager", "Loading system services:");

    // The map is keyed by service id. Initializer services are added last, so one with the same
    // sid as a built-in service replaces it.
    Map serviceMap = new HashMap();

    Registrar registrar = new Registrar();
    serviceMap.put(registrar.getDescription().getSid(), registrar);
    AppLog.info3("PlatformCoreManager", "Registrar loaded.");

    EndpointDiscoveryService discovery = registrar.getDiscoveryService();
    serviceMap.put(discovery.getDescription().getSid(), discovery);
    AppLog.info3("PlatformCoreManager", "ServiceDiscovery loaded.");

    CacheServiceBase deviceManager = new DeviceManagerService(registrar.getDeviceStore());
    serviceMap.put(deviceManager.getDescription().sid, deviceManager);
    AppLog.info3("PlatformCoreManager", "DeviceManagerService loaded");

    serviceMap.putAll(this.initializer.getSystemServices());
    // One host with 30 threads serves all of these services.
    this.systemServices = new ServiceRegistry(serviceMap, 30, registrar);
    // Factories receive the same Registrar, and they run only after the core registry exists.
    loadFactoryServices(registrar);
  }

  private void loadExplorers()
  {
    // Null provider lists and null explorer arrays are skipped.
    List providers = this.initializer.getServiceLoader().load(ExplorerProvider.class);
    if (providers != null)
      for (ExplorerProvider provider : (List<ExplorerProvider>) providers) {
        ConnectionExplorer[] pExplorers = provider.getExplorers();
        if (pExplorers != null)
          for (ConnectionExplorer explorer : pExplorers)
            this.explorers.put(explorer.getName(), explorer);
      }
  }

  private void loadRouters()
  {
    AppLog.debug("PlatformCoreManager", "loading routers");
    // The capacity allows two routers per channel, one secure and one plain.
    this.routers = new ArrayList(this.channels.size() * 2);
    // Secure routers are built only when an AuthTokenProvider service is available.
    boolean isSecureSupported = hasService(AuthTokenProvider.class);

    for (ServiceResolver channel : this.channels.values()) {
      ExternalRouter nonSecureRouter = null;
      ExternalRouter secureRouter = null;
      if (isSecureSupported) {
        secureRouter = createRouter(channel, true);
        if (secureRouter != null) {
          this.routers.add(secureRouter);
        }

      }

      nonSecureRouter = createRouter(channel, false);

      if (nonSecureRouter != null) {
        this.routers.add(nonSecureRouter);
      }

      // A channel left with no router at all is stopped.
      if ((secureRouter == null) && (nonSecureRouter == null) && 
        (channel != null)) {
        channel.stop();
      }
    }
  }

  private ExternalRouter createRouter(ServiceResolver channel, boolean secure)
  {
    String channelName = channel.getName();
    ExternalRouter router = null;
    try
    {
      // Makes up to three attempts; a null result means every attempt failed.
      TServerTransport transport = createTransport(channel, secure);
      Registrar r = getRegistrar();
      if (transport != null) {
        WhisperLinkServerTransport serverTransport = createServerTransport(transport, 
          channelName, secure);
        router = new ExternalRouter(
          serverTransport, r, secure, this.externalConnectionPool, 
          channelName);
        AppLog.info3("PlatformCoreManager", 
          "Loaded Service router for external transport=" + 
          channelName + ", secure=" + secure);
        return router; } else
      {
        AppLog.error("PlatformCoreManager", "Failed to create ServerTransport");
      }
    } catch (Exception e) {
      if (router != null) {
        router.stop();
      }
    }
    AppLog.error("PlatformCoreManager", "Failed to start service router for " + 
      channelName + ", secure=" + secure);

    // Null tells loadRouters to skip this router.
    return null;
  }

  private WhisperLinkServerTransport createServerTransport(TServerTransport transport, String channelName, boolean isSecure)
    throws TTransportException
  {
    // Secure transports are wrapped by the AuthTokenProvider service; plain ones get a
    // WhisperLinkServerTransport named after the channel.
    if (isSecure) {
      AuthTokenProvider authTokenProvider = 
        getService(AuthTokenProvider.class);

      return authTokenProvider.wrapTransport(transport, null, channelName, false, false);
    }

    return new WhisperLinkServerTransport(transport, channelName);
  }

  @Override
  public synchronized void start()
    throws Exception
  {
    // Repeated calls are ignored. After the first start, only sleep, wakeUp and stop change the
    // state.
    if (this.started) {
      AppLog.info3("PlatformCoreManager", "Start request ignored; already started.");

      return;
    }
    // The flag is set before routers are launched, because each serve task checks isStarted before
    // every attempt.
    this.started = true;
    super.start();

    AppLog.info3("PlatformCoreManager", "Starting system servers...");
    if (this.factoryServices != null) {
      for (ServiceRegistry registry : this.factoryServices) {
        registry.start();
      }
    }
    this.systemServices.start();

    AppLog.debug("PlatformCoreManager", "Start listening on external connections");
    startRouters();
    AppLog.info3("PlatformCoreManager", "Started.");
  }

  private void sleepRouters()
  {
    // Only routers whose channel shouldSleepChannel selects are stopped, and that includes a
    // router whose channel is no longer registered.
    for (ExternalRouter router : this.routers) {
      ServiceResolver channel = getServiceResolver(router.getChannel());
      if (shouldSleepChannel(channel)) {
        AppLog.debug("PlatformCoreManager", 
          "sleepRouters - stopping: " + router.getChannel() + 
          ": isSecure :" + router.isSecure());
        router.stop();
      }
    }
  }

  private void stopRouters() {
    for (ExternalRouter router : this.routers)
      router.stop();
  }

  private void wakeRouters()
  {
    // Uses the same test as sleepRouters, so it serves the routers that test stopped, as long as
    // the connection states of the channels have not changed since sleep.
    for (ExternalRouter router : this.routers) {
      ServiceResolver channel = getServiceResolver(router.getChannel());
      if (shouldSleepChannel(channel)) {
        AppLog.debug("PlatformCoreManager", 
          "wakeRouters - starting: " + router.getChannel() + ": isSecure :" + 
          router.isSecure());
        serveRouter(router);
      }
    }
  }

  private void startRouters() {
    for (ExternalRouter router : this.routers)
      serveRouter(router);
  }

  public synchronized void refreshSecureRouters()
  {
    // Each secure router is stopped, given a new transport and served again, while plain routers
    // are left untouched. serveRouter also rebuilds the transport itself on its later attempts.
    for (ExternalRouter router : this.routers) {
      if (router.isSecure()) {
        router.stop();
        reinitializeRouter(router);
        serveRouter(router);
      }
    }
  }

  private void serveRouter(final ExternalRouter router) {
    // Runs the start-and-serve loop on the external pool rather than on the caller's thread.
    Runnable routerStarter = new Runnable()
    {
      @Override
      public void run()
      {
        // Makes up to four attempts. Example: serve throws on attempt 0 and the router is stopped;
        // attempt 1 rebuilds the transport and serves again; after attempt 3 the task ends.
        for (int i = 0; i < 4; i++) {
          // Checked on every attempt, so sleep or stop ends the retries.
          if (!PlatformCoreManager.this.isStarted()) {
            AppLog.info3("PlatformCoreManager", 
              "Platform is not started, no need to serve thread pool router anymore");

            return;
          }
          // The first attempt uses the existing transport. Each later attempt first gives the
          // router a new transport, and a failed rebuild uses up that attempt.
          if (i != 0) {
            boolean reinitialize = PlatformCoreManager.this.reinitializeRouter(router);
            AppLog.info3("PlatformCoreManager", 
              "Result of re-initializing router :" + reinitialize + 
              ", on channel :" + router.getChannel() + ", isSecure :" + 
              router.isSecure());
            if (!reinitialize) {
              AppLog.info3("PlatformCoreManager", "Fail to recreate thread pool router, try again");

              continue;
            }
          }
          try {
            router.start();
            AppLog.info3("PlatformCoreManager", 
              "Started router on channel :" + router.getChannel() + 
              ", isSecure :" + router.isSecure() + ". Attempting to serve");
            router.serve();
          } catch (TTransportException e) {
            AppLog.warning3("PlatformCoreManager", 
              "Thread pool serve failed, retry=" + i + 
              ", channel=" + router.getChannel() + 
              ", isSecure=" + router.isSecure(), e);
          }

          // A stop that the router reports as normal ends the loop. Any other end of serving stops
          // the router and moves on to the next attempt.
          if (router.isStoppedNormally()) {
            AppLog.info3("PlatformCoreManager", 
              "Thread pool is stopped normally, don't need to retry anymore");

            break;
          }
          router.stop();
        }
      }
    };
    this.externalConnectionPool.execute("startRouter", routerStarter);
  }

  private boolean shouldSleepChannel(ServiceResolver channel)
  {
    // A channel that is not registered always counts as sleepable. Otherwise a channel stays awake
    // only when connectable services exist and the channel is connected. Example: with the flag
    // true and the channel connected the result is false; with the flag false the result is true
    // whatever the connection.
    if (channel == null) {
      return true;
    }
    return (!this.connectableWhileSleeping) || (!channel.isConnected());
  }

  @Override
  public void onNetworkEvent(NetworkStateSnapshot networkStateSnapshot)
  {
    super.onNetworkEvent(networkStateSnapshot);
    // The Registrar is null before system services load; in that case only the base class sees the
    // event.
    Registrar registrar = getRegistrar();
    if (registrar != null)
      registrar.onNetworkEvent(networkStateSnapshot);
    else
      AppLog.warning3("PlatformCoreManager", 
        "Explorer onNetworkEvent change ignored since registrar is null");
  }

  @Override
  public synchronized void sleep()
  {
    if (!this.started) {
      AppLog.info3("PlatformCoreManager", "Platform not active. Ignoring request to sleep");

      return;
    }
    // canTransition comes from the base class. When it is false, both sleep and wakeUp do nothing.
    if (!canTransition()) {
      AppLog.info3("PlatformCoreManager", "Platform can't go to sleep nor wake up, skip");

      return;
    }

    // Cleared first, so serve tasks on the pool stop retrying.
    this.started = false;
    super.sleep();
    // Computed before any channel sleeps, because shouldSleepChannel reads it in the two calls
    // below and again at wakeUp.
    this.connectableWhileSleeping = hasConnectableServices();

    AppLog.debug("PlatformCoreManager", "Stopping discovery");
    Registrar registrar = getRegistrar();
    if (registrar != null) registrar.stopDiscovery();

    sleepExternalChannels();
    sleepRouters();
    AppLog.recordPerf(null, null, AppLog.LogHandler.PerfOperation.RECORD, 0.0D);
  }

  private boolean hasConnectableServices() {
    try {
      // A single service with the CONNECTABLE flag is enough for true. If the Registrar throws,
      // the result is false, so every channel sleeps.
      for (Description description : getRegistrar().getLocalRegisteredServices()) {
        if (FlagUtils.hasFlag(description.getFlags(), DescriptionFlags.CONNECTABLE)) {
          return true;
        }
      }
    } catch (TException e) {
      AppLog.warning3("PlatformCoreManager", 
        "Cannot get local services. Returning no connectable (while sleeping) service.", 
        e);
    }
    return false;
  }

  @Override
  public synchronized void wakeUp() {
    if (this.started) {
      AppLog.info3("PlatformCoreManager", "Platform active. Ignoring request to wake up");

      return;
    }
    if (!canTransition()) {
      AppLog.info3("PlatformCoreManager", "Platform can't go to sleep nor wake up, skip");

      return;
    }

    // Set before routers are served again, because their tasks quit whenever isStarted is false.
    this.started = true;
    AppLog.logPerfEvent("PlatformCoreManager", "PlatformManager_Wakeup", "Perf Logging", AppLog.LogHandler.TimerPhase.START);
    super.wakeUp();
    // Routers whose channel should sleep get fresh transports first; wakeRouters below then serves
    // those same routers.
    reinitializeRouters();
    wakeExternalChannels();
    AppLog.debug("PlatformCoreManager", "Starting discovery");
    Registrar registrar = getRegistrar();
    if (registrar != null) registrar.startDiscovery();

    wakeRouters();

    AppLog.logPerfEvent("PlatformCoreManager", "PlatformManager_Wakeup", "Perf Logging", AppLog.LogHandler.TimerPhase.END);
  }

  @Override
  public synchronized void removeExternalChannel(String channel)
  {
    // Null or empty names are rejected before any state changes.
    if (StringUtils.isNullOrEmpty(channel)) {
      AppLog.warning3("PlatformCoreManager", "Cannot remove empty Channel");
      return;
    }
    super.removeExternalChannel(channel);

    // Every router on the channel, secure or plain, is stopped and dropped. Removal goes through
    // the iterator, so the list can change during the loop.
    Iterator channelRouterIter = this.routers.iterator();
    while (channelRouterIter.hasNext()) {
      ExternalRouter channelRouter = (ExternalRouter)channelRouterIter.next();
      if (channel.equals(channelRouter.getChannel())) {
        AppLog.debug("PlatformCoreManager", 
          "removeExternalChannel: Stopping router with secure :" + 
          channelRouter.isSecure() + 
          " since the channel :" + channel + " is stopped");
        channelRouter.stop();
        channelRouterIter.remove();
      }
    }

    // Explorers are matched by their type, not by their map key, against the channel name, then
    // disabled and removed.
    Iterator explorerIter = this.explorers.entrySet().iterator();
    while (explorerIter.hasNext()) {
      Map.Entry pairs = (Map.Entry)explorerIter.next();
      if (channel.equals(((ConnectionExplorer)pairs.getValue()).getType())) {
        AppLog.debug("PlatformCoreManager", 
          "Stopping explorer with id :" + (String)pairs.getKey() + 
          " since the channel :" + channel + " is stopped");
        ((ConnectionExplorer)pairs.getValue()).setEnabled(false);
        explorerIter.remove();
      }
    }
  }

  private void sleepExternalChannels()
  {
    // Stops each channel that shouldSleepChannel selects; when connectable services exist,
    // connected channels keep running.
    Collection<ServiceResolver> externalChannels = this.channels.values();
    for (ServiceResolver channel : externalChannels)
      if (shouldSleepChannel(channel)) {
        AppLog.debug("PlatformCoreManager", 
          "sleepExternalChannels - stopping: " + channel.getName());
        channel.stop();
      }
  }

  private void wakeExternalChannels()
  {
    Collection<ServiceResolver> externalChannels = this.channels.values();
    for (ServiceResolver channel : externalChannels)
      if (shouldSleepChannel(channel)) {
        AppLog.debug("PlatformCoreManager", 
          "wakeExternalChannels - starting: " + channel.getName());
        channel.start();
      }
  }

  private void reinitializeRouters()
  {
    for (ExternalRouter router : this.routers) {
      String channelName = router.getChannel();
      boolean isSecure = router.isSecure();

      // Routers without a channel name are left alone.
      if (channelName == null)
      {
        continue;
      }
      ServiceResolver channel = this.channels.get(channelName);
      // Channels kept awake during sleep keep both their router and its transport.
      if (!shouldSleepChannel(channel)) {
        AppLog.debug("PlatformCoreManager", 
          "reinitializeRouters - Skipping: " + channelName + ":" + channel);
        continue;
      }

      AppLog.debug("PlatformCoreManager", 
        "reinitializeRouters Reinitializing router for channel :" + 
        channelName + ": Secure? :" + isSecure);
      router.stop();
      // If all three attempts return null, the router stays stopped and keeps its old transport.
      TServerTransport transport = createTransport(channel, isSecure);
      try {
        if (transport != null) {
          router.setTransport(
            createServerTransport(transport, channelName, isSecure));
        } else {
          String msg = "Can't get delegate server transport after all retries. The code should never reach here.";

          AppLog.error("PlatformCoreManager", msg);
        }
      } catch (TException ex) {
        AppLog.error("PlatformCoreManager", 
          "Could not re-create server transport:" + ex.getMessage());
      }
    }
  }

  private boolean reinitializeRouter(ExternalRouter router)
  {
    try
    {
      // Returns true only when the router is valid, its channel is still registered and a new
      // transport opens. In that case the channel is started and the Registrar is set inactive.
      if (router.isValid()) {
        String channelName = router.getChannel();
        ServiceResolver channel = this.channels.get(channelName);
        if (channel == null) {
          AppLog.error("PlatformCoreManager", 
            "Invalid external communication channel factory");

          return false;
        }
        boolean isSecure = router.isSecure();
        TServerTransport transport = createTransport(channel, isSecure);
        if (transport != null) {
          router.setTransport(createServerTransport(transport, channelName, isSecure));
          channel.start();
          getRegistrar().setActive(false);
          return true;
        }

        AppLog.error("PlatformCoreManager", 
          "Fail to get a delegate server transport after retries. ");

        return false;
      }

      AppLog.error("PlatformCoreManager", "The server transport is not a valid TWhisperLinkServerTransport");
    }
    catch (TException ex)
    {
      AppLog.error("PlatformCoreManager", 
        "Could not re-create server transport:" + ex.getMessage());

      return false;
    }
    return false;
  }

  private TServerTransport createTransport(ServiceResolver channel, boolean isSecure) {
    TServerTransport transport = null;
    try {
      int retries = 0;
      // Three attempts in total, with no pause between them; each failure is logged and counted in
      // the finally block. Example: two exceptions followed by a transport return that transport
      // on the third try, and three failures return null.
      while ((transport == null) && (retries < 3)) {
        try {
          if (isSecure) {
            transport = channel.openSecureTransport();
            AppLog.info3("PlatformCoreManager", 
              "Created secure transport:" + transport);

            if ((transport instanceof TServerSocket))
            {
              TServerSocket tss = (TServerSocket)transport;
              AppLog.debug("PlatformCoreManager", 
                "  A ServerSocket with non-null content?" + 
                (tss.getServerSocket() != null));
            }
          } else {
            transport = channel.openTransport();
          }
        } catch (Exception e) {
          AppLog.warning3("PlatformCoreManager", 
            "Exception when creating server transport for channel :" + 
            channel.getName() + ": is secure? :" + isSecure +
            ", retries=" + retries, (Throwable)e);
        } finally {
          retries++;
        }
      }
    }
    catch (Throwable e) {
      throw e;
    }
    return transport;
  }

  public ConnectionExplorer getExplorer(String id) {
    return this.explorers.get(id);
  }

  @Override
  public CallContext resolveChannel(Description descriptor, String preferredChannel)
  {
    // Calls to system services are forced onto the "cache" channel, where CacheServiceBase grants
    // full access.
    if ((descriptor != null) && (isSystemService(descriptor.sid))) {
      preferredChannel = "cache";
    }
    return super.resolveChannel(descriptor, preferredChannel);
  }

  public boolean isSystemService(String sid)
  {
    // Checks the core registry first, then each factory registry; an unknown sid gives false.
    if (this.systemServices.containsService(sid)) {
      return true;
    }
    for (ServiceRegistry registry : this.factoryServices) {
      if (registry.containsService(sid)) {
        return true;
      }
    }

    return false;
  }

  public Collection<ConnectionExplorer> getAllExplorers() {
    return this.explorers.values();
  }

  public void removeExplorer(String id)
  {
    this.explorers.remove(id).setEnabled(false);
  }

  public synchronized Registrar getRegistrar()
  {
    // Null until loadSystemServices has run; the Registrar is looked up by its descriptor's sid.
    if (this.systemServices != null) {
      return 
        (Registrar)this.systemServices.getService(ProtocolUtils.getRegistrarDescriptor().sid);
    }
    return null;
  }

  public void updateGlobalActivityAccessLevel2(boolean hasStoodBy)
  {
    final boolean level = hasStoodBy;
    AppLog.info3("PlatformCoreManager", 
      "updateGlobalActivityAccessLevel() level=" + level);

    PlatformInitializer<?> currentInitializer = this.initializer;
    if (currentInitializer != null) {
      final ActivityPrivacyManager activityPrivacy = currentInitializer.getActivityPrivacy();
      if (activityPrivacy != null) {
        // The access level is set on a separate thread, not the caller's.
        AsyncRunner.runAsync("PlatformCoreManager-ActivityAccess", new Runnable()
        {
          @Override
          public void run() {
            activityPrivacy.setAccessLevel(level);
          }
        });
      }
      else {
        AppLog.info3("PlatformCoreManager", 
          "Caller tried to update activity access level but ActivityPrivacyManager is not supported in this implementation.");
      }
    }
    else
      AppLog.info3("PlatformCoreManager", 
        "updateGlobalActivityAccessLevel -- can't update because Initializer hasn't been set!");
  }

  @Override
  public synchronized void stop()
  {
    // Routers stop first, then discovery, the base class and finally the service hosts. Unlike
    // sleep, stop checks neither canTransition nor the started state.
    this.started = false;
    AppLog.debug("PlatformCoreManager", "Stopping routers.");
    stopRouters();

    AppLog.debug("PlatformCoreManager", "Stopping discovery.");
    Registrar registrar = getRegistrar();
    if (registrar != null) registrar.shutdown();

    super.stop();

    AppLog.debug("PlatformCoreManager", "Stopping system servers.");
    if (this.factoryServices != null) {
      for (ServiceRegistry registry : this.factoryServices) {
        registry.stop();
      }
    }
    this.systemServices.stop();

    AppLog.debug("PlatformCoreManager", "Stopped.");
  }

  /**
   * Called by router tasks on pool threads; it shares the instance lock with sleep, wakeUp and
   * stop.
   */
  private synchronized boolean isStarted() {
    return this.started;
  }

  @Override
  public String getPlatformName()
  {
    return this.initializer.getPlatformName();
  }

  @Override
  protected void onReset()
  {
  }
}
