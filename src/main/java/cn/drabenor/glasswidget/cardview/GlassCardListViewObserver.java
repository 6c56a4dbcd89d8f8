package cn.drabenor.glasswidget.cardview;

/**
 * This class defines callbacks to listen the events of the mounted card list view.
 *
 */
public abstract class GlassCardListViewObserver {

    /**
     * Callback which is invoked when the selection changes.
     * @param item {@link GlassCardView} instance
     * @param position position of item in the parent view
     */
    public void onCardSelected(GlassCardView item, int position){}

    /**
     * Callback which is invoked when the card list is scrolled.
     * @param item {@link GlassCardView} instance
     * @param position position of item in the parent view
     */
    public void onCardScrolled(GlassCardView item, int position){}

    /**
     * Callback which is invoked when the user chooses to dismiss.
     */
    public void onFinished(){}
}
