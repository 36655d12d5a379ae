/*
 * Platform component that decides whether a given account hint may be accepted.
 */
package com.amazon.whisperlink.platform.account;

import com.amazon.whisperlink.platform.PlatformComponent;

public interface AccountHintValidator extends PlatformComponent {
    boolean isAccountHintAllowed(String accountHint);
}
