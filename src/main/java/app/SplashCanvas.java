/*
 * Shows a full-screen logo while a background LoaderTask prepares ads and resources, then hands
 * drawing to Ads. The constructor registers itself as the midlet's splash, loads the logo and
 * starts the loader thread. That thread stores its ResourceLoader through the static accessors and
 * moves stage from 0 to 1. While the canvas is shown, a Timer runs RefreshTask once a second.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.Ads;
import unnamed.ResourceLoader;

public final class SplashCanvas extends Canvas
{

    private Timer timer;
    private int frameCount = 0;
    StartMidlet midlet;

    protected Image logo;
    private Font font;
    private ResourceLoader loader;
    /**
     * 0 draws the logo and 1 hands drawing to Ads; it is written from the loader thread through
     * advanceStage.
     */
    private byte stage = 0;

    public SplashCanvas(StartMidlet startMidlet)
    {

        super.setFullScreenMode(true);
        font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

        midlet = startMidlet;
        // The loader thread started below reads midlet.splash, so it is set before the thread starts.
        startMidlet.splash = this;
        try
        {
            // A failed load is swallowed and logo stays null.
            logo = Image.createImage("/logo-240x400.jpg");
        }
        catch (Exception ex)
        {
        }

        new Thread(new LoaderTask(this)).start();

    }

    public final void paint(Graphics g)
    {

        frameCount++;
        System.out.println(frameCount);
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());

        if (stage == 0)
        {
            g.drawImage(logo, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
            g.setColor(255, 255, 255);
            g.setFont(font);
        }
        else if (stage == 1)
        {
            Ads.draw();
        }
    }

    protected final void showNotify()
    {

        if (timer == null)
        {
            timer = new Timer();
            // The first run comes 100 ms after showing, then one every second; the null check
            // stops repeated showNotify calls from stacking timers.
            timer.schedule(new RefreshTask(this), 100L, 1000L);
        }
    }

    protected final void hideNotify()
    {

        if (timer != null)
        {
            timer.cancel();
            // A cancelled Timer cannot be reused, so it is dropped and the next showNotify builds
            // a new one.
            timer = null;
        }
    }

    public final void repaintCanvas()
    {

        // serviceRepaints blocks until the queued paint has run.
        repaint();
        serviceRepaints();
    }

    static void setLoader(SplashCanvas canvas, ResourceLoader loader)
    {

        canvas.loader = loader;
    }

    static ResourceLoader getLoader(SplashCanvas canvas)
    {

        return canvas.loader;
    }

    /**
     * stage becomes 1 whatever i is; LoaderTask passes 1.
     */
    static void advanceStage(SplashCanvas canvas, byte i)
    {

        canvas.stage = 1;
    }
}
