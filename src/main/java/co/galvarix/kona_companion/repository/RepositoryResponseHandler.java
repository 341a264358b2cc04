package co.galvarix.kona_companion.repository;

import co.galvarix.cloud.CloudResponseWrapper;
import co.galvarix.cloud.RequestCallback;
import co.galvarix.logger.IExceptionLogger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Turns each outcome of a cloud request into a CloudResponseWrapper and, when an event class was
 * given, posts it as a StatusEvent on the default EventBus.
 */
public class RepositoryResponseHandler<E> extends RequestCallback<E> {

    private static final String TAG = "RepositoryResponseHandler";

    private final Class<? extends StatusEvent>  mEventClass;
    private final IExceptionLogger              mExceptionLogger;

    /**
     * With no event class, nothing is posted; a subclass must override onResult to use the result.
     */
    RepositoryResponseHandler(IExceptionLogger exceptionLogger) {
        mEventClass = null;

        mExceptionLogger = exceptionLogger;
    }

    /**
     * eventClass must declare a constructor that takes only a CloudResponseWrapper, or every
     * response ends in IllegalArgumentException.
     */
    RepositoryResponseHandler(Class<? extends StatusEvent> eventClass,
                                     IExceptionLogger exceptionLogger) {
        mEventClass = eventClass;
        mExceptionLogger = exceptionLogger;
    }

    // INTERNAL METHODS --------------------------------------------------------------------------

    @Override
    protected void onSuccessfulResponse(Call<E> call, E response) {
        // onResult always runs before onComplete, so onComplete can rely on the result already
        // being handled.
        onResult(CloudResponseWrapper.success(response));
        onComplete();
    }

    @Override
    protected void onError(Call<E> call, Throwable throwable) {
        mExceptionLogger.logException(TAG,
                getClass().getSimpleName() + ": api unexpected response", throwable);
        // An error wrapper keeps the throwable; a failed request below carries none.
        onResult(CloudResponseWrapper.<E>error(throwable));
        onComplete();
    }

    @Override
    public void onCommunicationFailure(Call<E> call, Throwable throwable) {
        mExceptionLogger.logException(TAG,
                getClass().getSimpleName() + ": api request failed", throwable);
        onResult(CloudResponseWrapper.<E>requestFailed());
        onComplete();
    }

    /**
     * Callback for getting response result. Override to extend what to do with the response.
     *
     * @param wrapper The wrapper for the response object.
     */
    protected void onResult(CloudResponseWrapper<E> wrapper) {
        if (mEventClass != null) {
            EventBus.getDefault().post(createEvent(mEventClass, wrapper));
        }
    }

    /**
     * A callback when the call has returned from the api, regardless of the results
     */
    protected void onComplete() {
    }

    /**
     * E here is the method's own type parameter, not the class's. The constructor must be
     * reachable without setAccessible, or IllegalAccessException is raised. Exceptions thrown
     * inside the constructor arrive wrapped in InvocationTargetException.
     */
    protected <T extends StatusEvent, E> T createEvent(Class<T> eventClass,
                                                       CloudResponseWrapper<E> wrapper) {
        try {
            // we can only call this if the type T has a constructor that accepts a CloudResponseWrapper in the signature
            Constructor<T> defaultConstructor = eventClass.getDeclaredConstructor(CloudResponseWrapper.class);
            return defaultConstructor.newInstance(wrapper);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | InstantiationException e) {
            throw new IllegalArgumentException("Error creating event " + eventClass.getSimpleName(), e);
        }
    }
}
