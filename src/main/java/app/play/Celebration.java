package app.play;

/** A full-screen reward moment after an attempt: a starter gift or a level-up. */
public interface Celebration {
}
