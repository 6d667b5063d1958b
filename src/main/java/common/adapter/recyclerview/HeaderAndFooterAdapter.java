package common.adapter.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The header and footer adapter under the names that the list fragment calls.
 */
public class HeaderAndFooterAdapter extends HeaderFooterAdapter {

    public HeaderAndFooterAdapter(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
    }

    public boolean hasHeaderView(View view) {
        return containsHeader(view);
    }

    public void addHeaderView(View view) {
        addHeader(view);
    }

    public void removeHeaderView(View view) {
        removeHeader(view);
    }

    public boolean hasFooterView(View view) {
        return containsFooter(view);
    }

    public void addFooterView(View view) {
        addFooter(view);
    }

    public void removeFooterView(View view) {
        removeFooter(view);
    }

    public int getHeadersCount() {
        return getHeaderCount();
    }

    public int getFootersCount() {
        return getFooterCount();
    }

    public boolean isHeaderViewPos(int position) {
        return isHeaderPosition(position);
    }

    public boolean isFooterViewPos(int position) {
        return isFooterPosition(position);
    }
}
