/*
 * Completion listener: onSuccess when work finishes, onFailure with the error.
 */
package co.galvarix.task;

public interface Callback
{
    void onSuccess();
    void onFailure( Throwable t );
}
