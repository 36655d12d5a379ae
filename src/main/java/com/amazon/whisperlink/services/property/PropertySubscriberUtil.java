/*
 * Static helpers that call the SubscriptionService on a publisher's device to subscribe to, review
 * and cancel property subscriptions. The subscribe overloads do a few things before the list-based
 * overload: they wrap one PropertyInfo into a list, append serviceSid to a copy of the publisher,
 * or substitute a single PropertyInfo with the fixed all-available-properties name. The list-based
 * overload validates its inputs, makes the remote call and wraps the reply in a Subscription.
 * Every remote call opens its own ServiceLookup against the publisher's device, using the
 * description from createSubscriberProperties, and releases it in finally. Failures are reported
 * through reply fields or return values rather than exceptions.
 */
package com.amazon.whisperlink.services.property;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.Listener;
import com.amazon.whisperlink.discovery2.ServiceType;
import com.amazon.whisperlink.discovery2.notification.PropertyInfo;
import com.amazon.whisperlink.notification.RegistrationResult;
import com.amazon.whisperlink.notification.SubscriptionReason;
import com.amazon.whisperlink.notification.SubscriptionReply;
import com.amazon.whisperlink.notification.SubscriptionResult;
import com.amazon.whisperlink.discovery2.notification.SubscriptionService;
import com.amazon.whisperlink.exception.AuthException;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.ProtocolUtils;
import com.amazon.whisperlink.util.ServiceLookup;
import com.amazon.whisperlink.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

/**
 * Utility class to subscribe to properties from publisher service
 *
 */
public class PropertySubscriberUtil {
    private static final String TAG = "WPEN.PropertySubscriberUtil";

    /**
     * Always returns a Subscription, never throws for remote failures. Invalid input or a failed
     * call yields a reply with NO_PROPERTIES_SUBSCRIBED and a reason explaining why.
     */
    public static Subscription subscribe(Listener callback,
            Device publisherDevice,
            Description publisher,
            List<PropertyInfo> properties,
            boolean renew) {
        AppLog.debug(TAG, "Subscribing to publisher :" + publisher + ": callback :" + ProtocolUtils.describeListener(callback) + ": publisher Device :" + ProtocolUtils.describeDevice(publisherDevice) + ": properties :" + properties);
        // The reply starts as NO_PROPERTIES_SUBSCRIBED so the validation and exception paths only
        // need to set a reason.
        SubscriptionReply subscridedProperties = new SubscriptionReply();
        subscridedProperties.setResult(SubscriptionResult.NO_PROPERTIES_SUBSCRIBED);
        // All four inputs must pass ValidationUtils; properties is checked with isValidList. On
        // failure no manager is passed, but the Subscription constructor still builds its own
        // manager when publisherDevice is non-null.
        if (!ValidationUtils.isValid(publisherDevice) || !ValidationUtils.isValid(publisher) || !ValidationUtils.isValidList(properties) || !ValidationUtils.isValid(callback)) {
            AppLog.error(TAG, "subscribe: Invalid parameter(s). All Params : Device :" + ProtocolUtils.describeDevice(publisherDevice) + ": Publisher :" + publisher + ": Properties Info :" + properties + ": callback :" + ProtocolUtils.describeListener(callback));
            subscridedProperties.setReason(SubscriptionReason.INVALID_PARAMS);
            return new Subscription(subscridedProperties, null, publisherDevice, publisher);
        }
        // The lookup targets the given publisher device, not the broker used by
        // PropertyPublisherUtil, and builds SubscriptionService clients.
        ServiceLookup<SubscriptionService.Iface, SubscriptionService.Client> svcLookUp = new ServiceLookup<SubscriptionService.Iface, SubscriptionService.Client>(publisherDevice, createSubscriberProperties(), new SubscriptionService.Client.ClientFactory());
        try {
            // On success the remote reply replaces the default one entirely, including its result,
            // reason, id, expiration and subscribed properties.
            subscridedProperties = svcLookUp.getClient().subscribe(publisher, callback, properties);
        } catch (AuthException e) {
            AppLog.error(TAG, "Failed to subscribe callback, reason=" + e.getType());
            // After an auth or transport failure the default reply is kept, so the caller sees
            // NO_PROPERTIES_SUBSCRIBED with DEVICE_UNREACHABLE.
            subscridedProperties.setReason(SubscriptionReason.DEVICE_UNREACHABLE);
        } catch (TException exp) {
            AppLog.error(TAG, "Failed to subscribe callback", exp);
            subscridedProperties.setReason(SubscriptionReason.DEVICE_UNREACHABLE);
        } finally {
            svcLookUp.release();
        }

        AppLog.info3(TAG, "Obtained Subscription reply :" + subscridedProperties + ": result :" + ((subscridedProperties.result !=null ) ? subscridedProperties.result.getValue() :null)  + ": reason :" + ((subscridedProperties.reason != null) ? subscridedProperties.reason.getValue() : null));

        SubscriptionManager subManager=null;
        // The auto-renewing manager is created only when renew is true and the reply reports both
        // ALL_PROPERTIES_SUBSCRIBED and ALL_PROPERTIES_AVAILABLE. For example, renew=true with a
        // partial result creates nothing here, and the Subscription constructor then makes its
        // manager with the flag false.
        if (renew && subscridedProperties != null && SubscriptionResult.ALL_PROPERTIES_SUBSCRIBED.equals(subscridedProperties.result) && SubscriptionReason.ALL_PROPERTIES_AVAILABLE.equals(subscridedProperties.reason)) {
            AppLog.info3(TAG, "Settting up subscription manager automatically");
            subManager =  new SubscriptionManager(subscridedProperties.subscriptionId, subscridedProperties.expirationTimeInMillis, publisherDevice, true);
        }
        return new Subscription(subscridedProperties, subManager, publisherDevice, publisher);
    }

