package app.focus;

/**
 * Every pending list and callback stays null until assigned, and attached starts false.
 */
public final class PuzzleFlags {
    public boolean attached;
    public NodeList drawPending;
    public NodeList focusPending;
    public NodeList hintPending;
    public NodeList insertPending;
    public NodeList layoutPending;
    public UnitFunction onAttach;
    public UnitFunction onDetach;
    public NodeList removePending;
    public NodeList resumePending;
    public NodeList timerPending;
}
