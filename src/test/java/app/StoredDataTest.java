/*
 * Checks what is kept between runs: progress and switch settings in the record store, the ranked
 * score stores, and the body fetched from a URL. It skips GameTest's menu set-up and only makes
 * sure Host has started the game, whose record stores the tests write to directly.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** Jobs 15, 17 and 18: stored progress, fetching a URL and the stored scores. */
public class StoredDataTest
{
    @Before
    public void start() throws Throwable
    {
        Host.start();
    }

    @Test
    public void storedProgressAndSwitchesSurviveARestart() throws Throwable
    {
        // Stores one set of values and then overwrites Progress's static copies, so the new
        // StartMidlet can get 4, 3 and 2 with both switches off only by reading the store.
        Host.midlet.progress.save(4, 3, 2, false, false);
        Progress.easyProgress = Progress.hardProgress = Progress.survivalProgress = 1;
        Progress.soundSetting = Progress.vibrationSetting = true;
        StartMidlet restarted = new StartMidlet();
        assertEquals(4, MainCanvas.easyCount);
        assertEquals(3, MainCanvas.hardCount);
        assertEquals(2, MainCanvas.survivalCount);
        assertFalse(MainCanvas.soundOn);
        assertFalse(MainCanvas.vibrationOn);
        // The restarted menu paints the sound switch at (30, 80) in the colour MainMenuTest names
        // OFF.
        Host.run(() -> restarted.mainCanvas.paint(Host.g));
        assertEquals(0x907030, Host.pixel(30, 80));
    }

    private static void add(String store, String name, int score) throws Exception
    {
        // Each record is a UTF name followed by an int score; the store is created if missing and
        // closed after one record.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(name);
        out.writeInt(score);
        RecordStore rs = RecordStore.openRecordStore(store, true);
        rs.addRecord(bytes.toByteArray(), 0, bytes.size());
        rs.closeRecordStore();
    }

    @Test
    public void scoresComeBackHighestFirstAndAnEmptyStoreStaysEmpty() throws Throwable
    {
        // The constructor loads the easy scores, so names is null here only because no easy record
        // has been added yet; loading an empty hard store gives an empty array instead.
        assertNull(new ScoreStore().names);
        ScoreStore hard = new ScoreStore();
        hard.loadScores("hard");
        assertEquals(0, hard.names.length);

        add("Score_DB_Easy_#&&22", "ann", 30);
        add("Score_DB_Easy_#&&22", "bob", 90);
        add("Score_DB_Easy_#&&22", "cy", 60);
        add("Score_DB_Hard#&&22", "dee", 5);
        add("Score_DB_Hard#&&22", "eve", 500);
        ScoreStore easy = new ScoreStore();
        // Records added as 30, 90 and 60 come back ordered by score, highest first.
        assertArrayEquals(new String[] { "bob", "cy", "ann" }, easy.names);
        assertArrayEquals(new int[] { 90, 60, 30 }, easy.scores);
        hard.loadScores("hard");
        assertArrayEquals(new String[] { "eve", "dee" }, hard.names);
    }

    @Test
    public void urlBodyComesBackAndFailuresGiveNodata() throws Throwable
    {
        // Port 0 lets the system pick a free port, and the body echoes the path, so each answer
        // can be told apart.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("page " + exchange.getRequestURI().getPath()).getBytes("US-ASCII");
            // a length of 0 sends the body chunked, with no Content-Length
            exchange.sendResponseHeaders(200, exchange.getRequestURI().getPath().equals("/sized") ? body.length : 0);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try
        {
            assertEquals("page /sized", GameData.getDataFromUrl(base + "/sized"));
            assertEquals("page /chunked", GameData.getDataFromUrl(base + "/chunked"));
        }
        finally
        {
            server.stop(0);
        }
        // Binding and then closing a socket gives a port with no listener, so the connection
        // fails; null and the string "null" also give Nodata.
        ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        assertEquals("Nodata", GameData.getDataFromUrl("http://127.0.0.1:" + port + "/"));
        assertEquals("Nodata", GameData.getDataFromUrl(null));
        assertEquals("Nodata", GameData.getDataFromUrl("null"));
    }
}
