// Stand-in for Material BottomNavigationView: a row with one clickable item (icon over title) per
// visible item of the menu that the layout names in app:menu. Clicking an item, or
// setSelectedItemId, asks the listener (OnNavigationItemSelectedListener); the item becomes the
// selected one when it answers true, or when there is no listener. Titles changed in the menu
// show once the view is attached.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;
    private int selectedItemId;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        PopupMenu holder = new PopupMenu(context, this);
        holder.inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0));
        // The menu belongs to a PopupMenu, so it takes any number of items, whereas Material's
        // bottom navigation menu throws when given more than five.
        menu = holder.getMenu();
        selectedItemId = menu.size() > 0 ? menu.getItem(0).getItemId() : 0;
        showItems();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
            selectedItemId = itemId;
            showItems();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showItems();
    }

    /** The selected item is drawn opaque, the others faded. */
    private void showItems() {
        removeAllViews();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            if (!item.isVisible()) {
                continue;
            }
            TextView view = new TextView(getContext());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            view.setSelected(item.getItemId() == selectedItemId);
            view.setAlpha(item.getItemId() == selectedItemId ? 1f : 0.6f);
            view.setOnClickListener(clicked -> setSelectedItemId(item.getItemId()));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
