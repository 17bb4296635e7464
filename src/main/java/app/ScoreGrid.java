/*
 * Touch-driven level grid that draws numbered cells in a clipped band, marks unsolved levels with
 * a lock, highlights the solved cell under the last press, and draws back and reset buttons.
 * layout must run first: it fixes the band from 60 to 280, the item count of 50 and the column and
 * row counts that paint and the drag handler use. Whichever of easyScreen, hardScreen or
 * survivalScreen is enabled picks the solved array read, LocalModeData, GameCanvas or
 * BothModeData. Press records a point, drag shifts gridTop to scroll, and release runs back or
 * reset and clears all touch state.
 */
package app;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.Ads;

public final class ScoreGrid {
	private StartMidlet midlet;
	private Font gridFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * Where the current press began inside the band; drags are measured against it.
	 */
	private int touchAnchorX;
	private int touchAnchorY;

	/**
	 * Last press outside the band, tested against the back button; -10 means none.
	 */
	private int backTouchX;
	private int backTouchY;
	/**
	 * Index of the highlighted cell, or -1; static, so it is shared by all instances, set during
	 * paint and cleared on release or on a drag that scrolls.
	 */
	public static int selectedCell = -1;

	/**
	 * Press point tested against each cell in paint; negative values lie left of every cell, so
	 * nothing is highlighted.
	 */
	private int dragX;

	private int dragY;

	private int resetTouchX;
	private int resetTouchY;
	private int rowOffset = 0, itemCount;

	/**
	 * Dead zone around the press: a drag stays a tap while x is within 120 left or 240 right and y
	 * within 20 above or 40 below.
	 */
	private int dragRangeX = 240;
	private int dragRangeY = 40;

	private int cellGap = 10;

	private Image cellImage;
	private Image selectedImage;
	private Image emptyImage;

	/**
	 * Top of row 0; drags move it so it can go above clipTop while the clip hides rows outside the
	 * band.
	 */
	private int gridTop;

	private int clipBottom;

	private int viewWidth;

	private int cellHeight;

	private int viewHeight;

	private int clipTop;

	private int gridLeft;

	private int gridRight;

	/**
	 * Scroll position set by layout and the drag handler; paint does not read it.
	 */
	private int scrollOffset;

	private int scrollStep;

	private int columns;

	private int rows;

	private int visibleRows;

	private int contentHeight;

	public ScoreGrid(final StartMidlet midlet) {
		Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
		this.midlet = midlet;
	}

	/**
	 * selectedImg, top, bottom and count are not read; the band, item count and left and right
	 * margins are fixed here.
	 */
	public final void layout(final Image cellImg, final Image selectedImg, final int w, final int h,
			final int top, final int bottom, final int count) {
		cellImage = cellImg;
		itemCount = 50;
		gridTop = 60;
		clipTop = 60;
		clipBottom = 280;
		viewWidth = w;
		viewHeight = h;
		gridLeft = 25;
		gridRight = w - 20;
		
		selectedImage = Assets.cellSelected;
		emptyImage = Assets.cellNormal;
		// Row pitch and column pitch both add the 10-pixel gap to an image size.
		cellHeight = cellImage.getHeight() + cellGap;
		// With w 240 and a 36-wide selected image, (220 - 25) / 46 gives 4 columns, then 50 / 4
		// gives 12 rows plus one for the remainder, 13; a width too narrow for one column makes
		// this 0 and the row division throws.
		columns = (gridRight - gridLeft) / (selectedImage.getWidth() + cellGap);
		rows = itemCount / columns;
		if (itemCount % columns != 0) {
			rows++;
		}
		// Continuing the example with a 36-high cell image, cellHeight is 46 and contentHeight is
		// 60 + 46 * 13 = 658.
		contentHeight = 60 + (cellHeight * (rows));
		scrollOffset = 0;
		if (itemCount - 1 > rows) {
			scrollOffset = 60;
			scrollStep = (clipBottom - clipTop);
			// With those numbers scrollStep is (658 - 220) / (50 - 13) = 11, so visibleRows below
			// is 11 / 46 + 1 = 1; when this branch is skipped scrollStep keeps its old value, 0 at
			// first.
			scrollStep = (contentHeight - scrollStep) / (itemCount - rows);
		}
		visibleRows = (scrollStep / cellHeight) + 1;
		dragY = -50;
		dragX = -50;
		selectedCell = -1;
	}

