/*
 * Callback that receives the list position of an item whose remove action was clicked.
 */
package sketch.digital_age_expo.Screen;

public interface RemoveClickListner {
    void OnRemoveClick(int position);
}
