/*
 * Contract for SearchDialog items: each supplies one title string.
 */
package app.search2;

public interface Titled {
    String getTitle();
}
