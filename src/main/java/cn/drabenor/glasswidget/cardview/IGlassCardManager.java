package cn.drabenor.glasswidget.cardview;

import android.view.ViewGroup;

/**
 * Supplies the card count, the views, the binding and the view type per position for a card list;
 * registered observers hear of cards inserted, updated or removed by index.
 */
public interface IGlassCardManager {

    /**
     * Returns the number of cards in the content.
     *
     * @return The number of cards in the content.
     */
    int getCardCount();

    /**
     * Return a {@link GlassCardView} instance
     */
    GlassCardView onCreateCardView(ViewGroup parent, int viewType);


    /**
     * Bind the view with the position synchronously
     * @param view {@link GlassCardView} instance
     * @param position position of adapter
     */
    void onBindCardView(GlassCardView view, int position);

    /**
     * Return the position of CardView which will be shown first
     */
    int getPivotCardViewPosition();

    /**
     * Return the viewType depends on the position
     */
    int getCardViewType(int position);

    /**
     * Register Event Listener
     */
    void registerGlassCardObserver(GlassCardManagerObserver observer);

}
