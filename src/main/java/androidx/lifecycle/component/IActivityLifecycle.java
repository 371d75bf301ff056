/*
 * Empty marker interface; implementing classes need to provide no methods.
 */
package androidx.lifecycle.component;

public interface IActivityLifecycle {
}
