/*
 * Contract for a card provider that creates a card view for a context and parent, binds it, and
 * names itself with an id string.
 */
package cn.drabenor.glasswidget.cardview;

import android.content.Context;
import android.view.ViewGroup;

public interface IGlassCardProvider {

    GlassCardView onCreateView(Context context, ViewGroup parent);

    void onBindView(GlassCardView cardView);

    String getCardProviderId();
}
