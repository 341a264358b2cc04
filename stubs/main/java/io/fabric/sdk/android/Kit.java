// Stand-in for io.fabric.sdk.android.Kit of Fabric (not served by the registry): a product Fabric starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
