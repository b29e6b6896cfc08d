package app.selection;

/**
 * The role RecyclerPositionTracker is handed out under (it records the first and last visible
 * positions of each page shown); callers use the tracker's own members.
 */
public interface ResultHandler {
}
