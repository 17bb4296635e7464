package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the game headless in MicroEmulator, once per JVM, and drives its screens. */
final class Host
{
    static StartMidlet midlet;
    static final Graphics g = null;

    static synchronized StartMidlet start() throws InterruptedException
    {
        if (midlet == null)
        {
            Headless.main(new String[] { "--appclassloader", "system", "--rms", "memory", "--resizableDevice", "240", "400", "app.StartMidlet" });
            midlet = (StartMidlet) MIDletBridge.getCurrentMIDlet();
            for (int i = 0; i < 100 && !(current() instanceof MainCanvas); i++)
            {
                Thread.sleep(50);
            }
        }
        return midlet;
    }

    static Displayable current()
    {
        return Display.getDisplay(midlet).getCurrent();
    }
}
