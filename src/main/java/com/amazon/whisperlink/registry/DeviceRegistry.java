/*
 * Holds one process-wide table of discovered devices and, per device uuid, their services keyed by
 * sid, all guarded by a single monitor. addService creates a device on first sight and merges its
 * routes in. removeService drops the explorer's route and falls through to removeDevice once none
 * remain, and reset removes every device through removeDevice. Each change builds a
 * DeviceUpdates.Entry from the device's state and the route keys it had before. Readers get new
 * Device objects and new lists, not the stored maps.
 */
package com.amazon.whisperlink.registry;

import com.amazon.whisperlink.discovery.DeviceUpdates;
import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.DeviceServices;
import com.amazon.whisperlink.discovery2.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The other devices the explorers have found, with their routes (one per explorer) and services.
 * Every change returns the DeviceUpdates entry that tells the discovery service about it. Callers
 * that read several times hold getLock.
 */
public class DeviceRegistry {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final DeviceRegistry instance = new DeviceRegistry();

    private final Object lock = new Object();
    /**
     * Insertion-ordered, so listings follow the order in which devices were first added. Every key
     * here also has a services map in servicesByDevice, since the two maps are filled and emptied
     * together.
     */
    private final Map<String, Device> devices = new LinkedHashMap<String, Device>();
    private final Map<String, Map<String, Description>> servicesByDevice = new HashMap<String, Map<String, Description>>();

    public static DeviceRegistry getInstance() {
        return instance;
    }

    /**
     * This is the same monitor every method synchronizes on, so holding it across several calls
     * keeps other threads from changing the registry between them.
     */
    public Object getLock() {
        return lock;
    }

    /** Each device that has the service, with that service as its only description. */
    public List<DeviceServices> getDevicesForService(String sid) {
        synchronized (lock) {
            List<DeviceServices> found = new ArrayList<DeviceServices>();
            for (Device device : devices.values()) {
                // Never null, because each device in devices has its own services map.
                Description description = servicesByDevice.get(device.getUuid()).get(sid);
                if (description != null) {
                    // The list is a mutable ArrayList copy, not the fixed singleton list.
                    found.add(new DeviceServices(new Device(device), new ArrayList<Description>(Collections.singletonList(description))));
                }
            }
            return found;
        }
    }

    public List<DeviceServices> getAllServices() {
        synchronized (lock) {
            List<DeviceServices> all = new ArrayList<DeviceServices>();
            for (Device device : devices.values()) {
                all.add(endpointOf(device));
            }
            return all;
        }
    }

    public List<Device> getDevices() {
        synchronized (lock) {
            List<Device> copies = new ArrayList<Device>();
            for (Device device : devices.values()) {
                copies.add(new Device(device));
            }
            return copies;
        }
    }

    /** Null for a device not found. */
    public Device getDevice(String uuid) {
        synchronized (lock) {
            Device device = devices.get(uuid);
            return device == null ? null : new Device(device);
        }
    }

    public List<Description> getServices(String uuid) {
        synchronized (lock) {
            Map<String, Description> services = servicesByDevice.get(uuid);
            return services == null ? new ArrayList<Description>() : new ArrayList<Description>(services.values());
        }
    }

    /** An explorer found the service on the device; the device's routes are merged in. */
    public DeviceUpdates.Entry addService(Device device, Description description, String explorerId) {
        synchronized (lock) {
            Device known = devices.get(device.getUuid());
            if (known == null) {
                known = new Device(device);
                // The stored device starts with an empty route map, so routes enter it only
                // through the merge below.
                known.setRoutes(new HashMap<String, Route>());
                devices.put(device.getUuid(), known);
                servicesByDevice.put(device.getUuid(), new LinkedHashMap<String, Description>());
            }
            // Route keys are taken before the merge, and the entry carries them next to the merged
            // routes.
            List<String> before = new ArrayList<String>(known.getRoutes().keySet());
            if (device.getRoutes() != null) {
                for (Map.Entry<String, Route> route : device.getRoutes().entrySet()) {
                    // A route under an existing key is replaced.
                    known.putToRoutes(route.getKey(), route.getValue());
                }
            }
            Map<String, Description> services = servicesByDevice.get(device.getUuid());
            Map<String, Description> added = null;
            // added names the service only when its sid is new for the device; a repeat report
            // replaces the description but leaves added null. For example, the first report of sid
            // s gives {s: description}, and the second gives null.
            if (!services.containsKey(description.getSid())) {
                added = Collections.singletonMap(description.getSid(), description);
            }
            services.put(description.getSid(), description);
            return new DeviceUpdates.Entry(endpointOf(known), null, added, before, true);
        }
    }

    /**
     * The explorer lost the service on the device: its route goes, and with the last route the
     * device and all its services. Null for a device not known.
     */
    public DeviceUpdates.Entry removeService(Device device, Description description, String explorerId) {
        synchronized (lock) {
            Device known = devices.get(device.getUuid());
            if (known == null) {
                return null;
            }
            List<String> before = new ArrayList<String>(known.getRoutes().keySet());
            // Removes the route stored under explorerId and leaves other routes and the service
            // map untouched.
            known.getRoutes().remove(explorerId);
            if (known.getRoutes().isEmpty()) {
                // removeDevice takes the same lock again, and Java monitors are reentrant, so this
                // does not block.
                return removeDevice(device.getUuid());
            }
            return new DeviceUpdates.Entry(endpointOf(known), null, null, before, true);
        }
    }

    /** Forgets the device; null for a device not known. */
    public DeviceUpdates.Entry removeDevice(String uuid) {
        synchronized (lock) {
            Device known = devices.remove(uuid);
            if (known == null) {
                return null;
            }
            // Built before the services map is removed, because endpointOf looks that map up and
            // would fail without it.
            DeviceServices endpoint = endpointOf(known);
            Map<String, Description> lost = servicesByDevice.remove(uuid);
            // Passes false where adding or removing a single service passes true, and hands over
            // the whole services map that was lost.
            return new DeviceUpdates.Entry(endpoint, lost, null, new ArrayList<String>(known.getRoutes().keySet()), false);
        }
    }

    /** Forgets every device; returns the entries that tell of it. */
    public List<DeviceUpdates.Entry> reset() {
        synchronized (lock) {
            List<DeviceUpdates.Entry> entries = new ArrayList<DeviceUpdates.Entry>();
            // Iterates over a copy of the keys because removeDevice removes from devices during
            // the loop. No entry is null, since every key is present when its turn comes.
            for (String uuid : new ArrayList<String>(devices.keySet())) {
                entries.add(removeDevice(uuid));
            }
            return entries;
        }
    }

    /**
     * Callers hold the lock, and the device must be registered, or the services lookup is null.
     */
    private DeviceServices endpointOf(Device device) {
        Map<String, Description> services = servicesByDevice.get(device.getUuid());
        return new DeviceServices(new Device(device), new ArrayList<Description>(services.values()));
    }
}
