/*
 * RequestCallback checks 2xx bodies that implement this; throwing routes them to onInvalidResponse
 * instead.
 */
package co.galvarix.cloud;

public interface IValidatable
{
    void checkIsValid() throws InvalidResponseException;
}
