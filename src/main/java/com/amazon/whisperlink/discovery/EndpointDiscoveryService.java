/*
 * Implements the ServiceFilter service: a client registers a filter map with a Listener and
 * receives servicesUpdate snapshots of matching DeviceEndpoints, plus refreshComplete once a timed
 * search ends. addServiceFilter and refresh take the device cache lock and then the subscriptions
 * monitor, start registrar searches on TaskRunner, and publish the filter's current matches from
 * the device cache. Timed searches add explorer ids to refreshExplorerIds and a PendingRefresh for
 * each filter and callback. onSearchComplete, called with an explorer id or with null by
 * SearchTask, retires them and notifies. onEndpointsChanged re-evaluates each subscribed filter
 * against device update entries and republishes only the lists that changed.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.annotation.Annotations;
import com.amazon.whisperlink.annotation.MethodParam;
import com.amazon.whisperlink.annotation.ParamMethod;
import com.amazon.whisperlink.core.platform.CacheServiceBase;
import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.DeviceEndpoint;
import com.amazon.whisperlink.discovery2.DeviceServices;
import com.amazon.whisperlink.discovery2.Listener;
import com.amazon.whisperlink.discovery2.ServiceFilter;
import com.amazon.whisperlink.discovery2.ServiceUpdates;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.ListUtils;
import com.amazon.whisperlink.util.ProtocolUtils;
import com.amazon.whisperlink.util.ServiceLookup;
import com.amazon.whisperlink.util.StringUtils;
import com.amazon.whisperlink.util.TaskRunner;
import com.amazon.whisperplay.filter.DiscoveryFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

public class EndpointDiscoveryService extends CacheServiceBase implements ServiceFilter.Iface {
    private static final String logTag = "EndpointDiscoveryService";
    /**
     * Supplies the device cache and its lock, the search calls and the connectivity check.
     */
    private final Registrar registrar;
    /**
     * Registers Listener callbacks under listenerKey and delivers notifications to them;
     * notifyCallback drops a pair when the registry reports no callback data.
     */
    private final CallbackRegistry listenerRegistry;
    /**
     * Maps each filter to its listeners and to its last published endpoint list; its monitor also
     * guards localDevice and every read, modify and publish of those lists.
     */
    private SubscriptionStore subscriptions;
    /**
     * Device that filters are matched against in evaluateFilter; written under the subscriptions
     * monitor.
     */
    private Device localDevice;

    /**
     * Explorer ids whose timed search has not yet reported completion, kept without duplicates;
     * this list is also the monitor for pendingRefreshes.
     */
    @Annotations.NamedVariable(name = "refreshExplorerIds")
    private List<String> refreshExplorerIds = new ArrayList<>();

    /**
     * One entry per timed search request that is still waiting for refreshComplete; only touched
     * while holding the refreshExplorerIds monitor.
     */
    @Annotations.NamedVariable(name = "refreshExplorerIds")
    private List<PendingRefresh> pendingRefreshes = new ArrayList<>();
    /**
     * Each scheduleSearchTimer call cancels the previous Timer, which drops its unrun SearchTask,
     * so the countdown restarts with every timed search.
     */
    private Timer searchTimer = null;
    /**
     * Timer delays are in milliseconds, so the default wait is 60 seconds.
     */
    private static final int defaultInterval = 60000;
    private static Description endpointDescriptor = new Description(
            "amzn.endpoint", null, 3, 0, 0, (short) 1);
    /**
     * Passed to register so the registry can build ServiceUpdates clients for invoking callbacks.
     */
    private static ServiceUpdates.Client.ClientFactory listenerKey = new ServiceUpdates.Client.ClientFactory();

    /** Delay before the timed searches are completed. */
    private static int searchInterval = defaultInterval;

    /**
     * Selects which ServiceUpdates call notifyCallback makes.
     */
    private static enum NotificationType {
        SERVICE_UPDATE,
        REFRESH_COMPLETE
    }

    /**
     * Result of matching a device. transports is the filter's explorer id list with the first
     * routable id moved to the front. explorerIds holds the ids the device can be reached on.
     * newExplorerIds holds those ids missing from the current transports and is set only for a
     * refresh.
     */
    private static class FilterResult {
        private List<String> transports;
        private List<String> explorerIds;
        private List<String> newExplorerIds;
        private boolean valid = false;

        /**
         * A default instance has valid set to false and null lists. Because of the short circuit,
         * explorerIds is read only when valid is true. A match with no reachable explorer still
         * counts as invalid.
         */
        private boolean isValid() {
            return valid && !explorerIds.isEmpty();
        }
    }

    /** Per filter data for which refresh is pending. */
    private static class PendingRefresh {
        DiscoveryFilter filter;
        Listener callback;
        List<String> activeExplorerIds = new ArrayList<String>();

        public PendingRefresh(DiscoveryFilter filter, Listener callback, List<String> explorerIds) {
            this.filter = filter;
            this.callback = callback;
            // Copies the ids so that removals in onSearchComplete do not touch the caller's list.
            activeExplorerIds.addAll(explorerIds);
        }

    }

    /** Completes the timed searches once the search interval has elapsed. */
    private class SearchTask extends TimerTask {
        public void run() {
            // Runs on the timer thread. It holds the same monitor as onSearchComplete while it
            // reads the explorer list; completing the searches runs after the monitor is released.
            boolean completeAll = false;
            List<String> explorerIds = null;
            synchronized (refreshExplorerIds) {
                AppLog.debug(logTag,
                        String.format("Complete search for: %s", refreshExplorerIds));
                // An empty list means every explorer has already reported completion, so all
                // pending refreshes are flushed directly.
                if (refreshExplorerIds.isEmpty()) {
                    completeAll = true;
                } else {
                    // The copy lets the registrar call run outside the monitor.
                    explorerIds = new ArrayList<String>(refreshExplorerIds);
                }
            }
            if (explorerIds != null) {
                try {
                    registrar.searchExplorers(explorerIds);
                } catch (TException e) {
                    AppLog.error(logTag, "Exception in canceling searches", e);
                    // On failure the outstanding ids are dropped and all pending refreshes are
                    // completed, so callbacks still receive refreshComplete.
                    synchronized (refreshExplorerIds) {
                        refreshExplorerIds.clear();
                    }
                    completeAll = true;
                }
            }
            if (completeAll) {
                onSearchComplete(null);
            }
        }
    }

    /**
     * Subscriptions start empty, and localDevice stays null until setLocalDevice is called.
     */
    EndpointDiscoveryService(Registrar registrar, CallbackRegistry listenerRegistry) {
        this.registrar = registrar;
        this.listenerRegistry = listenerRegistry;
        subscriptions = new SubscriptionStore();
    }

    protected void setLocalDevice(Device localDevice) {
        synchronized (subscriptions) {
            this.localDevice = localDevice;
        }
    }

    @Override
    public TProcessor getProcessor() {
        return new ServiceFilter.Processor<>(this);
    }

    @Override
    public Description createDescriptor() {
        return endpointDescriptor;
    }

    @Override
    protected Class<?>[] getServiceClasses() {
        return new Class[]{ServiceUpdates.class};
    }

    @Override
    public void addServiceFilter(Map<String, String> filterMap, Listener callback) {
        if (filterMap == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        // Lock the device cache, since it is queried below
        synchronized (registrar.getCore().getDeviceCache().getLock()) {
            synchronized (subscriptions) {
                DiscoveryFilter filter = new DiscoveryFilter(filterMap);
                // Registration and subscription happen once per filter and callback pair; calling
                // again with the same pair still restarts the searches and republishes.
                if (!subscriptions.getListeners(filter).contains(callback)) {
                    registerListener(callback);
                    subscriptions.addListener(filter, callback);
                }

                turnOnAnyAccountSearch(filter);
                turnOnTimedSearch(filter, callback);
                // The snapshot goes to every listener of this filter, not only the new callback.
                publishServices(filter, getServicesForFilter(filter));
            }
        }
    }

    @Override
    public void removeServiceFilter(@MethodParam Map<String, String> filterMap,
                                    @MethodParam Listener callback) {
        if (filterMap == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        }
        DiscoveryFilter filter = new DiscoveryFilter(filterMap);
        // Unlike addServiceFilter, this method leaves the null callback check to removeCallback.
        removeCallback(filter, callback);
    }

    /**
     * Removes the pair from subscriptions and drops its pending refreshes, so no refreshComplete
     * is sent for it later.
     */
    private void removeCallback(DiscoveryFilter filter, Listener callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        synchronized (subscriptions) {
            subscriptions.removeListener(filter, callback);
            // One registry registration serves all of a callback's filters, so it is undone only
            // when the callback has no filter left.
            if (!subscriptions.hasFilterFor(callback)) {
                unregisterListener(callback);
            }
        }

        synchronized (refreshExplorerIds) {
            Iterator<PendingRefresh> itr = pendingRefreshes.iterator();
            while (itr.hasNext()) {
                PendingRefresh pendingRefresh = itr.next();
                // Callbacks are compared with isEqualTo rather than equals.
                if (pendingRefresh.filter.equals(filter)
                        && callback.isEqualTo(pendingRefresh.callback)) {
                    itr.remove();
                }
            }
        }
    }

    @Override
    public boolean refresh(Map<String, String> filterMap, Listener callback) {
        AppLog.debug(logTag, String.format("refresh: %s", filterMap));
        if (filterMap == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }

        DiscoveryFilter filter = new DiscoveryFilter(filterMap);
        if (!filter.isTimedSearch()) {
            AppLog.debug(logTag, "Skip refresh. Not a timed search");
            return false;
        }

        // Lock the device cache, since it is queried below
        synchronized (registrar.getCore().getDeviceCache().getLock()) {
            synchronized (subscriptions) {
                if (!subscriptions.getListeners(filter).contains(callback)) {
                    AppLog.debug(logTag, "Skip refresh. Do not know the filter/callback");
                    return false;
                }

                subscriptions.markRefreshed(filter);
                turnOnTimedSearch(filter, callback);
                publishServices(filter, getServicesForFilter(filter));
            }
        }
        return true;
    }

    private void addPendingRefresh(DiscoveryFilter filter, Listener callback,
                                   List<String> activeExplorerIds) {
        synchronized (refreshExplorerIds) {
            pendingRefreshes.add(new PendingRefresh(filter, callback, activeExplorerIds));
        }
    }

    private boolean isAnyAccountSearch() {
        // Delegates to the subscription store; its only caller reads it under the subscriptions
        // monitor.
        return subscriptions.hasAllAccountFilter();
    }

    private void turnOnAnyAccountSearch(DiscoveryFilter filter) {
        // Passive all-account filters do not start a search.
        if (filter.isPassiveAllAccount()) {
            AppLog.debug(logTag, String.format("skip passive all account search: %s", filter));
            return;
        }

        final boolean anyAccount = isAnyAccountSearch();
        AppLog.debug(logTag, String.format("turnOnAnyAccountSearch, any account: %b", anyAccount));
        if (anyAccount) {
            // The search is posted to TaskRunner, so it runs outside the caller's locks. It is
            // posted only when anyAccount is true, so its third argument is always false.
            TaskRunner.post("EndpointDiscoveryService_acctOn", new Runnable() {
                public void run() {
                    try {
                        registrar.search(null, null, !anyAccount);
                    } catch (TException e) {
                        AppLog.error(logTag, "Exception in making specific searches", e);
                    }
                }
            });
        }
    }

    /**
     * Values that are not positive fall back to the default: 0 or -5 give 60000, and 5000 gives
     * 5000.
     */
    void setSearchInterval(int searchInterval) {
        if (searchInterval > 0) {
            this.searchInterval = searchInterval;
        } else {
            this.searchInterval = defaultInterval;
        }
    }

    /**
     * Runs for a timed filter or for one with active transports. Example: a timed filter with no
     * active transports adds nothing to refreshExplorerIds and starts no registrar search. It
     * still adds a PendingRefresh with no explorer ids and schedules the timer. Its
     * refreshComplete then comes from the next onSearchComplete that passes the id check, or when
     * SearchTask finds no outstanding ids.
     */
    private void turnOnTimedSearch(DiscoveryFilter filter, Listener callback) {
        boolean isTimedSearch = filter.isTimedSearch();
        final List<String> activeTransports = filter.getActiveTransports();
        AppLog.debug(logTag,
                String.format(
                        "turn on timed search, filter: %s, isTimedSearch %b, activeTransports %s",
                        filter,
                        isTimedSearch,
                        activeTransports));
        if (isTimedSearch || !activeTransports.isEmpty()) {
            final List<String> explorers = new ArrayList<>(ListUtils.copy(activeTransports));
            // Ids are merged without duplicates, so two filters that share an explorer wait on a
            // single completion for it.
            synchronized (refreshExplorerIds) {
                for (String explorerId : explorers) {
                    if (!refreshExplorerIds.contains(explorerId)) {
                        refreshExplorerIds.add(explorerId);
                    }
                }
            }

            TaskRunner.post("EndpointDiscoveryService_tmdOn", new Runnable() {
                        public void run() {
                            try {
                                if (!explorers.isEmpty()) {
                                    AppLog.debug(logTag,
                                            String.format(
                                                    "turn on timed active transport searches, "
                                                            + "same account: %b, explorers: %s",
                                                    filter.isSameAccount(), explorers));
                                    registrar.search(null, explorers, filter.isSameAccount());
                                }
                                // The pending refresh and the timer are set up only after the
                                // search call returns. If registrar.search throws, this callback
                                // gets no refreshComplete for this request.
                                addPendingRefresh(filter, callback, explorers);
                                scheduleSearchTimer();
                            } catch (TException e) {
                                AppLog.error(logTag, "Exception in making specific searches", e);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Each call starts a new Timer thread named ServiceDiscoveryTimer.
     */
    private void scheduleSearchTimer() {
        if (searchTimer != null) {
            searchTimer.cancel();
        }

        searchTimer = new Timer("ServiceDiscoveryTimer");
        searchTimer.schedule(new SearchTask(), searchInterval);
        AppLog.debug(logTag, String.format("scheduled search complete, %d", searchInterval));
    }

    /**
     * A null id completes every pending refresh, and a non-null id that is not outstanding returns
     * without notifying. Example: a pending refresh waiting on [a, b] stays after
     * onSearchComplete("a") and is notified after onSearchComplete("b").
     */
    protected void onSearchComplete(String explorerId) {
        List<PendingRefresh> completedRefreshes = new ArrayList<>();
        synchronized (refreshExplorerIds) {
            if (explorerId == null || refreshExplorerIds.remove(explorerId)) {
                AppLog.debug(logTag, String.format(
                        "searchComplete with %s, refreshingExplorerIds is now: %s",
                        explorerId, refreshExplorerIds));

                // Assume all refreshes complete for a null explorerId.
                Iterator<PendingRefresh> refreshIterator = pendingRefreshes.iterator();
                while (refreshIterator.hasNext()) {
                    PendingRefresh pendingRefresh = refreshIterator.next();
                    if (explorerId == null) {
                        pendingRefresh.activeExplorerIds.clear();
                    } else {
                        pendingRefresh.activeExplorerIds.remove(explorerId);
                    }
                    AppLog.debug(logTag, String.format(
                            "updated activeExplorerIds to %s for filter %s",
                            pendingRefresh.activeExplorerIds, pendingRefresh.filter
                    ));
                    if (pendingRefresh.activeExplorerIds.isEmpty()) {
                        completedRefreshes.add(pendingRefresh);
                        refreshIterator.remove();
                    }
                }
            } else {
                return;
            }

        }

        // Callbacks are invoked after leaving the monitor, from the list collected under it.
        for (PendingRefresh pendingRefresh : completedRefreshes) {
            notifyCallback(pendingRefresh.callback, pendingRefresh.filter,
                    NotificationType.REFRESH_COMPLETE, null);
        }
    }

    /**
     * Removes and returns the first endpoint whose device uuid equals udn, or returns null.
     * Returning right after the remove keeps the loop from indexing past the shrunk list.
     */
    private static DeviceEndpoint removeEndpointById(List<DeviceEndpoint> endpoints,
                                                     String udn) {
        int size = endpoints.size();
        for (int i = 0; i < size; i++) {
            if (udn.equals(endpoints.get(i).getDevice().getUuid())) {
                return endpoints.remove(i);
            }
        }

        return null;
    }

    /**
     * For each filter, works on a copy of its last published list and applies every entry to it.
     * It republishes only if some entry added or removed an endpoint.
     */
    protected void onEndpointsChanged(List<DeviceUpdates.Entry> entries) {
        synchronized (subscriptions) {
            ArrayList<DeviceEndpoint> toAdd;

            for (DiscoveryFilter filter : subscriptions.getFilters()) {
                List<DeviceEndpoint> filterServices = new ArrayList<DeviceEndpoint>();
                filterServices.addAll(subscriptions.getServices(filter));

                // Endpoints already listed that gained new explorers.
                toAdd = new ArrayList<DeviceEndpoint>();
                boolean changed = false;
                for (DeviceUpdates.Entry entry : entries) {
                    // An entry whose sid map holds the filter's sid takes that device out of the
                    // list.
                    if (entry.getSidMap().containsKey(filter.getSid())) {
                        // Remove matching devices.
                        DeviceEndpoint toRemoveEndpoint = removeEndpointById(filterServices, entry
                                .getEndpoint().getDevice().getUuid());
                        changed |= toRemoveEndpoint != null;
                    } else {
                        // A description found in the entry's description map is matched and
                        // appended without removing any existing endpoint for that device;
                        // continue skips the lookup below.
                        Description matchingDescription = entry.getDescriptionMap().get(filter
                                .getSid());
                        if (matchingDescription != null) {
                            FilterResult filterResult = evaluateFilter(filter,
                                    entry.getEndpoint().getDevice(),
                                    entry.getTransports(),
                                    false);
                            if (filterResult.isValid()) {
                                filterServices.add(new DeviceEndpoint(entry.getEndpoint()
                                        .getDevice(), matchingDescription, filterResult.transports));
                                changed = true;
                            }
                            continue;
                        }

                        // With no description map match, an unavailable device with no transports
                        // leaves the list unchanged.
                        if (!entry.isAvailable() && entry.getTransports().isEmpty()) {
                            // Skip devices with no available address.
                            continue;
                        }

                        // get the SID from description.
                        for (Description description : entry.getEndpoint().getDescriptions()) {
                            if (description.getSid().equals(filter.getSid())) {
                                matchingDescription = description;
                                break;
                            }
                        }

                        if (matchingDescription != null) {
                            DeviceEndpoint toRemoveEpInList = removeEndpointById(filterServices,
                                    entry.getEndpoint().getDevice().getUuid());
                            changed |= toRemoveEpInList != null;
                            // Passing whether the device was already listed makes evaluateFilter
                            // compute newExplorerIds only in that case, which is the only case
                            // where the code below reads it.
                            FilterResult filterResult = evaluateFilter(filter,
                                    entry.getEndpoint().getDevice(),
                                    entry.getTransports(),
                                    toRemoveEpInList != null);
                            if (filterResult.isValid()) {
                                DeviceEndpoint toAddEp = new DeviceEndpoint(entry.getEndpoint()
                                        .getDevice(), matchingDescription, filterResult.transports);
                                // A device already listed that gains new explorers goes into a
                                // snapshot published without it. It is then added back and
                                // published again, so listeners see a remove followed by an add.
                                if (toRemoveEpInList != null && !filterResult.newExplorerIds
                                        .isEmpty()) {
                                    // Published after a snapshot that leaves it out.
                                    toAdd.add(toAddEp);
                                } else {
                                    filterServices.add(toAddEp);
                                }
                                changed = true;
                            }
                        }

                    }
                }

                if (changed) {
                    // Example: device D is already listed and is now reachable on a new explorer.
                    // The first publish omits D and the second includes it.
                    if (!toAdd.isEmpty()) {
                        List<DeviceEndpoint> changedSnapshot = new ArrayList<DeviceEndpoint>();
                        changedSnapshot.addAll(filterServices);
                        publishServices(filter, changedSnapshot);
                        filterServices.addAll(toAdd);
                    }

                    publishServices(filter, filterServices);
                }
            }
        }
    }

    /**
     * @return the transports for the device and new explorers if transports have changed.
     */
    private FilterResult evaluateFilter(
            DiscoveryFilter filter, Device device, List<String> currentTransports,
            boolean isRefresh) {
        // All-account filters use matchesAllAccount and others use matches; either way a failed
        // match returns an invalid result.
        if (filter.isAllAccount()) {
            if (!filter.matchesAllAccount(device, localDevice)) {
                return new FilterResult();
            }
        } else if (!filter.matches(device, localDevice)) {
            return new FilterResult();
        }

        // Filter ids that the device has no route for are dropped, and the order of the rest is
        // kept.
        List<String> filterTransports = filter.getExplorerIds();
        List<String> transports;

        // An empty filter list accepts every route of the device, and result.transports is then
        // that empty filter list.
        if (filterTransports.isEmpty()) {
            transports = new ArrayList<String>(device.getRoutes().keySet());
        } else {
            transports = new ArrayList<String>(filterTransports);

            // Validate if transport exists
            for (int i = transports.size() - 1; i >= 0; i--) {
                if (!device.getRoutes().containsKey(transports.get(i))) {
                    transports.remove(i);
                }
            }

            // Reorders the list from filter.getExplorerIds() in place. Example: filter ids [a, b,
            // c] with device routes {b, c} give explorerIds [b, c] and transports [b, a, c].
            if (filterTransports.size() > 1 && !transports.isEmpty()) {
                filterTransports.remove(transports.get(0));
                filterTransports.add(0, transports.get(0));
            }
        }

        FilterResult result = new FilterResult();
        result.valid = true;
        result.transports = filterTransports;
        result.explorerIds = transports;
        // Example: explorerIds [b, c] with current transports [b] give newExplorerIds [c].
        if (isRefresh) {
            result.newExplorerIds = new ArrayList<>(transports);
            for (int i = result.newExplorerIds.size() - 1; i >= 0; i--) {
                if (currentTransports.contains(result.newExplorerIds.get(i))) {
                    result.newExplorerIds.remove(i);
                }
            }
        }

        return result;
    }

    /**
     * Stores the list before notifying, so the stored list is the one onEndpointsChanged later
     * starts from.
     */
    private void publishServices(DiscoveryFilter filter, List<DeviceEndpoint> services) {
        storeServices(filter, services);
        notifyListeners(filter, NotificationType.SERVICE_UPDATE, services);
    }

    private void storeServices(DiscoveryFilter filter, List<DeviceEndpoint> services) {
        subscriptions.setServices(filter, services);
    }

    private void notifyListeners(
            DiscoveryFilter filter, NotificationType notificationType,
            List<DeviceEndpoint> services) {
        // A filter with no listeners only logs a warning.
        List<Listener> listeners = subscriptions.getListeners(filter);

        if (listeners.isEmpty()) {
            AppLog.warn(logTag,
                    String.format("There is no callback for filter:%s", filter));
            return;
        }

        AppLog.debug(logTag,
                String.format("Listener count for %s is %d",
                        filter, listeners.size()));

        for (Listener listener : listeners) {
            notifyCallback(listener, filter, notificationType, services);
        }
    }

    private void notifyCallback(final Listener listener, final DiscoveryFilter filter,
                                final NotificationType notificationType,
                                final List<DeviceEndpoint> snapshot) {
        // Each delivery uses a validated duplicate of the listener; removals after a failure use
        // the original.
        final Listener copy = listener.duplicate();
        ProtocolUtils.validate(copy);
        CallbackRegistry.InvokeResult result = listenerRegistry.invoke(copy,
                new ServiceLookup.Callback<ServiceUpdates.Iface>() {
                    @Override
                    public void invoke(ServiceUpdates.Iface client) throws TException {
                        switch (notificationType) {
                            case SERVICE_UPDATE:
                                AppLog.debug(logTag,
                                        String.format(
                                                "Sending service endpoint to the "
                                                        + "callback:%s, Filter:%s, Snapshot:%s",
                                                ProtocolUtils.describeListener(copy), filter, snapshot));
                                client.servicesUpdate(
                                        filter.toMap(), snapshot);
                                break;
                            case REFRESH_COMPLETE:
                                AppLog.debug(logTag,
                                        String.format(
                                                "Invoking refreshComplete to the callback:%s, Filter:%s",
                                                ProtocolUtils.describeListener(copy), filter));
                                client.refreshComplete(filter.toMap());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(int errno) throws TException {
                        AppLog.error(logTag,
                                "Failed to connect to service updated callback: " + errno);
                        // One specific errno removes the filter and callback pair; other errors
                        // are only logged.
                        if (errno == 1006) {
                            removeCallback(filter, listener);
                        }
                    }
                });

        // NO_CALLBACK_DATA removes the filter and callback pair; a rejected execution is only
        // logged.
        if (result == CallbackRegistry.InvokeResult.NO_CALLBACK_DATA) {
            removeCallback(filter, listener);
        } else if (result == CallbackRegistry.InvokeResult.REJECTED_EXCEPTION) {
            AppLog.warn(logTag,
                    "RejectedExecutionException when invokeCachedCallbackForDevice for "
                            + ProtocolUtils.describeListener(listener));
        }
    }

    /**
     * An IllegalArgumentException from the registry is logged and swallowed, so addServiceFilter
     * still adds the listener to subscriptions.
     */
    private void registerListener(@ParamMethod Listener callback) {
        try {
            listenerRegistry.register(callback, listenerKey, ServiceUpdates.class);
        } catch (IllegalArgumentException e) {
            AppLog.warn(logTag,
                    "Illegal add listener argument: " + ProtocolUtils.describeListener(callback) +
                            " Reason:" + e.getMessage());
        }
    }

    /**
     * Failures are logged and swallowed in the same way as in registerListener.
     */
    private void unregisterListener(@ParamMethod Listener callback) {
        try {
            listenerRegistry.unregister(callback);
        } catch (IllegalArgumentException e) {
            AppLog.warn(logTag,
                    "Illegal remove listener argument: " + ProtocolUtils.describeListener(callback) +
                            " Reason:" + e.getMessage());
        }
    }

    private List<DeviceEndpoint> getServicesForFilter(DiscoveryFilter filter) {
        String sid = filter.getSid();
        // A filter without a sid matches nothing, and the device cache is not queried.
        if (StringUtils.isEmpty(sid)) {
            return Collections.emptyList();
        }
        List<DeviceServices> devices =
                registrar.getCore().getDeviceCache().getDevicesForService(sid);
        return collectServices(filter, devices);
    }

    private List<DeviceEndpoint> collectServices(
            DiscoveryFilter filter, List<DeviceServices> devices) {
        List<DeviceEndpoint> services = new ArrayList<DeviceEndpoint>();
        List<Device> connectionRequiredDevices = new ArrayList<Device>();
        for (DeviceServices device : devices) {
            Device deviceEp = device.getDevice();
            // Only the first description of each device is used.
            Description descEp = device.getDescriptions().get(0);
            FilterResult filterResult =
                    evaluateFilter(filter, deviceEp, Collections.<String>emptyList(), false);
            if (filterResult.isValid()) {
                AppLog.debug(logTag, String.format(
                        "getServicesForFilter: adding: Device: %s, Description: %s, channel: %s",
                        ProtocolUtils.describeDevice(deviceEp), descEp, filterResult.transports));
                services.add(new DeviceEndpoint(deviceEp, descEp, filterResult.transports));
                // Each matching device is queued once for the connectivity check, and the check
                // runs even when no device matched.
                addIfAbsent(connectionRequiredDevices, deviceEp);
            } else {
                AppLog.debug(logTag,
                        "getServicesForFilter: did not pass filter, uuid=" + deviceEp.getUuid());
            }
        }

        verifyConnectivity(connectionRequiredDevices);
        return services;
    }

    private void verifyConnectivity(List<Device> connectionRequiredDevices) {
        // Registrar errors are only logged, so the matches are returned regardless.
        try {
            registrar.verifyConnectivity(connectionRequiredDevices);
        } catch (TException e) {
            AppLog.error(logTag, "Exception in verifying connectivity with registrar", e);
        }
    }

    private void addIfAbsent(List<Device> connectionRequiredDevices, Device deviceEp) {
        if (!connectionRequiredDevices.contains(deviceEp)) {
            connectionRequiredDevices.add(deviceEp);
        }
    }

    @Override
    public Object getSelf() {
        return this;
    }
}
