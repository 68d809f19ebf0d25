/*
 * Splits a UTF-8 classpath resource into lines and appends each non-empty one to the caller's
 * Vector. Carriage returns are dropped, so CRLF and LF files give the same lines.
 */
package Samsung.ApiVersion;

import java.io.InputStreamReader;
import java.util.Vector;

public class Helper {

    /** Adds each non-empty line of the UTF-8 resource "/" + file to v. */
    public void builder(String file, Vector v) {
        try {
            InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream("/" + file), "UTF-8");
            StringBuffer line = new StringBuffer();
            int c;
            do {
                c = reader.read();
                // End of stream also flushes the last line when there is no final newline. Blank
                // lines are never added.
                if (c == '\n' || c == -1) {
                    if (line.length() > 0) {
                        v.addElement(line.toString());
                    }
                    line.setLength(0);
                } else if (c != '\r') {
                    line.append((char) c);
                }
            } while (c != -1);
            reader.close();
        } catch (Exception e) {
            // A missing resource makes the reader's constructor throw before anything is added.
            e.printStackTrace();
        }
    }
}
