/*
 * A MIDlet that shows an ad before the app starts, then a splash screen leading to a four-item
 * main menu. From that menu the user reaches a topic list, a question screen filled from a text
 * resource, information and disclaimer text screens, and an exit prompt. Every screen registers
 * this object as its command listener, so commandAction routes each key press by comparing the
 * command against the fields that initCommand creates. constructorMainApp must run before
 * startMainApp, because it creates the commands, the menu, display, the vectors and the disclaimer
 * form that startMainApp uses.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class VQuotation extends MIDlet implements CommandListener {


    List LST_QA;
    List LST_SCREEN1;           //DEFINE LST FOR SCREEN1
    Command exit;               //DEFINE EXIT CMD
    //COMMAND FOR DIFFERENT SCRENS


    Command back;
    Command ok;
    Command okQA;
    Command ans;
    Command back2;
    Command main;
    Command CMD_NXT_A;
    Command CMD_back_QA;
    private Command CMD_LST_MAIN_OK;
    private Command CMD_LST_MAIN_BACK;
    private Command CMD_EXIT;
    private Command CMD_DESCLAIM_OK;
    private Command CMD_PACK_OK;
    private Command CMD_PACK_BACK;
    private Command CMD_QUES_OK;
    private Command CMD_QUES_BACK;
    private Command Desc_OK;
    private Command Info_OK;
    private Command Exit_OK;
    private Command Exit_NO;
    Display DISP;
    /**
     * Filled by Helper.builder in INIT_QUES_LST and passed to TextCanvas2; it is cleared before
     * each load, so questions from earlier visits do not pile up.
     */
    Vector questionVector;
    Vector answerVector;
    String Tips[];
    Form FRM_ANS;
    Form FRM_DISCLAIM;
    Form FRM_ABOUT;
    Image logo;
    Image IMG_ARROW;
    Image IMG_ABOUT;
    /**
     * The four counters are reset to zero in constructorMainApp.
     */
    int counter1;
    int counter2;
    int tally;
    int count;
    Display display;
    /**
     * Main menu; its selected index, 0 to 3, picks the next screen in initDir_Lst.
     */
    SidCanvasList LST_MAIN1;
    SidTopicLST LST_PACK;
    QuestionLst LST_QUES;
    public VQuotation mInter;
    Image images[];
    Image categoryImages[];
    Display savedDisplay;
    String Title;
    TextCanvas textCanvas;
    /**
     * Set to null in constructorMainApp and assigned nowhere else here, so every TextCanvas built
     * below gets null as its first argument.
     */
    SidCanvasList msc_;
    /**
     * Static ad configuration, rebuilt from scratch before each start or end ad is shown.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Guards that stop a second start or end ad from being launched; no shown code sets them back
     * to false.
     */
    static boolean isStartInstanceRunning = false;
    static boolean isEndInstanceRunning = false;

    /**
     * The splash screen receives LST_MAIN1 and this object. If building it throws, the trace is
     * printed and the current screen stays as it was.
     */
    protected void startMainApp() {
        savedDisplay = display;

        LST_MAIN1.setCommandListener(this);
        FRM_DISCLAIM.setCommandListener(this);
        mInter = this;
        try {
            display.setCurrent(new SplashScreen(display, LST_MAIN1, mInter));  // splash screen is shown before the main list

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    protected void pauseMainApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * Commands are matched by object identity, not by label. For example, Desc_OK and Info_OK are
     * both labelled "Ok" but are separate objects, yet both lead back to the main menu. The checks
     * are separate ifs, but each command equals at most one field, so only one branch acts.
     */
    public void commandAction(Command c, Displayable arg1) {
        if (c == CMD_LST_MAIN_OK) {
            System.out.println("Ok PRESSED");
            System.out.println("index-----" + LST_MAIN1.getSelectedIndex());
            initDir_Lst();

        }
        // Going back from the menu re-enters startApp; once the start ad has finished, that shows
        // the splash screen again.
        if (c == CMD_LST_MAIN_BACK) {
            startApp();

        }
        if (c == CMD_DESCLAIM_OK) {
            display.setCurrent(LST_MAIN1);

        }
        if (c == CMD_PACK_OK) {
            System.out.println("in cmd pack ok");
            INIT_QUES_LST();
        } else if (c == CMD_PACK_BACK) {
            display.setCurrent(LST_MAIN1);

        } else if (c == Desc_OK) {
            display.setCurrent(LST_MAIN1);
        } else if (c == Info_OK) {
            display.setCurrent(LST_MAIN1);
        }

        if (c != CMD_QUES_OK && c == CMD_QUES_BACK) {
            display.setCurrent(LST_PACK);
        }
        // Confirming exit hands control to the ad manager's end ad. The early return keeps a
        // repeated press from starting another one while the flag is set.
        if (c == Exit_OK) {
            vservMidlet = this;
            // Ensures that no other end instance is running
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;
            // put values in hashtable and their respective keys
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90"); // supported screen sizes in format widthxheight
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");
            (new VservManager(vservMidlet, configHashTable)).showAtEnd();
            return;
        }
        if (c == Exit_NO) {
            System.out.println("test");
            display.setCurrent(LST_MAIN1);
        }
    }

    /**
     * The selected index is read again for each check. Indexes 0 to 3 open the topic list,
     * information, disclaimer and exit prompt; no other index changes the screen.
     */
    public void initDir_Lst() {
        if (LST_MAIN1.getSelectedIndex() == 0) {
            interview_Packs();

            Thread myThread = new Thread(new Runnable() {

                public void run() {
                    System.out.println("entered in RUN . . . .");
                }
            });
            myThread.start();
        }

        if (LST_MAIN1.getSelectedIndex() == 1) {
            createInfo();
        }

        if (LST_MAIN1.getSelectedIndex() == 2) {
            System.out.println("entered in Disclaimer");
            createDisclaim();
        }
        if (LST_MAIN1.getSelectedIndex() == 3) {
            createExit();
        }
    }

    /**
     * Asks the platform to open the given URL. If no connection handler exists, the exception is
     * printed and nothing else happens.
     */
    public void urlCall(String Url1) {
        try {
            platformRequest(Url1);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The three lines are copied from the Vector into an array, because TextCanvas takes a String
     * array. Info_OK returns to the main menu.
     */
    public void createInfo() {
        //**************create information screen **************************************
        Vector infoVector = new Vector();
        infoVector.addElement("Find below answers to common questions, validated by doctors. Please note that any decision must be made in consultation with a doctor.");
        infoVector.addElement("This application (Version 1.0) is owned and developed by  Sample Apps Company.");
        infoVector.addElement("For further details, please send your comments/ suggestions on support@sample-apps.example");
        String infoString[] = new String[infoVector.size()];
        for (int i = 0; i < infoVector.size(); i++) {
            infoString[i] = (String) infoVector.elementAt(i);
        }
        TextCanvas infoCanvas = new TextCanvas(msc_, infoString);
        infoCanvas.addCommand(Info_OK);
        infoCanvas.setCommandListener(this);
        display.setCurrent(infoCanvas);
    }

    /**
     * Each element becomes one entry in the array passed to TextCanvas. Desc_OK leads back to the
     * main menu.
     */
    public void createDisclaim() {
        //**************create disclaimer screen **************************************
        Vector disclaimerVector = new Vector();
        disclaimerVector.addElement("Find below answers to common questions, validated by doctors. Please note that any decision must be made in consultation with a doctor.");
        disclaimerVector.addElement("This is a proprietary mobile application product owned and made");
        disclaimerVector.addElement("available by Sample Apps Company ");
        disclaimerVector.addElement("user of this application. For more information please contact on below mentioned email id:");
        disclaimerVector.addElement("support@sample-apps.example");
        String disclaimerString[] = new String[disclaimerVector.size()];
        for (int i = 0; i < disclaimerVector.size(); i++) {
            disclaimerString[i] = (String) disclaimerVector.elementAt(i);
        }
        TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
        disclaimerCanvas.addCommand(Desc_OK);
        disclaimerCanvas.setCommandListener(this);
        display.setCurrent(disclaimerCanvas);

        //**************end of disclaimer screen creation**********************************
    }

    /**
     * "Yes" sends Exit_OK, which starts the end ad, and "No" sends Exit_NO, which returns to the
     * main menu.
     */
    public void createExit() {
        //**************create Exit screen **************************************
        Vector exitVector = new Vector();
        exitVector.addElement("Do you want to exit the application?");
        String exitString[] = new String[exitVector.size()];
        for (int i = 0; i < exitVector.size(); i++) {
            exitString[i] = (String) exitVector.elementAt(i);
        }
        TextCanvas exitCanvas = new TextCanvas(msc_, exitString);
        exitCanvas.addCommand(Exit_OK);
        exitCanvas.addCommand(Exit_NO);
        exitCanvas.setCommandListener(this);
        display.setCurrent(exitCanvas);

        //**************end of exit screen creation**********************************
    }

    /**
     * Only one category, "Asthma", is offered. CreateImage(1) therefore builds a one-slot image
     * array that matches the single item.
     */
    private void interview_Packs() {
        System.out.println("Entered in Fact Packs For Asthma");
        String items[] = {"Asthma"};
        // categoryImages must be rebuilt before SidTopicLST is created, so that it holds one image per
        // item.
        CreateImage(items.length);   // total number of Images in below categoryImages
        // List Fact Packs To be Read
        LST_PACK = new SidTopicLST(this, "Select Fact Category", items, categoryImages);
        LST_PACK.addCommand(CMD_PACK_OK);
        LST_PACK.addCommand(CMD_PACK_BACK);

        LST_PACK.setCommandListener(this);
        LST_PACK_INIT();
    }

    public void LST_PACK_INIT() {
        display.setCurrent(LST_PACK);
    }

    public void LST_MAINMENU() {
        display.setCurrent(LST_MAIN1);
    }

    /**
     * Both vectors are emptied first. Only pack index 0 loads "Asthma.txt" and sets Title; any
     * other index shows an empty question list under the previous Title. For item "Asthma",
     * interviewFile becomes "AsthmaQ.txt", but it is only printed and never loaded.
     */
    public void INIT_QUES_LST() {  // fills questionVector for the selected pack and shows it
        System.out.println("in init ques lst");
        questionVector.removeAllElements();
        answerVector.removeAllElements();
        int index = LST_PACK.getSelectedIndex();
        System.out.println("Indes is----" + index);
        System.out.println("Elemrnt at index-" + LST_PACK.getListItem(index));
        String interviewFile = LST_PACK.getListItem(index) + "Q.txt";
        System.out.println("33333333333" + interviewFile);
        switch (index) {
            case 0:
                Title = "Asthma";
                new Helper().builder("Asthma.txt", questionVector);
                break;

            default:
                break;
        }
        System.out.println("before init answer");
        initAnswer();
    }

    /**
     * Builds the question screen from questionVector, passing 0 and Title. Its back command,
     * CMD_QUES_BACK, returns to LST_PACK.
     */
    public void initAnswer() {
        System.out.println("in init answer");
        TextCanvas2 ANSWER = new TextCanvas2(this, questionVector, 0, Title);
        ANSWER.addCommand(CMD_QUES_BACK);
        ANSWER.setCommandListener(this);
        System.out.println("second step");
        display.setCurrent(ANSWER);
        System.out.println("third step");
    }

    /**
     * Replaces categoryImages with n copies of the same resource. If one load fails, its slot
     * stays null and the loop goes on with the rest.
     */
    public void CreateImage(int n) {
        categoryImages = new Image[n];
        for (int k = 0; k < n; k++) {
            try {
                categoryImages[k] = Image.createImage("/categorylist.png");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run before any screen adds these commands; otherwise addCommand would receive null
     * fields and commandAction would match nothing.
     */
    public void initCommand() {
        CMD_LST_MAIN_OK = new Command("Next", Command.OK, 1);
        CMD_LST_MAIN_BACK = new Command("Prev", Command.BACK, 1);
        CMD_DESCLAIM_OK = new Command("Back", Command.BACK, 1);
        CMD_PACK_OK = new Command("Next", Command.OK, 1);
        CMD_PACK_BACK = new Command("Prev", Command.BACK, 23);
        Desc_OK = new Command("Ok", Command.OK, 2);
        Info_OK = new Command("Ok", Command.OK, 2);
        Exit_OK = new Command("Yes", Command.EXIT, 2);
        Exit_NO = new Command("No", Command.OK, 2);
        CMD_QUES_OK = new Command("Ok", Command.BACK, 1);
        CMD_QUES_BACK = new Command("Back", Command.EXIT, 23);
    }

    /**
     * Pause is forwarded to the app only after the ad manager's startMainApp flag is set, meaning
     * the start ad has finished.
     */
    protected void pauseApp() {
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }

    public void constructorMainApp() {  //Initialization
        counter1 = 0;
        counter2 = 0;
        tally = 0;
        count = 0;
        msc_ = null;
        String items[] = {"Begining", "Information", "Conditions", "Quit"};

        initCommand();

        try {
            // If any createImage throws, the array is never assigned, so images keeps its earlier
            // value, which is null on the first call.
            images = new Image[]{Image.createImage("/menulist.png"), Image.createImage("/menulist.png"), Image.createImage("/menulist.png"), Image.createImage("/menulist.png")};
            Image.createImage("/categorylist.png");
        } catch (Exception e) {
            e.printStackTrace();
        }


        LST_MAIN1 = new SidCanvasList(this, "Asthma", items, images);


        LST_MAIN1.addCommand(CMD_LST_MAIN_OK);
        LST_MAIN1.addCommand(CMD_LST_MAIN_BACK);

        // Fetched here so that startMainApp and the other screen methods can call
        // display.setCurrent later.
        display = Display.getDisplay(this);

        //AS THIS IS A VECTOR IT CAN GROW DYNAMICALLY
        questionVector = new Vector();
        answerVector = new Vector();

        FRM_DISCLAIM = new Form("Conditions");

        FRM_DISCLAIM.addCommand(CMD_DESCLAIM_OK);
    }

    /**
     * There are three cases. If the start ad has finished, the app starts at once. If the ad is
     * already running, nothing is done. Otherwise the ad is configured and shown.
     */
    protected void startApp() {
        // once the start ad has finished, go straight to the main app
        if (VservManager.startMainApp) {
            startMainApp();
            return;
        }

        if (isStartInstanceRunning) {
            return;
        }

        isStartInstanceRunning = true;

        // ad configuration for the start screen
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");
        (new VservManager(this, configHashTable)).showAtStart();
    }
}
