/*
 * The four tests run in name order, a to d, and share the menu and ad state, so each starts where
 * the one before stopped. They tap the menu through Host, paint it into Host.g, and check pixel
 * colours and the Ads flags.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.Ads;

/** Jobs 6, 8 and 16: the banners around the menus, About, Free app and Remove ads, in that order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdsTest extends GameTest
{
    /**
     * Colour expected at the pixels a banner covers.
     */
    private static final int BANNER = 0xF0F0F0;

    @Test
    public void aBannersAreTrimmedAndATappedOneComesBackAfterTheRefresh() throws Throwable
    {
        Host.run(() -> menu.paint(Host.g));
        assertEquals(35, Ads.topHeight());
        assertEquals(BANNER, Host.pixel(120, 30));
        assertEquals(BANNER, Host.pixel(120, 240));
        Host.tap(menu, 120, 30);
        assertFalse(Ads.hasTopBanner());
        assertTrue(Ads.hasBottomBanner());
        Host.run(() -> {
            // After refreshInterval - 1 ticks the tapped banner is still hidden; the one extra
            // tick below brings it back.
            for (int i = 1; i < Ads.refreshInterval(); i++)
            {
                menu.tick();
            }
        });
        assertFalse(Ads.hasTopBanner());
        Host.run(() -> menu.tick());
        assertTrue(Ads.hasTopBanner());
        Host.tap(menu, 120, 120);
        Host.run(() -> menu.paint(Host.g));
        assertEquals(BANNER, Host.pixel(120, 80));
    }

    @Test
    public void bFreeAppOpensTheOffer() throws Throwable
    {
        Host.tap(menu, 180, 240);
        assertTrue(Host.current() instanceof Alert);
        midlet.setScreen(menu);
    }

    @Test
    public void cAboutHidesTheBanners() throws Throwable
    {
        Host.tap(menu, 30, 240);
        assertTrue(Ads.enabled());
        assertFalse(Ads.hasTopBanner());
        assertFalse(Ads.hasBottomBanner());
        // the released button is drawn plain again
        Host.run(() -> menu.paint(Host.g));
        assertEquals(0xE09010, Host.pixel(30, 240));
    }

    @Test
    public void dRemoveAdsTurnsThemOff() throws Throwable
    {
        // Once ads are off, the top of the screen shows a different colour where the banner was.
        Host.tap(menu, 210, 170);
        assertFalse(Ads.enabled());
        Host.run(() -> menu.paint(Host.g));
        assertEquals(0x106080, Host.pixel(120, 30));
    }
}
