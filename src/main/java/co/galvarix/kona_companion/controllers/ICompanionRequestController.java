/*
 * Contract for registering the companion and re-sending its changed registration.
 */
package co.galvarix.kona_companion.controllers;

public interface ICompanionRequestController {
  void register(String accessToken, Callback callback);
  void update();
}
