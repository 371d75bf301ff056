/*
 * Empty marker interface; a class must implement it for the service registry to return instances
 * of it.
 */
package unnamed;

public interface Service {
}
