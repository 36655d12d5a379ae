/*
 * Static helpers that send property registrations, value updates and deregistrations for a
 * publisher service to a property broker. Each overload fills in a default Device from
 * ProtocolUtils.createDevice(false), wraps a single property or name into a list, or appends a
 * suffix to the sid of a copy of the publisher Description. It then hands off to one of four
 * Device-taking methods: updateProperties, deregisterProperties, registerProperties or
 * addProperties. Each of those opens its own ServiceLookup to the broker, makes one remote
 * PropertiesService call and logs failures instead of throwing. The lookup is released in finally.
 * No state is kept between calls.
 */
package com.amazon.whisperlink.services.property;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.ServiceType;
import com.amazon.whisperlink.notification.PropertiesService;
import com.amazon.whisperlink.notification.Property;
import com.amazon.whisperlink.exception.AuthException;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.ProtocolUtils;
import com.amazon.whisperlink.util.ServiceLookup;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

public class PropertyPublisherUtil {
    private static final String TAG = "WPEN.PropertyPublisherUtil";

    /**
     * Builds a new broker Description on every call, with the fixed broker sid and the BROKER
     * access level. The four remote-calling methods pass it to ServiceLookup so that the lookup
     * finds the broker rather than the publisher.
     */
    public static Description createBrokerProperties() {
        Description propertyBrokerService = new Description();
        propertyBrokerService.sid = "amzn.wpen.brok";
        propertyBrokerService.accessLevel = ServiceType.BROKER.getValue();
        return propertyBrokerService;
    }

    /**
     * Same as the Device overload below, except that a device from
     * ProtocolUtils.createDevice(false) is built again on each call.
     */
    public static void updateProperty(Description publisher, Property property) {
        Device device = ProtocolUtils.createDevice(false);
        updateProperty(publisher, property, device);
    }

    /**
     * Wraps the one property in a single-element list so the list-based update path does all the
     * remote work.
     */
    public static void updateProperty(Description publisher, Property property, Device device) {
        List<Property> properties = new ArrayList<Property>(1);
        properties.add(property);
        updateProperties(publisher, properties, device);
    }

    public static void updateProperty(Description publisher, String name, Property property) {
        Device device = ProtocolUtils.createDevice(false);
        updateProperty(publisher, name, property, device);
    }

    /**
     * Publishes under a derived sid: the publisher's sid with name appended by
     * ProtocolUtils.appendName.
     */
    public static void updateProperty(Description publisher, String name, Property property, Device device) {
        // The copy is changed instead of the caller's Description, so the caller's sid stays as it
        // was after the call.
        Description descr = new Description(publisher);
        descr.sid = ProtocolUtils.appendName(descr.sid, name);
        List<Property> properties = new ArrayList<Property>(1);
        properties.add(property);
        updateProperties(descr, properties, device);
    }

    public static void updateProperties(Description publisher, List<Property> properties) {
        Device device = ProtocolUtils.createDevice(false);
        updateProperties(publisher, properties, device);
    }

    /**
     * Remote entry point for value updates. The broker receives the publisher, the changed
     * properties and the device in one publisherPropertiesChanged call.
     */
    public static void updateProperties(Description publisher, List<Property> properties, Device device) {
        // A null or empty list returns early without building a lookup or contacting the broker,
        // and only an error is logged.
        if (properties == null || properties.size() == 0) {
            AppLog.error(TAG, "Properties are present. Skipping update.");
            return;
        }

        // A fresh lookup per call, aimed at the broker description from createBrokerProperties and
        // producing PropertiesService clients.
        ServiceLookup<PropertiesService.Iface, PropertiesService.Client> svcLookUp = new ServiceLookup<PropertiesService.Iface, PropertiesService.Client>(createBrokerProperties(), new PropertiesService.Client.ClientFactory());
        try {
            svcLookUp.getClient().publisherPropertiesChanged(publisher, properties, device);
        } catch (AuthException e) {
            AppLog.error(TAG, "Connection failed when connecting to Property Broker when updating properties, reason=" + e.getType());
        } catch (TException exp) {
            AppLog.error(TAG, "Exception when connecting to Property Broker to update properties, service=" + publisher.sid);
        } finally {
            // Release runs in finally, so the lookup is released after success, after a caught
            // failure, and if any other exception escapes.
            svcLookUp.release();
        }
    }

