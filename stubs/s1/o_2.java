// androidx.navigation.NavGraph under its minified name: an s1.n_2 whose i holds its child nodes.
package s1;

import androidx.navigation.NavGraph;

public class o_2 extends n_2 {
    public final app.graphics2.f_2 i;

    public o_2(NavGraph real) {
        super(real);
        this.i = new app.graphics2.f_2(real);
    }
}
