/*
 * Stand-in for PermissionsDispatcher's annotation (org.permissionsdispatcher), which no registry
 * reached here serves. Marks a class whose permission requests go through a dispatcher class;
 * the project writes its dispatchers by hand (StartupPermissions, CardDevicePermissions).
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
