/*
 * Stand-in for the ad SDK's Game class (package unnamed), as far as ResultCanvas and the SDK's
 * tasks use it: the exit screen's two soft keys. It is never ready, so the tasks do nothing.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import app.StartMidlet;

final class Game {

	static boolean fullVersion, downloadAvailable, detailsAvailable, detailsShown, ready;

	private StartMidlet midlet;
	Audio audio = new Audio();
	Displayable downloadScreen, detailsScreen, exitScreen;

	Game(final StartMidlet m) {
		midlet = m;
		Alert details = new Alert("Details", "More details are shown here.", null, AlertType.INFO);
		details.setTimeout(Alert.FOREVER);
		detailsScreen = details;
	}

	/**Shows d; an Alert goes back to the exit screen when dismissed.*/
	void show(final Displayable d) {
		if (d instanceof Alert) {
			Display.getDisplay(midlet).setCurrent((Alert) d, exitScreen);
		} else {
			Display.getDisplay(midlet).setCurrent(d);
		}
	}

	void goBack() {
		show(Ads.mainScreen);
	}

	void showDetails() {
		detailsShown = true;
		show(detailsScreen);
	}

	/**Ends the program; the game stores its progress on the way.*/
	void continueGame() {
		midlet.destroyApp(true);
	}

	static void loadLevel(final Game g) {
	}

	static void saveProgress(final Game g) {
	}

	void update() {
	}
}
