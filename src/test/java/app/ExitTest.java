/*
 * Starts the MIDlet with the Easy count two above its stored value, taps the menu twice and
 * expects the exit screen. It then sends key -7 to that screen through reflection, since
 * keyPressed is protected. The test expects the MIDlet to be gone, stored Easy progress to be 3
 * and sound to be off.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job 7: Exit shows the ad SDK's exit screen, whose Continue ends the program. */
public class ExitTest
{
    @Test
    public void continueOnTheExitScreenEndsTheProgramAndStoresProgressThatRose() throws Throwable
    {
        StartMidlet midlet = Host.start();
        MainCanvas.easyCount = Progress.easyProgress + 2;
        Host.tap(midlet.mainCanvas, 30, 80);
        Host.tap(midlet.mainCanvas, 210, 80);
        Displayable exit = Host.current();
        assertEquals("unnamed.ResultCanvas", exit.getClass().getName());

        Method key = exit.getClass().getDeclaredMethod("keyPressed", int.class);
        key.setAccessible(true);
        Host.run(() -> key.invoke(exit, -7));
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
        // 3 here means the stored value was 1 before easyCount was raised.
        assertEquals(3, Progress.easyProgress);
        assertFalse(Progress.soundSetting);
    }
}
