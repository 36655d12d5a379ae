/*
 * Marks a platform component that can hand out the platform manager it belongs to.
 */
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.platform.PlatformComponent;
import com.amazon.whisperlink.platform.PlatformManager;

public abstract interface PlatformAware extends PlatformComponent
{
  public abstract PlatformManager getManager();
}
