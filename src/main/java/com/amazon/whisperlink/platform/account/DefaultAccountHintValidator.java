/*
 * Validator that accepts every account hint, including null, without inspecting it.
 */
package com.amazon.whisperlink.platform.account;

public class DefaultAccountHintValidator implements AccountHintValidator {
    @Override
    public boolean isAccountHintAllowed(String userName) {
        return true;
    }
}
