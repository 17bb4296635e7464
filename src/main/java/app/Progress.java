/*
 * Keeps the three modes' level counts and the sound and vibration switches as public statics,
 * stored together in a single record. load fills the statics from the record, read through
 * PathTrack.loadRecord. save first puts the new values into the statics, then replaces the whole
 * store with one record. The record holds three ints followed by two booleans, read back in the
 * same order.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * The stored level counts of the three modes and the sound and vibration switches, kept in one
 * record.
 */
public final class Progress
{

    /**
     * Name of the record store; save deletes it and writes it anew each time.
     */
    private static final String STORE = "progress";

    public static int easyProgress = 1;
    public static int hardProgress = 1;
    public static int survivalProgress = 1;
    public static boolean soundSetting = true;
    public static boolean vibrationSetting = true;

    /**
     * Reads the record into the statics; with no record they keep the defaults.
     */
    public static void load()
    {
        byte[] data = PathTrack.loadRecord(STORE);
        if (data == null)
        {
            return;
        }
        // Fields are read in the order save writes them. A short record throws partway through,
        // and the fields read before the failure keep their new values.
        try
        {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            easyProgress = in.readInt();
            hardProgress = in.readInt();
            survivalProgress = in.readInt();
            soundSetting = in.readBoolean();
            vibrationSetting = in.readBoolean();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Writes the one record anew and takes the values into the statics.
     */
    public void save(int easy, int hard, int survival, boolean sound, boolean vibration)
    {
        // The statics change before the write, so they hold the new values even if storing fails.
        easyProgress = easy;
        hardProgress = hard;
        survivalProgress = survival;
        soundSetting = sound;
        vibrationSetting = vibration;
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(easy);
            out.writeInt(hard);
            out.writeInt(survival);
            out.writeBoolean(sound);
            out.writeBoolean(vibration);
            byte[] data = bytes.toByteArray();
            try
            {
                // Deleting the store first leaves it holding just this one record. The exception
                // thrown when no store exists yet is ignored.
                RecordStore.deleteRecordStore(STORE);
            }
            catch (Exception ex)
            {
            }
            RecordStore rs = RecordStore.openRecordStore(STORE, true);
            rs.addRecord(data, 0, data.length);
            rs.closeRecordStore();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
