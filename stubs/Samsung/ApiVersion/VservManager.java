/*
 * Stand-in for the ad SDK that VQuotation calls. It shows no ad: showAtStart() hands straight on
 * to the app and showAtEnd() ends the MIDlet.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    /** True once the start ad is over. */
    public static boolean startMainApp = false;
    private MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        ((VQuotation) midlet).constructorMainApp();
        ((VQuotation) midlet).startApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