	public final void paint(final Graphics g) {
		try {
			g.setFont(gridFont);
			// Rows scrolled above or below the band are clipped away rather than skipped.
			g.setClip(0, clipTop, viewWidth, clipBottom - clipTop);
			if (itemCount > 0) {
				int i = 0;
				for (int row = 0; row < rows; row++) {
					rowOffset = row * columns;
					// The column test stops at itemCount, so the last row may be partial; i then
					// always equals rowOffset + column and indexes levelNumbers.
					for (int column = 0; column < columns && rowOffset + column < itemCount; column++) {
						// A cell is highlighted only when its level is solved in the active mode
						// and dragX and dragY fall strictly inside its column and row band, which
						// moves with gridTop.
						if (midlet.easyScreen.enabled && LocalModeData.solved[rowOffset + column]
								&& dragX > gridLeft + (cellImage.getWidth() + cellGap) * column
								&& dragX < (gridLeft + (cellImage.getWidth() + cellGap) + (cellImage
										.getWidth() + cellGap)
										* column)
								&& dragY > gridTop + cellHeight * row
								&& dragY < gridTop
										+ (cellHeight + cellHeight * row)) {

							selectedCell = rowOffset + column;

							g.drawImage(selectedImage, gridLeft + (selectedImage.getWidth() + cellGap) / 2
									+ (selectedImage.getWidth() + cellGap) * column, gridTop + cellHeight / 2
									+ cellHeight * row, Graphics.HCENTER | Graphics.VCENTER);
							
							if (!LocalModeData.solved[selectedCell]) {
								g.drawImage(Assets.lockIcon, gridLeft + (cellImage.getWidth() + cellGap) / 2
										+ (cellImage.getWidth() + cellGap) * column, gridTop + cellHeight / 2
										+ cellHeight * row + selectedImage.getHeight() / 5,
										0);
							}
							// level number
							g.drawImage(Assets.levelNumbers[i], gridLeft + (cellImage.getWidth() + cellGap)
									/ 4 + (cellImage.getWidth() + cellGap) * column
									- 5, gridTop
									+ cellHeight / 4 + cellHeight * row,
									Graphics.TOP | Graphics.LEFT);
				
						} else if (midlet.hardScreen.enabled && GameCanvas.solved[rowOffset + column]
								&& dragX > gridLeft
										+ (cellImage.getWidth() + cellGap) * column
								&& dragX < gridLeft
										+ (cellImage.getWidth() + cellGap)
										+ (cellImage.getWidth() + cellGap)
										* column
								&& dragY > gridTop + cellHeight * row
								&& dragY < gridTop + cellHeight + cellHeight
										* row) {

							selectedCell = rowOffset + column;

							g.drawImage(selectedImage, gridLeft
									+ (selectedImage.getWidth() + cellGap)
									/ 2 + (selectedImage.getWidth() + cellGap)
									* column, gridTop + cellHeight / 2 + cellHeight
									* row, Graphics.HCENTER | Graphics.VCENTER);

							if (!GameCanvas.solved[selectedCell]) {
								g.drawImage(Assets.lockIcon, gridLeft
										+ (cellImage.getWidth() + cellGap)
										/ 2 + (cellImage.getWidth() + cellGap)
										* column, gridTop
										+ cellHeight
										/ 2 + cellHeight * row
										+ selectedImage.getHeight() / 5,
										0);
							}
							// level number
							g.drawImage(Assets.levelNumbers[i],
									gridLeft + (cellImage.getWidth() + cellGap)
											/ 4 + (cellImage.getWidth() + cellGap)
											* column
											- 5, gridTop + cellHeight / 4 + cellHeight
											* row, Graphics.TOP | Graphics.LEFT);
						} else if (midlet.survivalScreen.enabled && BothModeData.solved[rowOffset + column]
								&& dragX > gridLeft
										+ (cellImage.getWidth() + cellGap) * column
								&& dragX < gridLeft
										+ (cellImage.getWidth() + cellGap)
										+ (cellImage.getWidth() + cellGap)
										* column
								&& dragY > gridTop + cellHeight * row
								&& dragY < gridTop + cellHeight + cellHeight
										* row) {

							selectedCell = rowOffset + column;

							g.drawImage(selectedImage, gridLeft
									+ (selectedImage.getWidth() + cellGap)
									/ 2 + (selectedImage.getWidth() + cellGap)
									* column, gridTop + cellHeight / 2 + cellHeight
									* row, Graphics.HCENTER | Graphics.VCENTER);

							if (!BothModeData.solved[selectedCell]) {
								g.drawImage(Assets.lockIcon, gridLeft
										+ (cellImage.getWidth() + cellGap)
										/ 2 + (cellImage.getWidth() + cellGap)
										* column
										+ selectedImage.getWidth()
										/ 5, gridTop
										+ cellHeight / 2
										+ cellHeight
										* row
										+ selectedImage.getHeight() / 5,
										Graphics.BOTTOM | Graphics.RIGHT);
							}
							// level number
							g.drawImage(Assets.levelNumbers[i], gridLeft
									+ (cellImage.getWidth() + cellGap) / 4
									+ (cellImage.getWidth() + cellGap)
									* column
									- 5, gridTop + cellHeight / 4
									+ cellHeight * row, Graphics.TOP
									| Graphics.LEFT);
						} else {
							// Cells that are not highlighted start with the normal image; a level
							// number and, when unsolved, a lock are then drawn over it for the
							// active mode.
							g.setColor(0x0000FF);
							g
									.setFont(gridFont);

							g.drawImage(emptyImage,
									gridLeft
											+ (cellImage.getWidth() + cellGap)
											/ 2
											+ (cellImage.getWidth() + cellGap)
											* column,
									gridTop + cellHeight / 2
											+ cellHeight * row,
									Graphics.HCENTER | Graphics.VCENTER);
							if (midlet.easyScreen.enabled && MainCanvas.easyCount <= itemCount) {

								g.drawImage(Assets.levelNumbers[i],
										gridLeft
												+ (cellImage.getWidth() + cellGap)
												/ 4
												+ (cellImage.getWidth() + cellGap)
												* column - 5,
										gridTop + cellHeight / 4 + cellHeight
												* row, Graphics.TOP
												| Graphics.LEFT);

								if (!LocalModeData.solved[rowOffset + column]) {

									g
											.drawImage(emptyImage, gridLeft
													+ (cellImage.getWidth() + cellGap)
													/ 2
													+ (cellImage.getWidth() + cellGap)
													* column, gridTop
													+ cellHeight
													/ 2 + cellHeight * row,
													Graphics.HCENTER
															| Graphics.VCENTER);
									g
											.drawImage(Assets.lockIcon, gridLeft
													+ (cellImage.getWidth() + cellGap)
													/ 2
													+ (cellImage.getWidth() + cellGap)
													* column, gridTop
													+ cellHeight
													/ 2 + cellHeight * row,
													Graphics.HCENTER
															| Graphics.VCENTER);
								}
							}
							if (midlet.hardScreen.enabled && MainCanvas.hardCount <= itemCount) {

								g.drawImage(Assets.levelNumbers[i],
										gridLeft
												+ (cellImage.getWidth() + cellGap)
												/ 4
												+ (cellImage.getWidth() + cellGap)
												* column - 5,
										gridTop + cellHeight / 4 + cellHeight
												* row, Graphics.TOP
												| Graphics.LEFT);

								if (!GameCanvas.solved[rowOffset + column]) {

									g
											.drawImage(emptyImage, gridLeft
													+ (cellImage.getWidth() + cellGap)
													/ 2
													+ (cellImage.getWidth() + cellGap)
													* column, gridTop
													+ cellHeight
													/ 2 + cellHeight * row,
													Graphics.HCENTER
															| Graphics.VCENTER);
									g
											.drawImage(Assets.lockIcon, gridLeft
													+ (cellImage.getWidth() + cellGap)
													/ 2
													+ (cellImage.getWidth() + cellGap)
													* column, gridTop
													+ cellHeight
													/ 2 + cellHeight * row,
													Graphics.HCENTER
															| Graphics.VCENTER);
								}
							} else if (midlet.survivalScreen.enabled && MainCanvas.hardCount <= itemCount) {
								// level number
								g.drawImage(
										Assets.levelNumbers[i], gridLeft
												+ (cellImage.getWidth() + cellGap)
												/ 4
												+ (cellImage.getWidth() + cellGap)
												* column
												- 5, gridTop
												+ cellHeight / 4
												+ cellHeight * row,
										Graphics.TOP | Graphics.LEFT);
								if (!BothModeData.solved[rowOffset + column]) {
									g.drawImage(
											emptyImage, gridLeft
													+ (cellImage.getWidth() + cellGap)
													/ 2
													+ (cellImage.getWidth() + cellGap)
													* column, gridTop
													+ cellHeight
													/ 2
													+ cellHeight
													* row,
											Graphics.HCENTER
													| Graphics.VCENTER);
									g.drawImage(Assets.lockIcon,
											gridLeft
													+ (cellImage.getWidth() + cellGap)
													/ 2
													+ (cellImage.getWidth() + cellGap)
													* column, gridTop
													+ cellHeight/ 2
													+ cellHeight
													* row,
											Graphics.HCENTER
													| Graphics.VCENTER);

								}
							}
						}
						i++;
					}

				}
				// The bar is drawn only when rows exceed visibleRows, and its size and place come
				// from layout values alone, not from gridTop.
				if (this.rows > visibleRows) {
					// as there is not enough room to show all pictures, we'll draw a scroller to the screen
					g.setColor(0x000000);
					final int heightList = rows * cellHeight;
					int ScrollHeight = cellHeight * (rows - visibleRows);
					if (Ads.isEnabled()) {
						g.setColor(0xFFFFFF);
						// With 13 rows of 46 pixels, heightList is 598 and ScrollHeight 552, so
						// the outline is 598 - 276 + 23 - 310 = 35 pixels high.
						g.drawRoundRect(gridRight - 12,clipTop,7,(heightList-(ScrollHeight/2)+cellHeight/2-cellGap*31),2,2);
						g.setColor(0x7D7D7D);
						// With ads enabled the inner bar starts a full gap below the top of the
						// outline; the other branch uses half a gap.
						g.fillRect(gridRight - 10, clipTop - gridTop / 4 + cellGap, 4, heightList-(ScrollHeight/2)-cellHeight/4-3*cellGap+cellHeight/2-cellGap*44);
					}
					else
					{
						g.setColor(0xFFFFFF);
						g.drawRoundRect(gridRight - 12,clipTop,7,(heightList-(ScrollHeight/2)+cellHeight/2-cellGap*31),2,2);
						g.setColor(0x7D7D7D);
						g.fillRect(gridRight - 10, clipTop - gridTop / 4 + cellGap / 2, 4, heightList-(ScrollHeight/2)-cellHeight/4-3*cellGap+cellHeight/2-cellGap*44);
						}
					
							
				}
			} else { //no match
				g.setFont(gridFont);
				g.setColor(0);
				// Centres the message between gridTop and clipBottom, measured in gridFont.
				g.drawString("No Match", viewWidth / 2 - gridFont.stringWidth("no match") / 2, 
						gridTop + (clipBottom - gridTop) / 2 - gridFont.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
			}


		} catch (Exception e) {
			// Drawing errors are only printed, so the buttons below are still drawn.
			e.printStackTrace();
		}

		// Clip reset to the whole view, since the buttons sit below the band.
		g.setClip(0, 0, viewWidth, viewHeight);
		
// Back is drawn pressed while the last outside press lies in its box; the image sits 10 pixels
// lower than the top of that box.
if (backTouchX > Assets.background.getWidth() / 12
		&& backTouchX < Assets.background.getWidth() / 12 + Assets.backPressed.getWidth()
		&& backTouchY > Assets.background.getHeight() - (Assets.backPressed.getHeight() << 1)
		&& backTouchY < Assets.background.getHeight() - (Assets.backPressed.getHeight() << 1) + Assets.backPressed.getHeight() + 5) {
	g.drawImage(Assets.backPressed, Assets.background.getWidth() / 12, Assets.background.getHeight() - (Assets.backPressed.getHeight() << 1) + 10, Graphics.TOP | Graphics.LEFT);
} else {
	g.drawImage(Assets.backNormal, Assets.background.getWidth() / 12, Assets.background.getHeight() - (Assets.backPressed.getHeight() << 1) + 10, Graphics.TOP | Graphics.LEFT);
}
// Reset sits 75 pixels right of the screen centre and uses the same pressed test.
if (resetTouchX > Assets.background.getWidth() / 2 + 75 && resetTouchX < Assets.background.getWidth() / 2 + 75 + Assets.resetPressed.getWidth()
		&& resetTouchY > Assets.background.getHeight() - (Assets.resetNormal.getHeight() << 1)
		&& resetTouchY < Assets.background.getHeight() - (Assets.resetNormal.getHeight() << 1) + Assets.resetPressed.getHeight() + 5) {
	g.drawImage(Assets.resetPressed, Assets.background.getWidth() / 2 + 75, Assets.background.getHeight() - (Assets.resetPressed.getHeight() << 1) + 10, Graphics.TOP | Graphics.LEFT);
} else {
	g.drawImage(Assets.resetNormal, Assets.background.getWidth() / 2 + 75, Assets.background.getHeight() - (Assets.resetNormal.getHeight() << 1) + 10, Graphics.TOP | Graphics.LEFT);
}
	}

	/**
	 * touch input listener
	 */
	public final void onPointerPressed(final int x, final int y) {
		// Only presses strictly between clipTop and clipBottom pick a cell; any other press is
		// kept for the buttons, and the cell point moves off-grid to -10.
		if (y > clipTop && y < clipBottom) {
			System.out.println("--------tempUpperY-------//"+clipTop);
			System.out.println("--------templowerY-------//"+clipBottom);
			dragX = x;
			touchAnchorX = x;
			dragY = y;
			touchAnchorY = y;
		} else {
			backTouchX = x;
			backTouchY = y;
			resetTouchX = x;
			resetTouchY = y;
			dragX = -10;
			dragY = -10;
		}
	}

	public final void onPointerReleased() {
		System.out.println("----------backXX-------//"+backTouchX);
		System.out.println("----------backY-------//"+backTouchY);
		// The lower bounds here are 5 pixels lower than in paint, so a press in the top 5 pixels
		// draws pressed but does not act.
		if (backTouchX > Assets.background.getWidth() / 12
				&& backTouchX < Assets.background.getWidth() / 12 + Assets.backPressed.getWidth()
				&& backTouchY > Assets.background.getHeight() - (Assets.backPressed.getHeight() << 1) + 5
				&& backTouchY < Assets.background.getHeight() - (Assets.backPressed.getHeight() << 1) + Assets.backPressed.getHeight() + 5) {
			System.out.println("***************BACK***************");
			// Back restores mainCanvas to its previous state before showing it.
			midlet.mainCanvas.state = midlet.mainCanvas.previousState;
			midlet.setScreen(midlet.mainCanvas);
		} else if (resetTouchX > Assets.background.getWidth() / 2 + 75
				&& resetTouchX < Assets.background.getWidth() / 2 + 75 + Assets.resetPressed.getWidth()
				&& resetTouchY > Assets.background.getHeight() - (Assets.resetNormal.getHeight() << 1) + 5
				&& resetTouchY < Assets.background.getHeight() - (Assets.resetNormal.getHeight() << 1) + Assets.resetPressed.getHeight() + 5) {
			System.out.println("***************reset**********");
			// Reset opens the first enabled mode screen, tested easy, hard, then survival, set to
			// its confirm state.
			if(midlet.easyScreen.enabled){
				// Each screen opens on its reset confirm dialog.
				midlet.easyScreen.state = midlet.easyScreen.confirm;	
				midlet.setScreen(midlet.easyScreen);
			}else if(midlet.hardScreen.enabled){
				midlet.hardScreen.state = midlet.hardScreen.confirm;	
				midlet.setScreen(midlet.hardScreen);
				
			}else if(midlet.survivalScreen.enabled){
				midlet.survivalScreen.state = midlet.survivalScreen.confirm;	
				midlet.setScreen(midlet.survivalScreen);
			}
		}

		// Every touch point and the selection are cleared after each release, so the next paint
		// draws no pressed button or highlight.
		dragX = -10;
		dragY = -10;
		backTouchX = -10;
		backTouchY = -10;
		resetTouchX = -10;
		resetTouchY = -10;
		selectedCell = -1;
	}

	/**
	 * Scroll up or down
	 */
	public final void onPointerDragged(final int x, final int y) {
		if (y > clipTop && y < clipBottom) {
			// A move inside the dead zone does nothing, so small finger jitter still counts as a
			// tap.
			if (x > touchAnchorX - dragRangeX / 2 && x < touchAnchorX + dragRangeX && y > touchAnchorY - dragRangeY / 2 && y < touchAnchorY + dragRangeY) {
				// still near the touch point, no scrolling
			} else {
				// Once the drag leaves the dead zone the selection is cancelled and the cell point
				// moved off-grid.
				selectedCell = -1;
				dragX = dragY = -10;
				if (rows > visibleRows) {
					// The anchor is not moved, so each drag event shifts the grid again by a fifth
					// of the total distance: anchor y 200 and y 150 move gridTop up 10 on every
					// event.
					gridTop = gridTop - ((touchAnchorY - y) / 5);
					scrollOffset = scrollOffset + ((clipTop - gridTop) / cellHeight);

					// The top clamp keeps row 0 from moving below clipTop.
					if (gridTop > clipTop) {
						gridTop = clipTop;
						scrollOffset = clipTop;
					}
					// The bottom clamp stops the last row at clipBottom; with contentHeight 658
					// the lowest gridTop is 60 + 280 - 658 = -318.
					if (gridTop < clipBottom + clipTop - contentHeight) {
						gridTop = clipBottom + clipTop - contentHeight;
						scrollOffset = clipBottom - scrollStep;
					} else if (gridTop < clipBottom + clipTop - contentHeight / 2) {
						scrollOffset = (clipBottom + clipTop) / 2;
					}
				}

			}
		}
	}

}
