/*
 * Plays the three modes' screens by touch and by setting their fields directly. chain holds a
 * colour per track step, with 0 for empty; score and state show the outcome; and the track's
 * sprite index is the loaded ball. Most tests call restart first, place balls in chain, and then
 * either fly the ball to a step or count frames. Static counters such as easyCount choose the
 * level that reset loads.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 11 to 13: the three play screens, and the rules of play they share. */
public class PlayTest extends GameTest
{
    /** Opens the mode's grid and taps its first cell, as a player does. */
    private PlayScreen open(int button) throws Throwable
    {
        // The same path a player takes: the difficulty menu, the mode button at y, then the grid's
        // first cell at (45, 80).
        Host.tap(menu, 120, 120);
        Host.tap(menu, 120, button);
        Host.tap(menu, 45, 80);
        return (PlayScreen) Host.current();
    }

    /** Starts the level afresh on a screen that the host no longer paints. */
    private static int restart(PlayScreen s) throws Throwable
    {
        // Parking stops the host from painting the screen between the test's steps, so frame
        // counts and ball positions stay as the test sets them.
        Host.park();
        Host.run(() -> s.reset());
        // Sprite index 5 is the bonus ball, so an ordinary one is drawn instead; the return is its
        // chain colour, index plus one, e.g. index 2 gives 3.
        if (s.track.getSpriteIndex() == 5)
        {
            s.track.restartPath(false);
        }
        return s.track.getSpriteIndex() + 1;
    }

    /** Puts the flying ball on the cell of the step and lets the screen draw a frame. */
    private static void fly(PlayScreen s, int[][] table, int step) throws Throwable
    {
        for (int r = 0; r < table.length; r++)
        {
            for (int c = 0; c < 8; c++)
            {
                if (table[r][c] == step)
                {
                    // Centres the ball on the cell holding step: cells are 30 pixels square below
                    // PlayScreen.BAR, so row 1, column 2 gives a centre of (75, BAR + 45).
                    s.track.getBall().setPosition(c * 30 + 15 - Assets.spriteWidth / 2, PlayScreen.BAR + r * 30 + 15 - Assets.spriteHeight / 2);
                }
            }
        }
        // With moving set, the next paint takes the ball as in flight and settles where it meets
        // the chain.
        s.track.moving = true;
        Host.run(() -> s.paint(Host.g));
    }

    private static void frames(PlayScreen s, int count) throws Throwable
    {
        Host.run(() -> {
            // Each paint is one frame of play, so counts such as 49 and 50 mark when the chain
            // advances or ends.
            for (int i = 0; i < count; i++)
            {
                s.paint(Host.g);
            }
        });
    }

    @Test
    public void easyLevelIsAimedShotScoredAndCompleted() throws Throwable
    {
        PlayScreen easy = open(40);
        assertSame(midlet.easyScreen, easy);
        assertEquals(PlayScreen.TARGET, easy.state);
        Host.tap(easy, 120, 240);
        assertEquals(PlayScreen.PLAY, easy.state);
        assertEquals(LookupTables.track1TallLimit, easy.limit);

        int colour = restart(easy);
        // Steps 1 to limit - 2 get the loaded colour, so the shot meets balls of its own colour.
        for (int s = 1; s < easy.limit - 1; s++)
        {
            easy.chain[s] = colour;
        }
        Host.run(() -> {
            // A press at (120, 365) dragged down to (122, 396) fires the ball; touch stays locked
            // while it flies, and up to 200 frames are allowed for the level to finish.
            easy.pointerPressed(120, 365);
            easy.pointerDragged(122, 396);
            easy.pointerReleased(122, 396);
        });
        assertTrue(PlayScreen.touchLocked);
        for (int i = 0; i < 200 && easy.state == PlayScreen.PLAY; i++)
        {
            frames(easy, 1);
        }
        assertEquals(PlayScreen.COMPLETE, easy.state);
        assertTrue(easy.score >= 100);
        assertEquals(2, MainCanvas.easyCount);
        assertTrue(LocalModeData.solved[1]);
        Host.tap(easy, 120, 240);
        assertEquals(PlayScreen.TARGET, easy.state);
    }