    public static void updateProperties(Description publisher, String name, List<Property> properties) {
        Device device = ProtocolUtils.createDevice(false);
        updateProperties(publisher, name, properties, device);
    }

    public static void updateProperties(Description publisher, String name, List<Property> properties, Device device) {
        Description descr = new Description(publisher);
        descr.sid = ProtocolUtils.appendName(descr.sid, name);
        updateProperties(descr, properties, device);
    }

    /**
     * De-register all properties of a service.
     */
    public static void deregisterProperties(Description publisher) {
        Device device = ProtocolUtils.createDevice(false);
        deregisterProperties(publisher, device);
    }

    /**
     * Asks the broker to drop every property of this publisher on this device with
     * deregisterAllProperties. No property list is involved, so this path has no empty-input
     * check.
     */
    public static void deregisterProperties(Description publisher, Device device) {
        ServiceLookup<PropertiesService.Iface, PropertiesService.Client> svcLookUp = new ServiceLookup<PropertiesService.Iface, PropertiesService.Client>(createBrokerProperties(), new PropertiesService.Client.ClientFactory());
        try {
            svcLookUp.getClient().deregisterAllProperties(publisher, device);
        } catch (AuthException e) {
            AppLog.error(TAG, "Connection failed when deregister properties from service, service=" + publisher.sid + ", reason=" + e.getType());
        } catch (TException exp) {
            AppLog.error(TAG, "Failed to deregister properties from service, service=" + publisher.sid);
        } finally {
            svcLookUp.release();
        }
    }

    public static void deregisterProperties(Description publisher, String name) {
        Device device = ProtocolUtils.createDevice(false);
        deregisterProperties(publisher, name, device);
    }

    /**
     * Deregisters only the derived sid (publisher sid plus name), working on a copy so the
     * caller's Description is left unchanged.
     */
    public static void deregisterProperties(Description publisher, String name, Device device) {
        Description descr = new Description(publisher);
        descr.sid = ProtocolUtils.appendName(descr.sid, name);
        deregisterProperties(descr, device);
    }

    public static void registerPropertyName(Description descr, String name, String propertyName) {
        Device device = ProtocolUtils.createDevice(false);
        registerPropertyName(descr, name, propertyName, device);
    }

    /**
     * Appends name to a copy's sid, then follows the single-name path, which ends in
     * registerProperties.
     */
    public static void registerPropertyName(Description descr, String name, String propertyName, Device device) {
        Description newDescr = new Description(descr);
        newDescr.sid = ProtocolUtils.appendName(newDescr.sid, name);
        registerPropertyName(newDescr, propertyName, device);
    }

    public static void registerPropertyNames(Description descr, List<String> names) {
        Device device = ProtocolUtils.createDevice(false);
        registerPropertyNames(descr, names, device);
    }

    /**
     * Registers names without values: each name becomes a Property whose value is null, and the
     * list goes to registerProperties.
     */
    public static void registerPropertyNames(Description descr, List<String> names, Device device) {
        List<Property> properties = new ArrayList<Property>();
        // A null list logs a warning and returns without contacting the broker. An empty list is
        // not caught here, so registerProperties is still called with an empty list.
        if (names == null) {
            AppLog.warning3(TAG, "Property Names are null");
            return;
        }
        for(String name:names) {
            properties.add(new Property(name,null));
        }
        registerProperties(descr, properties, device);
    }

    public static void registerPropertyNames(Description descr, String sidSufix, List<String> names) {
        Device device = ProtocolUtils.createDevice(false);
        registerPropertyNames(descr, sidSufix, names, device);
    }

