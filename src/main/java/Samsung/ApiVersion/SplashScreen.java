/*
 * Shows the app's name centred on a white screen while a background thread waits three seconds and
 * then makes the given next screen current.
 */
package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The first screen: the app's name, until it sets the next screen current by itself after three
 * seconds.
 */
public class SplashScreen extends Canvas implements Runnable {

    private Display display;
    private Displayable next;

    public SplashScreen(Display display, Displayable next, VQuotation midlet) {
        this.display = display;
        this.next = next;
        // The thread starts in the constructor, so the three seconds count from creation, not from
        // first display.
        new Thread(this).start();
    }

    public void run() {
        try {
            // Sleeping here keeps the UI thread free to paint. An interrupt cuts the wait short
            // but still advances.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        display.setCurrent(next);
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        g.drawString("Asthma", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }
}
