/*
 * Two DescriptionFilter subclasses that fill in the sid, and in one case also the device, when
 * constructed; other filter fields keep their defaults.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.DescriptionFilter;

public class ServiceExceptions {

    public static class DetailedServiceException extends DescriptionFilter {
        public DetailedServiceException(String sid, Device device) {
            this.setSid(sid);
            this.setDevice(device);
        }
    }

    public static class SimpleServiceException extends DescriptionFilter {
        public SimpleServiceException(String sid) {
            this.setSid(sid);
        }
    }
}
