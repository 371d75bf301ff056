/*
 * Registry of listeners told when the process turns visible or hidden.
 */
package unnamed;

public interface IProcessLifecycle {

    void addListener(ProcessVisibilityListener listener);

    void removeListener(ProcessVisibilityListener listener);
}
