package app;

/**
 * The Survival play screen: the chain takes the pattern of the chosen cell, and its levels run
 * from 0 on, each faster, with the targets GameData.survivalTargets. It has no target dialog.
 */
public class BothModeData extends PlayScreen
{

    /** The Survival cells that are open. */
    public static boolean[] solved = new boolean[50];

    /**
     * Must be set before reset, which starts the chain on this pattern.
     */
    public int[] pattern;
    /**
     * Counts from 0 and indexes survivalTargets directly; level() reports it from 1.
     */
    public int level = 0;

    public BothModeData(StartMidlet midlet, MainCanvas mainCanvas)
    {
        super(midlet, mainCanvas);
        // Same value as TARGET; paint tests confirm first, so state 7 draws the confirm dialog
        // here.
        confirm = 7;
    }

    int level()
    {
        return level + 1;
    }

    int[] pattern()
    {
        return pattern;
    }

    int points()
    {
        return 10;
    }

    int target()
    {
        return GameData.survivalTargets[level];
    }

    int stepFrames()
    {
        // 40 frames at level 0, two fewer per level, never under 10: level 5 gives 30, level 15
        // and above give 10.
        return Math.max(10, 40 - 2 * level);
    }

    void completed()
    {
        // The cap is the number of patterns, not 50.
        MainCanvas.survivalCount = open(solved, MainCanvas.survivalCount, GameData.allPatterns.length);
    }

    void next()
    {
        level++;
        reset();
    }

    void clearProgress()
    {
        MainCanvas.survivalCount = clear(solved);
        // Only Survival goes back to 1; the other two keep their stored counts.
        midlet.progress.save(Progress.easyProgress, Progress.hardProgress, 1, MainCanvas.soundOn, MainCanvas.vibrationOn);
    }
}
