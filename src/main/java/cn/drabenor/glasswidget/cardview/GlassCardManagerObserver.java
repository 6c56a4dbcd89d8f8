package cn.drabenor.glasswidget.cardview;

/**
 * This class defines callbacks to watch card's event.
 *
 */
public abstract class GlassCardManagerObserver {
    /**
     * Callback which is invoked when a new card view is inserted.
     */
    public void onGlassCardInserted(int cardIndex){}

    /**
     * Callback which is invoked when one of card view is updated.
     */
    public void onGlassCardUpdated(int cardIndex){}

    /**
     * Callback which is invoked when one of card view is removed.
     */
    public void onGlassCardRemoved(int cardIndex){}
}
