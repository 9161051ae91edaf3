package app.collection.ui;

import androidx.compose.runtime.Composer;

/** The localized item name (CollectionUiKt.kt's itemName) under the name the avatar editor uses. */
public final class ItemNamesKt {
    private ItemNamesKt() {
    }

    public static String itemDisplayName(String id, Composer composer) {
        return CollectionUiKtKt.itemName(id, composer, 0);
    }
}
