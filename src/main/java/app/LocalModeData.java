package app;

/**
 * The Easy play screen: its level is MainCanvas.easyCount and its targets GameData.easyTargets.
 */
public class LocalModeData extends PlayScreen
{

    /** The Easy levels that are open. */
    public static boolean[] solved = new boolean[50];

    public LocalModeData(StartMidlet midlet, MainCanvas mainCanvas)
    {
        super(midlet, mainCanvas);
    }

    int level()
    {
        return MainCanvas.easyCount;
    }

    int target()
    {
        // easyCount counts from 1, so level 1 reads index 0.
        return GameData.easyTargets[MainCanvas.easyCount - 1];
    }

    int stepFrames()
    {
        // 50 frames of 30 ms, about 1.5 s a step, the slowest mode.
        return 50;
    }

    void completed()
    {
        // At 50 the count stays 50 and the last level is marked again.
        MainCanvas.easyCount = open(solved, MainCanvas.easyCount, 50);
    }

    void clearProgress()
    {
        MainCanvas.easyCount = clear(solved);
        // Only Easy goes back to 1; the other two keep their stored counts.
        midlet.progress.save(1, Progress.hardProgress, Progress.survivalProgress, MainCanvas.soundOn, MainCanvas.vibrationOn);
    }
}
