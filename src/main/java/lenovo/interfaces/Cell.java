/*
 * Contract for a list item that builds and binds its own view holder, reports its item type and
 * frees its resources.
 */
package lenovo.interfaces;

import android.view.ViewGroup;

import lenovo.adapter.BaseRecyclerViewHolder;

public interface Cell {

	void onBindViewHolder(BaseRecyclerViewHolder holder, int position);
	BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
	void releaseResource();
	int getItemType();
}
