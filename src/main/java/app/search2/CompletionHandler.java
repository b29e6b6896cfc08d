package app.search2;

/**
 * The host of a search dialog's filter: SearchDialog builds its filter with it, and the filter
 * publishes its results through it.
 */
public interface CompletionHandler<T> {
}
