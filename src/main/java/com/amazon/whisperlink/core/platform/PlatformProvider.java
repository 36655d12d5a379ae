/*
 * Marks a platform component that provides the token store and the storage for authentication
 * data.
 */
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.platform.AuthDataStorage;
import com.amazon.whisperlink.platform.PlatformComponent;
import com.amazon.whisperlink.platform.TokenStore;

public abstract interface PlatformProvider extends PlatformComponent
{
  public abstract TokenStore getTokenStore();

  public abstract AuthDataStorage getAuthDataStorage();
}
