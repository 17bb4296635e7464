package unnamed;

final class LoadTask implements Runnable {

	/**The instance of the game class.*/
	private Game game;

	/**
	 * LoadTask constructor method.
	 * @param 	g 	The instance of the game class.
	 */
	LoadTask(final Game g) {
		game = g;
	}

	/**
	 * Loads the next level.
	 */
	public final void run() {
			// Runs only while Game.ready is set; because each run locks its own task object, it
			// does not stop other tasks from running at the same time.
			synchronized (this) {
				if (Game.ready) {
					Game.loadLevel(game);
				}
			}
	}

}
