/*
 * Stand-in for the ad SDK's Ads class (package unnamed): no ad network is reached. It keeps two
 * plain banner boxes, the exit screen and the free app offer, so that the game's own code runs.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.StartMidlet;

public final class Ads {

	/**The MIDlet and the screen that follows the splash.*/
	static StartMidlet midlet;
	static Displayable mainScreen;

	/**Set by ResourceLoader.load, cleared for good by destroy.*/
	private static boolean loaded;

	private static boolean hidden, topDismissed, bottomDismissed, topSelected, bottomSelected;

	private static int topX, topY, topWidth, topHeight, bottomX, bottomY, bottomWidth, bottomHeight;

	/**What setBanner, setSize and show were given.*/
	static int[] banner, size;
	static Image image;

	private static ResultCanvas exitScreen;

	public Ads(final StartMidlet m, final Displayable main) {
		midlet = m;
		mainScreen = main;
	}

	/**Called by ResourceLoader.load: one top and one bottom banner of 234x60.*/
	static void setUp() {
		loaded = true;
		topWidth = bottomWidth = 234;
		topHeight = bottomHeight = 60;
	}

	public static void setBanner(final int w, final int h, final int top, final int bottom) {
		banner = new int[] { w, h, top, bottom };
	}

	public static void setSize(final int w, final int h) {
		size = new int[] { w, h };
	}

	public static void show(final Image img) {
		image = img;
	}

	public static void hide() {
		hidden = true;
	}

	public static void destroy() {
		loaded = false;
	}

	/**Ends the splash by showing the main screen.*/
	public static void draw() {
		Display.getDisplay(midlet).setCurrent(mainScreen);
	}

	public static boolean enabled() {
		return loaded;
	}

	public static boolean isEnabled() {
		return loaded;
	}

	/**The top banner's top edge at top, the bottom banner's bottom edge at bottom, both centred.*/
	public static void layout(final int w, final int h, final int top, final int bottom) {
		topX = (w - topWidth) / 2;
		topY = top;
		bottomX = (w - bottomWidth) / 2;
		bottomY = bottom - bottomHeight;
	}

	public static boolean hasTopBanner() {
		return loaded && !hidden && !topDismissed;
	}

	public static boolean hasBottomBanner() {
		return loaded && !hidden && !bottomDismissed;
	}

	public static void drawTop(final Graphics g) {
		drawBox(g, topX, topY, topWidth, topHeight, topSelected);
	}

	public static void drawBottom(final Graphics g) {
		drawBox(g, bottomX, bottomY, bottomWidth, bottomHeight, bottomSelected);
	}

	private static void drawBox(final Graphics g, final int x, final int y, final int w, final int h, final boolean selected) {
		g.setColor(selected ? 0xFFFF00 : 0xFFFFFF);
		g.fillRect(x, y, w, h);
		g.setColor(0x000000);
		g.drawRect(x, y, w - 1, h - 1);
	}

	public static int topWidth() { return topWidth; }

	public static int topHeight() { return topHeight; }

	public static int bottomWidth() { return bottomWidth; }

	public static int bottomHeight() { return bottomHeight; }

	public static void setTopSize(final int w, final int h) {
		topWidth = w;
		topHeight = h;
	}

	public static void setBottomSize(final int w, final int h) {
		bottomWidth = w;
		bottomHeight = h;
	}

	public static void setTopSelected(final boolean b) { topSelected = b; }

	public static void setBottomSelected(final boolean b) { bottomSelected = b; }

	public static boolean isTopSelected() { return topSelected; }

	public static boolean isBottomSelected() { return bottomSelected; }

	public static void dismissTop() {
		topDismissed = true;
	}

	public static void dismissBottom() {
		bottomDismissed = true;
	}

	/**Ticks of MainCanvas's one second timer before dismissed banners come back.*/
	public static int refreshInterval() {
		return 30;
	}

	/**The refresh is over: dismissed banners come back.*/
	public static void setRefreshing(final boolean refreshing) {
		if (!refreshing) {
			topDismissed = false;
			bottomDismissed = false;
		}
	}

	public static boolean interstitialReady() {
		return false;
	}

	public static boolean hasInterstitial() {
		return false;
	}

	public static void showAd(final Displayable d) {
		Display.getDisplay(midlet).setCurrent(d);
	}

	public static boolean hasFreeApp() {
		return true;
	}

	public static boolean hasRemoveAds() {
		return true;
	}

	/**A plain offer screen that goes back to the main screen.*/
	public static void openFreeApp() {
		Alert offer = new Alert("Free app", "A free app is offered here.", null, AlertType.INFO);
		offer.setTimeout(Alert.FOREVER);
		Display.getDisplay(midlet).setCurrent(offer, mainScreen);
	}

	/**The exit screen: Continue ends the program, More Details shows the details screen.*/
	public static Displayable getExitScreen() {
		if (exitScreen == null) {
			Game game = new Game(midlet);
			exitScreen = new ResultCanvas(game);
			exitScreen.setLabels("Thank you for playing", "The game is closing", "");
			game.exitScreen = exitScreen;
			Game.detailsAvailable = true;
			Game.detailsShown = true;
		}
		return exitScreen;
	}
}
