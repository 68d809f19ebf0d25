/*
 * Starts VQuotation in MicroEmulator's headless mode and checks each screen transition. Each test
 * starts at the main menu. press() fires a command by label, key() sends game keys and waits for
 * them to be handled, and await() polls until a screen of the expected class is current.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.*;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Drives the MIDlet in MicroEmulator's headless mode, as the emulator's keys do. */
public class VQuotationTest {

    private VQuotation midlet;
    private DisplayAccess display;

    @Before
    public void startAsAPhoneWould() throws Exception {
        // each start is a new phone VM, where the static flags begin cleared
        VservManager.startMainApp = false;
        VQuotation.isStartInstanceRunning = false;
        VQuotation.isEndInstanceRunning = false;
        // The system class loader makes the MIDlet use the same static fields this test resets.
        Headless.main(new String[]{"--appclassloader", "system", "Samsung.ApiVersion.VQuotation"});
        midlet = (VQuotation) MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        await(SidCanvasList.class);
    }

    private Displayable await(Class type) throws InterruptedException {
        // Polls every 100 ms, up to 100 times (about ten seconds). The class must match exactly,
        // so a SidTopicLST does not satisfy a wait for SidCanvasList.
        for (int i = 0; i < 100 && (display.getCurrent() == null || display.getCurrent().getClass() != type); i++) {
            Thread.sleep(100);
        }
        assertSame(type, display.getCurrent().getClass());
        return display.getCurrent();
    }

    private void press(String label) {
        // Finds the first command on the current screen with this label and calls its handler on
        // the test thread.
        Object[] commands = display.getCurrentUI().getCommandsUI().toArray();
        for (int i = 0; i < commands.length; i++) {
            Command command = ((CommandUI) commands[i]).getCommand();
            if (command.getLabel().equals(label)) {
                display.commandAction(command, display.getCurrent());
                return;
            }
        }
        fail("no command " + label + " on " + display.getCurrent());
    }

