/*
 * Callback that receives the position of the chosen list item.
 */
package app.ui.list;

public interface OnItemSelectListener {

    void onItemSelected(int pos);
}
