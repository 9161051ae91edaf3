package app.avatar;

import androidx.compose.runtime.MutableState;

import app.navigation.AppContainer;

import com.melnevio.core.collection.Item;

/** ItemSelectionLambda under the name the item cards use (kind 0: pick a part; kind 2: select and preview). */
public final class ItemCardActions extends ItemSelectionLambda {
    public ItemCardActions(int i, MutableState state, MutableState context, Object item) {
        super(i, state, context, item);
    }

    public ItemCardActions(Item item, AppContainer services, MutableState state) {
        super(item, services, state);
    }
}
