package unnamed;

final class SaveTask implements Runnable {

	/**The instance of the game class.*/
	private Game game;

	/**
	 * SaveTask constructor method.
	 * @param g 	The instance of the game class.
	 */
	SaveTask(final Game g) {
		game = g;
	}

	/**
	 * Saves the current game progress.
	 */
	public final void run() {
			// Saves only when Game.ready is set, locking just this task instance.
			synchronized (this) {
				if (Game.ready) {
		    	Game.saveProgress(game);
				}
			}
	}

}
