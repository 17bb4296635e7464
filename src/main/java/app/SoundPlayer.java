package app;

import javax.microedition.media.Manager;

/**
 * Plays short tones; there are no sound files. Callers decide whether sound is on.
 */
final class SoundPlayer
{

    SoundPlayer(MainCanvas canvas)
    {
    }

    /**
     * Plays a 100 ms tone whose pitch rises with the sound number.
     */
    final void play(int sound)
    {
        try
        {
            // Arguments are MIDI note, milliseconds and volume 0 to 100. Note 72 is one octave
            // above middle C, and each sound number adds four semitones: sound 2 plays note 80.
            Manager.playTone(72 + sound * 4, 100, 80);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
