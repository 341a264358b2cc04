/*
 * Package-private extension of the public device contract that adds connect and disconnect.
 */
package co.galvarix.kona;

interface IInternalKonaDevice extends IKonaDevice{

    boolean connect();
    void disconnect();
}
