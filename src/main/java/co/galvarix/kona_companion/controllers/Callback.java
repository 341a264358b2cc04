/*
 * Reports the outcome of an asynchronous operation as either success or failure.
 */
package co.galvarix.kona_companion.controllers;

public interface Callback {
  void onSuccess();
  void onFailure();
}
