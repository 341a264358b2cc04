/*
 * Fetches spoken audio for an instruction and reports the bytes or a failure through
 * VoiceCallback.
 */
package co.galvarix.kona_companion.repository;

public interface IMapboxRepository
{
    void getVoice(String profile, String instruction, VoiceCallback callback);

    interface VoiceCallback
    {
        void data(byte[] instructionData);
        void fail();
    }
}
