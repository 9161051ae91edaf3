package app.avatar;

import java.util.List;

/** IndexLambda (a lazy list's content type per index) under the name the collection rows use. */
public final class ListLambda extends IndexLambda {
    public ListLambda(int i, List list) {
        super(i, list);
    }
}
