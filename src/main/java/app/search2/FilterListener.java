package app.search2;

/**
 * Told when a search dialog's filter starts and finishes a pass, so the dialog can show progress.
 */
public interface FilterListener {
}
