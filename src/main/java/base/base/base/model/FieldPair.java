/*
 * Pairs a left and a right element as one Element; neither reference changes after construction.
 */
package base.base.base.model;

public final class FieldPair implements Element {
    public final LeftElement first;
    public final RightElement second;

    public FieldPair(LeftElement first, RightElement second) {
        this.first = first;
        this.second = second;
    }
}