    public static Subscription subscribe(Listener callback,
            Device publisherDevice,
            Description publisher,
            String serviceSid,
            List<PropertyInfo> properties,
            boolean renew) {
        // The publisher is checked before it is copied, because the copy and the sid append need
        // it. The returned reply matches what the list-based overload would produce for invalid
        // input.
        if (!ValidationUtils.isValid(publisher)) {
            AppLog.error(TAG, "subscribe: Invalid Publisher :" + publisher);
            SubscriptionReply subscriptionReply = new SubscriptionReply();
            subscriptionReply.setResult(SubscriptionResult.NO_PROPERTIES_SUBSCRIBED);
            subscriptionReply.setReason(SubscriptionReason.INVALID_PARAMS);
            return new Subscription(subscriptionReply, null, publisherDevice, publisher);
        }
        Description publisherWithSid = new Description(publisher);
        publisherWithSid.sid = ProtocolUtils.appendName(publisherWithSid.sid, serviceSid);
        return subscribe(callback, publisherDevice, publisherWithSid, properties, renew);
    }

    /**
     * Wraps one PropertyInfo into a list. A null propertyInfo is still added and is left for the
     * list validation to judge.
     */
    public static Subscription subscribe(Listener callback,
            Device publisherDevice,
            Description publisher,
            PropertyInfo propertyInfo,
            boolean renew) {
        List<PropertyInfo> properties = new ArrayList<>();
        properties.add(propertyInfo);
        return subscribe(callback, publisherDevice, publisher, properties, renew);
    }

    public static Subscription subscribe(Listener callback,
            Device publisherDevice,
            Description publisher,
            String serviceSid,
            PropertyInfo propertyInfo,
            boolean renew) {
        if (!ValidationUtils.isValid(publisher)) {
            AppLog.error(TAG, "subscribe: Invalid Publisher :" + publisher);
            SubscriptionReply subscriptionReply = new SubscriptionReply();
            subscriptionReply.setResult(SubscriptionResult.NO_PROPERTIES_SUBSCRIBED);
            subscriptionReply.setReason(SubscriptionReason.INVALID_PARAMS);
            return new Subscription(subscriptionReply, null, publisherDevice, publisher);
        }
        Description publisherWithSid = new Description(publisher);
        publisherWithSid.sid = ProtocolUtils.appendName(publisherWithSid.sid, serviceSid);
        return subscribe(callback, publisherDevice, publisherWithSid, propertyInfo, renew);
    }

    public static Subscription subscribe(Listener callback,
            Device publisherDevice,
            Description publisher,
            boolean renew) {
        // Subscribes using one PropertyInfo carrying the fixed all-available-properties name
        // instead of an explicit list.
        return subscribe(callback, publisherDevice, publisher, new PropertyInfo("com.amzn.whisperlink.ALL_AVAILABLE_PROPERTIES"), renew);
    }

    public static Subscription subscribe(Listener callback,
            Device publisherDevice,
            Description publisher,
            String serviceSid,
            boolean renew) {
        return subscribe(callback, publisherDevice, publisher, serviceSid, new PropertyInfo("com.amzn.whisperlink.ALL_AVAILABLE_PROPERTIES"), renew);
    }

    /**
     * Returns the publisher's current reply for subscriptionId, or null when the call fails with
     * an auth or transport error.
     */
    public static SubscriptionReply reviewSubscription(Device publisherDevice, String subscriptionId) {
        ServiceLookup<SubscriptionService.Iface, SubscriptionService.Client> svcLookUp = new ServiceLookup<SubscriptionService.Iface, SubscriptionService.Client>(publisherDevice, createSubscriberProperties(), new SubscriptionService.Client.ClientFactory());
        try {
            return svcLookUp.getClient().reviewSubscription(subscriptionId);
        } catch (AuthException e) {
            AppLog.error(TAG, "Failed to subscription, reason=" + e.getType());
        } catch (TException exp) {
            AppLog.error(TAG, "Failed to review subscription", exp);
        } finally {
            svcLookUp.release();
        }
        return null;
    }

    public static RegistrationResult cancelSubscription(Device publisherDevice, String subscriptionId) {
        // RegistrationResult.DEFAULT is what callers get when the remote cancel fails, since the
        // exceptions are only logged.
        RegistrationResult registrationResult = RegistrationResult.DEFAULT;
        ServiceLookup<SubscriptionService.Iface, SubscriptionService.Client> svcLookUp = new ServiceLookup<SubscriptionService.Iface, SubscriptionService.Client>(publisherDevice, createSubscriberProperties(), new SubscriptionService.Client.ClientFactory());
        try {
            registrationResult = svcLookUp.getClient().cancelSubscription(subscriptionId);
        } catch (AuthException e) {
            AppLog.error(TAG, "Failed to cancel subscription, reason=" + e.getType());
        } catch (TException exp) {
            AppLog.error(TAG, "Failed to cancel subscription", exp);
        } finally {
            svcLookUp.release();
        }
        return registrationResult;
    }

    /**
     * Fresh description with the fixed subscriber sid and SUBSCRIBER access level. Every lookup in
     * this class passes it to find the subscription service on the publisher device.
     */
    public static Description createSubscriberProperties() {
        Description subscriberService = new Description();
        subscriberService.sid = "amzn.wpen.sub";
        subscriberService.accessLevel = ServiceType.SUBSCRIBER.getValue();
        return subscriberService;
    }
}
