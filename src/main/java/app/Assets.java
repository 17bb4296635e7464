/*
 * Loads every PNG the screens draw into public static fields, all in one pass when an Assets
 * object is constructed, so that object must be built before any screen paints. Each field is
 * filled through load, which turns a name into a resource path at the jar's root. The level
 * numbers and the ball colours are loaded in loops from numbered names. The ball sprite size is
 * then read from the first ball image, for the play screens to use.
 */
package app;

import javax.microedition.lcdui.Image;

/**
 * Every image the screens draw, loaded once from the jar's resources when the MIDlet starts.
 */
public final class Assets
{

    // Screens and dialogs
    public static Image background, panel, banner, dimOverlay, titleImage;
    public static Image confirmTitle, okTitle, levelsTitle, levelCompleteTitle, gameOverTitle, pauseTitle, scoreLabel;

    // Main menu and difficulty menu buttons, each with its focused image
    public static Image startButton, startButtonFocus, soundOn, soundOnFocus, soundOff, soundOffFocus;
    public static Image vibOn, vibOnFocus, vibOff, vibOffFocus, exitButton, exitButtonFocus;
    public static Image helpButton, helpButtonFocus, aboutButton, aboutButtonFocus;
    public static Image freeAppButton, freeAppButtonFocus, removeAdsButton, removeAdsButtonFocus;
    public static Image easyButton, easyButtonFocus, hardButton, hardButtonFocus;
    public static Image survivalButton, survivalButtonFocus, backButton, backButtonFocus;

    // Dialog buttons
    public static Image levelsImage, levelsFocusImage, resumeImage, resumeFocusImage, nextImage, nextFocusImage;
    public static Image replayImage, replayFocusImage, mainMenuImage, mainMenuFocusImage, okImage, okFocusImage;
    public static Image yesImage, yesFocusImage, noImage, noFocusImage;

    // Level grid
    public static Image cellImage, selectedCellImage, cellNormal, cellSelected, lockIcon;
    public static Image backNormal, backPressed, resetNormal, resetPressed;
    /**
     * Holds one image per level, 50 in all; index i holds the image named "level" + (i + 1).
     */
    public static Image[] levelNumbers = new Image[50];

    // Play: five balls, the bonus ball, the swap button and the sling
    public static Image[] ballImages = new Image[5];
    public static Image bonusBallImage, buttonImage, buttonPressedImage, slingPointer, slingBase;
    /**
     * Size of the first ball image; PlayScreen uses it to find a flying ball's centre and to
     * decide whether the tall track fits.
     */
    public static int spriteWidth, spriteHeight;

    /**
     * Nothing is kept in the object itself: building it only fills the static fields, in the order
     * below.
     */
    public Assets()
    {
        background = load("background");
        panel = load("panel");
        banner = load("banner");
        dimOverlay = load("dimOverlay");
        titleImage = load("titleImage");
        confirmTitle = load("confirmTitle");
        okTitle = load("okTitle");
        levelsTitle = load("levelsTitle");
        levelCompleteTitle = load("levelCompleteTitle");
        gameOverTitle = load("gameOverTitle");
        pauseTitle = load("pauseTitle");
        scoreLabel = load("scoreLabel");

        startButton = load("startButton");
        startButtonFocus = load("startButtonFocus");
        soundOn = load("soundOn");
        soundOnFocus = load("soundOnFocus");
        soundOff = load("soundOff");
        soundOffFocus = load("soundOffFocus");
        vibOn = load("vibOn");
        vibOnFocus = load("vibOnFocus");
        vibOff = load("vibOff");
        vibOffFocus = load("vibOffFocus");
        exitButton = load("exitButton");
        exitButtonFocus = load("exitButtonFocus");
        helpButton = load("helpButton");
        helpButtonFocus = load("helpButtonFocus");
        aboutButton = load("aboutButton");
        aboutButtonFocus = load("aboutButtonFocus");
        freeAppButton = load("freeAppButton");
        freeAppButtonFocus = load("freeAppButtonFocus");
        removeAdsButton = load("removeAdsButton");
        removeAdsButtonFocus = load("removeAdsButtonFocus");
        easyButton = load("easyButton");
        easyButtonFocus = load("easyButtonFocus");
        hardButton = load("hardButton");
        hardButtonFocus = load("hardButtonFocus");
        survivalButton = load("survivalButton");
        survivalButtonFocus = load("survivalButtonFocus");
        backButton = load("backButton");
        backButtonFocus = load("backButtonFocus");

        levelsImage = load("levelsImage");
        levelsFocusImage = load("levelsFocusImage");
        resumeImage = load("resumeImage");
        resumeFocusImage = load("resumeFocusImage");
        nextImage = load("nextImage");
        nextFocusImage = load("nextFocusImage");
        replayImage = load("replayImage");
        replayFocusImage = load("replayFocusImage");
        mainMenuImage = load("mainMenuImage");
        mainMenuFocusImage = load("mainMenuFocusImage");
        okImage = load("okImage");
        okFocusImage = load("okFocusImage");
        yesImage = load("yesImage");
        yesFocusImage = load("yesFocusImage");
        noImage = load("noImage");
        noFocusImage = load("noFocusImage");

        cellImage = load("cellImage");
        selectedCellImage = load("selectedCellImage");
        cellNormal = load("cellNormal");
        cellSelected = load("cellSelected");
        lockIcon = load("lockIcon");
        backNormal = load("backNormal");
        backPressed = load("backPressed");
        resetNormal = load("resetNormal");
        resetPressed = load("resetPressed");
        // Names run from level1 to level50, so levelNumbers[0] comes from "/level1.png".
        for (int i = 0; i < levelNumbers.length; i++)
        {
            levelNumbers[i] = load("level" + (i + 1));
        }

        for (int i = 0; i < ballImages.length; i++)
        {
            // Names run from ball1 to ball5; PlayScreen draws chain colour c with ballImages[c -
            // 1], so colour 1 is ball1.
            ballImages[i] = load("ball" + (i + 1));
        }
        bonusBallImage = load("bonusBall");
        buttonImage = load("buttonImage");
        buttonPressedImage = load("buttonPressedImage");
        slingPointer = load("slingPointer");
        slingBase = load("slingBase");
        // Every ball is taken to be the size of ball1.
        spriteWidth = ballImages[0].getWidth();
        spriteHeight = ballImages[0].getHeight();
    }

    /**
     * Builds the path as "/" + name + ".png", so "slingBase" becomes "/slingBase.png". On any
     * exception it prints the stack trace and returns null, and that null is stored in the field.
     */
    private static Image load(String name)
    {
        try
        {
            return Image.createImage("/" + name + ".png");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
}
