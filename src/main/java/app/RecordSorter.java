/*
 * Compares two records by the int that follows their UTF name. The higher score returns PRECEDES,
 * so a sorted enumeration lists scores from highest to lowest.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.rms.RecordComparator;

/**
 * Orders ScoreStore's records, each a UTF name and an int score, highest score first.
 */
final class RecordSorter implements RecordComparator
{

    public final int compare(byte[] first, byte[] second)
    {
        int a = score(first);
        int b = score(second);
        if (a > b)
        {
            return PRECEDES;
        }
        return a < b ? FOLLOWS : EQUIVALENT;
    }

    private static int score(byte[] data)
    {
        try
        {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            in.readUTF();
            return in.readInt();
        }
        catch (IOException ex)
        {
            // An unreadable record counts as a score of 0.
            return 0;
        }
    }
}
