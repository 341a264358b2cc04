/*
 * Holds a cloud call's outcome as a Status plus optional data and an optional Throwable, all in
 * final fields. The constructor is private, so instances come only from the static factories. Each
 * factory fixes which fields are filled: success sets data, requestFailed may set data, error sets
 * the Throwable and may set data, and loading may set data. equals and hashCode cover all three
 * fields, so wrappers with equal status, data and error count as equal.
 */
package co.galvarix.cloud;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Typedef wrapper for all cloud API responses.
 */
public class CloudResponseWrapper<T>
{
    @NonNull
    public final Status status;
    @Nullable
    public final T      data;
    @Nullable
    public final Throwable error;

    /**
     * Private, so the status-to-field pairing set by each factory cannot be bypassed.
     */
    private CloudResponseWrapper(@NonNull Status status, @Nullable T data, @Nullable Throwable error)
    {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public enum Status
    {
        SUCCESS,
        REQUEST_FAILED,
        ERROR, 
        LOADING
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        CloudResponseWrapper<?> that = (CloudResponseWrapper<?>)other;

        if (status != that.status) return false;
        // Null-safe comparison: two null data values are equal, and a null against a non-null
        // value is not.
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        return error != null ? error.equals(that.error) : that.error == null;
    }

    @Override
    public int hashCode()
    {
        // Standard 31-multiplier hash; for example, with null data and a null error the result is
        // status.hashCode() times 961.
        int result = status.hashCode();
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    public static <T> CloudResponseWrapper<T> success(T data)
    {
        return new CloudResponseWrapper<T>(Status.SUCCESS, data, null);
    }

    public static <T> CloudResponseWrapper<T> requestFailed()
    {
        return new CloudResponseWrapper<T>(Status.REQUEST_FAILED, null, null);
    }

    /**
     * Unlike the no-argument overload, this keeps a payload alongside the failure status.
     */
    public static <T> CloudResponseWrapper<T> requestFailed(@Nullable T data)
    {
        return new CloudResponseWrapper<T>(Status.REQUEST_FAILED, data, null);
    }

    public static <T> CloudResponseWrapper<T> error(Throwable e)
    {
        return new CloudResponseWrapper<T>(Status.ERROR, null, e);
    }

    public static <T> CloudResponseWrapper<T> error(Throwable e, @Nullable T data)
    {
        return new CloudResponseWrapper<T>(Status.ERROR, data, e);
    }
    
    /**
     * Carries optional data while a request is still pending; both the error and the
     * status-specific null rules still apply.
     */
    public static <T> CloudResponseWrapper<T> loading(@Nullable T data)
    {
        return new CloudResponseWrapper<>(Status.LOADING, data , null);
    }
}
