/*
 * Renews one subscription with the publishing device. The constructor schedules the first renewal
 * when autoRenew is set, the timer task that createRenewalTask builds calls renew, and renew
 * schedules the next renewal. expirationTime, inherited from SubscriptionRenewer, is updated from
 * each successful reply under this object's lock.
 */
package com.amazon.whisperlink.services.property;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.notification.SubscriptionService;
import com.amazon.whisperlink.notification.SubscriptionReply;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.ServiceLookup;

import java.util.TimerTask;

import org.apache.thrift.TException;

/**
 * Keeps one subscription alive: shortly before it expires the publisher's subscription service is
 * asked to renew it, and the next renewal is timed from the expiration the reply gives.
 */
public class SubscriptionManager extends SubscriptionRenewer {
    private static final String TAG = "SubscriptionManager";
    private final String subscriptionId;
    private final Device publisherDevice;

    public SubscriptionManager(String subscriptionId, long expirationTime, Device publisherDevice, boolean autoRenew) {
        super(subscriptionId, expirationTime, autoRenew);
        this.subscriptionId = subscriptionId;
        this.publisherDevice = publisherDevice;
        if (autoRenew) {
            // Runs only after both fields are set, since the timer task's renew reads them.
            scheduleRenewal();
        }
    }

    @Override
    public TimerTask createRenewalTask() {
        return new TimerTask() {
            @Override
            public void run() {
                renew();
            }
        };
    }

    private void renew() {
        // Each renewal opens a new lookup to the publisher, which the finally block releases on
        // both success and failure.
        Description subscriber = PropertySubscriberUtil.createSubscriberProperties();
        ServiceLookup<SubscriptionService.Iface, SubscriptionService.Client> lookup =
                new ServiceLookup<SubscriptionService.Iface, SubscriptionService.Client>(publisherDevice, subscriber,
                        new SubscriptionService.Client.ClientFactory());
        SubscriptionReply reply = null;
        try {
            reply = lookup.getClient().renewSubscription(subscriptionId);
        } catch (TException e) {
            AppLog.error(TAG, "Failed to renew subscription " + subscriptionId, e);
            // A failed call schedules again with the expiration unchanged, so renewal keeps being
            // attempted.
            scheduleRenewal();
        } finally {
            lookup.release();
        }
        // A reply without an expiration time schedules no further renewal.
        if (reply != null && reply.isSetExpirationTimeInMillis()) {
            synchronized (this) {
                expirationTime = reply.expirationTimeInMillis;
            }
            scheduleRenewal();
        }
    }
}
