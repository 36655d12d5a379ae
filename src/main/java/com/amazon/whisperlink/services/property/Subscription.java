/*
 * Holds the outcome of one subscribe call: the SubscriptionReply, the publisher device and
 * Description, a SubscriptionManager for renewal, and the subscribed properties indexed by key.
 * The constructor rejects a null reply and chooses or builds the manager. The getters read
 * straight from the reply. Renewal control goes to the manager, and cancel stops renewal before
 * asking PropertySubscriberUtil to cancel remotely. Equality and hashing use the subscription id,
 * the publisher sid and the device uuid.
 */
package com.amazon.whisperlink.services.property;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.notification.Property;
import com.amazon.whisperlink.notification.RegistrationResult;
import com.amazon.whisperlink.notification.SubscriptionReason;
import com.amazon.whisperlink.notification.SubscriptionReply;
import com.amazon.whisperlink.notification.SubscriptionResult;
import com.amazon.whisperlink.util.ProtocolUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * This objects representing the subscription reply.
 */
public class Subscription {
    private SubscriptionReply reply;
    private SubscriptionManager manager;
    private Device device;
    private Description publisher;
    private Map<String, Property> properties;

    /**
     * Throws IllegalArgumentException for a null reply. A given manager is used as is. Otherwise,
     * when the device is non-null, a manager is built from the reply's id and expiration with the
     * flag false, whereas PropertySubscriberUtil passes true for requested renewal.
     */
    public Subscription(SubscriptionReply reply, SubscriptionManager subManager, Device Device, Description publisher) {
        this.reply = reply;
        if (reply == null) {
            throw new IllegalArgumentException("Subscription object could not be created. Subscription Reply cannot be null.");
        }

        if (subManager != null) {
            manager = subManager;
        } else if (Device != null){
            manager = new SubscriptionManager(reply.subscriptionId, reply.expirationTimeInMillis, Device, false);
        }
        this.device = Device;
        this.publisher = publisher;
        properties = new HashMap<String, Property>();
        // Indexes the reply's properties by Property.key. If two entries share a key, the later
        // one overwrites the earlier.
        if (reply.subscribedProperties != null &&
                reply.subscribedProperties.size() > 0){
            for (Property prop: reply.subscribedProperties) {
                properties.put(prop.key, prop);
            }
        }
    }

    public String getSubscriptionId() {
        return reply.subscriptionId;
    }

    public long getExpirationTime() {
        return reply.expirationTimeInMillis;
    }

    public SubscriptionResult getResult() {
        return reply.result;
    }

    public SubscriptionReason getReason() {
        return reply.reason;
    }

    /**
     * Returns the internal map itself, so changes made by the caller show up in hasProperty and
     * getProperty.
     */
    public Map<String, Property> getProperties() {
        return  properties;
    }

    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    public Property getProperty(String key) {
        return  properties.get(key);
    }

    /**
     * manager is null here only if no manager was given and the device was null. In that case one
     * is built with the flag true; otherwise the existing manager's scheduleRenewal is called
     * again.
     */
    public void startAutoRenewal() {
        if (manager == null) {
            manager =  new SubscriptionManager(reply.subscriptionId, reply.expirationTimeInMillis, device, true);
        } else {
            manager.scheduleRenewal();
        }
    }

    public void stopAutoRenewal() {
        if (manager != null) {
            manager.cancelRenewal();
        }
    }

    /**
     * Renewal is stopped first so no scheduled renewal runs for the subscription that is being
     * cancelled remotely.
     */
    public RegistrationResult cancel() {
        stopAutoRenewal();
        return PropertySubscriberUtil.cancelSubscription(device, reply.subscriptionId);
    }

    public Description getPublisher() {
        return publisher;
    }

    public Device getDevice() {
        return device;
    }

    /**
     * Two subscriptions are equal when they share the subscription id, the publisher sid and the
     * device uuid, regardless of result, reason or properties.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription)o;
        return subscription.getSubscriptionId().equals(getSubscriptionId())
                && subscription.getPublisher().getSid().equals(getPublisher().getSid())
                && subscription.getDevice().getUuid().equals(getDevice().getUuid());
    }

    /**
     * Combines the same three values as equals, with 0 for any null. For example, with all three
     * null: 31*1+0=31, 31*31+0=961, 31*961+0=29791.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        String subId = getSubscriptionId();
        String sid = (getPublisher() == null)? null : getPublisher().getSid();
        String devUuid = (getDevice() ==  null)? null : getDevice().getUuid();

        result = prime * result + ((subId == null) ? 0 : subId.hashCode());
        result = prime * result + ((sid == null) ? 0 : sid.hashCode());
        result = prime * result + ((devUuid == null) ? 0 : devUuid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return reply + " : " + ProtocolUtils.describeDevice(device) + " : " + publisher;
    }
}
