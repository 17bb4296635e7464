package unnamed;

final class UpdateTask implements Runnable {

	/**The instance of the game class.*/
	private Game game;

	/**
	 * UpdateTask constructor method.
	 * @param g 	The instance of the game class.
	 */
	UpdateTask(final Game g) {
		game = g;
	}

	/**
	 * Calls the update method to update the ingame logic.
	 */
	public final void run() {
			// Skips the update until Game.ready is set, and holds this task's own lock while it
			// runs.
			synchronized (this) {
				if (Game.ready) {
		    	game.update();
				}
			}
	}

}
