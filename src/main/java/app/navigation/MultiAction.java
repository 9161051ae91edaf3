/*
 * Backs many small callbacks with one Function0: the kind chosen at construction picks the body,
 * and first and second carry its inputs, whose types change per kind. The bodies cover a
 * notification-permission request, starting a coroutine, building an enum descriptor, mapping
 * alternative JSON names, running callbacks in sequence or on a condition, and trimming a
 * navigator's back stack. Most bodies return Unit.a. Kinds 2 and 4 return the descriptor or map
 * they build, so callers of those kinds must use the result.
 */
package app.navigation;

import android.os.Build;

import app.chess.PieceType;
import app.play.LevelUp;
import app.play.PlayChrome;
import app.play.Celebration;
import app.play.TrainerViewModel;
import app.reminder.ReminderManager;

import collections.EmptyMap;

import com.melnevio.app.MelneVioApp;

import compose.ManagedActivityResultLauncher;

import kotlinx.coroutines.CoroutineScope;

import descriptors.SerialDescriptor;

import flow.StateFlowImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import json.Json;
import json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;

import jvm.Intrinsics;

import lang.Unit;

import androidx.navigation.NavBackStackEntry;
import navigation.NavigatorState;

import plugin.EnumDescriptor;
import plugin.EnumSerializer;
import plugin.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Several no-argument lambdas in one class; {@code kind} selects which body runs.
 */