    public static void registerPropertyNames(Description descr, String sidSufix, List<String> names, Device device) {
        Description newDescr = new Description(descr);
        newDescr.sid = ProtocolUtils.appendName(newDescr.sid, sidSufix);
        registerPropertyNames(newDescr, names, device);
    }

    public static void registerPropertyName(Description descr, String propertyName) {
        Device device = ProtocolUtils.createDevice(false);
        registerPropertyName(descr, propertyName, device);
    }

    /**
     * A null property name logs a warning and stops before any list is built or any remote call is
     * made.
     */
    public static void registerPropertyName(Description descr, String propertyName, Device device) {
        if (propertyName == null) {
            AppLog.warning3(TAG, "Property Name cannot be null");
            return;
        }
        List<String> names = new ArrayList<String>(1);
        names.add(propertyName);
        registerPropertyNames(descr, names, device);
    }

    public static void addPropertyName(Description descr, String name, String propertyName) {
        Device device = ProtocolUtils.createDevice(false);
        addPropertyName(descr, name, propertyName, device);
    }

    public static void addPropertyName(Description descr, String name, String propertyName, Device device) {
        Description newDescr = new Description(descr);
        newDescr.sid = ProtocolUtils.appendName(newDescr.sid, name);
        addPropertyName(newDescr, propertyName, device);
    }

    public static void registerProperty(Description descr, String sidSufix, Property property) {
        Device device = ProtocolUtils.createDevice(false);
        registerProperty(descr,sidSufix, property, device);
    }

    /**
     * Single-property form of the sid-suffix registration. The suffix goes onto a copy of descr,
     * so the caller's sid is not changed.
     */
    public static void registerProperty(Description descr, String sidSufix, Property property, Device device) {
        Description descrClone = new Description(descr);
        descrClone.sid = ProtocolUtils.appendName(descrClone.sid, sidSufix);
        List<Property> properties = new ArrayList<Property>(1);
        properties.add(property);
        registerProperties(descrClone, properties, device);
    }

    public static void registerProperty(Description descr, Property property) {
        Device device = ProtocolUtils.createDevice(false);
        registerProperty(descr, property, device);
    }

    public static void registerProperty(Description descr, Property property, Device device) {
        List<Property> properties = new ArrayList<Property>();
        properties.add(property);
        registerProperties(descr, properties, device);
    }

    public static void registerProperties(Description descr, List<Property> properties) {
        Device device = ProtocolUtils.createDevice(false);
        registerProperties(descr, properties, device);
    }

    /**
     * Remote entry point for the register family. Unlike updateProperties it does not check the
     * list, so null or empty lists are passed straight to the remote registerProperties call.
     */
    public static void registerProperties(Description publisher, List<Property> properties, Device device) {
        ServiceLookup<PropertiesService.Iface, PropertiesService.Client> svcLookUp = new ServiceLookup<PropertiesService.Iface, PropertiesService.Client>(createBrokerProperties(), new PropertiesService.Client.ClientFactory());
        try {
            svcLookUp.getClient().registerProperties(publisher, properties, device);
        } catch (AuthException e) {
            AppLog.error(TAG, "Connection failed when register properties from service, service=" + publisher.sid + ", reason=" + e.getType());
        } catch (TException exp) {
            AppLog.error(TAG, "Failed to register properties from service, service=" + publisher.sid);
        } finally {
            svcLookUp.release();
        }
    }

    public static void registerProperties(Description descr, String sidSufix, List<Property> properties) {
        Device device = ProtocolUtils.createDevice(false);
        registerProperties(descr, sidSufix, properties, device);
    }

    /**
     * Registers under the publisher sid with sidSufix appended, by copying the Description and
     * then following the three-argument path.
     */
    public static void registerProperties(Description publisher, String sidSufix, List<Property> properties, Device device) {
        Description clone = new Description(publisher);
        clone.sid = ProtocolUtils.appendName(clone.sid, sidSufix);
        registerProperties(clone, properties, device);
    }

