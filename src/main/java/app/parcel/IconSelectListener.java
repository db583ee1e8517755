package app.parcel;

/**
 * Callback that receives the id of a selected item from ItemClickHandler.
 */
public interface IconSelectListener {
    void onSelected(int itemId);
}
