/*
 * Draws a list screen: the centred title in the first row, then one row per item with its optional
 * image on the left and its text beside it. A key press moves the selection one row, and every
 * press repaints the screen. getSelectedIndex() lets the caller act on the chosen row.
 */
package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * A canvas list: the title, then each item with its image, the selected item highlighted. UP and
 * DOWN move the selection within the items.
 */
public class SidCanvasList extends Canvas {

    protected String items[];
    private Image images[];
    /**
     * Starts at 0, the first item, and stays between 0 and items.length - 1.
     */
    private int selectedIndex;

    public SidCanvasList(MIDlet midlet, String title, String items[], Image images[]) {
        setTitle(title);
        this.items = items;
        this.images = images;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        // The selection stops at both ends rather than wrapping round.
        if (action == UP && selectedIndex > 0) {
            selectedIndex--;
        } else if (action == DOWN && selectedIndex < items.length - 1) {
            selectedIndex++;
        }
        repaint();
    }

    protected void paint(Graphics g) {
        int width = getWidth();
        // Example: with a 12-pixel font, each row is 16 pixels high. Row 0 holds the title, so
        // item 0 starts at y=16 and item 2 at y=48.
        int rowHeight = Font.getDefaultFont().getHeight() + 4;
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, getHeight());
        g.setColor(0x000000);
        g.drawString(getTitle(), width / 2, 2, Graphics.HCENTER | Graphics.TOP);
        for (int i = 0; i < items.length; i++) {
            int y = (i + 1) * rowHeight;
            int x = 2;
            g.setColor(0x000000);
            if (i == selectedIndex) {
                g.setColor(0x3366CC);
                g.fillRect(0, y, width, rowHeight);
                g.setColor(0xFFFFFF);
            }
            // images must have at least as many entries as items. A null entry leaves the text at
            // the margin.
            if (images[i] != null) {
                g.drawImage(images[i], x, y + rowHeight / 2, Graphics.LEFT | Graphics.VCENTER);
                // The text moves right past the image plus a 4-pixel gap.
                x += images[i].getWidth() + 4;
            }
            g.drawString(items[i], x, y + 2, Graphics.LEFT | Graphics.TOP);
        }
    }
}
