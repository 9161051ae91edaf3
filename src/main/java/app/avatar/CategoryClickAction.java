package app.avatar;

import androidx.compose.runtime.MutableState;

/** ItemSelectionLambda under the name the category chips use (kind 1: select a category, clear the preview). */
public final class CategoryClickAction extends ItemSelectionLambda {
    public CategoryClickAction(int i, MutableState state, MutableState context, Object item) {
        super(i, state, context, item);
    }
}
