/*
 * Builds the shared screens, shows the splash and restores saved progress and settings. The
 * SplashCanvas constructor starts the loader thread, which calls startAds on this midlet while
 * this constructor may still be running, so mainCanvas is created before the splash. Saved values
 * are copied into MainCanvas statics, and destroyApp writes them back only when a count has risen.
 */
package app;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.Ads;

public class StartMidlet extends MIDlet
{

    public MainCanvas mainCanvas;
    public SplashCanvas splash;
    protected LocalModeData easyScreen;
    protected GameCanvas hardScreen;
    protected BothModeData survivalScreen;
    public Display display;
    public Progress progress;

    private Ads ads;

    public StartMidlet()
    {
        display = Display.getDisplay(this);
        // The instance is discarded; it is built only for what its constructor does, before any
        // screen exists.
        new Assets();
        mainCanvas = new MainCanvas(this);
        // The SplashCanvas constructor has already assigned splash by the time this assignment
        // runs.
        splash = new SplashCanvas(this);
        display.setCurrent(splash);
        easyScreen = new LocalModeData(this, mainCanvas);
        hardScreen = new GameCanvas(this, mainCanvas);
        survivalScreen = new BothModeData(this, mainCanvas);
        progress = new Progress();
        // load fills the static fields copied below; refreshToggles runs last, after sound and
        // vibration are set.
        Progress.load();
        MainCanvas.easyCount = Progress.easyProgress;
        MainCanvas.hardCount = Progress.hardProgress;
        MainCanvas.survivalCount = Progress.survivalProgress;
        MainCanvas.soundOn = Progress.soundSetting;
        MainCanvas.vibrationOn = Progress.vibrationSetting;
        mainCanvas.refreshToggles();
    }

    protected void startApp()
    {
    }

    public void destroyApp(boolean unconditional)
    {

        // Saves only if some stored count is below the current one, so a change to sound or
        // vibration alone is not written.
        if (Progress.easyProgress < MainCanvas.easyCount || Progress.hardProgress < MainCanvas.hardCount || Progress.survivalProgress < MainCanvas.survivalCount)
        {
            progress.save(MainCanvas.easyCount, MainCanvas.hardCount, MainCanvas.survivalCount, MainCanvas.soundOn, MainCanvas.vibrationOn);
        }
        try
        {
            notifyDestroyed();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    protected void pauseApp()
    {
    }

    public final void startAds()
    {

        // Called from LoaderTask on the background thread, not the UI thread.
        this.ads = new Ads(this, mainCanvas);
        Ads.setBanner(240, 400, 2, 400);
        Ads.setSize(240, 400);

        Ads.show(splash.logo);
    }

    public final void hideAds()
    {
        Ads.hide();
    }

    public static void removeAds()
    {
        Ads.destroy();
    }

    public final void setScreen(Displayable v)
    {

        display.setCurrent(v);
    }

}
