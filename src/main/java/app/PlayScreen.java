/*
 * Shared base of the play modes, run as a state machine on state. In PLAY, each paint moves the
 * chain one frame, draws the track grid and the sling, then tests the flying ball for a hit. In
 * every other state, painting and touches go to the main canvas's dialogs, and the button picked
 * on release is handled by select. A Timer made in showNotify runs a RefreshTask every 30 ms,
 * which repaints and so drives the frames. reset builds the track from a LookupTables table, where
 * table[row][col] holds a step number, and inverts it into rowOf and colOf.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * What the three play screens share: the track, the chain that crawls along it, the sling, the
 * score bar and the dialogs. Each mode gives its level, pattern, target, speed and progress.
 */
abstract class PlayScreen extends Canvas
{

    /**
     * paint tests confirm before TARGET, so a subclass that sets confirm to 7 gets the confirm
     * dialog in that state.
     */
    static final int PLAY = 1, OPTIONS = 2, PAUSE = 3, COMPLETE = 4, OVER = 5, TARGET = 7;
    /** Height of the score bar above the track; a tap on it opens the options. */
    static final int BAR = 16;

    /** Set by PathTrack when a shot leaves, cleared when it ends; touches wait for it. */
    public static boolean touchLocked = false;

    protected StartMidlet midlet;
    protected MainCanvas mainCanvas;
    SoundPlayer soundPlayer;
    public boolean enabled = false;
    public int state = 0;
    public int score = 0;
    /** The state that shows the reset confirm dialog. */
    int confirm = 8;

