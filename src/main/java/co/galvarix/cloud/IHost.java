/*
 * A backend host: a name used in URLs and an environment label.
 */
package co.galvarix.cloud;

public interface IHost
{
    String getName();

    String getEnvironmentName();
}
