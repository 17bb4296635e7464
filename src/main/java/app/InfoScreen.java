/*
 * Draws pages of help text over the background, one string per line, with a page counter at the
 * bottom. Any released touch or any key press moves to the next page. After the last page, page
 * goes back to 0, the main canvas's state is set to STATE_MAIN and the main canvas is shown. page
 * is static, so its value lasts between showings.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The help screen: pages of how to play. A tap or a key goes to the next page, and after the last
 * one the main menu shows again.
 */
public final class InfoScreen extends Canvas
{

    /** The page shown; the main menu's Help sets it to 0. */
    public static int page = 0;

    /**
     * Each inner array is one page and each string is one drawn line; an empty string leaves a
     * blank line. The number of pages sets both the wrap point and the "n / total" footer.
     */
    private static final String[][] PAGES = {
        { "HOW TO PLAY", "", "A chain of coloured balls", "crawls along the track.",
          "Stop it before its first ball", "reaches the end of the track." },
        { "THE SLING", "", "Touch the sling at the bottom,", "pull it down and let go:",
          "the ball flies the other way", "and bounces off the walls.",
          "The button at the bottom left", "swaps it with the next ball." },
        { "MATCH THREE", "", "A ball that hits the chain", "joins it where it lands.",
          "Three or more of one colour", "in a row are removed and", "score. The white bonus ball",
          "removes every ball of the", "colour it hits." },
        { "TARGETS", "", "Each level has a target score.", "Reach it to complete the level",
          "and open the next one.", "Tap the score bar for options." },
        { "THE THREE MODES", "", "Easy: a steady chain.", "Hard: higher targets and a",
          "faster chain.", "Survival: level after level,", "faster as they rise." }
    };

    private MainCanvas mainCanvas;
    private StartMidlet midlet;
    private Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public InfoScreen(MainCanvas mainCanvas, StartMidlet midlet)
    {
        setFullScreenMode(true);
        this.mainCanvas = mainCanvas;
        this.midlet = midlet;
    }

    protected final void paint(Graphics g)
    {
        g.drawImage(Assets.background, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setColor(0xFFFFFF);
        g.setFont(font);
        String[] lines = PAGES[page];
        for (int i = 0; i < lines.length; i++)
        {
            // Lines are stacked from y = 60, each one a font height plus 4 pixels below the last;
            // with a 12-pixel font the third line sits at 60 + 2 * 16 = 92.
            g.drawString(lines[i], getWidth() / 2, 60 + i * (font.getHeight() + 4), Graphics.TOP | Graphics.HCENTER);
        }
        // Shows the page count from 1, so the first page reads "1 / 5".
        g.drawString((page + 1) + " / " + PAGES.length, getWidth() / 2, getHeight() - 40, Graphics.TOP | Graphics.HCENTER);
    }

    protected final void pointerReleased(int x, int y)
    {
        nextPage();
    }

    protected final void keyPressed(int keyCode)
    {
        nextPage();
    }

    private void nextPage()
    {
        page++;
        // Resetting page to 0 before switching means a later showing starts at the first page even
        // without the menu setting it.
        if (page >= PAGES.length)
        {
            page = 0;
            mainCanvas.state = mainCanvas.STATE_MAIN;
            midlet.setScreen(mainCanvas);
        }
        else
        {
            repaint();
        }
    }
}
