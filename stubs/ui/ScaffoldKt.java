// navigation-compose's private SaveableStateHolder.SaveableStateProvider(content) under an invented name
// (only a restart lambda names it): hands on to the holder's public SaveableStateProvider, in one slot.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.functions.Function2;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void drawScaffold(SaveableStateHolder holder, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(ScaffoldKt.class.getName(), content, composer, 0);
    }
}
