// Stands for androidx.navigation.internal.NavControllerImpl (minified), the part of the
// NavController that navigates: l(route, options) = navigate(route, options); a(destination, args,
// entry, entries) = addEntryToBackStack, handed on as a navigation to that destination;
// f = the back queue as it stood when wrapped, s = the navigator provider.
package v1;

import android.os.Bundle;

import androidx.navigation.NavController;

import java.util.List;


public class g {
    public final NavController real;
    public final collections.ArrayDeque<Object> f;
    public final navigation.NavigatorProvider s;

    public g(NavController real) {
        this.real = real;
        this.f = new collections.ArrayDeque<Object>(real.getCurrentBackStack().getValue());
        this.s = new navigation.NavigatorProvider(real.getNavigatorProvider());
    }

    public final void l(String route, s1.u_2 options) {
        real.navigate(route, options == null ? null : options.toReal());
    }

    public final void a(s1.n_2 destination, Bundle arguments, s1.d_2 entry, List entries) {
        real.navigate(destination.real.getId(), arguments);
    }
}
