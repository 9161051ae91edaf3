// kotlin.jvm.internal.ArrayIterator family under its minified name (an R8-merged iterator class;
// kind 7 walks an Iterable such as EnumEntries).
package H2;

import java.util.Iterator;

public final class b_2 implements Iterator<Object> {
    public final int kind;
    private final Iterator<?> source;

    public b_2(int kind, Iterable<?> source) {
        this.kind = kind;
        this.source = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
