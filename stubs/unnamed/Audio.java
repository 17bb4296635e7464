/*
 * Stand-in for the ad SDK's Audio class (package unnamed): it makes no sound.
 */
package unnamed;

final class Audio {

	static int state;

	void play(final boolean loop, final String name, final int volume, final int delay, final long length) {
	}
}
