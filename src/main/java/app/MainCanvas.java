/*
 * Drives the start menu, the difficulty menu and a level selection grid on one full-screen canvas,
 * switching between them with the state field. Each input callback routes to the ButtonMenu or
 * ScoreGrid of the current state; for the menus a press only records the point, paint resolves
 * which item it hit, and the release reads that item's name and acts on it. Paint also recomputes
 * the ad band for the current state, which pointerPressed uses to hit-test banners and
 * resetAdState uses on release to dismiss the chosen one. The main menu stays empty until
 * buildMainMenu is called, since the constructor builds only the difficulty menu.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import unnamed.Ads;

public final class MainCanvas extends Canvas {
    private StartMidlet midlet;
    private ScoreGrid levelGrid;
    private ButtonMenu menu;
    public ButtonMenu levelMenu;
    private SoundPlayer soundPlayer;

    private int canvasWidth;
    private int canvasHeight;

    protected MainMenuCanvas dialogs;
    private InfoScreen infoScreen;

    // --- States ---
    public int state = 0;
    /**
     * The state codes are plain instance fields compared with ==; STATE_SCORES and STATE_PLAY only
     * route pointer events to the grid here and have no paint branch.
     */
    public int STATE_MAIN = 1;
    public int STATE_LEVELS = 2;
    public int STATE_SELECT = 3;   // Grid/selector
    public int previousState = STATE_LEVELS; // where Back on the grid returns
    private int STATE_SCORES = 4;
    private int STATE_PLAY = 5;

    // Flags
    private boolean freeAppAvailable = false;
    /**
     * Set by buildMainMenu when the matching button is added; selectMainMenuItem acts on those
     * names only when these are true.
     */
    private boolean removeAdsAvailable = false;

    // Toggles
    public static boolean soundOn = true;
    /**
     * Static and shared by every instance; refreshToggles picks the matching images, and vibrate
     * checks vibrationOn before vibrating.
     */
    public static boolean vibrationOn = true;

    // Ad banner positions (top/bottom)
    private int adTopY = 10;
    /**
     * Lower edge of the ad band, set per state in paint; the bottom banner hit box ends here.
     */
    private int adBottomY;

    // Selected level per mode
    public static int easyCount = 1;
    /**
     * Each holds the 1-based level picked on the grid for its mode, so cell 0 gives 1.
     * selectDifficulty marks that many entries solved, so each count must stay within its solved
     * array length.
     */
    public static int hardCount = 1;
    public static int survivalCount = 1;

    // Ad refresh ticking
    private Timer timer;
    /**
     * Counts tick calls since the last refresh reset.
     */
    private int adTicks = 0;
    public static boolean adEnabled;

    public MainCanvas(StartMidlet midlet) {
        // Full-screen mode is set before the size is read, so canvasWidth and canvasHeight reflect
        // the full-screen area.
        setFullScreenMode(true);
        this.midlet = midlet;

        canvasWidth = getWidth();
        canvasHeight = getHeight();

        menu = new ButtonMenu();
        soundPlayer = new SoundPlayer(this);

        System.out.println("----------1----------");
        levelGrid = new ScoreGrid(this.midlet);
        System.out.println("----------2----------");

        levelMenu = new ButtonMenu();
        new ButtonMenu();
        new ButtonMenu();

        dialogs = new MainMenuCanvas(this, this.midlet, canvasWidth, canvasHeight);
        infoScreen = new InfoScreen(this, midlet);

        // Preloader side effects
        new Preloader(midlet, this);

        // Build difficulty menu
        int gap = 60;
        // Difficulty buttons stack 60 px apart around half the banner height: with a banner 200
        // high, Easy sits at y 40, Hard at 100 and Survival at 160.
        int baseY = Assets.banner.getHeight() / 2;
        // Ids 0 to 3 follow add order, so the index handleKey moves through matches each button's
        // id.
        levelMenu.add("Easy", 0,
                Assets.easyButton, Assets.easyButtonFocus,
                canvasWidth / 2, baseY - gap);
        levelMenu.add("Hard", 1,
                Assets.hardButton, Assets.hardButtonFocus,
                canvasWidth / 2, baseY);
        levelMenu.add("Survival", 2,
                Assets.survivalButton, Assets.survivalButtonFocus,
                canvasWidth / 2, baseY + gap);
        // Back is centred 15 px plus half its height in from the right edge and 75 px plus half
        // its height up from the bottom.
        levelMenu.add("Back", 3,
                Assets.backButton, Assets.backButtonFocus,
                canvasWidth - (Assets.backButton.getHeight() / 2) - 15,
                canvasHeight - (Assets.backButton.getHeight() / 2) - 75);
        // Must follow every add, since paint and input read only the built arrays.
        levelMenu.build();

        // Preset ad region for main
        state = STATE_MAIN;
        // Initial ad band; paint overwrites it for each state.
        adTopY = 20;
        adBottomY = getHeight();
    }

    protected final void paint(Graphics g) {
        // Background + banner
        if (Assets.background != null) {
            g.drawImage(Assets.background, canvasWidth / 2, canvasHeight / 2,
                    Graphics.VCENTER | Graphics.HCENTER);
        }
        if (Assets.banner != null) {
            g.drawImage(Assets.banner, canvasWidth / 2, 0,
                    Graphics.HCENTER | Graphics.TOP);
        }

        // Draw active screen
        if (state == STATE_MAIN) {
            // Each branch paints its screen and sets the ad band used for layout now and for
            // banner hit tests on the next press.
            menu.paint(g);
            adTopY = 20;
            adBottomY = getHeight() / 2 + 50;
        } else if (state == STATE_LEVELS) {
            levelMenu.paint(g);
            adTopY = 70;
            adBottomY = Assets.banner.getHeight() - 70;
        } else if (state == STATE_SELECT) {
            // The grid screen draws background and banner a second time before the grid.
            if (Assets.background != null) {
                g.drawImage(Assets.background, canvasWidth / 2, canvasHeight / 2,
                        Graphics.VCENTER | Graphics.HCENTER);
            }
            if (Assets.banner != null) {
                g.drawImage(Assets.banner, canvasWidth / 2, 0,
                        Graphics.HCENTER | Graphics.TOP);
            }
            levelGrid.paint(g);
            adTopY = 20;
            adBottomY = Assets.banner.getHeight() + 15;
        }

        // Ads overlays
        if (Ads.enabled()) {
            // Ads get the band for this state, then clampAdSizes caps heights at 35 and raises
            // widths to 200 before the banners are drawn.
            Ads.layout(getWidth(), getHeight(), adTopY, adBottomY);
            clampAdSizes();
            if (Ads.hasTopBanner()) {
                Ads.drawTop(g);
            }
            if (Ads.hasBottomBanner()) {
                Ads.drawBottom(g);
            }
        }
    }

    public final void keyPressed(int key) {
        // Only the two menus take keys; in the grid states a key just repaints, and paint then
        // resolves any new focus.
        if (state == STATE_MAIN) {
            menu.handleKey(key);
        } else if (state == STATE_LEVELS) {
            levelMenu.handleKey(key);
        }
        repaint();
    }

    public final void pointerPressed(int x, int y) {
        // A press only stores the point in the menu, and the touched item is found during the
        // repaint below; grid states hand the point to ScoreGrid.
        if (state == STATE_MAIN) {
            menu.setTouch(x, y);
        } else if (state == STATE_LEVELS) {
            levelMenu.setTouch(x, y);
        } else if (state == STATE_SELECT) {
            levelGrid.onPointerPressed(x, y);
        } else if (state == STATE_SCORES) {
            levelGrid.onPointerPressed(x, y);
        } else if (state == STATE_PLAY) {
            levelGrid.onPointerPressed(x, y);
        }

        // Select which ad button was pressed (only one should be active)
        if (Ads.enabled()) {
            // The top banner hit box runs from adTopY to 5 px below its height; the bottom box
            // ends at adBottomY. The top box is checked first.
            if (x > getWidth() / 2 - Ads.topWidth() / 2
                    && x < getWidth() / 2 + Ads.topWidth() / 2
                    && y > adTopY
                    && y < adTopY + Ads.topHeight() + 5) {
                // The flags only mark the banner; it is dismissed on release by resetAdState.
                Ads.setTopSelected(true);
                Ads.setBottomSelected(false);
            } else if (x > getWidth() / 2 - Ads.bottomWidth() / 2
                    && x < getWidth() / 2 + Ads.bottomWidth() / 2
                    && y > adBottomY - Ads.bottomHeight() - 5
                    && y < adBottomY) {
                Ads.setTopSelected(false);
                Ads.setBottomSelected(true);
            }
        }
        repaint();
    }

    public final void pointerDragged(int x, int y) {
        if (state == STATE_MAIN) {
            // In the grid states the drag goes to ScoreGrid instead.
            menu.clearSelection();
        } else if (state == STATE_LEVELS) {
            levelMenu.clearSelection();
        } else if (state == STATE_SELECT) {
            levelGrid.onPointerDragged(x, y);
        } else if (state == STATE_SCORES) {
            levelGrid.onPointerDragged(x, y);
        } else if (state == STATE_PLAY) {
            levelGrid.onPointerDragged(x, y);
        }
        repaint();
    }

    public final void pointerReleased(int x, int y) {
        if (state == STATE_MAIN) {
            // The name read here was stored by the paint after the press; "N/A" means the press
            // hit no item.
            String selected = menu.getSelectedName();
            if (!selected.equals("N/A")) {
                selectMainMenuItem(selected);
            }
            // Clearing the touch point keeps the finished press from selecting again at the next
            // paint.
            menu.clearTouch();
            repaint();
        } else if (state == STATE_LEVELS) {
            String selected = levelMenu.getSelectedName();
            if (!selected.equals("N/A")) {
                selectDifficulty(selected);
            }
            levelMenu.clearTouch();
            repaint();
        } else if (state == STATE_SELECT) {
            // ScoreGrid keeps the chosen cell in a static field; -1 means no cell.
            int selectedIndex = ScoreGrid.selectedCell;
            System.out.println("-------------MAIN------selected Index-----  //" + selectedIndex);
            if (selectedIndex != -1) {
                // selectDifficulty enables one mode screen and disables the other two, so the
                // enabled flags pick the branch.
                if (midlet.easyScreen.enabled) {
                    // Easy mode
                    if (selectedIndex >= 0) {
                        midlet.easyScreen.state = PlayScreen.TARGET;
                        // Cell 0 maps to level 1.
                        easyCount = selectedIndex + 1;
                        // An interstitial is shown when ads are enabled and one is ready, or when
                        // Ads reports one is available, and showAd receives the screen to open;
                        // otherwise the screen is opened at once.
                        if ((Ads.enabled() && Ads.interstitialReady()) || Ads.hasInterstitial()) {
                            Ads.showAd(midlet.easyScreen);
                        } else {
                            midlet.setScreen(midlet.easyScreen);
                        }
                    }
                } else if (midlet.hardScreen.enabled) {
                    // Hard mode
                    if (selectedIndex >= 0) {
                        midlet.hardScreen.state = PlayScreen.TARGET;
                        hardCount = selectedIndex + 1;
                        if ((Ads.enabled() && Ads.interstitialReady()) || Ads.hasInterstitial()) {
                            Ads.showAd(midlet.hardScreen);
                        } else {
                            midlet.setScreen(midlet.hardScreen);
                        }
                    }
                } else if (midlet.survivalScreen.enabled) {
                    // Survival mode
                    if (selectedIndex >= 0) {
                        // Survival also loads its pattern: cell 2 gives survivalCount 3 and
                        // pattern index 2. The level restarts at 0 and state goes back to
                        // STATE_MAIN, whereas easy and hard leave state at STATE_SELECT.
                        survivalCount = selectedIndex + 1;
                        // survivalCount must not exceed GameData.allPatterns.length.
                        midlet.survivalScreen.pattern = GameData.allPatterns[survivalCount - 1];
                        midlet.survivalScreen.level = 0;
                        state = STATE_MAIN;
                        if ((Ads.enabled() && Ads.interstitialReady()) || Ads.hasInterstitial()) {
                            Ads.showAd(midlet.survivalScreen);
                        } else {
                            midlet.setScreen(midlet.survivalScreen);
                        }
                    }
                    // reset runs after the screen switch call, on every survival release with a
                    // selected cell.
                    midlet.survivalScreen.reset();
                }
            }
            // Called after selectedCell has been read above.
            levelGrid.onPointerReleased();
            repaint();
        } else if (state == STATE_SCORES) {
            levelGrid.onPointerReleased();
            repaint();
        } else if (state == STATE_PLAY) {
            levelGrid.onPointerReleased();
            repaint();
        }

        // Runs in every state, dismissing a banner chosen at press time.
        resetAdState();
        repaint();
    }

    public static void resetAdState() {
        if (Ads.enabled()) {
            // The flags are read before being cleared; the top banner is checked first, in the
            // same order as the press test.
            if (Ads.isTopSelected()) {
                if (Ads.hasTopBanner()) Ads.dismissTop();
            } else if (Ads.isBottomSelected()) {
                if (Ads.hasBottomBanner()) Ads.dismissBottom();
            }
            Ads.setTopSelected(false);
            Ads.setBottomSelected(false);
        }
    }

    public static void clampAdSizes() {
        if (!Ads.enabled()) return;

        // Height is capped first, so the width check keeps the updated height: a 150 x 50 top
        // banner becomes 150 x 35, then 200 x 35.
        if (Ads.topHeight() > 35) Ads.setTopSize(Ads.topWidth(), 35);
        if (Ads.topWidth() < 200) Ads.setTopSize(200, Ads.topHeight());

        if (Ads.bottomHeight() > 35) Ads.setBottomSize(Ads.bottomWidth(), 35);
        if (Ads.bottomWidth() < 200) Ads.setBottomSize(200, Ads.bottomHeight());
    }

    public final void buildMainMenu() {
        int centerX = canvasWidth / 2;
        int baseY = Assets.banner.getHeight() / 2 + 20;

        // Clearing first lets the menu be rebuilt without duplicate items.
        menu.clear();

        // Start
        menu.add("start", 2, Assets.startButton, Assets.startButtonFocus, centerX, baseY);

        // Left column: toggles; right column: exit + help
        int toggleX = 10 + Assets.soundOn.getWidth() / 2;
        // Toggles sit in a left column and exit, help and remove-ads in a right column, each image
        // drawn centred so its outer edge is 10 px from the canvas side; rows start at y 80 and
        // step by image height plus 5 px.
        int topY = 80;
        // Toggles are added with their on images; refreshToggles swaps them after build to match
        // the current flags.
        menu.add("sound", 0, Assets.soundOn, Assets.soundOnFocus, toggleX, topY);
        menu.add("vib", 1, Assets.vibOn, Assets.vibOnFocus, 10 + Assets.vibOn.getWidth() / 2, topY + Assets.vibOn.getHeight() + 5);
        menu.add("exit", 6, Assets.exitButton, Assets.exitButtonFocus, canvasWidth - 10 - Assets.exitButtonFocus.getWidth() / 2, topY);
        menu.add("help", 7, Assets.helpButton, Assets.helpButtonFocus, canvasWidth - 10 - Assets.helpButtonFocus.getWidth() / 2, topY + Assets.helpButtonFocus.getHeight() + 5);

        // About
        menu.add("about", 4, Assets.aboutButton, Assets.aboutButtonFocus, canvasWidth / 2 - Assets.aboutButton.getWidth() - 40, baseY + 120);

        // Optional: freeapp / remove ads
        if (Ads.enabled()) {
            // The optional buttons are added whenever Ads offers them, in either branch, and their
            // flags record that for selectMainMenuItem.
            if (Ads.hasFreeApp()) {
                freeAppAvailable = true;
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                menu.add("freeapp", 5, Assets.freeAppButton, Assets.freeAppButtonFocus, (canvasWidth / 2) + Assets.titleImage.getWidth() + 40, baseY + 120);
            }
            if (Ads.hasRemoveAds()) {
                removeAdsAvailable = true;
                // Remove-ads takes the third row on the right, under exit and help, at topY plus
                // twice the help height plus 10.
                menu.add("removeadv", 8, Assets.removeAdsButton, Assets.removeAdsButtonFocus, canvasWidth - 10 - Assets.removeAdsButtonFocus.getWidth() / 2, topY + (Assets.helpButtonFocus.getHeight() * 2) + 10);
            }
        } else {
            if (Ads.hasFreeApp()) {
                freeAppAvailable = true;
                menu.add("freeapp", 5, Assets.freeAppButton, Assets.freeAppButtonFocus, (canvasWidth / 2) + Assets.titleImage.getWidth() + 40, baseY + 120);
            }
            if (Ads.hasRemoveAds()) {
                removeAdsAvailable = true;
                menu.add("removeadv", 8, Assets.removeAdsButton, Assets.removeAdsButtonFocus, canvasWidth - 10 - Assets.removeAdsButtonFocus.getWidth() / 2, topY + (Assets.helpButtonFocus.getHeight() * 2) + 10);
            }
        }

        // build must come before refreshToggles, because setImages changes only the built arrays.
        menu.build();
        refreshToggles(); // reflect saved toggles
    }

    private void selectMainMenuItem(String selectedName) {
        // Lowercased so matching does not depend on how item names are cased.
        selectedName = selectedName.toLowerCase();
        System.out.println("Sevelcted>> " + selectedName);

        if (selectedName.equals("start")) {
            state = STATE_LEVELS;
        } else if (selectedName.equals("sound")) {
            if (soundOn) {
                soundOn = false;
                menu.setImages("sound", Assets.soundOff, Assets.soundOffFocus);
            } else {
                soundOn = true;
                
                 // Turning sound on plays sound 1 once the flag is true.
                 soundPlayer.play(1);  
                menu.setImages("sound", Assets.soundOn, Assets.soundOnFocus);
            }
        } else if (selectedName.equals("vib")) {
            if (vibrationOn) {
                vibrationOn = false;
                menu.setImages("vib", Assets.vibOff, Assets.vibOffFocus);
            } else {
                vibrationOn = true;
                midlet.display.vibrate(100);
                menu.setImages("vib", Assets.vibOn, Assets.vibOnFocus);
            }
        } else if (selectedName.equals("help")) {
            // Help always opens on its first page.
            InfoScreen.page = 0;
         
            midlet.setScreen(infoScreen);
        } else if (selectedName.equals("about")) {
			 midlet.hideAds();
         
        } else if (selectedName.equals("exit")) {
			midlet.setScreen(Ads.getExitScreen());
		
        }

        // These checks run after the chain above, and only for buttons that buildMainMenu added.
        if (freeAppAvailable && selectedName.equals("freeapp")) {
            Ads.openFreeApp();
        }
        if (removeAdsAvailable && selectedName.equals("removeadv")) {
            midlet.removeAds();
        }
    }

    /**
     * Matches the sound and vib images to the static toggles; it needs a built menu to have any
     * effect.
     */
    public final void refreshToggles() {
        System.out.println("Sound >" + soundOn);
        System.out.println("Vib   >" + vibrationOn);

        if (!soundOn) {
            menu.setImages("sound", Assets.soundOff, Assets.soundOffFocus);
        } else {
            menu.setImages("sound", Assets.soundOn, Assets.soundOnFocus);
        }
        if (!vibrationOn) {
            menu.setImages("vib", Assets.vibOff, Assets.vibOffFocus);
        } else {
            menu.setImages("vib", Assets.vibOn, Assets.vibOnFocus);
        }
    }

    /**
     * Vibrates only while the vibration toggle is on.
     */
    protected final void vibrate(int ms) {
        if (vibrationOn) {
            midlet.display.vibrate(ms);
        }
    }

    public final void show(Displayable d) {
        midlet.display.setCurrent(d);
    }

    private void selectDifficulty(String selectedName) {
        // Each mode enables its screen and disables the other two, sets solved[0] through
        // solved[count - 1] in that mode's table, lays out the grid and ends in STATE_SELECT; with
        // easyCount 3, entries 0, 1 and 2 become true.
        selectedName = selectedName.toLowerCase();

        if (selectedName.equals("easy")) {
            state = STATE_MAIN;
            midlet.easyScreen.enabled = true;
            midlet.survivalScreen.enabled = false;
            midlet.hardScreen.enabled = false;

            System.out.println("No. of RECORDS IN RMS*****MAIN_MENU_CANVAS********" + easyCount);
            for (int i = 0; i < easyCount; i++) {
                LocalModeData.solved[i] = true;
            }
            levelGrid.layout(Assets.cellImage, Assets.selectedCellImage, getWidth(), getHeight(), 60, 280, 50);
            state = STATE_SELECT;
        } else if (selectedName.equals("hard")) {
            state = STATE_MAIN;
            midlet.hardScreen.enabled = true;
            midlet.easyScreen.enabled = false;
            midlet.survivalScreen.enabled = false;

            System.out.println("No. of RECORDS IN RMS*****MAIN_MENU_CANVAS********" + hardCount);
            for (int i = 0; i < hardCount; i++) {
                GameCanvas.solved[i] = true;
            }
            levelGrid.layout(Assets.cellImage, Assets.selectedCellImage, getWidth(), getHeight(), 60, 280, 50);
            state = STATE_SELECT;
        } else if (selectedName.equals("survival")) {
            state = STATE_MAIN;
            midlet.survivalScreen.enabled = true;
            midlet.hardScreen.enabled = false;
            midlet.easyScreen.enabled = false;

            System.out.println("No. of RECORDS IN RMS*****MAIN_MENU_CANVAS********" + survivalCount);
            for (int i = 0; i < survivalCount; i++) {
                BothModeData.solved[i] = true;
            }
            levelGrid.layout(Assets.cellImage, Assets.selectedCellImage, getWidth(), getHeight(), 60, 280, 50);
            state = STATE_SELECT;
        } else if (selectedName.equals("back")) {
            // Back returns to the main menu.
            state = STATE_MAIN;
        }
    }

    // Timer hooks
    protected final void tick() {
        // One tick per call; when the count reaches Ads.refreshInterval, refreshing is turned off
        // and counting restarts, so with an interval of 30 the 30th call resets it.
        if (Ads.enabled()) {
            adTicks++;
            if (adTicks >= Ads.refreshInterval()) {
                Ads.setRefreshing(false);
                adTicks = 0;
            }
        }
        // Repaints on every tick, even with ads disabled.
        repaint();
    }

    protected final void startTimer() {
        // The null check keeps a second timer from starting while one runs.
        if (timer == null) {
            timer = new Timer();
            // Tick every 1s, starting after 100ms
            timer.schedule(new RefreshTask(this), 100, 1000);
        }
    }

    protected final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // A cancelled Timer cannot be scheduled again, so it is dropped and startTimer creates
            // a new one.
            timer = null;
        }
    }

    /**
     * The timer runs only while the canvas is shown and ads are enabled.
     */
    protected final void showNotify() {
        if (Ads.enabled()) {
            startTimer();
        }
    }

    protected final void hideNotify() {
        // Stops the timer whenever the canvas leaves the screen.
        stopTimer();
    }
}
