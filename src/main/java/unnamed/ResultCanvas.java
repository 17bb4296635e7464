package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class ResultCanvas extends Canvas {

	/**The instance of the Game class.*/
	private Game game;

	/**The width of the canvas in pixels.*/
	public static int screenWidth;

	/**The height of the canvas in pixels.*/
	public static int screenHeight;

	/**The font currently used to draw the ingame strings.*/
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	/**The text displayed at the top of the screen.*/
	private String topText = "";

	/**The text displayed at the bottom of the screen.*/
	private String bottomText = "";

	/**The text displayed at the center of the screen.*/
	private String centerText = "";

	/**
	 * ResultCanvas constructor method.
	 * @param 	g 	The instance of the game class.
	 */
	protected ResultCanvas(final Game g) {
		game = g;
		this.setFullScreenMode(true);
		// The sizes are read after switching to full screen so that they include the soft key
		// area; being static fields, they are shared by every instance.
		screenWidth = getWidth();
		screenHeight = getHeight();
	}

	/**
	 * Draws the result screen.
	 * @param	g 	The graphics object.
	 */
	protected final void paint(final Graphics g) {

		//change the font
		g.setFont(font);

		//fill the background with black
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());

		//write the text in the center of the screen
		g.setColor(0xFFFFFF);
		g.drawString(topText, getWidth() / 2, getHeight() / 2 - font.getHeight(), Graphics.TOP | Graphics.HCENTER);
		g.drawString(centerText, getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
		g.drawString(bottomText, getWidth() / 2, getHeight() / 2 + font.getHeight(), Graphics.TOP | Graphics.HCENTER);

		//draw the soft key labels
		if (Game.fullVersion) {
			if (Game.downloadAvailable) { drawSoftKeys(g, "Download", "Back"); }
			else if (Game.detailsAvailable) { drawSoftKeys(g, " More Details", "Back"); }
		} else {
			if (Game.downloadAvailable) {
				// The right label reads Continue when the game is not ready or the audio state is
				// 2, otherwise Exit, just as keyPressed continues or shows details.
				if (!Game.ready || Audio.state == 2) {
					drawSoftKeys(g, "Download", "Continue");
				} else {
					drawSoftKeys(g, "Download", "Exit");
				}
			} else if (Game.detailsAvailable) {
				if (Game.detailsShown) {
					drawSoftKeys(g, " More Details", "Continue"); 
				} else {
					drawSoftKeys(g, " More Details", "Exit");
				}
			}
		}
	}

	/**
	 * Sets the labels for the top, center and bottom string.
	 * @param	top			The label for the top string.
	 * @param	center		The label for the center string.
	 * @param	bottom		The label for the bottom string.
	 */
	protected final void setLabels(final String top, final String center, final String bottom) {
		topText = top;
		bottomText = bottom;
		centerText = center;
	}

	/**
	 * Renders both soft keys.
	 * @param	g			The graphics object used for rendering.
	 * @param	label1		The label for the left command.
	 * @param	label2		The label for the right command.
	 */
	private void drawSoftKeys(final Graphics g, final String label1, final String label2) {
		if (label1.length() > 0 || label2.length() > 0) {
			g.setColor(0xFFFFFF);
			g.fillRect(0, this.getHeight() - font.getHeight(), this.getWidth(), font.getHeight());
			g.setColor(0x000000);
			g.setFont(font);
			// On screens wider than 320 pixels each label is centred in its own half, and the left
			// one is clamped at 0; for a 360-wide screen, label1 is centred at x=90 and label2 at
			// x=270.
			if (this.getWidth() > 320) {
				int labelPosition = (this.getWidth() / 4) - (font.stringWidth(label1) / 2);
				if (labelPosition < 0) { labelPosition = 0; }
				if (label1.length() > 0) { g.drawString(label1, labelPosition, this.getHeight(), Graphics.BOTTOM | Graphics.LEFT); }
				labelPosition = (this.getWidth() / 2) + (this.getWidth() / 4) - (font.stringWidth(label2) / 2);
				if (label2.length() > 0) { g.drawString(label2, labelPosition, this.getHeight(), Graphics.BOTTOM | Graphics.LEFT); }
			} else {
				if (label1.length() > 0) { g.drawString(label1, 2, this.getHeight(), Graphics.BOTTOM | Graphics.LEFT); }
				if (label2.length() > 0) { g.drawString(label2, this.getWidth(), this.getHeight(), Graphics.BOTTOM | Graphics.RIGHT); }
			}
			g.setFont(font);
		}
	}

	/**
	 * Handles pointer event in the soft key areas.
	 * @param	x		The x-position of the touch coordinates.
	 * @param	y		The y-position of the touch coordinates.
	 */
	protected final void pointerReleased(final int x, final int y) {
		// Releases in the left or right half of a strip two font heights tall at the bottom act
		// like the left (-6) or right (-7) soft key; that strip is twice as tall as the drawn bar.
		if (x > 0 && x < this.getWidth() / 2 && y > this.getHeight() - (font.getHeight() << 1) && y < this.getHeight()) {
			this.keyPressed(-6);
		} else if (x > this.getWidth() / 2 && x < this.getWidth() && y > this.getHeight() - (font.getHeight() << 1) && y < this.getHeight()) {
			this.keyPressed(-7);
		}
	}

	/**
	 * Handles key presses.
	 * @param	keyCode		The unique code of the pressed key.
	 */
	protected final void keyPressed(final int keyCode) {
		switch (keyCode) {

			// -5 and -6 do the same thing: play the sound, then open the download screen, or the
			// details screen if no download is available.
			case	-5:
			case	-6:
					game.audio.play(false, "null", 15, 0, 1L);
					if (Game.downloadAvailable) {
						game.show(game.downloadScreen);
					} else if (Game.detailsAvailable) {
						game.show(game.detailsScreen);
					}
					break;

			// What the right key does here must match the label chosen in paint, so these branches
			// repeat paint's conditions in the same order.
			case	-7:
					if (Game.fullVersion) {
						game.goBack();
					} else {
						if (Game.downloadAvailable) {
							if (!Game.ready || Audio.state == 2) {
								game.continueGame();
							} else {
								game.showDetails();
							}
						} else if (Game.detailsAvailable) {
							if (Game.detailsShown) {
								game.continueGame();
							} else {
								game.showDetails();
							}
						}
					}
					break;

		}
	}

}
