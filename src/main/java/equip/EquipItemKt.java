package equip;

import java.util.List;

/** The collection tab's categories (CollectionUiKt.kt's CollectionCategories) under the name the item actions read. */
public final class EquipItemKt {
    public static final List ITEMS = app.collection.ui.CollectionUiKtKt.getCollectionCategories();

    private EquipItemKt() {
    }
}