    /** Presses a key as the emulator does, and waits until its queued events have run. */
    private void key(int gameAction, int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // Each game action is turned into this canvas's own key code, as a device key would
            // be.
            display.keyPressed(((Canvas) display.getCurrent()).getKeyCode(gameAction));
        }
        CountDownLatch handled = new CountDownLatch(1);
        // callSerially runs after the events already queued, so the countdown shows every press
        // has been handled.
        display.getDisplay().callSerially(handled::countDown);
        assertTrue(handled.await(5, TimeUnit.SECONDS));
    }

    private TextCanvas openFromMainMenu(int index) throws InterruptedException {
        // The selection starts at 0, so index presses of DOWN select that item.
        key(Canvas.DOWN, index);
        press("Next");
        return (TextCanvas) await(TextCanvas.class);
    }

    @Test
    public void startShowsTheMainMenuAndDownMovesWithinItsItems() throws Exception {
        SidCanvasList menu = (SidCanvasList) display.getCurrent();
        assertEquals("Asthma", menu.getTitle());
        assertArrayEquals(new String[]{"Begining", "Information", "Conditions", "Quit"}, menu.items);
        for (int i = 0; i < 4; i++) {
            assertNotNull(midlet.images[i]);
        }
        // Both ends hold: UP at the first item stays at 0, and five presses of DOWN over four
        // items stop at 3.
        key(Canvas.UP, 1);
        assertEquals(0, menu.getSelectedIndex());
        key(Canvas.DOWN, 5);
        assertEquals(3, menu.getSelectedIndex());
    }

    @Test
    public void prevRunsStartAgainThroughTheSplashWithoutHoldingTheKeys() throws Exception {
        Displayable menu = display.getCurrent();
        CountDownLatch handled = new CountDownLatch(1);
        // Prev runs inside the serial queue. The countdown queued after it must run within a
        // second, so the handler cannot wait out the splash.
        display.getDisplay().callSerially(() -> press("Prev"));
        display.getDisplay().callSerially(handled::countDown);
        assertTrue(handled.await(1, TimeUnit.SECONDS));
        await(SplashScreen.class);
        // The restart shows the same menu object again.
        assertSame(menu, await(SidCanvasList.class));
    }

    @Test
    public void beginingLeadsToTheAsthmaAnswersAndBack() throws Exception {
        Vector pack = new Vector();
        // Reads the entries the answer screen is expected to page through.
        new Helper().builder("Asthma.txt", pack);
        press("Next");
        SidTopicLST categories = (SidTopicLST) await(SidTopicLST.class);
        assertEquals("Select Fact Category", categories.getTitle());
        assertEquals("Asthma", categories.getListItem(0));
        // Opened twice to show that Back then Next gives the same entries, with none added twice.
        for (int visit = 0; visit < 2; visit++) {
            press("Next");
            TextCanvas2 answers = (TextCanvas2) await(TextCanvas2.class);
            assertEquals("Asthma", answers.getTitle());
            assertEquals(pack, midlet.questionVector);
            // LEFT on the first entry stays there. Pressing RIGHT as many times as there are
            // entries stops at the last one.
            key(Canvas.LEFT, 1);
            assertEquals(pack.elementAt(0), answers.text[0]);
            key(Canvas.RIGHT, 1);
            assertEquals(pack.elementAt(1), answers.text[0]);
            key(Canvas.RIGHT, pack.size());
            assertEquals(pack.lastElement(), answers.text[0]);
            press("Back");
            assertSame(categories, await(SidTopicLST.class));
        }
    }

    @Test
    public void answerScreenWithNoEntriesShowsOnlyItsTitle() {
        // With no entries, show(0) changes nothing, so lines() holds only the title and the blank
        // line after it.
        TextCanvas2 answers = new TextCanvas2(midlet, new Vector(), 0, "Asthma");
        answers.keyPressed(answers.getKeyCode(Canvas.RIGHT));
        answers.keyPressed(answers.getKeyCode(Canvas.LEFT));
        assertEquals(2, answers.lines().size());
    }

    @Test
    public void prevOnTheCategoryListReturnsToTheMainMenu() throws Exception {
        Displayable menu = display.getCurrent();
        press("Next");
        await(SidTopicLST.class);
        press("Prev");
        assertSame(menu, await(SidCanvasList.class));
    }

    @Test
    public void helperLeavesTheVectorAsItWasWhenTheResourceIsMissing() {
        Vector v = new Vector();
        v.addElement("kept");
        // The missing resource adds nothing, so only "kept" remains.
        new Helper().builder("NoSuchPack.txt", v);
        assertEquals(1, v.size());
    }

    @Test
    public void informationShowsItsParagraphsAndOkReturns() throws Exception {
        TextCanvas info = openFromMainMenu(1);
        assertEquals(3, info.text.length);
        String shown = "";
        for (Object line : info.lines()) {
            // Each wrapped line must fit in the width minus the 4-pixel margin that lines() wraps
            // to.
            assertTrue(line + " is wider than the screen", Font.getDefaultFont().stringWidth((String) line) <= info.getWidth() - 4);
            shown += line;
        }
        // Spaces are ignored because wrapping trims them where a line breaks.
        assertEquals(String.join("", info.text).replace(" ", ""), shown.replace(" ", ""));
        press("Ok");
        await(SidCanvasList.class);
    }

    @Test
    public void conditionsScrollToTheirLastLineAndOkReturns() throws Exception {
        TextCanvas conditions = openFromMainMenu(2);
        assertEquals(5, conditions.text.length);
        int lines = conditions.lines().size();
        // Pressing five more times than there are lines shows that scrolling stops with the last
        // line on screen. Math.max covers text that fits, where scroll stays 0.
        key(Canvas.DOWN, lines + 5);
        assertEquals(Math.max(0, lines - conditions.visibleLines()), conditions.scroll);
        key(Canvas.UP, lines + 5);
        assertEquals(0, conditions.scroll);
        press("Ok");
        await(SidCanvasList.class);
    }

    @Test
    public void quitWithNoReturnsToTheMainMenu() throws Exception {
        TextCanvas quit = openFromMainMenu(3);
        assertEquals("Do you want to exit the application?", quit.text[0]);
        press("No");
        await(SidCanvasList.class);
        assertSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void quitWithYesEndsTheMidlet() throws Exception {
        openFromMainMenu(3);
        press("Yes");
        // Yes ends the MIDlet, so the emulator no longer reports it as current.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
