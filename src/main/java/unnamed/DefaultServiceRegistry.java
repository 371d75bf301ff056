/*
 * obtain makes services by reflective class-name lookup, and get caches what it makes under each
 * name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Service names are class names; a name that is no Service class gives null.
 */
public class DefaultServiceRegistry implements ServiceRegistry {

    private final Map<String, Service> services = new HashMap<>();

    @Override
    public Service obtain(String serviceName) {
        try {
            // Needs an accessible no-argument constructor. "java.lang.String" loads and constructs
            // but is not a Service, so null comes back.
            Object service = Class.forName(serviceName).newInstance();
            return service instanceof Service ? (Service) service : null;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            return null;
        }
    }

    @Override
    public Service get(String serviceName) {
        Service service = services.get(serviceName);
        // Null results are not stored, so an unknown name repeats the reflective attempt on every
        // get.
        if (service == null) {
            service = obtain(serviceName);
            if (service != null) {
                services.put(serviceName, service);
            }
        }
        return service;
    }
}
