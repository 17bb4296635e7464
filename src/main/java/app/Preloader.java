package app;

/**
 * Made by MainCanvas's constructor: builds the main menu before its first paint.
 */
final class Preloader
{

    Preloader(StartMidlet midlet, MainCanvas mainCanvas)
    {
        // Only the menu is built here; the midlet argument is not used.
        mainCanvas.buildMainMenu();
    }
}
