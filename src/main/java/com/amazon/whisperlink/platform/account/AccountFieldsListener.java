/*
 * Callback contract through which a platform component receives a new account hint and friendly
 * name together.
 */
package com.amazon.whisperlink.platform.account;

import com.amazon.whisperlink.platform.PlatformComponent;

public interface AccountFieldsListener extends PlatformComponent {

    class AccountFields {
        public String accountHint;
        public String friendlyName;
    }

    void onAccountChanged(AccountFields accountFields);
}
