/*
 * Lists the Flutter screens, each with the route name passed to Flutter.
 */
package co.galvarix.kona_companion.ui

enum class FlutterRoute(val routeName: String) {
    SETTINGS("settings"), SHOWCASE("showcase")
}
