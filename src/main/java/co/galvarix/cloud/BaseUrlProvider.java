/*
 * Supplies fixed HTTPS URL prefixes. All but the Mapbox one end in a dot, and CloudModule
 * completes them with the host "__replace__.me".
 */
package co.galvarix.cloud;

class BaseUrlProvider implements IBaseUrlProvider {
    @Override
    public String getAccountBaseUrlPrefix() {
        return "https://account.";
    }

    @Override
    public String getCloudBaseUrlPrefix() {
        return "https://cloud.";
    }

    @Override
    public String getIridiumBaseUrlPrefix() {
        return "https://id.";
    }

    @Override
    public String getIoliteBaseUrlPrefix() {
        return "https://ota.";
    }

    @Override
    public String getMapboxBaseUrlPrefix() {
        return "https://api.mapbox.com";
    }
}
