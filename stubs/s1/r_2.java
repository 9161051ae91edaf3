// Stands for androidx.navigation.NavHostController (minified). Wraps the real controller that the
// root content remembers: a = its context, b = its implementation part (v1.g), f/g = the back
// callback and whether it may be enabled; b() = popBackStack(), static a(nav, route) = navigate(route).
package s1;

import androidx.navigation.NavHostController;

public class r_2 {
    public final NavHostController real;
    public final android.content.Context a;
    public final v1.g b;
    public final c.u_2 f = new c.u_2();
    public boolean g = true;

    public r_2(NavHostController real) {
        this.real = real;
        this.a = real.getContext();
        this.b = new v1.g(real);
    }

    public final boolean b() {
        return real.popBackStack();
    }

    public static void a(r_2 navigator, String route) {
        navigator.real.navigate(route);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