public final class MultiAction implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public MultiAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds kind 10, with first holding the navigator state and second the entry that
     * bounds the pop.
     */
    public MultiAction(NavigatorState state, NavBackStackEntry popUpTo, boolean saveState) {
        this.kind = 10;
        this.first = state;
        this.second = popUpTo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0: {
            // The POST_NOTIFICATIONS request is attempted only on API level 33 and above, and only
            // when J2.a_2.O of the app returns non-zero; otherwise the case just returns Unit.a.
            if (Build.VERSION.SDK_INT >= 33) {
                ReminderManager notifs = (ReminderManager) ((AppContainer) this.first).reminderManager;
                if (Build.VERSION.SDK_INT >= 33) {
                    if (J2.a_2.O((MelneVioApp) notifs.app) != 0) {
                        f.d_2 launcher = ((ManagedActivityResultLauncher) this.second).a.a;
                        Object it;
                        if (launcher != null) {
                            c.k_2 registry = launcher.a;
                            LinkedHashMap map = registry.b;
                            String key = launcher.b;
                            Object requestCodeObj = map.get(key);
                            C1.c_2 contract = launcher.c;
                            // A launcher whose key has no request code in the registry map was
                            // never registered, so the launch is refused with
                            // IllegalStateException.
                            if (requestCodeObj == null) {
                                throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                            }
                            int requestCode = ((Number) requestCodeObj).intValue();
                            ArrayList arrayList = registry.d;
                            // The key is added to registry.d before the call with the request code
                            // and contract. If that call throws, the key is removed again before
                            // the exception is rethrown, so a failed launch leaves no entry
                            // behind.
                            arrayList.add(key);
                            try {
                                registry.b(requestCode, contract);
                            } catch (Exception e) {
                                arrayList.remove(key);
                                throw e;
                            }
                            it = Unit.a;
                        } else {
                            it = null;
                        }
                        // A null launcher leaves it null, which surfaces as the "Launcher has not
                        // been initialized" exception.
                        if (it == null) {
                            throw new IllegalStateException("Launcher has not been initialized");
                        }
                    }
                } else {
                    notifs.getClass();
                }
            }
            return Unit.a;
        }
        case 1: {
            n.c_2 target = (n.c_2) this.second;
            g2.e_2 block = new g2.e_2(target, null);
            T2.y_2.s((CoroutineScope) this.first, null, null, block, 3);
            return Unit.a;
        }
        case 2: {
            EnumSerializer serializer = (EnumSerializer) this.first;
            serializer.getClass();
            Enum[] values = serializer.a;
            int length = values.length;
            String serialName = (String) this.second;
            // One element is added per enum constant, named by name() in array order. For a
            // three-constant enum, the descriptor gets three elements with indexes 0 to 2.
            PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor(serialName, length);
            for (Enum value : values) {
                descriptor.addElement(value.name(), false);
            }
            return descriptor;
        }
        case 3: {
            ((Function0) this.first).invoke();
            ((Function0) this.second).invoke();
            return Unit.a;
        }
        case 4: {
            // Maps every alternative JSON name to its element index, rejecting duplicates.
            Map map = new LinkedHashMap<>();
            Json format = (Json) this.second;
            JsonConfiguration configuration = format.a;
            SerialDescriptor descriptor = (SerialDescriptor) this.first;
            i3.l_2.j(descriptor, format);
            int count = descriptor.getElementsCount();
            for (int i = 0; i < count; i++) {
                Iterable annotations = descriptor.getElementAnnotations(i);
                ArrayList list = new ArrayList<>();
                for (Object annotation : annotations) {
                    if (annotation instanceof JsonNames) {
                        list.add(annotation);
                    }
                }
                // Only an element with exactly one JsonNames annotation contributes; zero or
                // several annotations give null, and the element is skipped.
                JsonNames jsonNames = (JsonNames) (list.size() == 1 ? list.get(0) : null);
                if (jsonNames != null) {
                    String[] names = jsonNames.names();
                    if (names != null) {
                        for (String name : names) {
                            String entity;
                            // The error text says "enum value" when the descriptor kind equals
                            // e3.h_2.c, and "property" otherwise.
                            if (Intrinsics.areEqual(descriptor.getKind(), e3.h_2.c)) {
                                entity = "enum value";
                            } else {
                                entity = "property";
                            }
                            // Example: if element 0 lists "id" and element 2 also lists "id", the
                            // map already holds "id" for index 0 when element 2 is reached. The
                            // message then names both elements, and c3.e_2 is thrown.
                            if (map.containsKey(name)) {
                                String message = "The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(i)
                                        + " is already one of the names for " + entity + " "
                                        + descriptor.getElementName(((Number) u2.y_2.u(name, map)).intValue()) + " in " + descriptor;
                                Intrinsics.checkNotNullParameter(message, "message");
                                throw new c3.e_2(message);
                            }
                            map.put(name, i);
                        }
                    }
                }
            }
            // With no alternative names, the shared EmptyMap.d is returned instead of the empty
            // LinkedHashMap.
            return map.isEmpty() ? EmptyMap.d : map;
        }
        case 5: {
            // second runs only for a LevelUp celebration; any other Celebration does nothing.
            if ((Celebration) this.first instanceof LevelUp) {
                ((Function0) this.second).invoke();
            }
            return Unit.a;
        }
        case 6: {
            ((Function0) this.first).invoke();
            ((PlayChrome) this.second).onOpenChest.invoke();
            return Unit.a;
        }
        // The answer is recorded before onRequestReminder runs, so that already sees it.
        case 7: {
            ((TrainerViewModel) this.first).answerReminder(true);
            ((PlayChrome) this.second).onRequestReminder.invoke();
            return Unit.a;
        }
        case 8: {
            ((Function1) this.first).invoke((PieceType) this.second);
            return Unit.a;
        }
        case 9: {
            ((Function1) this.first).invoke(this.second);
            return Unit.a;
        }
        case 10: {
            NavigatorState state = (NavigatorState) this.first;
            NavBackStackEntry popUpTo = (NavBackStackEntry) this.second;
            // Holding the lock on state.a makes reading the back stack and writing the trimmed
            // list one step for any thread using the same lock.
            synchronized (state.a) {
                StateFlowImpl backStack = state.b;
                Iterable value = (Iterable) backStack.getValue();
                // Keeps the entries that lie before the popped one.
                ArrayList list = new ArrayList<>();
                // Example: back stack [A, B, C] with popUpTo B yields [A]. If popUpTo is absent,
                // the loop never breaks and every entry is kept.
                for (Object entry : value) {
                    if (Intrinsics.areEqual((NavBackStackEntry) entry, popUpTo)) {
                        break;
                    }
                    list.add(entry);
                }
                backStack.getClass();
                backStack.i(null, list);
            }
            return Unit.a;
        }
        default: {
            ((t1.p_2) this.first).e((NavBackStackEntry) this.second, false);
            return Unit.a;
        }
        }
    }
}
