/*
 * App element that exposes the current token and instance id deletion, which may throw
 * IOException.
 */
package co.galvarix.firebase;

import co.galvarix.kona_companion.IAppElement;

import java.io.IOException;

public interface IFirebaseTokenManager extends IAppElement {

    String getToken();

    void deleteInstanceId() throws IOException;
}
