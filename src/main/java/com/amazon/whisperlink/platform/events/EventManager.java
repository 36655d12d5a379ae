/*
 * Keeps a separate set of listeners for each kind of platform event and fans each notification out
 * to the matching set. A listener object goes into every set whose interface it implements, so one
 * object can receive several kinds of event. Each set is a synchronized HashSet: registration
 * locks it briefly, and each notify method holds the set's lock for the whole iteration. A
 * listener that throws is logged and skipped, so the remaining listeners still receive the event.
 */
package com.amazon.whisperlink.platform.events;

import com.amazon.whisperlink.platform.listener.AccountChangeListener;
import com.amazon.whisperlink.platform.listener.CertChangeListener;
import com.amazon.whisperlink.platform.listener.LifecycleListener;
import com.amazon.whisperlink.platform.listener.NameChangeListener;
import com.amazon.whisperlink.platform.listener.NetworkListener;
import com.amazon.whisperlink.platform.listener.PlatformChangeListener;
import com.amazon.whisperlink.platform.listener.PlatformListener;
import com.amazon.whisperlink.platform.listener.RegistrationListener;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.NetworkStateSnapshot;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class EventManager {
    private static final String TAG = "EventManager";
    /**
     * Each set is wrapped by Collections.synchronizedSet, and iterating one needs its monitor
     * held, which every notify method does.
     */
    private final Set<AccountChangeListener> accountChangeListeners;
    private final Set<PlatformChangeListener> changeListeners;
    private final Set<CertChangeListener> certChangeListeners;
    /**
     * Holds RegistrationListener instances, notified by notifyDeviceChanged.
     */
    private final Set<RegistrationListener> deviceListeners;
    private final Set<LifecycleListener> lifecycleListeners;
    private final Set<NameChangeListener> nameChangeListeners;
    private final Set<NetworkListener> networkListeners;

    public EventManager() {
        this.lifecycleListeners = Collections.synchronizedSet(new HashSet<LifecycleListener>());
        this.deviceListeners = Collections.synchronizedSet(new HashSet<RegistrationListener>());
        this.changeListeners = Collections.synchronizedSet(new HashSet<PlatformChangeListener>());
        this.networkListeners = Collections.synchronizedSet(new HashSet<NetworkListener>());
        this.certChangeListeners = Collections.synchronizedSet(new HashSet<CertChangeListener>());
        this.accountChangeListeners = Collections.synchronizedSet(new HashSet<AccountChangeListener>());
        this.nameChangeListeners = Collections.synchronizedSet(new HashSet<NameChangeListener>());
    }

    /**
     * A null listener is logged but then fails every instanceof test, so nothing is added. Because
     * the sets are hash sets, registering the same object twice keeps one entry. An object
     * implementing both NetworkListener and LifecycleListener, for example, lands in both sets.
     */
    public void addListener(PlatformListener platformListener) {
        if (platformListener == null) {
            AppLog.error(TAG, "Cannot register a null listener");
        }
        if (platformListener instanceof LifecycleListener) {
            this.lifecycleListeners.add((LifecycleListener) platformListener);
        }
        if (platformListener instanceof RegistrationListener) {
            this.deviceListeners.add((RegistrationListener) platformListener);
        }
        if (platformListener instanceof PlatformChangeListener) {
            this.changeListeners.add((PlatformChangeListener) platformListener);
        }
        if (platformListener instanceof NetworkListener) {
            this.networkListeners.add((NetworkListener) platformListener);
        }
        if (platformListener instanceof CertChangeListener) {
            this.certChangeListeners.add((CertChangeListener) platformListener);
        }
        if (platformListener instanceof AccountChangeListener) {
            this.accountChangeListeners.add((AccountChangeListener) platformListener);
        }
        if (platformListener instanceof NameChangeListener) {
            this.nameChangeListeners.add((NameChangeListener) platformListener);
        }
    }

    /**
     * Mirrors addListener: the object is removed from each set its interfaces select. Removing
     * null, or an object that was never added, leaves the sets unchanged.
     */
    public void removeListener(PlatformListener platformListener) {
        if (platformListener == null) {
            AppLog.error(TAG, "Cannot deregister a null listener");
        }
        if (platformListener instanceof LifecycleListener) {
            this.lifecycleListeners.remove((LifecycleListener) platformListener);
        }
        if (platformListener instanceof RegistrationListener) {
            this.deviceListeners.remove((RegistrationListener) platformListener);
        }
        if (platformListener instanceof PlatformChangeListener) {
            this.changeListeners.remove((PlatformChangeListener) platformListener);
        }
        if (platformListener instanceof NetworkListener) {
            this.networkListeners.remove((NetworkListener) platformListener);
        }
        if (platformListener instanceof CertChangeListener) {
            this.certChangeListeners.remove((CertChangeListener) platformListener);
        }
        if (platformListener instanceof AccountChangeListener) {
            this.accountChangeListeners.remove((AccountChangeListener) platformListener);
        }
        if (platformListener instanceof NameChangeListener) {
            this.nameChangeListeners.remove((NameChangeListener) platformListener);
        }
    }

    /**
     * Callbacks run on the caller's thread while this set's lock is held, so a slow listener holds
     * up add and remove calls on the network set until the loop ends. Delivery order is HashSet
     * order, not registration order.
     */
    public void notifyNetworkUp() {
        synchronized (this.networkListeners) {
            for (NetworkListener networkListener : this.networkListeners) {
                try {
                    networkListener.onNetworkUp();
                } catch (Exception e) {
                    AppLog.error(TAG, "Exception when calling listener :" + networkListener);
                }
            }
        }
    }

    public void notifyNetworkDown() {
        synchronized (this.networkListeners) {
            for (NetworkListener networkListener : this.networkListeners) {
                try {
                    networkListener.onNetworkDown();
                } catch (Exception e) {
                    AppLog.error(TAG, "Exception when calling listener :" + networkListener);
                }
            }
        }
    }

    /**
     * Same delivery pattern as the network notifications, applied to the lifecycle set.
     */
    public void notifyLifecycleStart() {
        synchronized (this.lifecycleListeners) {
            for (LifecycleListener lifecycleListener : this.lifecycleListeners) {
                try {
                    lifecycleListener.onStart();
                } catch (Exception e) {
                    AppLog.error(TAG, "Exception when calling listener :" + lifecycleListener);
                }
            }
        }
    }

    public void notifyLifecycleStop() {
        synchronized (this.lifecycleListeners) {
            for (LifecycleListener lifecycleListener : this.lifecycleListeners) {
                try {
                    lifecycleListener.onStop();
                } catch (Exception e) {
                    AppLog.error(TAG, "Exception when calling listener :" + lifecycleListener);
                }
            }
        }
    }

    public void notifyDeviceChanged() {
        synchronized (this.deviceListeners) {
            for (RegistrationListener registrationListener : this.deviceListeners) {
                try {
                    registrationListener.onDeviceChanged();
                } catch (Exception e) {
                    AppLog.error(TAG, "Exception when calling listener :" + registrationListener);
                }
            }
        }
    }

    /**
     * The same snapshot object is passed to every listener in turn.
     */
    public void notifyChangeEvent(NetworkStateSnapshot networkStateSnapshot) {
        synchronized (this.changeListeners) {
            for (PlatformChangeListener platformChangeListener : this.changeListeners) {
                try {
                    platformChangeListener.onChange(networkStateSnapshot);
                } catch (Exception e) {
                    AppLog.error(TAG, "Exception when calling listener :" + platformChangeListener);
                }
            }
        }
    }

    /**
     * Unlike the network, lifecycle, device and change notifiers, this one and the account and
     * name notifiers log each delivery at debug level and pass the caught exception to the error
     * log.
     */
    public void notifyCertificateChanged() {
        AppLog.debug(TAG, "Received certificate Changed");
        synchronized (this.certChangeListeners) {
            for (CertChangeListener certChangeListener : this.certChangeListeners) {
                AppLog.debug(TAG, "Firing certificate Changed to :" + certChangeListener);
                try {
                    certChangeListener.onCertificateChanged();
                } catch (Exception e) {
                    AppLog.error(TAG, "Exception when calling CertChangeListener :" + certChangeListener, e);
                }
            }
        }
    }

    /**
     * No account data travels with the event, so listeners have to read the current account state
     * from elsewhere.
     */
    public void notifyAccountChanged() {
        AppLog.debug(TAG, "Received account Changed");
        synchronized (this.accountChangeListeners) {
            for (AccountChangeListener accountChangeListener : this.accountChangeListeners) {
                AppLog.debug(TAG, "Firing account Changed to :" + accountChangeListener);
                try {
                    accountChangeListener.onAccountChanged();
                } catch (Exception e) {
                    AppLog.error(TAG, "Exception when calling AccountChangeListenr :" + accountChangeListener, e);
                }
            }
        }
    }

    /**
     * Same pattern as the certificate and account notifiers, applied to the name-change set.
     */
    public void notifyNameChanged() {
        AppLog.debug(TAG, "Received name Changed");
        synchronized (this.nameChangeListeners) {
            for (NameChangeListener nameChangeListener : this.nameChangeListeners) {
                AppLog.debug(TAG, "Firing name Changed to :" + nameChangeListener);
                try {
                    nameChangeListener.onNameChanged();
                } catch (Exception e) {
                    AppLog.error(TAG, "Exception when calling NameChangeListenr :" + nameChangeListener, e);
                }
            }
        }
    }
}
