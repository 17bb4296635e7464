package app;

/**
 * The Hard play screen: its level is MainCanvas.hardCount, its targets GameData.hardTargets, and
 * its chain is faster than Easy's.
 */
public class GameCanvas extends PlayScreen
{

    /** The Hard levels that are open. */
    public static boolean[] solved = new boolean[50];

    public GameCanvas(StartMidlet midlet, MainCanvas mainCanvas)
    {
        super(midlet, mainCanvas);
    }

    int level()
    {
        return MainCanvas.hardCount;
    }

    int target()
    {
        // hardCount counts from 1, so level 1 reads index 0.
        return GameData.hardTargets[MainCanvas.hardCount - 1];
    }

    int stepFrames()
    {
        // 30 frames of 30 ms, about 0.9 s a step, against Easy's 50.
        return 30;
    }

    void completed()
    {
        // At 50 the count stays 50 and the last level is marked again.
        MainCanvas.hardCount = open(solved, MainCanvas.hardCount, 50);
    }

    void clearProgress()
    {
        MainCanvas.hardCount = clear(solved);
        // Only Hard goes back to 1; Easy and Survival keep their stored counts.
        midlet.progress.save(Progress.easyProgress, 1, Progress.survivalProgress, MainCanvas.soundOn, MainCanvas.vibrationOn);
    }
}
