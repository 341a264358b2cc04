/*
 * Host name strings that IHostProvider.Host constants use as their names.
 */
package co.galvarix.cloud;

class HostNames
{
    public static final String DEV = "";
    public static final String INTERNAL = "";
    public static final String QA = "";
    public static final String PRODUCTION = "companion.example";
}
