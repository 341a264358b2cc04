/*
 * Keeps the companion registration current. It calls the request controller's update each time the
 * element starts and each time a FirebaseTokenUpdatedEvent arrives, on the main thread, from the
 * Firebase bus it was given.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.element.BaseElement;
import co.galvarix.firebase.FirebaseTokenUpdatedEvent;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona_companion.controllers.ICompanionRequestController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanionRegistrationConnector extends BaseElement implements IKonaElement
{
    private final ICompanionRequestController mCompanionRequestController;

    CompanionRegistrationConnector(final ICompanionRequestController companionRequestController,
                                   final EventBus firebaseEventBus)
    {
        super();

        mCompanionRequestController = companionRequestController;

        // The bus is passed in by the caller rather than taken from a provider; KCConnectorsModule
        // supplies the one named "firebase".
        setEventBusSubscriber(firebaseEventBus, this);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Runs after the base class has started, so a registration update is requested on every
        // start, whether or not the token changed.
        mCompanionRequestController.update();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirebaseTokenUpdatedEvent event)
    {
        mCompanionRequestController.update();
    }
}
