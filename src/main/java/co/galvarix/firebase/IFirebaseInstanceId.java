/*
 * Abstracts the FCM instance id: token lookups and deletion, where the latter two can throw
 * IOException.
 */
package co.galvarix.firebase;

import java.io.IOException;

interface IFirebaseInstanceId {
  String getToken();

  String getToken(String authorizedEntity, String scope, String sub) throws IOException;

  void deleteInstanceId() throws IOException;
}
