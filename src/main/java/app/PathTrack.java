/*
 * Drives a slingshot launcher. The player presses near the launch point, drags the pouch down
 * between two side limits and releases. The line from the start point through the release point is
 * then extended to the top edge, or to a side edge and one or two more legs. buildLine rasterises
 * each leg into a Vector of "x,y" strings, which are parsed into pathXs/pathYs. paintTrack moves
 * the ball four path points per frame and, past the end, loads the queued ball. The touch handlers
 * and paintTrack share the path, ball position and button hover flag, so the expected order is
 * press, drags, release.
 */
package app;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class PathTrack
{

    /**
     * selecting is set by a press in the launch zone, and dragging only once a drag lands inside
     * the pull area; onRelease fires a shot only when both are true.
     */
    private boolean dragging = false, selecting = false;
    private int startX, startY;
    /**
     * touchX/touchY are the last press point, read by paintTrack for the button highlight;
     * targetX/targetY are the release point that sets the shot direction.
     */
    private int touchX, touchY, targetX, targetY;
    private int width, height;
    boolean moving = false;
    /**
     * Position of the pouch image; the band lines run from the limits to it, and it snaps back to
     * the start point after a shot.
     */
    private int ballX, ballY;
    private Image spriteImage, nextImage;
    private Image bottomImage;
    private Image pointerImage;
    private boolean overButton = false;
    /**
     * Filled by buildLine and parsed by buildCoordinates into pathXs/pathYs, which paintTrack
     * indexes, so the arrays must match the Vector's length while moving.
     */
    private Vector pathPoints;
    private int[] pathXs, pathYs;
    /**
     * spriteIndex is the current ball type and spriteChoice the queued one; types 0 to 4 are
     * normal balls and 5 is the bonus ball. leftLimit and rightLimit lie 50 px either side of the
     * screen centre, and baseY equals startY.
     */
    private int spriteIndex, pathStep, leftLimit, rightLimit, baseY;
    private Random random;
    private Sprite ballSprite;
    /**
     * At most one of these is set, by the screen's runtime type; onRelease plays the launch sound
     * on whichever is non-null.
     */
    private LocalModeData easyScreen;
    private GameCanvas hardScreen;
    private BothModeData survivalScreen;
    private int spriteChoice = 0;
    private int cursorX;
    private int buttonX, buttonY;
    /**
     * Set on each press to three sprite heights; a drag above baseY minus this cancels the pull.
     */
    private int dragRange;

    public PathTrack(Canvas screen, MainCanvas mainCanvas, int width, int height, Image pointerImage, Image bottomImage, int startX, int startY)
    {
        pathPoints = new Vector();
        dragRange = 0;
        spriteIndex = -1;
        pathStep = 0;
        leftLimit = rightLimit = 0;
        baseY = 0;
        random = new Random();
        cursorX = 10;
        buttonX = 10;
        buttonY = 10;

        this.width = width;
        this.height = height;

        if (screen instanceof LocalModeData)
        {
            easyScreen = (LocalModeData) screen;
        }
        else if (screen instanceof GameCanvas)
        {
            hardScreen = (GameCanvas) screen;
        }
        else if (screen instanceof BothModeData)
        {
            survivalScreen = (BothModeData) screen;
        }
        try
        {
            this.pointerImage = pointerImage;
            this.bottomImage = bottomImage;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        this.startX = startX;
        this.startY = startY;
        // Example: width 240 gives limits 70 and 170, the horizontal span in which presses and
        // drags count.
        leftLimit = this.width / 2 - 50;
        rightLimit = this.width / 2 + 50;
        baseY = startY;

        buttonX = 0;
        // The button sits in the bottom-left corner, its top one button height above the screen
        // bottom.
        buttonY = height - Assets.buttonPressedImage.getHeight();

        // spriteChoice is still 0 here, so the first ball is always type 0; restartPath queues a
        // random ball, which the lines below replace.
        restartPath(false);
        // When the draw equals the current ball, one redraw is made, so the queued ball can still
        // match the current one.
        spriteChoice = random.nextInt(5);
        if (spriteIndex == spriteChoice)
        {
            spriteChoice = random.nextInt(5);
        }
        else if (spriteIndex == spriteChoice)
        {
            spriteChoice = random.nextInt(5);
        }
        setNextImage(spriteChoice);
    }

    public final void clearPath()
    {

        moving = false;
        pathPoints.removeAllElements();
        pathXs = pathYs = null;
    }

    /**
     * The current ball takes the queued choice, then a new choice is queued; with bonusNext set
     * the queued ball is always the bonus ball.
     */
    public final void restartPath(boolean bonusNext)
    {
        pathPoints.removeAllElements();
        pathXs = pathYs = null;
        ballX = startX;
        ballY = startY;
        moving = false;
        // The previously queued type becomes the current ball before a new queued type is drawn.
        setBallImage(spriteChoice);
        if (!bonusNext)
        {
            spriteChoice = random.nextInt(5);
            if (spriteIndex == spriteChoice)
            {
                spriteChoice = random.nextInt(5);
            }
            else if (spriteIndex == spriteChoice)
            {
                spriteChoice = random.nextInt(5);
            }
        }
        else
        {
            spriteChoice = 5;
        }
        setNextImage(spriteChoice);


        // The sprite is created on the first call only; later calls swap its image.
        if (ballSprite == null)
        {
            ballSprite = new Sprite(spriteImage);
        }

        if (ballSprite != null)
        {
            // The whole image is one frame, so images of any size can be swapped into the same
            // sprite.
            ballSprite.setImage(spriteImage, spriteImage.getWidth(), spriteImage.getHeight());
            // Puts the bottom centre of the ball image on the start point, using ball 0's size for
            // every type.
            ballSprite.setPosition(startX - Assets.ballImages[0].getWidth() / 2, startY - Assets.ballImages[0].getHeight());
        }
    }

    public final Sprite getBall()
    {
        return ballSprite;
    }

    /**
     * Types 0 to 4 pick ballImages and 5 the bonus image; any other value falls back to ball 0
     * while spriteIndex keeps the raw value.
     */
    private void setBallImage(int type)
    {
        spriteIndex = type;
        switch (type)
        {
            case 0:
            default:
                spriteImage = Assets.ballImages[0];
                break;
            case 1:

                spriteImage = Assets.ballImages[1];
                break;
            case 2:
                spriteImage = Assets.ballImages[2];
                break;

            case 3:
                spriteImage = Assets.ballImages[3];
                break;

            case 4:
                spriteImage = Assets.ballImages[4];
                break;

            case 5:

                spriteImage = Assets.bonusBallImage;
                break;
        }
    }

    /**
     * Same mapping as setBallImage, for the queued ball drawn beside the launcher.
     */
    private void setNextImage(int type)
    {
        spriteChoice = type;
        switch (type)
        {
            case 0:
            default:
                nextImage = Assets.ballImages[0];
                break;
            case 1:
                nextImage = Assets.ballImages[1];
                break;
            case 2:
                nextImage = Assets.ballImages[2];
                break;
            case 3:
                nextImage = Assets.ballImages[3];
                break;

            case 4:

                nextImage = Assets.ballImages[4];
                break;

            case 5:

                nextImage = Assets.bonusBallImage;
                break;
        }
    }

    public final int getSpriteIndex()
    {
        return spriteIndex;
    }

    protected final void paintTrack(Graphics g)
    {

        // The step grows every frame, even when idle; presses and drags reset it to 0. Example: a
        // 100-point path shows points 4, 8, ... 96 and restarts at step 100, after 25 frames.
        pathStep += 4;

        g.setColor(0x00000000);
// paint the ball along the path
        if (pathPoints.size() > 0)
        {
            // Past the last point the shot is over: the path is dropped and the queued ball is
            // loaded at the start point.
            if (pathStep >= pathPoints.size())
            {
                clearPath();
                restartPath(false);             //Restarting the Path
            }
            else if (moving)
            {
                // With the reference pixel left at Sprite's default top-left corner, subtracting
                // half of Assets.spriteWidth and spriteHeight centres the sprite on the path
                // point.
                ballSprite.setRefPixelPosition(pathXs[pathStep] - Assets.spriteWidth / 2, pathYs[pathStep] - Assets.spriteHeight / 2);
            }
        }
        ballSprite.paint(g);
        g.drawImage(bottomImage, width / 2, baseY, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(pointerImage, ballX, ballY, Graphics.HCENTER | Graphics.VCENTER);

        // Five lines per side, 5 to 1 px above the pouch centre, draw the two bands from the
        // limits at baseY to the pouch edges.
        for (int i = 0; i < 5; i++)
        {
            g.setColor(0);
            g.drawLine(leftLimit, baseY, ballX - pointerImage.getWidth() / 2, ballY - 5 + i);
            g.drawLine(rightLimit, baseY, ballX + pointerImage.getWidth() / 2, ballY - 5 + i);
        }
        // The hit area is the button grown by 10 px on each side. overButton is set here, during
        // painting, so onRelease sees the button only if a frame was painted after the touch.
        if (touchX > buttonX - 10 && touchX < buttonX + Assets.buttonPressedImage.getWidth() + 10 && touchY > buttonY - 10 && touchY < buttonY + Assets.buttonPressedImage.getHeight() + 10)
        {
            overButton = true;

            g.drawImage(Assets.buttonPressedImage, buttonX, buttonY, 0);
        }
        else
        {
            g.drawImage(Assets.buttonImage, buttonX, buttonY, 0);
        }
        // The queued ball's top-left sits 7 px above the lower edge of the bottom image, which is
        // centred on baseY.
        g.drawImage(nextImage, cursorX, baseY + bottomImage.getHeight() / 2 - 7, 0);
    }

    /**
     * Appends every point from (x1,y1) to (x2,y2), both ends included, max(|dx|,|dy|) + 1 points,
     * without clearing the Vector, so chained legs repeat the joint point. Example: (0,0) to (4,2)
     * adds (0,0), (1,1), (2,1), (3,2), (4,2).
     */
    private void buildLine(int x1, int y1, int x2, int y2)
    {
        int i;
        int xi, yi, xinc, yinc, diff, dx, dy;
        xinc = 0;
        yinc = 0;

        dx = x2 - x1;
        dy = y2 - y1;
        // xi and yi form the diagonal step; xinc and yinc form the straight step along the major
        // axis.
        if (dx < 0)
        {
            xi = -1;
        }
        else if (dx > 0)
        {
            xi = 1;
        }
        else
        {
            xi = 0;
        }
        if (dy < 0)
        {
            yi = -1;
        }
        else if (dy > 0)
        {
            yi = 1;
        }
        else
        {
            yi = 0;
        }
        if (dx < 0)
        {
            xinc = -1;
        }
        else if (dx > 0)
        {
            xinc = 1;
        }
        else
        {
            xinc = 0;
        }
        dx = Math.abs(dx);
        dy = Math.abs(dy);
        // When y changes at least as much as x, the axes swap roles: dx becomes the major length
        // and the straight step moves along y only.
        if (dx <= dy)
        {
            int temp = dx;
            dx = dy;
            dy = temp;
            if (y2 - y1 < 0)
            {
                yinc = -1;
            }
            else if (y2 - y1 > 0)
            {
                yinc = 1;
            }
            else
            {
                yinc = 0;
            }
            xinc = 0;
        }
        // The error term starts at half the major length and gains the minor length per point;
        // once it reaches the major length, a diagonal step is taken and the major length
        // subtracted.
        diff = (dx >> 1);
        for (i = 0; i <= dx; i++)
        {
            pathPoints.addElement(x1 + "," + y1);
            diff += dy;
            if (diff >= dx)
            {
                diff -= dx;
                x1 += xi;
                y1 += yi;
            }
            else
            {
                x1 += xinc;
                y1 += yinc;
            }
        }
    }

    private static boolean isOnSlope(int x1, int y1, int x2,
            int y2,
            int x3,
            int y3)
    {
// true when (x3,y3) lies close to the line through (x1,y1) and (x2,y2)
        int number = (int) Math.abs(Math.abs((float) ((y3 - y1) * (x2 - x1))) - Math.abs((float) ((y2 - y1) * (x3 - x1))));

        // Each product is made positive before subtracting, so a point on the line mirrored about
        // the vertical through (x1,y1) also passes. Example: for (0,0)-(10,20), both (5,10) and
        // (-5,10) give 0. The allowed pixel offset shrinks as the span from (x1,y1) to (x2,y2)
        // grows.
        if (number < 1000)
        {
            return true;
        }
        return false;
    }

    private static boolean isOnSlopeAlt(int x1, int y1, int x2,
            int y2,
            int x3,
            int y3)
    {
// (x2,y2) is a pair of slope terms here, not a point
        int number = (int) Math.abs(Math.abs((float) ((y3 - y1) * y2)) - Math.abs((float) (x2 * (x3 - x1))));

        // Compares |(y3-y1)*y2| with |x2*(x3-x1)| under the same tolerance; callers pass sy as x2
        // and startX - sx as y2.
        if (number < 1000)
        {
            return true;
        }
        return false;
    }

    /**
     * Takes the first top-row column, scanning from x = 0, that isOnSlope accepts for the
     * start-to-release line, and builds the leg from the release point itself. With left false,
     * the column is mirrored to width - x. A false result means nothing was added.
     */
    private boolean routeToTop(boolean left)
    {

        boolean found = false;
        int x;
        for (x = 0; x < width; x++)
        {
            found = isOnSlope(startX, startY, targetX, targetY, x, 0);
            if (found)
            {
                break;
            }
        }
        if (!found)
        {
            return found;
        }
        if (left)
        {
            buildLine(targetX, targetY, x, 0);
        }
        else
        {
            buildLine(targetX, targetY, width - x, 0);
        }
        return found;
    }

    /**
     * Continues from the last path point, so pathPoints must not be empty; it scans the top row
     * for the first column that isOnSlopeAlt accepts with sy and startX - sx.
     */
    private boolean bounceToTop(boolean left)
    {

        boolean found = false;
        String p1 = pathPoints.elementAt(pathPoints.size() - 1).toString();

        System.out.println("Path Right Cord for equation" + p1);
        int x1 = Integer.parseInt(p1.substring(0, p1.indexOf(",")));
        int y1 = Integer.parseInt(p1.substring(p1.indexOf(",") + 1, p1.length()));
        int sy = targetY - startY;
        int sx = targetX - startX;
        int x;
        for (x = 0; x < width; x++)
        {
            found = isOnSlopeAlt(x1, y1, sy, startX - sx, x, 0);
            if (found)
            {
                break;
            }
        }
        if (!found)
        {
            return found;
        }
        buildLine(x1, y1, x, 0);
        return found;
    }

    /**
     * From the last path point, it scans the top row for the first column on the line toward
     * (width + targetX, targetY), one screen width right of the release point.
     */
    private boolean bounceMirroredToTop(boolean left)
    {

        boolean found = false;
        String p1 = pathPoints.elementAt(pathPoints.size() - 1).toString();
        int x1 = Integer.parseInt(p1.substring(0, p1.indexOf(",")));
        int y1 = Integer.parseInt(p1.substring(p1.indexOf(",") + 1, p1.length()));

        int x;
        for (x = 0; x < width; x++)
        {
            found = isOnSlope(x1, y1, width + targetX, targetY, x, 0);
            if (found)
            {
                break;
            }
        }
        if (!found)
        {
            return found;
        }
        buildLine(x1, y1, x, 0);
        return found;
    }

    /**
     * Scans the right edge (x = width) from the top down for the first row on the start-to-release
     * line, and builds the leg from the release point.
     */
    private boolean routeToRightEdge()
    {

        boolean found = false;
        int y;
        for (y = 0; y < height; y++)
        {
            found = isOnSlope(startX, startY, targetX, targetY, width, y);
            if (found)
            {
                break;
            }
        }
        if (!found)
        {
            return found;
        }
        buildLine(targetX, targetY, width, y);
        return found;
    }

    /**
     * A second leg after an edge hit: from the last path point, it scans the right edge from the
     * top for the first row that isOnSlopeAlt accepts.
     */
    private boolean bounceToRightEdge()
    {

        boolean found = false;

        String p1 = pathPoints.elementAt(pathPoints.size() - 1).toString();

        System.out.println("Path Right Cord " + p1);

        int x1 = Integer.parseInt(p1.substring(0, p1.indexOf(",")));
        int y1 = Integer.parseInt(p1.substring(p1.indexOf(",") + 1, p1.length()));

        int sy = targetY - startY;
        int sx = targetX - startX;
        int rs = startX - sx;

        int y;
        for (y = 0; y < height; y++)
        {
            found = isOnSlopeAlt(x1, y1, sy, rs, width, y);
            if (found)
            {
                break;
            }
        }
        if (!found)
        {
            return found;
        }
        buildLine(x1, y1, width, y);
        return found;
    }

    /**
     * Runs once per shot, after every leg is built, because paintTrack reads only the arrays.
     */
    private void buildCoordinates()
    {
        String pathPoint;
        pathXs = new int[pathPoints.size()];
        pathYs = new int[pathPoints.size()];
        for (int i = 0; i < pathPoints.size(); i++)
        {
            pathPoint = pathPoints.elementAt(i).toString();
            pathXs[i] = Integer.parseInt(pathPoint.substring(0, pathPoint.indexOf(",")));
            pathYs[i] = Integer.parseInt(pathPoint.substring(pathPoint.indexOf(",") + 1, pathPoint.length()));
        }
    }

    protected final void onPress(int x, int y)
    {
        // Example: spriteHeight 20 and baseY 350 give dragRange 60, so a press between the limits
        // counts only below y = 290.
        dragRange = Assets.spriteHeight * 3;

        if (x > leftLimit && x < rightLimit && y > baseY - dragRange)
        {
            dragging = false;
            selecting = true;
            System.out.println("Is Select >> " + selecting);
            touchX = x;
            touchY = y;
            pathPoints.removeAllElements();
            pathStep = 0;
        }
        // Every press is recorded, in the launch zone or not, so paintTrack can highlight the
        // button under it.
        touchX = x;
        touchY = y;

    }

    protected final void onDrag(int x, int y)
    {

        // Inside the pull area, which lies between the limits, below baseY and above the last two
        // rows, the pouch and ball follow the finger and any old path is dropped.
        if (selecting && (x > leftLimit && x < rightLimit) && (y > baseY && y < height - 2))
        {
            dragging = true;
            ballX = x;
            ballY = y;
            ballSprite.setPosition(x - Assets.ballImages[0].getWidth() / 2, y - Assets.ballImages[0].getHeight());
            pathStep = 0;
            pathPoints.removeAllElements();
        }
        else if (y < baseY - (dragRange))
        {
            // A drag above baseY minus dragRange cancels the pull, even with no selection, and
            // returns ball and pouch to the start.
            pathPoints.removeAllElements();
            pathXs = pathYs = null;
            ballSprite.setPosition(startX - Assets.ballImages[0].getWidth() / 2, startY - Assets.ballImages[0].getHeight());
            ballX = startX;
            ballY = startY;
            moving = false;
            selecting = false;
        }
        else if (selecting && (y >= height - 2 || (x <= leftLimit || x >= rightLimit)))
        {
            // Reaching the bottom rows or a side limit while selecting fires the shot at that
            // point, as if the finger were lifted.
            onRelease(x, y);
        }
    }

    protected final void onRelease(int x, int y)
    {

        // A tap without a drag never fires, since dragging is set only in onDrag.
        if (selecting && dragging)
        {
            selecting = false;
            // LocalModeData's static flag is set whichever screen owns this track.
            LocalModeData.touchLocked = true;
            if (MainCanvas.soundOn)
            {
                if (easyScreen != null)
                {
                    System.out.println("-----------iiiiiiiiiii-----------");
                    easyScreen.soundPlayer.play(1);
                }
                else if (hardScreen != null)
                {
                    hardScreen.soundPlayer.play(1);
                }
                else if (survivalScreen != null)
                {
                    survivalScreen.soundPlayer.play(1);
                }

            }
            dragging = false;
            moving = true;
            targetX = x;
            targetY = y;
            // Release right of the start point: try the top edge, then the left edge with a leg to
            // the top; failing that, add another left-edge leg and a final rise. A release at
            // startX takes the other branch.
            if (targetX > startX)
            {
                if (!routeToTop(true))
                {
                    boolean found = false;
                    // Scans the left edge (x = 0) from the top down for the first row on the
                    // start-to-release line.
                    for (int y1 = 0; y1 < height; y1++)
                    {
                        found = isOnSlope(startX, startY, targetX, targetY, 0, y1);
                        if (found)
                        {
                            buildLine(targetX, targetY, 0, y1);
                            break;
                        }
                    } // vertical right up to point reaches the left edge
                    if (found)
                    {
                        if (!bounceToTop(true))
                        {

                            int x1 = 0, y1 = 0, sy, rs, sx;
                            String p1 = pathPoints.elementAt(pathPoints.size() - 1).toString();

                            System.out.println("Path Right Cord " + p1);

                            x1 = Integer.parseInt(p1.substring(0, p1.indexOf(",")));
                            y1 = Integer.parseInt(p1.substring(p1.indexOf(",") + 1, p1.length()));

                            sy = targetY - startY;
                            sx = targetX - startX;
                            rs = startX - sx;

                            // Another leg from the last point back to the left edge, using the
                            // same factors as bounceToRightEdge, followed by a rise to the top.
                            for (int y2 = 0; y2 < height; y2++)
                            {
                                found = isOnSlopeAlt(x1, y1, sy, rs, 0, y2);
                                if (found)
                                {
                                    buildLine(x1, y1, 0, y2);
                                    break;
                                }
                            }
                            bounceMirroredToTop(true);
                        }
                        else
                        {
                        }
                    }
                }
            }
            else
            {

                // vector goes to the left
                if (routeToTop(false))
                {
                }
                else if (routeToRightEdge())
                {
                    // After a right-edge hit a rise to the top is tried first; failing that, a
                    // second right-edge leg and a top leg are added.
                    if (bounceMirroredToTop(true))
                    {
                    }
                    else
                    {
                        bounceToRightEdge();
                        bounceToTop(true);
                    }
                }
            }
            // If every scan failed, the Vector is empty, the arrays have length 0 and paintTrack's
            // path branch does not run, though moving is true.
            buildCoordinates();
            // The pouch snaps back to the start; the sprite then follows the path in paintTrack.
            ballX = startX;
            ballY = startY;
        }
        // Releasing over the button swaps the current and queued balls and resets the sprite at
        // the start; this check runs on every release, whether or not a shot fired.
        if (overButton)
        {
            System.out.println("##########################");
            overButton = false;

            int chSave = spriteIndex;
            setBallImage(spriteChoice);
            if (ballSprite != null)
            {
                ballSprite.setImage(spriteImage, spriteImage.getWidth(), spriteImage.getHeight());
                ballSprite.setPosition(startX - Assets.ballImages[0].getWidth() / 2, startY - Assets.ballImages[0].getHeight());
            }
            setNextImage(chSave);
            // A touchY of -1 lies above the button, so the next paint draws it unpressed.
            touchX = touchY = -1;
        }
        selecting = dragging = false;
    }

    /**
     * Opens the named store, creating it if absent, and returns one record, or null when the store
     * is empty or a RecordStoreException occurs. With no comparator the enumeration order is
     * undefined, so with several records the one returned is not fixed. Once opened, the
     * enumeration and store are released in finally blocks.
     */
    public static byte[] loadRecord(String name)
    {
        RecordStore rs = null;
        byte[] res = null;
        try
        {
            rs = RecordStore.openRecordStore(name, true);
            if (rs.getNumRecords() > 0)
            {
                RecordEnumeration re = rs.enumerateRecords(null, null, false);
                try
                {
                    if (re.hasNextElement())
                    {
                        res = re.nextRecord();
                    }
                }
                finally
                {
                    re.destroy();
                }
            }
        }
        catch (RecordStoreException e)
        {
        }
        finally
        {
            if (rs != null)
            {
                try
                {
                    rs.closeRecordStore();
                }
                catch (RecordStoreException e)
                {
                }
            }
        }
        return res;
    }
}
