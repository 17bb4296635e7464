/*
 * Holds a set of image buttons for a menu driven by touch and keys. Items are first queued with
 * add into parallel Vectors, then build copies them into fixed arrays that setImages, paint and
 * handleKey use, so build must run before any of those. Input only records state; the item under
 * the touch or focus is worked out during paint, which stores its name for getSelectedName, so a
 * press is resolved only after a repaint.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ButtonMenu {
    // --- Runtime arrays ---
    private String[] names;        // Menu item names
    private int[] itemIds;         // Menu item IDs
    private Image[] normalImages;  // Drawn while the item is touched or key-focused
    private Image[] focusImages;   // Drawn otherwise
    private int[] xs, ys;          // Coordinates for each menu item
    private int touchX, touchY;     // Last touched coordinates

    // --- Selection State ---
    private String selectedName = "N/A"; // Item name under touch or key focus at last paint
    /**
     * Compared against itemIds in paint; -1 means no key focus, and handleKey cycles it through 0
     * to names.length - 1.
     */
    private int selectedIndex = -1;      // Key-focused item id

    // --- Temporary storage during build ---
    private Vector labels;
    private Vector ids; // stored as String
    private Vector normalImageList;
    private Vector focusImageList;
    private Vector xList; // stored as String
    private Vector yList; // stored as String

    public ButtonMenu() {
        labels = new Vector();
        ids = new Vector();
        normalImageList = new Vector();
        focusImageList = new Vector();
        xList = new Vector();
        yList = new Vector();
    }

    /**
     * Appends to all six lists in step, so they keep equal sizes and index i in each describes the
     * same item; ids and coordinates are stored as strings and parsed back in build.
     */
    public final void add(String name, int id, Image normalImg, Image focusImg, int x, int y) {
        labels.addElement(name);
        ids.addElement(String.valueOf(id));
        normalImageList.addElement(normalImg);
        focusImageList.addElement(focusImg);
        xList.addElement(String.valueOf(x));
        yList.addElement(String.valueOf(y));
    }
	/**
	 * Empties the queued lists only; the arrays from the last build stay in use until build runs
	 * again.
	 */
	public final void clear() {
        labels.removeAllElements();
        ids.removeAllElements();
        normalImageList.removeAllElements();
        focusImageList.removeAllElements();
        xList.removeAllElements();
        yList.removeAllElements();
    }
    /**
     * Replaces images in the built arrays for every item whose name matches ignoring case; a later
     * build copies from the lists again and drops these changes.
     */
    public final void setImages(String target, Image newNormal, Image newFocus) {
        for (int i = 0; i < names.length; i++) {
            if (target.equalsIgnoreCase(names[i])) {
                normalImages[i] = newNormal;
                focusImages[i] = newFocus;
            }
        }
    }
    public final void build() {
        // Returns without touching the arrays when nothing has been queued, leaving any earlier
        // build in place.
        if (!(labels.size() != 0 && normalImageList.size() != 0 && focusImageList.size() != 0
                || xList.size() != 0 && yList.size() != 0)) {
            return;
        }

        names = new String[labels.size()];
        itemIds = new int[ids.size()];
        normalImages = new Image[normalImageList.size()];
        focusImages = new Image[focusImageList.size()];
        xs = new int[xList.size()];
        ys = new int[yList.size()];

        for (int i = 0; i < labels.size(); i++) {
            names[i] = (String) labels.elementAt(i);
            itemIds[i] = Integer.parseInt(ids.elementAt(i).toString());
            normalImages[i] = (Image) normalImageList.elementAt(i);
            focusImages[i] = (Image) focusImageList.elementAt(i);
            xs[i] = Integer.parseInt(xList.elementAt(i).toString());
            ys[i] = Integer.parseInt(yList.elementAt(i).toString());
        }
    }

    public final void paint(Graphics g) {
          // Key focus is checked before touch for each item. When several items match,
          // selectedName ends with the last one; when none match it keeps its earlier value.
          for (int i = 0; i < names.length; ++i) {
            if (selectedIndex == itemIds[i]) {
                selectedName = names[i];
                g.drawImage(normalImages[i], xs[i], ys[i], Graphics.VCENTER | Graphics.HCENTER);
            } else if (touchX > xs[i] - (normalImages[i].getWidth() / 2) - 8 &&
                       touchX < xs[i] + (normalImages[i].getWidth() / 2) + 10 &&
                       touchY > ys[i] - (normalImages[i].getHeight() / 2) - 8 &&
                       touchY < ys[i] + (normalImages[i].getHeight() / 2) + 10) {
                // The hit box is the image bounds widened by 8 px left and top and 10 px right and
                // bottom: an image 40 wide centred at x 120 accepts touchX from 93 to 149.
                selectedName = names[i];
                g.drawImage(normalImages[i], xs[i], ys[i], Graphics.VCENTER | Graphics.HCENTER);
            } else {
                g.drawImage(focusImages[i], xs[i], ys[i], Graphics.VCENTER | Graphics.HCENTER);
            }
        }
    }
	/**
	 * Drops key focus and the last selection so the touched point alone decides the next paint.
	 */
	public final void setTouch(int x, int y) {
        selectedIndex = -1;
        selectedName = "N/A";
        touchX = x;
        touchY = y;
    }

    public final void clearSelection() {
        selectedIndex = -1;
        selectedName = "N/A";
    }

    public final void clearTouch() {
        selectedIndex = -1;
        touchX = -1;
        touchY = -1;
        selectedName = "N/A";
    }

    /**
     * Key code -1 moves focus up and -2 down, wrapping at both ends; other codes change nothing.
     * With 4 items and no focus, UP gives -2, which wraps to 3, and DOWN gives 0.
     */
    public final void handleKey(int keyCode) {
        System.out.println("key pressed called >>>>>>>>>>>");
        if (keyCode == -1) { // UP
            selectedIndex--;
            if (selectedIndex < 0) selectedIndex = names.length - 1;
        } else if (keyCode == -2) { // DOWN
            selectedIndex++;
            if (selectedIndex >= names.length) selectedIndex = 0;
        }
    }

    public final String getSelectedName() {
        return selectedName;
    }
}
