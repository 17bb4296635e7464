/*
 * Stand-in for the ad SDK's ResourceLoader (package unnamed): it sets the stand-in's banners up
 * instead of fetching ads.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

import app.StartMidlet;

public final class ResourceLoader {

	public ResourceLoader(final StartMidlet midlet, final String topId, final String bottomId, final Canvas splash) {
	}

	/**Sets the ads up. An ad network takes a while to answer; the stand-in waits a second too.*/
	public void load() {
		try {
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
		}
		Ads.setUp();
	}
}
