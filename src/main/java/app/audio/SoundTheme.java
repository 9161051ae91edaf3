package app.audio;

import java.util.List;

/** The sound packs for moves and captures; id is the catalog item that selects each. */
public enum SoundTheme {
    WOOD("snd_wood"),
    BUBBLE("snd_bubble"),
    CHIME("snd_chime");

    public static final List<SoundTheme> PACKS = List.of(values());

    public final String id;

    SoundTheme(String id) {
        this.id = id;
    }
}
