package Samsung.ApiVersion;

import java.util.Vector;

/**
 * The answer screen: the title and one entry, wrapped as TextCanvas wraps it. RIGHT and LEFT show
 * the next and the previous entry.
 */
public class TextCanvas2 extends TextCanvas {

    private Vector entries;
    private int index;

    public TextCanvas2(VQuotation midlet, Vector entries, int index, String title) {
        super(null, new String[0]);
        setTitle(title);
        this.entries = entries;
        show(index);
    }

    private void show(int newIndex) {
        if (newIndex >= 0 && newIndex < entries.size()) {
            index = newIndex;
            text = new String[]{(String) entries.elementAt(index)};
            scroll = 0;
        }
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == RIGHT) {
            show(index + 1);
        } else if (action == LEFT) {
            show(index - 1);
        }
        super.keyPressed(keyCode);
    }
}
