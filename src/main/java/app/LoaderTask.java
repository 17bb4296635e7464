/*
 * Runs on the background thread the splash starts: it starts ads, creates and loads a
 * ResourceLoader, then moves the splash to stage 1 and asks for a repaint.
 */
package app;

import unnamed.ResourceLoader;

final class LoaderTask implements Runnable
{

    private SplashCanvas canvas;

    LoaderTask(SplashCanvas splashcanvas)
    {

        canvas = splashcanvas;
    }

    public final void run()
    {

        canvas.midlet.startAds();
        SplashCanvas.setLoader(canvas, new ResourceLoader(canvas.midlet, "YOUR_AD_ID_1", "YOUR_AD_ID_2", canvas.midlet.splash));
        SplashCanvas.getLoader(canvas).load();
        SplashCanvas.advanceStage(canvas, (byte) 1);
        canvas.repaint();
    }
}
