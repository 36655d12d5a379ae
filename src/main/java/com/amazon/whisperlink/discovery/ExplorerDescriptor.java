/*
 * An explorer that also exposes a Description through getDescriptor.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.discovery2.Description;

public interface ExplorerDescriptor extends ExplorerBase {

    public Description getDescriptor();
}