    PathTrack track;
    /** The track's last step; chain[s] is the colour (1 to 5) of the ball at step s, 0 for none. */
    int limit;
    int[] chain;
    /**
     * table[r][c] is the track step drawn at row r, column c, or 0 for a cell off the track.
     */
    private int[][] table;
    /**
     * These invert table: step s is drawn at row rowOf[s], column colOf[s].
     */
    int[] rowOf, colOf;
    /**
     * cell is the side of one square in pixels; frames counts PLAY paints; entered counts balls
     * fed in and indexes the pattern.
     */
    private int cell, frames, entered;
    private Timer timer;
    private Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);

    PlayScreen(StartMidlet midlet, MainCanvas mainCanvas)
    {
        setFullScreenMode(true);
        this.midlet = midlet;
        this.mainCanvas = mainCanvas;
        soundPlayer = new SoundPlayer(mainCanvas);
        // The grid is 8 cells wide, so a 240-pixel screen gives 30-pixel cells.
        cell = getWidth() / 8;
        // The sling sits at the horizontal centre, resting on the bottom edge with its base's
        // height above it.
        track = new PathTrack(this, mainCanvas, getWidth(), getHeight(), Assets.slingPointer, Assets.slingBase,
                getWidth() / 2, getHeight() - Assets.slingBase.getHeight());
    }

    /** The level number, from 1. */
    abstract int level();

    abstract int target();

    /** Frames of 30 ms between two steps of the chain. */
    abstract int stepFrames();

    /** Raises the mode's count and opens its level. */
    abstract void completed();

    /** Puts the mode back to level 1 and stores it. */
    abstract void clearProgress();

    int[] pattern()
    {
        // Only ten patterns exist, so level 11 uses the same pattern as level 1.
        return GameData.allPatterns[(level() - 1) % 10];
    }

    int points()
    {
        // Points for each ball removed; at level 3 each ball is worth 30.
        return 10 * level();
    }

    void next()
    {
        // By default the next level is reached through the target dialog state; Survival overrides
        // this.
        state = TARGET;
    }

    /**
     * Starts the level afresh on its track: the 11-row table when it fits above the sling, else
     * the 9-row one.
     */
    public void reset()
    {
        // Levels cycle through ten tracks: levels 1, 11 and 21 all use index 0.
        int pair = (level() - 1) % 10;
        // With 30-pixel cells, 20-pixel sprites, a 320-pixel screen and a 40-pixel sling base, 16
        // + 330 + 20 = 366 exceeds 280, so the short table is chosen.
        boolean tall = BAR + 11 * cell + Assets.spriteHeight <= getHeight() - Assets.slingBase.getHeight();
        table = (tall ? new int[][][] {
            LookupTables.track1Tall, LookupTables.track2Tall, LookupTables.track3Tall, LookupTables.track4Tall,
            LookupTables.track5Tall, LookupTables.track6Tall, LookupTables.track7Tall, LookupTables.track8Tall,
            LookupTables.track9Tall, LookupTables.track10Tall
        } : new int[][][] {
            LookupTables.track1Short, LookupTables.track2Short, LookupTables.track3Short, LookupTables.track4Short,
            LookupTables.track5Short, LookupTables.track6Short, LookupTables.track7Short, LookupTables.track8Short,
            LookupTables.track9Short, LookupTables.track10Short
        })[pair];
        limit = (tall ? new int[] {
            LookupTables.track1TallLimit, LookupTables.track2TallLimit, LookupTables.track3TallLimit,
            LookupTables.track4TallLimit, LookupTables.track5TallLimit, LookupTables.track6TallLimit,
            LookupTables.track7TallLimit, LookupTables.track8TallLimit, LookupTables.track9TallLimit,
            LookupTables.track10TallLimit
        } : new int[] {
            LookupTables.track1ShortLimit, LookupTables.track2ShortLimit, LookupTables.track3ShortLimit,
            LookupTables.track4ShortLimit, LookupTables.track5ShortLimit, LookupTables.track6ShortLimit,
            LookupTables.track7ShortLimit, LookupTables.track8ShortLimit, LookupTables.track9ShortLimit,
            LookupTables.track10ShortLimit
        })[pair];
        // Sized limit + 1 so step numbers index these directly; cells holding 0 write to index 0,
        // which paint never reads because it runs from 1 to limit.
        rowOf = new int[limit + 1];
        colOf = new int[limit + 1];
        for (int r = 0; r < table.length; r++)
        {
            for (int c = 0; c < table[r].length; c++)
            {
                rowOf[table[r][c]] = r;
                colOf[table[r][c]] = c;
            }
        }
        // A fresh all-zero chain leaves the track empty, and balls enter it only through step.
        chain = new int[limit + 1];
        frames = entered = score = 0;
        touchLocked = false;
        track.clearPath();
        track.restartPath(false);
        state = PLAY;
        repaint();
    }

    protected final void paint(Graphics g)
    {
        MainMenuCanvas dialogs = mainCanvas.dialogs;
        // Every state but PLAY only draws its dialog, so the chain stands still while a dialog is
        // up.
        if (state == confirm)
        {
            dialogs.drawConfirm(g);
        }
        else if (state == TARGET)
        {
            dialogs.drawTarget(g);
        }
        else if (state == OPTIONS)
        {
            dialogs.drawOptions(g);
        }
        else if (state == PAUSE)
        {
            dialogs.drawPause(g);
        }
        else if (state == COMPLETE)
        {
            dialogs.drawLevelComplete(g);
        }
        else if (state == OVER)
        {
            dialogs.drawGameOver(g);
        }
        else if (state == PLAY)
        {
            // The chain moves only while PLAY is painted. At 30 ms per frame, Easy's 50 frames
            // make one step every 1.5 s.
            step();
            g.drawImage(Assets.background, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.setColor(0x405060);
            for (int s = 1; s <= limit; s++)
            {
                int x = colOf[s] * cell;
                int y = BAR + rowOf[s] * cell;
                g.fillRect(x + 1, y + 1, cell - 2, cell - 2);
                if (chain[s] != 0)
                {
                    // Colours 1 to 5 map to ballImages[0] to [4].
                    g.drawImage(Assets.ballImages[chain[s] - 1], x + cell / 2, y + cell / 2, Graphics.HCENTER | Graphics.VCENTER);
                }
            }
            track.paintTrack(g);
            // The hit test runs after the track is painted and uses the ball's position at that
            // moment.
            checkHit();
            g.setColor(0x000000);
            // The score bar is drawn last, over the top of the grid.
            g.fillRect(0, 0, getWidth(), BAR);
            g.setColor(0xFFFFFF);
            g.setFont(font);
            g.drawString("Score " + score, 4, 1, Graphics.TOP | Graphics.LEFT);
            g.drawString("Level " + level(), getWidth() - 4, 1, Graphics.TOP | Graphics.RIGHT);
        }
    }

    /** Counts a frame; every stepFrames frames the chain moves one step and a ball enters. */
    private void step()
    {
        // With 30 frames per step, the chain moves on frames 30, 60 and so on. Survival at level 0
        // waits 40 frames, and from level 15 on it waits 10.
        if (++frames % stepFrames() != 0)
        {
            return;
        }
        int[] colours = pattern();
        // Colours cycle through the pattern: with a 4-colour pattern, the fifth ball gets the
        // first colour again. The new ball enters at step 1 and pushes the others on.
        push(1, colours[entered++ % colours.length]);
        // A ball on the last step means the chain has reached the end of the track.
        if (chain[limit] != 0)
        {
            state = OVER;
        }
    }

    /** Puts a ball of the colour at step s; the balls from there on move one step on. */
    private void push(int s, int colour)
    {
        // Shifts from the end backwards so no value is copied twice; the ball at limit is
        // overwritten. With balls a and b at steps 1 and 2, push(1, c) leaves c, a, b.
        for (int k = limit; k > s; k--)
        {
            chain[k] = chain[k - 1];
        }
        chain[s] = colour;
    }

    /**
     * The flying ball goes into the chain at the first chain cell it meets, and a run of three or
     * more of its colour goes; the bonus ball removes every ball of the colour it meets.
     */
    private void checkHit()
    {
        if (!track.moving)
        {
            touchLocked = false;
            return;
        }
        Sprite ball = track.getBall();
        // The sprite's centre, in grid coordinates measured below the score bar.
        int x = ball.getX() + Assets.spriteWidth / 2;
        int y = ball.getY() + Assets.spriteHeight / 2 - BAR;
        if (x < 0 || y < 0 || x >= 8 * cell || y >= table.length * cell)
        {
            return;
        }
        // The step under the ball's centre; a cell off the track (0) or an empty step lets the
        // ball fly on.
        int s = table[y / cell][x / cell];
        if (s == 0 || chain[s] == 0)
        {
            return;
        }
        int colour = chain[s];
        int removed = 0;
        // Sprite index 5 lies past the five colours and is the bonus ball; it clears the colour it
        // hits anywhere on the track.
        if (track.getSpriteIndex() == 5)
        {
            for (int k = 1; k <= limit; k++)
            {
                if (chain[k] == colour)
                {
                    chain[k] = 0;
                    removed++;
                }
            }
        }
        else
        {
            // Sprite indexes 0 to 4 are colours 1 to 5. The shot ball takes step s and the hit
            // ball moves one step on.
            colour = track.getSpriteIndex() + 1;
            push(s, colour);
            int first = s, last = s;
            // Widens the run both ways from s. If steps 3 and 4 hold colour 2 and a colour-2 ball
            // lands at 5, the run is 3 to 5, and since 5 - 3 >= 2 three balls go. Removed steps
            // stay 0; the chain is not closed up.
            while (first > 1 && chain[first - 1] == colour)
            {
                first--;
            }
            while (last < limit && chain[last + 1] == colour)
            {
                last++;
            }
            if (last - first >= 2)
            {
                for (int k = first; k <= last; k++)
                {
                    chain[k] = 0;
                }
                removed = last - first + 1;
            }
        }
        // Counts the balls left; restartPath is told whether two or fewer remain.
        int left = 0;
        for (int k = 1; k <= limit; k++)
        {
            if (chain[k] != 0)
            {
                left++;
            }
        }
        track.clearPath();
        track.restartPath(left <= 2);
        touchLocked = false;
        if (removed > 0)
        {
            // Easy at level 3 with three balls removed scores 3 * 30 = 90; Survival always counts
            // 10 a ball.
            score += removed * points();
            mainCanvas.vibrate(100);
        }
        // The target is tested before the end of the track, so a hit that reaches the target
        // completes the level even when the last step is filled.
        if (score >= target())
        {
            completed();
            state = COMPLETE;
        }
        else if (chain[limit] != 0)
        {
            state = OVER;
        }
    }

    protected final void pointerPressed(int x, int y)
    {
        if (state != PLAY)
        {
            // Outside PLAY, every touch goes to the dialog on screen.
            mainCanvas.dialogs.pointerPressed(x, y);
        }
        else if (y < BAR)
        {
            // A press in the score bar opens the options instead of starting a pull.
            openOptions();
        }
        else if (!touchLocked)
        {
            track.onPress(x, y);
        }
        repaint();
    }

    protected final void pointerDragged(int x, int y)
    {
        if (state == PLAY && !touchLocked)
        {
            track.onDrag(x, y);
        }
        repaint();
    }

    protected final void pointerReleased(int x, int y)
    {
        if (state != PLAY)
        {
            // The name is read before the dialog handles the release, and select acts on that
            // name.
            String selected = mainCanvas.dialogs.getSelected();
            mainCanvas.dialogs.pointerReleased(x, y);
            select(selected);
        }
        else if (!touchLocked)
        {
            track.onRelease(x, y);
        }
        repaint();
    }

    /** The left soft key opens the options, the right one pauses. */
    protected final void keyPressed(int keyCode)
    {
        if (state == PLAY && keyCode == -6)
        {
            openOptions();
        }
        else if (state == PLAY && keyCode == -7)
        {
            state = PAUSE;
        }
        repaint();
    }

    private void openOptions()
    {
        mainCanvas.dialogs.refreshToggles();
        state = OPTIONS;
    }

    private void select(String name)
    {
        // Both restart the level from scratch, score included.
        if (name.equals("ok") || name.equals("replay"))
        {
            reset();
        }
        else if (name.equals("resume"))
        {
            state = PLAY;
        }
        else if (name.equals("next"))
        {
            next();
        }
        else if (name.equals("sound") || name.equals("vib"))
        {
            if (name.equals("sound"))
            {
                MainCanvas.soundOn = !MainCanvas.soundOn;
            }
            else
            {
                MainCanvas.vibrationOn = !MainCanvas.vibrationOn;
            }
            // Both the dialog and the main menu redraw their toggles, so they show the same
            // setting.
            mainCanvas.dialogs.refreshToggles();
            mainCanvas.refreshToggles();
        }
        else if (name.equals("yes") || name.equals("no") || name.equals("levels"))
        {
            // Only yes clears the mode's progress; all three answers go back to level select.
            if (name.equals("yes"))
            {
                clearProgress();
            }
            mainCanvas.state = mainCanvas.STATE_SELECT;
            midlet.setScreen(mainCanvas);
        }
        else if (name.equals("mainmenu"))
        {
            mainCanvas.state = mainCanvas.STATE_MAIN;
            midlet.setScreen(mainCanvas);
        }
    }

    /**
     * Raises count by one, up to most, then opens slot count - 1. With count 49 and most 50, it
     * returns 50 and opens solved[49]; with count 50 it stays 50.
     */
    static int open(boolean[] solved, int count, int most)
    {
        if (count < most)
        {
            count++;
        }
        solved[count - 1] = true;
        return count;
    }

    /**
     * Closes every slot except the first and returns level 1.
     */
    static int clear(boolean[] solved)
    {
        for (int i = 0; i < solved.length; i++)
        {
            solved[i] = false;
        }
        solved[0] = true;
        return 1;
    }

    protected final void showNotify()
    {
        // The null test keeps a second showing from starting a second timer.
        if (timer == null)
        {
            timer = new Timer();
            timer.schedule(new RefreshTask(this), 30, 30);
        }
    }

    /** Hiding the screen during play pauses it. */
    protected final void hideNotify()
    {
        if (timer != null)
        {
            // Cancelling on hide stops the frames; a fresh timer starts on the next showing.
            timer.cancel();
            timer = null;
        }
        if (state == PLAY)
        {
            state = PAUSE;
        }
    }
}
