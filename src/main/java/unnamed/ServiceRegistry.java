package unnamed;

public interface ServiceRegistry {

    /**
     * A new instance of the named Service class on each call.
     */
    Service obtain(String serviceName);

    /**
     * The same instance of the named Service class on each call.
     */
    Service get(String serviceName);
}
