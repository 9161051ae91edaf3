/*
 * Static forwarders: each method passes its arguments to one CollectionUiKtKt function, and the
 * two label lookups supply 0 as that function's third argument.
 */
package app.collection.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.melnevio.core.collection.Category;
import com.melnevio.core.collection.Item;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The collection screen's composables (CollectionUiKt.kt, facade CollectionUiKtKt) under the names the
 * Java screens call them by.
 */
public final class CollectionUiKt {
    /** The categories offered as chips on the collection tab. */
    public static final List categories = CollectionUiKtKt.getCollectionCategories();

    /**
     * Only static members are used, so the constructor is private.
     */
    private CollectionUiKt() {
    }

    /**
     * CollectionTab draws the collection screen; onAvatar and the changed bits pass through
     * unchanged.
     */
    public static void CollectionScreen(Function0 onAvatar, Composer composer, int changed) {
        CollectionUiKtKt.CollectionTab(onAvatar, composer, changed);
    }

    public static String categoryLabel(Category category, Composer composer) {
        return CollectionUiKtKt.categoryLabel(category, composer, 0);
    }

    public static String itemLabel(String id, Composer composer) {
        return CollectionUiKtKt.itemName(id, composer, 0);
    }

    public static void ItemPreview(Item item, Modifier modifier, Map equipped, Composer composer, int changed, int defaults) {
        CollectionUiKtKt.ItemPreview(item, modifier, equipped, composer, changed, defaults);
    }

    /**
     * Draws through the same ItemPreview function as the method above, so a card and a preview
     * render alike.
     */
    public static void itemCard(Item item, Modifier modifier, Map equipped, Composer composer, int changed, int defaults) {
        CollectionUiKtKt.ItemPreview(item, modifier, equipped, composer, changed, defaults);
    }

    /**
     * Forwards to PriceTag with the caller's changed bits.
     */
    public static void ItemPrice(Item item, Composer composer, int changed) {
        CollectionUiKtKt.PriceTag(item, composer, changed);
    }
}
