package app.focus;

/**
 * Compose's focus search (OneDimensionalFocusSearchKt / TwoDimensionalFocusSearchKt) as the first
 * argument of a search lambda; the lambda keeps nothing of it. The searches are in FocusHelpers.
 */
public final class FocusSearch {
}
