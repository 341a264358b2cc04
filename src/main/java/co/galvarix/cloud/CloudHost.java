/*
 * Pins the host environment to PRODUCTION as a compile-time constant.
 */
package co.galvarix.cloud;

class CloudHost {
    public static final IHostProvider.Host ENVIRONMENT = IHostProvider.Host.PRODUCTION;
}
