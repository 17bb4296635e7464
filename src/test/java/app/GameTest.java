package app;

import org.junit.Before;

/** Tests that start from the running game's main menu. */
public abstract class GameTest
{
    protected StartMidlet midlet;
    protected MainCanvas menu;

    @Before
    public void start() throws Throwable
    {
        // The emulator starts once per JVM; every test shares this MIDlet.
        midlet = Host.start();
        menu = midlet.mainCanvas;
        midlet.setScreen(menu);
    }
}
