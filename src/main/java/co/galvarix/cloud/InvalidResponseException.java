/*
 * Subclasses RequestFailedException, so catching that type or IOException also catches this one.
 */
package co.galvarix.cloud;

public class InvalidResponseException extends RequestFailedException
{
    public InvalidResponseException(final String message)
    {
        super(message);
    }
}
