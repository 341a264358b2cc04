/*
 * Source of the package name of the device's default SMS app.
 */
package co.galvarix.system;

public interface IDefaultSmsPackageProvider
{
    String getDefaultSmsPackage();
}
