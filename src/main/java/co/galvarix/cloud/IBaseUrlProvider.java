/*
 * Supplies one base URL prefix per backend; CloudModule's Retrofit factories receive it as input.
 */
package co.galvarix.cloud;

public interface IBaseUrlProvider
{
    String getCloudBaseUrlPrefix();

    String getIoliteBaseUrlPrefix();

    String getIridiumBaseUrlPrefix();

    String getMapboxBaseUrlPrefix();

    String getAccountBaseUrlPrefix();
}
