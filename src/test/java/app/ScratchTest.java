package app;

import org.junit.Test;

public class ScratchTest
{
    @Test
    public void scratch() throws Exception
    {
        long t = System.currentTimeMillis();
        StartMidlet m = Host.start();
        System.out.println("XX started " + (System.currentTimeMillis() - t) + " " + Host.current());
        MainCanvas.easyCount = 1;
        m.menu.enabled = true;
        m.menu.reset();
        m.setScreen(m.menu);
        Thread.sleep(2000);
        System.out.println("XX state " + m.menu.state + " score " + m.menu.score + " cur " + Host.current());
        java.lang.reflect.Field f = PlayScreen.class.getDeclaredField("frames");
        f.setAccessible(true);
        System.out.println("XX frames " + f.get(m.menu));
        System.out.println("XX font " + javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_MONOSPACE, javax.microedition.lcdui.Font.STYLE_BOLD, javax.microedition.lcdui.Font.SIZE_SMALL).getHeight());
    }
}
