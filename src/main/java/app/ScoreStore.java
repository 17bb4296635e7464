/*
 * Reads saved name and score entries from an RMS record store into parallel arrays, in the order
 * given by RecordSorter. loadScores picks the easy store for "easy" and the hard store for any
 * other level. The constructor loads the easy store only when it already holds records.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class ScoreStore {
    String recordName = "";
    private RecordSorter sorter = new RecordSorter();

    // Loaded score entries
    String[] names;
    /**
     * names[i], scores[i] and recordIds[i] describe the same record.
     */
    int[] scores;

    // internal
    private int[] recordIds;

    public ScoreStore() {
        if (hasRecords()) {
            loadScores("easy");
        }
    }
    /**
     * Opening with create=true makes the easy store if absent, so a first run sees zero records
     * and returns false.
     */
    private static boolean hasRecords() {
        try {
            RecordStore scoreRMS = RecordStore.openRecordStore("Score_DB_Easy_#&&22", true);
            int count = scoreRMS.getNumRecords();
            scoreRMS.closeRecordStore();
            if (count <= 0) return false;
            return true;
        } catch (RecordStoreException ex) {
            System.out.println(ex);
            ex.printStackTrace();
            return false;
        }
    }

    protected final void loadScores(String level) {
        try {
            if (level.equals("easy")) {
                recordName = "Score_DB_Easy_#&&22";
            } else {
                recordName = "Score_DB_Hard#&&22";
            }
           
            RecordStore scoreRMS = RecordStore.openRecordStore(recordName, true);
            RecordEnumeration enume = scoreRMS.enumerateRecords(null, sorter, true);
            int size = scoreRMS.getNumRecords();

            // The arrays are sized from the record count before any record is read.
            recordIds = new int[size];
            names = new String[size];
            scores = new int[size];

            int i = 0;
            while (enume.hasNextElement()) {
                int id = enume.nextRecordId();
                byte[] data = scoreRMS.getRecord(id);

                ByteArrayInputStream bin = new ByteArrayInputStream(data);
                DataInputStream din = new DataInputStream(bin);

                recordIds[i] = id;
                // Each record holds a UTF string followed by an int, so records must be written
                // with writeUTF and then writeInt.
                names[i] = din.readUTF();
                scores[i] = din.readInt();

                i++;
                bin.reset();
                bin.close();
                din.close();
            }
            scoreRMS.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Problen in Read Scheduled ... DB=" + e);
        }
    }

}
