package Samsung.ApiVersion;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Shows the title, if any, and each string of text as a paragraph, word-wrapped to the screen
 * width. UP and DOWN scroll by a line when the text is taller than the screen.
 */
public class TextCanvas extends Canvas {

    protected String text[];
    protected int scroll;
    private Font font = Font.getDefaultFont();

    public TextCanvas(SidCanvasList list, String text[]) {
        this.text = text;
    }

    /** The screen's lines: the title, then the paragraphs wrapped, a blank line between them. */
    Vector lines() {
        Vector lines = new Vector();
        if (getTitle() != null) {
            lines.addElement(getTitle());
            lines.addElement("");
        }
        for (int i = 0; i < text.length; i++) {
            if (i > 0) {
                lines.addElement("");
            }
            String rest = text[i].trim();
            while (rest.length() > 0) {
                // the longest start of rest that fits, ending before a space where there is one
                int end = rest.length();
                while (end > 1 && font.stringWidth(rest.substring(0, end)) > getWidth() - 4) {
                    int space = rest.lastIndexOf(' ', end - 1);
                    end = space > 0 ? space : end - 1;
                }
                lines.addElement(rest.substring(0, end));
                rest = rest.substring(end).trim();
            }
        }
        return lines;
    }

    int visibleLines() {
        return getHeight() / font.getHeight();
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == DOWN && scroll + visibleLines() < lines().size()) {
            scroll++;
        } else if (action == UP && scroll > 0) {
            scroll--;
        }
        repaint();
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        g.setFont(font);
        Vector lines = lines();
        for (int i = scroll; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), 2, (i - scroll) * font.getHeight(), Graphics.LEFT | Graphics.TOP);
        }
    }
}
