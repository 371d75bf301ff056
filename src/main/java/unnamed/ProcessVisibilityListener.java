/*
 * Single-method callback, so a lambda or method reference can serve as a listener.
 */
package unnamed;

public interface ProcessVisibilityListener {

    /**
     * @param visible 是否可见（前台）
     */
    void onProcessVisibilityChanged(boolean visible);
}
