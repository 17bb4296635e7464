package app;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game headless in MicroEmulator, once per JVM, and drives its screens on the
 * display's own event thread, where the host also paints them.
 */
final class Host
{
    interface Action
    {
        void run() throws Exception;
    }

    static StartMidlet midlet;
    static Image image;
    static Graphics g;

    static synchronized StartMidlet start() throws Throwable
    {
        if (midlet == null)
        {
            // The 240x400 device matches the 240x400 image below, so tap coordinates and the
            // pixels read back line up.
            Headless.main(new String[] { "--appclassloader", "system", "--rms", "memory", "--resizableDevice", "240", "400", "app.StartMidlet" });
            midlet = (StartMidlet) MIDletBridge.getCurrentMIDlet();
            // Waits at most 100 x 50 ms, about 5 s, for the splash to give way to the main menu,
            // and goes on without failing if it never does.
            for (int i = 0; i < 100 && !(current() instanceof MainCanvas); i++)
            {
                Thread.sleep(50);
            }
            image = Image.createImage(240, 400);
            g = image.getGraphics();
        }
        // Runs on every call, so each test begins in STATE_MAIN whatever the test before left.
        midlet.mainCanvas.state = midlet.mainCanvas.STATE_MAIN;
        return midlet;
    }

    /** Runs the action on the display's event thread once the events queued before it have run. */
    static void run(final Action action) throws Throwable
    {
        // One-element arrays let the lambda on the event thread hand its result back to the test
        // thread.
        final Throwable[] failure = new Throwable[1];
        final boolean[] done = new boolean[1];
        Display.getDisplay(midlet).callSerially(() -> {
            try
            {
                action.run();
            }
            catch (Throwable t)
            {
                failure[0] = t;
            }
            synchronized (done)
            {
                done[0] = true;
                done.notifyAll();
            }
        });
        // The test thread waits under the same lock the action sets done under; the loop also
        // covers spurious wakeups.
        synchronized (done)
        {
            while (!done[0])
            {
                done.wait();
            }
        }
        // Rethrown on the test thread, so a failed assertion inside the action fails the test.
        if (failure[0] != null)
        {
            throw failure[0];
        }
    }

    /** The current screen, once the hide event that a change of screen queues has run too. */
    static Displayable current() throws Throwable
    {
        // The first pass runs the events queued so far; the second runs what those queued in turn.
        run(() -> { });
        run(() -> { });
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Shows another screen, so that the host no longer paints the one the test drives. */
    static void park() throws Throwable
    {
        midlet.setScreen(new Form("parked"));
        current();
    }

    static void tap(MainCanvas c, int x, int y) throws Throwable
    {
        run(() -> {
            c.pointerPressed(x, y);
            // Tests read Host.pixel from this paint, made while the press is held.
            c.paint(g);
            c.pointerReleased(x, y);
        });
    }

    /** The screen is drawn before the touch, as the host draws it while it is shown. */
    static void tap(PlayScreen s, int x, int y) throws Throwable
    {
        run(() -> {
            s.paint(g);
            s.pointerPressed(x, y);
            s.paint(g);
            s.pointerReleased(x, y);
        });
    }

    /** The colour at (x, y) of the last paint, to four bits a channel. */
    static int pixel(int x, int y)
    {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Drops the low four bits of each channel: 0x4A4F7C reads as 0x404070.
        return rgb[0] & 0xF0F0F0;
    }
}
