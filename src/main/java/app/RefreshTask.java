package app;

import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;

/**
 * Timer task of the canvases that schedule it with themselves: the splash repaints, the main
 * canvas ticks its ad refresh, and a play screen repaints, which runs its frame.
 */
final class RefreshTask extends TimerTask
{

    private Canvas canvas;

    RefreshTask(Canvas canvas)
    {
        this.canvas = canvas;
    }

    /**
     * Runs on the timer's thread.
     */
    public final void run()
    {
        if (canvas instanceof SplashCanvas)
        {
            ((SplashCanvas) canvas).repaintCanvas();
        }
        else if (canvas instanceof MainCanvas)
        {
            ((MainCanvas) canvas).tick();
        }
        else
        {
            // This only asks for a paint; the play screen's frame runs inside paint.
            canvas.repaint();
        }
    }
}
