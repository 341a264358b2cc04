/*
 * Requests instruction audio from MapboxApi and hands the bytes to the caller's VoiceCallback.
 * Only one request runs at a time: voiceCallBack doubles as the in-flight marker. It is set once a
 * request is enqueued and cleared in onComplete, and while it is set, getVoice returns without
 * requesting anything or calling the new callback. The inner MapboxVoiceCallback reads and clears
 * that shared field.
 */
package co.galvarix.kona_companion.repository;

import co.galvarix.cloud.CloudResponseWrapper;
import co.galvarix.cloud.api.MapboxApi;
import co.galvarix.logger.IExceptionLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import okhttp3.ResponseBody;

class MapboxRepository implements IMapboxRepository
{
    private static final String TAG = "mapboxRepository";

    private final MapboxApi mMapboxApi;
    /**
     * Non-null while a request is outstanding, and any non-null value makes getVoice ignore new
     * calls.
     */
    private VoiceCallback voiceCallBack;
    private final IExceptionLogger mExceptionLogger;

    MapboxRepository(MapboxApi mapboxApi, IExceptionLogger exceptionLogger)
    {
        mMapboxApi = mapboxApi;
        mExceptionLogger = exceptionLogger;
    }

    @Override
    public void getVoice(String profile, String instruction, VoiceCallback callback)
    {
        // A call made while a request is pending is dropped, and its callback never hears back.
        if (voiceCallBack == null)
        {
            String encodedInstruction;
            try
            {
                // URLEncoder does form encoding, which turns spaces into '+', so they are swapped
                // for %20; for example, "Turn left" becomes "Turn%20left".
                encodedInstruction = URLEncoder.encode(instruction, "UTF-8").replace("+", "%20");
            }
            catch (UnsupportedEncodingException e)
            {
                // On encoding failure no request is queued and the callback is never invoked, so
                // the repository stays free for the next call.
                mExceptionLogger.logException(TAG, "Could not encode ssml instruction", e);
                return;
            }
            // Asks for SSML input and mp3 output in the device's default locale, as
            // Locale.toString renders it, such as "en_US".
            mMapboxApi.getVoice(encodedInstruction, "ssml", Locale.getDefault().toString(), "mp3", profile)
                    .enqueue(new MapboxVoiceCallback());
            voiceCallBack = callback;
        }
    }

    /**
     * Bridges the cloud response back to voiceCallBack; its base class RepositoryResponseHandler
     * is given the exception logger.
     */
    private class MapboxVoiceCallback extends RepositoryResponseHandler<ResponseBody>
    {
        private MapboxVoiceCallback()
        {
            super(mExceptionLogger);
        }

        @Override
        protected void onResult(CloudResponseWrapper<ResponseBody> response)
        {
            // The finally block means that for each response either data or fail is called, never
            // both: fail fires whenever no bytes were obtained, whether data was null or reading
            // threw.
            byte[] instruction = null;
            try
            {
                try
                {
                    if (response.data != null)
                    {
                        // bytes() reads the whole body into memory and throws IOException if the
                        // stream breaks partway.
                        instruction = response.data.bytes();
                    }
                }
                catch (IOException e)
                {
                    mExceptionLogger.logException(TAG, "Could not obtain instruction bytes", e);
                }
                if (instruction != null)
                {
                    voiceCallBack.data(instruction);
                }
            }
            finally
            {
                if (instruction == null)
                {
                    voiceCallBack.fail();
                }
            }
        }

        @Override
        protected void onComplete()
        {
            // Clearing the field lets getVoice accept the next request.
            voiceCallBack = null;
        }
    }
}
