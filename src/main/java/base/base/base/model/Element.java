/*
 * Empty marker interface; implementing classes need to provide no methods.
 */
package base.base.base.model;

public interface Element {
}
