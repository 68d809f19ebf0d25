package Samsung.ApiVersion;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/** The fact category list: a SidCanvasList that also gives the text of an item. */
public class SidTopicLST extends SidCanvasList {

    public SidTopicLST(MIDlet midlet, String title, String items[], Image images[]) {
        super(midlet, title, items, images);
    }

    public String getListItem(int index) {
        return items[index];
    }
}
