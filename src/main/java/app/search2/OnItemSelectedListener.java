/*
 * Single-method callback contract receiving a SearchDialog and a Titled item.
 */
package app.search2;

public interface OnItemSelectedListener<T> {
    void onItemSelected(SearchDialog searchDialog, Titled titled);
}
