package callbacks;

/**
 * Stands for the Compose UI type whose release() two of the minified function references in
 * app.focus.PuzzleWorker (kinds 2 and 3) call; the real type could not be told from the copy.
 */
public interface Releasable {
    void release();
}
