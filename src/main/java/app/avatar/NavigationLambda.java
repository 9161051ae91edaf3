/*
 * No-argument action whose behaviour depends on kind. Kinds 0 and 1 pass y_2.s the coroutine scope
 * together with either a BuyItemTask or an EquipItem call for an item and the services. Kind 2
 * hands a target route to a router unless it equals the current route. The three Object fields are
 * cast per kind to the values the caller placed in them.
 */
package app.avatar;

import T2.y_2;

import com.melnevio.core.collection.Item;

import app.collection.ui.EquipItemKt;

import s1.r_2;

import kotlin.Unit;
import functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.navigation.AppContainer;

public final class NavigationLambda implements Function0 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                y_2.s((CoroutineScope) this.first, null, null, new BuyItemTask((AppContainer) this.second, (Item) this.third, null), 3);
                return Unit.INSTANCE;
            case 1:
                // The lambda ignores its scope argument, forwards the continuation it receives and
                // returns EquipItem's result.
                y_2.s((CoroutineScope) this.first, null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> EquipItemKt.EquipItem((AppContainer) this.second, (Item) this.third, (kotlin.coroutines.Continuation) continuation), 3);
                return Unit.INSTANCE;
            default:
                String currentRoute = (String) this.first;
                String route = (String) this.second;
                // Intrinsics.areEqual is null-safe, so equal routes, including two nulls, end the
                // action without reaching the controller.
                if (!Intrinsics.areEqual(currentRoute, route)) {
                    P2.j_2 navOptionsBuilder = new P2.j_2(7);
                    r_2 router = (r_2) this.third;
                    router.getClass();
                    Intrinsics.checkNotNullParameter(route, "route");
                    v1.g navController = router.b;
                    navController.getClass();
                    // The options built from P2.j_2(7) are passed through k2.c_2.m and then go
                    // with the route to the controller held in router.b.
                    navController.l(route, k2.c_2.m(navOptionsBuilder));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments fill first, second and third in that order, with kind last. Kinds 0 and 1 expect
     * the scope, the services and the item. Kind 2 expects the current route, the target route and
     * the router.
     */
    public NavigationLambda(Object obj, Object obj1, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj1;
        this.third = obj2;
    }
}
