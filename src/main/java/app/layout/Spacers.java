package app.layout;

import app.profile.ProfileScreenKt;

/** The spacer (ProfileScreenKt.spacer) under the name the collection cells use. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(I.o_2 composer, U.m_2 modifier) {
        ProfileScreenKt.spacer(composer, modifier);
    }
}