    @Test
    public void hardHasItsOwnTargetsAndAFasterChain() throws Throwable
    {
        PlayScreen hard = open(100);
        assertSame(midlet.hardScreen, hard);
        assertEquals(PlayScreen.TARGET, hard.state);
        Host.tap(hard, 120, 240);
        assertEquals(PlayScreen.PLAY, hard.state);

        restart(hard);
        // Thirty frames put a ball at step 1 on hard but not on easy, which is how the faster
        // chain shows.
        frames(hard, 30);
        assertNotEquals(0, hard.chain[1]);
        restart(midlet.easyScreen);
        frames(midlet.easyScreen, 30);
        assertEquals(0, midlet.easyScreen.chain[1]);

        // 150 and a run of three make 180, under Hard's first target of 200
        int colour = restart(hard);
        hard.score = 150;
        hard.chain[4] = hard.chain[5] = colour;
        fly(hard, LookupTables.track1Tall, 5);
        assertEquals(180, hard.score);
        assertEquals(PlayScreen.PLAY, hard.state);
        // From 180, the same run of three gives 210, past 200, so the level completes and
        // hardCount moves to 2.
        colour = restart(hard);
        hard.score = 180;
        hard.chain[4] = hard.chain[5] = colour;
        fly(hard, LookupTables.track1Tall, 5);
        assertEquals(PlayScreen.COMPLETE, hard.state);
        assertEquals(2, MainCanvas.hardCount);
        assertTrue(GameCanvas.solved[1]);
    }

    @Test
    public void survivalTakesTheCellsPatternAndRisesLevelByLevel() throws Throwable
    {
        BothModeData survival = (BothModeData) open(160);
        assertSame(midlet.survivalScreen, survival);
        assertEquals(PlayScreen.PLAY, survival.state);
        // Survival skips the target dialog and takes the first cell's pattern, allPatterns[0].
        assertArrayEquals(GameData.allPatterns[0], survival.pattern);

        restart(survival);
        // At level 0, the first ball arrives on frame 40 with the pattern's first colour; at level
        // 5, one arrives within 30 frames.
        frames(survival, 39);
        assertEquals(0, survival.chain[1]);
        frames(survival, 1);
        assertEquals(GameData.allPatterns[0][0], survival.chain[1]);
        survival.level = 5;
        restart(survival);
        frames(survival, 30);
        assertNotEquals(0, survival.chain[1]);

        survival.level = 0;
        int colour = restart(survival);
        // 70 plus a run of three's 30 makes 100, which completes level 0; the tap then starts
        // level 1 in PLAY with the score back to 0.
        survival.score = 70;
        survival.chain[4] = survival.chain[5] = colour;
        fly(survival, LookupTables.track1Tall, 5);
        assertEquals(100, survival.score);
        assertEquals(PlayScreen.COMPLETE, survival.state);
        assertEquals(2, MainCanvas.survivalCount);
        assertTrue(BothModeData.solved[1]);
        Host.tap(survival, 120, 240);
        assertEquals(1, survival.level);
        assertEquals(PlayScreen.PLAY, survival.state);
        assertEquals(0, survival.score);
    }

    @Test
    public void everyTrackRunsFromCellToNeighbouringCell() throws Throwable
    {
        PlayScreen easy = midlet.easyScreen;
        for (int level = 1; level <= 10; level++)
        {
            MainCanvas.easyCount = level;
            restart(easy);
            // Steps s and s + 1, up to limit, must be exactly one row or one column apart.
            for (int s = 1; s < easy.limit; s++)
            {
                assertEquals("level " + level + " step " + s, 1,
                    Math.abs(easy.rowOf[s + 1] - easy.rowOf[s]) + Math.abs(easy.colOf[s + 1] - easy.colOf[s]));
            }
        }
    }

    @Test
    public void shotThatMeetsTheLeftWallStaysOnTheScreen() throws Throwable
    {
        PlayScreen easy = midlet.easyScreen;
        restart(easy);
        // Press, drag, release and frames all run in one event-thread call; on each frame, the
        // ball's x plus half its width must stay within getWidth.
        Host.run(() -> {
            easy.pointerPressed(120, 365);
            easy.pointerDragged(148, 380);
            easy.pointerReleased(148, 380);
            for (int i = 0; i < 200 && easy.track.moving; i++)
            {
                easy.track.paintTrack(Host.g);
                assertTrue(easy.track.getBall().getX() + Assets.spriteWidth / 2 <= easy.getWidth());
            }
        });
    }

