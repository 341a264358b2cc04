/*
 * States the UI observes: loading, or success carrying the Data.
 */
package co.galvarix.retail_demo

sealed class State {
    class Success(val data: Data) : State()
    object Loading : State()
}
