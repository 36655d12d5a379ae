/*
 * Platform component that picks one service descriptor from a candidate array, with an overload
 * that also takes call options to guide the choice.
 */
package com.amazon.whisperlink.platform.account;

import com.amazon.whisperlink.platform.PlatformComponent;
import com.amazon.whisperlink.services.ServiceDescriptor;
import com.amazon.whisperlink.services.call.ServiceCallOptions;

public interface ServiceResolver extends PlatformComponent {
    ServiceDescriptor resolveService(ServiceDescriptor[] serviceDescriptorArr);

    ServiceDescriptor resolveService(ServiceDescriptor[] serviceDescriptorArr, ServiceCallOptions serviceCallOptions);
}
