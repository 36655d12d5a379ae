/*
 * Platform component that takes an account hint and exposes an AccountFieldsListener.
 */
package com.amazon.whisperlink.platform.account;

import com.amazon.whisperlink.platform.PlatformComponent;

public interface AccountSource extends PlatformComponent {
    AccountFieldsListener getListener();

    void setAccountHint(String accountHint) throws IllegalArgumentException;
}