    @Test
    public void shotJoinsTheChainAndARunOfThreeGoes() throws Throwable
    {
        MainCanvas.easyCount = 2;
        PlayScreen easy = midlet.easyScreen;
        int colour = restart(easy);
        assertEquals(LookupTables.track2TallLimit, easy.limit);
        // colour % 5 + 1 is another colour in 1 to 5: 3 gives 4, and 5 gives 1.
        int other = colour % 5 + 1;
        easy.chain[2] = other;
        // Landing on step 2, the shot takes that place and pushes other to step 3; with no run,
        // the score stays 0.
        fly(easy, LookupTables.track2Tall, 2);
        assertEquals(colour, easy.chain[2]);
        assertEquals(other, easy.chain[3]);
        assertEquals(0, easy.score);

        colour = restart(easy);
        other = colour % 5 + 1;
        easy.chain[5] = easy.chain[6] = colour;
        easy.chain[7] = other;
        // The shot on step 7 joins steps 5 and 6 into a run of three, which is cleared to 0,
        // leaving other at step 8 and scoring 3 * 20.
        fly(easy, LookupTables.track2Tall, 7);
        assertEquals(0, easy.chain[5] + easy.chain[6] + easy.chain[7]);
        assertEquals(other, easy.chain[8]);
        assertEquals(3 * 20, easy.score);
        assertTrue(!easy.track.moving && !PlayScreen.touchLocked);
        // one ball is left, so the bonus ball comes next
        easy.track.restartPath(false);
        assertEquals(5, easy.track.getSpriteIndex());
    }

    @Test
    public void bonusBallRemovesEveryBallOfTheColourItMeets() throws Throwable
    {
        MainCanvas.easyCount = 1;
        PlayScreen easy = midlet.easyScreen;
        restart(easy);
        // This pair of draws lands on sprite index 5, the bonus ball, at level 1.
        easy.track.restartPath(true);
        easy.track.restartPath(false);
        assertEquals(5, easy.track.getSpriteIndex());
        easy.chain[3] = easy.chain[9] = easy.chain[10] = 2;
        easy.chain[4] = easy.chain[5] = easy.chain[6] = 4;
        // Hitting colour 2 at step 3 also clears steps 9 and 10, though they are not next to it,
        // while the colour 4 run stays; three balls give 30.
        fly(easy, LookupTables.track1Tall, 3);
        assertEquals(0, easy.chain[3] + easy.chain[9] + easy.chain[10]);
        assertEquals(4, easy.chain[4]);
        assertEquals(30, easy.score);
        // three balls are left: no bonus ball
        easy.track.restartPath(false);
        assertNotEquals(5, easy.track.getSpriteIndex());
    }

    @Test
    public void chainReachingItsEndIsGameOverThenReplayOrMainMenu() throws Throwable
    {
        MainCanvas.easyCount = 1;
        PlayScreen easy = midlet.easyScreen;
        restart(easy);
        // With one ball at step limit - 1, 49 frames leave the game in PLAY, and the 50th ends it.
        easy.chain[easy.limit - 1] = 3;
        frames(easy, 49);
        assertEquals(PlayScreen.PLAY, easy.state);
        frames(easy, 1);
        assertEquals(PlayScreen.OVER, easy.state);
        // (120, 230) replays with the chain emptied; (120, 280) from OVER goes to the main menu.
        Host.tap(easy, 120, 230);
        assertEquals(PlayScreen.PLAY, easy.state);
        assertEquals(0, easy.chain[easy.limit]);

        easy.state = PlayScreen.OVER;
        Host.tap(easy, 120, 280);
        assertSame(menu, Host.current());
        assertEquals(menu.STATE_MAIN, menu.state);
    }

    @Test
    public void optionsAndPauseDoWhatTheySay() throws Throwable
    {
        PlayScreen easy = midlet.easyScreen;
        restart(easy);
        // (10, 5) opens OPTIONS, and (30, 200) flips sound and paints the off colour; a second tap
        // restores it, and (120, 150) returns to play.
        Host.tap(easy, 10, 5);
        assertEquals(PlayScreen.OPTIONS, easy.state);
        Host.tap(easy, 30, 200);
        assertEquals(false, MainCanvas.soundOn);
        Host.run(() -> easy.paint(Host.g));
        assertEquals(0x907030, Host.pixel(30, 200));
        Host.tap(easy, 30, 200);
        Host.tap(easy, 120, 150);
        assertEquals(PlayScreen.PLAY, easy.state);
        // Key -6 and then (120, 250) leave to the level grid.
        Host.run(() -> easy.keyPressed(-6));
        Host.tap(easy, 120, 250);
        assertSame(menu, Host.current());
        assertEquals(menu.STATE_SELECT, menu.state);

        restart(easy);
        // Key -7 pauses, and (120, 240) resumes.
        Host.run(() -> easy.keyPressed(-7));
        assertEquals(PlayScreen.PAUSE, easy.state);
        Host.tap(easy, 120, 240);
        assertEquals(PlayScreen.PLAY, easy.state);
        // Showing the screen and then parking it puts a playing screen in PAUSE; (120, 290) from
        // there goes to the menu.
        midlet.setScreen(easy);
        Host.current();
        Host.park();
        assertEquals(PlayScreen.PAUSE, easy.state);
        Host.tap(easy, 120, 290);
        assertSame(menu, Host.current());
    }
}
