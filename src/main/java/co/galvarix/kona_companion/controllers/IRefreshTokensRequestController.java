/*
 * Contract for a token refresh whose boolean result reports the outcome.
 */
package co.galvarix.kona_companion.controllers;

public interface IRefreshTokensRequestController {
  boolean refreshTokens();
}
