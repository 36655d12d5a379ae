/*
 * Stand-in for PermissionsDispatcher's annotation (org.permissionsdispatcher), which no registry
 * reached here serves. Marks the method that runs when the user denied the permissions and asked not to be asked again.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnNeverAskAgain {
    String[] value();
}
