/*
 * Pairs a package name with a resource id inside that package, compared by value.
 */
package co.galvarix.system

data class DrawableId(
    val packageName: String,
    val resourceId: Int
)
