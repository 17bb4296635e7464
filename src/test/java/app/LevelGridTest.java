/*
 * Drives the level grid through the main menu with Host taps, and checks each result by screen
 * state, the static level counters and colours from the last paint. Each test sets a counter such
 * as easyCount before opening a grid, and the reset test stores progress first, so the grid and
 * Progress.load see known values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 10 and 14: the level grid and its Reset. */
public class LevelGridTest extends GameTest
{
    private static final int CELL = 0x404070, LOCK = 0x707070, GAP = 0x106080;

    /**
     * Taps (120, 120) on the main menu and then the mode button at y, which MainMenuTest shows are
     * 40 for easy, 100 for hard and 160 for survival.
     */
    private void openGrid(int button) throws Throwable
    {
        Host.tap(menu, 120, 120);
        Host.tap(menu, 120, button);
        assertEquals(menu.STATE_SELECT, menu.state);
    }

    @Test
    public void gridShowsOpenAndLockedCellsScrollsAndStartsAnOpenLevel() throws Throwable
    {
        MainCanvas.easyCount = 3;
        openGrid(40);
        Host.run(() -> menu.paint(Host.g));
        assertEquals(CELL, Host.pixel(85, 90));
        assertEquals(LOCK, Host.pixel(165, 80));
        assertEquals(CELL, Host.pixel(50, 80));

        // With easyCount 3, the cell at (165, 80) paints LOCK, and a tap there leaves the menu
        // shown and the counter unchanged.
        Host.tap(menu, 165, 80);
        assertSame(menu, Host.current());
        assertEquals(3, MainCanvas.easyCount);

        // The paint comes before the release, so the pixel read afterwards is from the dragged
        // frame, where (50, 80) now shows GAP; the drag starts no level.
        Host.run(() -> {
            menu.pointerPressed(230, 200);
            menu.pointerDragged(230, 100);
            menu.paint(Host.g);
            menu.pointerReleased(230, 100);
        });
        assertEquals(GAP, Host.pixel(50, 80));
        assertSame(menu, Host.current());

        Host.tap(menu, 40, 360);
        assertEquals(menu.STATE_LEVELS, menu.state);
        Host.tap(menu, 120, 40);
        // Starting a level from the cell at (85, 80) moves easyCount from 3 to 2, and the screen
        // opens on its target dialog.
        Host.tap(menu, 85, 80);
        assertSame(midlet.easyScreen, Host.current());
        assertEquals(2, MainCanvas.easyCount);
        assertEquals(PlayScreen.TARGET, midlet.easyScreen.state);
    }

    @Test
    public void resetAsksAndYesPutsTheModeBackToLevelOne() throws Throwable
    {
        MainCanvas.easyCount = 4;
        midlet.progress.save(4, 1, 3, true, true);
        openGrid(40);
        Host.tap(menu, 210, 360);
        assertSame(midlet.easyScreen, Host.current());
        assertEquals(8, midlet.easyScreen.state);
        // (160, 250) leaves without resetting and (80, 250) resets.
        Host.tap(midlet.easyScreen, 160, 250);
        assertSame(menu, Host.current());
        assertEquals(menu.STATE_SELECT, menu.state);
        assertEquals(4, MainCanvas.easyCount);

        Host.tap(menu, 210, 360);
        Host.tap(midlet.easyScreen, 80, 250);
        assertSame(menu, Host.current());
        assertEquals(1, MainCanvas.easyCount);
        assertTrue(LocalModeData.solved[0]);
        assertFalse(LocalModeData.solved[1]);
        // Setting easyProgress to 9 before Progress.load shows that the 1 comes from the store.
        Progress.easyProgress = 9;
        Progress.load();
        assertEquals(1, Progress.easyProgress);

        // Survival has no target dialog: its confirm is state 7
        Host.tap(menu, 40, 360);
        MainCanvas.survivalCount = 3;
        Host.tap(menu, 120, 160);
        Host.tap(menu, 210, 360);
        assertEquals(7, midlet.survivalScreen.state);
        Host.tap(midlet.survivalScreen, 80, 250);
        assertEquals(1, MainCanvas.survivalCount);
        assertEquals(1, Progress.survivalProgress);
        assertEquals(1, Progress.easyProgress);
    }
}
