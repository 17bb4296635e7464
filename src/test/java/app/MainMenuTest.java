/*
 * Checks the main menu from startup onward: touches and key focus, the sound and vibration
 * switches with their painted colours, the help pages and the difficulty menu. Each test taps a
 * switch an even number of times, so the switch ends as it started for the next test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Ads;

/** Jobs 1 to 5 and 9: the start, the main menu, its switches, help and the difficulty menu. */
public class MainMenuTest extends GameTest
{
    /**
     * Compared with Host.pixel's masked colour at a switch: (30, 80) for sound and (30, 125) for
     * vibration.
     */
    private static final int ON = 0xE09010, OFF = 0x907030;

    @Test
    public void splashGivesWayToTheMainMenuWithTheStoredSettings() throws Throwable
    {
        assertSame(menu, Host.current());
        // Ads.enabled turns true only once ResourceLoader.load has called Ads.setUp, after its
        // one-second wait.
        assertTrue(Ads.enabled());
        assertEquals(Progress.easyProgress, MainCanvas.easyCount);
        assertEquals(Progress.soundSetting, MainCanvas.soundOn);
        Host.run(() -> menu.paint(Host.g));
        assertEquals(ON, Host.pixel(30, 80));
    }

    @Test
    public void touchPicksTheButtonUnderItAndKeysMoveTheFocus() throws Throwable
    {
        // A point off the 240-pixel-wide screen hits no button, so the menu stays on STATE_MAIN.
        Host.tap(menu, 300, 300);
        assertEquals(menu.STATE_MAIN, menu.state);
        // down twice focuses the second button, vib; a release acts on what was highlighted
        boolean vibration = MainCanvas.vibrationOn;
        Host.run(() -> {
            menu.keyPressed(-2);
            menu.keyPressed(-2);
            menu.paint(Host.g);
            menu.pointerReleased(300, 300);
        });
        assertEquals(!vibration, MainCanvas.vibrationOn);
        // Flips vibration back, and (120, 120) then opens the difficulty menu.
        Host.tap(menu, 30, 125);
        Host.tap(menu, 120, 120);
        assertEquals(menu.STATE_LEVELS, menu.state);
    }

    @Test
    public void soundSwitchFlipsAndSwapsItsImage() throws Throwable
    {
        Host.tap(menu, 30, 80);
        boolean sound = MainCanvas.soundOn;
        Host.tap(menu, 30, 80);
        // The first tap turned sound off, so it starts on; the third tap leaves it off for the OFF
        // check, and the fourth restores it.
        assertFalse(sound);
        assertTrue(MainCanvas.soundOn);
        Host.tap(menu, 30, 80);
        Host.run(() -> menu.paint(Host.g));
        assertEquals(OFF, Host.pixel(30, 80));
        Host.tap(menu, 30, 80);
    }

    @Test
    public void vibrationSwitchFlipsAndSwapsItsImage() throws Throwable
    {
        Host.tap(menu, 30, 125);
        assertFalse(MainCanvas.vibrationOn);
        Host.run(() -> menu.paint(Host.g));
        assertEquals(OFF, Host.pixel(30, 125));
        Host.tap(menu, 30, 125);
        assertTrue(MainCanvas.vibrationOn);
    }

    @Test
    public void helpPagesOnAndReturnsToTheMainMenu() throws Throwable
    {
        // Page 3 is set first, so opening help is seen to reset it to 0; a release anywhere turns
        // a page, and four presses of key -5 from page 1 end on the main menu.
        InfoScreen.page = 3;
        Host.tap(menu, 210, 125);
        InfoScreen help = (InfoScreen) Host.current();
        assertEquals(0, InfoScreen.page);
        Host.run(() -> help.pointerReleased(0, 0));
        assertEquals(1, InfoScreen.page);
        Host.run(() -> {
            for (int i = 0; i < 4; i++)
            {
                help.keyPressed(-5);
            }
        });
        assertSame(menu, Host.current());
        assertEquals(menu.STATE_MAIN, menu.state);
    }

    @Test
    public void difficultyMenuOpensEachModesGridAndBackReturns() throws Throwable
    {
        int[] y = { 40, 100, 160 };
        for (int i = 0; i < 3; i++)
        {
            Host.tap(menu, 120, 120);
            Host.tap(menu, 120, y[i]);
            assertEquals(menu.STATE_SELECT, menu.state);
            // Each button enables only its own play screen; (40, 360) backs out to STATE_LEVELS,
            // and (205, 305) goes to STATE_MAIN, where the next round starts.
            assertEquals(i == 0, midlet.easyScreen.enabled);
            assertEquals(i == 1, midlet.hardScreen.enabled);
            assertEquals(i == 2, midlet.survivalScreen.enabled);
            Host.tap(menu, 40, 360);
            assertEquals(menu.STATE_LEVELS, menu.state);
            Host.tap(menu, 205, 305);
            assertEquals(menu.STATE_MAIN, menu.state);
        }
    }
}
