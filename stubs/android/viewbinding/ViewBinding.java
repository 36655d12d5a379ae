/*
 * Stand-in for android.viewbinding.ViewBinding (the view-binding runtime, not served by any
 * registry reached here): the one member generated bindings implement.
 */
package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
