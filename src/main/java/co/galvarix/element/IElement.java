package co.galvarix.element;

/**
 * A part of the app with a lifetime: started once its owner starts, stopped when the owner stops.
 */
public interface IElement {
    void onStart();

    void onStop();
}
