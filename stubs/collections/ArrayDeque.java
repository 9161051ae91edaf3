// kotlin.collections.ArrayDeque under an invented name (the navigation controller's back queue).
package collections;

public class ArrayDeque<E> extends java.util.ArrayList<E> {
    public ArrayDeque() {
    }

    public ArrayDeque(java.util.Collection<? extends E> elements) {
        super(elements);
    }
}