    public static void addProperty(Description descr, String sidSufix, Property property) {
        Device device = ProtocolUtils.createDevice(false);
        addProperty(descr, sidSufix, property, device);
    }

    public static void addProperty(Description descr, String sidSufix, Property property, Device device) {
        Description newPublisher = new Description(descr);
        newPublisher.sid = ProtocolUtils.appendName(newPublisher.sid, sidSufix);
        List<Property> properties = new ArrayList<Property>(1);
        properties.add(property);
        addProperties(newPublisher, properties, device);
    }
    public static void addPropertyName(Description descr, String propertyName) {
        Device device = ProtocolUtils.createDevice(false);
        addPropertyName(descr, propertyName, device);
    }

    /**
     * Mirrors registerPropertyName, but ends in addProperties, so the broker receives
     * registerExtendedProperties instead of registerProperties.
     */
    public static void addPropertyName(Description descr, String propertyName, Device device) {
        if (propertyName == null) {
            AppLog.warning3(TAG, "Property Name cannot be null");
            return;
        }
        List<String> names = new ArrayList<String>(1);
        names.add(propertyName);
        addPropertyNames(descr, names, device);
    }

    public static void addProperties(Description descr, List<Property> properties) {
        Device device = ProtocolUtils.createDevice(false);
        addProperties(descr, properties, device);
    }

    /**
     * Remote entry point for the add family. It differs from registerProperties only in the remote
     * method it calls, registerExtendedProperties, plus its log text. Failure handling and lookup
     * release are the same.
     */
    public static void addProperties(Description publisher, List<Property> properties, Device device) {
        ServiceLookup<PropertiesService.Iface, PropertiesService.Client> svcLookUp = new ServiceLookup<PropertiesService.Iface, PropertiesService.Client>(createBrokerProperties(), new PropertiesService.Client.ClientFactory());
        try {
            svcLookUp.getClient().registerExtendedProperties(publisher, properties, device);
        } catch (AuthException e) {
            AppLog.error(TAG, "Connection failed when register properties from service, service=" + publisher.sid + ", reason=" + e.getType());
        } catch (TException exp) {
            AppLog.error(TAG, "Failed to register properties from service, service=" + publisher.sid);
        } finally {
            svcLookUp.release();
        }
    }

    public static void addProperties(Description descr, String sidSufix, List<Property> properties) {
        Device device = ProtocolUtils.createDevice(false);
        addProperties(descr, sidSufix, properties, device);
    }

    public static void addProperties(Description publisher, String sidSufix, List<Property> properties,
            Device device) {
        Description clone = new Description(publisher);
        clone.sid = ProtocolUtils.appendName(clone.sid, sidSufix);
        addProperties(clone, properties, device);
    }
    public static void addPropertyNames(Description descr, List<String> names) {
        Device device = ProtocolUtils.createDevice(false);
        addPropertyNames(descr, names, device);
    }

    /**
     * Like registerPropertyNames, but null entries are skipped. For example, ["a", null, "b"]
     * sends two value-less properties, and a list holding only nulls still sends an empty list.
     */
    public static void addPropertyNames(Description descr, List<String> names, Device device) {
        List<Property> properties = new ArrayList<Property>();
        if (names == null) {
            AppLog.warning3(TAG, "Property Names are null");
            return;
        }
        for(String name:names) {
            if (name == null) {
                continue;
            }
            properties.add(new Property(name,null));
        }
        addProperties(descr, properties, device);
    }

    public static void addPropertyNames(Description descr, String sidSufix, List<String> names) {
        Device device = ProtocolUtils.createDevice(false);
        addPropertyNames(descr, sidSufix, names, device);
    }

    /**
     * Appends sidSufix to a copy's sid, then adds the names under that derived publisher identity.
     */
    public static void addPropertyNames(Description descr, String sidSufix, List<String> propertyNames, Device device) {
        Description newDescr = new Description(descr);
        newDescr.sid = ProtocolUtils.appendName(newDescr.sid, sidSufix);
        addPropertyNames(newDescr, propertyNames, device);
    }
}
