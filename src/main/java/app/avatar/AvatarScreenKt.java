package app.avatar;

import java.util.List;

/** The avatar editor's categories (AvatarEditorKt.avatarCategories) under the name the avatar actions read. */
public final class AvatarScreenKt {
    public static final List ITEMS = AvatarEditorKt.avatarCategories;

    private AvatarScreenKt() {
    }
}
